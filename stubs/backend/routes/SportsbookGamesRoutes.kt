// Part of the backend stand-in (see backend.BackendStandIn): the Explore tab's other games.
// Sport Caller (data/games-sportcaller.json): a logged-in customer's game link, and the game's page,
// whose calls are the favourites of its sport's next pre-match events; fantasy
// (data/games-fantasy.json): the contests, each over its league's next fixtures, and the player
// bets of the players whose teams play next. Both pages are plain HTML computed per request.
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.host
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

fun Routing.sportsbookGamesRoutes(backend: Backend) {
    val book = backend.sportsbook
    val callerGames = backend.data["games-sportcaller"].asJsonObject["games"].asJsonArray.map { it.asJsonObject }
    val callerSports = backend.data["games-configuration"].asJsonObject["scsm"].asJsonObject
    val fantasy = backend.data["games-fantasy"].asJsonObject
    fun game(id: String?) = callerGames.firstOrNull { it.str("id") == id }

    // The Sport Caller game of the path's last segment (the configuration's default): its page's
    // link, for a customer only (a guest's answer has none).
    get("api/sportcaller/games/{path...}") {
        val game = game(call.parameters.getAll("path")?.lastOrNull { it.isNotEmpty() })
            ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        val link = if (backend.accounts.user(call) != null) "https://${call.request.host()}/sportcaller/${game.str("id")}/" else null
        call.respondData(obj("ifu" to link, "sc" to true))
    }
    // A game's page: the favourite of the first market of each of its sport's next events, and
    // a call of them all (the payload that the page hands to the app's sc_add_to_betslip).
    get("sportcaller/{game}/") {
        val game = game(call.parameters["game"]) ?: return@get call.respondText("", status = HttpStatusCode.NotFound)
        val sport = callerSports[game.str("sport")].asString
        val picks = book.upcoming().filter { book.sportOf(it) == sport }.take(game["calls"].asInt).map { event ->
            val favourite = book.markets(event)[0].asJsonObject["sl"].asJsonArray.map { it.asJsonObject }.minBy { it["r"].asDouble }
            event to favourite
        }
        val selections = JsonArray().apply {
            picks.forEach { (event, pick) -> add(obj("eventId" to event.str("id"), "selectionId" to pick.str("i"), "sportId" to game.str("sport"), "leagueId" to event.str("league"))) }
        }
        val rows = picks.joinToString("") { (event, pick) -> "<li>${event.str("home")} - ${event.str("away")}: ${pick.str("d")} ${pick["r"].asDouble}</li>" }
        call.respondText(page(game.str("name"), "<ul>$rows</ul><button data-call='${obj("selections" to selections, "stake" to game["stake"])}'>Call them all</button>"), ContentType.Text.Html)
    }
    // Fantasy: each contest with its league's next fixtures, the soonest first.
    get("fantasy") {
        val contests = fantasy["contests"].asJsonArray.map { it.asJsonObject }.map { contest ->
            contest to book.upcoming().filter { it.str("league") == contest.str("league") }
        }.filter { it.second.isNotEmpty() }.sortedBy { it.second[0]["startsIn"].asInt }
        call.respondText(page("Fantasy", contests.joinToString("") { (contest, fixtures) ->
            "<section><h2>${contest.str("name")}</h2><p>Entry ${contest["entry"]} €, prizes ${contest["prize"]} €, ${contest["size"]} places</p>" +
                "<ul>${fixtures.joinToString("") { "<li>${it.str("home")} - ${it.str("away")}</li>" }}</ul></section>"
        }), ContentType.Text.Html)
    }
    // Player bets: over and under a player's line, for the players whose teams play a pre-match event.
    get("fantasy/sportsbook") {
        val playing = book.upcoming().flatMap { listOf(it.str("home"), it.str("away")) }.toSet()
        val players = fantasy["players"].asJsonArray.map { it.asJsonObject }.filter { it.str("team") in playing }
        call.respondText(page("Player bets", "<ul>" + players.joinToString("") { player ->
            val (over, under) = player["prices"].asJsonArray.map { it.asDouble }
            "<li>${player.str("name")} (${player.str("team")}): ${player.str("stat")} over ${player["line"]} $over, under ${player["line"]} $under</li>"
        } + "</ul>"), ContentType.Text.Html)
    }
}

private fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>"
