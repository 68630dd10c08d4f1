// Part of the backend stand-in (see backend.BackendStandIn): sports, leagues, events, markets, home feed, live, search.
// Every answer is computed from data/sportsbook.json (sports, regions, leagues, market types and
// events with their prices) and from the live clock: a live event's clock runs from the stand-in's
// start, and its score takes each change of the data set once the clock passes it; the
// sportsbookhub pushes those changes to the subscribed connections as the app's diffs.
package backend.routes

import backend.Backend
import backend.BackendStandIn.HOST
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.ktor.http.ContentType
import io.ktor.server.request.host
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.WeakHashMap
import javax.imageio.ImageIO
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

fun Routing.sportsbookRoutes(backend: Backend) {
    val book = backend.sportsbook
    // The sport tree: every sport of the data set.
    get("api/sports/") {
        call.respondData(JsonArray().apply { book.sports.forEach { add(obj("sportId" to it.str("id"), "sportName" to it.str("name"))) } })
    }
    // The home feed: pre-match events of each sport as top events (the lite and the full home).
    get("v3/api/home/lite") { call.respondData(book.home()) }
    get("api/sports/home") { call.respondData(book.home()) }
    // The live sports with their events, as the LiveOverview subscription answers.
    get("v3/api/live/all") { call.respondData(obj("r" to book.liveSports(), "s" to book.revision("LiveOverview"))) }
    // The live highlights (personalised or popular): each sport's live events, the busiest first.
    listOf("api/personalization/live", "api/personalization/popularLive").forEach { path ->
        get(path) {
            call.respondData(obj("e" to JsonArray().apply {
                book.liveSports().forEach { sport ->
                    add(obj("s" to sport.asJsonObject.str("i"), "ei" to JsonArray().apply { sport.asJsonObject["e"].asJsonArray.forEach { add(it.asJsonObject["i"]) } }))
                }
            }))
        }
    }
    // A region's flag: a plain placeholder image of one colour a region, served here.
    get("api/configuration/regionflag/{region}") {
        call.respondData(obj("u" to "https://${call.request.host()}/content/flags/${call.parameters["region"]}.png"))
    }
    // The art that the data files name (img/<name>.png) gets the same placeholder. A game's picture (content/games/<its name>.png),
    // which the app shows as the game's whole tile, is a dark one that carries the game's name in white; a story's pictures
    // (img/story-<name>.png), under the story's white words, are dark too.
    listOf("content/{folder}/{name}", "img/{name}").forEach { path ->
        get(path) {
            val name = call.parameters["name"].orEmpty()
            val game = call.parameters["folder"] == "games"
            val image = if (game) BufferedImage(160, 96, BufferedImage.TYPE_INT_RGB) else BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = if (game || name.startsWith("story-")) Color(name.hashCode() and 0x4F4F4F or 0x202020) else Color(name.hashCode() or 0x404040)
                fillRect(0, 0, image.width, image.height)
                if (game) {
                    setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
                    color = Color.WHITE
                    font = Font(Font.SANS_SERIF, Font.BOLD, 18)
                    // The name on one line, or its words on two where one is too wide.
                    val words = name.removeSuffix(".png").split(" ")
                    val lines = if (fontMetrics.stringWidth(words.joinToString(" ")) <= 120 || words.size < 2) listOf(words.joinToString(" "))
                        else listOf(words.take((words.size + 1) / 2).joinToString(" "), words.drop((words.size + 1) / 2).joinToString(" "))
                    lines.forEachIndexed { i, line ->
                        drawString(line, (160 - fontMetrics.stringWidth(line)) / 2, 48 + (2 * i - lines.size + 1) * fontMetrics.height / 2 + fontMetrics.ascent / 2 - 2)
                    }
                }
            }
            call.respondBytes(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), ContentType.Image.PNG)
        }
    }
    // The upcoming events (personalised or popular): every pre-match event, soonest first.
    listOf("api/personalization/preevent", "api/personalization/popularpreevent").forEach { path ->
        get(path) { call.respondData(obj("e" to JsonArray().apply { book.upcoming().forEach { add(book.event(it)) } })) }
    }
    // The live event's market tabs of each sport: all markets, and one tab a market type.
    get("api/liveevent/tabs/") {
        call.respondData(JsonObject().apply {
            book.sports.forEach { sport ->
                add(sport.str("id"), JsonArray().apply {
                    add(obj("n" to "All", "a" to true, "t" to "ALL"))
                    book.marketTypesOf(sport.str("id")).forEach { type -> add(obj("n" to book.marketTypes[type]!!.str("name"), "t" to type, "m" to obj(type to true))) }
                })
            }
        })
    }
    // The live event's footer disclaimer (data/sportsbook-articles.json).
    get("api/liveevent/disclaimer/") { call.respondData(obj("d" to backend.data["sportsbook-articles"].asJsonObject["liveEventDisclaimer"])) }
    // A live event as its page fetches it beside the subscription (none once it is no longer live).
    get("v3/api/live/event/{id}") { call.respondData(obj("e" to book.synchronized { book.liveEvent(call.parameters["id"]) })) }
    // A live event's stats providers (stats, pitch) and streams: StreamsRoutes.kt.

    // A sport's page: its leagues, the first of each region as a top league, and its regions.
    get("v3/api/sports/{sport}") { call.respondData(book.sportPage(call.parameters["sport"])) }
    // The leagues page of a sport (v3/api/league/<sport>?id=<league ids, comma-separated>&sl=<the league chosen of them>): the chosen league's pre-match events, and the dropdown of its regions.
    get("v3/api/league/{sport}") {
        val ids = call.request.queryParameters["id"].orEmpty().split(",")
        call.respondData(book.leaguePage(call.parameters["sport"], book.leagues.values.filter { it.str("id") in ids }, call.request.queryParameters["sl"])
            .also { backend.leagueTabs(it, call.parameters["sport"], call.request.queryParameters["bt"]) }
            .also { page -> book.sports.firstOrNull { it.str("id") == call.parameters["sport"] }?.let { page.add("dropdown", book.sportPage(it.str("id"))["g"].asJsonArray[0].asJsonObject["r"]) } })
    }
    // A pre-match event with all its markets (the bet builder's alone with mc=true), and a tab a market (its position; bt picks one).
    get("v3/api/event/{event}") {
        val event = book.events.firstOrNull { it.str("id") == call.parameters["event"] } ?: return@get call.respondData(JsonNull.INSTANCE)
        val builder = call.request.queryParameters["mc"] == "true"
        val tab = call.request.queryParameters["bt"]?.toIntOrNull()?.takeIf { it > 0 } ?: 0
        fun tabs(builder: Boolean) = JsonArray().apply {
            add(obj("i" to "0", "d" to "All", "t" to "ALL", "c" to (tab == 0)))
            book.markets(event, builder).forEachIndexed { n, market ->
                add(obj("i" to "${n + 1}", "d" to market.asJsonObject.str("d"), "t" to market.asJsonObject.str("t"), "c" to (tab == n + 1)))
            }
        }
        val markets = book.event(event, builder)
        if (tab > 0) markets.add("o", JsonArray().apply { markets["o"].asJsonArray.drop(tab - 1).take(1).forEach { add(it) } })
        call.respondData(obj("e" to markets, "t" to tabs(builder), "betBuilderTabs" to tabs(true), "nonBetBuilderTabs" to tabs(false)))
    }
    // Search: the teams and leagues whose names hold the query (case-insensitive); an empty query finds nothing.
    get("api/search") { call.respondData(book.search(call.request.queryParameters["q"].orEmpty())) }

    val hub = "sportsbookhub"
    backend.hubs.handle(hub, "subscribeLiveOverview") { book.synchronized { obj("r" to book.liveSports(), "s" to book.revision("LiveOverview")) } }
    backend.hubs.handle(hub, "subscribeLiveEvent") { args ->
        val id = args.firstOrNull()?.asJsonObject?.get("eventId")?.asString
        book.synchronized { book.liveEvent(id)?.let { obj("r" to obj("e" to it), "s" to book.revision("LiveEvent$id")) } ?: obj("x" to "DoesNotExist") }
    }
    backend.hubs.handle(hub, "subscribeLiveEventsLight") { obj("r" to book.liveSports(), "s" to 0) }
    listOf("OverviewStats", "LiveEventsInfo").forEach { name ->
        backend.hubs.handle(hub, "subscribe$name") { obj("r" to JsonArray()) }
    }
    // The bets of the day (BetAds): the data set's chosen events, each with its first market.
    backend.hubs.handle(hub, "subscribeBetOfDay") { obj("r" to obj("bod" to book.betsOfDay()), "s" to book.revision("BetOfDay")) }
    get("v3/api/live/betofday") { call.respondData(obj("r" to obj("bod" to book.betsOfDay()))) }
    listOf("LiveOverview", "LiveEvent", "LiveEventsLight", "OverviewStats", "MobileStreams", "LiveVisualizationsInfo",
        "LiveEventsInfo", "BetOfDay").forEach { name -> backend.hubs.handle(hub, "unsubscribe$name") { JsonPrimitive("ok") } }
    book.startPushing { method, payload -> backend.hubs.push(hub, method, payload) }
    sportsbookLeagueRoutes(backend)
}

