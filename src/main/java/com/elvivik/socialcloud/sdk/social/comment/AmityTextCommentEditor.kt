/*
 * Edits a comment's text, metadata and user mentions. The Builder gathers them for one comment id.
 * The editor hands metadata and mentions to CommentEditor and supplies the text as the data
 * payload that CommentEditor.apply() sends.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextCommentEditor(commentId: String, private val text: String?,
                             metadata: JsonObject?,mentionees: List<AmityMentioneeTarget>?) :
    CommentEditor(commentId, metadata, mentionees) {

    override fun getData(): JsonObject = JsonObject().apply {
        // When text is null, the payload stays an empty object, so an edit of only metadata or
        // mentions sends no text key.
        text?.let{
            addProperty("text", it)
        }
    }

    class Builder(private val commentId: String) {

        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            // Overwrites any earlier mentions with one USER target that holds every given id.
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun build() = AmityTextCommentEditor(
            commentId, text, metadata,
            mentionees
        )
    }
}
