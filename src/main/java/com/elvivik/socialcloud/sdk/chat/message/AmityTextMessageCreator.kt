/*
 * Builds a request for a text message. Channel, tags, parent, metadata and mentions go to
 * AmityMessageCreator, and this class adds only the text. getData() puts the text under the key of
 * the TEXT data type, and the builder gathers mention targets into a list that is created on first
 * use.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextMessageCreator private constructor(
    channelId: String?,
    tags: AmityTags?,
    parentId: String?,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityMessageCreator(channelId, tags, parentId, metadata, mentionees) {

    /**
     * Gson's addProperty stores a null text as JSON null under the key.
     */
    override fun getData(): JsonObject = JsonObject().also { jsonObject ->
        jsonObject.addProperty(getDataType().apiKey, text)
    }

    override fun getDataType(): AmityMessage.DataType =
        AmityMessage.DataType.TEXT


    class Builder {

        private var channelId: String? = null
        private var tags: AmityTags? = null
        private var parentId: String? = null
        private var text: String? = null
        private var metadata: JsonObject? = null
        /**
         * Stays null until a mention method is called.
         */
        private var mentionees: MutableList<AmityMentioneeTarget>? = null

        fun channelId(channelId: String?) = apply {
            this.channelId = channelId
        }

        fun tags(tags: AmityTags?) = apply {
            this.tags = tags
        }

        fun parentId(parentId: String?) = apply {
            this.parentId = parentId
        }

        fun text(text: String?) = apply {
            this.text = text
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * Each call appends one USER target. Two calls give two targets rather than one merged
         * list of ids.
         */
        fun mentionUsers(userIds: List<String>) = apply {
            if (mentionees == null) {
                mentionees = ArrayList()
            }


            mentionees?.add(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
        }

        /**
         * A channel mention carries no ids, only its type key.
         */
        fun mentionChannel() = apply {
            if (mentionees == null) {
                mentionees = ArrayList()
            }
            mentionees?.add(
                AmityMentioneeTarget(
                    AmityMentionType.CHANNEL.apiKey
                )
            )
        }

        /**
         * Fields that were never set are passed as null.
         */
        fun build() = AmityTextMessageCreator(channelId, tags, parentId, text, metadata, mentionees)

    }
}
