package com.elvivik.socialcloud.sdk.chat.data.channel

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.EkoChannelEntity

/**
 * Turns each stored channel of a paged list into the public channel.
 */
internal class ChannelComposerFunction : Function<EkoChannelEntity, AmityChannel> {
    override fun apply(input: EkoChannelEntity): AmityChannel = ChannelModelMapper().map(input)
}
