package com.elvivik.socialcloud.sdk.chat

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.chat.message.AmityMessageCreateTargeter
import com.elvivik.socialcloud.sdk.chat.message.AmityMessageQuery
import com.elvivik.socialcloud.sdk.core.reaction.AmityMessageReactionQuery
import com.syvavia.ekosdk.internal.usecase.message.GetMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageDeleteUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Repository for managing chat messages in channels.
 * This class provides methods to create, retrieve, delete, and manage reactions for messages.
 */
class AmityMessageRepository {

    /**
     * Creates a new query builder for retrieving messages in a channel.
     *
     * @param channelId The ID of the channel containing the messages.
     * @return An [AmityMessageQuery.Builder] to configure and execute the query.
     */
    fun getMessages(channelId: String) = AmityMessageQuery.Builder()
            .channelId(channelId)

    /**
     * Retrieves a message by its ID asynchronously.
     *
     * @param messageId The unique identifier of the message.
     * @return A [Flowable] emitting the corresponding [AmityMessage].
     */
    fun getMessage(messageId: String): Flowable<AmityMessage> = GetMessageUseCase().execute(messageId)

    /**
     * Creates a new message targeter for a specified channel.
     *
     * @param channelId The ID of the channel where the message will be sent.
     * @return An [AmityMessageCreateTargeter.Builder] to configure the message.
     */
    fun createMessage(channelId: String) = AmityMessageCreateTargeter.Builder()
            .channelId(channelId)

    /**
     * Deletes a message by its ID asynchronously.
     *
     * @param messageId The unique identifier of the message to delete.
     * @return A [Completable] indicating the operation succeeded in the deletion process.
     */
    fun deleteMessage(messageId: String): Completable = MessageDeleteUseCase().execute(messageId)

    /**
     * Creates a query builder for retrieving reactions to a specific message.
     *
     * @param messageId The ID of the message for which reactions are queried.
     * @return An [AmityMessageReactionQuery.Builder] to configure the query.
     */
    fun getReactions(messageId: String) = AmityMessageReactionQuery.Builder(messageId)
}
