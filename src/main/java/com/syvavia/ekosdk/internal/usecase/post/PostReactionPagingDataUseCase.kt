/*
 * Streams pages of reactions on one post from a new reaction repository, with the reference type
 * fixed to POST; reactionName may be null and is passed through.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import io.reactivex.Flowable

internal class PostReactionPagingDataUseCase {
    fun execute(postId: String, reactionName: String?): Flowable<PagingData<AmityReaction>> {
        return ReactionRepository().getReactionPagingData(ReactionReferenceType.POST, postId, reactionName)
    }
}
