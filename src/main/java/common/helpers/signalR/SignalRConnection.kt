/*
 * Runs one SignalR JSON-protocol client over an OkHttp web socket. initializeSignalR must run
 * first: it stores the hub URL, the HTTP client and the retry settings that connect reads. connect
 * negotiates a token on a single-thread scheduler, opens the socket and sends the handshake, and
 * moves to CONNECTED on the server's first reply; later records go to handleMessage, which routes
 * invocations of subscribed targets to the message listener and completions to the status
 * listeners. The state, the current socket and a generation counter are shared by caller threads,
 * the scheduler and OkHttp's callback thread, so callbacks of stale sockets and cancelled connects
 * are dropped.
 */
package common.helpers.signalR

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import common.helpers.ServiceUrlHelper
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.CookieManager
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * One connection to a SignalR hub over a web socket, speaking the hub's JSON protocol: it
 * negotiates, opens the socket, hands the messages of the subscribed targets to the message
 * listener and reports the socket's state and each invocation's outcome to the status listeners.
 */
class SignalRConnection(
    private val retryPolicy: SignalRRetryPolicy,
    private val cookieManager: CookieManager,
    private val serviceUrlHelper: ServiceUrlHelper,
) {

    /**
     * Called on the socket's callback thread, with the message's single argument or else its whole
     * arguments array.
     */
    interface MessageListener {
        fun messageUpdate(target: String, message: JsonElement)
    }

    /**
     * Every close by the server and every failure ends with onSocketClosed(false), and a failure
     * reports onSocketError first; onSocketClosed(true) comes only from disconnect.
     */
    interface StatusListeners {
        fun onInvocationSuccess(method: String, invocationData: Any?)
        fun onSocketOpened()
        fun onSocketError(throwable: Throwable)
        fun onSocketClosed(byUser: Boolean)
        fun onInvocationError(method: String)
    }

    private enum class State { DISCONNECTED, CONNECTING, CONNECTED }

    private class Settings(
        val hubUrl: String,
        val needsCookies: Boolean,
        val skipNegotiation: Boolean,
        val client: OkHttpClient,
    )

    private class PendingInvocation(val method: String, val invocationData: Any?)

    private companion object {
        /**
         * Every protocol record, the handshake included, ends with this separator, and one text
         * frame can carry several records.
         */
        const val RECORD_SEPARATOR = '\u001e'
        /**
         * Message type numbers of the SignalR hub protocol: invocation, completion, ping and
         * close.
         */
        const val TYPE_INVOCATION = 1
        const val TYPE_COMPLETION = 3
        const val TYPE_PING = 6
        const val TYPE_CLOSE = 7
        const val NORMAL_CLOSURE = 1000
    }

    private val gson = Gson()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private val targets: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val pendingInvocations = ConcurrentHashMap<String, PendingInvocation>()
    /**
     * Each doInvoke takes the next number, starting at 1, as its invocation id.
     */
    private val invocationIds = AtomicInteger()
    /**
     * Bumped by disconnect so that a connect already running on the scheduler drops its result.
     */
    private val connectGeneration = AtomicInteger()

    private var settings: Settings? = null
    private var messageListener: MessageListener? = null
    private var statusListeners: StatusListeners? = null

    @Volatile private var state = State.DISCONNECTED
    @Volatile private var webSocket: WebSocket? = null
    /**
     * Set by reconnectAfterClosedConnection and cleared by a successful handshake or by
     * disconnect; while it is null, the next retry counts as the first.
     */
    private var pendingReconnect: ScheduledFuture<*>? = null
    private var keepAlive: ScheduledFuture<*>? = null

    fun onMessageReceivedListener(listener: MessageListener) {
        messageListener = listener
    }

    fun onStatusListeners(listener: StatusListeners) {
        statusListeners = listener
    }

    fun isInitialized(): Boolean = settings != null

    fun isConnected(): Boolean = state == State.CONNECTED

    fun isDisconnected(): Boolean = state == State.DISCONNECTED

    /**
     * Sets the hub to connect to; [skipNegotiation] opens the socket without asking the server for
     * a connection token first. The timeouts give the socket's read timeout (how long the server
     * may stay silent) and how often the client pings.
     */
    fun initializeSignalR(
        baseUrl: String,
        hubUrl: String,
        needsCookies: Boolean,
        reconnectIntervalMilliseconds: Long,
        retryAttemptsForLogging: Long,
        idleBeforeFirstRetryMilliSeconds: Long,
        skipNegotiation: Boolean = false,
        hubServerTimeoutMillis: Long,
        hubKeepAliveIntervalMillis: Long,
    ) {
        retryPolicy.reconnectIntervalMilliseconds = reconnectIntervalMilliseconds
        retryPolicy.retryAttemptsForLogging = retryAttemptsForLogging
        retryPolicy.idleBeforeFirstRetryMilliSeconds = idleBeforeFirstRetryMilliSeconds
        // The read timeout ends a socket that receives no frame in time, and OkHttp also sends web
        // socket ping frames at the keep-alive interval.
        val client = OkHttpClient.Builder()
            .readTimeout(hubServerTimeoutMillis, TimeUnit.MILLISECONDS)
            .pingInterval(hubKeepAliveIntervalMillis, TimeUnit.MILLISECONDS)
            .build()
        settings = Settings(
            hubUrl = serviceUrlHelper.generateUrl(baseUrl, listOf(hubUrl)),
            needsCookies = needsCookies,
            skipNegotiation = skipNegotiation,
            client = client,
        )
        // Calling initialize again replaces the earlier ping task rather than adding another; the
        // guard is needed because scheduleWithFixedDelay throws on an interval of 0 or less.
        keepAlive?.cancel(false)
        if (hubKeepAliveIntervalMillis > 0) {
            keepAlive = scheduler.scheduleWithFixedDelay(
                { if (isConnected()) send(JsonObject().apply { addProperty("type", TYPE_PING) }) },
                hubKeepAliveIntervalMillis, hubKeepAliveIntervalMillis, TimeUnit.MILLISECONDS
            )
        }
    }

    fun connect() {
        val settings = settings ?: return
        // Only a disconnected connection starts a connect, so repeated calls while connecting or
        // connected do nothing.
        if (state != State.DISCONNECTED) return
        state = State.CONNECTING
        // The generation is read before the work is queued; if disconnect runs meanwhile, the
        // check after negotiation keeps the socket from opening and failures go unreported.
        val generation = connectGeneration.get()
        scheduler.execute {
            try {
                // Negotiation is a blocking HTTP call, so it runs on the scheduler thread and not
                // the caller's.
                val connectionToken = if (settings.skipNegotiation) null else negotiate(settings)
                if (state != State.CONNECTING || generation != connectGeneration.get()) return@execute
                openSocket(settings, connectionToken)
            } catch (e: Exception) {
                if (generation == connectGeneration.get()) onSocketFailed(null, e)
            }
        }
    }

    fun reconnect() {
        if (isDisconnected()) connect()
    }

    /**
     * Connects again after a close that the user did not ask for, waiting longer before the first
     * attempt; gives up once the retry policy's attempts are used.
     */
    fun reconnectAfterClosedConnection() {
        if (!retryPolicy.shouldRetryToConnect()) return
        // No retry is pending only for the first attempt after a working connection closed.
        val delay = if (pendingReconnect == null) retryPolicy.getIdleBeforeRetryAfterClose() else retryPolicy.reconnectIntervalMilliseconds
        retryPolicy.increaseAttempts()
        pendingReconnect?.cancel(false)
        // reconnect connects only if the connection is still disconnected when the delay ends, so
        // a connect made meanwhile is not doubled.
        pendingReconnect = scheduler.schedule({ reconnect() }, delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Closes the socket on the user's request: listeners hear a close by the user, and [onDisconnected]
     * runs once the connection is down.
     */
    fun disconnect(onDisconnected: (() -> Unit)?) {
        // Incremented first, so any connect still running on the scheduler discards its outcome.
        connectGeneration.incrementAndGet()
        pendingReconnect?.cancel(false)
        pendingReconnect = null
        val socket = webSocket
        // Clearing the field before closing makes the socket's own callbacks see a stale socket
        // and skip the close and failure handlers.
        webSocket = null
        val wasOpen = state != State.DISCONNECTED
        state = State.DISCONNECTED
        // Pending invocations are dropped without any error callback.
        pendingInvocations.clear()
        if (socket != null) {
            // A close record tells the hub the client is leaving before the socket closes with
            // code 1000.
            socket.send(JsonObject().apply { addProperty("type", TYPE_CLOSE) }.toString() + RECORD_SEPARATOR)
            socket.close(NORMAL_CLOSURE, null)
        }
        // Listeners hear a close only if a connect had started, so a second disconnect stays
        // silent, but onDisconnected runs every time.
        if (wasOpen) statusListeners?.onSocketClosed(true)
        onDisconnected?.invoke()
    }

    /** Messages of [target] reach the message listener from now on. */
    fun subscribeTargets(target: String) {
        targets.add(target)
    }

    /**
     * Calls the hub method [invocationName] with [extraOptions] as its argument; the status
     * listeners hear its outcome with [invocationData]. Nothing is sent while disconnected.
     */
    fun doInvoke(invocationName: String, extraOptions: Any?, invocationData: Any? = null): Disposable? {
        if (!isConnected()) return null
        val invocationId = invocationIds.incrementAndGet().toString()
        // Registered before sending so that a fast completion can find it.
        pendingInvocations[invocationId] = PendingInvocation(invocationName, invocationData)
        val message = JsonObject().apply {
            addProperty("type", TYPE_INVOCATION)
            addProperty("invocationId", invocationId)
            addProperty("target", invocationName)
            // Null options send an empty arguments array; otherwise Gson turns them into the
            // single argument.
            add("arguments", JsonArray().apply { extraOptions?.let { add(gson.toJsonTree(it)) } })
        }
        // A missing socket or one that refuses the message reports an invocation error at once.
        if (!send(message)) {
            pendingInvocations.remove(invocationId)
            statusListeners?.onInvocationError(invocationName)
            return null
        }
        // Disposing only forgets the invocation, so its completion reaches no listener; the call
        // on the hub is not cancelled.
        return Disposable.fromAction { pendingInvocations.remove(invocationId) }
    }

    private fun negotiate(settings: Settings): String? {
        // Posts an empty body to hubUrl, trailing slashes removed, plus
        // "/negotiate?negotiateVersion=1".
        val request = withCookies(
            Request.Builder()
                .url(settings.hubUrl.trimEnd('/') + "/negotiate?negotiateVersion=1")
                .post("".toRequestBody("text/plain".toMediaType())),
            settings
        ).build()
        // A non-success status throws, which connect reports as a socket failure.
        settings.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("Negotiation failed with ${response.code}")
            val body = JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
            // The token is read from connectionToken, or else from connectionId; with neither, the
            // socket opens with no id.
            return (body.get("connectionToken") ?: body.get("connectionId"))?.asString
        }
    }

    private fun openSocket(settings: Settings, connectionToken: String?) {
        val url = settings.hubUrl.replaceFirst("http", "ws") +
            (connectionToken?.let { (if (settings.hubUrl.contains('?')) "&" else "?") + "id=$it" } ?: "")
        val request = withCookies(Request.Builder().url(url), settings).build()
        // The callbacks compare their socket with this field to ignore sockets that were replaced
        // or disconnected.
        webSocket = settings.client.newWebSocket(request, object : WebSocketListener() {
            // The server's first record answers the handshake; every later record is a normal
            // message.
            private var handshakeDone = false

            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The handshake asks for JSON protocol version 1, and the connection is not live
                // until the server replies to it.
                webSocket.send("{\"protocol\":\"json\",\"version\":1}$RECORD_SEPARATOR")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (webSocket !== this@SignalRConnection.webSocket) return
                text.split(RECORD_SEPARATOR).filter { it.isNotBlank() }.forEach { record ->
                    val message = JsonParser.parseString(record).asJsonObject
                    if (!handshakeDone) {
                        handshakeDone = true
                        // A handshake error closes the socket and is reported as a failure; the
                        // return also skips any records after it in the same frame.
                        message.get("error")?.let {
                            webSocket.close(NORMAL_CLOSURE, null)
                            onSocketFailed(webSocket, IllegalStateException(it.asString))
                            return
                        }
                        // Only a successful handshake marks the connection live, resets the retry
                        // attempts and clears the pending retry, so the next unexpected close
                        // again waits the longer idle time.
                        state = State.CONNECTED
                        retryPolicy.clearAttempts()
                        pendingReconnect = null
                        statusListeners?.onSocketOpened()
                    } else {
                        handleMessage(webSocket, message)
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the server's close frame so that the socket goes on to onClosed.
                webSocket.close(NORMAL_CLOSURE, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket !== this@SignalRConnection.webSocket) return
                onSocketClosedByServer()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // onSocketFailed ignores failures of sockets that are no longer current.
                onSocketFailed(webSocket, t)
            }
        })
    }

    private fun handleMessage(webSocket: WebSocket, message: JsonObject) {
        when (message.get("type")?.asInt) {
            TYPE_INVOCATION -> {
                val target = message.get("target")?.asString ?: return
                // Invocations of targets that were never subscribed are dropped.
                if (target !in targets) return
                val arguments = message.getAsJsonArray("arguments")
                // A single argument is passed as itself, e.g. [{"a":1}] becomes {"a":1}; zero or
                // several arguments go as the array, and a missing array as an empty one.
                val payload: JsonElement = if (arguments != null && arguments.size() == 1) arguments[0] else arguments ?: JsonArray()
                messageListener?.messageUpdate(target, payload)
            }
            TYPE_COMPLETION -> {
                // Removing the entry makes each invocation report at most once; completions with
                // an unknown or disposed id are ignored.
                val invocation = message.get("invocationId")?.asString?.let { pendingInvocations.remove(it) } ?: return
                if (message.has("error")) {
                    statusListeners?.onInvocationError(invocation.method)
                } else {
                    statusListeners?.onInvocationSuccess(invocation.method, invocation.invocationData)
                }
            }
            TYPE_CLOSE -> {
                webSocket.close(NORMAL_CLOSURE, null)
                // A close record reaches the listeners only when it came on the current socket.
                if (webSocket === this.webSocket) onSocketClosedByServer()
            }
        }
    }

    private fun onSocketClosedByServer() {
        webSocket = null
        state = State.DISCONNECTED
        pendingInvocations.clear()
        statusListeners?.onSocketClosed(false)
    }

    private fun onSocketFailed(socket: WebSocket?, throwable: Throwable) {
        // A null socket means negotiation or opening failed, which concerns the current attempt,
        // so it is always reported.
        if (socket != null && socket !== webSocket) return
        webSocket = null
        state = State.DISCONNECTED
        pendingInvocations.clear()
        statusListeners?.onSocketError(throwable)
        statusListeners?.onSocketClosed(false)
    }

    /**
     * False when no socket is set or OkHttp refuses the message.
     */
    private fun send(message: JsonObject): Boolean =
        webSocket?.send(message.toString() + RECORD_SEPARATOR) ?: false

    private fun withCookies(builder: Request.Builder, settings: Settings): Request.Builder {
        // Only hubs that need cookies get them: the cookie manager's headers for the hub URL are
        // copied into the request, each header's values joined with "; ".
        if (!settings.needsCookies) return builder
        val uri = URI(settings.hubUrl)
        cookieManager.get(uri, emptyMap()).forEach { (name, values) ->
            if (values.isNotEmpty()) builder.header(name, values.joinToString("; "))
        }
        return builder
    }
}
