// Part of the backend stand-in (see backend.BackendStandIn): territories, configuration, scripts and the other calls of the start (issue 21).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.configurationRoutes(backend: Backend) {
}
