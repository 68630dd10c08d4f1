/*
 * Gives a live stream of one AmityStream from StreamRepository.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Flowable

class ObserveStreamUseCase {

    fun execute(streamId: String): Flowable<AmityStream> {

        // An empty id fails at once with ITEM_NOT_FOUND and never reaches the repository.
        if (streamId.isEmpty()) return Flowable.error(AmityException.create("stream not found", null, AmityError.ITEM_NOT_FOUND))

        return StreamRepository().observeStream(streamId)
    }
}
