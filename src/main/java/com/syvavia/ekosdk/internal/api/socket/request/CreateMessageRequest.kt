/*
 * Socket request that creates a message in a channel; each field defaults to null, so nothing here
 * checks which fields a given message type requires.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CreateMessageRequest(
        val messageId: String? = null,
        val channelId: String? = null,
        val parentId: String? = null,
        val fileId: String? = null,
        val type: String? = null,
        val data: JsonObject? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest{
    /**
     * Sent under the v3 message route, like the user-ID list conversation request.
     */
    override fun method(): String = "v3/message.create"
}
