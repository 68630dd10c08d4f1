/*
 * Stores a page of messages and their senders in one UserDatabase transaction and returns the same
 * dto. Users go through EkoObjectPersister first, and toEntity turns messages into
 * EkoMessageEntity rows saved in one batch. Then, for each message, a flag row is added if none
 * exists, and one reaction row is inserted for each of the signed-in user's reaction names.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/**
 * Stores the messages and senders of a message query or event in one transaction: users first,
 * then the messages (a stored message is replaced only by a copy that is not older) and their flag
 * rows, then the signed-in user's reactions to them.
 */
interface EkoMessageAndUserEventMapper : EkoObjectMapper<EkoMessageAndUserListDto, EkoMessageAndUserListDto> {
    companion object {
        @JvmField
        val MAPPER: EkoMessageAndUserEventMapper = object : EkoMessageAndUserEventMapper {
            override fun map(dto: EkoMessageAndUserListDto): EkoMessageAndUserListDto {
                val db = UserDatabase.get()
                // One transaction covers users, messages, flags and reactions, so they are written
                // together.
                db.runInTransaction {
                    EkoObjectPersister.persistChanges(dto.users, EkoUserMapper.MAPPER, db.userDao())
                    // All messages are saved in one batch before the loop, so flag and reaction
                    // rows are written after their message.
                    db.messageDao().save(dto.messages.map { toEntity(it) })
                    dto.messages.forEach { message ->
                        if (db.messageFlagDao().getByIdNow(message.messageId) == null) {
                            db.messageFlagDao().insert(EkoMessageFlag().apply { messageId = message.messageId })
                        }
                        // Only adds rows: names missing from myReactions are not removed here, and
                        // a null list adds nothing.
                        message.myReactions?.forEach { reactionName ->
                            db.reactionDao().insert(
                                EkoReactionEntity.createMyReaction(ReactionReferenceType.MESSAGE, message.messageId, reactionName)
                            )
                        }
                    }
                }
                return dto
            }
        }

        /**
         * Copies the dto into a new entity; every nullable field that the entity needs filled gets
         * a default here instead of null.
         */
        private fun toEntity(dto: EkoMessageDto): EkoMessageEntity = EkoMessageEntity().apply {
            messageId = dto.messageId
            // Missing channel and user ids are stored as empty strings.
            channelId = dto.channelId.orEmpty()
            userId = dto.userId.orEmpty()
            parentId = dto.parentId
            fileId = dto.fileId
            channelSegment = dto.channelSegment
            childrenNumber = dto.childrenNumber
            editedAt = dto.editedAt
            isDeleted = dto.isDeleted
            readByCount = dto.readByCount
            flagCount = dto.flagCount
            tags = dto.tags ?: AmityTags()
            reactions = dto.reactions ?: AmityReactionMap()
            reactionCount = dto.reactionsCount
            // Every message read from the server is marked SYNCED.
            syncState = AmityMessage.State.SYNCED.stateName
            // A message without dataType is stored as CUSTOM; for example, dataType null gives
            // AmityMessage.DataType.CUSTOM.apiKey.
            type = dto.dataType ?: AmityMessage.DataType.CUSTOM.apiKey
            data = dto.data
            metadata = dto.metadata
            mentionees = dto.mentionees.orEmpty()
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
