// Part of the backend stand-in (see backend.BackendStandIn): sports, leagues, events, markets, home feed, live, search (issue 22).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.sportsbookRoutes(backend: Backend) {
}
