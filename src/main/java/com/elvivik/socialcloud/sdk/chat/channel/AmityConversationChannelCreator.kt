package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Starts a conversation channel with one other user or with a list of users.
 */
class AmityConversationChannelCreator {

    fun withUserId(userId: String): AmityConversationChannel.Builder {
        return AmityConversationChannel.Builder(userId)
    }

    fun withUserIds(userIds: List<String>): AmityConversationChannelWithUserIds.Builder {
        return AmityConversationChannelWithUserIds.Builder(userIds)
    }
}
