/*
 * Describes a poll post that sends a text and the id of an existing poll, and marks its data type
 * as POLL. The Builder collects the fields and build() hands them to the private constructor; the
 * inherited post() then uploads them.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityPollPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val pollId: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    override fun getPostDataType(): AmityPost.DataType = AmityPost.DataType.POLL

    override fun composeData(): JsonObject {
        val data = JsonObject()
        data.addProperty("text", text)
        data.addProperty("pollId", pollId)
        return data
    }

    /**
     * Returning true makes post() pass POLL as the data type; creators that keep the base default
     * send null instead.
     */
    override fun isCustomDataType(): Boolean = true

    class Builder {

        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var pollId: String = ""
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

        fun pollId(pollId: String) = apply {
            this.pollId = pollId
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * Replaces any earlier mentionees with one USER target holding all the given ids, so a
         * second call drops the first list.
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
         * No field is checked here: text and pollId stay empty strings, and metadata and
         * mentionees stay null, when never set.
         */
        fun build() = AmityPollPostCreator(targetType, targetId, text, pollId, metadata, mentionees)
    }
}
