/*
 * Leaves the given channel through a fresh ChannelRepository; the Completable carries no channel
 * back.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import io.reactivex.rxjava3.core.Completable

internal class LeaveChannelUseCase {
    fun execute(channelId: String): Completable = ChannelRepository().leaveChannel(channelId)
}
