// Part of the watch-party servers' stand-in (see WatchPartyStandIn): the chat server's message
// loop (stubs/proto/pbx, the protocol that io/melsator/common/data/tinode speaks) with its topics
// (watch parties and group chats), subscriptions, invitations and presence notifications; and the
// video provider that hands out the sessions of the watch parties' video calls.
package watchparty

import com.google.protobuf.ByteString
import com.google.gson.JsonParser
import com.melsator.providers.solvidor.GenerateRequest
import com.melsator.providers.solvidor.GenerateResponse
import com.melsator.providers.solvidor.SolvidorProviderGrpc
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.stub.StreamObserver
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import pbx.Model
import pbx.NodeGrpc

internal class ChatServer(private val state: WatchPartyState) : NodeGrpc.NodeImplBase() {

    /** The open message loops of each user. */
    private val loops = ConcurrentHashMap<String, MutableSet<StreamObserver<Model.ServerMsg>>>()

    override fun messageLoop(response: StreamObserver<Model.ServerMsg>): StreamObserver<Model.ClientMsg> {
        // The caller is taken from the call's own sign-in, so the stream needs no hi or login
        // message; a Tinode server instead expects hi and then login on the stream before other
        // requests.
        val user = state.caller()
        if (user == null) {
            response.onError(Status.UNAUTHENTICATED.withDescription("Sign in first").asRuntimeException())
            return object : StreamObserver<Model.ClientMsg> {
                override fun onNext(value: Model.ClientMsg) = Unit
                override fun onError(t: Throwable) = Unit
                override fun onCompleted() = Unit
            }
        }
        // A stream observer is not thread-safe: whoever sends on this loop takes its lock.
        val out = object : StreamObserver<Model.ServerMsg> {
            override fun onNext(value: Model.ServerMsg) = synchronized(this) { response.onNext(value) }
            override fun onError(t: Throwable) = synchronized(this) { response.onError(t) }
            override fun onCompleted() = synchronized(this) { response.onCompleted() }
        }
        loops.getOrPut(user.id) { ConcurrentHashMap.newKeySet() } += out
        return object : StreamObserver<Model.ClientMsg> {
            override fun onNext(value: Model.ClientMsg) {
                runCatching { handle(user, value, out) }.onFailure { System.err.println("[watchparty] chat: $it") }
            }

            override fun onError(t: Throwable) = closed()

            override fun onCompleted() {
                closed()
                runCatching { out.onCompleted() }
            }

            private fun closed() {
                loops[user.id]?.remove(out)
                if (loops[user.id].isNullOrEmpty()) {
                    state.topics.values.filter { it.online.remove(user.id) }.forEach { presence(it, user.id, Model.ServerPres.What.OFF) }
                }
            }
        }
    }

    private fun handle(user: WatchPartyState.User, message: Model.ClientMsg, out: StreamObserver<Model.ServerMsg>) {
        // Only sub, leave, set and get are acted on here; any other client message, pub and note
        // among them, is dropped without reply, and sub, leave and set get none of the ctrl
        // replies a Tinode server sends.
        when {
            message.hasSub() -> subscribe(user, message.sub, out)
            message.hasLeave() -> state.topics[message.leave.topic]?.let { topic ->
                topic.online -= user.id
                if (message.leave.unsub) topic.subscribers -= user.id
                presence(topic, user.id, if (message.leave.unsub) Model.ServerPres.What.GONE else Model.ServerPres.What.OFF)
            }
            message.hasSet() -> set(user, message.set)
            message.hasGet() -> out.onNext(meta(user, message.get.id, message.get.topic, message.get.query.what))
        }
    }

    private fun subscribe(user: WatchPartyState.User, sub: Model.ClientSub, out: StreamObserver<Model.ServerMsg>) {
        when {
            // A new topic is answered only with its description meta, whose topic field carries
            // the new grp id, where Tinode sends a ctrl message naming the new topic.
            sub.topic == TOPIC_NEW -> {
                // The topic's public data is JSON: its name, and the event of a watch party.
                val public = runCatching { JsonParser.parseString(sub.setQuery.desc.public.toStringUtf8()).asJsonObject }.getOrNull()
                val eventId = public?.get("event")?.asString.orEmpty()
                val topic = WatchPartyState.Topic(state.newId("grp"), user.id, public?.get("name")?.asString.orEmpty(), eventId.isNotEmpty(), eventId)
                topic.subscribers[user.id] = OWNER_MODE
                topic.online += user.id
                state.topics[topic.id] = topic
                out.onNext(meta(user, sub.id, topic.id, "desc"))
            }
            sub.topic.startsWith("grp") -> {
                // Any user may join, taking the mode it asks for or JOINED_MODE, with no check
                // against the topic's default access or the modes its owner gave, as Tinode makes.
                val topic = state.topics[sub.topic] ?: return
                // A watch party's default access lets anyone with its link join.
                topic.subscribers.putIfAbsent(user.id, sub.setQuery.sub.mode.ifEmpty { JOINED_MODE })
                if (topic.online.add(user.id)) presence(topic, user.id, Model.ServerPres.What.ON)
            }
        }
    }

