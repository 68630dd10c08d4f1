/*
 * Keeps one engine.io connection per active access token and speaks socket.io text packets over
 * it. The init block watches the account table and passes the first account's token to connect,
 * which tears down any old engine, opens a new one and sends a connect packet carrying the token
 * once the transport opens. Incoming text goes through onPacket. A connect answer turns
 * connectionEvents to CONNECTED, which releases requests waiting in emit. An ack completes the
 * emitter stored in pendingAcks under its id, and a server event goes to the listener keyed by its
 * name. Every path that loses the connection runs setDisconnected, which fails all waiting
 * requests.
 */
package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.ekosdk.internal.api.event.ChannelDidBanListener
import com.syvavia.ekosdk.internal.api.event.ChannelDidCreateListener
import com.syvavia.ekosdk.internal.api.event.MessageDidCreateListener
import com.syvavia.ekosdk.internal.api.event.MessageDidUpdateListener
import com.syvavia.ekosdk.internal.api.event.SocketEventListener
import com.syvavia.ekosdk.internal.api.event.UserDidUpdateListener
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.socket.engineio.client.Socket
import io.socket.engineio.client.transports.WebSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * The SDK's socket to the chat server: socket.io packets (protocol 5, text encoding) over an
 * engine.io connection to the stored socket url. It connects as the active account once that
 * account holds an access token, and closes when no account is active.
 *
 * Packets: `0{"token":...}` connect, `1` disconnect, `2<id>["method",payload]` a request (the id
 * asks for an ack) or `2["event",payload]` a server event, `3<id>[reply]` the ack of request id,
 * `4{...}` a refused connect.
 *
 * [call] and [rpc] send at once, whether or not the result is subscribed to: callers such as
 * UserDidUpdateListener rely on the request going out (the converters store the reply). A request
 * made while the socket is down waits for the next connect.
 */
object EkoSocket {

    private const val PATH = "/socket.io/"
    /**
     * How long onClosed waits before reopening after the server or network drops the connection.
     */
    private const val RECONNECT_DELAY_SECONDS = 5L

    private val gson = EkoGson.get()
    /**
     * Starts at DISCONNECTED and, as a BehaviorProcessor, replays the latest state to each new
     * subscriber. That is how emit sends at once when already connected, and waits otherwise.
     */
    private val connectionEvents = BehaviorProcessor.createDefault(SocketConnectionEvent.DISCONNECTED)
    private val globalBanEvents = PublishProcessor.create<AmityGlobalBanEvent>()
    /**
     * Emitters of requests still waiting for their ack, keyed by the id written into the request
     * packet. An entry leaves on its ack, on cancellation, when the socket is missing at send
     * time, or on disconnect.
     */
    private val pendingAcks = ConcurrentHashMap<Int, SingleEmitter<SocketResponse>>()
    /**
     * Source of ack ids; incrementAndGet runs before use, so the first request gets id 1.
     */
    private val ackIds = AtomicInteger()

    /**
     * Keyed by each listener's event name; onEvent drops any event whose name has no entry here.
     */
    private val listeners: Map<String, SocketEventListener> by lazy {
        listOf(ChannelDidBanListener(), ChannelDidCreateListener(), MessageDidCreateListener(), MessageDidUpdateListener(), UserDidUpdateListener())
            .associateBy { it.event }
    }

    /**
     * Read without the lock by emit, so it is volatile; null while no engine is open or opening.
     */
    @Volatile
    private var socket: Socket? = null

    /**
     * The token most recently passed to connect. A scheduled reconnect compares against it, so a
     * sign-out or token change in between cancels that reconnect.
     */
    @Volatile
    private var accessToken: String = ""

    /**
     * A missing account or null token maps to the empty string, which connect treats as sign-out.
     * distinctUntilChanged keeps a repeated emission of the same token from closing and reopening
     * a live connection.
     */
    init {
        EkoDatabase.get().accountDao().currentAccountListFlowable
            .map { accounts -> accounts.firstOrNull()?.accessToken.orEmpty() }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe({ token -> connect(token) }, { Timber.e(it) })
    }

    /**
     * Sends the call's request and converts the server's reply with the call's converter. An
     * unsuccessful reply fails with an [AmitySocketException] carrying the server's code.
     */
    @JvmStatic
    fun <T> call(call: Call<T>): Single<T> {
        // cache() lets the logging subscription below and the caller's subscriptions share one
        // run. The request therefore goes out once however many subscribe, and a failure is logged
        // here while still reaching the caller.
        val result = rpc(call.request).map { call.converter.convert(it) }.cache()
        result.subscribe({}, { Timber.w(it, "socket call %s failed", call.request.method()) })
        return result
    }

