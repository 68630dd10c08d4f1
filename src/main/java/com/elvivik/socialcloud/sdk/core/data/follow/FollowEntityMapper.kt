/*
 * Turns follow DTOs into follow status entities, one per DTO, through EkoFollowMapper.MAPPER, for
 * FollowQueryPersister to save.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowMapper
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

class FollowEntityMapper : EntityMapper<EkoFollowDto, EkoUserFollowStatusEntity>() {

    override fun map(list: List<EkoFollowDto>): List<EkoUserFollowStatusEntity> {
        // Order is kept, and an empty list maps to an empty list.
        return list
            .map { EkoFollowMapper.MAPPER.map(it) }
    }
}
