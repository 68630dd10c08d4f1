/*
 * Pairs a login token with an integer customer id in a value-compared holder.
 */
package common.models.options

data class LoginAfterRegistrationOptions(
    val token: String,
    val customerId: Int
)
