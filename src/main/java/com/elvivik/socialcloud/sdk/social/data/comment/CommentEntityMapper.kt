/*
 * Converts a list of comment DTOs into local comment entities by passing each element through
 * EkoCommentMapper.MAPPER.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommentMapper
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class CommentEntityMapper: EntityMapper<EkoCommentDto, CommentEntity>() {
    /**
     * Keeps the input order and size, and an empty list gives an empty result.
     */
    override fun map(list: List<EkoCommentDto>): List<CommentEntity> {
        return list.map { EkoCommentMapper.MAPPER.map(it) }
    }
}
