// Stand-in of the social-chat server that the social SDK (com/elvivik, com/syvavia) talks to (plain
// stand-in: the real one can't be had). It answers the SDK's REST paths, its socket (the SDK's
// packets over engine.io, served by engine.io-server on a Ktor websocket) and its MQTT topics (a
// moquette broker), from the state of ChatNetwork; stubs/hosts points the region hosts that the
// code names here. Start it in-process with SocialChatStandIn.start(), or alone with `main`.
package socialchat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.request.header
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveText
import io.ktor.server.request.uri
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.broker.security.IAuthorizatorPolicy
import io.moquette.broker.subscriptions.Topic
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import io.netty.handler.ssl.SslContextBuilder
import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoSocket
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.engineio.server.parser.Packet
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import kotlinx.coroutines.launch
import standin.StandInServer

object SocialChatStandIn {

    /** The first REST/socket name and the first MQTT name of this stand-in in stubs/hosts. */
    const val HOST = "api.eu.amity.co"
    const val MQTT_HOST = "ssq.eu.amity.co"

    val network: ChatNetwork by lazy { ChatNetwork.load() }

    private val sockets = ConcurrentHashMap<String, MutableSet<EngineIoSocket>>()

    fun start() {
        synchronized(System.getProperties()) {
            if (System.getProperty("standin.started.$MQTT_HOST") != null) return
            System.setProperty("standin.started.$MQTT_HOST", "true")
        }
        val engine = EngineIoServer()
        engine.on("connection") { args -> accept(args[0] as EngineIoSocket) }
        network.onEvent = { userId, event, payload -> sockets[userId]?.forEach { it.send(Packet(Packet.MESSAGE, "2${JsonArray().apply { add(event); add(payload) }}")) } }
        StandInServer.start(HOST) { module(engine) }
        startBroker()
    }

    /** Whether [userId] has the SDK's socket open, and how many MQTT clients are connected. */
    fun socketOpen(userId: String): Boolean = sockets[userId].orEmpty().isNotEmpty()

    fun mqttClients(): Int = broker.listConnectedClients().size

    // ---- socket: `0{"token":...}` connects, `2<id>["method",payload]` asks, `3<id>[reply]` answers ----

    private fun accept(socket: EngineIoSocket) {
        var token: String? = null
        var userId: String? = null
        socket.on("message") { args ->
            val packet = args.firstOrNull() as? String ?: return@on
            when (packet.firstOrNull()) {
                '0' -> try {
                    token = JsonParser.parseString(packet.substring(1)).asJsonObject.str("token")
                    userId = network.userOf(token)
                    sockets.getOrPut(userId!!) { ConcurrentHashMap.newKeySet() } += socket
                    socket.send(Packet(Packet.MESSAGE, "0${obj("sid" to socket.id)}"))
                } catch (e: ChatError) {
                    socket.send(Packet(Packet.MESSAGE, "4${obj("code" to e.code, "message" to e.message)}"))
                }
                '2' -> {
                    val start = packet.indexOf('[')
                    val id = packet.substring(1, start)
                    val request = JsonParser.parseString(packet.substring(start)).asJsonArray
                    val reply = answer(token, request[0].asString, request[1].asJsonObject)
                    socket.send(Packet(Packet.MESSAGE, "3$id${JsonArray().apply { add(reply) }}"))
                }
            }
        }
        socket.on("close") { userId?.let { sockets[it]?.remove(socket) } }
    }

    private fun answer(token: String?, method: String, body: JsonObject): JsonObject = try {
        if (System.getProperty("standin.log") != null) System.err.println("[socialchat] socket $method $body")
        val me = network.userOf(token)
        val data = SocketMethods.call(network, me, method, body)
        obj("status" to "success", "data" to data)
    } catch (e: ChatError) {
        obj("status" to "error", "code" to e.code, "message" to e.message)
    }

    // ---- REST ----

