package com.syvavia.ekosdk.internal.repository.message.helper

import androidx.annotation.WorkerThread
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mapper.EkoMessageMapper

internal class MessageRepositoryHelper {

    /**
     * Fills the sender and the signed-in user's reactions into the given entity in place and
     * returns it. Both read the database synchronously, so this must stay off the main thread.
     */
    @WorkerThread
    fun attachDataToEkoMessage(message: EkoMessageEntity): EkoMessageEntity {
        message.user = UserDatabase.get().userDao().getByIdNow(message.userId)
        message.myReactions = UserDatabase.get().reactionDao()
            .getAllMyReactionsByReferenceTypeAndReferenceIdNow(ReactionReferenceType.MESSAGE.value, message.messageId)
            .map { it.reactionName }
        return message
    }

    @WorkerThread
    fun mapToExternalModel(message: EkoMessageEntity): AmityMessage = EkoMessageMapper().map(message)
}
