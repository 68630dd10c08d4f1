/*
 * Sends one login request with the token. The result goes to LoginResultHandler on success or to
 * LoginFailureHandler on error.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope
import app.network.LoginApiClient

class LoginRequester(private val token: String, private val loginManager: LoginManagerImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val response = LoginApiClient.login(token)
        response.unwrapSuspended(
            onSuccess = LoginResultHandler(loginManager),
            onError = LoginFailureHandler(loginManager)
        )
    }
}
