// Part of the backend stand-in (see backend.BackendStandIn): a league page's tabs and filters, and the
// customer's favourite leagues (issue 22). The tabs are computed from data/sportsbook.json: a
// Matches tab with a filter a market type of the sport; the page's bt parameter picks the tab or
// the market that the page shows. Favourites are kept in memory a customer.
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
    val favourites = HashMap<Int, List<String>>()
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
 * sport's market types. [tab] (the bt parameter) is a market type or a tab's type; the blocks' events show
 * the chosen market, or the first one.
 */
fun Sportsbook.leagueTabs(page: JsonObject, sport: String?, tab: String?) {
    val types = marketTypesOf(sport.orEmpty())
    val market = tab?.takeIf { it in types } ?: types.firstOrNull() ?: return
    page.addProperty("lgf", true)
    page.add("pt", JsonArray().apply {
        add(obj("i" to "matches", "t" to "matches", "d" to "Matches", "c" to true, "tabs" to JsonArray().apply {
            types.forEach { add(obj("i" to it, "t" to it, "d" to marketTypes[it]!!.str("name"), "c" to (it == market))) }
        }))
    })
    page["b"].asJsonArray.forEach { block ->
        block.asJsonObject["e"].asJsonArray.forEach { event ->
            event.asJsonObject.add("o", JsonArray().apply { event.asJsonObject["o"].asJsonArray.filter { it.asJsonObject.str("t") == market }.forEach { add(it) } })
        }
        block.asJsonObject.add("h", JsonArray().apply {
            add(obj("o" to JsonArray().apply { add(market) }, "c" to JsonArray().apply {
                marketTypes[market]!!["selections"].asJsonArray.forEach { add(obj("cl" to 1, "d" to it.asString)) }
            }))
        })
    }
}
