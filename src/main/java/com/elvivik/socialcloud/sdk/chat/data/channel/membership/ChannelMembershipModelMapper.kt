/*
 * Converts a stored channel membership row into the public AmityChannelMember, copying its ids,
 * mute and ban flags, roles and permissions and filling in missing timestamps. It also reads the
 * member's user row synchronously and maps it with UserModelMapper, so map touches the database on
 * the calling thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import org.joda.time.DateTime

/**
 * Builds the public channel member from its stored row, with the member's user when stored.
 */
internal class ChannelMembershipModelMapper : ModelMapper<ChannelMembershipEntity, AmityChannelMember>() {

    /**
     * Missing dates fall back in order: createdAt to now, updatedAt to createdAt and then to now;
     * for example createdAt set and updatedAt null gives updatedAt equal to createdAt. user is
     * null when no user row is stored for entity.userId.
     */
    override fun map(entity: ChannelMembershipEntity): AmityChannelMember {
        return AmityChannelMember(
            userId = entity.userId,
            channelId = entity.channelId,
            isMuted = entity.isMuted,
            isBanned = entity.isBanned,
            roles = entity.roles,
            permissions = entity.permissions,
            createdAt = entity.createdAt ?: DateTime.now(),
            updatedAt = entity.updatedAt ?: entity.createdAt ?: DateTime.now(),
            user = UserDatabase.get().userDao().getByIdNow(entity.userId)?.let { UserModelMapper().map(it) }
        )
    }
}
