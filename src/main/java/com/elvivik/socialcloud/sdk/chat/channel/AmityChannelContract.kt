package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Read-only view of a channel: every member is a val or a query, so nothing here changes channel
 * state.
 */
interface AmityChannelContract {

    val channelId: String
    val displayName: String
    val metadata: JsonObject?
    val messageCount: Int
    val isRateLimited: Boolean
    val isMuted: Boolean
    val lastActivity: DateTime?
    val memberCount: Int
    val tags: AmityTags
    val unreadCount: Int
    /**
     * Uses the same enum as AmityChannel, so unknown type keys read as COMMUNITY.
     */
    val type: AmityChannel.Type
    val avatar: AmityImage?
    val updatedAt: DateTime?
    val createdAt: DateTime?

    /**
     * Flag indicate that there's at least one unread mention for the current user
     */
    fun hasUnreadMention(): Boolean

    /**
     * Flag indicates that this channel has been deleted
     */
    fun isDeleted(): Boolean?
}
