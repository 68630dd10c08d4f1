package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcelable
import co.amity.rxupload.FileProperties
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Amity file info.
 *
 */
abstract class AmityFileInfo(private val properties: FileProperties) : Parcelable {

    /**
     * For an array body only the first element is used. An empty array makes first() throw
     * NoSuchElementException, and a non-object element gives null.
     */
    internal val responseBody: JsonObject?
        get() = if (properties.responseBody.isJsonArray) {
            (properties.responseBody as? JsonArray)?.first() as? JsonObject
        } else {
            if (properties.responseBody.isJsonObject) {
                properties.responseBody as? JsonObject
            } else null
        }

    /**
     * This is null whenever the body is missing or has no object under "attributes". metaData
     * below inherits that.
     */
    internal val attributes: JsonObject?
        get() = responseBody?.get("attributes") as? JsonObject

    internal val metaData: JsonObject?
        get() = attributes?.get("metadata") as? JsonObject

    /**
     * Gets file id.
     *
     * @return file id
     */
    val fileId: String
        get() = responseBody?.get("fileId")?.asString ?: ""

    /**
     * Gets url.
     *
     * @return the url
     */
    val url: String?
        get() = responseBody?.get("fileUrl")?.asString

    /**
     * Gets file extension.
     *
     * @return the file extension
     */
    val fileExtension: String?
        get() = attributes?.get("extension")?.asString

    /**
     * Gets file name.
     *
     * @return file name
     */
    val fileName: String
        get() = properties.fileName

    /**
     * Gets mime type.
     *
     * @return mime type
     */
    val mimeType: String
        get() = properties.mimeType

    /**
     * Gets file size.
     *
     * @return file size
     */
    val fileSize: Int
        get() = properties.fileSize.toInt()

    /**
     * Gets file path.
     *
     * @return file path
     */
    val filePath: String?
        get() {
            // A null path and an empty path both map to null, so callers only need to check for
            // null.
            val fileUri = properties.uri.path
            return if (fileUri.isNullOrEmpty()) null else properties.uri.path
        }

    /**
     * Gets progress percentage.
     *
     * @return the progress percentage
     */
    val progressPercentage: Int
        get() = properties.progress

}
