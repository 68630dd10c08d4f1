package com.elvivik.socialcloud.sdk.social.data.feed

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFeedDto
import com.syvavia.ekosdk.internal.entity.FeedEntity

/**
 * Turns the feeds of an answer into their stored rows, in order. A feed without an id is left out.
 */
internal class FeedEntityMapper : EntityMapper<EkoFeedDto, FeedEntity>() {

    override fun map(list: List<EkoFeedDto>): List<FeedEntity> {
        return list.mapNotNull { dto ->
            val feedId = dto.feedId ?: return@mapNotNull null
            FeedEntity().apply {
                this.feedId = feedId
                feedType = dto.feedType
                targetId = dto.targetId
                targetType = dto.targetType
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
