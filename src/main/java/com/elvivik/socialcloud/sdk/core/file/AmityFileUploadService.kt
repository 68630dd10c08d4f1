/*
 * Uploads one generic file from a URI and maps the upload library's property stream to
 * AmityUploadResult items carrying an AmityFile. An emission at exactly 100 percent parses the
 * response into a file entity, saves it with the local path in the file table, then emits
 * COMPLETE. Earlier emissions become PROGRESS, and any failure becomes an ERROR item. Unlike the
 * audio service, no scheduler is set on the upload itself, so it runs wherever the caller
 * subscribes.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.amity.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Amity file upload service.
 *
 * @see [AmityUploadService]
 */
class AmityFileUploadService private constructor(
        val uri: Uri,
        val uploadId: String?
) : AmityUploadService<AmityUploadResult<AmityFile>>() {

    /**
     * Gets upload params.
     *
     * @return the upload params
     */
    override val uploadParams: Map<String, Any> = emptyMap()

    /**
     * Gets upload headers.
     *
     * @return the upload headers
     */
    override val uploadHeaders: Map<String, Any> = emptyMap()

    /**
     * Make upload service request.
     *
     * @return the flowable
     */
    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityFile>> {
        // Params and headers are both empty maps, so only the URI, the context and the optional
        // uploadId shape the request.
        return uri.upload(
                context = AppContext.get(),
                uploadUrl = "api/v3/files",
                params = uploadParams,
                headers = uploadHeaders,
                uploadId = uploadId
        ).flatMap {
            when {
                it.progress == 100 -> {
                    // COMPLETE waits on this Completable, so the entity is already in the database
                    // when subscribers see completion.
                    Completable.fromAction {
                        val ekoFileEntity = it.responseBody.parseEkoFileEntity()

                        UserDatabase.get().fileDao().let { dao ->
                            ekoFileEntity.apply {
                                // This it is the outer FileProperties, not the entity; the entity
                                // is the it inside the also block below.
                                filePath = it.uri.path
                            }.also {
                                dao.insert(it)
                            }
                        }
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityFile(it))))
                }
                else -> Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
            }
        }
                .onErrorReturn {
                    AmityUploadResult.ERROR(it.message.parseErrorResponse())
                }
    }

    /**
     * Builder for [AmityFileUploadService]
     */
    class Builder {

        /**
         * This must be set through fileUri, which AmityFileRepository calls; otherwise build
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri): Builder {
            return apply {
                this.uri = uri
            }
        }

        /**
         * Provides additional uploadId for RxUpload initialization
         *
         * @param uploadId The unique ID for upload file
         */
        fun uploadId(uploadId: String): Builder {
            return apply {
                this.uploadId = uploadId
            }
        }

        /**
         * Builds an [AmityFileUploadService].
         *
         * @return the new [AmityFileUploadService]
         */
        fun build(): AmityFileUploadService {
            return AmityFileUploadService(uri, uploadId)
        }
    }
}
