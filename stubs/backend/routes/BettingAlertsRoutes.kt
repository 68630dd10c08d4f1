// Part of the backend stand-in (see backend.BackendStandIn): event and bet alerts, and cash-out pushes.
// A logged-in customer's device subscribes to an event's alerts (the notifications that
// data/betting-alerts.json offers for the event's sport) or to a bet's settlement alert. What then
// happens (a live event's score takes a change as its clock runs, the trading side settles a bet)
// becomes a push to that device, queued for the push provider (BettingAlerts.pushes; tests hand each
// to the app as the provider's broadcast). Every second the open bets' cash-out values are computed
// again, and each one that moved is pushed to its customer over the customer hub (CashoutUpdate).
package backend.routes

import backend.Backend
import backend.accounts
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.math.BigDecimal
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

fun Routing.bettingAlertsRoutes(backend: Backend) {
    val alerts = backend.bettingAlerts
    val path = "api/pushnotifications"

    get("$path/sports/") {
        call.respondData(JsonObject().apply {
            add("availableSport", JsonArray().apply { alerts.events.flatMap { it.array("sports") }.distinct().forEach { add(it) } })
        })
    }
    // The notifications of an event's sport, each marked when the device subscribed to it for this event.
    post("$path/notificationsforevent/") {
        val body = call.customerBody(backend) ?: return@post
        val event = body.text("eid")
        val sport = backend.sportsbook.events.firstOrNull { it.str("id") == event }?.let { backend.sportsbook.sportOf(it) }
        call.respondData(JsonArray().apply {
            alerts.events.filter { sport in it.array("sports") }.forEach { notification ->
                add(JsonObject().apply {
                    addProperty("i", notification.str("i")); addProperty("d", notification.str("d"))
                    addProperty("s", alerts.subscribed(body.text("did"), event, notification["i"].asInt))
                    addProperty("p", notification["p"]?.asBoolean == true)
                })
            }
        })
    }
    // One notification of each listed id (events, or bets for the bet notification), or several of one event.
    for ((step, on) in listOf("subscribe" to true, "unsubscribe" to false, "SubscribeEvent" to true, "unsubscribeEvent" to false)) {
        post("$path/$step/") {
            val body = call.customerBody(backend) ?: return@post
            val ids = body.array("detail").ifEmpty { listOfNotNull(body.text("eventId")) }
            val notifications = body["nid"]?.takeUnless { it.isJsonNull }?.let { listOf(it.asInt) }
                ?: body["nids"]?.asJsonArray?.map { it.asInt }.orEmpty()
            ids.forEach { id -> notifications.forEach { alerts.subscribe(body.text("did"), id, it, on) } }
            call.respondData(JsonObject().apply { addProperty("st", "Accepted") })
        }
    }
    get("$path/activesubscriptions") {
        backend.accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
        call.respondData(JsonObject().apply { add("as", alerts.active(call.request.queryParameters["did"].orEmpty())) })
    }

    Executors.newSingleThreadScheduledExecutor { Thread(it, "cashout-push").apply { isDaemon = true } }.scheduleWithFixedDelay({
        runCatching { alerts.pushCashouts() }.onFailure { System.err.println("[backend] cash-out push failed: $it") }
    }, 1, 1, TimeUnit.SECONDS)
}

/** The request's JSON body when a customer's session sent it; else answers 401 and gives null. */
private suspend fun ApplicationCall.customerBody(backend: Backend): JsonObject? {
    if (backend.accounts.user(this) == null) {
        respondJson(JsonObject(), HttpStatusCode.Unauthorized)
        return null
    }
    return receiveText().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
}

private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
private fun JsonObject.array(key: String): List<String> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

private val alertsOf = WeakHashMap<Backend, BettingAlerts>()

val Backend.bettingAlerts: BettingAlerts get() = synchronized(alertsOf) { alertsOf.getOrPut(this) { BettingAlerts(this) } }

class BettingAlerts(val backend: Backend) {

    init { last = this }

    private val data = backend.data["betting-alerts"].asJsonObject
    /** The notifications offered for events, by sport; a "score" one tells each change of the score. */
    val events: List<JsonObject> = data["events"].asJsonArray.map { it.asJsonObject }
    /** The notification of a bet's settlement. */
    private val bet: JsonObject = data["bet"].asJsonObject

    /** A device's alert: [notification] of an event, or of a bet, with the state (score, result) that it told last. */
    class Subscription(val device: String, val id: String, val notification: Int, val isBet: Boolean) {
        @Volatile var told: String? = null
    }

