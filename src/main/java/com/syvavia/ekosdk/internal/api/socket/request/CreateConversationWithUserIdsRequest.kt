/*
 * Socket request for creating a conversation with a list of user IDs, with tags as plain strings
 * rather than AmityTags.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * avatarFileId has no default and must be given; isDistinct defaults to true.
 */
data class CreateConversationWithUserIdsRequest(
        val displayName: String? = null,
        val avatarFileId: String?,
        val userIds: List<String>? =null,
        val tags: List<String>? = null,
        val metadata: JsonObject? = null,
        val isDistinct: Boolean = true
) : SocketRequest{
    override fun method(): String = "v3/channel.createConversation"
}
