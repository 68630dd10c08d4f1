/*
 * Sends an update for one message through the message repository. It forwards data, tags, metadata
 * and mentionees as given; each may be null, and how null is handled is left to the repository.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import com.google.gson.JsonObject

import io.reactivex.Completable

class MessageUpdateUseCase {

    fun execute(
        messageId: String,
        data: JsonObject?,
        tags: AmityTags?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Completable {
        return MessageRepository()
            .updateMessage(messageId, data, tags, metadata, mentionees)
    }

}
