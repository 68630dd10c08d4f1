// Part of the backend stand-in (see backend.BackendStandIn): the special competitions' pages and
// knockout brackets, the live calendar of the home-screen widget, the hub and the virtual sports
// (data/sbextras-virtuals.json: each league plays a match every few minutes, its teams in turn;
// each instant game opens a plain page of its own).
// Computed from data/sbextras-competitions.json: each group's table ranked by points, the
// specials' markets at their prices; a round's match
// without participants is filled with the winners of the previous round's pairs, and each
// result's winner comes from its score.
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

fun Routing.sbExtrasRoutes(backend: Backend) {
    val competitions = backend.data["sbextras-competitions"].asJsonObject["competitions"].asJsonArray.map { it.asJsonObject }
    val displayNames = backend.data["sbextras-competitions"].asJsonObject["configuration"].asJsonObject["scc"].asJsonArray.associate { it.asJsonObject.str("name") to it.asJsonObject.str("displayName") }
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
    // The virtual sports: the menu (each sport with its leagues' next match and its grouping, "l" for
    // a tab a league, "s" for the sport's first league alone), the chosen league's
    // (subscription key sid, else the first) next matches and the first one's markets; the header
    // names the next match with its stream (the app keeps a header only with a stream).
    val virtuals = backend.data["sbextras-virtuals"].asJsonObject
    get("v4/api/virtuals") {
        val now = System.currentTimeMillis()
        val sports = virtuals["sports"].asJsonArray.map { it.asJsonObject }
        val leagues = sports.flatMap { sport -> sport["leagues"].asJsonArray.map { sport to it.asJsonObject } }
        val (sport, league) = leagues.firstOrNull { it.second.str("id") == call.request.queryParameters["sid"] } ?: leagues.first()
        val upcoming = { s: JsonObject, l: JsonObject -> virtualMatches(s, l, now) }
        call.respondData(obj(
            "ssi" to league.str("id"), "h" to upcoming(sport, league)[0].let { next -> obj("i" to next.str("i"), "surl" to JsonArray().apply {
                add(obj("i" to next.str("i"), "sum" to "https://${call.request.host()}/streams/${next.str("i")}/virtual.m3u8", "dnp" to next["dnp"]))
            }) },
            "men" to JsonArray().apply { sports.forEach { s -> add(obj("i" to s.str("id"), "d" to s.str("name"), "gb" to s.str("groupBy"), "cnt" to JsonArray().apply { s["leagues"].asJsonArray.forEach { add(upcoming(s, it.asJsonObject)[0]) } })) } },
            "cnt" to JsonArray().apply { upcoming(sport, league).forEach(::add) },
            "e" to JsonArray().apply { add(virtualEvent(virtuals["market"].asJsonObject, sport, league, upcoming(sport, league)[0])) },
            "ofr" to virtuals["offers"]?.asJsonObject?.get(league.str("id"))?.let { obj("league" to it) },
        ))
    }
    // The instant games, each with its active flag (the app lists the active ones).
    val games = virtuals["games"].asJsonArray.map { it.asJsonObject }
    fun instantGame(game: JsonObject, host: String) = obj("i" to game["id"].asInt, "c" to game.str("code"), "ti" to game.str("title"), "ac" to game["active"].asBoolean, "iu" to "https://$host/content/games/${game.str("title").replace(" ", "%20")}.png")
    get("v3/api/virtuals/games/") {
        call.respondData(obj("gh" to "Instant games", "gl" to JsonArray().apply { games.forEach { add(instantGame(it, call.request.host())) } }))
    }
    // An active instant game for a logged-in customer: its page's address and the game as the list sends it.
    get("v3/api/virtuals/games/{code}") {
        backend.accounts.user(call) ?: return@get call.respondData(null, HttpStatusCode.Unauthorized)
        val game = games.firstOrNull { it.str("code") == call.parameters["code"] && it["active"].asBoolean } ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("ur" to "https://${call.request.host()}/virtuals/games/${game.str("code")}/", "gm" to instantGame(game, call.request.host())))
    }
    // The game's page: a plain page naming it (the game's own play is its game server's).
    get("virtuals/games/{code}/") {
        val game = games.firstOrNull { it.str("code") == call.parameters["code"] } ?: return@get call.respondText("", status = HttpStatusCode.NotFound)
        call.respondText("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${game.str("title")}</title></head><body><h1>${game.str("title")}</h1></body></html>", ContentType.Text.Html)
    }
    fun competition(name: String?) = competitions.firstOrNull { it.str("name") == name }

    // The competition's sections: the tabs of its page.
    get("api/jalridex/{name}/sections") {
        val competition = competition(call.parameters["name"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(JsonArray().apply { competition["sections"].asJsonArray.forEach { add(obj("sportId" to it.asJsonObject.str("id"), "sportName" to it.asJsonObject.str("name"))) } })
    }
    // A section's page: its navigation tabs, the selected one marked; the groups tab adds the group
    // tables, the knockout tab the brackets. The specials section is a block of the special markets.
    get("api/jalridex/{name}/{segment}") {
        val competition = competition(call.parameters["name"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        if (call.parameters["segment"] == "specials") return@get call.respondData(obj("b" to JsonArray().apply { add(specials(competition, displayNames[competition.str("name")] ?: "", started)) }))
        val tab = call.request.queryParameters["tab"] ?: competition["tabs"].asJsonArray[0].asJsonObject.str("id")
        call.respondData(obj(
            "navigationTabs" to JsonArray().apply {
                competition["tabs"].asJsonArray.forEach { add(obj("i" to it.asJsonObject.str("id"), "d" to it.asJsonObject.str("name"), "c" to (it.asJsonObject.str("id") == tab))) }
            },
            "brackets" to if (tab == "knockout") brackets(competition, started) else null,
            "leagueStandings" to if (tab == "groups") groupTables(competition) else null,
        ))
    }
}

/** The group tables (TableLayoutDto, league standings): each group's teams by points, then goal difference. */
private fun groupTables(competition: JsonObject): JsonArray = JsonArray().apply {
    competition["groups"].asJsonArray.map { it.asJsonObject }.forEachIndexed { n, group ->
        val ranked = group["teams"].asJsonArray.map { it.asJsonObject }.sortedWith(compareByDescending<JsonObject> { 3 * it["w"].asInt + it["d"].asInt }
            .thenByDescending { it["gf"].asInt - it["ga"].asInt })
        add(obj("layoutType" to 5, "id" to "group-${n + 1}", "title" to group.str("name"),
            "groups" to JsonArray().apply { add(obj("id" to n + 1, "title" to group.str("name"))) },
            "statHeaders" to JsonArray().apply { listOf("P", "GD", "Pts").forEach { add(obj("title" to it)) } },
            "rows" to JsonArray().apply {
                ranked.forEach { team ->
                    val (w, d, l) = listOf("w", "d", "l").map { team[it].asInt }
                    add(obj("groupId" to n + 1, "rowId" to team.str("team"), "title" to team.str("team"), "stats" to JsonArray().apply {
                        listOf(w + d + l, team["gf"].asInt - team["ga"].asInt, 3 * w + d).forEach { add(obj("value" to "$it")) }
                    }))
                }
            }))
    }
}

/**
 * The specials section's block (LeagueBlockDto), titled with the competition's display name: each
 * special an outright event (EventDto) with its markets, each selection at its price, in rows of three columns (`n`).
 */
fun specials(competition: JsonObject, title: String, started: Long): JsonObject {
    val specials = competition["specials"].asJsonArray.map { it.asJsonObject }
    return obj("i" to "${competition.str("name")}-specials", "d" to title, "sd" to title, "showTitle" to true, "outright" to true, "to" to specials.size,
        "e" to JsonArray().apply {
            specials.forEach { special ->
                val closes = started + special["endsIn"].asLong * 60_000
                val markets = special["markets"].asJsonObject.entrySet()
                add(obj("i" to special.str("id"), "si" to competition.str("sport"), "d" to special.str("name"), "sh" to special.str("name"),
                    "li" to competition.str("name"), "ld" to title, "l" to false, "or" to true, "tt" to closes, "a" to markets.size,
                    "o" to JsonArray().apply {
                        markets.forEachIndexed { m, (name, prices) ->
                            val marketId = "${special.str("id")}-${m + 1}"
                            add(obj("i" to marketId, "d" to name, "t" to "SPECIAL", "s" to false, "ie" to true, "cl" to closes, "sl" to JsonArray().apply {
                                prices.asJsonObject.entrySet().forEachIndexed { n, (selection, price) ->
                                    add(obj("i" to "$marketId-${n + 1}", "d" to selection, "sd" to selection, "fd" to "$name: $selection", "r" to price.asDouble,
                                        "s" to false, "rf" to "$marketId-${n + 1}", "n" to n % 3, "marketName" to name))
                                }
                            }))
                        }
                    }))
            }
        })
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

/** A virtual league's next three matches (VirtualContentDto shape): one each `every` minutes, the teams in turn. */
internal fun virtualMatches(sport: JsonObject, league: JsonObject, now: Long): List<JsonObject> {
    val every = league["every"].asLong * 60_000
    val teams = league["teams"].asJsonArray.map { it.asString }
    val next = now / every + 1
    return (next until next + 3).map { round ->
        obj("i" to "${league.str("id")}-$round", "si" to sport.str("id"), "li" to league.str("id"), "ld" to league.str("name"), "sk" to league.str("id"),
            "tt" to round * every, "tr" to (round * every - now) / 1000,
            "dnp" to JsonArray().apply { listOf(teams[(round % teams.size).toInt()], teams[((round + 1) % teams.size).toInt()]).forEach { add(obj("d" to it)) } })
    }
}

/** A virtual match as an event with its market (EventDto shape). */
internal fun virtualEvent(market: JsonObject, sport: JsonObject, league: JsonObject, match: JsonObject): JsonObject {
    val id = match.str("i")
    val teams = match["dnp"].asJsonArray.map { it.asJsonObject.str("d") }
    return obj("i" to id, "si" to sport.str("id"), "li" to league.str("id"), "ld" to league.str("name"), "d" to teams.joinToString(" - "), "tt" to match["tt"],
        "pt" to JsonArray().apply { teams.forEach { add(obj("d" to it)) } },
        "o" to JsonArray().apply {
            add(obj("i" to "$id-${market.str("type")}", "d" to market.str("name"), "t" to market.str("type"), "s" to false, "sl" to JsonArray().apply {
                league["prices"].asJsonArray.forEachIndexed { n, price ->
                    val name = market["selections"].asJsonArray[n].asString
                    add(obj("i" to "$id-${market.str("type")}-${n + 1}", "d" to name, "r" to price.asDouble, "s" to false, "n" to n))
                }
            }))
        })
}
