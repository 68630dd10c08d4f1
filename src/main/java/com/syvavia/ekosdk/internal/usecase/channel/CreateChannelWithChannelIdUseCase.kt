/*
 * Like CreateChannelUseCase but with a caller-chosen channelId, passed positionally to
 * ChannelRepository.createChannel ahead of the creation type and options; the Single emits the
 * created channel.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import io.reactivex.rxjava3.core.Single

internal class CreateChannelWithChannelIdUseCase {
    fun execute(channelId: String, creationType: AmityChannelCreator.CreationType, option: ChannelCreateOption): Single<AmityChannel> =
        ChannelRepository().createChannel(channelId, creationType, option)
}
