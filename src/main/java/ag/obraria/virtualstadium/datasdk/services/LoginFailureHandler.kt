/*
 * Handles a failed login. It logs the HTTP error and moves the login manager's shared login state
 * to ERROR, keeping the error's message and status.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginError
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

class LoginFailureHandler(private val loginManager: LoginManagerImpl) : suspend (HttpError) -> Unit {
    override suspend operator fun invoke(httpError: HttpError) {
        Napier.e("Login failed: ${httpError.message}")
        // update applies the change atomically, and copy leaves the other login-state fields as
        // they were.
        loginManager.loginFlow.update {
            it.copy(
                loginStatus = LoginStatus.ERROR,
                loginError = LoginError(
                    message = httpError.message,
                    status = httpError.status
                )
            )
        }
    }
}
