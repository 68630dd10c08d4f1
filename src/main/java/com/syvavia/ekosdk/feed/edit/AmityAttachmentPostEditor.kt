/*
 * Serves as the common base for editors of posts that carry attachments. It passes the post ID,
 * metadata, mentionees and attachments up to PostEditor, and builds the edit payload from the text
 * alone. Each subclass builder fixes the attachment element type through the type parameter.
 */
package com.syvavia.ekosdk.feed.edit

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.PostEditor
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

abstract class AmityAttachmentPostEditor(postId: String, private val text: String?,
                                         metadata: JsonObject?,
                                         mentionees: List<AmityMentioneeTarget>?,
                                         attachments: List<AmityPostAttachment>?) : PostEditor(postId, metadata, mentionees, attachments) {
    abstract class Builder<T>(postId: String) : PostEditor.Builder(postId) {

        abstract fun attachments(attachments: List<T>): Builder<T>
    }

    /**
     * When text is null the result is an empty JsonObject; metadata, mentionees and attachments
     * are not added here and reach PostEditor only through the constructor.
     */
    override fun getData(): JsonObject {
        val jsonObject = JsonObject()
        text?.let {
            jsonObject.addProperty("text", it)
        }

        return jsonObject
    }

}
