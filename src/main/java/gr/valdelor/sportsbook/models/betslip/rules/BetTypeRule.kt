/*
 * Ranks a bet whose type is "SGL" below every other bet type and compares that rank with a numeric
 * threshold. Each of the five operators reduces to a fixed answer or a single-or-not check,
 * depending on which of the two codes the value holds.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetTypeRule(
    val value: String?,
    val operator: String?
): BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        //Bet type: single (1) or multiple (2)
        if (value == null) return false
        // A null operator rejects the bet. A value that is not an integer makes toInt throw, and
        // integers other than the two constants fall to else and reject.
        val operator = operator ?: return false

        return when(operator) {
            "LessThan" -> {
                // Nothing ranks below single, so "LessThan" 1 fails for every bet, while
                // "LessThan" 2 admits only "SGL" bets.
                when(value.toInt()) {
                    SINGLE -> false
                    MULTIPLE -> bet.betVM.model.betType == "SGL"
                    else -> false
                }
            }
            "GreaterThan" -> {
                when(value.toInt()) {
                    SINGLE -> bet.betVM.model.betType != "SGL"
                    MULTIPLE -> false
                    else -> false
                }
            }
            "GreaterOrEqualThan" -> {
                when(value.toInt()) {
                    // Every bet is at least single, so this passes without looking at the type.
                    SINGLE -> true
                    MULTIPLE -> bet.betVM.model.betType != "SGL"
                    else -> false
                }
            }
            "LessOrEqualThan" -> {
                // At most single admits only "SGL" bets, and at most multiple admits any bet.
                when(value.toInt()) {
                    SINGLE -> bet.betVM.model.betType == "SGL"
                    MULTIPLE -> true
                    else -> false
                }
            }
            "Equals" -> {
                when(value.toInt()) {
                    SINGLE -> bet.betVM.model.betType == "SGL"
                    MULTIPLE -> bet.betVM.model.betType != "SGL"
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * These are the two codes the value must parse to, and any other number is rejected under
     * every operator.
     */
    companion object {
        private const val SINGLE = 1
        private const val MULTIPLE = 2
    }
}
