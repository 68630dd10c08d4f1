package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Starts a live channel, named either by a channel id of the caller's choosing or by its display
 * name (the server then picks the id).
 */
class AmityLiveChannelCreator {

    fun withChannelId(channelId: String): AmityLiveChannelWithChannelId.Builder {
        return AmityLiveChannelWithChannelId.Builder(channelId)
    }

    fun withDisplayName(displayName: String): AmityLiveChannelWithDisplayName.Builder {
        return AmityLiveChannelWithDisplayName.Builder(displayName)
    }
}
