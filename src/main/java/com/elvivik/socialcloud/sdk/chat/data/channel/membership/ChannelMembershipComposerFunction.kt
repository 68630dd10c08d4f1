package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

/**
 * Turns each stored membership of a paged list into the public channel member.
 */
internal class ChannelMembershipComposerFunction : Function<ChannelMembershipEntity, AmityChannelMember> {
    override fun apply(input: ChannelMembershipEntity): AmityChannelMember = ChannelMembershipModelMapper().map(input)
}
