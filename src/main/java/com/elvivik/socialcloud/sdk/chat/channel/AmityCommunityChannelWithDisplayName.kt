/*
 * Builds a request to create a community channel by display name, without an id. The name given to
 * the Builder is required and goes first into ChannelCreateOption, followed by the optional
 * fields, which are null if never set. Then build() wraps them in an AmityChannelCreator of
 * COMMUNITY type, using the constructor that takes no channel id.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityChannelWithDisplayName {
    class Builder(private val displayName: String) {
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null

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
            ).let { AmityChannelCreator(AmityChannelCreator.CreationType.COMMUNITY, it) }

    }
}
