/*
 * Streams a paged list of reactions on one post, optionally narrowed to a single reaction name,
 * through ReactionRepository with the POST reference type.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType

import io.reactivex.Flowable

internal class PostReactionListQueryUseCase {

    fun execute(postId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        return ReactionRepository().getReactionCollection(ReactionReferenceType.POST, postId, reactionName)
    }
}
