/*
 * Models each event an upload stream can emit: a progress snapshot, a completed file of type T, a
 * cancellation, or a wrapped error.
 */
package com.elvivik.socialcloud.sdk.core.file

import com.elvivik.socialcloud.sdk.core.error.AmityException

sealed class AmityUploadResult<out T : AmityFileInfo> {
    data class PROGRESS(val uploadInfo: AmityUploadInfo): AmityUploadResult<Nothing>()
    data class COMPLETE<out T : AmityFileInfo>(val file: T) : AmityUploadResult<T>()
    object CANCELLED : AmityUploadResult<Nothing>()
    data class ERROR(val error: AmityException) : AmityUploadResult<Nothing>()
}
