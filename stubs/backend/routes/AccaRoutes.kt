// Part of the backend stand-in (see backend.BackendStandIn): the calculation script that the app
// fetches at its start when api/configuration has an accaBonus (presenters/SplashPresenter,
// JsProject.PYTHIA) and runs on its slip for the acca bonus: data/betting-pythia.js.
package backend.routes

import io.ktor.http.ContentType
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import java.io.File

fun Routing.accaRoutes() {
    val script = File(System.getProperty("standin.backend.data") ?: "stubs/backend/data", "betting-pythia.js")
    get("pythia/pythia.js") { call.respondText(script.readText(), ContentType.parse("application/javascript")) }
}
