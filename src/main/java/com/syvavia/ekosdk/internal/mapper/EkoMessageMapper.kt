/*
 * Converts a stored message entity into an AmityMessage by copying its fields one to one, with
 * editedAt passed as rawEditedAt and dataType passed as type. The author is mapped through
 * EkoUserMapper. Mentionees are resolved so that each mentioned user id carries the matching user
 * loaded from the local user database, when one is stored.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

class EkoMessageMapper {

    private fun mapper(entity: EkoMessageEntity): AmityMessage {
        return AmityMessage(
            messageId = entity.messageId,
            channelId = entity.channelId,
            userId = entity.userId,
            parentId = entity.parentId,
            channelSegment = entity.channelSegment,
            childrenNumber = entity.childrenNumber,
            rawEditedAt = entity.editedAt,
            isDeleted = entity.isDeleted,
            readByCount = entity.readByCount,
            flagCount = entity.flagCount,
            tags = entity.tags,
            myReactions = entity.myReactions,
            reactions = entity.reactions,
            reactionCount = entity.reactionCount,
            user = mapEkoUser(entity.user),
            type = entity.dataType,
            rawData = entity.rawData,
            syncState = entity.syncState,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            metadata = entity.metadata,
            mentionees = mapMentionees(entity.mentionees)
        )
    }

    /**
     * Unlike the comment mapper, a CHANNEL entry adds the single CHANNEL mentionee, and every
     * other type, USER and unrecognised types alike, is treated as a user mention whose userIds
     * are expanded. A null userIds list adds nothing.
     */
    private fun mapMentionees(dto: List<EkoMentioneesDto>): List<AmityMentionee> {
        return ArrayList<AmityMentionee>().apply {
            dto.forEach {
                when (AmityMentionType.enumOf(it.type)) {
                    AmityMentionType.CHANNEL -> add(AmityMentionee.CHANNEL)
                    else -> {
                        it.userIds?.forEach { userId ->
                            add(AmityMentionee.USER(userId, getUser(userId)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the user up synchronously and maps it with its attached data. A missing row yields
     * null, so the mentionee keeps its id without user details.
     */
    private fun getUser(userId: String): AmityUser? {
        val userEntity = UserDatabase.get().userDao().getByIdNow(userId)
        return userEntity?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    /**
     * A message without an embedded author gets a null user, with no database lookup.
     */
    private fun mapEkoUser(user: UserEntity?): AmityUser? {
        return user?.let { EkoUserMapper().map(it) }
    }

    fun map(entity: EkoMessageEntity): AmityMessage = mapper(entity)
}
