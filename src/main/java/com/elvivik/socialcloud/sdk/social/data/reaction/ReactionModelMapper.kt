/*
 * Converts a stored reaction entity into the public AmityReaction model, field by field, with the
 * display name passed through requiredNonNull.
 */
package com.elvivik.socialcloud.sdk.social.data.reaction

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class ReactionModelMapper : ModelMapper<EkoReactionEntity, AmityReaction>() {
    override fun map(entity: EkoReactionEntity): AmityReaction {
        // Arguments are positional, so they must follow the constructor's parameter order.
        // Swapping two fields of the same type would compile and silently mix their values.
        return AmityReaction(
            entity.reactionId,
            entity.referenceType,
            entity.referenceId,
            entity.reactionName,
            entity.userId,
            requiredNonNull(entity.userDisplayName),
            entity.createdAt
        )
    }
}
