/*
 * Applies the result of a login call. On a token it stores the token, marks the login flow
 * LOGGED_IN, passes any ban to the user provider and fills user data from the decoded token.
 * Otherwise it sets an error status, overwrites the stored token, hands any ban to the login
 * manager and clears user data.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginError
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.network.models.LoginDTO
import ag.obraria.virtualstadium.datasdk.utils.JWTDecoder
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class LoginResultHandler(private val loginManager: LoginManagerImpl) : suspend (LoginDTO?) -> Unit {
    override suspend operator fun invoke(login: LoginDTO?) {
        // A missing body or a null token counts as failure, even when the response carries a ban.
        if (login?.token != null) {
            loginManager.authTokenStore().saveSessionToken(login.token)
            Napier.d("Login Successful")
            // Status is updated before user data is set, so observers of loginFlow can see
            // LOGGED_IN while the user provider still holds old data.
            loginManager.loginFlow.update { state ->
                val newLoginStatus = LoginStatus.LOGGED_IN
                state.copy(
                    loginStatus = newLoginStatus,
                )
            }

            // A ban here doesn't change the LOGGED_IN status already set above.
            login.ban?.let {
                loginManager.userProvider().handleBanError(
                    it.type,
                    it.reason,
                    it.bannedUntilTimestamp,
                    it.remainingSeconds
                )
            }

            // The user id, display name and type come from the token itself, not from other fields
            // of the response.
            val decodedData = JWTDecoder.decode(login.token)
            loginManager.userProvider().setUserData(
                decodedData.userId,
                decodedData.displayName,
                decodedData.userType
            )
        } else {
            Napier.e("Login Failed: token is null!")
            loginManager.loginFlow.update { state ->
                val newLoginStatus = LoginStatus.ERROR
                val newLoginError = LoginError("Token is null")
                state.copy(
                    loginStatus = newLoginStatus,
                    loginError = newLoginError
                )
            }
            loginManager.authTokenStore().saveSessionToken("")
            // On failure the ban goes to the login manager, whereas on success it goes to the user
            // provider's handleBanError.
            login?.ban?.let { loginManager.handleBan(it) }
            loginManager.userProvider().removeUserData()
        }
    }
}
