package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Starts a standard channel, named either by a channel id of the caller's choosing or by its display
 * name (the server then picks the id).
 */
class AmityStandardChannelCreator {

    fun withChannelId(channelId: String): AmityStandardChannelWithChannelId.Builder {
        return AmityStandardChannelWithChannelId.Builder(channelId)
    }

    fun withDisplayName(displayName: String): AmityStandardChannelWithDisplayName.Builder {
        return AmityStandardChannelWithDisplayName.Builder(displayName)
    }
}
