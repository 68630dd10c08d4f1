/*
 * Builds a public AmityComment from a stored CommentEntity by passing entity fields in
 * AmityComment's positional order. Mentionees go through MentioneeModelMapper, and path is given
 * by name.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.mention.MentioneeModelMapper
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class CommentModelMapper : ModelMapper<CommentEntity, AmityComment>() {
    override fun map(entity: CommentEntity): AmityComment {
        // Two list arguments are always emptyList and one argument is always null, so none of
        // those values comes from the entity.
        return AmityComment(
            entity.commentId,
            entity.referenceType,
            entity.referenceId,
            entity.userId,
            entity.parentId,
            entity.rootId,
            entity.dataType,
            entity.rawData,
            entity.metadata,
            entity.childrenNumber,
            emptyList(),
            entity.flagCount,
            emptyList(),
            entity.reactionCount,
            entity.reactions,
            entity.isDeleted,
            entity.editedAt,
            entity.createdAt,
            entity.updatedAt,
            entity.syncState,
            MentioneeModelMapper().map(entity.mentionees),
            null,
            path = entity.path
        )
    }
}
