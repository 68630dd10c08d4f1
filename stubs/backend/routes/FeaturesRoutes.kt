// Part of the backend stand-in (see backend.BackendStandIn): copilot, stories, loyalty, calendar, prediction tournaments, missions (issue 26).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.featureRoutes(backend: Backend) {
}
