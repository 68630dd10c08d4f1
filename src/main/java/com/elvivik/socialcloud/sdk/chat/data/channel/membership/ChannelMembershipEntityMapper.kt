/*
 * Turns server membership DTOs into ChannelMembershipEntity objects for local storage. The list
 * overload keeps the input order and maps each item through the single-item map. Each entity is
 * created from its channelId and userId, and the remaining fields are then copied across.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

/**
 * Maps channel member dto models to entities
 */
internal class ChannelMembershipEntityMapper : EntityMapper<EkoChannelMembershipDto, ChannelMembershipEntity>() {
    /**
     * An empty input list yields an empty output list.
     */
    override fun map(channelMembersList: List<EkoChannelMembershipDto>): List<ChannelMembershipEntity> {
        return channelMembersList.map { channelMemberDto ->
            map(channelMemberDto)
        }
    }

    fun map(channelMemberDto: EkoChannelMembershipDto): ChannelMembershipEntity {
        return ChannelMembershipEntity.create(channelMemberDto.channelId, channelMemberDto.userId)
            .apply {
                // A missing membership is stored as the string "none", so the field is never null
                // even when the server omits it.
                membership = channelMemberDto.membership ?: "none"
                isBanned = channelMemberDto.isBanned
                isMuted = channelMemberDto.isMuted
                readToSegment = channelMemberDto.readToSegment
                lastMentionedSegment = channelMemberDto.lastMentionedSegment
                createdAt = channelMemberDto.createdAt
                updatedAt = channelMemberDto.updatedAt
                roles = channelMemberDto.roles
                permissions = channelMemberDto.permissions
                createdAt = channelMemberDto.createdAt
                updatedAt = channelMemberDto.updatedAt
            }
    }
}
