// Part of the backend stand-in (see backend.BackendStandIn): the bet builder of a pre-match event (issues 22, 23).
// Picks of one event's bet-builder markets (data/sportsbook.json's marketTypes with "bb", player
// markets among them) make one leg of the slip, "MC-<event>", with its picks as the leg's items; the
// backend prices it from the picks' current prices, their product less a margin for picks of one game.
// Inside the betting state such a leg stands as "MC-<event>:<pick>,<pick>..." (the app sees its leg id);
// two outcomes of one market don't combine (the players of a player market do). The slip is computed by BettingRoutes' Betting, as any other.
package backend.routes

import backend.Backend
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.delete
import io.ktor.server.routing.patch
import io.ktor.server.routing.put
import backend.respondData
import java.math.BigDecimal
import java.math.RoundingMode

/** The prefix of a bet-builder leg's id. */
const val BUILDER = "MC-"

/** The share of its picks' product that a bet-builder leg pays. */
const val BUILDER_MARGIN = 0.9

/** The id that the app sees of a pick or a bet's tag: a bet-builder leg by its leg id. */
fun shown(id: String) = id.split('|').joinToString("|") { it.substringBefore(':') }

fun Routing.builderRoutes(backend: Backend) {
    val betting = backend.betting
    // A new bet-builder leg of the event's picks, or the picks added to its leg.
    listOf("v3/api/betslipcombo/addmatchcomboleg", "v3/api/betslipcombo/addmatchcomboselection").forEach { path ->
        put(path) { call.changeBuilder(betting) { picks, added -> picks + added } }
    }
    // A pick taken out of its bet-builder leg (the leg goes with its last pick).
    delete("v3/api/betslipcombo/removematchcomboselection") { call.changeBuilder(betting) { picks, taken -> picks - taken.toSet() } }
    // The void-if-a-player-doesn't-start option of a bet-builder leg taken (isSelected) or dropped.
    patch("gwapi/betslipcombo/leg/void-check") {
        val options = call.body()
        val slip = betting.slipOf(options)
        val leg = options["legId"]?.asString.orEmpty()
        call.respondData(betting.slipJson(slip.copy(voids = if (options["isSelected"]?.asBoolean == true) slip.voids + leg else slip.voids - leg)))
    }
    // A leg taken off the slip (a pick, or a bet-builder leg whole).
    delete("v3/api/betslipcombo/removeleg") {
        val options = call.body()
        val slip = betting.slipOf(options)
        call.respondData(betting.slipJson(slip.copy(picks = slip.picks.filter { shown(it) != options["legId"]?.asString })))
    }
}

private suspend fun ApplicationCall.body(): JsonObject =
    receiveText().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

/** Answers the slip of the request with its bet-builder leg (`legId`) changed by [change] of the request's `selectionIds`. */
private suspend fun ApplicationCall.changeBuilder(betting: Betting, change: (List<String>, List<String>) -> List<String>) {
    val options = body()
    val slip = betting.slipOf(options)
    val legId = options["legId"]?.asString.orEmpty()
    val selections = options["selectionIds"]?.asJsonArray?.map { it.asString }.orEmpty()
    val before = slip.picks.firstOrNull { shown(it) == legId }
    val picks = change(before?.substringAfter(':')?.split(',').orEmpty(), selections).distinct()
    val leg = "$legId:${picks.joinToString(",")}"
    if (picks.isNotEmpty() && betting.pick(leg) == null)
        return respondJson(JsonObject().apply { add("e", JsonArray().apply { add("These selections can't be combined in a bet builder.") }) },
            HttpStatusCode.UnprocessableEntity)
    val legs = when {
        picks.isEmpty() -> slip.picks - listOfNotNull(before)
        before != null -> slip.picks.map { if (it == before) leg else it }
        else -> slip.picks + leg
    }
    respondData(betting.slipJson(slip.copy(picks = legs)))
}

/**
 * The bet-builder leg of [id] (`MC-<event>:<picks>`): its picks' names, its price their prices'
 * product times the margin; null unless the picks are bet-builder selections of that pre-match event, no two outcomes of one market.
 */
fun Betting.builderPick(id: String): Betting.Pick? {
    val event = id.removePrefix(BUILDER).substringBefore(':')
    val picks = id.substringAfter(':', "").split(',').filter { it.isNotEmpty() }.map { pick(it) ?: return null }
    val book = backend.sportsbook
    val types = picks.map { book.marketTypes[it.marketId.substringAfter('-')] }
    if (picks.isEmpty() || picks.any { it.eventId != event || it.live } || types.any { it?.has("bb") != true }) return null
    // a market's outcomes exclude each other, but for a player market's players
    if (picks.filterIndexed { n, _ -> types[n]!!.has("selections") }.let { it.distinctBy { pick -> pick.marketId }.size < it.size }) return null
    val price = BigDecimal(picks.fold(BUILDER_MARGIN) { product, pick -> product * pick.price }).setScale(2, RoundingMode.HALF_UP).toDouble()
    val first = picks.first()
    return Betting.Pick(id, picks.joinToString(", ") { it.name }, price, "Bet Builder", "$BUILDER$event", event, first.event, first.sport, false)
}

/** A leg that the app sends: a bet-builder leg (its items) under the id that the betting state knows it by. */
fun knownLeg(leg: JsonObject): JsonObject {
    val items = leg["legItems"]?.takeIf { it.isJsonArray }?.asJsonArray ?: return leg
    val id = leg["i"]?.asString ?: return leg
    if (!id.startsWith(BUILDER)) return leg
    return leg.deepCopy().apply { addProperty("i", "$id:${items.joinToString(",") { it.asJsonObject["i"].asString }}") }
}

/**
 * A bet-builder leg as the app reads it (a combo leg, type 1): its items (a leg a pick) and, with a
 * player's pick among them, its void-if-a-player-doesn't-start option, taken when [voids] holds it.
 */
fun Betting.builderLeg(leg: JsonObject, pick: Betting.Pick, voids: Set<String>) {
    if (!pick.id.startsWith(BUILDER)) return
    val picks = pick.id.substringAfter(':').split(',')
    leg.add("legItems", legs(Betting.Slip(picks, emptySet(), emptyMap(), 1)))
    leg.addProperty("clt", 1)
    val players = picks.any { backend.sportsbook.marketTypes[it.split('-')[1]]?.has("selections") == false }
    leg.addProperty("isAvailableForVoidNotStartingPlayers", players)
    leg.addProperty("voidNotStartingPlayersSelected", players && shown(pick.id) in voids)
}