    private fun set(user: WatchPartyState.User, set: Model.ClientSet) {
        val topic = state.topics[set.topic] ?: return
        val invitee = set.query.sub.userId
        if (invitee.isEmpty()) {
            if (set.query.sub.mode.isNotEmpty()) topic.subscribers[user.id] = set.query.sub.mode
            return
        }
        if (topic.subscribers[user.id] == null || state.users[invitee] == null) return
        topic.subscribers[invitee] = set.query.sub.mode
        val access = Model.AccessMode.newBuilder().setGiven(set.query.sub.mode).setWant(set.query.sub.mode)
        send(invitee, pres("me", topic.id, Model.ServerPres.What.ACS, user.id).setAcs(access))
        presence(topic, invitee, Model.ServerPres.What.ACS)
    }

    /** Tells the users on the topic, other than src, what happened to src. */
    private fun presence(topic: WatchPartyState.Topic, src: String, what: Model.ServerPres.What) {
        topic.online.filter { it != src }.forEach { send(it, pres(topic.id, src, what, src)) }
    }

    private fun send(userId: String, pres: Model.ServerPres.Builder) {
        val message = Model.ServerMsg.newBuilder().setPres(pres).build()
        loops[userId].orEmpty().forEach { runCatching { it.onNext(message) } }
    }

    private fun pres(topic: String, src: String, what: Model.ServerPres.What, actor: String) =
        Model.ServerPres.newBuilder().setTopic(topic).setSrc(src).setWhat(what).setActorUserId(actor)

    /** The answer to a get: the topic's (or user's) description, or its subscribers. */
    private fun meta(user: WatchPartyState.User, id: String, topicId: String, what: String): Model.ServerMsg {
        val meta = Model.ServerMeta.newBuilder().setId(id).setTopic(topicId)
        val topic = state.topics[topicId]
        val other = state.users[topicId]
        when {
            what == "sub" && topic != null -> topic.subscribers.forEach { (userId, mode) ->
                meta.addSub(Model.TopicSub.newBuilder().setUserId(userId).setOnline(userId in topic.online)
                    .setAcs(Model.AccessMode.newBuilder().setGiven(mode).setWant(mode)))
            }
            what == "desc" && topic != null -> {
                val mode = topic.subscribers[user.id] ?: JOINED_MODE
                meta.setDesc(Model.TopicDesc.newBuilder().setName(topic.name).setOnline(topic.online.isNotEmpty())
                    .setType(if (topic.isWatchParty) Model.TopicType.TOPIC_TYPE_WP else Model.TopicType.TOPIC_TYPE_CHAT)
                    .setCreated(topic.created).setUpdated(topic.created).setTouched(topic.created)
                    .setPrivate(ByteString.copyFromUtf8(topic.eventId))
                    .setAcs(Model.AccessMode.newBuilder().setGiven(mode).setWant(mode)))
            }
            what == "desc" && other != null -> meta.setDesc(Model.TopicDesc.newBuilder().setExternalId(other.id)
                .setBypassId(other.username.substringAfter('/', "")).setName(other.publicName.ifEmpty { other.name })
                .setPhoto(other.avatar).setOnline(!loops[other.id].isNullOrEmpty()))
        }
        return Model.ServerMsg.newBuilder().setMeta(meta).build()
    }

    private companion object {
        const val TOPIC_NEW = "new"
        const val OWNER_MODE = "JRWPASDO"
        const val JOINED_MODE = "JRWPAS"
    }
}

/**
 * The sessions of the watch parties' video calls: one per topic, for its subscribers, while fewer
 * than WatchPartyData.MAX_CALL_PARTICIPANTS are on it. The token carries the caller's connection
 * data, which the video-call stand-in (stubs/com/opentok) hands to the other participants.
 */
internal class VideoProvider(private val state: WatchPartyState) : SolvidorProviderGrpc.SolvidorProviderImplBase() {

    override fun generate(request: GenerateRequest, response: StreamObserver<GenerateResponse>) {
        val user = state.caller() ?: return response.onError(Status.UNAUTHENTICATED.asRuntimeException())
        val topic = state.topics[request.topicId]
        if (topic == null || topic.subscribers[user.id] == null) {
            return response.onError(Status.PERMISSION_DENIED.withDescription("Not in watch party ${request.topicId}").asRuntimeException())
        }
        if (topic.online.size > WatchPartyData.MAX_CALL_PARTICIPANTS) {
            // The "code" trailer 5 tells the client that the party is full.
            val trailers = Metadata().apply { put(Metadata.Key.of("code", Metadata.ASCII_STRING_MARSHALLER), "5") }
            return response.onError(Status.RESOURCE_EXHAUSTED.withDescription("Watch party is full").asRuntimeException(trailers))
        }
        val sessionId = "session-${topic.id}"
        val data = "{\"slUserId\":\"${user.id}\"}"
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString("$sessionId\n$data".toByteArray())
        response.onNext(GenerateResponse.newBuilder().setApiKey("wp-video").setSessionId(sessionId).setToken(token).build())
        response.onCompleted()
    }
}
