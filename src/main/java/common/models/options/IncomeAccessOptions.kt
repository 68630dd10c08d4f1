/*
 * Bundles a required device id with an optional player id, user agent and test flag.
 */
package common.models.options

class IncomeAccessOptions(
    val deviceId: String,
    val playerId: String? = null,
    val userAgent: String? = null,
    val test: Boolean? = false,
)