private val books = WeakHashMap<Backend, Sportsbook>()

/** The sportsbook of this backend (the betting routes read selections and prices from it). */
val Backend.sportsbook: Sportsbook get() = synchronized(books) { books.getOrPut(this) { Sportsbook(data["sportsbook"].asJsonObject, data["streams-events"]?.asJsonObject) } }

/** The sportsbook of [data]; [streams] (data/streams-events.json) names the pre-match events whose streams are scheduled. */
class Sportsbook(data: JsonObject, streams: JsonObject? = null) {
    private val started = System.currentTimeMillis()
    val sports: List<JsonObject> = data["sports"].asJsonArray.map { it.asJsonObject }
    val regions: Map<String, JsonObject> = data["regions"].asJsonArray.associate { it.asJsonObject.str("id") to it.asJsonObject }
    val leagues: Map<String, JsonObject> = data["leagues"].asJsonArray.associate { it.asJsonObject.str("id") to it.asJsonObject }
    val marketTypes: Map<String, JsonObject> = data["marketTypes"].asJsonObject.entrySet().associate { it.key to it.value.asJsonObject }
    val events: List<JsonObject> = data["events"].asJsonArray.map { it.asJsonObject }
    private val betsOfDayIds = data["betsOfDay"].asJsonArray.map { it.asString }
    private val scheduledStreams = streams?.get("scheduled")?.asJsonArray?.map { it.asJsonObject.str("event") }?.toSet().orEmpty()
    private val revisions = HashMap<String, Int>()
    private val pushed = HashMap<String, JsonElement>()

