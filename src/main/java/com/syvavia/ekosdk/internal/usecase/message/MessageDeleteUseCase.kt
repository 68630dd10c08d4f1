/*
 * Deletes a message by id through the message repository and returns its Completable as is.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Completable

class MessageDeleteUseCase {

    fun execute(messageId: String): Completable {
        return MessageRepository().deleteMessage(messageId)
    }

}