    /** A push for the provider to deliver: its id, texts and the app's action (the `__a` of its data). */
    class Push(val device: String, val id: Int, val title: String, val message: String, val action: String)

    private val subscriptions: MutableList<Subscription> = java.util.Collections.synchronizedList(mutableListOf())
    private val pushIds = AtomicInteger(100)
    /** The cash-out value pushed last, by bet id. */
    private val cashouts = ConcurrentHashMap<String, BigDecimal>()

    fun subscribed(device: String, id: String, notification: Int) =
        synchronized(subscriptions) { subscriptions.any { it.device == device && it.id == id && it.notification == notification } }

    /** Subscribes (or, not [on], unsubscribes) [device] to [notification] of the event or bet [id]; what is true now is not told. */
    fun subscribe(device: String, id: String, notification: Int, on: Boolean) = synchronized(subscriptions) {
        subscriptions.removeAll { it.device == device && it.id == id && it.notification == notification }
        if (on) subscriptions += Subscription(device, id, notification, notification == bet["i"].asInt).also { it.told = state(it) }
    }

    /** The device's subscriptions as ActiveSubscriptionDto reads them (type 7 a bet's, 1 an event's). */
    fun active(device: String) = JsonArray().apply {
        synchronized(subscriptions) { subscriptions.filter { it.device == device } }.forEach { sub ->
            add(JsonObject().apply {
                addProperty(if (sub.isBet) "bi" else "ei", sub.id); addProperty("n", sub.notification.toString())
                addProperty("d", (if (sub.isBet) bet else events.first { it["i"].asInt == sub.notification }).str("d"))
                addProperty("t", if (sub.isBet) "Bet" else "Event"); addProperty("ti", if (sub.isBet) 7 else 1)
            })
        }
    }

    /** What a subscription watches, now: the bet's result once settled, a live event's score for a score alert; else null. */
    private fun state(sub: Subscription): String? {
        if (sub.isBet) return backend.betting.bets.firstOrNull { it.id == sub.id }?.settled
        if (events.none { it["i"].asInt == sub.notification && it["score"]?.asBoolean == true }) return null
        val book = backend.sportsbook
        return book.synchronized { book.events.firstOrNull { it.str("id") == sub.id && book.isLive(it) }?.let { book.score(it).joinToString(" - ") } }
    }

    /** The pushes due to [device]: one for each of its subscriptions whose state changed since it was told. */
    fun pushes(device: String): List<Push> = synchronized(subscriptions) {
        subscriptions.filter { it.device == device }.mapNotNull { sub ->
            val now = state(sub)
            if (now == null || now == sub.told) return@mapNotNull null
            sub.told = now
            if (sub.isBet) {
                val placed = backend.betting.bets.first { it.id == sub.id }
                val result = mapOf("Win" to "won ${placed.winnings} €", "Lose" to "lost", "Cashout" to "was cashed out")[now] ?: now
                Push(device, pushIds.incrementAndGet(), bet.str("d"), "Your ${placed.bet.name} $result.", """{"t":5,"n":"SettledBets"}""")
            } else {
                val event = backend.sportsbook.events.first { it.str("id") == sub.id }
                val name = events.first { it["i"].asInt == sub.notification }.str("d")
                Push(device, pushIds.incrementAndGet(), "${event.str("home")} - ${event.str("away")}",
                    "$name! ${event.str("home")} $now ${event.str("away")}", """{"t":1,"eid":"${sub.id}","mIsLive":true}""")
            }
        }
    }

    /** Pushes each open bet's cash-out value that moved since it was pushed to the bet's customer (CashoutUpdateDto). */
    fun pushCashouts() {
        val open = synchronized(backend.betting.bets) { backend.betting.bets.filter { it.settled == null && it.cashout == null } }
        for (bet in open) {
            val value = backend.betting.cashoutValue(bet) ?: continue
            if (cashouts.put(bet.id, value) == value) continue
            val customer = backend.accounts.account(bet.customer) ?: continue
            backend.customerHub.push(customer.username, "CashoutUpdate", JsonObject().apply {
                addProperty("betId", bet.id.toLong()); addProperty("cashoutAmount", value); addProperty("originalCashoutAmount", value)
                addProperty("status", 1); addProperty("customerId", bet.customer); addProperty("timestamp", System.currentTimeMillis())
                add("cashoutErrors", JsonArray())
            })
        }
    }

    companion object {
        /** The alerts of the backend started last (tests take its pushes as the push provider would). */
        @Volatile var last: BettingAlerts? = null
    }
}
