// Part of the backend stand-in (see BackendStandIn): the backend's SignalR hubs, in the SignalR 2
// JSON hub protocol that the app's client (stubs/microsoft/aspnet/signalr) speaks: negotiate,
// connect (web socket), start and abort; hub invocations answered by the handlers that the route
// files register, and pushes to every connection of a hub.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class SignalRHubs {

    private class Connection(val hubs: Set<String>, val session: DefaultWebSocketServerSession)

    private val connections = ConcurrentHashMap<String, Connection>()
    private val handlers = ConcurrentHashMap<String, (JsonArray) -> JsonElement?>()
    private val messageId = AtomicLong()

    /** Answers invocations of [method] on [hub] (names compared without case). */
    fun handle(hub: String, method: String, handler: (JsonArray) -> JsonElement?) {
        handlers[key(hub, method)] = handler
    }

    /** Pushes [method]([args]) of [hub] to each connection that joined that hub. */
    fun push(hub: String, method: String, vararg args: JsonElement) {
        val message = JsonObject().apply {
            addProperty("C", messageId.incrementAndGet().toString())
            add("M", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("H", hub)
                    addProperty("M", method)
                    add("A", JsonArray().apply { args.forEach { add(it) } })
                })
            })
        }.toString()
        connections.values.filter { hub.lowercase() in it.hubs }.forEach { connection ->
            runCatching { runBlocking { connection.session.send(Frame.Text(message)) } }
        }
    }

    /** The hub endpoints under [prefix] (for example "signalr"). */
    fun routes(routing: Routing, prefix: String) = with(routing) {
        get("$prefix/negotiate") {
            // Unlike ASP.NET SignalR 2, whose negotiate also sends Url, KeepAliveTimeout,
            // DisconnectTimeout, ConnectionTimeout, TransportConnectTimeout and LongPollDelay,
            // this answer carries only these four fields.
            call.respondText(JsonObject().apply {
                addProperty("ConnectionToken", UUID.randomUUID().toString())
                addProperty("ConnectionId", UUID.randomUUID().toString())
                addProperty("ProtocolVersion", call.request.queryParameters["clientProtocol"] ?: "1.5")
                addProperty("TryWebSockets", true)
            }.toString())
        }
        get("$prefix/start") { call.respondText("""{"Response":"started"}""") }
        get("$prefix/abort") {
            call.request.queryParameters["connectionToken"]?.let { connections.remove(it) }
            call.respondText("")
        }
        webSocket("$prefix/connect") {
            // A connect without a connectionToken gets a fresh one here, where ASP.NET SignalR
            // refuses the request.
            val token = call.request.queryParameters["connectionToken"] ?: UUID.randomUUID().toString()
            val hubs = JsonParser.parseString(call.request.queryParameters["connectionData"] ?: "[]").asJsonArray
                .map { it.asJsonObject["name"].asString.lowercase() }.toSet()
            connections[token] = Connection(hubs, this)
            send(Frame.Text("""{"C":"${messageId.incrementAndGet()}","S":1,"M":[]}"""))
            try {
                for (frame in incoming) {
                    if (frame !is Frame.Text) continue
                    val invocation = JsonParser.parseString(frame.readText()).asJsonObject
                    val handler = handlers[key(invocation["H"].asString, invocation["M"].asString)]
                    val answer = JsonObject().apply { add("I", invocation["I"]) }
                    if (handler == null) {
                        answer.addProperty("E", "No method ${invocation["M"].asString} on hub ${invocation["H"].asString}")
                    } else {
                        // A handler that throws ends the whole connection through the catch below,
                        // where ASP.NET SignalR answers that invocation with an error and keeps
                        // the connection open.
                        answer.add("R", handler(invocation["A"]?.asJsonArray ?: JsonArray()))
                    }
                    send(Frame.Text(answer.toString()))
                }
            } catch (e: Exception) {
                System.err.println("[backend] hub connection failed: $e")
            } finally {
                connections.remove(token)
            }
        }
    }

    private fun key(hub: String, method: String) = "${hub.lowercase()}/${method.lowercase()}"
}
