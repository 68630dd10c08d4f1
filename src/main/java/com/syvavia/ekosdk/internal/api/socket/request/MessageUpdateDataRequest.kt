/*
 * Carries an update for one message over the socket: messageId is required, while data, tags,
 * metadata and mentionees default to null, so a caller sets only the fields it gives.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class MessageUpdateDataRequest(
    val messageId: String,
    val data: JsonObject? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null,
) :
    SocketRequest {
    override fun method(): String {
        return "v3/message.update"
    }
}
