/*
 * Assigns one role to the listed users of a channel through a fresh ChannelMembershipRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class AddRoleUseCase {
    fun execute(channelId: String, role: String, userIds: List<String>) =
        ChannelMembershipRepository().assignChannelRole(channelId, role, userIds)
}
