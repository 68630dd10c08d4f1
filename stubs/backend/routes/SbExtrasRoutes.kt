// Part of the backend stand-in (see backend.BackendStandIn): the special competitions' pages and
// knockout brackets, the live calendar of the home-screen widget and the hub (issue 22). Computed from data/sbextras-competitions.json: a round's match
// without participants is filled with the winners of the previous round's pairs, and each
// result's winner comes from its score.
package backend.routes

import backend.Backend
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

fun Routing.sbExtrasRoutes(backend: Backend) {
    val competitions = backend.data["sbextras-competitions"].asJsonObject["competitions"].asJsonArray.map { it.asJsonObject }
    val started = System.currentTimeMillis()
    // The live calendar: the pre-match events of the next 24 hours, soonest first.
    get("api/livecalendar") {
        call.respondData(JsonArray().apply { backend.sportsbook.upcoming().filter { it["startsIn"].asInt <= 1440 }.forEach { add(backend.sportsbook.event(it)) } })
    }
    // The hub: each sport of the data set with its leagues as its top competitions.
    get("api/hub/") {
        val book = backend.sportsbook
        call.respondData(obj("s" to JsonArray().apply {
            book.sports.forEach { sport ->
                add(obj("i" to sport.str("id"), "d" to sport.str("name"), "t" to JsonArray().apply {
                    book.leagues.values.map { it to book.regions[it.str("region")]!! }.filter { (_, region) -> region.str("sport") == sport.str("id") }.forEach { (league, region) ->
                        add(obj("i" to league.str("id"), "d" to league.str("name"), "ln" to league.str("name"), "rn" to region.str("name")))
                    }
                }))
            }
        }))
    }
    fun competition(name: String?) = competitions.firstOrNull { it.str("name") == name }

    // The competition's sections: the tabs of its page.
    get("api/jalridex/{name}/sections") {
        val competition = competition(call.parameters["name"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(JsonArray().apply { competition["sections"].asJsonArray.forEach { add(obj("sportId" to it.asJsonObject.str("id"), "sportName" to it.asJsonObject.str("name"))) } })
    }
    // A section's page: its navigation tabs, the selected one marked; the knockout tab adds the brackets.
    get("api/jalridex/{name}/{segment}") {
        val competition = competition(call.parameters["name"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        val tab = call.request.queryParameters["tab"] ?: competition["tabs"].asJsonArray[0].asJsonObject.str("id")
        call.respondData(obj(
            "navigationTabs" to JsonArray().apply {
                competition["tabs"].asJsonArray.forEach { add(obj("i" to it.asJsonObject.str("id"), "d" to it.asJsonObject.str("name"), "c" to (it.asJsonObject.str("id") == tab))) }
            },
            "brackets" to if (tab == "knockout") brackets(competition, started) else null,
        ))
    }
}

/** The knockout tree: each round's matches, later rounds' participants the winners of the round before. */
private fun brackets(competition: JsonObject, started: Long): JsonObject {
    var winners = emptyList<String?>()
    val rounds = JsonArray()
    val roundList = competition["rounds"].asJsonArray.map { it.asJsonObject }
    roundList.forEachIndexed { index, round ->
        val next = mutableListOf<String?>()
        val events = JsonArray()
        round["matches"].asJsonArray.map { it.asJsonObject }.forEachIndexed { n, match ->
            val home = if (match.has("home")) match.str("home") else winners.getOrNull(2 * n)
            val away = if (match.has("away")) match.str("away") else winners.getOrNull(2 * n + 1)
            val score = match["score"]?.asJsonArray?.map { it.asInt }
            next += score?.let { if (it[0] > it[1]) home else away }
            events.add(obj(
                "i" to match.str("id"), "tt" to started + match["startsIn"].asLong * 60_000,
                "pt" to JsonArray().apply { listOfNotNull(home, away).forEach { add(obj("d" to it, "f" to it.lowercase())) } },
                "result" to score?.let { obj("sc" to obj("h" to "${it[0]}", "a" to "${it[1]}"), "winner" to obj("h" to (it[0] > it[1]), "a" to (it[1] > it[0]))) },
            ))
        }
        // The current round: the first with a match still to play.
        val current = roundList.indexOfFirst { r -> r["matches"].asJsonArray.any { !it.asJsonObject.has("score") } } == index
        rounds.add(obj("title" to round.str("title"), "current" to current, "events" to events))
        winners = next
    }
    return obj("markets" to JsonArray(), "rounds" to rounds)
}
