/*
 * Describes a plain text post with optional metadata and user mentions. The Builder gathers the
 * fields and build() creates the creator, whose inherited post() sends {"text": text};
 * isCustomDataType() stays false, so no data type is sent.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * files is not overridden, so getAttachments() returns null whatever this type is.
     */
    override fun getPostDataType(): AmityPost.DataType = AmityPost.DataType.TEXT

    class Builder {

        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String) = apply {
            this.targetType = targetType
        }

        internal fun targetId(targetId: String) = apply {
            this.targetId = targetId
        }

        fun text(text: String) = apply {
            this.text = text
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * Replaces earlier mentionees with a single USER target listing all the given ids.
         */
        fun mentionUsers(userIds: List<String>) = apply {
            mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
        }

        /**
         * Unset text is sent as an empty string; unset metadata and mentionees stay null.
         */
        fun build() = AmityTextPostCreator(targetType, targetId, text, metadata, mentionees)
    }
}
