// Part of the backend stand-in (see backend.BackendStandIn): betslip, its stake limits (MAX), placing bets, my bets, cash out, booking codes.
// The betslip is computed on each call from the picks that the app sends and the selections' current
// prices of the sportsbook data set (backend.sportsbook): one leg a pick, tagged by its selection id;
// singles (tab 1), the accumulator of all legs (tab 2) and the systems of every size around the
// bankers (tab 3), each bet with its lines and odds. A placement takes the session's customer, checks
// prices against the slip's (the customer's odds-change setting), the stake limit (overask) and the
// balance, debits the stake and answers pending; the status poll accepts it after the acceptance
// delay. My bets lists the customer's open bets; a booking code keeps the picks of shared bets; a cash-out is offered at each line's stake
// times its odds at placement over its odds now, less a margin, and paid to the balance on its
// status call. Placed bets, stored slips and booking codes are kept in memory. A customer's bonus tokens
// (data/betting-bonustokens.json; the app checks their rules itself, "ne") pay a bet's stake and are
// spent by it; quick stakes and the odds-change acceptance are kept per customer.
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.withCharset
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.host
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

fun Routing.bettingRoutes(backend: Backend) {
    val betting = backend.betting

    // Add picks (or, with speedBet, the one pick of a speed bet).
    put("v3/api/betslipcombo") {
        val options = call.body()
        val slip = betting.slipOf(options)
        val added = options.strings("selectionIds")
        val unknown = added.filter { betting.pick(it) == null }
        if (unknown.isNotEmpty()) return@put call.respondErrors("This selection is no longer available.")
        val picks = if (options.bool("speedBet")) added else (slip.picks + added).distinct()
        call.respondData(betting.slipJson(slip.copy(picks = picks)))
    }
    // The slip as it is now (the app polls with it): current prices, and a receipt once a pending placement is accepted.
    post("v3/api/betslipcombo") {
        val options = call.body()
        val accepted = options.string("GENUID")?.let { betting.placements[it] }?.takeIf { it.accepted }
        val json = betting.slipJson(betting.slipOf(options))
        accepted?.let { json.add("r", betting.receipts(it)) }
        call.respondData(json)
    }
    patch("v3/api/betslipcombo/updatebets") {
        val options = call.body()
        val slip = betting.slipOf(options)
        val amounts = slip.amounts.toMutableMap()
        val tokens = slip.tokens.toMutableMap()
        options.array("bets").map { it.asJsonObject }.forEach { bet ->
            val key = Betting.betKey(bet.string("tag")!!, bet.string("type")!!, bet.int("betslipTabId"))
            amounts[key] = bet.decimal("amount")
            val token = bet.string("bonusTokenId")?.takeIf { it.isNotEmpty() && bet.decimal("amount").signum() > 0 }
            if (token != null) tokens[key] = token else tokens.remove(key)
        }
        call.respondData(betting.slipJson(slip.copy(amounts = amounts, tokens = tokens)))
    }
    patch("v3/api/betslipcombo/updateleg") {
        val options = call.body()
        val slip = betting.slipOf(options)
        val leg = options.string("legId")!!
        call.respondData(betting.slipJson(slip.copy(bankers = if (options.bool("banker")) slip.bankers + leg else slip.bankers - leg)))
    }
    // A stored slip (the picks of a placed slip, kept for "keep picks"), or the picks of placed bets (a bet copied from the match chat).
    get("v3/api/betslipcombo/getBetslipById") {
        val id = call.request.queryParameters["betslipId"].orEmpty()
        val betIds = call.request.queryParameters.getAll("betIds").orEmpty()
        val picks = if (betIds.isNotEmpty()) betting.bets.filter { it.id in betIds }.flatMap { it.picks }.distinct()
            else betting.slips[id] ?: return@get call.respondErrors("This betslip is no longer available.")
        val tab = call.request.queryParameters["betslipTabId"]?.toIntOrNull() ?: 1
        // with why no picks came among the slip's errors
        call.respondData(betting.slipJson(Betting.Slip(picks, emptySet(), emptyMap(), tab)).apply {
            add("e", JsonArray().apply { if (picks.isEmpty()) add(error("These bets are no longer available.")) })
        })
    }

    // One bet's stake limits (MAX): its minimum, and at most its maximum stake a line that the customer's balance still covers.
    post("v3/api/betslipcombo/limits") {
        val customer = backend.accounts.user(call) ?: return@post call.respondErrors("Log in first.", HttpStatusCode.Unauthorized)
        val options = call.body()
        val slip = betting.slipOf(options)
        val bet = betting.bets(slip).firstOrNull { shown(it.tag) == options.string("tag") && it.type == options.string("type") && it.tab == slip.tab }
            ?: return@post call.respondErrors("This bet is no longer on the slip.")
        val covered = customer.balance.divide(BigDecimal(bet.lines), 2, RoundingMode.DOWN)
        call.respondData(JsonObject().apply { addProperty("min", Betting.MIN_STAKE); addProperty("max", Betting.MAX_STAKE.min(covered)) })
    }

    post("v3/api/betslipcombo/placebet") {
        val customer = backend.accounts.user(call) ?: return@post call.respondErrors("Log in to place a bet.", HttpStatusCode.Unauthorized)
        val options = call.body()
        val betslip = options.obj("betslip")
        call.place(backend, customer, betting.slipOf(options), betslip.int("oddschanges"), betslip?.obj("overaskData")?.bool("allow") == true)
    }
    // A speed bet: a single on the one selection at the stake and the price that its button showed; pre-match it is accepted at once.
    post("v3/api/betslipcombo/speedbet") {
        val customer = backend.accounts.user(call) ?: return@post call.respondErrors("Log in to place a bet.", HttpStatusCode.Unauthorized)
        val options = call.body()
        val id = options.string("selectionId").orEmpty()
        if (betting.pick(id) == null) return@post call.respondErrors("This selection is no longer available.")
        val slip = Betting.Slip(listOf(id), emptySet(), mapOf(Betting.betKey(id, "SGL", 1) to options.decimal("amount")), 1,
            mapOf(id to (options.present("odds")?.asDouble ?: 0.0)))
        call.place(backend, customer, slip, options.obj("betslip").int("oddschanges"), options.obj("overaskData")?.bool("allow") == true, acceptAtOnce = true)
    }
    // A pending placement's status: accepted once its acceptance delay passed, with its receipts.
    post("v3/api/betslipcombo/pollstatus") {
        val placement = call.body().string("GENUID")?.let { betting.placements[it] }
            ?: return@post call.respondErrors("No placement of this reference.")
        if (!placement.accepted && System.currentTimeMillis() >= placement.acceptAt) betting.accept(placement)
        call.respondData(betting.status(placement))
    }
    // My bets: the session customer's open bets (with the cash-out offered now).
    get("api/bets/open") {
        val customer = backend.accounts.user(call) ?: return@get call.respondErrors("Log in to see your bets.", HttpStatusCode.Unauthorized)
        val open = betting.bets.filter { it.customer == customer.id && it.settled == null }.sortedByDescending { it.placedAt }
        call.respondData(JsonObject().apply {
            addProperty("cpi", 5000)
            add("b", JsonArray().apply { if (call.request.queryParameters["noAmount"] != "true") open.forEach { add(betting.betJson(it)) } })
        })
    }
    // My bets, settled: the session customer's settled bets (won, lost, cashed out), newest first.
    get("api/bets/settled") {
        val customer = backend.accounts.user(call) ?: return@get call.respondErrors("Log in to see your bets.", HttpStatusCode.Unauthorized)
        val settled = betting.bets.filter { it.customer == customer.id && it.settled != null }.sortedByDescending { it.placedAt }
        call.respondData(JsonObject().apply { add("b", JsonArray().apply { settled.forEach { add(betting.betJson(it)) } }) })
    }
    // Cash out at the value offered now: refused when the value moved below the asked amount, else pending until the status call pays it.
    post("api/bets/cashout") {
        val customer = backend.accounts.user(call) ?: return@post call.respondErrors("Log in to cash out.", HttpStatusCode.Unauthorized)
        val options = call.body()
        val bet = betting.bets.firstOrNull { it.id == options.string("betId") && it.customer == customer.id && it.settled == null }
        val value = bet?.let { betting.cashoutValue(it) }
        call.respondData(JsonObject().apply {
            addProperty("id", bet?.id)
            if (bet == null || value == null || value < options.decimal("amount").setScale(2, RoundingMode.HALF_UP)) {
                addProperty("st", "Cancelled")
                add("e", JsonArray().apply { add(JsonObject().apply { addProperty("d", "The cash-out value changed; try again.") }) })
            } else {
                bet.cashout = value
                addProperty("st", "Pending"); addProperty("a", value)
            }
        })
    }
    get("api/bets/cashout/status") {
        val customer = backend.accounts.user(call) ?: return@get call.respondErrors("Log in to cash out.", HttpStatusCode.Unauthorized)
        val bet = betting.bets.firstOrNull { it.id == call.request.queryParameters["betId"] && it.customer == customer.id }
        val amount = bet?.let { synchronized(it) { it.cashout?.also { value -> if (it.settled == null) { it.settled = "Cashout"; backend.accounts.credit(customer, value); betting.pushBet(customer.id, "ClosedBetUpdate", it.id, it.slipId.orEmpty()) } } } }
        call.respondData(JsonObject().apply {
            addProperty("id", bet?.id); addProperty("st", if (amount != null) "Accepted" else "Cancelled"); amount?.let { addProperty("a", it) }
        })
    }
    // The cash-out guideline of My bets' cash-out info: its title and page (data/sportsbook-articles.json).
    get("api/cashout/guideline") {
        val guideline = backend.data["sportsbook-articles"].asJsonObject["cashoutGuideline"].asJsonObject
        call.respondData(JsonObject().apply { add("g", JsonObject().apply { add("t", guideline["t"]); addProperty("u", "https://${call.request.host()}/${guideline["path"].asString}") }) })
    }
    // The sportsbook's articles that its data names by path (the guideline's page): each a page of its title and text;
    // a page of the MyAccount portal (myaccount/) under both products' paths, as the app asks for the portal's pages.
    // An article with a customer's text (c, the live chat's) gives it, naming him, to a logged-in customer.
    backend.data["sportsbook-articles"].asJsonObject.entrySet().map { it.value.asJsonObject }.filter { it.has("path") }.forEach { article ->
        val path = article["path"].asString
        for (product in if (path.startsWith("myaccount/")) listOf("", "casino/") else listOf("")) get(product + path) {
            val text = article["c"]?.let { customer -> backend.accounts.user(call)?.let { customer.asString.format(it.username) } } ?: article["b"].asString
            call.respondText("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>${article["t"].asString}</title></head>" +
                "<body><h1>${article["t"].asString}</h1><p>$text</p></body></html>", ContentType.Text.Html.withCharset(Charsets.UTF_8))
        }
    }
    // The customer's slip data: bonus tokens held, quick stakes (the configuration's until set) and odds-change acceptance.
    get("api/betslip/loggedindata") {
        val customer = backend.accounts.user(call) ?: return@get call.respondErrors("Log in first.", HttpStatusCode.Unauthorized)
        val settings = betting.settings(customer.id)
        call.respondData(JsonObject().apply {
            add("n", betting.tokensJson(customer.id)); addProperty("aoc", settings.acceptOdds); addProperty("ne", true)
            add("amt", JsonObject().apply {
                val amounts = settings.quickStakes
                addProperty("au", amounts == null)
                amounts?.forEachIndexed { i, amount -> addProperty("a${i + 1}", amount) }
            })
        })
    }
    get("api/betslip/availablebonustokens") {
        val customer = backend.accounts.user(call) ?: return@get call.respondErrors("Log in first.", HttpStatusCode.Unauthorized)
        call.respondData(betting.tokensJson(customer.id))
    }
    post("v3/api/betslipcombo/submitquickstakes") {
        val customer = backend.accounts.user(call) ?: return@post call.respondErrors("Log in first.", HttpStatusCode.Unauthorized)
        val amounts = call.body().let { body -> listOf("Amount1", "Amount2", "Amount3").map { body.present(it)?.asBigDecimal } }
        if (amounts[0] == null || amounts[1] == null || amounts.any { it != null && it.signum() <= 0 })
            return@post call.respondErrors("Enter a positive amount for each quick stake.")
        val saved = amounts.filterNotNull()
        betting.settings(customer.id).quickStakes = saved
        call.respondData(JsonObject().apply { saved.forEachIndexed { i, amount -> addProperty("a${i + 1}", amount) } })
    }
    post("v3/api/betslipcombo/submitacceptodds") {
        val customer = backend.accounts.user(call) ?: return@post call.respondErrors("Log in first.", HttpStatusCode.Unauthorized)
        val name = call.body().string("AcceptOddChanges")
        val setting = Betting.ODDS_CHANGES.indexOf(name).takeIf { it >= 0 } ?: return@post call.respondErrors("Unknown odds-change setting.")
        betting.settings(customer.id).acceptOdds = setting
        call.respondData(JsonObject().apply { addProperty("odds", name) })
    }
    // Booking codes: the picks of the shared bets kept under a new code (a bet-builder leg's as one leg); loading the code gives a slip of those picks.
    post("gwapi/betsharecode/history") {
        val picks = call.body().array("bets").flatMap { bet -> bet.asJsonObject.array("legs") }
            .flatMap { leg -> leg.asJsonObject.array("legItems") }.map { it.asJsonObject }.flatMap { item ->
                val ids = item.array("selections").mapNotNull { it.asJsonObject.string("id") }
                if (item.int("comboLegType") == 1) listOf("$BUILDER${item.string("eventId")}:${ids.joinToString(",")}") else ids
            }.distinct()
        if (picks.isEmpty()) return@post call.respondErrors("There is nothing to share.")
        val code = betting.bookCode(picks)
        call.respondData(JsonObject().apply {
            addProperty("code", code); addProperty("expirationDateMillis", System.currentTimeMillis() + Betting.BOOK_CODE_MILLIS)
        })
    }
    get("gwapi/betsharecode/{code}") {
        val picks = betting.bookCodes[call.parameters["code"].orEmpty().uppercase()]
            ?: return@get call.respondData(JsonObject().apply {
                addProperty("title", "Not found"); addProperty("status", 404); addProperty("detail", "This booking code does not exist.")
            }, HttpStatusCode.NotFound)
        call.respondData(betting.slipJson(Betting.Slip(picks.filter { betting.pick(it) != null }, emptySet(), emptyMap(), if (picks.size > 1) 2 else 1)))
    }

}