    fun <T> synchronized(block: () -> T): T = kotlin.synchronized(this, block)

    fun sportOf(event: JsonObject): String = regions[leagues[event.str("league")]!!.str("region")]!!.str("sport")
    fun isLive(event: JsonObject) = event.has("live")
    fun marketTypesOf(sport: String) = events.filter { sportOf(it) == sport }.flatMap { it["markets"].asJsonObject.keySet() }.distinct()

    /** The seconds that a live event's clock shows now; an event with a replay length plays that many seconds over and over. */
    private fun clock(event: JsonObject): Int {
        val live = event["live"].asJsonObject
        val elapsed = ((System.currentTimeMillis() - started) / 1000).toInt()
        return live["clock"].asInt + (live["replay"]?.asInt?.let { elapsed % it } ?: elapsed)
    }

    /** A live event's score now: its score at the start with each change that the clock passed. */
    fun score(event: JsonObject): IntArray {
        val live = event["live"].asJsonObject
        val score = live["score"].asJsonArray.map { it.asInt }.toIntArray()
        val now = clock(event)
        live["changes"].asJsonArray.map { it.asJsonArray }.filter { it[0].asInt <= now }.forEach { change ->
            score[if (change[1].asString == "h") 0 else 1] += if (change.size() > 2) change[2].asInt else 1
        }
        return score
    }

