/*
 * Builds a request to create a conversation with one user. The Builder takes that user's id, and
 * build() puts it into ChannelCreateOption as a one-item list, so "u1" becomes ["u1"]. The option
 * also holds the optional display name, avatar file id, metadata and tags, and build() wraps it in
 * an AmityChannelCreator of CONVERSATION type.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityConversationChannel {
    class Builder(private val userId: String) {
        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null

        fun displayName(displayName: String) = apply { this.displayName = displayName }
        fun avatar(avatar: AmityImage) = apply { this.avatarFileId = avatar.fileId }
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }
        fun tags(tags: AmityTags) = apply { this.tags = tags }

        fun build() =
            ChannelCreateOption(
                displayName,
                avatarFileId,
                metadata,
                tags,
                listOf(userId)
            ).let {
                AmityChannelCreator(
                    AmityChannelCreator.CreationType.CONVERSATION,
                    it
                )
            }
    }
}
