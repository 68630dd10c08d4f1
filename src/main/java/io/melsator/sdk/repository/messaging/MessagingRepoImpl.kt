package io.melsator.sdk.repository.messaging

import io.melsator.common.data.database.AppDatabase
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.model.messaging.ChatOwnerCrossRef
import io.melsator.sdk.model.messaging.ChatParticipantCrossRef
import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.messaging.TopicPrivateData
import io.melsator.sdk.model.messaging.TopicType
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import java.util.Date
import kotlinx.coroutines.awaitCancellation
import pbx.Model

/**
 * The user's chat topics: stored in the database, fetched from the chat server when new or asked
 * for, and kept subscribed on the server.
 */
internal class MessagingRepoImpl(
    database: AppDatabase,
    private val tinode: TinodeService,
    private val tinodeContactRepo: TinodeContactRepo,
) : MessagingRepo {
    private val dao = database.messagingDao()

    /** Subscribes to every stored topic, so their presences arrive, until the caller stops. */
    override suspend fun subscribe() {
        dao.getTopics().forEach { tinode.subscribeToTopic(it.chatId, it.access) }
        awaitCancellation()
    }

    override suspend fun isTopicExists(topicId: String): Boolean = dao.getTopic(topicId) != null

    /** Stores the topic with its participants and subscribes to it; the actor is its owner. */
    override suspend fun proceedNewTopic(topicId: String, actorUserId: String?) {
        val topic = getTopic(topicId, forceRefresh = true).getOrNull() ?: return
        actorUserId?.let { dao.saveOwner(ChatOwnerCrossRef(chatId = topicId, chatUserId = it)) }
        updateTopicParticipants(topicId)
        tinode.subscribeToTopic(topicId, topic.access)
    }

    /** Participants not yet stored as contacts are fetched from the server. */
    override suspend fun updateTopicParticipants(topicId: String) {
        val subs = tinode.getSubs(topicId) ?: return
        subs.forEach { sub ->
            if (tinodeContactRepo.getTinodeContact(sub.userId) == null) {
                tinodeContactRepo.refreshTinodeContact(sub.userId)
            }
        }
        dao.replaceParticipants(topicId, subs.map { ChatParticipantCrossRef(chatId = topicId, chatUserId = it.userId) })
    }

    override suspend fun getTopic(topicId: String, forceRefresh: Boolean): Result<Topic?> = runCatching {
        val stored = dao.getTopic(topicId)
        if (stored != null && !forceRefresh) return@runCatching stored
        val desc = tinode.getDesc(topicId) ?: return@runCatching stored
        desc.toTopic(topicId, stored).also { dao.saveTopic(it) }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
}

private fun Long.toDateOrNull(): Date? = if (this > 0L) Date(this) else null

/** The watch party stream of a stored topic is kept; the server does not send it. */
private fun Model.TopicDesc.toTopic(topicId: String, stored: Topic?) = Topic(
    chatId = topicId,
    name = name.ifEmpty { null },
    seq = seq,
    readSeq = read,
    recvSeq = recv,
    createdAt = created.toDateOrNull(),
    updatedAt = updated.toDateOrNull(),
    touchedAt = touched.toDateOrNull(),
    access = if (hasAcs()) Access(want = acs.want, given = acs.given) else null,
    type = when (type) {
        Model.TopicType.TOPIC_TYPE_WP -> TopicType.WP
        Model.TopicType.TOPIC_TYPE_MANAGED_GROUP -> TopicType.MANAGED_GROUP
        else -> TopicType.CHAT
    },
    privateData = TopicPrivateData(mute = muted)
).apply {
    sybeMexStreamId = stored?.sybeMexStreamId
    sybeMexStreamName = stored?.sybeMexStreamName
}
