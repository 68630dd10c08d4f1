/*
 * Describes a socket request that updates a comment through the "v3/comment.update" method,
 * carrying the comment id, new data, metadata and mentionee targets as optional fields.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CommentUpdateRequest(


    var commentId: String? = null,

    var data: JsonObject? = null,

    val metadata: JsonObject? = null,

    val mentionees: List<AmityMentioneeTarget>? = null

) : SocketRequest {

    override fun method(): String = "v3/comment.update"
}
