/*
 * Removes a flag from a message by passing only the message id to a new MessageRepository and
 * returning its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Completable

internal class UnFlagMessageUseCase {

    fun execute(messageId: String, vararg flagTypes: AmityFlagType): Completable {
        return MessageRepository().unflagMessage(messageId)
    }
}
