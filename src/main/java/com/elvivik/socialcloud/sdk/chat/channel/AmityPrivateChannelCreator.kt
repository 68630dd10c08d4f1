package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Starts a private channel, named either by a channel id of the caller's choosing or by its display
 * name (the server then picks the id).
 */
class AmityPrivateChannelCreator {

    fun withChannelId(channelId: String): AmityPrivateChannelWithChannelId.Builder {
        return AmityPrivateChannelWithChannelId.Builder(channelId)
    }

    fun withDisplayName(displayName: String): AmityPrivateChannelWithDisplayName.Builder {
        return AmityPrivateChannelWithDisplayName.Builder(displayName)
    }
}
