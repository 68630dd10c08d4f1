/*
 * Blocks the calling thread until the repository's flag stream emits, then reports whether the
 * current user flagged the message, or false when unknown.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.repository.message.MessageRepository

class IsMessageFlaggedByMeUseCase {

    fun execute(messageId: String): Boolean {
        return MessageRepository()
            .getMessageFlag(messageId)
            .blockingFirst()
            ?.isFlaggedByMe()
            ?: false
    }

}