/** Places [slip]'s staked bets of its tab for [customer]: refused on a price change or a short balance, referred over the limit, else pending (or accepted at once, when asked, with no delay due). */
private suspend fun ApplicationCall.place(backend: Backend, customer: backend.Accounts.Account, slip: Betting.Slip, oddsChanges: Int, overaskAllowed: Boolean,
                                         acceptAtOnce: Boolean = false) {
    val betting = backend.betting
    val call = this
    val stakes = betting.bets(slip).filter { it.tab == slip.tab && it.amount.signum() > 0 }
    if (stakes.isEmpty()) return call.respondPlacementError(slip, "Enter a stake to place your bet.")
    betting.priceChange(slip, oddsChanges)?.let { message ->
        return call.respondData(betting.slipJson(slip).apply {
            add("e", JsonArray().apply { add(error(message, "PlacementOddsChanged")) })
        }, HttpStatusCode.UnprocessableEntity)
    }
    val overasked = stakes.firstOrNull { it.amount > Betting.MAX_STAKE }
    if (overasked != null && !overaskAllowed) {
        return call.respondData(betting.slipJson(slip).apply {
            add("overaskData", JsonObject().apply {
                addProperty("maxStake", Betting.MAX_STAKE); addProperty("requestedStake", overasked.amount)
                addProperty("timer", 30); addProperty("allow", true); addProperty("hash", Betting.hash(slip))
                addProperty("overaskWaitingTimeMessage", "It takes up to 30 seconds.")
            })
        }, HttpStatusCode.UnprocessableEntity)
    }
    val tokens = stakes.filter { it.token != null }.associateWith { bet -> betting.tokens.firstOrNull { it.id == bet.token && it.customer == customer.id } }
    if (tokens.any { (bet, token) -> token == null || token.remaining < bet.amount.multiply(BigDecimal(bet.lines)) })
        return call.respondPlacementError(slip, "This bonus token is no longer available.")
    val total = stakes.filter { it.token == null }.fold(BigDecimal.ZERO) { sum, bet -> sum + bet.amount.multiply(BigDecimal(bet.lines)) }
    if (!backend.accounts.debit(customer, total)) return call.respondPlacementError(slip, "Your balance is not enough for this bet.")
    tokens.forEach { (bet, token) -> betting.spend(token!!, bet.amount.multiply(BigDecimal(bet.lines))) }
    val placement = betting.place(customer.id, slip, stakes, overasked != null)
    if (acceptAtOnce && placement.acceptAt <= System.currentTimeMillis()) betting.accept(placement)
    call.respondData(betting.status(placement))
}

