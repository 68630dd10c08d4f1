/*
 * Turns each reaction of a reaction query answer into one stored reaction row, in order. The
 * reference type is converted from its key through ReactionReferenceType.enumOf.
 */
package com.elvivik.socialcloud.sdk.social.data.reaction

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/**
 * Turns the reactions of a reaction query into stored rows.
 */
class ReactionEntityMapper {
    fun map(dto: EkoReactionAndUserListDto): List<EkoReactionEntity> {
        // Only the reactions list of the answer is read; its user list is not stored here.
        return dto.reactions.map {
            EkoReactionEntity.createReaction(
                it.reactionId,
                ReactionReferenceType.enumOf(it.referenceType),
                it.referenceId,
                it.reactionName,
                it.userId,
                it.userDisplayName,
                it.createdAt,
                it.updatedAt
            )
        }
    }
}
