/*
 * Uploads one image from a Uri and turns the upload's progress stream into AmityUploadResult
 * items. While the upload runs, each progress report becomes PROGRESS. At 100 percent the response
 * is parsed into a file row, given the local path and inserted into the file table on an io
 * thread, and then COMPLETE is emitted with the image. The Builder gathers the Uri, an optional
 * upload id and the full-size choice before the service is built.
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
 * Amity image upload service: uploads an image and stores the returned file row, as the file and
 * audio services do. isFullImage asks the server to keep the image at full size.
 *
 * @see [AmityUploadService]
 */
class AmityImageUploadService private constructor(
        val uri: Uri,
        val uploadId: String?,
        val isFullImage: Boolean
) : AmityUploadService<AmityUploadResult<AmityImage>>() {

    /**
     * This is a getter, so the map is rebuilt on each read and always holds the current
     * isFullImage under "fullImage".
     */
    override val uploadParams: Map<String, Any>
        get() = mapOf("fullImage" to isFullImage)

    /**
     * No extra headers are sent with the image upload.
     */
    override val uploadHeaders: Map<String, Any> = emptyMap()

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityImage>> {
        return uri.upload(
                context = AppContext.get(),
                uploadUrl = UPLOAD_FILE_PATH,
                params = uploadParams,
                headers = uploadHeaders,
                uploadId = uploadId
        ).flatMap { properties ->
            when {
                // Only a report of exactly 100 stores the file row and completes; every other
                // progress value, including 0, emits PROGRESS.
                properties.progress == 100 -> {
                    Completable.fromAction {
                        val ekoFileEntity = properties.responseBody.parseEkoFileEntity()
                        // The stored row keeps the local path of the uploaded Uri next to the
                        // server's file data.
                        ekoFileEntity.filePath = properties.uri.path
                        UserDatabase.get().fileDao().insert(ekoFileEntity)
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityImage(properties))))
                }
                else -> Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(properties)))
            }
        }
                .onErrorReturn {
                    // onErrorReturn sits after flatMap, so a failed upload, parse or insert ends
                    // the stream with one ERROR item instead of an error signal.
                    AmityUploadResult.ERROR(it.message.parseErrorResponse())
                }
    }

    /**
     * Builder for [AmityImageUploadService]
     */
    class Builder {

        /**
         * lateinit: calling build() before fileUri() throws UninitializedPropertyAccessException.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null
        private var isFullImage: Boolean = false

        internal fun fileUri(uri: Uri): Builder = apply { this.uri = uri }

        fun uploadId(uploadId: String): Builder = apply { this.uploadId = uploadId }

        fun isFullImage(isFullImage: Boolean): Builder = apply { this.isFullImage = isFullImage }

        fun build(): AmityImageUploadService = AmityImageUploadService(uri, uploadId, isFullImage)
    }
}