    /** The selection of this id (SelectionDto shape) with its market and event ids, or null. */
    fun selection(id: String): JsonObject? = events.asSequence().flatMap { markets(it).asSequence() }
        .flatMap { market -> market.asJsonObject["sl"].asJsonArray.asSequence().map { it.asJsonObject } }
        .firstOrNull { it.str("i") == id }

    /** A selection of a market: its name, price and the column (`n`) that the app lays it out in. */
    private data class Pick(val name: String, val price: JsonElement, val column: Int)

    /**
     * The markets of an event (MarketDto shape), its player markets (`players`: a player, his price and his team a selection)
     * after the others; only those that a bet builder takes (`bb`) for [builder]. Selection ids are `<event>-<market type>-<n>`.
     * The app lays a market out in up to three columns (`n`, 0 to 2), each column's selections one under the other: a market
     * type's outcomes are a column each (1, X, 2), a player market's players are in their team's column (home, then away).
     */
    fun markets(event: JsonObject, builder: Boolean = false): JsonArray = JsonArray().apply {
        val sides = listOf(event.str("home"), event.str("away"))
        val markets = event["markets"].asJsonObject.entrySet().map { (type, prices) ->
            type to prices.asJsonArray.mapIndexed { n, price -> Pick(marketTypes[type]!!["selections"].asJsonArray[n].asString, price, n) }
        } + event["players"]?.asJsonObject?.entrySet().orEmpty().map { (type, picks) ->
            type to picks.asJsonArray.map { it.asJsonArray }.map { pick ->
                val side = sides.indexOf(pick[2].asString)
                check(side >= 0) { "${pick[0].asString} plays for ${pick[2].asString}, not in ${event.str("id")}" }
                Pick(pick[0].asString, pick[1], side)
            }
        }
        markets.filter { !builder || marketTypes[it.first]!!.has("bb") }.forEach { (type, picks) ->
            val marketType = marketTypes[type]!!
            val marketId = "${event.str("id")}-$type"
            add(obj("i" to marketId, "d" to marketType.str("name"), "t" to type, "s" to false, "sl" to JsonArray().apply {
                picks.forEachIndexed { n, (name, price, column) ->
                    add(obj("i" to "$marketId-${n + 1}", "d" to name, "sd" to name, "fd" to "${marketType.str("name")}: $name",
                        "r" to price.asDouble, "s" to false, "rf" to "$marketId-${n + 1}", "n" to column, "marketName" to marketType.str("name")))
                }
            }))
        }
    }

    /** An event in EventDto shape (a live one with its live data, as LiveEventDto reads it). */
    fun event(event: JsonObject, builder: Boolean = false): JsonObject {
        val league = leagues[event.str("league")]!!
        val region = regions[league.str("region")]!!
        val markets = markets(event, builder)
        return obj(
            "i" to event.str("id"), "si" to region.str("sport"), "d" to "${event.str("home")} - ${event.str("away")}",
            "sh" to "${event.str("home")} - ${event.str("away")}", "ri" to region.str("id"), "rd" to region.str("name"),
            "li" to league.str("id"), "ld" to league.str("name"), "l" to isLive(event), "a" to markets.size(), "o" to markets,
            // a pre-match event with bet-builder markets offers the bet builder (EventDto's mc)
            "mc" to (!isLive(event) && markets(event, true).size() > 0),
            "tt" to if (isLive(event)) started - event["live"].asJsonObject["clock"].asLong * 1000 else started + event["startsIn"].asLong * 60_000,
            "pt" to JsonArray().apply {
                add(obj("id" to "${event.str("id")}-h", "d" to event.str("home"), "s" to "h", "u" to teamPageUrl(region.str("sport"), league.str("id"), event.str("home"))))
                add(obj("id" to "${event.str("id")}-a", "d" to event.str("away"), "s" to "a", "u" to teamPageUrl(region.str("sport"), league.str("id"), event.str("away"))))
            },
        ).apply {
            // the event's social-chat channel, where the data set gives one
            event["chatChannelId"]?.let { add("chatChannelId", it) }
            // a pre-match event whose stream is scheduled (the live schedule's LIVE STREAMING tab lists them)
            if (!isLive(event) && event.str("id") in scheduledStreams) addProperty("stm", true)
            if (isLive(event)) {
                val score = score(event)
                val scores = obj("h" to score[0].toString(), "a" to score[1].toString())
                // A copy of the sport's own live record (evr) of the data set, with the score where that sport keeps it: a new
                // one each time, so that a push's diff finds the periods changed since the record pushed before.
                val evr = event["live"].asJsonObject["evr"].asJsonObject.deepCopy().apply {
                    when (region.str("sport")) {
                        "FOOT" -> add("goal", scores)
                        "BASK" -> {
                            add("tt", scores)
                            // The periods of the data set before the current one ("1" to cp - 1), the current one the score less theirs,
                            // and the half-time score once the second period is over (blank till then).
                            val current = this["cp"].asInt
                            val before = (1 until current).map { this["$it"].asJsonObject }
                            fun sum(side: String, of: List<JsonObject>) = of.sumOf { it.str(side).toInt() }
                            add("$current", obj("h" to (score[0] - sum("h", before)).toString(), "a" to (score[1] - sum("a", before)).toString()))
                            add("ht", if (current > 2) obj("h" to sum("h", before.take(2)).toString(), "a" to sum("a", before.take(2)).toString()) else JsonObject())
                        }
                        "TENN" -> { addProperty("swh", score[0]); addProperty("swa", score[1]) }
                    }
                }
                add("livedata", obj("sc" to scores, "t" to obj("s" to clock(event), "st" to false),
                    "pd" to event["live"].asJsonObject.str("period"), "evr" to evr))
            }
        }
    }

