package com.elvivik.socialcloud.sdk.chat.domain.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * The unread messages of all the channels the user has joined, summed; emitted on every change.
 */
internal class TotalChannelUnreadCountUseCase {
    fun execute(): Flowable<Int> = ChannelRepository().getAllJoinedChannels()
        .map { channels -> channels.sumOf { it.getUnreadCount() } }
        .distinctUntilChanged()
}