    private fun Application.module(engine: EngineIoServer) {
        install(WebSockets)
        if (System.getProperty("standin.log") != null) {
            intercept(ApplicationCallPipeline.Monitoring) { System.err.println("[socialchat] ${call.request.httpMethod.value} ${call.request.uri}") }
        }
        routing {
            webSocket("/socket.io/") {
                val socket = object : EngineIoWebSocket() {
                    override fun getQuery(): Map<String, String> = call.request.queryParameters.entries().associate { it.key to it.value.first() }
                    override fun getConnectionHeaders(): Map<String, List<String>> = call.request.headers.entries().associate { it.key to it.value }
                    override fun write(message: String) { outgoing.trySend(Frame.Text(message)) }
                    override fun write(message: ByteArray) { outgoing.trySend(Frame.Binary(true, message)) }
                    override fun close() { launch { close() } }
                }
                engine.handleWebSocket(socket)
                try {
                    for (frame in incoming) when (frame) {
                        is Frame.Text -> socket.emit("message", frame.readText())
                        is Frame.Binary -> socket.emit("message", frame.readBytes())
                        else -> Unit
                    }
                } finally {
                    socket.emit("close")
                }
            }
            post("api/v3/sessions") {
                answer {
                    val body = json()
                    network.signIn(call.request.header("X-API-Key"), body.str("userId"), body.str("displayName"), body.str("authToken"))
                }
            }
            RestRoutes.install(this, network)
            route("{...}") {
                handle {
                    System.err.println("[socialchat] unanswered ${call.request.httpMethod.value} ${call.request.uri}")
                    call.respondText(obj("status" to "error", "code" to ChatError.NOT_FOUND, "message" to "no such path").toString(),
                        ContentType.Application.Json, HttpStatusCode.NotFound)
                }
            }
        }
    }

    // ---- MQTT ----

    private lateinit var broker: Server

    private fun startBroker() {
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("standin.keystore") ?: "target/standin/standin.p12").inputStream().use { load(it, "changeit".toCharArray()) }
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, "changeit".toCharArray()) }
        val config = MemoryConfig(Properties()).apply {
            setProperty("host", InetAddress.getByName(MQTT_HOST).hostAddress)
            setProperty("port", "disabled")
            setProperty("ssl_port", "443")
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
            setProperty("allow_anonymous", "false")
            setProperty("netty.epoll", "false")
        }
        // The SDK signs in with its user's network id as user name and the session's access token as password.
        val authenticator = IAuthenticator { client, userName, password ->
            runCatching { network.mqttUser(userName, String(password)) }.isSuccess
                .also { if (System.getProperty("standin.log") != null) System.err.println("[socialchat] MQTT $client $userName accepted: $it") }
        }
        val policy = object : IAuthorizatorPolicy {
            override fun canWrite(topic: Topic, user: String?, client: String?) = false
            override fun canRead(topic: Topic, user: String?, client: String?) = true
        }
        broker = Server()
        broker.startServer(config, emptyList(), { SslContextBuilder.forServer(keys).build() }, authenticator, policy)
        network.onTopicEvent = { topic, eventType, data ->
            val payload = obj("eventType" to eventType, "data" to data).toString().toByteArray()
            broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.wrappedBuffer(payload)).build(), "socialchat")
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }
}

/** Answers a REST call with [work]'s JSON, or with the network's error as the SDK reads it. */
internal suspend fun RoutingContext.answer(work: suspend () -> JsonElement) {
    try {
        call.respondText(work().toString(), ContentType.Application.Json)
    } catch (e: ChatError) {
        val status = when (e.code) {
            ChatError.UNAUTHORIZED -> HttpStatusCode.Unauthorized
            ChatError.NOT_FOUND -> HttpStatusCode.NotFound
            ChatError.BAD_REQUEST -> HttpStatusCode.BadRequest
            else -> HttpStatusCode.Forbidden
        }
        call.respondText(obj("status" to "error", "code" to e.code, "message" to e.message).toString(), ContentType.Application.Json, status)
    }
}

internal suspend fun RoutingContext.json(): JsonObject = call.receiveText().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
