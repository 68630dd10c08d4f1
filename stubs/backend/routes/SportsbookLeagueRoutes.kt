// Part of the backend stand-in (see backend.BackendStandIn): a league page's tabs and filters, its
// standings and player stats, and the customer's favourite leagues. The tabs are computed
// from data/sportsbook.json: a Matches tab with a filter a market type of the sport, a Standings tab
// for a league of data/sportsbook-standings.json (each team's wins, draws, losses and goals, ranked
// here by points), a Player Stats tab for one of data/sportsbook-players.json (top scorers, by
// goals, then assists) and a Blog tab for one of data/sportsbook-blog.json (its articles, newest
// first, a page at a time); the page's bt parameter picks the tab or the market that the page shows.
// Favourites are kept in memory a customer.
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post

fun Routing.sportsbookLeagueRoutes(backend: Backend) {
    val book = backend.sportsbook
    // A league's standings (PhaseDto): one group of its teams, by points, then goal difference.
    get("v3/api/league/standings/{league}") {
        val teams = backend.data["sportsbook-standings"].asJsonObject[call.parameters["league"]]?.asJsonArray
            ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        val ranked = teams.map { it.asJsonObject }.sortedWith(compareByDescending<JsonObject> { 3 * it["w"].asInt + it["d"].asInt }
            .thenByDescending { it["gf"].asInt - it["ga"].asInt })
        call.respondData(obj("title" to "Regular Season", "type" to 1, "headers" to JsonArray().apply {
            listOf("rank" to "#", "name" to "Team", "matchesPlayed" to "P", "wins" to "W", "draws" to "D", "losses" to "L",
                "goalDifferences" to "GD", "goals" to "Goals", "points" to "Pts", "lastResults" to "Last 5").forEach { (type, label) -> add(obj("type" to type, "label" to label)) }
        }, "groups" to JsonArray().apply {
            add(obj("teams" to JsonArray().apply {
                ranked.forEachIndexed { n, team ->
                    val (w, d, l) = listOf("w", "d", "l").map { team[it].asInt }
                    add(obj("information" to obj("rank" to n + 1, "name" to team.str("team"), "matchesPlayed" to w + d + l, "wins" to w,
                        "draws" to d, "losses" to l, "goalDifferences" to team["gf"].asInt - team["ga"].asInt,
                        "goals" to "${team["gf"].asInt}:${team["ga"].asInt}", "points" to 3 * w + d)))
                }
            }))
        }))
    }
    val favourites = HashMap<Int, List<String>>()
    // A league's player stats (PlayerStatsDto): its top scorers, by goals, then assists.
    get("v3/api/league/playerstats/{league}") {
        val players = backend.data["sportsbook-players"].asJsonObject[call.parameters["league"]]?.asJsonArray
            ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("tableLayout" to JsonArray().apply {
            add(obj("title" to "Top Scorers", "visibleRowCount" to 10, "statHeaders" to JsonArray().apply { add(obj("title" to "Goals")); add(obj("title" to "Assists")) },
                "rows" to JsonArray().apply {
                    players.map { it.asJsonObject }.sortedWith(compareByDescending<JsonObject> { it["goals"].asInt }.thenByDescending { it["assists"].asInt })
                        .forEach { add(obj("title" to it.str("player"), "subtitle" to it.str("team"), "stats" to JsonArray().apply {
                            add(obj("value" to it["goals"].asString)); add(obj("value" to it["assists"].asString))
                        })) }
                }))
        }))
    }
    // A league's blog (BlogArticlesResponseDto): its articles, newest first, page currentPage of pageSize.
    get("api/blog/{league}") {
        val articles = backend.data["sportsbook-blog"].asJsonObject[call.parameters["league"]]?.asJsonArray
            ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        val page = call.request.queryParameters["currentPage"]?.toIntOrNull() ?: 1
        val size = call.request.queryParameters["pageSize"]?.toIntOrNull() ?: 10
        call.respondData(obj("items" to JsonArray().apply {
            articles.map { it.asJsonObject }.sortedByDescending { it["date"].asLong }.drop((page - 1) * size).take(size).forEach {
                add(obj("i" to it["id"].asInt, "t" to it.str("title"), "b" to it.str("body"), "du" to it["date"].asLong))
            }
        }))
    }
    // The customer's favourite leagues (LiveLeagueDto: each league with its sport, in the order saved), and the list that replaces them.
    get("api/liveleagues/") {
        val user = backend.accounts.user(call) ?: return@get call.respondData(null, HttpStatusCode.Unauthorized)
        val ids = synchronized(favourites) { favourites[user.id].orEmpty() }
        call.respondData(obj("ld" to JsonArray().apply {
            ids.mapNotNull { book.leagues[it] }.forEach { league ->
                add(obj("i" to league.str("id"), "d" to league.str("name"), "s" to book.regions[league.str("region")]!!.str("sport")))
            }
        }))
    }
    post("api/liveleagues/") {
        val user = backend.accounts.user(call) ?: return@post call.respondData(null, HttpStatusCode.Unauthorized)
        val body = JsonParser.parseString(call.receiveText()).asJsonObject
        val ids = body.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray?.map { it.asString }.orEmpty()
        synchronized(favourites) { favourites[user.id] = ids.filter { it in book.leagues } }
        call.respondData(obj("ok" to true))
    }
}

