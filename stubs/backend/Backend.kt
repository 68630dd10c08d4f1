// Part of the backend stand-in (see BackendStandIn): its routes, each area's in a file of its own
// under routes/, over the data set and the state kept in memory.
package backend

import backend.routes.accountRoutes
import backend.routes.bettingMentorRoutes
import backend.routes.bettingAlertsRoutes
import backend.routes.bettingRoutes
import backend.routes.builderRoutes
import backend.routes.casinoRoutes
import backend.routes.chatTokenRoutes
import backend.routes.configurationRoutes
import backend.routes.couponsRoutes
import backend.routes.deepLinksRoutes
import backend.routes.accaRoutes
import backend.routes.featureRoutes
import backend.routes.profilesRoutes
import backend.routes.realityCheckRoutes
import backend.routes.sbExtrasRoutes
import backend.routes.sportsbookDetailRoutes
import backend.routes.sportsbookGamesRoutes
import backend.routes.sportsbookRoutes
import backend.routes.streamsRoutes
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing

class Backend(val data: BackendData) {

    /** The SignalR hubs at /signalr of every backend name. */
    val hubs = SignalRHubs()

    /** The customer push hub at the realtime configuration's hub URL. */
    val customerHub = CustomerHub(this)

    fun routes(routing: Routing) = with(routing) {
        hubs.routes(this, "signalr")
        customerHub.routes(this, "customerhub")
        configurationRoutes(this@Backend)
        sportsbookRoutes(this@Backend)
        bettingRoutes(this@Backend)
        bettingAlertsRoutes(this@Backend)
        accountRoutes(this@Backend)
        casinoRoutes(this@Backend)
        realityCheckRoutes(this@Backend)
        featureRoutes(this@Backend)
        chatTokenRoutes(this@Backend)
        sbExtrasRoutes(this@Backend)
        sportsbookDetailRoutes(this@Backend)
        sportsbookGamesRoutes(this@Backend)
        couponsRoutes(this@Backend)
        bettingMentorRoutes(this@Backend)
        builderRoutes(this@Backend)
        streamsRoutes(this@Backend)
        deepLinksRoutes()
        accaRoutes()
        profilesRoutes(this@Backend)
    }

    /** configuration.json with the keys of every `<area>-configuration.json` added. */
    fun configuration(): JsonObject {
        val configuration = data["configuration"].asJsonObject
        data.names.filter { it.endsWith("-configuration") }.sorted().forEach { name ->
            data[name].asJsonObject.entrySet().forEach { (key, value) -> configuration.add(key, value) }
        }
        return configuration
    }
}

/** The backend's envelope: the answer under "d" (errors under "e", maintenance "m", country ban "cb"). */
suspend fun ApplicationCall.respondData(data: JsonElement?, status: HttpStatusCode = HttpStatusCode.OK) =
    respondJson(JsonObject().apply { add("d", data) }, status)

suspend fun ApplicationCall.respondJson(body: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
    respondText(body.toString(), ContentType.Application.Json, status)
