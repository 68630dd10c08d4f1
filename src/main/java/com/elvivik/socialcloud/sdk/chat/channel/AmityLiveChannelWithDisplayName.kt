/*
 * Produces an AmityChannelCreator for a LIVE channel that needs a display name and takes an
 * optional avatar, metadata, tags and member ids. Setters store values and return the builder, and
 * build wraps them in a ChannelCreateOption.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityLiveChannelWithDisplayName {

    class Builder(
        private val displayName: String
    ) {

        private var avatarFileId: String? = null

        private var metadata: JsonObject? = null

        private var tags: AmityTags? = null

        private var userIds: List<String>? = null

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        fun avatar(avatar: AmityImage) = apply {
            this.avatarFileId = avatar.fileId
        }

        fun tags(tags: AmityTags) = apply {
            this.tags = tags
        }

        fun userIds(userIds: List<String>) = apply {
            this.userIds = userIds
        }

        fun build(): AmityChannelCreator {
            val option = ChannelCreateOption(displayName, avatarFileId, metadata, tags, userIds)
            // No channel id is passed here, unlike the channel-id builders, so the display name
            // travels only inside the option.
            return AmityChannelCreator(AmityChannelCreator.CreationType.LIVE, option)
        }
    }
}