/** An error of the app's betslip error list: its text under "d" and its code under "c". */
private fun error(message: String, code: String? = null) = JsonObject().apply {
    addProperty("d", message); code?.let { addProperty("c", it) }
}

private suspend fun ApplicationCall.respondErrors(message: String, status: HttpStatusCode = HttpStatusCode.UnprocessableEntity) =
    respondJson(JsonObject().apply { add("e", JsonArray().apply { add(message) }) }, status)

/** A placement refused: the placement answer with its errors and the slip kept to retry. */
private suspend fun ApplicationCall.respondPlacementError(slip: Betting.Slip, message: String) =
    respondData(JsonObject().apply {
        addProperty("acc", false); addProperty("slipdata", Betting.hash(slip)); addProperty("rt", Betting.hash(slip))
        add("oob", JsonArray().apply { add(error(message).apply { addProperty("oob", false) }) })
    }, HttpStatusCode.UnprocessableEntity)

private suspend fun ApplicationCall.body(): JsonObject =
    receiveText().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

private fun JsonObject.present(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
private fun JsonObject.string(key: String): String? = present(key)?.asString
private fun JsonObject.bool(key: String): Boolean = present(key)?.asBoolean ?: false
private fun JsonObject?.int(key: String): Int = this?.present(key)?.asInt ?: 0
private fun JsonObject.decimal(key: String): BigDecimal = present(key)?.asBigDecimal ?: BigDecimal.ZERO
private fun JsonObject?.obj(key: String): JsonObject? = this?.present(key)?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject?.array(key: String): JsonArray = this?.present(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
private fun JsonObject.strings(key: String): List<String> = array(key).map { it.asString }

private val bettings = WeakHashMap<Backend, Betting>()

/** The betting state of this backend. */
val Backend.betting: Betting get() = synchronized(bettings) { bettings.getOrPut(this) { Betting(this) } }

class Betting(val backend: Backend) {

    init { last = this }

    /** A pick of the data set as a leg shows it, with its current price. */
    class Pick(val id: String, val name: String, val price: Double, val market: String, val marketId: String,
               val eventId: String, val event: String, val sport: String, val live: Boolean)

    /** The slip that the app holds: its picks in order, its bankers, the stakes by bet key, its tab, and the prices it shows. */
    data class Slip(val picks: List<String>, val bankers: Set<String>, val amounts: Map<String, BigDecimal>, val tab: Int,
                    val prices: Map<String, Double> = emptyMap(), val tokens: Map<String, String> = emptyMap(),
                    val voids: Set<String> = emptySet(), val groups: Map<String, String> = emptyMap())

    /** One bet of a slip: its picks (tag), type, tab, lines, odds (the lines' odds added up, rounded as sent), stake a line and the bonus token paying it (and its type). */
    class Bet(val tag: String, val type: String, val name: String, val tab: Int, val lines: Int, val odds: Double, val amount: BigDecimal,
              val token: String? = null, val tokenType: Int = 0) {
        /** What the bet returns if all its lines win: a freebet's stake is not paid back, as the slip counts it. */
        val returns: Double get() = amount.toDouble() * (odds - if (tokenType == FREEBET) lines else 0)
        fun json() = JsonObject().apply {
            addProperty("id", betKey(shown(tag), type, tab)); addProperty("t", shown(tag)); addProperty("tp", type); addProperty("d", name)
            addProperty("betslipTabId", tab); addProperty("n", lines); addProperty("o", round(odds)); addProperty("a", amount)
            addProperty("mi", MIN_STAKE); addProperty("mx", MAX_STAKE); addProperty("m", tag.contains('|'))
            token?.let { addProperty("bonusTokenId", it) }
        }
    }

    /** A placement: pending until [acceptAt], then its bets are placed. */
    class Placement(val reference: String, val customer: Int, val slip: Slip, val bets: List<Bet>, val acceptAt: Long, val overask: Boolean) {
        @Volatile var accepted = false
        @Volatile var slipId: String? = null
        var placed: List<PlacedBet> = emptyList()
    }

    /** A placed bet of a customer, with the prices it was placed at, a SuperKombi bet's groups (by pick) and its bet-builder legs' void option. */
    class PlacedBet(val id: String, val customer: Int, val bet: Bet, val picks: List<String>, val prices: Map<String, Double>,
                    val placedAt: Long, val overask: Boolean, val groups: Map<String, String> = emptyMap(), val voids: Set<String> = emptySet(),
                    val bankers: Set<String> = emptySet()) {
        /** The result once settled ("Cashout" when cashed out), and the cash-out value taken. */
        @Volatile var settled: String? = null
        @Volatile var cashout: BigDecimal? = null
        /** What a settled bet paid (its winning lines at the prices it was placed at). */
        @Volatile var winnings: BigDecimal? = null
        /** The stored slip of the placement (rebet loads its picks). */
        @Volatile var slipId: String? = null
        val stake: BigDecimal get() = bet.amount.multiply(BigDecimal(bet.lines))
    }

    val placements = ConcurrentHashMap<String, Placement>()
    val bets: MutableList<PlacedBet> = java.util.Collections.synchronizedList(mutableListOf())
    /** Stored slips (their picks) by id: a placed slip's picks, to keep them on the slip. */
    val slips = ConcurrentHashMap<String, List<String>>()
    val bookCodes = ConcurrentHashMap<String, List<String>>()

    /** A bonus token that a customer holds: its type (2 a freebet), the amount left, its expiry, rules (RuleFactory's JSON) and conditions. */
    class Token(val id: String, val customer: Int, val name: String, val type: Int, @Volatile var remaining: BigDecimal, val expires: Long,
                val rules: String?, val conditions: List<String>)

    val tokens: MutableList<Token> = java.util.Collections.synchronizedList(backend.data["betting-bonustokens"].asJsonArray.map { it.asJsonObject }.map {
        Token(it.string("i")!!, it.int("customer"), it.string("n").orEmpty(), it.int("bbt"), it.decimal("r"),
            System.currentTimeMillis() + it.int("days") * 86_400_000L, it.string("rl"), it.strings("cn"))
    }.toMutableList())

    /** A customer's slip settings: the quick stakes once set (the configuration's before), the odds-change acceptance (0 none, 1 higher, 2 all). */
    class Settings {
        @Volatile var quickStakes: List<BigDecimal>? = null
        @Volatile var acceptOdds = 0
    }
    private val settings = ConcurrentHashMap<Int, Settings>()

    fun settings(customer: Int): Settings = settings.getOrPut(customer) { Settings() }

    /** The tokens that [customer] holds, as BetslipBonusTokenDto reads them. */
    fun tokensJson(customer: Int) = JsonArray().apply {
        tokens.filter { it.customer == customer }.forEach { token ->
            add(JsonObject().apply {
                addProperty("i", token.id); addProperty("n", token.name); addProperty("bbt", token.type); addProperty("r", token.remaining)
                addProperty("e", token.expires); token.rules?.let { addProperty("rl", it) }
                add("cn", JsonArray().apply { token.conditions.forEach { add(it) } })
            })
        }
    }

    /** [amount] of [token] paid a stake: what is left stays, a spent token is gone. */
    fun spend(token: Token, amount: BigDecimal) = synchronized(tokens) {
        token.remaining -= amount
        if (token.remaining.signum() <= 0) tokens.remove(token)
    }

    /** A new booking code (six letters and digits) for [picks]. */
    fun bookCode(picks: List<String>): String {
        while (true) {
            val code = (1..6).map { BOOK_CODE_CHARS.random() }.joinToString("")
            if (bookCodes.putIfAbsent(code, picks) == null) return code
        }
    }
    private val ids = AtomicLong(System.currentTimeMillis() % 1_000_000 * 1000)

    /** The pick of this selection id, with its market and event, or null when the data set has none. */
    fun pick(id: String): Pick? {
        if (id.startsWith(BUILDER)) return builderPick(id)
        val book = backend.sportsbook
        for (event in book.events) {
            for (market in book.markets(event).map { it.asJsonObject }) {
                val selection = market["sl"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("i") == id } ?: continue
                return Pick(id, selection.str("d"), selection["r"].asDouble, market.str("d"), market.str("i"), event.str("id"),
                    "${event.str("home")} - ${event.str("away")}", book.sportOf(event), book.isLive(event))
            }
        }
        for (event in outrights) {
            for (market in event["o"].asJsonArray.map { it.asJsonObject }) {
                val selection = market["sl"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("i") == id } ?: continue
                return Pick(id, selection.str("d"), selection["r"].asDouble, market.str("d"), market.str("i"), event.str("i"), event.str("d"), event.str("si"), false)
            }
        }
        // A virtual match's pick (league-round-market-n): the match of that round, as the virtual sports send it, while it has not started.
        val virtuals = backend.data["sbextras-virtuals"].asJsonObject
        for (sport in virtuals["sports"].asJsonArray.map { it.asJsonObject }) for (league in sport["leagues"].asJsonArray.map { it.asJsonObject }) {
            val every = league["every"].asLong * 60_000
            val round = id.takeIf { it.startsWith("${league.str("id")}-") }?.split('-')?.getOrNull(1)?.toLongOrNull()
                ?.takeIf { it * every > System.currentTimeMillis() } ?: continue
            val event = virtualEvent(virtuals["market"].asJsonObject, sport, league, virtualMatches(sport, league, round * every - 1)[0])
            val market = event["o"].asJsonArray[0].asJsonObject
            val selection = market["sl"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("i") == id } ?: continue
            return Pick(id, selection.str("d"), selection["r"].asDouble, market.str("d"), market.str("i"), event.str("i"), event.str("d"), sport.str("id"), false)
        }
        return null
    }

    /** The outrights, the specials and the special competitions' specials, as their lists send them (their times left out). */
    private val outrights: List<JsonObject> by lazy {
        val markets = backend.data["coupons-markets"].asJsonObject
        (markets["outrights"].asJsonArray + markets["specials"].asJsonArray).map { marketsEvent(backend.sportsbook, it.asJsonObject, 0) } +
            backend.data["sbextras-competitions"].asJsonObject["competitions"].asJsonArray.flatMap { specials(it.asJsonObject, "", 0)["e"].asJsonArray }.map { it.asJsonObject }
    }

    /** The slip of a request: the legs, bets and tab of its serialized betslip. */
    fun slipOf(options: JsonObject): Slip {
        val betslip = options.obj("betslip")
        val legs = betslip.array("l").flatMap { knownLegs(it.asJsonObject) }
        val bets = betslip.array("b").map { it.asJsonObject }
        val amounts = bets.associate { betKey(it.string("t").orEmpty(), it.string("tp").orEmpty(), it.int("betslipTabId")) to it.decimal("a") }
        val tokens = bets.filter { !it.string("bonusTokenId").isNullOrEmpty() }
            .associate { betKey(it.string("t").orEmpty(), it.string("tp").orEmpty(), it.int("betslipTabId")) to it.string("bonusTokenId")!! }
        return Slip(legs.mapNotNull { it.string("i") }, legs.filter { it.bool("bn") }.mapNotNull { it.string("i") }.toSet(),
            amounts, betslip.int("betslipTabId").takeIf { it > 0 } ?: 1,
            legs.filter { it.string("i") != null }.associate { it.string("i")!! to (it.present("o")?.asDouble ?: 0.0) }, tokens,
            legs.filter { it.bool("voidNotStartingPlayersSelected") }.mapNotNull { it.string("i")?.let(::shown) }.toSet(),
            superKombiGroups(betslip.array("l")))
    }

    fun legs(slip: Slip): JsonArray = if (slip.tab == SUPERKOMBI) superKombiLegs(slip) else JsonArray().apply {
        slip.picks.mapNotNull { pick(it) }.forEach { pick ->
            add(JsonObject().apply {
                addProperty("i", shown(pick.id)); addProperty("t", shown(pick.id)); addProperty("d", pick.name); addProperty("m", pick.market)
                addProperty("mi", pick.marketId); addProperty("e", pick.event); addProperty("ei", pick.eventId)
                addProperty("si", pick.sport); addProperty("o", pick.price); addProperty("lv", pick.live)
                addProperty("bn", pick.id in slip.bankers); addProperty("clt", 0)
                builderLeg(this, pick, slip.voids)
            })
        }
    }

    /** The bets of a slip at current prices: singles, the accumulator and the systems around the bankers. */
    fun bets(slip: Slip): List<Bet> {
        val picks = slip.picks.mapNotNull { pick(it) }
        fun bet(legs: List<Pick>, lines: List<List<Pick>>, tab: Int): Bet {
            val tag = legs.joinToString("|") { it.id }
            val size = lines.first().size
            val type = if (size == 1) "SGL" else TYPES.getOrElse(size - 2) { "ACC$size" }
            val name = if (size == 1) "Single" else NAMES.getOrElse(size - 2) { "$size-Fold Accumulator" }
            val odds = round(lines.sumOf { line -> line.fold(1.0) { product, pick -> product * pick.price } })
            val token = slip.tokens[betKey(shown(tag), type, tab)]
            return Bet(tag, type, if (lines.size > 1) "$name x${lines.size}" else name, tab, lines.size, odds,
                slip.amounts[betKey(shown(tag), type, tab)] ?: BigDecimal.ZERO, token, tokens.firstOrNull { it.id == token }?.type ?: 0)
        }
        val bets = picks.map { bet(listOf(it), listOf(listOf(it)), 1) }.toMutableList()
        if (picks.size >= 2) bets += bet(picks, listOf(picks), 2)
        superKombiLines(slip)?.let { bets += bet(picks, it, SUPERKOMBI) }
        if (picks.size >= 3) {
            val bankers = picks.filter { it.id in slip.bankers }
            val others = picks.filter { it.id !in slip.bankers }
            for (size in 1..others.size) bets += bet(picks, combinations(others, size).map { bankers + it }, 3)
        }
        return bets
    }

    /** The slip as the app's BetslipDto reads it, with its (empty) error list, as every slip answer carries one. */
    fun slipJson(slip: Slip): JsonObject = JsonObject().apply {
        val known = slip.copy(picks = slip.picks.filter { pick(it) != null })
        add("l", legs(known))
        add("b", JsonArray().apply { bets(known).forEach { add(it.json()) } })
        addProperty("betslipTabId", known.tab)
        if (known.tab == SUPERKOMBI) add("validSuperKombiGroups", JsonArray().apply { superKombiNames(superKombiGroups(known)).forEach { add(it) } })
        addProperty("hash", hash(known)); addProperty("slipdata", hash(known))
        addProperty("ne", true)
        add("e", JsonArray())
    }

    /** Why the placement's prices are refused under the customer's odds-change setting (0 none, 1 higher, 2 all), or null. */
    fun priceChange(slip: Slip, accept: Int): String? {
        val changed = slip.picks.mapNotNull { pick(it) }.filter { slip.prices[it.id] != null && slip.prices[it.id] != it.price }
        val refused = changed.filter { accept == 0 || (accept == 1 && it.price < slip.prices[it.id]!!) }
        return if (refused.isEmpty()) null else "The odds of ${refused.joinToString { it.name + " (" + it.event + ")" }} changed."
    }

    fun place(customer: Int, slip: Slip, stakes: List<Bet>, overask: Boolean): Placement {
        val delay = if (overask) OVERASK_DELAY_MILLIS else if (slip.picks.any { pick(it)?.live == true }) LIVE_DELAY_MILLIS else 0
        return Placement("P${ids.incrementAndGet()}", customer, slip, stakes, System.currentTimeMillis() + delay, overask)
            .also { placements[it.reference] = it; pushBet(customer, "PlacebetUpdate", null, it.reference) }
    }

    /** Places a pending placement's bets at its slip's prices and keeps its picks as a stored slip. */
    fun accept(placement: Placement) = synchronized(placement) {
        if (placement.accepted) return@synchronized
        val prices = placement.slip.picks.associateWith { pick(it)?.price ?: 0.0 }
        placement.placed = placement.bets.map {
            PlacedBet("${ids.incrementAndGet()}", placement.customer, it, it.tag.split('|'), prices, System.currentTimeMillis(),
                placement.overask && it.amount > MAX_STAKE, if (it.tab == SUPERKOMBI) superKombiGroups(placement.slip) else emptyMap(), placement.slip.voids,
                if (it.tab == 3) placement.slip.bankers else emptySet())
        }
        bets += placement.placed
        placement.slipId = "S${ids.incrementAndGet()}".also { slips[it] = placement.slip.picks }
        placement.placed.forEach { it.slipId = placement.slipId }
        placement.accepted = true
        placement.placed.forEach { pushBet(placement.customer, "OpenedBetUpdate", it.id, placement.reference) }
    }

    /** Tells the customer hub's connections of [customer] that a bet of his was placed, opened or closed (CashoutUpdateDto). */
    fun pushBet(customer: Int, target: String, betId: String?, reference: String) {
        val account = backend.accounts.account(customer) ?: return
        backend.customerHub.push(account.username, target, JsonObject().apply {
            addProperty("betId", betId?.toLong() ?: 0L); addProperty("customerId", customer); addProperty("correlationId", reference)
            addProperty("timestamp", System.currentTimeMillis())
        })
    }

    /** A placement's answer: pending, or accepted with its receipts, stored slip, legs and bets. */
    fun status(placement: Placement) = JsonObject().apply {
        addProperty("acc", placement.accepted); addProperty("pd", !placement.accepted); addProperty("ri", placement.reference)
        if (placement.accepted) {
            add("r", receipts(placement)); addProperty("rt", placement.slipId)
            add("l", legs(placement.slip)); add("b", JsonArray().apply { placement.bets.forEach { add(it.json()) } })
        }
    }

    /** The receipts of an accepted placement (BetslipReceiptDto). */
    fun receipts(placement: Placement): JsonArray = JsonArray().apply {
        placement.placed.forEach { placed ->
            val bet = placed.bet
            add(JsonObject().apply {
                addProperty("i", placed.id); addProperty("betslipId", placed.slipId); addProperty("t", bet.type); addProperty("d", bet.name); addProperty("n", bet.lines)
                addProperty("a", bet.amount); addProperty("ta", bet.amount.multiply(BigDecimal(bet.lines)))
                addProperty("to", round(bet.odds)); addProperty("r", round(bet.returns)); addProperty("bbt", bet.tokenType)
                if (placed.overask) addProperty("oam", "The trading team accepted your stake.")
                add("l", JsonArray().apply { legs(Slip(placed.picks, emptySet(), emptyMap(), bet.tab, voids = placed.voids, groups = placement.slip.groups)).forEach { add(it) } })
            })
        }
    }

    /**
     * The cash-out offered now: over the bet's lines, each line's stake times its odds at placement (a freebet's less one,
     * as its settlement leaves the stake out) over its odds at the current prices, less the margin; null when a pick is no longer offered.
     */
    fun cashoutValue(bet: PlacedBet): BigDecimal? {
        val value = lines(bet).sumOf { line ->
            val now = line.fold(1.0) { product, id -> product * (pick(id)?.price ?: return null) }
            bet.bet.amount.toDouble() * (line.fold(1.0) { product, id -> product * (bet.prices[id] ?: 1.0) } - if (bet.bet.tokenType == FREEBET) 1 else 0) / now
        }
        return BigDecimal(value * CASHOUT_MARGIN).setScale(2, RoundingMode.HALF_UP)
    }

    /** A placed bet's lines, each its picks: the combinations of its type's size (each holding a system's bankers), a SuperKombi bet's a pick of each group. */
    private fun lines(bet: PlacedBet): List<List<String>> {
        val size = when (bet.bet.type) { "SGL" -> 1; "DBL" -> 2; "TBL" -> 3; else -> bet.bet.type.removePrefix("ACC").toIntOrNull() ?: bet.picks.size }
        val bankers = bet.picks.filter { it in bet.bankers }
        return if (bet.groups.isEmpty()) combinations(bet.picks - bankers.toSet(), size - bankers.size).map { bankers + it }
            else bet.groups.values.distinct().sorted().map { group -> bet.picks.filter { bet.groups[it] == group } }
                .fold(listOf(emptyList<String>())) { lines, group -> lines.flatMap { line -> group.map { line + it } } }
    }

    /** The winning selections of each resulted event, by event id. */
    val results = ConcurrentHashMap<String, Set<String>>()

    /**
     * The trading side enters [event]'s result, its [winners]: each open bet whose events all have a
     * result is settled, won when a line's picks all won (a bet-builder leg's when all its picks won; a SuperKombi
     * bet's lines take a pick of each group), and its winning lines paid to the customer at their odds added up and rounded as sent (a freebet's without its stake).
     */
    fun settle(event: String, winners: Set<String>) {
        results[event] = winners
        val open = synchronized(bets) { bets.filter { it.settled == null } }
        for (bet in open) {
            val events = bet.picks.map { pick(it)?.eventId }
            if (events.any { it == null || !results.containsKey(it) }) continue
            val won = results.values.flatten().toSet()
            val winning = lines(bet).filter { line -> line.all { leg -> builderPicks(leg).all { it in won } } }
            val paid = bet.bet.amount.toDouble() * (round(winning.sumOf { line -> line.fold(1.0) { product, id -> product * (bet.prices[id] ?: 1.0) } }) -
                if (bet.bet.tokenType == FREEBET) winning.size else 0)
            synchronized(bet) {
                if (bet.settled != null) return@synchronized
                bet.winnings = BigDecimal(paid).setScale(2, RoundingMode.HALF_UP)
                bet.settled = if (paid > 0) "Win" else "Lose"
                pushBet(bet.customer, "ClosedBetUpdate", bet.id, bet.slipId.orEmpty())
                if (paid > 0) backend.accounts.credit(backend.accounts.account(bet.customer) ?: return@synchronized, bet.winnings!!)
            }
        }
    }

    /** A placed bet as My bets reads it (BetDto). */
    fun betJson(placed: PlacedBet): JsonObject = JsonObject().apply {
        val bet = placed.bet
        val value = if (placed.settled == null) cashoutValue(placed) else null
        addProperty("i", placed.id); addProperty("betslipId", placed.slipId); addProperty("t", bet.type); addProperty("n", bet.name); addProperty("l", bet.lines)
        addProperty("a", placed.stake); addProperty("ta", placed.stake); addProperty("apl", bet.amount)
        addProperty("totalOdds", round(bet.odds)); addProperty("r", round(bet.returns)); addProperty("bbt", bet.tokenType); addProperty("placedAt", placed.placedAt)
        addProperty("st", placed.settled ?: "Open"); addProperty("isFullySettled", placed.settled != null)
        placed.settled?.let { addProperty("stt", RESULT_NAMES[it] ?: it) }
        (placed.cashout ?: placed.winnings)?.takeIf { placed.settled != null }?.let { addProperty("fw", it) }
        addProperty("ca", value != null); addProperty("cas", if (value != null) 1 else 2); value?.let { addProperty("c", it); addProperty("oc", it) }
        addProperty("hs", "${placed.id}-${value ?: placed.settled}")
        // a leg a pick (a bet-builder leg, type 1, its picks as its item's selections); a SuperKombi bet's a group a leg (type 2)
        add("legs", JsonArray().apply {
            val groups = placed.groups.values.distinct().sorted()
            if (groups.isEmpty()) placed.picks.mapNotNull { pick(it) }.forEach { pick ->
                add(JsonObject().apply {
                    addProperty("id", shown(pick.id)); addProperty("description", pick.name); addProperty("odds", placed.prices[pick.id] ?: pick.price)
                    addProperty("live", pick.live); addProperty("comboLegType", if (pick.id.startsWith(BUILDER)) 1 else 0)
                    add("legItems", JsonArray().apply { add(legItem(placed, pick)) })
                })
            }
            groups.forEach { group ->
                val picks = placed.picks.filter { placed.groups[it] == group }.mapNotNull { pick(it) }
                add(JsonObject().apply {
                    addProperty("id", "G-$group"); addProperty("description", group); addProperty("comboLegType", 2)
                    addProperty("odds", round(picks.sumOf { placed.prices[it.id] ?: it.price }))
                    add("legItems", JsonArray().apply { picks.forEach { add(legItem(placed, it)) } })
                })
            }
        })
    }

    /** A placed bet's pick as My bets reads a leg's item: its event, its price, its selection (a bet-builder leg's picks). */
    private fun legItem(placed: PlacedBet, pick: Pick) = JsonObject().apply {
        addProperty("comboLegType", if (pick.id.startsWith(BUILDER)) 1 else 0)
        addProperty("eventId", pick.eventId); addProperty("eventName", pick.event); addProperty("sportId", pick.sport)
        addProperty("odds", placed.prices[pick.id] ?: pick.price); addProperty("live", pick.live); addProperty("settled", placed.settled != null)
        if (pick.id.startsWith(BUILDER)) voidOption(this, pick, placed.voids)
        val selections = if (pick.id.startsWith(BUILDER)) builderPicks(pick.id).mapNotNull { pick(it) } else listOf(pick)
        add("selections", JsonArray().apply {
            selections.forEach { selection ->
                add(JsonObject().apply {
                    addProperty("id", selection.id); addProperty("description", selection.name)
                    addProperty("odds", if (selection == pick) placed.prices[pick.id] ?: pick.price else selection.price)
                    addProperty("market", selection.market); addProperty("marketId", selection.marketId); addProperty("live", selection.live)
                })
            }
        })
    }

    companion object {
        /** The betting state of the backend started last (the run's tests reach the stand-in's state through it). */
        @Volatile var last: Betting? = null
        const val MIN_STAKE = 0.5
        /** The bonus token type of a freebet. */
        const val FREEBET = 2
        /** The stake a line above which a bet goes to the trading team (overask). */
        val MAX_STAKE: BigDecimal = BigDecimal("100.00")
        /** The share of the fair value that a cash-out pays. */
        const val CASHOUT_MARGIN = 0.95
        const val BOOK_CODE_MILLIS = 7 * 24 * 3_600_000L
        private const val BOOK_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        const val LIVE_DELAY_MILLIS = 3_000L
        const val OVERASK_DELAY_MILLIS = 4_000L
        private val TYPES = listOf("DBL", "TBL")
        private val NAMES = listOf("Double", "Treble")
        /** The app's odds-change settings by their id. */
        val ODDS_CHANGES = listOf("None", "Higher", "All")
        /** How My bets names a settled bet's result. */
        private val RESULT_NAMES = mapOf("Win" to "Won", "Lose" to "Lost", "Cashout" to "Cashed out")

        fun betKey(tag: String, type: String, tab: Int) = "$tag-$type-${if (tab == 0) 1 else tab}"

        fun hash(slip: Slip): String = Integer.toHexString(slip.hashCode())

        fun round(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()

        fun <T> combinations(items: List<T>, size: Int): List<List<T>> =
            if (size == 0) listOf(emptyList())
            else items.indices.flatMap { i -> combinations(items.drop(i + 1), size - 1).map { listOf(items[i]) + it } }
    }
}
