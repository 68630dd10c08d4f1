// Part of the backend stand-in (see backend.BackendStandIn): casino lobby, games, jackpots, tournaments (issue 25).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.casinoRoutes(backend: Backend) {
}
