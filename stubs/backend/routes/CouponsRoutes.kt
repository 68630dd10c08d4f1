// Part of the backend stand-in (see backend.BackendStandIn): the coupons, the competition winners
// (outrights) and the specials. The coupons are computed from data/sportsbook.json's
// pre-match events: the daily coupon (each sport's events by day), the full coupon (a sport's events
// of the next hours, soonest first, a page at a time) and the short odds (each sport's events whose
// favourite's price falls in a range of data/coupons-markets.json). The outrights (a market with
// several runners) and the specials of data/coupons-markets.json are listed by sport, a block a league.
package backend.routes

import backend.Backend
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

fun Routing.couponsRoutes(backend: Backend) {
    val book = backend.sportsbook
    val markets = backend.data["coupons-markets"].asJsonObject
    val started = System.currentTimeMillis()
    val upcoming = { sport: String -> book.upcoming().filter { book.sportOf(it) == sport } }
    val dayOf = { event: JsonObject -> Instant.ofEpochMilli(started + event["startsIn"].asLong * 60_000).atZone(ZoneOffset.UTC).toLocalDate() }
    // The page after the event latestId, of pageSize events.
    fun page(events: List<JsonObject>, query: io.ktor.http.Parameters): List<JsonObject> {
        val after = events.indexOfFirst { it.str("id") == query["latestId"] } + 1
        return events.drop(after).take(query["pageSize"]?.toIntOrNull() ?: events.size)
    }
    // A sport's nav item (NavItemDto) with its main market's header and its children.
    fun sportItem(sport: JsonObject, children: JsonArray): JsonObject {
        val main = book.marketTypesOf(sport.str("id")).first()
        return obj("i" to sport.str("id"), "d" to sport.str("name"), "t" to "sport", "n" to children, "h" to JsonArray().apply {
            add(obj("o" to JsonArray().apply { add(main) }, "c" to JsonArray().apply {
                book.marketTypes[main]!!["selections"].asJsonArray.forEach { add(obj("cl" to 1, "d" to it.asString)) }
            }))
        })
    }
    // The daily coupon (OpCouponDto): each sport with its days; the asked day (else the first) of the
    // asked sport (else of each) holds its events.
    get("api/opcoupon") {
        val query = call.request.queryParameters
        call.respondData(obj("n" to JsonArray().apply {
            book.sports.filter { upcoming(it.str("id")).isNotEmpty() }.forEach { sport ->
                val events = upcoming(sport.str("id"))
                val days = events.map(dayOf).distinct()
                val shown = days.firstOrNull { it.toString() == query["date"] } ?: days.first()
                add(sportItem(sport, JsonArray().apply {
                    days.forEach { day ->
                        val ofDay = events.filter { dayOf(it) == day }
                        add(obj("i" to day.toString(), "d" to dayName(day, LocalDate.now(ZoneOffset.UTC)), "t" to "date", "to" to ofDay.size).apply {
                            if (day == shown && (query["sport"] ?: sport.str("id")) == sport.str("id")) add("e", JsonArray().apply { page(ofDay, query).forEach { add(book.event(it)) } })
                        })
                    }
                }))
            }
        }))
    }
    // The full coupon and Explore's upcoming-events sheet (LeagueIdDto): a sport's events of the next hours, soonest first, a page
    // after latestId, or a block a league (sort=Leagues); the sheet (addNextHoursTabs) gets these two sortings as its tabs.
    get("v3/api/league/upcoming/{sport}") {
        val query = call.request.queryParameters
        val sport = book.sports.firstOrNull { it.str("id") == call.parameters["sport"] }
        val events = upcoming(sport?.str("id").orEmpty()).filter { it["startsIn"].asInt <= (query["hours"]?.toIntOrNull() ?: 24) * 60 }
        call.respondData(obj("b" to JsonArray().apply {
            if (sport != null && query["sort"] == "Leagues") events.groupBy { it.str("league") }.forEach { (league, of) ->
                add(obj("i" to league, "d" to book.leagues[league]!!.str("name"), "showTitle" to true, "to" to of.size,
                    "h" to sportItem(sport, JsonArray())["h"], "e" to JsonArray().apply { of.forEach { add(book.event(it)) } }))
            } else if (sport != null) add(obj("i" to sport.str("id"), "d" to "${sport.str("name")}: next ${query["hours"] ?: 24} hours", "to" to events.size,
                "h" to sportItem(sport, JsonArray())["h"], "e" to JsonArray().apply { page(events, query).forEach { add(book.event(it)) } }))
        }).apply {
            if (query["addNextHoursTabs"] == "true") add("t", JsonArray().apply { add(obj("i" to "StartTime", "d" to "Start time")); add(obj("i" to "Leagues", "d" to "Leagues")) })
        })
    }
    // The short odds (FrontrunnerDto): each sport with the price ranges; the asked range (else the
    // first) of the asked sport (else of each) holds the events whose favourite's price is in it.
    get("api/frontrunners/") {
        val query = call.request.queryParameters
        val ranges = markets["priceRanges"].asJsonArray.map { it.asJsonObject }
        call.respondData(obj("n" to JsonArray().apply {
            book.sports.filter { upcoming(it.str("id")).isNotEmpty() }.forEach { sport ->
                val shown = ranges.firstOrNull { it.str("id") == query["priceRange"] } ?: ranges.first()
                add(sportItem(sport, JsonArray().apply {
                    ranges.forEach { range ->
                        val inRange = upcoming(sport.str("id")).filter { event ->
                            val favourite = event["markets"].asJsonObject.entrySet().first().value.asJsonArray.minOf { it.asDouble }
                            favourite >= range["from"].asDouble && favourite <= range["to"].asDouble
                        }
                        add(obj("i" to range.str("id"), "d" to range.str("name"), "t" to "pricerange", "prf" to range["from"].asDouble, "prt" to range["to"].asDouble, "to" to inRange.size).apply {
                            if (range == shown && (query["sport"] ?: sport.str("id")) == sport.str("id")) add("e", JsonArray().apply { page(inRange, query).forEach { add(book.event(it)) } })
                        })
                    }
                }))
            }
        }))
    }
    // The competition winners and the specials (LeagueIdDto): the sports that have them, and the
    // asked sport's (else the first's) a block a league.
    listOf("api/league/competitionwinners" to "outrights", "api/league/specials" to "specials").forEach { (path, kind) ->
        val items = markets[kind].asJsonArray.map { it.asJsonObject }
        val sportOf = { item: JsonObject -> book.regions[book.leagues[item.str("league")]!!.str("region")]!!.str("sport") }
        listOf(path, "$path/", "$path/{sport}").forEach { route ->
            get(route) {
                val sports = book.sports.filter { sport -> items.any { sportOf(it) == sport.str("id") } }
                val sport = sports.firstOrNull { it.str("id") == call.parameters["sport"] } ?: sports.first()
                call.respondData(obj("as" to JsonArray().apply { sports.forEach { add(obj("i" to it.str("id"), "d" to it.str("name"))) } },
                    "s" to obj("i" to sport.str("id"), "d" to sport.str("name")),
                    "b" to JsonArray().apply {
                        items.filter { sportOf(it) == sport.str("id") }.groupBy { it.str("league") }.forEach { (id, ofLeague) ->
                            add(obj("i" to id, "d" to book.leagues[id]!!.str("name"), "showTitle" to true, "outright" to true, "to" to ofLeague.size,
                                "e" to JsonArray().apply { ofLeague.forEach { add(marketsEvent(book, it, started)) } }))
                        }
                    }))
            }
        }
    }
}

