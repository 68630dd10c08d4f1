/*
 * Pairs a status with an optional background, applied only for OPTED_IN.
 */
package loyalty.customviews.common.optinButton

data class OptInButtonInfo(
    val status: OptInButtonStatus,
    val optedInBackground: OptInButtonBackground? = null
)
