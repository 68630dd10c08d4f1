package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import io.reactivex.Single

class GetStreamDataUseCase {

    fun execute(streamId: String): Single<PartialStreamData> {

        // Not awaited and errors ignored, so the first emitted stream may be the stored one;
        // missing resolution becomes SD.
        FetchStreamUseCase().execute(streamId).subscribe({}, {})

        return ObserveStreamUseCase().execute(streamId)
            .firstOrError()
            .map { stream ->
                PartialStreamData(
                    streamId,
                    stream.getStatus() == AmityStream.Status.LIVE,
                    stream.getResolution() ?: "SD",
                    stream.getBroadcasterData()?.getUrl()
                )
            }

    }
}
