/*
 * Edits a message using only caller-supplied custom JSON data and tags, exposing them through the
 * properties that AmityMessageEditor overrides. Its Builder collects both values, and either may
 * stay null when its setter is never called.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityCustomTextMessageEditor(
    messageId: String,
    private val customData: JsonObject?,
    private val customTags: AmityTags?
) : AmityMessageEditor(messageId) {

    override val data: JsonObject? get() {
        return customData
    }

    override val tags: AmityTags? get() {
        return customTags
    }

    /**
     * Always null, so this editor never supplies mentionees or metadata.
     */
    override val mentionees: List<AmityMentioneeTarget>? get() {
        return null
    }

    override val metadata: JsonObject? get() {
        return null
    }

    class Builder(private val messageId: String) {
        private var data: JsonObject? = null
        private var tags: AmityTags? = null

        fun data(data: JsonObject): Builder {
            this.data = data
            return this
        }

        /**
         * Update metadata tags.
         */
        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        /**
         * The message id comes from the Builder constructor and cannot be changed later.
         */
        fun build(): AmityCustomTextMessageEditor = AmityCustomTextMessageEditor(
            messageId, data, tags
        )
    }
}
