/*
 * Exposes read-only views of one upload's FileProperties snapshot: the bytes written, the progress
 * percentage, the content length and the path of its URI.
 */
package com.elvivik.socialcloud.sdk.core.file

import co.amity.rxupload.FileProperties

class AmityUploadInfo internal constructor(private val fileProperties: FileProperties) {

    fun getBytesWritten(): Long {
        return fileProperties.bytesWritten
    }

    fun getProgressPercentage(): Int {
        return fileProperties.progress
    }

    fun getContentLength(): Long {
        return fileProperties.contentLength
    }

    fun getFilePath(): String? {
        return fileProperties.uri.path
    }
}
