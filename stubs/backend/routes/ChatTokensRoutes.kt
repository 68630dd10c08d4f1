// Part of the backend stand-in (see backend.BackendStandIn): the tokens and links of the chat and watch-party SDKs (issues 27-29).
package backend.routes

import backend.Backend
import io.ktor.server.routing.Routing

fun Routing.chatTokenRoutes(backend: Backend) {
    watchPartyTokenRoutes(backend) // watch party
}
