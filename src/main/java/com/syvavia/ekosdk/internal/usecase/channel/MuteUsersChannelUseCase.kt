/*
 * Mutes the listed users of a channel for the given Joda-Time Duration through
 * ChannelMembershipRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import org.joda.time.Duration
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class MuteUsersChannelUseCase {
    fun execute(channelId: String, timeout: Duration, userIds: List<String>) =
        ChannelMembershipRepository().muteChannelUsers(channelId, timeout, userIds)
}
