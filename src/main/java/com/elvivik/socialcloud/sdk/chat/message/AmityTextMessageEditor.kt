/*
 * Describes an edit of one text message: new text, tags, metadata and mention targets, with the
 * message id passed to AmityMessageEditor. data is built only when text was given. An edit that
 * sets only tags, metadata or mentions therefore has a null data object. The builder fills these
 * fields, and any it leaves unset stay null.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextMessageEditor : AmityMessageEditor {
    private val text: String?
    override val tags: AmityTags?
    override val metadata: JsonObject?
    override val mentionees: List<AmityMentioneeTarget>?

    constructor(messageId: String, text: String?, tags: AmityTags?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?) : super(messageId) {
        this.text = text
        this.tags = tags
        this.metadata = metadata
        this.mentionees = mentionees
    }

    /**
     * Uses the literal key "text", whereas AmityTextMessageCreator takes its key from the TEXT
     * data type.
     */
    override val data: JsonObject? get() {
        return if (text != null) {
            JsonObject().apply { addProperty("text", text) }
        } else null
    }

    /**
     * Takes the message id at construction, as AmityTextMessageEditOption does, so the id cannot
     * be left out.
     */
    class Builder internal constructor(private val messageId: String) {
        private var text: String? = null
        private var tags: AmityTags? = null
        private var metadata: JsonObject? = null
        private var mentionees: MutableList<AmityMentioneeTarget>? = null
        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }


        /**
         * Appends one USER target per call, creating the list on first use.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            if (mentionees == null) {
                mentionees = ArrayList()
            }

            mentionees?.add(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Adds a target with only the CHANNEL type key and no ids.
         */
        fun mentionChannel(): Builder {
            if (mentionees == null) {
                mentionees = ArrayList()
            }

            mentionees?.add(AmityMentioneeTarget(AmityMentionType.CHANNEL.apiKey))
            return this
        }

        fun build(): AmityTextMessageEditor {
            return AmityTextMessageEditor(messageId, text, tags, metadata, mentionees)
        }
    }
}
