/*
 * Converts follow-count DTOs from the API into database entities by passing each element to
 * EkoFollowCountMapper.MAPPER, so the output has one entity per DTO in input order and an empty
 * list stays empty.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.count

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowCountMapper
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

class FollowCountEntityMapper: EntityMapper<EkoFollowCountDto, EkoFollowCountEntity>() {

    override fun map(list: List<EkoFollowCountDto>): List<EkoFollowCountEntity> {
        return list.map {
            EkoFollowCountMapper.MAPPER.map(it)
        }
    }
}