/**
 * An outright or a special (an outright EventDto, its markets listed in full): an outright's one market of runners, or a special's markets.
 * The app lays a market out in three columns (`n`, 0 to 2), so the selections fill rows of three.
 */
fun marketsEvent(book: Sportsbook, item: JsonObject, started: Long): JsonObject {
    val league = book.leagues[item.str("league")]!!
    val region = book.regions[league.str("region")]!!
    val of = item["markets"]?.asJsonObject ?: obj(item.str("market") to item["runners"])
    return obj("i" to item.str("id"), "si" to region.str("sport"), "d" to item.str("name"), "sh" to item.str("name"), "ri" to region.str("id"),
        "rd" to region.str("name"), "li" to league.str("id"), "ld" to league.str("name"), "l" to false, "or" to true,
        "tt" to started + item["endsIn"].asLong * 60_000, "a" to of.size(), "o" to JsonArray().apply {
            of.entrySet().forEachIndexed { m, (name, prices) ->
                val marketId = "${item.str("id")}-${m + 1}"
                add(obj("i" to marketId, "d" to name, "t" to if (item.has("runners")) "OUTRIGHT" else "SPECIAL", "s" to false, "ie" to true,
                    "cl" to started + item["endsIn"].asLong * 60_000, "sl" to JsonArray().apply {
                    prices.asJsonObject.entrySet().forEachIndexed { n, (selection, price) ->
                        add(obj("i" to "$marketId-${n + 1}", "d" to selection, "sd" to selection, "fd" to "$name: $selection", "r" to price.asDouble,
                            "s" to false, "rf" to "$marketId-${n + 1}", "n" to n % 3, "marketName" to name))
                    }
                }))
            }
        })
}

/** A day's name as the coupon's date picker shows it: Today, Tomorrow, else the date. */
private fun dayName(day: LocalDate, today: LocalDate) = when (day) {
    today -> "Today"
    today.plusDays(1) -> "Tomorrow"
    else -> "${day.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }} ${day.dayOfMonth}/${day.monthValue}"
}
