/*
 * Fills in a comment entity's derived fields from the local database before it is mapped to
 * AmityComment: the sender user, the latest replies and the current user's reaction names.
 * attachDataToEkoComment changes the given instance in place and returns it. Each reply goes
 * through attachDataToEkoComment again, so nested replies get their data too. All lookups are
 * blocking, so callers must be off the main thread.
 */
package com.syvavia.ekosdk.internal.repository.comment.helper

import androidx.annotation.WorkerThread
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommentMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class CommentRepositoryHelper {

    @WorkerThread
    fun attachDataToEkoComment(comment: CommentEntity): CommentEntity {
        setSenderUser(comment)
        setCommentChildren(comment)
        setMyReactions(comment)
        return comment
    }

    private fun setSenderUser(comment: CommentEntity) {
        // userId must be set, or the !! throws. If no user row exists, comment.user is left as it
        // was.
        val user = UserDatabase.get().userDao().getByIdNow(comment.userId!!)
        if (user != null) {
            UserRepositoryHelper().attachDataAndMapToExternal(user)
            comment.user = user
        }
    }

    private fun setCommentChildren(input: CommentEntity) {
        val children = UserDatabase.get()
                .commentDao()
                .getLatestReplies(input.commentId, input.referenceType, input.referenceId, AmityCommentSortOption.LAST_CREATED)
        // A null result leaves latestReplies untouched, while an empty list replaces it with an
        // empty list.
        if (children != null) {
            input.latestReplies = children.map { attachDataToEkoComment(it) }.toMutableList()
        }
    }

    private fun setMyReactions(comment: CommentEntity) {
        // The reactions are always replaced by a new mutable list that holds only the reaction
        // names.
        comment.myReactions = UserDatabase.get().reactionDao().getAllMyReactionsByReferenceTypeAndReferenceIdNow(ReactionReferenceType.COMMENT.value, comment.commentId).map { it.reactionName }.toMutableList()
    }

    @WorkerThread
    fun mapToExternalModel(input: CommentEntity): AmityComment {
        return EkoCommentMapper().map(input)
    }

}
