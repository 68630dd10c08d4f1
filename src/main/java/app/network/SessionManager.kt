/*
 * Keeps the current session token in app storage and refreshes it through LoginApiClient when it
 * is within a minute of expiring. The client token given to setClientToken is what gets exchanged
 * for a new session token, and the decoded JWT held in memory drives the expiry check. Either
 * saveSessionToken or clearSession must run before isTokenExpiring or fetchSessionToken, since
 * decodedJWT starts uninitialized.
 */
package app.network

import ag.obraria.virtualstadium.datasdk.network.models.DecodedJWT
import ag.obraria.virtualstadium.datasdk.services.UserProvider
import ag.obraria.virtualstadium.datasdk.utils.JWTDecoder
import ag.obraria.virtualstadium.datasdk.utils.fetchString
import ag.obraria.virtualstadium.datasdk.utils.saveString
import android.app.Application
import io.github.aakira.napier.Napier
import korlibs.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SessionManager(private val localStorage: Application): KoinComponent {
    companion object {
        const val SESSION_TOKEN_KEY = "pref_session_token"
        const val EXPIRY_THRESHOLD_SECONDS = 60L
    }

    internal lateinit var clientToken: String
    lateinit var decodedJWT: DecodedJWT
        private set

    fun clearSession() {
        localStorage.saveString(SESSION_TOKEN_KEY, "")
        decodedJWT = DecodedJWT.empty
    }

    suspend fun fetchSessionToken(): String {
        if (!isTokenExpiring()) {
            return localStorage.fetchString(SESSION_TOKEN_KEY).orEmpty()
        }

        Napier.d("Session token is about to expire. Fetching new one...")
        val loginResponse = LoginApiClient.login(clientToken)

        // Any ban in the response is passed to the user provider, while a response with no ban, or
        // with no data, clears infractions.
        loginResponse.data?.ban?.let { ban ->
            getUserProvider().handleBanError(
                ban.type,
                ban.reason,
                ban.bannedUntilTimestamp,
                ban.remainingSeconds,
                true
            )
        } ?: getUserProvider().clearInfractions()

        val sessionToken = loginResponse.data?.token

        return if (sessionToken != null) {
            decodedJWT = JWTDecoder.decode(sessionToken)
            localStorage.saveString(SESSION_TOKEN_KEY, sessionToken)
            Napier.d("Fetched and saved new token")
            return sessionToken
        } else {
            // A missing token, including after a failed login, throws and leaves the stored token
            // unchanged.
            throw Exception()
        }
    }

    fun saveSessionToken(sessionToken: String) {
        localStorage.saveString(SESSION_TOKEN_KEY, sessionToken)
        decodedJWT = JWTDecoder.decode(sessionToken)
    }

    fun setClientToken(jwt: String) {
        clientToken = jwt
    }

    fun getUserProvider(): UserProvider = get()

    fun isTokenExpiring(): Boolean {
        val nowSeconds = DateTime.now().unixMillisLong / 1000
        val remainingSeconds = decodedJWT.exp - nowSeconds
        // Example: with exp 1000 and now 950, 50 seconds remain, which is at most 60, so the token
        // counts as expiring and is refreshed.
        return remainingSeconds <= EXPIRY_THRESHOLD_SECONDS
    }
}
