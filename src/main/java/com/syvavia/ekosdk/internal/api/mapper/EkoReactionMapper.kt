package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.social.data.reaction.ReactionEntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/**
 * Stores the reactors and reactions of a reaction query in one transaction, users first, and
 * returns the stored reactions in response order.
 */
interface EkoReactionMapper : EkoObjectMapper<EkoReactionAndUserListDto, List<EkoReactionEntity>> {
    companion object {
        @JvmField
        val MAPPER: EkoReactionMapper = object : EkoReactionMapper {
            override fun map(dto: EkoReactionAndUserListDto): List<EkoReactionEntity> {
                val reactions = ReactionEntityMapper().map(dto)
                val db = UserDatabase.get()
                db.runInTransaction {
                    EkoObjectPersister.persistChanges(dto.users, EkoUserMapper.MAPPER, db.userDao())
                    db.reactionDao().insert(reactions)
                }
                return reactions
            }
        }
    }
}
