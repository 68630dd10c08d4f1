// Part of the backend stand-in (see backend.BackendStandIn): the bet builder of a pre-match event.
// Picks of one event's bet-builder markets (data/sportsbook.json's marketTypes with "bb", player
// markets among them) make one leg of the slip, "MC-<event>", with its picks as the leg's items; the
// backend prices it from the picks' current prices, their product less a margin for picks of one game.
// Inside the betting state such a leg stands as "MC-<event>:<pick>,<pick>..." (the app sees its leg id);
// two outcomes of one market don't combine (the players of a player market do). The slip is computed by BettingRoutes' Betting, as any other.
// Its SuperKombi tab (4) puts the picks in groups (A, B, ...: a pick of another event opens its own group, one of the same
// event joins its group, the customer moves a pick to another group); its bet takes one pick of each group a line, so
// its odds are the product of the groups' odds, each group's the sum of its picks' prices.
package backend.routes

import backend.Backend
import backend.respondData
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
import io.ktor.server.routing.post
import io.ktor.server.routing.put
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
    // A SuperKombi pick (legId) moved to another of its valid groups (groupName).
    post("v3/api/betslipcombo/superkombi/changegroup") {
        val options = call.body()
        val slip = betting.slipOf(options)
        val groups = betting.superKombiGroups(slip)
        val pick = slip.picks.firstOrNull { shown(it) == options["legId"]?.asString }
        val group = options["groupName"]?.asString
        if (pick == null || group == null || group !in betting.validGroups(groups, pick))
            return@post call.respondJson(JsonObject().apply { add("e", JsonArray().apply { add("This selection can't move to that group.") }) },
                HttpStatusCode.UnprocessableEntity)
        call.respondData(betting.slipJson(slip.copy(groups = groups + (pick to group))))
    }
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
    leg.add("legItems", legs(Betting.Slip(builderPicks(pick.id), emptySet(), emptyMap(), 1)))
    leg.addProperty("clt", 1)
    voidOption(leg, pick, voids)
}

/** A bet-builder leg's void-if-a-player-doesn't-start option: offered with a player's pick among its picks, taken when [voids] holds it. */
fun Betting.voidOption(leg: JsonObject, pick: Betting.Pick, voids: Set<String>) {
    val players = builderPicks(pick.id).any { backend.sportsbook.marketTypes[it.split('-')[1]]?.has("selections") == false }
    leg.addProperty("isAvailableForVoidNotStartingPlayers", players)
    leg.addProperty("voidNotStartingPlayersSelected", players && shown(pick.id) in voids)
}

/** The picks of a bet-builder leg's id, or the one pick of any other. */
fun builderPicks(id: String): List<String> = if (id.startsWith(BUILDER)) id.substringAfter(':').split(',') else listOf(id)

/** The SuperKombi tab of the slip. */
const val SUPERKOMBI = 4
private const val GROUP_NAMES = "ABCDEFGHIJ"

/** The legs that the app sends, a SuperKombi group's (type 2) as its items. */
fun knownLegs(leg: JsonObject): List<JsonObject> =
    if (leg["clt"]?.asInt == 2) leg["legItems"]?.asJsonArray?.map { knownLeg(it.asJsonObject) }.orEmpty() else listOf(knownLeg(leg))

/** The group (its name, the leg's tag) of each pick in the SuperKombi groups that the app sends. */
fun superKombiGroups(legs: JsonArray): Map<String, String> = legs.map { it.asJsonObject }.filter { it["clt"]?.asInt == 2 }
    .flatMap { group -> knownLegs(group).map { it["i"].asString to group["t"].asString } }.toMap()

/** The group of each pick of [slip] in order: the one it is in, else that of a pick of its event, else the first free one. */
fun Betting.superKombiGroups(slip: Betting.Slip): Map<String, String> {
    val picks = slip.picks.mapNotNull { pick(it) }
    val groups = picks.mapNotNull { pick -> slip.groups[pick.id]?.let { pick.id to it } }.toMap(LinkedHashMap())
    picks.filter { it.id !in groups }.forEach { pick ->
        groups[pick.id] = picks.firstOrNull { it.eventId == pick.eventId && it.id in groups }?.let { groups[it.id] }
            ?: GROUP_NAMES.first { "$it" !in groups.values }.toString()
    }
    return picks.associate { it.id to groups[it.id]!! }
}

/** The groups in use and the next free one. */
fun superKombiNames(groups: Map<String, String>): List<String> =
    (groups.values.toSet() + GROUP_NAMES.map { "$it" }.firstOrNull { it !in groups.values }.orEmpty()).filter { it.isNotEmpty() }.sorted()

/** The groups that [pick] may go to: any but one that holds another pick of its event. */
fun Betting.validGroups(groups: Map<String, String>, pick: String): List<String> {
    val event = pick(pick)?.eventId
    val taken = groups.filter { (other, _) -> other != pick && pick(other)?.eventId == event }.values.toSet()
    return superKombiNames(groups).filter { it !in taken }
}

/** The SuperKombi slip's legs: a group a leg (type 2, its tag its name, its odds its picks' prices added up) with its picks as items. */
fun Betting.superKombiLegs(slip: Betting.Slip): JsonArray {
    val groups = superKombiGroups(slip)
    val picks = slip.picks.filter { it in groups }.zip(legs(slip.copy(tab = 1)).map { it.asJsonObject })
    return JsonArray().apply {
        groups.values.distinct().sorted().forEach { group ->
            val items = picks.filter { groups[it.first] == group }
            add(JsonObject().apply {
                addProperty("i", "G-$group"); addProperty("t", group); addProperty("clt", 2)
                addProperty("o", Betting.round(items.sumOf { it.second["o"].asDouble }))
                add("legItems", JsonArray().apply {
                    items.forEach { (pick, leg) -> add(leg.apply { add("ascg", JsonArray().apply { validGroups(groups, pick).forEach { add(it) } }) }) }
                })
            })
        }
    }
}

/** The lines of the SuperKombi bet (a pick of each group), or null unless its tab is on and it has two groups. */
fun Betting.superKombiLines(slip: Betting.Slip): List<List<Betting.Pick>>? {
    if (slip.tab != SUPERKOMBI) return null
    val groups = superKombiGroups(slip)
    val picks = groups.values.distinct().sorted().map { group -> groups.filterValues { it == group }.keys.mapNotNull { pick(it) } }
    if (picks.size < 2) return null
    return picks.fold(listOf(emptyList<Betting.Pick>())) { lines, group -> lines.flatMap { line -> group.map { line + it } } }
}
