/*
 * Unmutes the listed users of a channel through a fresh ChannelMembershipRepository, counterpart
 * of MuteUsersChannelUseCase.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class UnMuteUsersChannelUseCase {
    fun execute(channelId: String, userIds: List<String>) =
        ChannelMembershipRepository().unmuteChannelUsers(channelId, userIds)
}
