// Part of the backend stand-in (see backend.BackendStandIn): copilot, stories, loyalty, calendar, prediction tournaments, missions.
// Each feature's routes are in a Features*Routes.kt of their own; the helpers that they share are here.
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.Routing

fun Routing.featureRoutes(backend: Backend) {
    seriRoutes(backend)
    storiesRoutes(backend)
    calendarRoutes(backend)
    loyaltyRoutes(backend)
    missionsRoutes(backend)
    copilotRoutes(backend)
}

/** The rewards services' answer: the payload in the envelope's data. */
suspend fun ApplicationCall.respondPayload(payload: JsonElement?) =
    respondData(JsonObject().apply { add("payload", payload) })

/** The rewards services' refusal: no payload, an action (type) with the message that the app shows. */
suspend fun ApplicationCall.respondAction(type: Int, message: String) =
    respondData(JsonObject().apply {
        add("actionMetadata", JsonObject().apply { addProperty("type", type); addProperty("message", message) })
    })

/** The customer (user name) whose session the request carries; "guest" without one. */
fun ApplicationCall.customer(backend: Backend): String = backend.accounts.user(this)?.username ?: "guest"
