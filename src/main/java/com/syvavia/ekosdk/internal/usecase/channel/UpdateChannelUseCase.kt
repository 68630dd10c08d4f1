/*
 * Applies a ChannelUpdateOption to one channel through a fresh ChannelRepository; the Single emits
 * the channel the repository returns after the update.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import io.reactivex.rxjava3.core.Single

internal class UpdateChannelUseCase {
    fun execute(channelId: String, option: ChannelUpdateOption): Single<AmityChannel> =
        ChannelRepository().updateChannel(channelId, option)
}
