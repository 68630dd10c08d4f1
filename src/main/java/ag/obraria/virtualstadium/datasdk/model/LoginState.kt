/*
 * Login status plus optional error; defaults mean logged out, no error.
 */
package ag.obraria.virtualstadium.datasdk.model

data class LoginState(
    val loginStatus: LoginStatus = LoginStatus.LOGGED_OUT,
    val loginError: LoginError? = null
)
