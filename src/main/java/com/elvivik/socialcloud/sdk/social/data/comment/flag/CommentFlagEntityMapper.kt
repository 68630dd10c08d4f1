/*
 * Turns comment DTOs into comment flag entities, one for each DTO and in input order. It copies
 * only the comment id and the flag, so flag state can be stored apart from the comment itself.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity

class CommentFlagEntityMapper : EntityMapper<EkoCommentDto, EkoCommentFlagEntity>() {

    override fun map(list: List<EkoCommentDto>): List<EkoCommentFlagEntity> {
        return list.map { dto ->
            EkoCommentFlagEntity().apply {
                commentId = dto.commentId
                flag = dto.flag
            }
        }
    }
}
