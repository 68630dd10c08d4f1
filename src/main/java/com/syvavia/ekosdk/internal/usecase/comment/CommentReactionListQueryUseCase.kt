/*
 * Streams a PagedList of reactions on one comment, optionally only those with reactionName; a null
 * name passes to ReactionRepository unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import io.reactivex.Flowable

internal class CommentReactionListQueryUseCase {
    fun execute(commentId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        // The reference type is fixed to COMMENT.
        return ReactionRepository().getReactionCollection(ReactionReferenceType.COMMENT, commentId, reactionName)
    }
}
