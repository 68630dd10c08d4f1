/*
 * Streams the latest message of a channel from a new message repository and passes the isDeleted
 * filter through as given, null included.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Flowable

class GetLatestMessageUseCase {

    fun execute(channelId: String, isDeleted: Boolean?): Flowable<AmityMessage> {
        return MessageRepository().getLatestMessage(channelId, isDeleted)
    }

}
