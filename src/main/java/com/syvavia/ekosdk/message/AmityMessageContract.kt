/*
 * Declares the read-only view of a chat message: ids, channel placement and parent, data type and
 * state, edit and delete flags, timestamps, tags, mentions, metadata, and reaction, flag and read
 * counts, plus functions for the caller's own flag state and the reaction map.
 */
package com.syvavia.ekosdk.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.gson.JsonObject
import org.joda.time.DateTime

interface AmityMessageContract {
    val data: AmityMessage.Data
    /**
     * Nullable even though userId is not, so callers must handle a message whose sender object is
     * absent.
     */
    val user: AmityUser?
    val messageId: String
    val userId: String
    val channelId: String
    val dataType: AmityMessage.DataType
    val state: AmityMessage.State
    val isDeleted: Boolean
    val isEdited: Boolean
    val myReactions: List<String>
    val reactionCount: Int
    val editedAt: DateTime
    val createdAt: DateTime
    val updatedAt: DateTime
    val tags: AmityTags
    val mentionees: List<AmityMentionee>
    val metadata: JsonObject?
    val parentId: String?
    val channelSegment: Int
    val childrenNumber: Int
    val flagCount: Int
    fun isFlaggedByMe(): Boolean
    val readByCount: Int
    fun getReactionMap(): AmityReactionMap

}
