/*
 * Carries the changes for one post as plain fields: its id, raw JSON data and metadata, mentionees
 * and attachments.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

/**
 * Every property is nullable and defaults to null, so callers set only the parts they change.
 */
data class PostUpdateRequest(
        val postId: String? = null,
        val data: JsonObject? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null,
        val attachments: List<AmityPostAttachment>? = null
)