    /**
     * Sends [request] and gives the server's successful reply as it came.
     */
    @JvmStatic
    fun rpc(request: SocketRequest): Single<SocketResponse> {
        // Also cached and subscribed here, so a request sent through call goes out once: call's
        // mapped Single subscribes to this cached one rather than sending again.
        val result = emit(request)
            .flatMap { response ->
                if (response.isSuccess) {
                    Single.just(response)
                } else {
                    // A reply without success becomes an error carrying the server's message
                    // (empty if absent) together with the whole response.
                    Single.error(AmitySocketException.create(response.message.orEmpty(), response))
                }
            }
            .cache()
        result.subscribe({}, { Timber.w(it, "socket request %s failed", request.method()) })
        return result
    }

    /**
     * A slow subscriber skips intermediate states and sees only the latest one.
     */
    @JvmStatic
    fun connectionEvent(): Flowable<SocketConnectionEvent> = connectionEvents.onBackpressureLatest()

    @JvmStatic
    fun getConnectionState(): Flowable<AmityConnectionState> = connectionEvent().map {
        when (it) {
            SocketConnectionEvent.CONNECTED -> AmityConnectionState.CONNECTED
            SocketConnectionEvent.DISCONNECTED -> AmityConnectionState.DISCONNECTED
        }
    }

    /**
     * Buffered so a slow subscriber loses no ban; being a PublishProcessor, subscribers only see
     * bans raised after they subscribe.
     */
    @JvmStatic
    fun getGlobalBanEvents(): Flowable<AmityGlobalBanEvent> = globalBanEvents.onBackpressureBuffer()

    /**
     * Waits for the first CONNECTED (immediately, if already connected), then registers an emitter
     * and sends. For example, method "m" with ack id 7 is sent as 27["m",{...}]: the digits run
     * straight into the bracket, which is where onPacket later splits an ack's id from its body.
     */
    private fun emit(request: SocketRequest): Single<SocketResponse> {
        return connectionEvents.filter { it == SocketConnectionEvent.CONNECTED }
            .firstOrError()
            .flatMap {
                Single.create<SocketResponse> { emitter ->
                    val id = ackIds.incrementAndGet()
                    // Registered before sending, so an ack that arrives quickly still finds its
                    // emitter.
                    pendingAcks[id] = emitter
                    // Disposing the subscriber removes the entry, so a late ack for it is ignored.
                    emitter.setCancellable { pendingAcks.remove(id) }
                    val packet = JsonArray().apply {
                        add(request.method())
                        add(gson.toJsonTree(request))
                    }
                    // Read once into a local because close or onClosed may null the volatile field
                    // at any moment.
                    val current = socket
                    // The socket can be cleared between the CONNECTED signal and this point. The
                    // request then fails with CONNECTION_ERROR instead of waiting.
                    if (current == null) {
                        pendingAcks.remove(id)
                        emitter.tryOnError(AmitySocketException.create("socket is not connected", AmityError.CONNECTION_ERROR))
                    } else {
                        current.send("2$id$packet")
                    }
                }
            }
    }

    /**
     * Synchronized so only one engine exists at a time. The token is stored before close so a
     * pending reconnect for an older token sees the change. An empty token stops after closing.
     */
    @Synchronized
    private fun connect(token: String) {
        accessToken = token
        close()
        if (token.isEmpty()) return
        val options = Socket.Options().apply {
            path = PATH
            transports = arrayOf(WebSocket.NAME)
        }
        val engine = Socket(EkoEndpoint.getSocketUrl(), options)
        // Opening the transport is not yet CONNECTED. The handler sends the socket.io connect
        // packet, e.g. 0{"token":"abc"}, and only the server's 0 answer in onPacket reports
        // CONNECTED.
        engine.on(Socket.EVENT_OPEN) {
            val auth = JsonObject().apply { addProperty("token", token) }
            engine.send("0$auth")
        }
        engine.on(Socket.EVENT_MESSAGE) { args -> (args.firstOrNull() as? String)?.let { onPacket(it) } }
        engine.on(Socket.EVENT_ERROR) { args -> Timber.w(args.firstOrNull() as? Throwable, "socket error") }
        // Captures this engine and token so onClosed can ignore a close that comes from an engine
        // that has already been replaced.
        engine.on(Socket.EVENT_CLOSE) { onClosed(engine, token) }
        // Assigned before open, so the handlers' identity check against socket already holds when
        // events start arriving.
        socket = engine
        engine.open()
    }

