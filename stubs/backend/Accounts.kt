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
        /** Epoch millis until which the customer excluded himself; 0 when not excluded. */
        @Volatile var excludedUntil: Long = 0
        @Volatile var failedLogins = 0

        fun format(amount: BigDecimal): String = NumberFormat.getCurrencyInstance(Locale("el", "GR"))
            .apply { currency = java.util.Currency.getInstance(this@Account.currency) }.format(amount)
    }

    class Session(val token: String, val account: Account, val started: Long = System.currentTimeMillis())

    sealed class Login {
        class Ok(val session: Session) : Login()
        class WrongPassword(val attemptsLeft: Int) : Login()
        object Locked : Login()
        class CodeNeeded(val phone: String) : Login()
        object WrongCode : Login()
        class Excluded(val until: Long) : Login()
    }

    private val accounts = data["account-users"].asJsonArray.map { Account(it.asJsonObject) }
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

    fun logout(call: ApplicationCall) {
        call.request.cookies[COOKIE]?.let { sessions.remove(it) }
    }

    /** The session of the request's cookie, or null when it has none or it ended. */
    fun session(call: ApplicationCall): Session? = call.request.cookies[COOKIE]?.let { sessions[it] }

    /** The customer of the request's session, or null for a guest. */
    fun user(call: ApplicationCall): Account? = session(call)?.account

    /** Takes [amount] from the balance; false (and nothing taken) when the balance is short. */
    fun debit(account: Account, amount: BigDecimal): Boolean = synchronized(account) {
        if (amount.signum() < 0 || account.balance < amount) return false
        account.balance = account.balance.subtract(amount).setScale(2, RoundingMode.HALF_UP)
        true
    }

    fun credit(account: Account, amount: BigDecimal) = synchronized(account) {
        account.balance = account.balance.add(amount).setScale(2, RoundingMode.HALF_UP)
    }

    /** Excludes the account for [millis] and ends its sessions. */
    fun exclude(account: Account, millis: Long) {
        account.excludedUntil = System.currentTimeMillis() + millis
        sessions.values.removeIf { it.account === account }
    }

    /** A new geolocation licence valid until [expires] (epoch millis): the licence and its expiry. */
    fun issueLicence(expires: Long): Pair<String, Long> = UUID.randomUUID().toString().also { licences[it] = expires } to expires

    fun licenceValid(licence: String?, now: Long): Boolean = licence != null && (licences[licence] ?: 0) > now

    companion object {
        /** The session cookie that login sets. */
        const val COOKIE = "poca"
        const val MAX_FAILED_LOGINS = 3

        fun sessionCookie(session: Session) = Cookie(COOKIE, session.token, path = "/", httpOnly = true)
    }
}

private val accountsOf = WeakHashMap<Backend, Accounts>()

/** The accounts of this backend, made from its data on first use. */
val Backend.accounts: Accounts get() = synchronized(accountsOf) { accountsOf.getOrPut(this) { Accounts(data) } }
