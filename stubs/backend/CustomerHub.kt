// Part of the backend stand-in (see BackendStandIn): the customer push hub (the realtime
// configuration's customerPushConfig.hubUrl), in the JSON hub protocol that the app's
// common.helpers.signalR.SignalRConnection speaks: negotiate, the web socket's handshake,
// invocations answered with a completion, and pushes of a target to the connections of a customer.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.post
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CustomerHub(private val backend: Backend) {

    /** The open connections, each with the user name of the session that it carries (null: a guest). */
    private val connections = ConcurrentHashMap<DefaultWebSocketServerSession, String?>()

    /** Pushes [target]([argument]) to every connection of [username]. */
    fun push(username: String, target: String, argument: JsonElement) {
        val message = JsonObject().apply {
            addProperty("type", INVOCATION)
            addProperty("target", target)
            add("arguments", JsonArray().apply { add(argument) })
        }.toString() + SEPARATOR
        connections.filterValues { it == username }.keys.forEach { session ->
            runCatching { runBlocking { session.send(Frame.Text(message)) } }
        }
    }

    fun routes(routing: Routing, hub: String) = with(routing) {
        post("$hub/negotiate") {
            call.respondText(JsonObject().apply {
                addProperty("connectionToken", UUID.randomUUID().toString())
                addProperty("negotiateVersion", 1)
            }.toString())
        }
        webSocket(hub) {
            connections[this] = backend.accounts.user(call)?.username
            try {
                var handshake = true
                for (frame in incoming) {
                    if (frame !is Frame.Text) continue
                    frame.readText().split(SEPARATOR).filter { it.isNotBlank() }.forEach { record ->
                        val message = JsonParser.parseString(record).asJsonObject
                        when {
                            // The handshake is answered with an empty object.
                            handshake -> { handshake = false; send(Frame.Text("{}$SEPARATOR")) }
                            // A group join (the customer's targets) is completed; pings need no answer.
                            message["type"]?.asInt == INVOCATION && message.has("invocationId") -> send(Frame.Text(JsonObject().apply {
                                addProperty("type", COMPLETION)
                                add("invocationId", message["invocationId"])
                            }.toString() + SEPARATOR))
                        }
                    }
                }
            } finally {
                connections.remove(this)
            }
        }
    }

    private companion object {
        const val SEPARATOR = "\u001e"
        const val INVOCATION = 1
        const val COMPLETION = 3
    }
}
