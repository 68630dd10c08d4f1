/*
 * Flattens the current user's reactions on each post into reaction entities under the POST
 * reference type. Each entity is keyed by its post's id, and the output keeps post order and then
 * reaction order.
 */
package com.elvivik.socialcloud.sdk.social.data.post.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class PostReactionEntityMapper : EntityMapper<EkoPostDto, EkoReactionEntity>() {
    override fun map(list: List<EkoPostDto>): List<EkoReactionEntity> {
        val entities = ArrayList<EkoReactionEntity>()
        // A post whose myReactions is null adds nothing. A post with two reactions adds two
        // entities, so the result size is the total count of reactions, not of posts.
        list.forEach { postDto ->
            postDto.myReactions?.map { reaction ->
                EkoReactionEntity.createMyReaction(
                    ReactionReferenceType.POST,
                    postDto.postId,
                    reaction!!
                )
            }?.let { entities.addAll(it) }
        }
        return entities
    }
}
