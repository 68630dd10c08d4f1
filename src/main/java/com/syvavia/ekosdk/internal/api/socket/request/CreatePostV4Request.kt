/*
 * Holds the target, content, attachments, metadata and mentions for creating a post; unlike the
 * other requests here, it implements no SocketRequest and defines no method name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

data class CreatePostV4Request(
        val targetType: String? = null,
        val targetId: String? = null,
        val data: JsonObject? = null,
        val dataType: String? = null,
        val attachments: List<AmityPostAttachment>? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null)
