/*
 * Builds one public channel per stored row. Per-user fields exist only when the row was read with
 * the user's membership; a plain row gives an unread count of 0 and no mention. Dates that are
 * missing get defaults, so the public channel always has both.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.EkoChannelEntity
import org.joda.time.DateTime

/**
 * Builds the public channel from its stored row. A row read with the user's membership gives the
 * unread count and mention; the avatar is looked up among the stored files.
 */
internal class ChannelModelMapper : ModelMapper<EkoChannelEntity, AmityChannel>() {

    override fun map(entity: EkoChannelEntity): AmityChannel {
        // A safe cast, so rows read without membership still map.
        val withMembership = entity as? EkoChannelWithMembershipAndExtra
        val hasUnreadMention = withMembership?.hasUnreadMention() ?: false
        // hasMention and hasUnreadMention carry the same value. A missing createdAt becomes the
        // time of mapping, and a missing updatedAt becomes createdAt, or the time of mapping when
        // both are missing. The avatar is looked up in FileRepository on each mapping, and only
        // when an avatar id is set.
        return AmityChannel(
            channelId = entity.channelId,
            displayName = entity.displayName,
            metadata = entity.metadata,
            messageCount = entity.messageCount,
            isRateLimited = entity.isRateLimited,
            isMuted = entity.isMuted,
            lastActivity = entity.lastActivity,
            memberCount = entity.memberCount,
            tags = entity.tags,
            unreadCount = withMembership?.unreadCount ?: 0,
            hasUnreadMention = hasUnreadMention,
            type = AmityChannel.Type.enumOf(entity.channelType),
            avatarFileId = entity.avatarFileId,
            avatar = entity.avatarFileId?.let { FileRepository().getImage(it) },
            isDeleted = entity.isDeleted,
            hasMention = hasUnreadMention,
            createdAt = entity.createdAt ?: DateTime.now(),
            updatedAt = entity.updatedAt ?: entity.createdAt ?: DateTime.now()
        )
    }
}
