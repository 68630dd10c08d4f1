/*
 * Passes stream creation through to StreamRepository and returns its Single as is; thumbnailFileId
 * is null when the caller leaves it out.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Single

internal class CreateStreamUseCase {

    fun execute(title: String, description: String, resolution: AmityBroadcastResolution, thumbnailFileId: String? = null): Single<AmityStream> {

        return StreamRepository().createStream(title, description, resolution, thumbnailFileId)
    }
}
