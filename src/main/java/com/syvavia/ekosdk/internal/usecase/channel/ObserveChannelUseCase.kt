package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Streams the locally stored channel on every change, without asking the server.
 */
internal class ObserveChannelUseCase {
    fun execute(channelId: String): Flowable<AmityChannel> = ChannelRepository().observeChannel(channelId)
}
