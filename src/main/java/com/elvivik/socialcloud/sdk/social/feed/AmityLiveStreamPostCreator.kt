/*
 * Creates a live stream post that carries a stream id next to its text, with the LIVE_STREAM data
 * type. Unlike the file and image creators, it marks its data as custom and builds its own JSON
 * payload in composeData. Callers set values on the Builder, whose build passes them to the
 * private constructor; target type and id come only from internal setters.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityLiveStreamPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val streamId: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    override fun getPostDataType(): AmityPost.DataType {
        return AmityPost.DataType.LIVE_STREAM
    }

    /**
     * Returns true, which goes together with the composeData override below that supplies this
     * post's own payload.
     */
    override fun isCustomDataType(): Boolean {
        return true
    }

    /**
     * Only text and streamId go into this object: with text "hi" and stream id "s1" it holds
     * {"text":"hi","streamId":"s1"}. Metadata and mentionees are not part of it and go to the
     * superclass constructor instead.
     */
    override fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            addProperty("streamId", streamId)
        }
    }

    /**
     * Builder
     */
    class Builder {

        private var targetType: String = ""
        private var targetId: String = ""
        private var streamId: String = ""
        private var text: String = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * This is the only value composeData adds beyond the text.
         */
        fun streamId(streamId: String): Builder {
            this.streamId = streamId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Replaces any earlier mentions with one USER target listing every given id.
         */
        fun mentionUsers(userIds: List<String>): Builder {

            mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds,
                ),
            )

            return this
        }

        fun build() = AmityLiveStreamPostCreator(
            targetType,
            targetId,
            text,
            streamId,
            metadata,
            mentionees,
        )
    }
}
