// Part of the backend stand-in (see backend.BackendStandIn): the tokens and links of the chat and watch-party SDKs (issues 27-29).
package backend.routes

import backend.Backend
import io.ktor.http.ContentType
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import socialchat.SocialChatStandIn

fun Routing.chatTokenRoutes(backend: Backend) {
    watchPartyTokenRoutes(backend) // watch party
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
}
