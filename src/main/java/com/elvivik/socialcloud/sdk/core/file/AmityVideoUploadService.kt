/*
 * Validates a video URI and uploads it as a multipart request, turning the uploader's
 * FileProperties stream into AmityUploadResult events. A file passes if it is an avi or plays for
 * at most two hours, and it must also be no larger than MAX_SIZE bytes. When progress reaches 100,
 * the server's file entity is stored locally before COMPLETE is emitted. Instances are created
 * only through Builder.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.media.MediaPlayer
import android.net.Uri
import android.webkit.MimeTypeMap

import co.amity.rxupload.extension.upload

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.syvavia.ekosdk.AmityContentFeedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import org.joda.time.Duration

private const val UPLOAD_VIDEO_PATH = "api/v4/videos"

private const val MULTIPART_DATA_KEY = "files"

/**
 * This is a Double of four billion bytes, and the Long file size is compared against it.
 */
private const val MAX_SIZE = 4e9

/**
 * Two hours in milliseconds, which is 7,200,000.
 */
private val MAX_DURATION = Duration.standardHours(2).millis

class AmityVideoUploadService private constructor(val uri: Uri, val uploadId: String?, val feedType: AmityContentFeedType? = null) : AmityUploadService<AmityUploadResult<AmityVideo>>() {

    override val uploadParams: Map<String, Any>
        get() = feedType?.let { mapOf(AmityContentFeedType.apiKey to it.apiKey) } ?: emptyMap()

    override val uploadHeaders: Map<String, Any>
        get() = emptyMap()

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityVideo>> {
        val context = AppContext.get()
        val contentResolver = context.contentResolver
        val extension =
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(contentResolver.getType(uri))
        // An avi extension skips the duration check. For other files, MediaPlayer.create returning
        // null means the URI cannot be played, so the video counts as invalid. For example, a
        // 90-minute clip (5,400,000 ms) passes.
        val isValidVideo = extension == "avi" ||
                MediaPlayer.create(AppContext.get(), uri)
                    ?.let { mp ->
                        val duration = mp.duration
                        // The player is opened only to read the duration, so it is reset and
                        // released at once.
                        mp.reset()
                        mp.release()
                        duration <= MAX_DURATION
                    } ?: false
        // use closes the descriptor after its length is read. A null descriptor leaves fileSize
        // null, and the file then fails validation.
        val fd = contentResolver.openAssetFileDescriptor(uri, "r")
        val fileSize = fd?.use {
            it.length
        }
        return when {
            // Any failed check, whether duration, playability, a missing size or size, ends the
            // stream with a FILE_SIZE_EXCEEDED error instead of emitting an ERROR item. For
            // example, 4.5e9 bytes fails, while 3e9 bytes passes if the video is valid.
            !(isValidVideo && fileSize != null && fileSize <= MAX_SIZE) -> {
                AmityException.Companion.create("File size exceeded!", null, AmityError.FILE_SIZE_EXCEEDED)
                        .let { error ->
                            Flowable.error(error)
                        }
            }
            else -> {
                uri
                    .upload(
                        AppContext.get(),
                        UPLOAD_VIDEO_PATH,
                        uploadHeaders,
                        uploadParams,
                        uploadId,
                        MULTIPART_DATA_KEY
                    )
                    .flatMap { fileProperties ->
                        when (fileProperties.progress) {
                            // Only a progress value of exactly 100 is treated as completion. Every
                            // other value becomes a PROGRESS event.
                            100 -> {
                                // The database insert runs on the io scheduler, and COMPLETE is
                                // emitted only after the insert finishes.
                                Completable
                                        .fromAction {
                                            val ekoFileEntity = parseEkoFileEntity(fileProperties.responseBody)
                                            val fileDao = UserDatabase.get().fileDao()
                                            // The stored entity keeps the local path of the
                                            // uploaded URI.
                                            ekoFileEntity.filePath = fileProperties.uri.path
                                            fileDao.insert(ekoFileEntity)
                                        }
                                        .subscribeOn(Schedulers.io())
                                        .andThen(
                                            Flowable.just(
                                                AmityUploadResult.COMPLETE(
                                                    AmityVideo(fileProperties)
                                                )
                                            )
                                        )
                            }
                            else ->
                                Flowable.just(
                                    AmityUploadResult.PROGRESS(
                                        AmityUploadInfo(
                                            fileProperties
                                        )
                                    )
                                )
                        }
                    }
                    .onErrorReturn {
                        // Upload failures are turned into a single ERROR item, after which the
                        // stream completes instead of signalling onError.
                        parseErrorResponse(it.message)
                            .let { error ->
                                AmityUploadResult.ERROR(error)
                            }
                    }
            }
        }
    }

    /**
     * If fileUri is never called, the lateinit uri is unset and build() throws
     * UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var uri: Uri
        private var feedType: AmityContentFeedType? = null
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri) = apply { this.uri = uri }

        fun uploadId(uploadId: String) = apply { this.uploadId = uploadId }

        fun feedType(feedType: AmityContentFeedType) = apply { this.feedType = feedType }

        fun build() = AmityVideoUploadService(uri, uploadId, feedType)
    }
}
