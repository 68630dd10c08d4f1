/*
 * Copies each server channel into a stored row, one row per item and in the same order. Fields the
 * server leaves out are given defaults, so that the row's type, name, tags and last activity are
 * never null.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto
import org.joda.time.DateTime

internal class ChannelEntityMapper : EntityMapper<EkoChannelDto, EkoChannelEntity>() {

    override fun map(list: List<EkoChannelDto>): List<EkoChannelEntity> = list.map { map(it) }

    fun map(dto: EkoChannelDto): EkoChannelEntity {
        return EkoChannelEntity().apply {
            channelId = dto.channelId
            // Without a type from the server, the row keeps its own default channelType.
            channelType = dto.type ?: channelType
            displayName = dto.displayName.orEmpty()
            avatarFileId = dto.avatarFileId
            metadata = dto.metadata
            tags = dto.tags ?: AmityTags()
            memberCount = dto.memberCount
            messageCount = dto.messageCount
            isRateLimited = dto.isRateLimited
            isMuted = dto.isMuted
            isDeleted = dto.deleted
            // Falls back first to updatedAt and then to the time of mapping, so a channel without
            // activity sorts as recently changed.
            lastActivity = dto.lastActivity ?: dto.updatedAt ?: DateTime.now()
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
