// Part of the backend stand-in (see backend.BackendStandIn): team and player profiles.
// A team is any side of data/sportsbook.json's events, named by its slug (see teamSlug); its page
// (v3/api/league/team) lists its upcoming events, its statistics come from
// data/sportsbook-standings.json and its coach, venue and squad from data/profiles-teams.json; a
// player's page (v3/api/league/player) lists his team's events, his statistics come from the squad.
package backend.routes

import backend.Backend
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

/** The id under which a team or player is asked for: its name, lower case, with dashes between words. */
fun teamSlug(name: String) = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

/** A team's page url, as the event's participants carry it ("u"). */
fun teamPageUrl(sport: String, league: String, team: String) = "v3/api/league/team?sportId=$sport&leagueId=$league&teamId=${teamSlug(team)}"

fun Routing.profilesRoutes(backend: Backend) {
    val book = backend.sportsbook
    fun profiles(league: String?) = backend.data["profiles-teams"].asJsonObject[league]?.asJsonObject ?: JsonObject()
    // The teams of a league: every side of its events.
    fun teams(league: String?) = book.events.filter { it.str("league") == league }.flatMap { listOf(it.str("home"), it.str("away")) }.distinct()
    fun team(league: String?, id: String?) = teams(league).firstOrNull { teamSlug(it) == id }
    // A player's squad entry with his team's name under "team".
    fun player(league: String?, id: String?) = profiles(league).entrySet().firstNotNullOfOrNull { (team, profile) ->
        profile.asJsonObject["players"].asJsonArray.map { it.asJsonObject }.firstOrNull { teamSlug(it.str("name")) == id }
            ?.apply { addProperty("team", team) }
    }
    // TeamPlayerDetailedInfoDto: one tab with the league's block of the team's upcoming events.
    fun page(sport: String?, league: String, team: String, statistics: String, roster: String?) = obj(
        "blocksTabs" to JsonArray().apply {
            val page = book.leaguePage(sport, listOfNotNull(book.leagues[league]))
            val blocks = page["b"].asJsonArray.map { it.asJsonObject }.onEach { block ->
                block.add("e", JsonArray().apply {
                    block["e"].asJsonArray.filter { event -> event.asJsonObject["pt"].asJsonArray.any { it.asJsonObject.str("d") == team } }.forEach { add(it) }
                })
            }.filter { it["e"].asJsonArray.size() > 0 }
            if (blocks.isNotEmpty()) add(obj("id" to "matches", "title" to "Matches", "blocks" to JsonArray().apply { blocks.forEach { add(it) } }))
        },
        "statisticsPath" to statistics, "rosterPath" to roster, "leagueId" to league)
    fun info(vararg pairs: Pair<String, String?>) = JsonArray().apply {
        pairs.filter { it.second != null }.forEach { (title, value) -> add(obj("title" to title, "value" to value)) }
    }
    fun group(title: String, vararg items: Pair<String, Any>) = obj("title" to title, "items" to JsonArray().apply {
        items.forEach { (name, value) -> add(obj("title" to name, "values" to JsonArray().apply { add(obj("value" to value.toString())) })) }
    })

    get("v3/api/league/team") {
        val query = call.request.queryParameters
        val league = query["leagueId"].orEmpty()
        val team = team(league, query["teamId"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(page(query["sportId"], league, team, "gwapi/statistics/team?leagueId=$league&teamId=${teamSlug(team)}",
            "gwapi/roster/${teamSlug(team)}?leagueId=$league"))
    }
    get("v3/api/league/player") {
        val query = call.request.queryParameters
        val league = query["leagueId"].orEmpty()
        val player = player(league, query["playerId"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(page(query["sportId"], league, player.str("team"), "gwapi/statistics/player?leagueId=$league&playerId=${query["playerId"]}", null))
    }
    // A league's teams for the team page's picker (LeagueActiveTeamDto).
    get("v3/api/league/teams") {
        val league = call.request.queryParameters["leagueId"]
        val sport = book.leagues[league]?.let { book.regions[it.str("region")]!!.str("sport") }.orEmpty()
        call.respondData(JsonArray().apply { teams(league).sorted().forEach { add(obj("id" to teamSlug(it), "title" to it, "url" to teamPageUrl(sport, league.orEmpty(), it))) } })
    }
    // A team's statistics (TeamPlayerStatisticsDto): its coach, venue and founding year, and its season from the standings.
    get("gwapi/statistics/team") {
        val league = call.request.queryParameters["leagueId"]
        val team = team(league, call.request.queryParameters["teamId"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        val profile = profiles(league)[team]?.asJsonObject
        val season = backend.data["sportsbook-standings"].asJsonObject[league]?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it.str("team") == team }
        call.respondData(obj("header" to obj("title" to team, "teamId" to teamSlug(team), "subTitle" to book.leagues[league]!!.str("name"),
            "information" to info("Coach" to profile?.str("coach"), "Venue" to profile?.str("venue"), "Founded" to profile?.str("founded"))),
            "statisticsGroups" to JsonArray().apply {
                if (season != null) {
                    val (w, d, l) = listOf("w", "d", "l").map { season[it].asInt }
                    add(group("Season", "Played" to w + d + l, "Won" to w, "Drawn" to d, "Lost" to l,
                        "Goals" to "${season["gf"].asInt}:${season["ga"].asInt}", "Points" to 3 * w + d))
                }
            }))
    }
    // A player's statistics: his number, position and team, and his season from the squad.
    get("gwapi/statistics/player") {
        val league = call.request.queryParameters["leagueId"]
        val player = player(league, call.request.queryParameters["playerId"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        val (apps, goals, assists) = listOf("apps", "goals", "assists").map { player[it].asInt }
        call.respondData(obj("header" to obj("title" to player.str("name"), "playerId" to teamSlug(player.str("name")), "teamId" to teamSlug(player.str("team")),
            "number" to player.str("number"), "subTitle" to player.str("position"), "additionalInformation" to player.str("team"),
            "information" to info("Apps" to "$apps", "Goals" to "$goals", "Assists" to "$assists")),
            "statisticsGroups" to JsonArray().apply {
                add(group("Season", "Apps" to apps, "Goals" to goals, "Assists" to assists,
                    "Goals per game" to if (apps == 0) "0.00" else "%.2f".format(goals.toDouble() / apps)))
            }))
    }
    // A team's squad (TeamRosterPlayerDto list), in the data set's order.
    get("gwapi/roster/{team}") {
        val league = call.request.queryParameters["leagueId"]
        val team = team(league, call.parameters["team"]) ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(JsonArray().apply {
            profiles(league)[team]?.asJsonObject?.get("players")?.asJsonArray?.forEach { player ->
                val it = player.asJsonObject
                add(obj("id" to teamSlug(it.str("name")), "name" to it.str("name"), "position" to it.str("position"), "number" to it.str("number")))
            }
        })
    }
}
