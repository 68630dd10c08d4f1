/*
 * Resolves the video file for a requested quality. The file id for that quality is parsed from the
 * file JSON, then that file entity is loaded, mapped to its properties and wrapped in an
 * AmityVideo.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.gson.JsonObject

import io.reactivex.Single

internal class GetVideoUrlUseCase {

    fun execute(fileJson: JsonObject?, quality: AmityVideo.Quality? = null): Single<AmityVideo> {
        // A null quality falls back to ORIGINAL, so a caller that omits it gets the original file.
        return parseFileId(fileJson, quality ?: AmityVideo.Quality.ORIGINAL)
            .flatMap { GetFileUseCase().execute(it) }
            .map { AmityFilePropertiesMapper().map(it) }
            .map { AmityVideo(it) }
    }

    private fun parseFileId(fileJson: JsonObject?, quality: AmityVideo.Quality): Single<String> {
        return Single.fromCallable(ParseFileIdCallable(fileJson, quality))
    }

}
