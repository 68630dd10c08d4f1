/*
 * Copies a user's follower, following and pending counts, with their times, from the server into a
 * new EkoFollowCountEntity; nothing is defaulted or checked.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

/**
 * Turns a user's server follow counts into its stored row.
 */
interface EkoFollowCountMapper : EkoObjectMapper<EkoFollowCountDto, EkoFollowCountEntity> {
    companion object {
        val MAPPER: EkoFollowCountMapper = object : EkoFollowCountMapper {
            override fun map(dto: EkoFollowCountDto): EkoFollowCountEntity {
                return EkoFollowCountEntity().apply {
                    // userId is the only identifying field copied, and it marks which user the
                    // counts belong to.
                    userId = dto.userId
                    followerCount = dto.followerCount
                    followingCount = dto.followingCount
                    pendingCount = dto.pendingCount
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
