/*
 * Converts community DTOs into community entities by handing each one to
 * EkoCommunityMapper.MAPPER, keeping input order and size. CommunityQueryPersister uses it before
 * saving communities.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityMapper
import com.syvavia.ekosdk.internal.entity.CommunityEntity

class CommunityEntityMapper : EntityMapper<EkoCommunityDto, CommunityEntity>() {

    override fun map(list: List<EkoCommunityDto>): List<CommunityEntity> {
        return list.map {
            EkoCommunityMapper.MAPPER.map(it)
        }
    }
}
