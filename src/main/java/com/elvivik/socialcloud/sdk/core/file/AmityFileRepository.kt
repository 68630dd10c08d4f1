package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.amity.rxupload.RxUploadService
import com.syvavia.ekosdk.AmityContentFeedType
import io.reactivex.Flowable

/**
 * Amity file repository.
 *
 */
class AmityFileRepository {

    /**
     * Upload file amity file upload service . builder.
     *
     * @param uri the uri
     * @return the amity file upload service . builder
     */
    fun uploadFile(uri: Uri) = AmityFileUploadService.Builder().fileUri(uri)

    /**
     * Upload image amity image upload service . builder.
     *
     * @param uri the uri
     * @return the amity image upload service . builder
     */
    fun uploadImage(uri: Uri) = AmityImageUploadService.Builder().fileUri(uri)

    /**
     * Upload audio amity audio upload service . builder.
     *
     * @param uri the uri
     * @return the amity audio upload service . builder
     */

    fun uploadAudio(uri: Uri) = AmityAudioUploadService.Builder().fileUri(uri)

    /**
     * Upload video amity video upload service . builder.
     *
     * @param uri the uri
     * @return the amity video upload service . builder
     *
     * @deprecated Please use the [uploadVideo] with a feed type instead.
     */
    @Deprecated(message = "Please use uploadVideo(uri: Uri, feedType: AmityContentFeedType instead")
    fun uploadVideo(uri: Uri) = AmityVideoUploadService.Builder().fileUri(uri)

    /**
     * Upload video amity video upload service . builder.
     *
     * @param uri the uri
     * @param feedType the feed the post/upload video will be shown in
     * @return the amity video upload service . builder
     */
    fun uploadVideo(uri: Uri, feedType: AmityContentFeedType): AmityVideoUploadService.Builder {
        // The feed type is set here, so callers only add optional settings such as uploadId()
        // before build().
        val builder = AmityVideoUploadService.Builder().fileUri(uri)
        builder.feedType(feedType)
        return builder
    }

    /**
     * Cancel upload.
     *
     * @param uploadId the upload id
     */
    fun cancelUpload(uploadId: String) {
        // Expects the same ID that was given to the builder's uploadId().
        RxUploadService.cancel(uploadId)
    }

    /**
     * Gets upload info.
     *
     * @param uploadId the upload id
     * @return the upload info
     */
    fun getUploadInfo(uploadId: String): Flowable<AmityUploadInfo> {
        // Each emission of the upload's properties is wrapped as an AmityUploadInfo.
        return RxUploadService.properties(uploadId)
                .map { AmityUploadInfo(it) }
    }
}
