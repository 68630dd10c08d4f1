/*
 * Collects optional changes to one existing channel and turns them into an AmityChannelUpdate for
 * its id. The setters chain through apply, and build() packs the four fields into a
 * ChannelUpdateOption in a fixed order.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.channel.update.AmityChannelUpdate
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.google.gson.JsonObject

class AmityChannelWithChannelIdUpdate {
    class Builder(private val channelId: String) {

        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null

        fun displayName(displayName: String) = apply { this.displayName = displayName }
        /**
         * Only the image's file id is kept, not the image itself.
         */
        fun avatar(avatar: AmityImage) = apply { this.avatarFileId = avatar.fileId }
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }
        fun tags(tags: AmityTags) = apply { this.tags = tags }

        /**
         * Fields never set pass through as null, and calling build twice gives two updates with
         * the same values.
         */
        fun build() =
            ChannelUpdateOption(
                displayName,
                avatarFileId,
                metadata,
                tags
            ).let { AmityChannelUpdate(channelId, it) }
    }
}
