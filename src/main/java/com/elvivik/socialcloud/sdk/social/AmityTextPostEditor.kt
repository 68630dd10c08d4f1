/*
 * Builds the edit request for a text post. The Builder collects text, metadata and user mentions,
 * and build() hands them to the editor. The editor passes post id, metadata and mentionees on to
 * PostEditor and contributes only the text to the data object.
 */
package com.elvivik.socialcloud.sdk.social

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.PostEditor
import com.google.gson.JsonObject

class AmityTextPostEditor internal constructor(
        postId: String,
        private val text: String?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
) : PostEditor(postId, metadata, mentionees, null) {

    override fun getData(): JsonObject {
        val data = JsonObject()
        // A null text leaves the key out, giving an empty object rather than a JSON null.
        text?.let { data.addProperty("text", it) }
        return data
    }

    class Builder(private val postId: String) : PostEditor.Builder(postId) {

        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        override fun text(text: String?): Builder {
            // The assignment runs even when text is null, so passing null clears an earlier value.
            text.let {
                this.text = text
            }
            return this
        }

        override fun metadata(metadata: JsonObject): Builder {
            metadata.let {
                this.metadata = metadata
            }
            return this
        }

        override fun mentionUsers(userIds: List<String>): Builder {
            // Replaces any earlier mentionees with a single user-type target listing all given
            // ids; an empty list still yields that one target.
            this.mentionees = listOf(
                    AmityMentioneeTarget(
                            type = AmityMentionType.USER.apiKey,
                            userIds = userIds
                    )
            )
            return this
        }

        /**
         * Any field never set on the builder reaches the editor as null.
         */
        override fun build() = AmityTextPostEditor(
                postId = postId,
                text = text,
                metadata = metadata,
                mentionees = mentionees
        )
    }
}