    fun upcoming(): List<JsonObject> = events.filter { !isLive(it) }.sortedBy { it["startsIn"].asInt }

    fun liveEvent(id: String?): JsonObject? = events.firstOrNull { it.str("id") == id && isLive(it) }?.let { event(it) }

    /** The live events by sport (SportDto shape), as the live overview lists them. */
    fun liveSports(): JsonArray = JsonArray().apply {
        sports.forEach { sport ->
            val live = events.filter { isLive(it) && sportOf(it) == sport.str("id") }
            if (live.isNotEmpty()) add(obj("i" to sport.str("id"), "d" to sport.str("name"), "dn" to sport.str("name"), "numOfEvents" to live.size,
                "ms" to JsonArray().apply { marketTypesOf(sport.str("id")).forEach { add(obj("t" to it, "n" to marketTypes[it]!!.str("name"))) } },
                "e" to JsonArray().apply { live.forEach { add(event(it)) } }))
        }
    }

    /** The bets of the day (BetOfDayDto, type 1): each chosen event with its first market, a placeholder picture and a live one's live data (`ld`). */
    fun betsOfDay(): JsonArray = JsonArray().apply {
        betsOfDayIds.map { id -> events.first { it.str("id") == id } }.forEach { event ->
            val dto = event(event)
            add(obj("bat" to 1, "i" to dto.str("i"), "s" to dto.str("si"), "d" to dto.str("d"), "dt" to dto["tt"].asLong,
                "l" to isLive(event), "t" to JsonArray().apply { add(event.str("home")); add(event.str("away")) },
                "o" to dto["o"].asJsonArray[0], "im" to "https://$HOST/content/betofday/${dto.str("i")}.png").apply {
                    dto["livedata"]?.let { add("ld", it) }
                })
        }
    }

    /** The home feed (HomeDto): each sport's pre-match events as a tab of top events, soonest first. */
    fun home(): JsonObject = obj("t" to JsonArray().apply {
        sports.forEach { sport ->
            val upcoming = upcoming().filter { sportOf(it) == sport.str("id") }
            if (upcoming.isEmpty()) return@forEach
            val main = marketTypesOf(sport.str("id")).first()
            add(obj("i" to sport.str("id"), "d" to sport.str("name"), "t" to sport.str("id"), "to" to upcoming.size,
                "h" to JsonArray().apply {
                    add(obj("o" to JsonArray().apply { add(main) }, "c" to JsonArray().apply {
                        marketTypes[main]!!["selections"].asJsonArray.forEach { add(obj("cl" to 1, "d" to it.asString)) }
                    }))
                },
                "e" to JsonArray().apply { upcoming.forEach { add(event(it)) } }))
        }
    })

