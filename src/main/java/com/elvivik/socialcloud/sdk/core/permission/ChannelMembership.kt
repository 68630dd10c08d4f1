package com.elvivik.socialcloud.sdk.core.permission

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership

/**
 * The channel memberships a member search looks for.
 */
class ChannelMembership(memberships: Collection<AmityChannelMembership>) : ArrayList<AmityChannelMembership>(memberships)
