package com.elvivik.socialcloud.sdk.core

import android.os.Parcelable
import co.amity.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.google.gson.JsonObject
import com.syvavia.ekosdk.AmityVideoResolution
import com.syvavia.ekosdk.FilePropertiesParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Amity video: an uploaded video file. The server transcodes it into the [Quality] versions listed
 * under `videoFileId` in the file's JSON.
 */
@Parcelize
@TypeParceler<FileProperties, FilePropertiesParceler>()
class AmityVideo(private val fileProperties: FileProperties) : AmityFileInfo(fileProperties), Parcelable {

    /**
     * The resolutions the server made of this video: the known keys of its `videoUrl` object.
     */
    fun getResolutions(): List<AmityVideoResolution> {
        val urls = responseBody?.get("videoUrl") as? JsonObject ?: return emptyList()
        return urls.keySet().mapNotNull { AmityVideoResolution.enumOf(it) }
    }

    /**
     * A version of the video; [apiString] is its key under `videoFileId`.
     */
    enum class Quality(val apiString: String) {
        ORIGINAL("original"),
        LOW("low"),
        MEDIUM("medium"),
        HIGH("high")
    }
}
