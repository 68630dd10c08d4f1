/*
 * Holds two required quick stake amounts and an optional third.
 */
package gr.valdelor.sportsbook.helpers

data class QuickStakeAmounts(
    val amount1: Double,
    val amount2: Double,
    val amount3: Double? = null
)
