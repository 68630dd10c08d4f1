// Stand-in of the match-chat server (plain stand-in: the vendor's chat server can't be had) that
// the match-chat SDK (ag/obraria, app/network) calls over REST: its login host (user.vs.example,
// api/login) and its chat API (chat.vs.example, api/chat/..., api/reports/...), both of
// app.endpoints.ServerConfig, which stubs/hosts points here. Answers are computed from the state
// in MatchChat. Users come from the operator's client token (ChatJwt, issued by stubs/backend's
// ChatTokensRoutes); user profiles, the odds-format widget and avatars are not served.
package matchchat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.request.header
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveText
import io.ktor.server.request.uri
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import standin.StandInServer
import java.util.UUID

object MatchChatStandIn {

    /** The chat server's first name in stubs/hosts: its address is where it listens. */
    const val HOST = "chat.vs.example"

    /** The chat server's state: its channels, messages, users and bans. */
    val chat: MatchChat by lazy { MatchChat.load() }

    fun start() = StandInServer.start(HOST) { module() }

    private fun Application.module() {
        routing {
            // Login: the operator's client token in, a session token (and the user's ban) out.
            post("api/login") {
                answer {
                    val claims = ChatJwt.verify(call.request.header("Authorization")) ?: throw MatchChat.Refusal(401, "Invalid token")
                    val user = chat.user(claims)
                    JsonObject().apply {
                        addProperty("token", ChatJwt.sign(user.id, user.displayName, user.userType))
                        chat.banOf(user.id)?.let { ban -> add("ban", JsonObject().apply {
                            addProperty("type", ban.type)
                            addProperty("reason", ban.reason)
                            ban.until?.let { addProperty("bannedUntilTimestamp", it); addProperty("remainingSeconds", (it - System.currentTimeMillis()) / 1000) }
                        }) }
                    }
                }
            }
            route("api/chat/{chatId}") {
                get("settings") { answer { tenant(); chat.settings } }
                get("messages/{channelId}/latest") {
                    answer { tenant(); chat.toJson(chat.page(channel(), null, param("type"), param("userId"))) }
                }
                get("messages/{channelId}") {
                    answer { tenant(); chat.toJson(chat.page(channel(), param("previous"), param("type"), param("userId"))) }
                }
                get("messages/{channelId}/delta") {
                    answer { tenant(); chat.delta(channel()).let { (messages, changes) -> chat.toJson(messages, changes) } }
                }
                get("messages/{channelId}/message/{messageId}") {
                    answer { tenant(); session(chat); chat.toJson(chat.message(channel(), param("messageId")!!)) }
                }
            }
            get("api/chat/messages/{channelId}/reactions/{userId}/list") {
                answer {
                    val user = session(chat)
                    JsonArray().apply {
                        chat.reactionsOf(channel(), user.id).forEach { (m, reaction, at) ->
                            add(JsonObject().apply {
                                addProperty("userId", user.id)
                                addProperty("message_id", m.id)
                                addProperty("created_at", at.toString())
                                addProperty("reaction", reaction)
                            })
                        }
                    }
                }
            }
            post("api/chat/messages/{channelId}/reaction/{action}") {
                answer {
                    val user = session(chat)
                    val body = body()
                    chat.react(channel(), user, body["messageId"].asString, body["reaction"].asString, param("action") == "add")
                    null
                }
            }
            post("api/chat/messages/{channelId}/create") {
                answer {
                    val body = body()
                    val message = chat.post(channel(), session(chat), body["message"]?.asString, body["type"]?.asString ?: "message",
                        body["payload"]?.takeIf { !it.isJsonNull }?.asString, body["replyTo"]?.takeIf { !it.isJsonNull }?.asString)
                    JsonObject().apply { addProperty("metadataId", message.metadataId) }
                }
            }
            post("api/chat/betshare/{channelId}") {
                answer {
                    val body = body()
                    val message = chat.post(channel(), session(chat), body["message"]?.takeIf { !it.isJsonNull }?.asString, "betshare",
                        body["payload"].toString(), null)
                    JsonObject().apply { addProperty("metadataId", message.metadataId) }
                }
            }
            post("api/chat/betshare/{channelId}/message/{messageId}") {
                answer { session(chat); chat.copied(channel(), param("messageId")!!); null }
            }
            post("api/reports/messages/report") {
                answer {
                    val user = session(chat)
                    val body = body()
                    if (body["userId"].asString != user.id) throw MatchChat.Refusal(403, "Not the reporter")
                    chat.report(body["channelId"].asString, user, body["messageId"].asString)
                    null
                }
            }
            route("{...}") {
                handle {
                    System.err.println("[matchchat] unanswered ${call.request.httpMethod.value} ${call.request.uri}")
                    call.respondText("{}", ContentType.Application.Json, HttpStatusCode.NotFound)
                }
            }
        }
    }

    /** Runs [block] and answers its JSON ("OK" for none), or the refusal as the SDK reads errors. */
    private suspend fun RoutingContext.answer(block: suspend RoutingContext.() -> JsonElement?) {
        try {
            val body = block()
            call.respondText(body?.toString() ?: "OK", if (body == null) ContentType.Text.Plain else ContentType.Application.Json)
        } catch (refusal: MatchChat.Refusal) {
            val error = JsonObject().apply {
                addProperty("error", HttpStatusCode.fromValue(refusal.status).description)
                addProperty("path", call.request.uri)
                addProperty("requestId", UUID.randomUUID().toString())
                addProperty("status", refusal.status)
                addProperty("message", refusal.message)
                refusal.details?.let { add("details", it) }
            }
            call.respondText(error.toString(), ContentType.Application.Json, HttpStatusCode.fromValue(refusal.status))
        }
    }

    private fun RoutingContext.param(name: String): String? = call.parameters[name]

    private fun RoutingContext.channel(): String = param("channelId")!!

    private suspend fun RoutingContext.body(): JsonObject = MatchChat.parse(call.receiveText()).asJsonObject

    /** The chat of the operator's tenant (the token's apiKey); another is refused. */
    private fun RoutingContext.tenant() {
        if (param("chatId") != ChatJwt.API_KEY) throw MatchChat.Refusal(404, "Channel does not exist")
    }

    /** The user of the call's session token. */
    private fun RoutingContext.session(chat: MatchChat): MatchChat.User =
        ChatJwt.verify(call.request.header("Authorization"))?.let { chat.user(it) } ?: throw MatchChat.Refusal(401, "Invalid token")

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }
}
