// Part of the backend stand-in (see backend.BackendStandIn): the tokens and links of the chat and watch-party SDKs (issues 27-29).
package backend.routes

import backend.Backend
import com.google.gson.JsonObject
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import matchchat.ChatJwt
import socialchat.SocialChatStandIn

fun Routing.chatTokenRoutes(backend: Backend) {
    // social chat
    // A chat token for the social SDK's sign-in, and the ban state on the chat network of the user who signed in with it.
    get("api/amity/token/") {
        call.respondText("{\"d\":{\"token\":\"${SocialChatStandIn.network.issueAuthToken()}\"}}", ContentType.Application.Json)
    }
    get("api/amity/getUserBanStatus") {
        val network = SocialChatStandIn.network
        val status = call.request.queryParameters["token"]?.let { network.userOfAuthToken(it) }?.let { network.banStatus(it) }
        call.respondText("{\"d\":${status ?: "{\"isBanned\":false}"}}", ContentType.Application.Json)
    }
    // match chat
    // The match chat of an event (ChatViewModel.initializeTelroTec): the customer's client token for
    // the chat server (stubs/matchchat, which checks it at its login) and the channel of the
    // event's match. The customer is the one of the call's session: until the account routes keep
    // sessions, the cookies customerId and userName that the app's cookie store sends name them.
    get("gwapi/virtualstadium/authentication/authToken/{eventId}") {
        val customerId = call.request.cookies["customerId"]
        val userName = call.request.cookies["userName"]
        val token = if (customerId == null || userName == null) null else JsonObject().apply {
            addProperty("token", ChatJwt.sign(customerId, userName))
            addProperty("channelId", "match-" + call.parameters["eventId"])
        }
        // the backend's envelope: the answer under "d"
        call.respondText(JsonObject().apply { add("d", token) }.toString(), ContentType.Application.Json,
            if (token == null) HttpStatusCode.Unauthorized else HttpStatusCode.OK)
    }
}