/**
 * The league page's tabs (LeagueIdDto's pt, with league grouping on): a Matches tab whose filters are the
 * sport's market types, and Standings, Player Stats and Blog tabs for one league with those. [tab] (the
 * bt parameter) is a market type or a tab's type; the blocks' events show the chosen market, or the
 * first one; the other tabs have no blocks, their urls give the tables and the articles.
 */
fun Backend.leagueTabs(page: JsonObject, sport: String?, tab: String?) {
    val book = sportsbook
    val types = book.marketTypesOf(sport.orEmpty())
    val market = tab?.takeIf { it in types } ?: types.firstOrNull() ?: return
    val league = page["selectedLeagues"].asJsonArray.singleOrNull()?.asJsonObject?.str("i")
    val standings = league?.takeIf { data["sportsbook-standings"].asJsonObject.has(it) }
    val players = league?.takeIf { data["sportsbook-players"].asJsonObject.has(it) }
    val blog = league?.takeIf { data["sportsbook-blog"].asJsonObject.has(it) }
    val selected = tab?.takeIf { it == "standings" && standings != null || it == "playerstats" && players != null || it == "blog" && blog != null } ?: "matches"
    page.addProperty("lgf", true)
    page.add("pt", JsonArray().apply {
        add(obj("i" to "matches", "t" to "matches", "d" to "Matches", "c" to (selected == "matches"), "tabs" to JsonArray().apply {
            types.forEach { add(obj("i" to it, "t" to it, "d" to book.marketTypes[it]!!.str("name"), "c" to (it == market))) }
        }))
        if (standings != null) add(obj("i" to "standings", "t" to "standings", "d" to "Standings", "c" to (selected == "standings"), "phases" to JsonArray().apply {
            add(obj("id" to 1, "title" to "Regular Season", "type" to 1, "url" to "v3/api/league/standings/$standings", "primary" to true))
        }))
        if (players != null) add(obj("i" to "playerstats", "t" to "playerstats", "d" to "Player Stats", "c" to (selected == "playerstats"),
            "playerStatsInfo" to obj("id" to 1, "title" to "Top Scorers", "url" to "v3/api/league/playerstats/$players", "primary" to true)))
        if (blog != null) add(obj("i" to "blog", "t" to "blog", "d" to "Blog", "c" to (selected == "blog"), "renderAsBlog" to true, "tabs" to JsonArray().apply {
            add(obj("i" to "articles", "t" to "articles", "d" to "Articles", "c" to true, "pathUrl" to "api/blog/$blog"))
        }))
    })
    if (selected != "matches") return page.add("b", JsonArray())
    page["b"].asJsonArray.forEach { block ->
        block.asJsonObject["e"].asJsonArray.forEach { event ->
            event.asJsonObject.add("o", JsonArray().apply { event.asJsonObject["o"].asJsonArray.filter { it.asJsonObject.str("t") == market }.forEach { add(it) } })
        }
        block.asJsonObject.add("h", JsonArray().apply {
            add(obj("o" to JsonArray().apply { add(market) }, "c" to JsonArray().apply {
                book.marketTypes[market]!!["selections"].asJsonArray.forEach { add(obj("cl" to 1, "d" to it.asString)) }
            }))
        })
    }
}
