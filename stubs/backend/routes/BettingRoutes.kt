// Part of the backend stand-in (see backend.BackendStandIn): betslip, placing bets, my bets, cash out, booking codes (issue 23).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.bettingRoutes(backend: Backend) {
}
