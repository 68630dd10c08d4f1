/*
 * Observes one user's membership in a channel, read through a fresh ChannelMembershipRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class GetChannelMemberUseCase {
    fun execute(channelId: String, userId: String) =
        ChannelMembershipRepository().observeChannelMember(channelId, userId)
}
