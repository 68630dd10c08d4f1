/*
 * Builds a CommentEntity through its constructor, then sets the created and updated times in
 * apply. Missing reference, user and dataType strings become empty, missing reactions an empty map
 * and missing mentionees an empty list, while every comment is marked SYNCED since it comes from
 * the server.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.entity.CommentEntity

/**
 * Turns a server comment into its stored row.
 */
interface EkoCommentMapper : EkoObjectMapper<EkoCommentDto, CommentEntity> {
    companion object {
        val MAPPER: EkoCommentMapper = object : EkoCommentMapper {
            override fun map(dto: EkoCommentDto): CommentEntity {
                // parentId, rootId and path are passed through as they are, so they stay null when
                // the server omits them.
                return CommentEntity(
                    commentId = dto.commentId,
                    referenceType = dto.referenceType.orEmpty(),
                    referenceId = dto.referenceId.orEmpty(),
                    userId = dto.userId.orEmpty(),
                    parentId = dto.parentId,
                    rootId = dto.rootId,
                    path = dto.path,
                    dataType = dto.dataType.orEmpty(),
                    data = dto.data,
                    metadata = dto.metadata,
                    childrenNumber = dto.childrenNumber,
                    flagCount = dto.flagCount,
                    reactions = dto.reactions ?: AmityReactionMap(),
                    reactionCount = dto.reactionsCount,
                    isDeleted = dto.isDeleted,
                    editedAt = dto.editedAt,
                    syncState = AmityComment.State.SYNCED.stateName,
                    mentionees = dto.mentionees.orEmpty()
                ).apply {
                    // Times are set after construction, copied straight from the inherited
                    // EkoObjectDto getters.
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
