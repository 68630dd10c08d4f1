// Part of the backend stand-in (see backend.BackendStandIn): Bet Mentor's suggested multi-bets.
// The ranges are the winnings-to-stake multipliers of data/mentor-ranges.json. A suggestion is the
// accumulator of the fewest upcoming pre-match events (one pick each, favourites first) whose odds, at
// the current prices of the sportsbook data set, bring the stake's winnings into the asked range. The
// suggestion's payload carries its stake, range and picks, so a pick can be swapped for another one
// that keeps the winnings in range. A pick toggled off leaves the slip through the slip's leg removal,
// answered here with the slip computed as BettingRoutes computes it.
package backend.routes

import backend.Backend
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post

fun Routing.bettingMentorRoutes(backend: Backend) {
    val book = backend.sportsbook
    val data = backend.data["mentor-ranges"].asJsonObject
    val ranges = data["ranges"].asJsonArray.map { it.asJsonArray[0].asDouble to it.asJsonArray[1].asDouble }
    val maxLegs = data["maxLegs"].asInt

    // MultibetRangesDto: the multipliers that the app applies to the stake.
    get("api/betforecast/getranges") {
        call.respondData(obj("r" to JsonArray().apply { ranges.forEach { (b, t) -> add(obj("b" to b, "t" to t)) } }))
    }

    // MultibetDto: the suggestion for the stake and the winnings range, or an error when no accumulator lands in it.
    post("api/betforecast/") {
        val body = JsonParser.parseString(call.receiveText()).asJsonObject
        val request = Forecast(body["stakeamount"].asDouble, body["winningsfrom"].asDouble, body["winningsto"].asDouble)
        val picks = book.synchronized { request.search(book.candidates(), maxLegs) }
            ?: return@post call.respondData(obj("nos" to 0, "sc" to false, "e" to "No multi-bet pays between ${request.from} and ${request.to} for this stake"))
        call.respondData(book.synchronized { request.answer(book, picks, picks) })
    }

    // A pick swapped: the first selection of the answer replaces it, with the new payload and totals.
    post("api/betforecast/changebets") {
        val body = JsonParser.parseString(call.receiveText()).asJsonObject
        val (request, legs) = Forecast.decode(body["encodedPayloadPrediction"].asString)
        val replaced = body["encodedPayloadReplacement"].asString
        val answer = book.synchronized {
            val others = legs.filter { it != replaced }.map { book.selection(it)!! }
            val rest = others.fold(1.0) { odds, pick -> odds * pick["r"].asDouble }
            val taken = others.map { it.str("i").substringBefore('-') }.toSet()
            val old = book.selection(replaced)!!
            book.candidates().filter { it.key !in taken }.values.flatten()
                .filter { it.str("i") != replaced && request.fits(rest * it["r"].asDouble) }
                .minByOrNull { Math.abs(it["r"].asDouble - old["r"].asDouble) }
                ?.let { pick -> request.answer(book, listOf(pick), legs.map { if (it == replaced) pick else book.selection(it)!! }) }
        } ?: return@post call.respondJson(obj("e" to JsonArray().apply { add("No other pick keeps the winnings in range") }), HttpStatusCode.UnprocessableEntity)
        call.respondData(answer)
    }

    // A leg removed from the slip (its legId): the slip of the rest.
    delete("v3/api/betslipcombo/removeleg") {
        val options = JsonParser.parseString(call.receiveText()).asJsonObject
        val leg = options["legId"].asString
        val slip = backend.betting.slipOf(options)
        call.respondData(backend.betting.slipJson(slip.copy(picks = slip.picks - leg, bankers = slip.bankers - leg)))
    }
}

/** Each upcoming pre-match event's picks (SelectionDto shape), soonest event first, lowest price first. */
private fun Sportsbook.candidates(): Map<String, List<JsonObject>> = upcoming().associate { event ->
    event.str("id") to markets(event).flatMap { it.asJsonObject["sl"].asJsonArray.map { s -> s.asJsonObject } }.sortedBy { it["r"].asDouble }
}

private class Forecast(val stake: Double, val from: Double, val to: Double) {

    /** Whether the winnings at [odds], rounded as the slip sends them, are in range. */
    fun fits(odds: Double) = stake * Betting.round(odds) in from..to

    /** The picks of the fewest events whose accumulator fits, or null. */
    fun search(candidates: Map<String, List<JsonObject>>, maxLegs: Int): List<JsonObject>? {
        val events = candidates.values.toList()
        fun pick(start: Int, legs: Int, odds: Double, chosen: List<JsonObject>): List<JsonObject>? {
            if (legs == 0) return chosen.takeIf { fits(odds) }
            if (stake * odds > to) return null
            for (e in start until events.size) for (s in events[e]) pick(e + 1, legs - 1, odds * s["r"].asDouble, chosen + s)?.let { return it }
            return null
        }
        return (2..maxLegs).firstNotNullOfOrNull { pick(0, it, 1.0, emptyList()) }
    }

    /** MultibetDto of [shown] selections for the accumulator of [legs], at its odds rounded as the slip sends them. */
    fun answer(book: Sportsbook, shown: List<JsonObject>, legs: List<JsonObject>): JsonObject {
        val odds = Betting.round(legs.fold(1.0) { total, pick -> total * pick["r"].asDouble })
        return obj("st" to stake, "to" to odds, "tw" to stake * odds, "nos" to legs.size, "sc" to true,
            "eplp" to "$stake|$from|$to|${legs.joinToString(",") { it.str("i") }}",
            "sel" to JsonArray().apply { shown.forEach { add(selection(book, it)) } })
    }

    /** MultibetSelectionDto: the pick with its event, market, league and the reason it was chosen. */
    private fun selection(book: Sportsbook, pick: JsonObject): JsonObject {
        val eventId = pick.str("i").substringBefore('-')
        val event = book.event(book.events.first { it.str("id") == eventId })
        val market = event["o"].asJsonArray.map { it.asJsonObject }.first { m -> m["sl"].asJsonArray.any { it.asJsonObject.str("i") == pick.str("i") } }
        val rank = market["sl"].asJsonArray.map { it.asJsonObject["r"].asDouble }.sorted().indexOf(pick["r"].asDouble)
        return obj("i" to pick.str("i"), "d" to pick.str("d"), "r" to pick["r"].asDouble, "rf" to pick.str("rf"), "sd" to pick.str("sd"),
            "fd" to pick.str("fd"), "eplr" to pick.str("i"), "e" to event.str("d"), "m" to market.str("d"), "tt" to event["tt"].asLong,
            "rd" to event.str("rd"), "ld" to event.str("ld"),
            "rs" to if (rank == 0) "The favourite of ${market.str("d")}" else "Price ${pick["r"].asDouble} on ${market.str("d")}")
    }

    companion object {
        fun decode(payload: String): Pair<Forecast, List<String>> {
            val parts = payload.split('|')
            return Forecast(parts[0].toDouble(), parts[1].toDouble(), parts[2].toDouble()) to parts[3].split(',')
        }
    }
}
