/*
 * Streams paged reactions on one message from a new reaction repository, tagged with the MESSAGE
 * reference type, and passes reactionName through as given, null included.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository

import io.reactivex.Flowable

class MessageReactionListQueryUseCase : EkoObjectRepository() {

    fun execute(messageId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        return ReactionRepository().getReactionCollection(ReactionReferenceType.MESSAGE, messageId, reactionName)
    }
}
