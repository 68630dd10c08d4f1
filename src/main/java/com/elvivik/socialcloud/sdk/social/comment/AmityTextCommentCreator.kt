/*
 * Builds a text comment creator. The Builder gathers the reference, an optional parent id and
 * comment id, the text, metadata and user mentions, and build() passes them to
 * AmityCommentCreator. This subclass adds only the text, as the data payload. The reference,
 * parent, comment-id and text setters are internal, so outside code can set only metadata and
 * mentions.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.comment.create.AmityCommentCreator
import com.google.gson.JsonObject

class AmityTextCommentCreator private constructor(
    referenceType: String, referenceId: String, parentId: String?,
    commentId: String?, private val text: String, metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityCommentCreator(referenceType, referenceId, parentId, commentId, metadata, mentionees) {
    /**
     * This is a getter, so each read builds a new JsonObject that holds only the text key.
     */
    override val data: JsonObject get() = JsonObject().apply {
        addProperty("text", text)
    }


    class Builder {
        /**
         * These fields default to empty strings rather than null, so build() still succeeds when
         * the internal setters were never called.
         */
        private var referenceType: String = ""
        private var referenceId: String = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var text = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun text(text: String): Builder {
            this.text = text
            return this
        }

        internal fun commentId(commentId: String?): Builder {
            this.commentId = commentId
            return this
        }



        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            // Replaces any earlier mention list with one USER target that carries all the given
            // ids. If it is called twice, only the second list is kept.
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Passes the builder's current values straight through. None of them is checked here.
         */
        fun build() = AmityTextCommentCreator(
            referenceType, referenceId, parentId, commentId, text, metadata,
            mentionees
        )
    }
}
