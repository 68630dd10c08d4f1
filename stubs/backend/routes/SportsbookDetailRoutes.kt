// Part of the backend stand-in (see backend.BackendStandIn): an upcoming event's preview (its top
// markets), computed from data/sportsbook.json.
package backend.routes

import backend.Backend
import backend.respondData
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

fun Routing.sportsbookDetailRoutes(backend: Backend) {
    val book = backend.sportsbook
    // An upcoming event's top markets (TopMarketsForEventDto): the pre-match event with its markets.
    get("api/personalization/EventTopMarkets") {
        val event = book.upcoming().firstOrNull { it.str("id") == call.request.queryParameters["eventId"] }
            ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("e" to book.event(event)))
    }
}
