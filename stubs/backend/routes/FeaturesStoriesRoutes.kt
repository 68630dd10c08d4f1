// Part of the backend stand-in (see backend.BackendStandIn): the stories rail of a site section, over
// data/features-stories.json.
package backend.routes

import backend.Backend
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

fun Routing.storiesRoutes(backend: Backend) {
    val stories = backend.data["features-stories"].asJsonObject
    // The story groups of the asked section (none for a section without stories).
    get("api/stories") {
        val section = call.request.queryParameters["section"]?.toIntOrNull()
        val shown = stories["sections"].asJsonArray.any { it.asInt == section }
        call.respondData(JsonObject().apply {
            add("groups", if (shown) stories["groups"] else JsonArray())
        })
    }
}
