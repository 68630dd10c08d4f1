// Part of the backend stand-in (see backend.BackendStandIn): the tokens and links of the chat and watch-party SDKs (issues 27-29).
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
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
    // The match chat of an event (ChatViewModel.initializeTelroTec): the client token of the
    // session's customer for the chat server (stubs/matchchat, which checks it at its login), named
    // there by the part of the user name before "@", and the channel of the event's match.
    get("gwapi/virtualstadium/authentication/authToken/{eventId}") {
        val account = backend.accounts.user(call)
            ?: return@get call.respondData(null, HttpStatusCode.Unauthorized)
        call.respondData(JsonObject().apply {
            addProperty("token", ChatJwt.sign(account.id.toString(), account.username.substringBefore('@')))
            addProperty("channelId", "match-" + call.parameters["eventId"])
        })
    }
}
