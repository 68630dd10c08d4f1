/*
 * Produces IMAGE posts from a text, a list of AmityImage items, optional metadata and mentions,
 * all fed through the nested Builder into the private constructor. It differs from
 * AmityImagePostCreator only in storing the images in a private field and exposing them through a
 * files getter. Target type and id come from internal setters, so callers outside the module
 * cannot set them.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityImagePostCreatorV4 private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val images: List<AmityImage>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    override fun getPostDataType(): AmityPost.DataType {
        return AmityPost.DataType.IMAGE
    }

    /**
     * The getter returns the images list held since construction, which is the list the builder
     * built from its vararg call.
     */
    override val files: List<AmityImage>
        get() = images

    class Builder {

        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var images: List<AmityImage> = mutableListOf()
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
         * Replaces rather than appends: images(a) followed by images(b) leaves only b.
         */
        internal fun images(vararg images: AmityImage): Builder {
            this.images = images.asList()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Builds one USER mention target from all the ids, replacing whatever an earlier call
         * stored.
         */
        fun mentionUsers(userIds: List<String>): Builder {

            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds,
                ),
            )

            return this
        }

        fun build() = AmityImagePostCreatorV4(
            targetType,
            targetId,
            text,
            images,
            metadata,
            mentionees,
        )
    }
}
