/*
 * Converts a list of post DTOs to post entities one at a time through EkoPostMapper.MAPPER,
 * keeping the list's order and size; an empty list yields an empty list.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostMapper

internal class PostEntityMapper : EntityMapper<EkoPostDto, PostEntity>() {

    override fun map(list: List<EkoPostDto>): List<PostEntity> {
        return list.map { dto ->
            EkoPostMapper.MAPPER.map(dto)
        }
    }
}
