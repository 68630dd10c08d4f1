package com.elvivik.socialcloud.sdk.social.comment

import androidx.paging.PagedList
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.syvavia.ekosdk.internal.usecase.comment.CommentReactionListQueryUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentReactionPagingDataUseCase

import io.reactivex.Flowable

/**
 * Built only through Builder, which is itself created by AmityCommentRepository.getReactions().
 */
class AmityCommentReactionQuery private constructor(
    private val commentId: String,
    private val reactionName: String
) {
    @Deprecated(message = "Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityReaction>> {
        return CommentReactionListQueryUseCase().execute(
            commentId, reactionName
        )
    }

    /**
     * Retrieves a paging data source for reactions on a comment.
     *
     * This function uses the [CommentReactionPagingDataUseCase] to retrieve a paging data source for reactions on a comment.
     *
     * @return A [PagingData] object that provides access to a collection of [AmityReaction] objects.
     */
    fun getPagingData(): Flowable<PagingData<AmityReaction>> = CommentReactionPagingDataUseCase().execute(
        commentId, reactionName
    )

    class Builder internal constructor(private var commentId: String) {
        // An empty string unless reactionName() is called. build() passes it on unchanged.
        private var reactionName = ""

        fun reactionName(reactionName: String) = apply {
            this.reactionName = reactionName
        }

        fun build() = AmityCommentReactionQuery(commentId, reactionName)
    }
}
