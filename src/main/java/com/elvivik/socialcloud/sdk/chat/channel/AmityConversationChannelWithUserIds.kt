/*
 * Builds a request to create a conversation with a list of users. The list passed to the Builder
 * goes into ChannelCreateOption as given, after the optional display name, avatar file id,
 * metadata and tags. Then build() wraps the option in an AmityChannelCreator of CONVERSATION type.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityConversationChannelWithUserIds {
    class Builder(private val userIds: List<String>) {

        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null

        private var isDistinct: Boolean = true

        fun displayName(displayName: String) = apply { this.displayName = displayName }
        fun avatar(avatar: AmityImage) = apply { this.avatarFileId = avatar.fileId }
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }
        fun tags(tags: AmityTags) = apply { this.tags = tags }
        private fun isDistinct(isDistinct: Boolean) = apply { this.isDistinct = isDistinct }

        /**
         * An empty list or duplicate ids are not checked here and pass straight into the option.
         */
        fun build() = ChannelCreateOption(
            displayName,
            avatarFileId,
            metadata,
            tags,
            userIds
        ).let {
            AmityChannelCreator(
                AmityChannelCreator.CreationType.CONVERSATION,
                it
            )
        }

    }
}
