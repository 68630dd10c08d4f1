// Part of the backend stand-in (see backend.BackendStandIn): the deep-link script that the app
// fetches at its start (helpers/deeplinks/JsUpdateManagerIml, JsProject.PHERMINA) and runs on each
// link: data/deeplinks-phermina.js, served with its Last-Modified date; a request whose
// If-Modified-Since is that date gets 304, and the app keeps its stored copy.
package backend.routes

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun Routing.deepLinksRoutes() {
    val script = File(System.getProperty("standin.backend.data") ?: "stubs/backend/data", "deeplinks-phermina.js")
    get("mobile/phermina.js") {
        val modified = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(script.lastModified() / 1000 * 1000).atOffset(ZoneOffset.UTC))
        call.response.header(HttpHeaders.LastModified, modified)
        if (call.request.headers[HttpHeaders.IfModifiedSince] == modified) call.respond(HttpStatusCode.NotModified)
        else call.respondText(script.readText(), ContentType.parse("application/javascript"))
    }
}
