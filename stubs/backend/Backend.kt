// Part of the backend stand-in (see BackendStandIn): its routes, each area's in a file of its own.
package backend

import io.ktor.server.routing.Routing

class Backend(val data: BackendData) {

    fun routes(routing: Routing) {
    }
}
