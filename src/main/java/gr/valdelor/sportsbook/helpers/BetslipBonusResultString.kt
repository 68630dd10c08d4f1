/*
 * Pairs a bonus title with its amount, already formatted as text.
 */
package gr.valdelor.sportsbook.helpers

data class BetslipBonusResultString(
    val bonusTitle: String,
    val amountString: String
)