    /**
     * A sport's page (SportsIdDto): the first league of each region as a top league, its regions with their leagues, and
     * the time spans (3, 12 and 24 hours, `nextHours`) within which the sport has pre-match events.
     */
    fun sportPage(sport: String?): JsonObject {
        val regionsOf = regions.values.filter { it.str("sport") == sport }
        fun league(league: JsonObject, region: JsonObject) = obj("i" to league.str("id"), "d" to league.str("name"), "dn" to league.str("name"),
            "rd" to region.str("name"))
        val leaguesOf = { region: JsonObject -> leagues.values.filter { it.str("region") == region.str("id") } }
        return obj("i" to sport, "t" to JsonArray().apply { regionsOf.forEach { region -> leaguesOf(region).firstOrNull()?.let { add(league(it, region)) } } },
            "g" to JsonArray().apply {
                add(obj("d" to sports.first { it.str("id") == sport }.str("name"), "e" to true, "r" to JsonArray().apply {
                    regionsOf.forEach { region ->
                        add(obj("i" to region.str("id"), "d" to region.str("name"), "l" to JsonArray().apply { leaguesOf(region).forEach { add(league(it, region)) } }))
                    }
                }))
            },
            "nextHours" to JsonArray().apply {
                listOf(3, 12, 24).filter { hours -> upcoming().any { sportOf(it) == sport && it["startsIn"].asInt <= hours * 60 } }
                    .forEach { add(obj("id" to it, "name" to "Next $it hours")) }
            })
    }

    /**
     * A sport's league page (LeagueIdDto): its leagues, of which [selected] (or the first) is marked, and a block of the marked
     * league's pre-match events, soonest first, with its main market's header.
     */
    fun leaguePage(sport: String?, of: List<JsonObject>, selected: String? = null): JsonObject {
        val main = marketTypesOf(sport.orEmpty()).firstOrNull()
        val shown = of.firstOrNull { it.str("id") == selected } ?: of.firstOrNull()
        return obj("s" to obj("i" to sport, "d" to sports.firstOrNull { it.str("id") == sport }?.str("name")),
            "selectedLeagues" to JsonArray().apply { of.forEach { add(obj("i" to it.str("id"), "d" to it.str("name"), "s" to (it === shown))) } },
            "b" to JsonArray().apply {
                listOfNotNull(shown).forEach { league ->
                    val upcoming = upcoming().filter { it.str("league") == league.str("id") }
                    add(obj("i" to league.str("id"), "d" to league.str("name"), "showTitle" to true, "to" to upcoming.size,
                        "h" to JsonArray().apply {
                            if (main != null) add(obj("o" to JsonArray().apply { add(main) }, "c" to JsonArray().apply {
                                marketTypes[main]!!["selections"].asJsonArray.forEach { add(obj("cl" to 1, "d" to it.asString)) }
                            }))
                        },
                        "e" to JsonArray().apply { upcoming.forEach { add(event(it)) } }))
                }
            })
    }

    /**
     * The search results (SearchResultsDto): each event with a team whose name holds [query] (level "event"), each league
     * whose name holds it (level "type"), and a sport tab for each sport with results; an empty query finds nothing.
     */
    fun search(query: String): JsonObject {
        val results = ArrayList<JsonObject>()
        if (query.isNotBlank()) {
            events.filter { listOf(it.str("home"), it.str("away")).any { team -> team.contains(query, ignoreCase = true) } }.forEach { event ->
                val label = "${event.str("home")} - ${event.str("away")}"
                val start = label.indexOf(query, ignoreCase = true)
                results += obj("l" to label, "lv" to "event", "f" to obj("sid" to sportOf(event), "eid" to event.str("id")),
                    "hr" to JsonArray().apply { add(start); add(start + query.length) })
            }
            leagues.values.filter { it.str("name").contains(query, ignoreCase = true) }.forEach { league ->
                results += obj("l" to league.str("name"), "lv" to "type", "f" to obj("sid" to regions[league.str("region")]!!.str("sport"), "tid" to league.str("id")))
            }
        }
        val found = results.map { it["f"].asJsonObject.str("sid") }.toSet()
        return obj("r" to JsonArray().apply { results.forEach { add(it) } },
            "sm" to JsonArray().apply { sports.filter { it.str("id") in found }.forEach { add(obj("n" to it.str("name"), "s" to it.str("id"))) } })
    }

