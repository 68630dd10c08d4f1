/*
 * Socket request for creating a conversation with one optional user, name, avatar file, tags and
 * metadata.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * avatarFileId alone has no default, so callers must pass it, even as null.
 */
data class CreateConversationRequest(
        val displayName: String? = null,
        val avatarFileId: String?,
        val userId:String? =null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null
) : SocketRequest{
    override fun method(): String = "channel.createConversation"
}
