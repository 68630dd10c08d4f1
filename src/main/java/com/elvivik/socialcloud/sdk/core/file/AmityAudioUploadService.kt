/*
 * Uploads one audio file from a URI and turns the upload library's stream of file properties into
 * AmityUploadResult items. Each emission below 100 percent becomes PROGRESS. An emission at
 * exactly 100 parses the server response into a file entity, stores it in the local file table,
 * and only then emits COMPLETE wrapping an AmityAudio. Failures come out as an ERROR item, not as
 * an error signal. Instances come only from the nested Builder, which needs fileUri before build.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.amity.rxupload.extension.upload
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Amity audio upload service.
 *
 * @see [AmityUploadService]
 */
class AmityAudioUploadService private constructor(
        val uri: Uri,
        val uploadId: String?
) : AmityUploadService<AmityUploadResult<AmityAudio>>() {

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
    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityAudio>> {
        // The upload runs on the IO scheduler and results arrive on the main thread; params and
        // headers are both empty maps here.
        return uri.upload(
                context = AppContext.get(),
                uploadUrl = "api/v3/files",
                params = uploadParams,
                uploadId = uploadId,
                headers = uploadHeaders
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when {
                        it.progress == 100 -> {
                            // The database write runs in a Completable on the IO scheduler, so
                            // COMPLETE is emitted only after the insert finishes.
                            Completable.fromAction {
                                val ekoFileEntity = it.responseBody.parseEkoFileEntity()

                                UserDatabase.get().fileDao().let { dao ->
                                    ekoFileEntity.apply {
                                        // Inside apply, it still means the FileProperties from
                                        // flatMap, so the stored entity keeps the local path of
                                        // the uploaded URI.
                                        filePath = it.uri.path
                                    }.also {
                                        dao.insert(it)
                                    }
                                }
                            }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityAudio(it))))
                        }
                        else -> Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
                    }
                }
                .onErrorReturn {
                    // Because the error becomes a normal item, subscribers get ERROR and then
                    // completion, and onError is never reached.
                    AmityUploadResult.ERROR(it.message.parseErrorResponse())
                }
    }

    /**
     * Builder for [AmityAudioUploadService]
     */
    class Builder {

        /**
         * This stays unset until fileUri is called, and build without it throws
         * UninitializedPropertyAccessException.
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
         * Builds an [AmityAudioUploadService].
         *
         * @return the new [AmityAudioUploadService]
         */
        fun build(): AmityAudioUploadService {
            return AmityAudioUploadService(
                    uri, uploadId
            )
        }
    }
}
