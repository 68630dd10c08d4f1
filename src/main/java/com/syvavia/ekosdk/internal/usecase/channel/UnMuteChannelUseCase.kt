/*
 * Unmutes a whole channel through a fresh ChannelMembershipRepository, counterpart of
 * MuteChannelUseCase.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class UnMuteChannelUseCase {
    fun execute(channelId: String) =
        ChannelMembershipRepository().unmuteChannel(channelId)
}
