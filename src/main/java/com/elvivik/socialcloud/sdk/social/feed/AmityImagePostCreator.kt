/*
 * Builds an image post the same way the file creator builds a file post, but reports the IMAGE
 * data type and holds AmityImage items. The Builder gathers values through chained setters, and
 * build copies them into the private constructor. The target type and target id are settable only
 * from inside this module.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * Text and files override the superclass properties straight from constructor parameters, while
 * target, metadata and mentionees go to the AmityPostCreatorV4 constructor.
 */
class AmityImagePostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    override val files: List<AmityImage>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    override fun getPostDataType(): AmityPost.DataType {
        return AmityPost.DataType.IMAGE
    }

    /**
     * Builder
     */
    class Builder {

        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var files: List<AmityImage> = mutableListOf()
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
         * Each call replaces the whole list, so images must be passed together in one call to keep
         * them all.
         */
        internal fun images(vararg files: AmityImage): Builder {
            this.files = files.asList()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Later calls discard earlier mentions, and every id ends up in a single USER target.
         */
        fun mentionUsers(userIds: List<String>): Builder {

            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )

            return this
        }

        fun build() = AmityImagePostCreator(
            targetType,
            targetId,
            text,
            files,
            metadata,
            mentionees
        )
    }
}
