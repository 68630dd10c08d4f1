package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Streams the stored channel on every change and refreshes it from the server once; a failed
 * refresh fails the stream.
 */
internal class GetChannelUseCase {
    fun execute(channelId: String): Flowable<AmityChannel> {
        val repository = ChannelRepository()
        return repository.observeChannel(channelId)
            .mergeWith(repository.fetchChannel(channelId))
    }
}
