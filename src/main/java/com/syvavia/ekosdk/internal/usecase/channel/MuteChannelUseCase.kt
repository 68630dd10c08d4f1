/*
 * Mutes a whole channel for the given Joda-Time Duration through a fresh
 * ChannelMembershipRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import org.joda.time.Duration
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class MuteChannelUseCase {
    fun execute(channelId: String, timeout: Duration) =
        ChannelMembershipRepository().muteChannel(channelId, timeout)
}
