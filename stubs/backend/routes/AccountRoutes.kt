// Part of the backend stand-in (see backend.BackendStandIn): login, sessions, balance, limits, promotions, push (issue 24).
package backend.routes

import backend.Accounts
import backend.Backend
import backend.accounts
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.host
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post

fun Routing.accountRoutes(backend: Backend) {
    val accounts = backend.accounts
    val geolocation = backend.data["account-geolocation"].asJsonObject
    // Each call of the sportsbook product, and of the casino product under casino/.
    for (product in listOf("", "casino/")) {
        // Log in with user name and password (the two-factor code once the account asked for it).
        post("${product}api/login") {
            val options = JsonParser.parseString(call.receiveText()).asJsonObject
            val code = options["multifactorAuthenticationCode"]?.takeUnless { it.isJsonNull }?.asString
            when (val login = accounts.login(options["user"]?.asString, options["pass"]?.asString, code)) {
                is Accounts.Login.Ok -> {
                    call.response.cookies.append(Accounts.sessionCookie(login.session))
                    call.respondData(user(login.session))
                }
                is Accounts.Login.WrongPassword -> call.respondError(HttpStatusCode.BadRequest,
                    "Wrong user name or password. Attempts left: ${login.attemptsLeft}.", 51001)
                is Accounts.Login.Locked -> call.respondError(HttpStatusCode.BadRequest,
                    "Your account is locked after too many failed attempts.", 51001) { addProperty("l", true) }
                is Accounts.Login.CodeNeeded -> call.respondError(HttpStatusCode.BadRequest,
                    "Enter the code sent to your phone.", 51002) { addProperty("pn", login.phone) }
                is Accounts.Login.WrongCode -> call.respondError(HttpStatusCode.BadRequest,
                    "This is not the right code.", 51003)
                is Accounts.Login.Excluded -> call.respondError(HttpStatusCode.BadRequest,
                    "Your account is excluded until ${java.time.Instant.ofEpochMilli(login.until)}.", 0)
            }
        }
        post("${product}api/logout") {
            accounts.logout(call)
            call.respondData(null)
        }
        // The balance of the session's customer, as the one seamless balance of both products.
        get("${product}api/balance") {
            val account = accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val total = account.balance.add(account.bonus)
            call.respondData(JsonObject().apply {
                add("b", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("ty", "seamless"); addProperty("bty", "seamless")
                        addProperty("crc", account.currency)
                        addProperty("crcs", java.util.Currency.getInstance(account.currency).getSymbol(java.util.Locale("el", "GR")))
                        addProperty("sml", true)
                        addProperty("bb", account.balance); addProperty("bbf", account.format(account.balance))
                        addProperty("sbbn", account.bonus); addProperty("sbbnf", account.format(account.bonus))
                        addProperty("sbb", total); addProperty("sbbf", account.format(total))
                        addProperty("tbb", account.bonus); addProperty("tbbf", account.format(account.bonus))
                        addProperty("tdb", total); addProperty("tdbf", account.format(total))
                        addProperty("cb", account.balance); addProperty("cbb", account.bonus)
                    })
                })
                addProperty("uft", false)
            })
        }
    }
    // The geolocation licence that the app hands its geolocation client, valid for licenceMinutes.
    get("api/geolocation/getlicense") {
        val now = System.currentTimeMillis()
        val licence = accounts.issueLicence(now + geolocation["licenceMinutes"].asLong * 60_000)
        call.respondData(JsonObject().apply {
            addProperty("lc", licence.first); addProperty("exp", utc(licence.second)); addProperty("srvtm", utc(now))
        })
    }
    // The client's location report, judged: it passes when its licence and session are live and the
    // location lies inside the region of the territory asked (not from a mock provider, not stale).
    post("api/geolocation/decryptresponse") {
        val report = JsonParser.parseString(JsonParser.parseString(call.receiveText()).asJsonObject["data"].asString).asJsonObject
        val now = System.currentTimeMillis()
        val regionCode = call.request.host().substringBefore('.').uppercase()
        val region = geolocation.getAsJsonObject("regions").getAsJsonObject(regionCode)
        val latitude = report["latitude"].asDouble
        val longitude = report["longitude"].asDouble
        val problem = when {
            !accounts.licenceValid(report["license"]?.asString, now) -> "The location licence has expired."
            accounts.session(call)?.token != report["userSessionId"]?.asString -> "The location was sent for another session."
            report["isMock"]?.asBoolean == true -> "Locations from a mock location app are not accepted."
            report["ageMillis"].asLong > MAX_LOCATION_AGE_MILLIS -> "The location is too old; turn on location services and retry."
            region == null || !inside(region.getAsJsonArray("area"), latitude, longitude) ->
                "You are outside ${region?.get("name")?.asString ?: regionCode}. Betting, games and deposits are allowed only inside it."
            else -> null
        }
        call.respondData(JsonObject().apply {
            addProperty("checkPassed", problem == null)
            addProperty("srvtm", utc(now))
            addProperty("recheckMinTime", utc(now + geolocation["recheckMinutes"].asLong * 60_000))
            addProperty("regionCode", regionCode)
            addProperty("userOutOfBoundary", problem != null && region != null && !inside(region.getAsJsonArray("area"), latitude, longitude))
            add("troubleshooter", JsonArray().apply {
                if (problem != null) add(JsonObject().apply { addProperty("message", problem); addProperty("retry", true) })
            })
        })
    }
}

/** The logged-in customer as the app's UserDto reads it. */
private fun user(session: Accounts.Session) = JsonObject().apply {
    addProperty("i", session.account.id)
    addProperty("u", session.account.username)
    addProperty("sid", session.token)
    addProperty("t", session.started)
    if (session.account.culture.isNotEmpty()) addProperty("clt", session.account.culture)
}

/** An error in the envelope: its message under "e" and its code (and [extra]) under "ed". */
private suspend fun ApplicationCall.respondError(status: HttpStatusCode, message: String, code: Int, extra: JsonObject.() -> Unit = {}) =
    respondJson(JsonObject().apply {
        add("e", JsonArray().apply { add(message) })
        add("ed", JsonObject().apply { addProperty("ec", code); extra() })
    }, status)

private const val MAX_LOCATION_AGE_MILLIS = 2 * 60_000L

/** Whether the point lies inside the polygon of [lat, lon] corners (ray casting). */
private fun inside(area: JsonArray, latitude: Double, longitude: Double): Boolean {
    val corners = area.map { it.asJsonArray.let { c -> c[0].asDouble to c[1].asDouble } }
    var inside = false
    var j = corners.size - 1
    for (i in corners.indices) {
        val (latI, lonI) = corners[i]
        val (latJ, lonJ) = corners[j]
        if ((latI > latitude) != (latJ > latitude) && longitude < (lonJ - lonI) * (latitude - latI) / (latJ - latI) + lonI) inside = !inside
        j = i
    }
    return inside
}

/** A time as the app's geolocation code reads it: yyyy-MM-dd'T'HH:mm:ss'Z', in UTC. */
private fun utc(millis: Long): String =
    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC)
        .format(java.time.Instant.ofEpochMilli(millis))