    @Synchronized
    private fun close() {
        // With no engine this is a no-op and reports nothing. off() runs before close() so the
        // engine's own close handler does not call onClosed and schedule a reconnect for a
        // deliberate close.
        val current = socket ?: return
        socket = null
        current.off()
        current.close()
        setDisconnected()
    }

    /**
     * The server or the network closed the connection: report it, and try again while the same
     * token is still the active one.
     */
    private fun onClosed(engine: Socket, token: String) {
        // Only the engine still held in socket counts; a close from an engine that close() already
        // dropped returns here.
        synchronized(this) {
            if (socket !== engine) return
            socket = null
        }
        setDisconnected()
        // Reconnects after the delay only if nothing has opened a socket in the meantime and the
        // same token is still current. connect takes the same monitor, which is re-entrant.
        Schedulers.io().scheduleDirect({
            synchronized(this) {
                if (socket == null && accessToken == token) connect(token)
            }
        }, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Waiting requests are failed before the map is cleared, so none is left hanging.
     */
    private fun setDisconnected() {
        pendingAcks.values.forEach {
            it.tryOnError(AmitySocketException.create("socket disconnected", AmityError.CONNECTION_ERROR))
        }
        pendingAcks.clear()
        // Pushes DISCONNECTED only on a change of state, so subscribers never see it twice in a
        // row.
        if (connectionEvents.value != SocketConnectionEvent.DISCONNECTED) {
            connectionEvents.onNext(SocketConnectionEvent.DISCONNECTED)
        }
    }

    private fun onPacket(packet: String) {
        if (packet.isEmpty()) return
        // The id is the digits between the type character and the first bracket or brace. For
        // example, 35[{...}] gives idEnd 2, id 35 and body [{...}]. A bare 1 has no bracket, so
        // idEnd is 1, the id is null and the body is empty.
        val idEnd = packet.indexOfFirst { it == '[' || it == '{' }.let { if (it < 0) packet.length else it }
        val id = packet.substring(1, idEnd).toIntOrNull()
        val body = packet.substring(idEnd)
        when (packet[0]) {
            '0' -> connectionEvents.onNext(SocketConnectionEvent.CONNECTED)
            '1' -> setDisconnected()
            '2' -> onEvent(JsonParser.parseString(body).asJsonArray)
            '3' -> {
                val reply = JsonParser.parseString(body).asJsonArray
                // An ack with no id, or with an id already failed, cancelled or answered, finds no
                // emitter and is dropped. remove ensures no emitter is completed twice.
                val emitter = id?.let { pendingAcks.remove(it) } ?: return
                // The reply is the ack array's first element; an empty array is read as an empty
                // object.
                emitter.onSuccess(gson.fromJson(reply.firstOrNull() ?: JsonObject(), SocketResponse::class.java))
            }
            '4' -> {
                Timber.w("socket connect refused: %s", body)
                setDisconnected()
            }
        }
    }

    /**
     * An event without a name is dropped, and one without a payload gets an empty object.
     */
    private fun onEvent(event: JsonArray) {
        val name = event.firstOrNull()?.asString ?: return
        val payload: JsonElement = if (event.size() > 1) event[1] else JsonObject()
        val listener = listeners[name] ?: return
        // A user update is checked for a global ban of the signed-in user before its listener
        // receives the payload as a JSON string.
        if (listener is UserDidUpdateListener) {
            checkGlobalBan(payload)
        }
        listener.call(payload.toString())
    }

    private fun checkGlobalBan(payload: JsonElement) {
        // A ban event fires only when the payload is an object, userId is a primitive, isGlobalBan
        // is true, and the id matches the signed-in user.
        val user = payload as? JsonObject ?: return
        val userId = user.get("userId")?.takeIf { it.isJsonPrimitive }?.asString ?: return
        val isGlobalBan = user.get("isGlobalBan")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        if (isGlobalBan && userId == EkoAccountCache.getMyUserId().get()) {
            globalBanEvents.onNext(AmityGlobalBanEvent(userId))
        }
    }
}
