package io.melsator.common.data.tinode

import io.melsator.common.data.grpc.ChatGrpcService
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.utils.json
import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.model.tinodecontact.TinodePres
import io.melsator.sdk.model.tinodecontact.TinodeWhat
import io.melsator.sdk.repository.sybemex.PublicSybeMexData
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeoutOrNull
import pbx.Model

/**
 * The connection to the chat server: client messages are queued and sent on its message loop,
 * which runs from the first message sent until disconnect, while anything collects the server's
 * messages.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TinodeService(
    chatGrpcService: ChatGrpcService,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) {
    private val coroutineScope = provideCoroutineScope(dispatcherProvider.io, "TinodeService")
    private val outgoing = Channel<Model.ClientMsg>(Channel.UNLIMITED)
    private val messageId = AtomicLong()
    private val connected = MutableStateFlow(false)

    private val serverMessages = connected
        .flatMapLatest { if (it) chatGrpcService.messageLoop(outgoing.receiveAsFlow()) else emptyFlow() }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    private val allPres: Flow<TinodePres> = serverMessages
        .filter { it.hasPres() }
        .map { it.pres.toDomain() }

    /** The presence notifications of the user's own "me" topic: contacts and topics. */
    val presFlow: Flow<TinodePres> = allPres.filter { it.topic == TOPIC_ME }

    /** The presence notifications of the other topics the user is subscribed to. */
    val topicPresFlow: Flow<TinodePres> = allPres.filter { it.topic != TOPIC_ME }

    /** Subscribes to topicId with the mode that access gives (see getMode). */
    fun subscribeToTopic(topicId: String, access: Access?) {
        send(subToTopicMsg(nextId(), topicId, getMode(topicId, access)))
    }

    /**
     * Creates a group topic described by public (JSON) and subscribes the user to it as its
     * owner; the new topic's id, or null when no answer comes in time.
     */
    suspend fun createTopic(public: String): String? =
        request { id -> createTopicMsg(id, public) }?.topic?.takeIf { it.isNotEmpty() }

    /** Subscribes to the find topic and sets the user's contacts (JSON) as its query. */
    fun setFndContacts(json: String) {
        send(subToFndMsg(nextId()))
        send(setContactsToFndMsg(nextId(), json))
    }

    /** Leaves topicId; with unsub the subscription is removed too. */
    fun leaveTopic(topicId: String, unsub: Boolean) {
        send(unsubFromTopicMsg(nextId(), topicId, unsub))
    }

    /** Shows or hides the user's presence to contacts: the P permission of "me". */
    fun setPresenceVisible(visible: Boolean) {
        val mode = if (visible) DEFAULT_USR_MODE else DEFAULT_USR_MODE.replace(P_PERMISSION.toString(), "")
        send(setWpStatusMsg(nextId(), TOPIC_ME, mode))
    }

    /** The description of topicId (for a user's topic, the user); null when no answer comes in time. */
    suspend fun getDesc(topicId: String): Model.TopicDesc? =
        request { id -> getTopicDescMsg(id, topicId) }?.takeIf { it.hasDesc() }?.desc

    /** The subscribers of topicId; null when no answer comes in time. */
    suspend fun getSubs(topicId: String): List<Model.TopicSub>? =
        request { id -> getTopicSubsMsg(id, topicId) }?.subList

    /** Sends the message built with a new id and waits for the meta message that answers it. */
    private suspend fun request(message: (String) -> Model.ClientMsg): Model.ServerMeta? = coroutineScope {
        val id = nextId()
        // The answer is awaited before the request goes out, so it cannot be missed.
        val answer = async(start = CoroutineStart.UNDISPATCHED) {
            serverMessages.first { it.hasMeta() && it.meta.id == id }
        }
        send(message(id))
        withTimeoutOrNull(REQUEST_TIMEOUT_MILLIS) { answer.await() }?.meta
            .also { answer.cancel() }
    }

    /** Closes the message loop; the next message sent opens it again. */
    fun disconnect() {
        connected.value = false
    }

    private fun send(message: Model.ClientMsg) {
        connected.value = true
        outgoing.trySend(message)
    }

    private fun nextId(): String = messageId.incrementAndGet().toString()

    companion object {
        const val TOPIC_ME = "me"
        private const val REQUEST_TIMEOUT_MILLIS = 10_000L
    }
}

private fun Model.ServerPres.toDomain() = TinodePres(
    topic = topic,
    chatUserId = src,
    what = when (what) {
        Model.ServerPres.What.ON -> TinodeWhat.ON
        Model.ServerPres.What.OFF -> TinodeWhat.OFF
        Model.ServerPres.What.UPD -> TinodeWhat.UPD
        Model.ServerPres.What.ACS -> TinodeWhat.ACS
        Model.ServerPres.What.GONE -> TinodeWhat.GONE
        Model.ServerPres.What.UA -> TinodeWhat.UA
        Model.ServerPres.What.MSG -> TinodeWhat.MSG
        else -> null
    },
    actorUserId = actorUserId.ifEmpty { null },
    access = if (hasAcs()) Access(want = acs.want, given = acs.given) else null,
    // A UA presence carries a public watch party as JSON in its user agent.
    publicSybeMex = userAgent.takeIf { it.isNotEmpty() }?.let {
        runCatching { json.decodeFromString(PublicSybeMexData.serializer(), it) }.getOrNull()
    }
)
