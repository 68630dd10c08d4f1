// Part of the backend stand-in (see backend.BackendStandIn): login, sessions, balance, limits, promotions, push.
package backend.routes

import backend.Accounts
import backend.Backend
import backend.accounts
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import java.math.BigDecimal
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.http.withCharset
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.routing.application
import io.ktor.server.request.host
import io.ktor.server.request.path
import io.ktor.server.response.header
import io.ktor.server.request.receiveParameters
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post

fun Routing.accountRoutes(backend: Backend) {
    val accounts = backend.accounts
    // The configuration as served: the data's, with the keys that the operator changed at run time.
    fun configuration() = backend.configuration().apply { accounts.gates.configuration?.entrySet()?.forEach { (key, value) -> add(key, value) } }
    val geolocation = backend.data["account-geolocation"].asJsonObject
    // A moment as the customer reads it, "19 December 2026 at 08:56" (the date kept on one line), in the
    // time zone of the call's territory (its host's first label, `timeZone` of data/territories.json),
    // else in UTC, named.
    fun customerTime(call: ApplicationCall, millis: Long): String {
        val label = call.request.host().substringBefore('.').uppercase()
        val zone = backend.data["territories"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["c"].asString == label }?.get("timeZone")?.asString?.let { java.time.ZoneId.of(it) }
        val text = java.time.format.DateTimeFormatter.ofPattern("d\u00a0MMMM\u00a0yyyy 'at' HH:mm", java.util.Locale.UK)
            .withZone(zone ?: java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(millis))
        return if (zone == null) "$text UTC" else text
    }
    // "customer/offer" of each offer that a customer opted in to
    val optedInOffers = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
    // the sessions whose customer ended his active session (German active session)
    val endedActiveSessions = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
    // The gates in front of every call of the app but the start's territory and configuration calls
    // (and the hubs, the challenge and the switches themselves): maintenance answers 503 with the
    // maintenance text, a network outside every territory 403 with the country ban, a build below
    // the lowest served 426 with the update, and the bot challenge stops a login without a
    // clearance cookie with the challenge page.
    application.intercept(ApplicationCallPipeline.Plugins) {
        val path = call.request.path().removePrefix("/").removePrefix("casino/")
        if (path == "api/configuration" && accounts.gates.configuration != null) {
            call.respondData(configuration())
            return@intercept finish()
        }
        if (listOf("standin/", "challenge", "signalr/", "api/territories").any { path.startsWith(it) } || path == "api/configuration") return@intercept
        val gates = accounts.gates
        val country = gates.networkCountry
        when {
            gates.maintenance != null -> call.respondJson(JsonObject().apply { add("m", gates.maintenance) }, HttpStatusCode.ServiceUnavailable)
            country != null && backend.data["territories"].asJsonArray.none { it.asJsonObject["c"].asString == country } ->
                // A network's ban, unlike a chosen country's, has no help page of its own.
                call.respondJson(JsonObject().apply { add("cb", backend.data["countryban"].asJsonObject.apply { remove("mu") }) }, HttpStatusCode.Forbidden)
            (call.request.headers["X-BuildNumber"]?.toIntOrNull() ?: 0) < gates.minimumBuild -> {
                // The update that the app must install: the build info as the app's update screen reads it.
                val build = backend.configuration().getAsJsonObject("bi").deepCopy().apply {
                    addProperty("mm", gates.minimumBuild); addProperty("cbn", gates.minimumBuild)
                    addProperty("at", "<p>This version is no longer supported. Install the new one to go on.</p>")
                    addProperty("url", "https://static.sportsapp.example/android/sportsbook.apk")
                }
                call.respondJson(JsonObject().apply { addProperty("m", build.toString()) }, HttpStatusCode(426, "Upgrade Required"))
            }
            gates.loginChallenge && path == "api/login" && !accounts.cleared(call) -> {
                call.response.header("Server", "cloudflare")
                call.respondText(CHALLENGE_PAGE, ContentType.Text.Html.withCharset(Charsets.UTF_8), HttpStatusCode.Forbidden)
            }
            else -> return@intercept
        }
        finish()
    }
    // The gates' switches, for the operator (and the tests): a JSON object with any of
    // "maintenance" (object or null), "networkCountry" (ISO code or null), "loginChallenge", "minimumBuild"
    // and "configuration" (the keys of the configuration that the operator changed, or null).
    post("standin/gates") {
        val switches = JsonParser.parseString(call.receiveText()).asJsonObject
        val gates = accounts.gates
        if (switches.has("maintenance")) gates.maintenance = switches["maintenance"].takeUnless { it.isJsonNull }?.asJsonObject
        if (switches.has("networkCountry")) gates.networkCountry = switches["networkCountry"].takeUnless { it.isJsonNull }?.asString
        if (switches.has("loginChallenge")) gates.loginChallenge = switches["loginChallenge"].asBoolean
        if (switches.has("minimumBuild")) gates.minimumBuild = switches["minimumBuild"].asInt
        if (switches.has("configuration")) gates.configuration = switches["configuration"].takeUnless { it.isJsonNull }?.asJsonObject
        call.respondData(null)
    }
    // The bot challenge: solving it (posting the answer its page's form asks) sets the clearance cookie.
    post("challenge") {
        if (call.receiveParameters()["answer"]?.trim() != CHALLENGE_ANSWER) return@post call.respondText(CHALLENGE_PAGE, ContentType.Text.Html, HttpStatusCode.Forbidden)
        call.response.cookies.append(io.ktor.http.Cookie(Accounts.CLEARANCE_COOKIE, accounts.clearance(), path = "/"))
        call.respondText(page("Checked", "<p>You may go on.</p>"), ContentType.Text.Html)
    }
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
                    "Your account is excluded until ${customerTime(call, login.until)}.", 0)
            }
        }
        // Log in the account that the MyAccount portal just registered, with its one-time token.
        post("${product}api/login/token") {
            val options = JsonParser.parseString(call.receiveText()).asJsonObject
            val session = accounts.loginWithToken(options["token"]?.asString, options["customerId"]?.asInt ?: 0)
                ?: return@post call.respondError(HttpStatusCode.BadRequest, "This registration has already logged in.", 0)
            call.response.cookies.append(Accounts.sessionCookie(session))
            call.respondData(user(session))
        }
        post("${product}api/logout") {
            accounts.logout(call)
            call.respondData(null)
        }
        // Push registration of the customer's device (its device id from the push provider).
        post("${product}api/pushnotifications/{step}/") {
            val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val device = JsonParser.parseString(call.receiveText()).asJsonObject["did"]?.asString
                ?: return@post call.respondError(HttpStatusCode.BadRequest, "No device.", 0)
            when (call.parameters["step"]) {
                "register" -> account.pushDevices.add(device)
                "unregister" -> account.pushDevices.remove(device)
                "isregistered" -> Unit
                else -> return@post call.respondJson(JsonObject(), HttpStatusCode.NotFound)
            }
            call.respondData(JsonObject().apply { addProperty("registered", device in account.pushDevices) })
        }
        // The reality check that the customer set: its interval, and the reminder that it shows.
        get("${product}api/user/realityCheck") {
            val account = accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val interval = account.limits.getAsJsonObject("realityCheck")?.get("intervalSeconds")?.asInt
            call.respondData(JsonObject().apply {
                add("stc", JsonObject().apply {
                    addProperty("e", interval != null); addProperty("in", interval ?: 0); addProperty("ci", 1); addProperty("to", 60)
                })
            })
        }
        get("${product}api/user/realityCheckInfo") {
            val session = accounts.session(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val minutes = (System.currentTimeMillis() - session.started) / 60_000
            call.respondData(JsonObject().apply {
                addProperty("m", "You have been logged in for $minutes minutes. Your balance is ${session.account.format(session.account.balance)}.")
            })
        }
        // The session timer that the customer set, and the text of its reminder.
        get("${product}api/user/sessiontimer") {
            val account = accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val interval = account.limits.getAsJsonObject("sessionTimer")?.get("intervalSeconds")?.asInt
            call.respondData(JsonObject().apply {
                add("stc", JsonObject().apply {
                    addProperty("e", interval != null); addProperty("in", interval ?: 0); addProperty("rin", interval ?: 0)
                    addProperty("to", 60); addProperty("slo", true); addProperty("slt", true); addProperty("nnl", false)
                    addProperty("pnle", false); addProperty("aloe", false)
                })
            })
        }
        get("${product}api/user/sessionTimerInfo") {
            val session = accounts.session(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val minutes = (System.currentTimeMillis() - session.started) / 60_000
            call.respondData(JsonObject().apply { addProperty("m", "Your session has lasted $minutes minutes.") })
        }
        // The satisfaction survey: asked once of each customer in its campaign (no customer once answered), and the answer kept.
        get("${product}api/CxCampaign/delighted") {
            val account = accounts.user(call)
            call.respondData(JsonObject().apply {
                addProperty("Question", "How likely are you to recommend us to a friend?")
                addProperty("SurveyKey", "nps-gr"); addProperty("SurveyKeyNatives", "nps-gr-app")
                addProperty("ThrottlingPeriod", System.currentTimeMillis() / 1000 + 30L * 24 * 3600)
                if (account != null && account.inSurvey && account.surveyAnswer == null) add("Customer", JsonObject().apply {
                    addProperty("Email", account.username); addProperty("Code", account.id.toString()); addProperty("Locale", "el-GR")
                })
            })
        }
        post("${product}api/CxCampaign/Submit") {
            val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val answer = JsonParser.parseString(call.receiveText()).asJsonObject
            account.surveyAnswer = JsonObject().apply { add("score", answer["score"]); add("comment", answer["comment"]) }
            call.respondData(answer)
        }
        // The Greek limits: how much of each limit the customer used, and the banner to show at 80% and 100%.
        post("${product}api/greekcustomerlimits/{kind}") {
            val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val kind = call.parameters["kind"]!!.removeSuffix("limits")
            val limit = account.limits.getAsJsonObject(if (kind == "timeloss") "loss" else kind)
            val used = limit?.let { it["used"].asBigDecimal.divide(it["amount"].asBigDecimal, 2, java.math.RoundingMode.DOWN) }
            val reached = used != null && used >= java.math.BigDecimal.ONE
            val near = used != null && used >= java.math.BigDecimal("0.80")
            val flag = if (kind == "timeloss") "time" else kind
            call.respondData(JsonObject().apply {
                addProperty("customerId", account.id.toString())
                addProperty("forDateTime", java.time.Instant.now().toString())
                add("limitTypes", JsonObject().apply { addProperty("${flag}80", near && !reached); addProperty("${flag}100", reached) })
                add("messageInfo", JsonObject().apply {
                    addProperty("showMessage", near)
                    addProperty("type", if (reached) "error" else "warning")
                    if (limit != null) addProperty("limitsMessage", "You have used ${used!!.movePointRight(2).toInt()}% of your ${PERIODS[limit["period"].asString]} $kind limit of ${account.format(limit["amount"].asBigDecimal)}.")
                    add("checkYourLimits", JsonObject().apply { addProperty("message", "Check your limits"); addProperty("link", "/myaccount/limits") })
                })
            })
        }
        // An offer's page: the offer of the offers page with its details (data/account-offers.json), its
        // opt-in marked once the customer opted in; and the opt-in itself.
        get("${product}api/unifiedoffers/details/{id}") {
            val id = call.parameters["id"]
            val offer = backend.data["features-offers"].asJsonObject["tabs"].asJsonArray
                .flatMap { it.asJsonObject["offers"].asJsonArray }.map { it.asJsonObject }.firstOrNull { it["i"].asString == id }
                ?: return@get call.respondJson(JsonObject(), HttpStatusCode.NotFound)
            val details = backend.data["account-offers"].asJsonObject["details"].asJsonObject[id]?.asJsonObject ?: JsonObject()
            val customer = accounts.user(call)?.username
            call.respondData(offer.deepCopy().apply {
                details.entrySet().forEach { (key, value) -> add(key, value.deepCopy()) }
                get("a").asJsonArray.map { it.asJsonObject }.filter { it["t"].asInt == 2 }
                    .forEach { it.addProperty("ie", "$customer/$id" in optedInOffers) }
            })
        }
        post("${product}api/unifiedoffers/participate") {
            val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val id = JsonParser.parseString(call.receiveText()).asJsonObject["unifiedOfferId"]?.asString
            val known = backend.data["account-offers"].asJsonObject["details"].asJsonObject.has(id)
            if (known) optedInOffers.add("${account.username}/$id")
            call.respondData(JsonObject().apply {
                addProperty("offerId", id)
                addProperty("succeeded", known)
                if (!known) addProperty("errorMessage", "No such offer")
            })
        }
        // The legal footer of the lists: the law text and the articles (the customer's own once logged in).
        get("${product}api/footer") {
            call.respondData(backend.data["account-footer"])
        }
        // The panic button: the customer's exclusion (per product, as the app reads it), and the exclusion he
        // asks for, for the configuration's hours, which ends his sessions.
        get("${product}api/panicbutton") {
            val account = accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            call.respondData(JsonObject().apply {
                if (account.excludedUntil > System.currentTimeMillis()) {
                    val state = JsonObject().apply {
                        addProperty("end", java.time.Instant.ofEpochMilli(account.excludedUntil).toString())
                        addProperty("excludedText", "You are excluded until ${customerTime(call, account.excludedUntil)}.")
                    }
                    add("spoex", state); add("casex", state)
                }
            })
        }
        post("${product}api/panicbutton/activate") {
            val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val asked = JsonParser.parseString(call.receiveText()).asJsonObject["product"]?.asInt
            if (asked != 1 && asked != 2) return@post call.respondError(HttpStatusCode.BadRequest, "No such product.", 0)
            val hours = configuration().getAsJsonObject("panicButtonConfig")["exclusionDurationHours"].asLong
            accounts.exclude(account, hours * 3_600_000)
            call.respondData(JsonObject().apply {
                addProperty("scs", true)
                addProperty("msg", "You are excluded from betting and games for $hours hours, until ${customerTime(call, account.excludedUntil)}.")
            })
        }
        // The German active session: the customer's session is active from its login until he ends it.
        get("${product}api/deplayerstatus/info") {
            val session = accounts.session(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            call.respondData(JsonObject().apply {
                addProperty("isActive", session.token !in endedActiveSessions)
                addProperty("date", session.started)
                addProperty("nextRefreshInSeconds", 60)
            })
        }
        get("${product}api/deplayerstatus/deactivate") {
            val session = accounts.session(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            endedActiveSessions.add(session.token)
            call.respondData(JsonObject().apply { addProperty("isSuccess", true) })
        }
        // The support channels: FAQ, messaging apps, live chat and the portal's contact page.
        get("${product}api/user/chatoptions") {
            call.respondData(backend.data["account-support"])
        }
        // A device-profiling session for the session's customer, and the profile that the app reports done.
        get("${product}api/threatmetrix/sessionid") {
            val session = accounts.session(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            call.respondData(JsonObject().apply { addProperty("sessionId", accounts.profilingSession(session)) })
        }
        post("${product}api/threatmetrix") {
            val session = accounts.session(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val sessionId = JsonParser.parseString(call.receiveText()).asJsonObject["sessionId"]?.asString
            if (sessionId != accounts.profilingSession(session)) return@post call.respondJson(JsonObject(), HttpStatusCode.BadRequest)
            session.profiled = true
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
                        // The customer's open bets: how many, and what they stake.
                        val open = synchronized(backend.betting.bets) { backend.betting.bets.filter { it.customer == account.id && it.settled == null } }
                        val openStakes = open.fold(BigDecimal.ZERO.setScale(2)) { sum, bet -> sum.add(bet.stake) }
                        addProperty("obc", open.size); addProperty("obb", openStakes); addProperty("obbf", account.format(openStakes))
                        // The bonus's wagering: the bonus times its wagering, what was wagered, what is left.
                        val required = account.bonus.multiply(account.bonusWagering).setScale(2)
                        val left = required.subtract(account.wagered).max(BigDecimal.ZERO)
                        val done = if (required.signum() == 0) 100 else 100 - left.multiply(BigDecimal(100)).divide(required, 0, java.math.RoundingMode.HALF_UP).toInt()
                        addProperty("twa", required); addProperty("twaf", account.format(required))
                        addProperty("urw", required); addProperty("urwf", account.format(required))
                        addProperty("awg", account.wagered); addProperty("awgf", account.format(account.wagered))
                        addProperty("bwr", left); addProperty("bwrf", account.format(left))
                        addProperty("brw", left); addProperty("brwf", account.format(left))
                        addProperty("cpc", done); addProperty("upc", done)
                    })
                })
                addProperty("uft", false)
            })
        }
    }
    // A free-to-play game (data/account-offers.json "games") for the session's customer: its prizes, and
    // the button that closes it through the app's bridge.
    get("api/games/free-to-play/{game}") {
        val account = accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
        val game = backend.data["account-offers"].asJsonObject["games"].asJsonObject[call.parameters["game"]]?.asJsonObject
            ?: return@get call.respondJson(JsonObject(), HttpStatusCode.NotFound)
        call.respondText(page(game["title"].asString, "<p>${account.username}, spin for one of:</p><ul>" +
            game["prizes"].asJsonArray.joinToString("") { "<li>${it.asString}</li>" } +
            """</ul><button onclick='Android.handleCta("{\"at\":5}")'>Close</button>"""), ContentType.Text.Html.withCharset(Charsets.UTF_8))
    }
    // A reveal game of the incentives (data/account-offers.json "reveals", by theme): the customer's
    // prize is one of the theme's, drawn by his name, behind the cards that the page reveals.
    get("api/games/incentive/") {
        val account = accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
        val reveal = backend.data["account-offers"].asJsonObject["reveals"].asJsonObject[call.request.queryParameters["theme"]]?.asJsonObject
            ?.takeIf { call.request.queryParameters["game"] == "reveal" } ?: return@get call.respondJson(JsonObject(), HttpStatusCode.NotFound)
        val prizes = reveal["prizes"].asJsonArray.map { it.asString }
        call.respondText(page(reveal["title"].asString, "<p>${account.username}, pick a star:</p>" +
            prizes.indices.joinToString("") { "<button onclick=\"this.textContent='${prizes[Math.floorMod(account.username.hashCode(), prizes.size)]}'\">★</button>" } +
            """<button onclick='Android.handleCta("{\"at\":5}")'>Close</button>"""), ContentType.Text.Html.withCharset(Charsets.UTF_8))
    }
    // The MyAccount portal's pages, each under both products' paths as the app asks for them (the
    // casino's portal lies under casino/); the links that they and its API hand back keep the product.
    // The registration page, whose form posts to its product's myaccount/api/register and hands
    // the app the new customer through its script bridge (Android.registered, Android.myaccountclose).
    for (product in listOf("", "casino/")) get("${product}myaccount/register") {
        call.respondText(registerPage(product), ContentType.Text.Html)
    }
    for (product in listOf("", "casino/")) post("${product}myaccount/api/register") {
        val form = JsonParser.parseString(call.receiveText()).asJsonObject
        val registered = accounts.register(form["email"]?.asString, form["password"]?.asString)
            ?: return@post call.respondError(HttpStatusCode.UnprocessableEntity,
                "Use an e-mail address not yet registered and a password of 8 or more characters with a digit.", 0)
        call.respondJson(JsonObject().apply { addProperty("customerId", registered.first); addProperty("token", registered.second) })
    }
    // The portal's deposit pages: the methods, each method's page (whose data its script hands the
    // app's bridge, which opens a method's link under its own portal), and the page after a payment.
    for (product in listOf("", "casino/")) get("${product}myaccount/deposit") {
        call.respondText(page("Deposit", """<ul>
<li data-method='{"url":"/myaccount/deposit/paypal"}' onclick="Android.paymentMethodSelected(this.dataset.method)">PayPal</li>
<li data-method='{"url":"/myaccount/deposit/googlepay"}' onclick="Android.paymentMethodSelected(this.dataset.method)">Google Pay</li>
</ul>"""), ContentType.Text.Html)
    }
    for (product in listOf("", "casino/")) get("${product}myaccount/deposit/paypal") {
        val amount = call.request.queryParameters["amount"] ?: "20"
        val attributes = JsonObject().apply {
            addProperty("globalref", "DEP-" + System.nanoTime()); addProperty("email", "paypal@example.gr")
            addProperty("nativescreatepaymenturl", "/${product}myaccount/api/paypal/create?amount=$amount")
            addProperty("nativesexecuteurl", "/${product}myaccount/api/paypal/execute")
        }
        call.respondText(page("PayPal", """<button id="paypal" data-paypal='$attributes' onclick="Android.paypalnativesdeposit(this.dataset.paypal)">Deposit $amount € with PayPal</button>"""), ContentType.Text.Html)
    }
    for (product in listOf("", "casino/")) get("${product}myaccount/deposit/googlepay") {
        val readiness = JsonObject().apply {
            add("supportedNetworks", JsonArray().apply { add("VISA"); add("MASTERCARD") })
            add("allowedCardAuthMethods", JsonArray().apply { add("PAN_ONLY"); add("CRYPTOGRAM_3DS") })
            addProperty("gateway", "valdelor"); addProperty("gatewayMerchantId", "valdelor-gr"); addProperty("merchantId", "valdelor-gr")
            addProperty("androidTestingMode", true)
            addProperty("canMakePaymentsRedirectUrl", "deposit")
            addProperty("canmakepaymentsalertmessage", "Google Pay is not available on this device. Choose another method.")
        }
        call.respondText(page("Google Pay", """<div id="googlepay" data-googlepay='$readiness'></div>
<script>Android.googlepayisreadytopay(document.getElementById('googlepay').dataset.googlepay);</script>"""), ContentType.Text.Html)
    }
    // The portal's limits page (the footer's My limits): each amount limit of the customer's, and what he used of it.
    for (product in listOf("", "casino/")) get("${product}myaccount/limits") {
        val account = accounts.user(call)
            ?: return@get call.respondText(page("My limits", "<p>Log in to see your limits.</p>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
        val limits = limitRows(account)
        call.respondText(page("My limits", if (limits.isEmpty()) "<p>You have set no limits.</p>" else "<ul>$limits</ul>"), ContentType.Text.Html.withCharset(Charsets.UTF_8))
    }
    // The portal's verification page (the identity banner's link): whether the customer's identity is verified, the days left to send the documents, or that none are asked.
    for (product in listOf("", "casino/")) get("${product}myaccount/verification") {
        val account = accounts.user(call)
            ?: return@get call.respondText(page("Verification", "<p>Log in to see your verification.</p>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
        val text = when (account.kyc["verified"]?.asBoolean) {
            false -> "<p>Your identity is not verified yet: ${account.kyc["daysLeft"].asInt} days left to send your documents (an identity card or passport, and a proof of address).</p>"
            true -> "<p>Your identity is verified.</p>"
            null -> "<p>No documents are asked of you.</p>"
        }
        call.respondText(page("Verification", text), ContentType.Text.Html.withCharset(Charsets.UTF_8))
    }
    // The portal's pages that the balance panel and the help panel open, under each product's path:
    // My account (the customer, his balance and bonus, the portal's other pages), Player protection
    // (his limits, reality check and session reminder) and Contact (the support channels).
    for (product in listOf("", "casino/")) {
        get("${product}myaccount/") {
            val account = accounts.user(call)
                ?: return@get call.respondText(page("My account", "<p>Log in to see your account.</p>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
            call.respondText(page("My account", "<p>${account.username}, customer ${account.id}</p>" +
                "<ul><li>Balance: ${account.format(account.balance)}</li><li>Bonus: ${account.format(account.bonus)}</li></ul>" +
                "<ul><li><a href='deposit'>Deposit</a></li><li><a href='limits'>My limits</a></li><li><a href='verification'>Verification</a></li>" +
                "<li><a href='profile/protection'>Player protection</a></li><li><a href='contact'>Contact</a></li></ul>"), ContentType.Text.Html.withCharset(Charsets.UTF_8))
        }
        get("${product}myaccount/profile/protection") {
            val account = accounts.user(call)
                ?: return@get call.respondText(page("Player protection", "<p>Log in to see your player protection.</p>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
            fun every(limit: JsonObject?) = limit?.get("intervalSeconds")?.asInt?.let { "every $it seconds" } ?: "off"
            // Under the casino's path, the casino's reality check (data/casino.json's realityChecks), not the sportsbook's.
            val realityCheck = if (product == "casino/") realityChecksOf(backend).of(account) else account.limits.getAsJsonObject("realityCheck")
            call.respondText(page("Player protection", "<ul>" + limitRows(account).ifEmpty { "<li>You have set no limits.</li>" } +
                "<li>Reality check: ${every(realityCheck)}</li><li>Session reminder: ${every(account.limits.getAsJsonObject("sessionTimer"))}</li></ul>"), ContentType.Text.Html.withCharset(Charsets.UTF_8))
        }
        get("${product}myaccount/contact") {
            val support = backend.data["account-support"].asJsonObject
            val customer = accounts.user(call)?.let { "<p>We answer you at ${it.username}.</p>" }.orEmpty()
            call.respondText(page("Contact", customer + "<ul><li><a href='${support["faq"].asString}'>FAQ</a></li>" +
                "<li><a href='${support["whta"].asString}'>WhatsApp</a></li><li><a href='${support["vbrc"].asString}'>Viber</a></li></ul>"), ContentType.Text.Html.withCharset(Charsets.UTF_8))
        }
    }
    for (product in listOf("", "casino/")) get("${product}myaccount/deposit/success") {
        call.respondText(page("Deposit done", "<p>${call.request.queryParameters["amount"]} € were added.</p><script>Android.refreshBalance();</script>"), ContentType.Text.Html)
    }
    // PayPal's side: the app creates the payment, the customer approves it on PayPal's page (which
    // sends the browser back to the app), the app executes it and the balance is credited.
    for (product in listOf("", "casino/")) post("${product}myaccount/api/paypal/create") {
        val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
        val amount = call.request.queryParameters["amount"]?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: return@post call.respondError(HttpStatusCode.BadRequest, "Enter an amount.", 0)
        val payment = accounts.createPayment(account, amount)
        call.respondData(JsonObject().apply { addProperty("approvalUrl", "https://${call.request.host()}/paypal/checkout?token=${payment.id}") })
    }
    get("paypal/checkout") {
        val payment = accounts.payment(call.request.queryParameters["token"]) ?: return@get call.respondText("Unknown payment", status = HttpStatusCode.NotFound)
        if (call.request.queryParameters["approve"] == null) {
            return@get call.respondText(page("PayPal", """<p>Pay ${payment.account.format(payment.amount)} to Valdelor</p><a href="?token=${payment.id}&approve=1">Approve</a>"""), ContentType.Text.Html)
        }
        payment.approved = true
        call.respondRedirect("gmlurl://paypal.sportsbook.example/?paymentId=${payment.id}&PayerID=P${payment.account.id}")
    }
    for (product in listOf("", "casino/")) post("${product}myaccount/api/paypal/execute") {
        val account = accounts.user(call) ?: return@post call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
        val id = call.request.queryParameters["paymentId"]
        if (!accounts.executePayment(id, account)) return@post call.respondError(HttpStatusCode.BadRequest, "The payment was not approved.", 0)
        call.respondData(JsonObject().apply { addProperty("approvalUrl", "/${product}myaccount/deposit/success?amount=${accounts.payment(id)!!.amount}") })
    }
    // The pre-check keys (of the sportsbook and of the casino): the pre-check service, and the territories' sites by region.
    for (product in listOf("", "casino/")) get("${product}api/geolocation/getprecheckconfig") {
        val sites = backend.data["territories"].asJsonArray.map { it.asJsonObject }.map { territory ->
            JsonObject().apply {
                addProperty("s", territory["c"].asString); addProperty("n", territory["cn"].asString)
                addProperty("u", "https://${territory["c"].asString.lowercase()}.${territory["h"].asString}")
            }
        }
        call.respondData(JsonObject().apply {
            addProperty("e", true)
            addProperty("su", geolocation["preCheckServiceUrl"].asString)
            addProperty("ak", geolocation["preCheckApiKey"].asString); addProperty("sk", geolocation["preCheckSecretKey"].asString)
            add("ds", sites.first())
            add("ups", JsonArray().apply { sites.forEach { add(it) } })
        })
    }
    // The geolocation licence that the app hands its geolocation client, valid for licenceMinutes
    // (asked under the product of the screen that asks: the sportsbook's, or the casino's).
    for (product in listOf("", "casino/")) get("${product}api/geolocation/getlicense") {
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
    // A customer not yet verified: the days left to send the documents, and where.
    if (session.account.kyc["verified"]?.asBoolean == false) add("kyc", JsonObject().apply {
        val days = session.account.kyc["daysLeft"].asInt
        addProperty("s", 1); addProperty("exp", days); addProperty("mp", "verification")
        addProperty("mtxt", "Verify your identity"); addProperty("stxt", "$days days left to send your documents")
    })
}

/** An error in the envelope: its message under "e" and its code (and [extra]) under "ed". */
private suspend fun ApplicationCall.respondError(status: HttpStatusCode, message: String, code: Int, extra: JsonObject.() -> Unit = {}) =
    respondJson(JsonObject().apply {
        add("e", JsonArray().apply { add(message) })
        add("ed", JsonObject().apply { addProperty("ec", code); extra() })
    }, status)

private const val MAX_LOCATION_AGE_MILLIS = 2 * 60_000L

/** Whether the point lies inside the polygon of [lat, lon] corners (ray casting): a region's one outline, its islands within it. */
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

/** Each amount limit of [account]'s, and what he used of it, as list items. */
private fun limitRows(account: Accounts.Account) =
    account.limits.entrySet().map { it.key to it.value.asJsonObject }.filter { it.second.has("amount") }.joinToString("") { (kind, limit) ->
        "<li>${PERIODS[limit["period"].asString]!!.replaceFirstChar { it.uppercase() }} $kind limit: ${account.format(limit["amount"].asBigDecimal)}, ${account.format(limit["used"].asBigDecimal)} used</li>"
    }

/** A limit's period as a customer reads it. */
private val PERIODS = mapOf("day" to "daily", "week" to "weekly", "month" to "monthly")

/** A portal page with [title] and [body]. */
private fun page(title: String, body: String) = """<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width"><title>$title</title></head>
<body><h1>$title</h1>$body</body></html>"""

/** The portal's registration page under [product]'s path, whose script posts to the same product's register. */
private fun registerPage(product: String) = """<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width"><title>Register</title></head>
<body><form id="register"><input name="email" type="email" placeholder="E-mail"><input name="password" type="password" placeholder="Password">
<button type="submit">Register</button><p id="error"></p></form>
<script>
document.getElementById('register').onsubmit = function (e) {
  e.preventDefault();
  fetch('/${product}myaccount/api/register', {method: 'POST', headers: {'Content-Type': 'application/json'},
    body: JSON.stringify({email: this.email.value, password: this.password.value})})
    .then(function (r) { return r.json().then(function (b) { return {ok: r.ok, body: b}; }); })
    .then(function (r) {
      if (!r.ok) { document.getElementById('error').textContent = r.body.e[0]; return; }
      Android.registered(JSON.stringify(r.body));
      Android.myaccountclose();
    });
};
</script></body></html>"""

private const val CHALLENGE_ANSWER = "7"

private val CHALLENGE_PAGE = """<!DOCTYPE html>
<html><head><title>Checking your browser</title></head>
<body><form method="post" action="/challenge"><p>3 + 4 = ?</p><input name="answer"><button type="submit">Check</button></form></body></html>"""
