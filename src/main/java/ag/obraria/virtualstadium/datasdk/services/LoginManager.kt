package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

/**
 * Interface for managing user login and authentication lifecycle.
 */
interface LoginManager {
    /** Flow emitting the current [LoginState]. */
    val loginState: CommonStateFlow<LoginState>

    /**
     * Logs in using the provided JWT token.
     *
     * @param jwtToken JSON Web Token to authenticate with.
     */
    fun login(jwtToken: String)

    /** Logs out the current user and clears session data. */
    fun logOut()
}
