// Part of the backend stand-in (see BackendStandIn): the customers' accounts, sessions, balances,
// limits and exclusions, kept in memory from data/account-users.json. Other areas reach them
// through `backend.accounts` (the user of a request's session, debit and credit of the balance).
package backend

import com.google.gson.JsonObject
import io.ktor.http.Cookie
import io.ktor.server.application.ApplicationCall
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class Accounts(data: BackendData) {

    class Account(json: JsonObject) {
        val id: Int = json["id"].asInt
        val username: String = json["username"].asString
        val password: String = json["password"].asString
        val culture: String = json["culture"]?.asString.orEmpty()
        val currency: String = json["currency"]?.asString ?: "EUR"
        /** The two-factor phone and the code that its text message brings; null without two-factor. */
        val twoFactorPhone: String? = json.getAsJsonObject("twoFactor")?.get("phone")?.asString
        val twoFactorCode: String? = json.getAsJsonObject("twoFactor")?.get("code")?.asString
        val limits: JsonObject = json.getAsJsonObject("limits") ?: JsonObject()
        val kyc: JsonObject = json.getAsJsonObject("kyc") ?: JsonObject()
        @Volatile var balance: BigDecimal = json["balance"].asBigDecimal.setScale(2)
        @Volatile var bonus: BigDecimal = (json["bonus"]?.asBigDecimal ?: BigDecimal.ZERO).setScale(2)
        /** How many times the bonus must be wagered before it can be withdrawn, and what was wagered since. */
        val bonusWagering: BigDecimal = json["bonusWagering"]?.asBigDecimal ?: BigDecimal.ZERO
        @Volatile var wagered: BigDecimal = BigDecimal.ZERO.setScale(2)
        /** Epoch millis until which the customer excluded himself; 0 when not excluded. */
        @Volatile var excludedUntil: Long = 0
        @Volatile var failedLogins = 0
        /** Whether the satisfaction survey's campaign takes in this customer, and the answer once given. */
        val inSurvey: Boolean = json["survey"]?.asBoolean ?: false
        @Volatile var surveyAnswer: JsonObject? = null
        /** The devices registered for pushes, by device id. */
        val pushDevices: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun format(amount: BigDecimal): String = NumberFormat.getCurrencyInstance(Locale("el", "GR"))
            .apply { currency = java.util.Currency.getInstance(this@Account.currency) }.format(amount)
    }

    class Session(val token: String, val account: Account, val started: Long = System.currentTimeMillis()) {
        /** The device-profiling session id handed out for this session, and whether its profile came. */
        @Volatile var profilingSession: String? = null
        @Volatile var profiled = false
    }

    sealed class Login {
        class Ok(val session: Session) : Login()
        class WrongPassword(val attemptsLeft: Int) : Login()
        object Locked : Login()
        class CodeNeeded(val phone: String) : Login()
        object WrongCode : Login()
        class Excluded(val until: Long) : Login()
    }

    /**
     * The operator's switches that the blocking screens answer to, set through the stand-in itself
     * (POST standin/gates): maintenance (its title, body and status page), the country of the
     * caller's network, a bot challenge in front of the login, and the lowest build still served.
     */
    class Gates {
        @Volatile var maintenance: JsonObject? = null
        @Volatile var networkCountry: String? = null
        @Volatile var loginChallenge = false
        /** The lowest app build that the backend still serves (the app sends its build as X-BuildNumber). */
        @Volatile var minimumBuild = 0
        /** Keys of the configuration that the operator changed at run time (the minimum-age warning, the panic button...). */
        @Volatile var configuration: JsonObject? = null
    }

    val gates = Gates()
    /** Clearance cookies that solved challenges handed out. */
    private val clearances = ConcurrentHashMap.newKeySet<String>()

    fun clearance(): String = UUID.randomUUID().toString().also { clearances.add(it) }

    fun cleared(call: ApplicationCall): Boolean = call.request.cookies[CLEARANCE_COOKIE]?.let { it in clearances } == true

    private val accounts = java.util.concurrent.CopyOnWriteArrayList(data["account-users"].asJsonArray.map { Account(it.asJsonObject) })
    /** A PayPal deposit: created by the app, approved by the customer at PayPal, then executed. */
    class Payment(val id: String, val account: Account, val amount: BigDecimal) {
        @Volatile var approved = false
        @Volatile var executed = false
    }

    private val payments = ConcurrentHashMap<String, Payment>()

    /** Registration tokens by customer id: the one login that a new registration hands the app. */
    private val registrations = ConcurrentHashMap<Int, String>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val licences = ConcurrentHashMap<String, Long>()

    /** Logs [username] in with [password] (and the two-factor [code] when the account has one). */
    fun login(username: String?, password: String?, code: String?): Login {
        val account = accounts.firstOrNull { it.username.equals(username, ignoreCase = true) }
            ?: return Login.WrongPassword(MAX_FAILED_LOGINS)
        synchronized(account) {
            if (account.failedLogins >= MAX_FAILED_LOGINS) return Login.Locked
            if (account.password != password) {
                account.failedLogins++
                return if (account.failedLogins >= MAX_FAILED_LOGINS) Login.Locked
                else Login.WrongPassword(MAX_FAILED_LOGINS - account.failedLogins)
            }
            if (account.excludedUntil > System.currentTimeMillis()) return Login.Excluded(account.excludedUntil)
            if (account.twoFactorCode != null) {
                if (code.isNullOrEmpty()) return Login.CodeNeeded(account.twoFactorPhone.orEmpty())
                if (code != account.twoFactorCode) return Login.WrongCode
            }
            account.failedLogins = 0
        }
        val session = Session(UUID.randomUUID().toString(), account)
        sessions[session.token] = session
        return Login.Ok(session)
    }

    /**
     * Opens an account for [username] with [password] (a user name not yet taken, a password of 8 or
     * more characters with a digit); its customer id and the token that logs it in once, or null.
     */
    fun register(username: String?, password: String?): Pair<Int, String>? = synchronized(accounts) {
        if (username.isNullOrBlank() || !username.contains('@') || password == null || password.length < 8 || password.none { it.isDigit() }) return null
        if (accounts.any { it.username.equals(username, ignoreCase = true) }) return null
        val account = Account(JsonObject().apply {
            addProperty("id", accounts.maxOf { it.id } + 1); addProperty("username", username); addProperty("password", password)
            addProperty("balance", 0)
        })
        accounts.add(account)
        val token = UUID.randomUUID().toString()
        registrations[account.id] = token
        account.id to token
    }

    /** Logs in the account just registered with its one-time [token]. */
    fun loginWithToken(token: String?, customerId: Int): Session? {
        if (token == null || !registrations.remove(customerId, token)) return null
        val session = Session(UUID.randomUUID().toString(), accounts.first { it.id == customerId })
        sessions[session.token] = session
        return session
    }

    fun logout(call: ApplicationCall) {
        call.request.cookies[COOKIE]?.let { sessions.remove(it) }
    }

    /** The session of the request's cookie, or null when it has none or it ended. */
    fun session(call: ApplicationCall): Session? = call.request.cookies[COOKIE]?.let { sessions[it] }

    /** The customer of the request's session, or null for a guest. */
    fun user(call: ApplicationCall): Account? = session(call)?.account

    /** The account of this customer id (a settled bet pays it), or null. */
    fun account(id: Int): Account? = accounts.firstOrNull { it.id == id }

    /** Takes [amount] from the balance; false (and nothing taken) when the balance is short. */
    fun debit(account: Account, amount: BigDecimal): Boolean = synchronized(account) {
        if (amount.signum() < 0 || account.balance < amount) return false
        account.balance = account.balance.subtract(amount).setScale(2, RoundingMode.HALF_UP)
        account.wagered = account.wagered.add(amount)
        true
    }

    fun credit(account: Account, amount: BigDecimal) = synchronized(account) {
        account.balance = account.balance.add(amount).setScale(2, RoundingMode.HALF_UP)
    }

    fun createPayment(account: Account, amount: BigDecimal): Payment =
        Payment("PAY-" + UUID.randomUUID().toString().take(8).uppercase(), account, amount).also { payments[it.id] = it }

    fun payment(id: String?): Payment? = id?.let { payments[it] }

    /** Credits an approved payment of [account] once; false when it is unknown, unapproved or done. */
    fun executePayment(id: String?, account: Account): Boolean {
        val payment = payment(id)?.takeIf { it.account === account } ?: return false
        synchronized(payment) {
            if (!payment.approved || payment.executed) return false
            payment.executed = true
        }
        credit(account, payment.amount)
        return true
    }

    /** Excludes the account for [millis] and ends its sessions. */
    fun exclude(account: Account, millis: Long) {
        account.excludedUntil = System.currentTimeMillis() + millis
        sessions.values.removeIf { it.account === account }
    }

    fun profilingSession(session: Session): String = synchronized(session) {
        session.profilingSession ?: UUID.randomUUID().toString().also { session.profilingSession = it }
    }

    /** A new geolocation licence valid until [expires] (epoch millis): the licence and its expiry. */
    fun issueLicence(expires: Long): Pair<String, Long> = UUID.randomUUID().toString().also { licences[it] = expires } to expires

    fun licenceValid(licence: String?, now: Long): Boolean = licence != null && (licences[licence] ?: 0) > now

    companion object {
        /** The session cookie that login sets. */
        const val COOKIE = "poca"
        const val MAX_FAILED_LOGINS = 3
        /** The clearance cookie that a solved bot challenge sets, as the app's captcha screen reads it. */
        const val CLEARANCE_COOKIE = "cf_clearance"

        fun sessionCookie(session: Session) = Cookie(COOKIE, session.token, path = "/", httpOnly = true)
    }
}

private val accountsOf = WeakHashMap<Backend, Accounts>()

/** The accounts of this backend, made from its data on first use. */
val Backend.accounts: Accounts get() = synchronized(accountsOf) { accountsOf.getOrPut(this) { Accounts(data) } }
