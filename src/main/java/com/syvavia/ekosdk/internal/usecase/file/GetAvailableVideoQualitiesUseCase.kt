package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.google.gson.JsonObject

/**
 * Determine available video quality by looking at value of the following key in [eko file][fileJson].
 *
 * `videoFileId.<quality api string>`
 *
 * A quality is available when its value is not empty.
 */
class GetAvailableVideoQualitiesUseCase {

    /**
     * @see [GetAvailableVideoQualitiesUseCase]
     * @param [fileJson] file json holding the `videoFileId` object
     *
     */
    fun execute(fileJson: JsonObject?): Array<AmityVideo.Quality> {
        // The result keeps the declaration order of AmityVideo.Quality values. A null fileJson or
        // a missing videoFileId gives an empty array.
        val availableQualities = mutableListOf<AmityVideo.Quality>()
        AmityVideo.Quality.values().forEach { quality ->
            val qualityUrl = fileJson
                ?.get("videoFileId")
                ?.asJsonObject
                ?.get(quality.apiString)
                ?.asString
            // A missing key and an empty string both mean the quality is unavailable.
            if (!qualityUrl.isNullOrEmpty()) {
                availableQualities.add(quality)
            }
        }
        return availableQualities.toTypedArray()
    }

}
