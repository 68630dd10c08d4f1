// Part of the backend stand-in (see backend.BackendStandIn): login, sessions, balance, limits, promotions, push (issue 24).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.accountRoutes(backend: Backend) {
}
