/*
 * Pulls the current user's reactions out of comment DTOs and builds reaction entities tagged with
 * the COMMENT reference type, flattening all DTOs into one list.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class CommentReactionEntityMapper : EntityMapper<EkoCommentDto, EkoReactionEntity>() {

    override fun map(list: List<EkoCommentDto>): List<EkoReactionEntity> {
        // A DTO whose myReactions is null adds nothing. A null element inside that list makes the
        // !! throw, which fails the whole map.
        return list.flatMap { dto ->
            dto.myReactions?.map { reaction ->
                EkoReactionEntity.createMyReaction(ReactionReferenceType.COMMENT, dto.commentId, reaction!!)
            }
                .orEmpty()
        }
    }
}
