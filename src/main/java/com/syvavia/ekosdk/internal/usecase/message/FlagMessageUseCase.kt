/*
 * Asks the message repository to flag one message by its id and hands the resulting Completable
 * back to the caller.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Completable

class FlagMessageUseCase {

    fun execute(messageId: String, vararg flagTypes: AmityFlagType): Completable {
        return MessageRepository().flagMessage(messageId)
    }

}
