package io.melsator.sdk.repository.messaging

import io.melsator.sdk.model.messaging.Topic

interface MessagingRepo {

    suspend fun subscribe()

    suspend fun isTopicExists(topicId: String): Boolean

    /**
     * actorUserId is the user whose action created the topic, or null when unknown.
     */
    suspend fun proceedNewTopic(topicId: String, actorUserId: String?)

    suspend fun updateTopicParticipants(topicId: String)

    /**
     * With forceRefresh the topic is fetched from the server even when it is stored.
     */
    suspend fun getTopic(topicId: String, forceRefresh: Boolean): Result<Topic?>
}
