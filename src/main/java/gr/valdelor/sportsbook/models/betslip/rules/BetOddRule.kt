/*
 * Compares the bet's overall odds with a threshold held as text, using one of five named
 * operators, and rejects the bet when the input is missing or unrecognised.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetOddRule(
    val value: String?,
    val operator: String?
): BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value.isNullOrEmpty()) return false

        // A null or unknown operator falls to else and rejects the bet; with "LessThan" and "2.5",
        // odds of 1.8 pass.
        return when(operator) {
            "LessThan" -> bet.betVM.model.betOdds < value.toDouble()
            "GreaterThan" -> bet.betVM.model.betOdds > value.toDouble()
            "GreaterOrEqualThan" -> bet.betVM.model.betOdds >= value.toDouble()
            "LessOrEqualThan" -> bet.betVM.model.betOdds <= value.toDouble()
            "Equals" -> bet.betVM.model.betOdds == value.toDouble()
            else -> false
        }
    }
}
