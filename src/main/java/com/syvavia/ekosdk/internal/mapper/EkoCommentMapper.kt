/*
 * Turns stored comment entities into AmityComment objects, either one at a time through map or as
 * a list through mapList. mapper copies the entity fields, passing the required ones through
 * requiredNonNull, filling defaults for reactions and sync state, and going back through mapList
 * for latestReplies. The embedded author is mapped through EkoUserMapper. Each mentioned user id
 * is resolved by a synchronous lookup in the user database.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.google.common.base.Function
import com.google.common.collect.FluentIterable

class EkoCommentMapper {


    /**
     * latestReplies are mapped by this same method through mapList, so nested replies are
     * converted recursively. A missing reaction map becomes an empty AmityReactionMap, and a
     * missing sync state is treated as SYNCED.
     */
    private fun mapper(entity: CommentEntity): AmityComment {
        return AmityComment(
            commentId = entity.commentId,
            referenceType = requiredNonNull(entity.referenceType),
            referenceId = requiredNonNull(entity.referenceId),
            userId = requiredNonNull(entity.userId),
            parentId = entity.parentId,
            rootId = entity.rootId,
            dataType = requiredNonNull(entity.dataType),
            rawData = entity.rawData,
            metadata = requiredNonNull(entity.metadata),
            childrenNumber = requiredNonNull(entity.childrenNumber),
            latestReplies = mapList(entity.latestReplies),
            flagCount = requiredNonNull(entity.flagCount),
            myReactions = entity.myReactions,
            reactionCount = requiredNonNull(entity.reactionCount),
            reactions = entity.reactions ?: AmityReactionMap(),
            isDeleted = requiredNonNull(entity.isDeleted),
            editedAt = entity.editedAt,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            syncState = entity.syncState ?: AmityComment.State.SYNCED.stateName,
            user = mapEkoUser(entity.user),
            mentionees = mapMentionees(entity.mentionees),
            path = entity.path,
        )
    }

    /**
     * Only USER-type mention entries contribute, and every other type is skipped. A USER entry
     * with null userIds adds nothing. Each id becomes one mentionee in input order, even when an
     * id repeats.
     */
    private fun mapMentionees(dto: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mentionees = ArrayList<AmityMentionee>()
        for (mention in dto) {
            when (AmityMentionType.enumOf(mention.type)) {
                AmityMentionType.USER -> {
                    mention.userIds?.forEach { userId ->
                        mentionees.add(AmityMentionee.USER(userId, getUser(userId)))
                    }
                }
                else -> {
                }
            }
        }
        return mentionees
    }

    private fun getUser(userId: String): AmityUser? {
        // getByIdNow reads the database on the calling thread, so a comment with many mentions
        // costs one query per id. An id with no stored user gives a mentionee whose user is null.
        val userEntity = UserDatabase.get().userDao().getByIdNow(userId)
        return userEntity?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    private fun mapEkoUser(user: UserEntity?): AmityUser? {
        return user?.let { EkoUserMapper().map(it) }
    }

    fun mapList(items: List<CommentEntity>): List<AmityComment> {
        // Guava's transform is a lazy view. toList materializes it into an immutable list, so each
        // entity is mapped once at this point.
        return FluentIterable.from(items).transform(object : Function<CommentEntity, AmityComment> {
            override fun apply(input: CommentEntity?): AmityComment? {
                return input?.let { this@EkoCommentMapper.mapper(it) }
            }
        }).toList()
    }

    fun map(entity: CommentEntity): AmityComment = mapper(entity)
}
