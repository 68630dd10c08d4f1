// Part of the backend stand-in (see backend.BackendStandIn): the casino's reality check of the customers
// that data/casino.json's realityChecks name: their settings; a status computed per request from the
// time since the customer entered the casino or last answered the popup (CHECK once the interval has
// passed, a cool-down after the action that the data names) and from his casino profit and loss (the
// stakes that games/spin takes, counted here); the popup with the session's profit and loss; its
// actions; the game pages' presence posts. A customer with none gets no settings (a 404 with the
// envelope's error), which the app reads as no reality check: it then polls no status.
package backend.routes

import backend.Accounts
import backend.Backend
import backend.accounts
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

private val realityChecks = WeakHashMap<Backend, RealityChecks>()

/** The reality checks of each backend (the data set's and the customers' state). */
internal fun realityChecksOf(backend: Backend) =
    synchronized(realityChecks) { realityChecks.getOrPut(backend) { RealityChecks(backend.data["casino"].asJsonObject) } }

fun Routing.realityCheckRoutes(backend: Backend) {
    val checks = realityChecksOf(backend)
    get("api/realitycheck/customer/settings") { call.withCheck(backend) { check, _ -> call.respondData(check["settings"]) } }
    get("api/realitycheck/customer/status") { call.withCheck(backend) { check, session -> call.respondData(checks.status(check, session)) } }
    get("api/realitycheck/popupcontent") { call.withCheck(backend) { check, session -> call.respondData(checks.popup(check, session)) } }
    // The popup's answer (1 continue, 2 log out, 3 leave the game): each starts a new interval; the data's
    // cool-down action starts the cool-down first. The app logs out itself on 2.
    post("api/realitycheck/popupaction") {
        call.withCheck(backend) { check, session ->
            val action = JsonParser.parseString(call.receiveText()).asJsonObject["popupActionType"]?.asInt
            checks.answered(check, session, action)
            call.respondData(checks.status(check, session))
        }
    }
    post("casino/api/presence") { call.withCheck(backend) { _, _ -> call.respondData(JsonPrimitive(true)) } }
}

/** Runs [answer] with the customer's reality check and session; a guest is refused, a customer with none answered 404. */
private suspend fun ApplicationCall.withCheck(backend: Backend, answer: suspend (JsonObject, Accounts.Session) -> Unit) {
    val session = backend.accounts.session(this) ?: return respondJson(JsonObject().apply {
        add("e", JsonArray().apply { add("Log in first") })
    }, HttpStatusCode.Unauthorized)
    val check = realityChecksOf(backend).of(session.account) ?: return respondJson(JsonObject().apply {
        add("e", JsonArray().apply { add("No reality check is set for this customer") })
    }, HttpStatusCode.NotFound)
    answer(check, session)
}

internal class RealityChecks(data: JsonObject) {

    /** A login session's reality check: when it entered the casino, the interval's start, the cool-down's end, its profit and loss. */
    private class Run(val entered: Long) {
        var since = entered
        var cooldownUntil = 0L
        var pnl = 0.0
    }

    private val checks = data["realityChecks"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
    private val runs = ConcurrentHashMap<String, Run>()
    /** Each customer's casino profit and loss in this run of the stand-in, by customer id. */
    private val pnl = ConcurrentHashMap<Int, Double>()

    fun of(account: Accounts.Account): JsonObject? = checks.firstOrNull { it["customer"].asString == account.username }

    private fun run(session: Accounts.Session) = runs.getOrPut(session.token) { Run(System.currentTimeMillis()) }

    /** A spin's stake or win ([amount], negative for a stake) of the session's customer. */
    fun played(session: Accounts.Session, amount: Double) {
        pnl.merge(session.account.id, amount, Double::plus)
        run(session).let { synchronized(it) { it.pnl += amount } }
    }

    fun status(check: JsonObject, session: Accounts.Session): JsonObject {
        val now = System.currentTimeMillis()
        val run = run(session)
        val interval = check["intervalSeconds"].asLong * 1000
        val lifetime = check["lifetimePnl"].asDouble + (pnl[session.account.id] ?: 0.0)
        return synchronized(run) {
            if (run.cooldownUntil in 1..now) { run.since = run.cooldownUntil; run.cooldownUntil = 0 }
            JsonObject().apply {
                addProperty("customerId", session.account.id)
                when {
                    run.cooldownUntil > now -> {
                        addProperty("state", COOLDOWN)
                        addProperty("cooldownRemainingSeconds", seconds(run.cooldownUntil - now))
                        addProperty("nextStatusCheckSeconds", seconds(run.cooldownUntil - now))
                    }
                    now - run.since >= interval -> { addProperty("state", CHECK); addProperty("nextStatusCheckSeconds", 10) }
                    // polled at least every 10 seconds, so that the game page's profit and loss follows the play
                    else -> { addProperty("state", ACTIVE); addProperty("nextStatusCheckSeconds", seconds(run.since + interval - now).coerceAtMost(10)) }
                }
                addProperty("elapsedRunningSeconds", (now - run.entered) / 1000)
                addProperty("lifetimePnl", lifetime)
                addProperty("monthlyPnl", check["monthlyPnl"].asDouble + (pnl[session.account.id] ?: 0.0))
                addProperty("sessionPnl", run.pnl)
            }
        }
    }

    fun popup(check: JsonObject, session: Accounts.Session): JsonObject {
        val run = run(session)
        val played = (System.currentTimeMillis() - run.entered) / 1000
        return check["popup"].asJsonObject.deepCopy().apply {
            addProperty("introBody", "You have been in the casino for " +
                if (played < 60) "$played seconds." else "${played / 60} minutes.")
            addProperty("pnl", String.format(Locale.ROOT, "%.2f", synchronized(run) { run.pnl }))
            addProperty("elapsedTime", String.format(Locale.ROOT, "%02d:%02d", played / 60, played % 60))
        }
    }

    fun answered(check: JsonObject, session: Accounts.Session, action: Int?) {
        val run = run(session)
        val now = System.currentTimeMillis()
        synchronized(run) {
            run.since = now
            if (action == check["cooldownAction"]?.asInt) run.cooldownUntil = now + check["cooldownSeconds"].asLong * 1000
        }
    }

    private fun seconds(millis: Long) = ((millis + 999) / 1000).coerceAtLeast(1)

    companion object {
        /** The states that the app reads (CasinoRealityCheckHelper.States). */
        const val ACTIVE = 2
        const val CHECK = 3
        const val COOLDOWN = 4
    }
}
