/*
 * Streams pages of reactions on one message from a new reaction repository, with the reference
 * type fixed to MESSAGE; reactionName may be null and is passed through, and the Flowable here is
 * RxJava 2.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import io.reactivex.Flowable

internal class MessageReactionPagingDataUseCase {
    fun execute(messageId: String, reactionName: String?): Flowable<PagingData<AmityReaction>> {
        return ReactionRepository().getReactionPagingData(ReactionReferenceType.MESSAGE, messageId, reactionName)
    }
}
