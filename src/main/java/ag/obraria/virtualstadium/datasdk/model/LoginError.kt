/*
 * Login failure details: optional message and optional numeric status.
 */
package ag.obraria.virtualstadium.datasdk.model

data class LoginError(
    val message: String?,
    val status: Int? = null
)
