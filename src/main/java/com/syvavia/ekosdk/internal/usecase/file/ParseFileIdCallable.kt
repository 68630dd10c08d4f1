package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.google.gson.JsonObject
import java.util.concurrent.Callable

/**
 * Reads the file id of one quality of a video from its file JSON (`videoFileId.<quality>`, as
 * [GetAvailableVideoQualitiesUseCase] reads it); a missing or empty id fails with
 * NoSuchElementException.
 */
internal class ParseFileIdCallable(
    private val fileJson: JsonObject?,
    private val quality: AmityVideo.Quality
) : Callable<String> {

    override fun call(): String {
        val fileId = fileJson
            ?.get("videoFileId")
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.get(quality.apiString)
            ?.takeIf { it.isJsonPrimitive }
            ?.asString
        if (fileId.isNullOrEmpty()) throw NoSuchElementException("no ${quality.apiString} video file")
        return fileId
    }
}
