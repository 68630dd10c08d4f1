/*
 * Builds a request to create a community channel with a caller-chosen id. The setters chain
 * through apply. Then build() packs the optional fields, each null if never set, into a
 * ChannelCreateOption and wraps it with the id in an AmityChannelCreator of COMMUNITY type.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityChannelWithChannelId {
    class Builder(private val channelId: String) {
        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null

        fun displayName(displayName: String) = apply { this.displayName = displayName }
        /**
         * Only the image's file id is stored.
         */
        fun avatar(avatar: AmityImage) = apply { this.avatarFileId = avatar.fileId }
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }
        fun tags(tags: AmityTags) = apply { this.tags = tags }
        fun userIds(userIds: List<String>) = apply { this.userIds = userIds }

        fun build() =
            ChannelCreateOption(
                displayName,
                avatarFileId,
                metadata,
                tags,
                userIds
            ).let { AmityChannelCreator(AmityChannelCreator.CreationType.COMMUNITY, channelId, it) }

    }
}