    fun revision(name: String): Int = revisions.getOrPut(name) { 1 }

    /**
     * Every few seconds: the live overview and each live event as they are now, pushed as diffs
     * from what was pushed before (`pushLiveOverview`, `pushLiveEvent<ID>`) when a score changed.
     */
    fun startPushing(push: (String, JsonElement) -> Unit) {
        val scores = HashMap<String, List<Int>>()
        synchronized {
            pushed["LiveOverview"] = liveSports()
            events.filter { isLive(it) }.forEach { scores[it.str("id")] = score(it).toList(); pushed["LiveEvent${it.str("id")}"] = event(it) }
        }
        Executors.newSingleThreadScheduledExecutor { Thread(it, "sportsbook-live").apply { isDaemon = true } }.scheduleWithFixedDelay({
            runCatching {
                synchronized {
                    val changed = events.filter { isLive(it) && scores[it.str("id")] != score(it).toList() }
                    if (changed.isEmpty()) return@synchronized
                    changed.forEach { scores[it.str("id")] = score(it).toList() }
                    pushDiff("LiveOverview", "pushLiveOverview", liveSports(), push)
                    changed.forEach { event ->
                        val id = event.str("id")
                        pushDiff("LiveEvent$id", "pushLiveEvent${id.uppercase()}", event(event), push) { obj("e" to it) }
                    }
                }
            }.onFailure { System.err.println("[backend] live push failed: $it") }
        }, 2, 2, TimeUnit.SECONDS)
    }

    private fun pushDiff(name: String, method: String, now: JsonElement, push: (String, JsonElement) -> Unit, wrap: (JsonElement) -> JsonElement = { it }) {
        val before = pushed.put(name, now) ?: return
        val diff = diff(before, now) ?: return
        revisions[name] = revision(name) + 1
        push(method, JsonPrimitive(obj("r" to wrap(diff), "s" to revision(name)).toString()))
    }

    companion object {
        /**
         * The app's diff of two JSON trees (LiveDataHelper applies it): changed keys of an object,
         * an array as `{"_": 0, "_<i>": [1, diff] | [2, value] | [4, inserted] | ["~D"]}`, "~D" for a deleted key.
         */
        fun diff(before: JsonElement, after: JsonElement): JsonElement? = when {
            before.isJsonObject && after.isJsonObject -> JsonObject().apply {
                val old = before.asJsonObject
                after.asJsonObject.entrySet().forEach { (key, value) ->
                    if (!old.has(key)) add(key, value) else diff(old[key], value)?.let { add(key, it) }
                }
                old.keySet().filter { !after.asJsonObject.has(it) }.forEach { addProperty(it, "~D") }
            }.takeIf { it.size() > 0 }
            before.isJsonArray && after.isJsonArray -> JsonObject().apply {
                addProperty("_", 0)
                val old = before.asJsonArray
                val new = after.asJsonArray
                for (i in 0 until maxOf(old.size(), new.size())) {
                    val entry = when {
                        i >= old.size() -> JsonArray().apply { add(4); add(new[i]) }
                        i >= new.size() -> JsonArray().apply { add("~D") }
                        else -> diff(old[i], new[i])?.let { d ->
                            JsonArray().apply { if (old[i].isJsonObject && new[i].isJsonObject) { add(1); add(d) } else { add(2); add(new[i]) } }
                        }
                    }
                    entry?.let { add("_$i", it) }
                }
            }.takeIf { it.size() > 1 }
            before == after -> null
            else -> after
        }
    }
}

internal fun JsonObject.str(key: String): String = this[key].asString

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) ->
        when (value) {
            null -> add(key, JsonNull.INSTANCE)
            is JsonElement -> add(key, value)
            is String -> addProperty(key, value)
            is Number -> addProperty(key, value)
            is Boolean -> addProperty(key, value)
            else -> error("unsupported $value")
        }
    }
}
