/*
 * Builds the follow row through EkoUserFollowStatusEntity.create from the source and target ids,
 * then copies the status and times. A missing status falls back to NONE's api key, so the row
 * never gets a null status.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

/**
 * Turns a server follow into its stored row, keyed "sourceUserId#targetUserId".
 */
interface EkoFollowMapper : EkoObjectMapper<EkoFollowDto, EkoUserFollowStatusEntity> {
    companion object {
        val MAPPER: EkoFollowMapper = object : EkoFollowMapper {
            override fun map(dto: EkoFollowDto): EkoUserFollowStatusEntity {
                return EkoUserFollowStatusEntity.create(dto.sourceUserId, dto.targetUserId).apply {
                    status = dto.status ?: AmityFollowStatus.NONE.apiKey
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
