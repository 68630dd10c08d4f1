// Part of the backend stand-in (see backend.BackendStandIn): territories, configuration and the other calls of the start.
package backend.routes

import backend.Backend
import backend.respondData
import backend.respondJson
import com.google.gson.JsonObject
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post

fun Routing.configurationRoutes(backend: Backend) {
    // The territories, the one that the asked country (or, with none, this machine's location) falls in marked resolved.
    get("api/territories/{country?}") {
        val territories = backend.data["territories"].asJsonArray
        val asked = call.parameters["country"]?.uppercase()
        val located = territories.map { it.asJsonObject }.firstOrNull { it["c"].asString == asked }
            ?: territories.first().asJsonObject
        territories.forEach { it.asJsonObject.addProperty("r", it === located) }
        call.respondData(territories)
    }
    // The server configuration: configuration.json with each area's <area>-configuration.json merged in.
    get("api/configuration") {
        call.respondData(backend.configuration())
    }
    get("api/configuration/realtime") {
        call.respondData(backend.data["realtime-configuration"])
    }
    // A country of a territory is legal; any other is banned with the ban screen's texts.
    get("api/countrychecker/{country}") {
        val country = call.parameters["country"]!!.uppercase()
        if (backend.data["territories"].asJsonArray.any { it.asJsonObject["c"].asString == country }) {
            call.respondData(JsonObject().apply { addProperty("ok", true) })
        } else {
            call.respondJson(JsonObject().apply { add("cb", backend.data["countryban"]) }, HttpStatusCode.Forbidden)
        }
    }
    get("api/content/topnotifications") {
        call.respondData(backend.data["topnotification"])
    }
    // An install, and a sign-up, reported for attribution are acknowledged (the app reads an envelope inside the envelope).
    listOf("install", "register").forEach { event ->
        post("api/incomeaccess/$event/") {
            call.respondData(JsonObject().apply { addProperty("d", "ok") })
        }
    }
    // The geolocation behaviour: the configuration's.
    get("api/geolocation/getgeolocationbehavior") {
        call.respondData(backend.configuration()["geobc"])
    }
}
