/*
 * Hands back the repository's latest-reaction stream for one referenced item, with reactionName
 * passed through as given, null included; nothing here adds, filters or maps reactions.
 */
package com.syvavia.ekosdk.internal.usecase.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import io.reactivex.Flowable

internal class ReactionReactorUseCase {
    fun execute(referenceType: ReactionReferenceType, referenceId: String, reactionName: String?): Flowable<AmityReaction> =
        ReactionRepository().getLatestReaction(referenceType, referenceId, reactionName)
}
