package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Starts a community channel, named either by a channel id of the caller's choosing or by its display
 * name (the server then picks the id).
 */
class AmityCommunityChannelCreator {

    fun withChannelId(channelId: String): AmityCommunityChannelWithChannelId.Builder {
        return AmityCommunityChannelWithChannelId.Builder(channelId)
    }

    fun withDisplayName(displayName: String): AmityCommunityChannelWithDisplayName.Builder {
        return AmityCommunityChannelWithDisplayName.Builder(displayName)
    }
}
