/*
 * PagingData counterpart of CommentReactionListQueryUseCase: reactions on one comment, optionally
 * of one reactionName, with the reference type fixed to COMMENT.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import io.reactivex.Flowable

internal class CommentReactionPagingDataUseCase {
    fun execute(commentId: String, reactionName: String?): Flowable<PagingData<AmityReaction>> {
        // A null reactionName is passed through unchanged.
        return ReactionRepository().getReactionPagingData(ReactionReferenceType.COMMENT, commentId, reactionName)
    }
}
