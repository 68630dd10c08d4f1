/*
 * Removes one role from the listed users of a channel through a fresh ChannelMembershipRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class RemoveRoleUseCase {
    fun execute(channelId: String, role: String, userIds: List<String>) =
        ChannelMembershipRepository().unassignChannelRole(channelId, role, userIds)
}
