// Part of the backend stand-in (see backend.BackendStandIn): the watch party's partner token and
// invitation links. The token signs the signed-in customer into the watch-party servers
// (stubs/watchparty, schema generic:kaizen); an invitation link keeps the SDK's invite data under
// an id until the invited user opens it.
package backend.routes

import backend.Backend
import backend.accounts
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import watchparty.PartnerToken

fun Routing.watchPartyTokenRoutes(backend: Backend) {
    val customers = ConcurrentHashMap<String, String>()
    val invitations = ConcurrentHashMap<String, JsonObject>()

    /** The customer of the call's session (its authorization or cookie), null when signed out. */
    fun ApplicationCall.customer(): String? {
        val session = request.headers["Authorization"] ?: request.headers["Cookie"] ?: return null
        return customers.computeIfAbsent(session) { (1000 + customers.size).toString() }
    }

    suspend fun ApplicationCall.respondD(body: JsonObject?, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText(JsonObject().apply { add("d", body) }.toString(), ContentType.Application.Json, status)

    // A fresh token per call for the customer logged in (backend.accounts); refreshToken=true (the
    // retry after a refused token) asks for the same.
    get("api/sybemex/token") {
        val account = backend.accounts.user(call) ?: return@get call.respondD(null, HttpStatusCode.Unauthorized)
        call.respondD(JsonObject().apply { addProperty("token", PartnerToken.issue(account.id.toString(), account.username.substringBefore('@'), account.username)) })
    }
    post("api/sybemex/invitation-link") {
        call.customer() ?: return@post call.respondD(null, HttpStatusCode.Unauthorized)
        val invite = JsonParser.parseString(call.receiveText()).asJsonObject
        val id = UUID.randomUUID().toString().substring(0, 8)
        invitations[id] = invite
        call.respondD(JsonObject().apply { addProperty("url", "https://${call.request.headers["Host"]}/sybemex/$id") })
    }
    get("api/sybemex/invitation-link") {
        val invite = call.request.queryParameters["id"]?.let { invitations[it] }
            ?: return@get call.respondD(null, HttpStatusCode.NotFound)
        call.respondD(invite)
    }
}
