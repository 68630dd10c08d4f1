/*
 * Gathers optional settings for a PRIVATE channel with a caller-supplied id and produces an
 * AmityChannelCreator from them. Setters each store one value and return the builder, so calls can
 * be chained in any order. Build bundles the values into a ChannelCreateOption, with unset fields
 * left null.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityPrivateChannelWithChannelId {

    class Builder(
        private val channelId: String
    ) {

        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null

        fun displayName(displayName: String) = apply {
            this.displayName = displayName
        }

        fun avatar(avatar: AmityImage) = apply {
            // Only the image's fileId is stored; the AmityImage object is not kept.
            this.avatarFileId = avatar.fileId
        }

        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        fun tags(tags: AmityTags) = apply {
            this.tags = tags
        }

        fun userIds(userIds: List<String>) = apply {
            this.userIds = userIds
        }

        fun build(): AmityChannelCreator {
            val option =
                ChannelCreateOption(displayName, avatarFileId, metadata, tags, userIds)
            // The constructor's channelId goes to the creator alongside the PRIVATE creation type.
            return AmityChannelCreator(AmityChannelCreator.CreationType.PRIVATE, channelId, option)
        }
    }

}
