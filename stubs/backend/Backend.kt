// Part of the backend stand-in (see BackendStandIn): its routes, each area's in a file of its own
// under routes/, over the data set and the state kept in memory.
package backend

import backend.routes.accountRoutes
import backend.routes.bettingRoutes
import backend.routes.casinoRoutes
import backend.routes.chatTokenRoutes
import backend.routes.configurationRoutes
import backend.routes.featureRoutes
import backend.routes.sportsbookRoutes
import io.ktor.server.routing.Routing

class Backend(val data: BackendData) {

    fun routes(routing: Routing) = with(routing) {
        configurationRoutes(this@Backend)
        sportsbookRoutes(this@Backend)
        bettingRoutes(this@Backend)
        accountRoutes(this@Backend)
        casinoRoutes(this@Backend)
        featureRoutes(this@Backend)
        chatTokenRoutes(this@Backend)
    }
}
