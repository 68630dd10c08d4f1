// Part of the backend stand-in (see backend.BackendStandIn): the tokens and links of the chat and watch-party SDKs.
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.routing.application
import io.ktor.server.request.path
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import matchchat.ChatJwt
import socialchat.SocialChatStandIn

fun Routing.chatTokenRoutes(backend: Backend) {
    watchPartyTokenRoutes(backend) // watch party
    // social chat
    // A chat token for the social SDK's sign-in of the session's customer (it signs in no other user), and the
    // ban state on the chat network of the user who signed in with it.
    get("api/amity/token/") {
        val customer = backend.accounts.user(call)
            ?: return@get call.respondText("{\"d\":null}", ContentType.Application.Json, HttpStatusCode.Unauthorized)
        call.respondText("{\"d\":{\"token\":\"${SocialChatStandIn.network.issueAuthToken("${customer.id}")}\"}}", ContentType.Application.Json)
    }
    get("api/amity/getUserBanStatus") {
        val network = SocialChatStandIn.network
        val status = call.request.queryParameters["token"]?.let { network.userOfAuthToken(it) }?.let { network.banStatus(it) }
        call.respondText("{\"d\":${status ?: "{\"isBanned\":false}"}}", ContentType.Application.Json)
    }
    // The operator's choice of chat, for the tests: POST standin/chatprovider {"matchChat": false} switches the match
    // chat off (the configuration's virtualStadiumConfig, whose isEnabled decides for every event), so that live events
    // open the social chat; {"matchChat": true} gives it back.
    var matchChat = true
    post("standin/chatprovider") {
        matchChat = JsonParser.parseString(call.receiveText()).asJsonObject["matchChat"].asBoolean
        call.respondText("{}", ContentType.Application.Json)
    }
    application.intercept(ApplicationCallPipeline.Plugins) {
        if (matchChat || call.request.path() != "/api/configuration") return@intercept
        call.respondData(backend.configuration().apply { getAsJsonObject("virtualStadiumConfig").addProperty("isEnabled", false) })
        finish()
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
