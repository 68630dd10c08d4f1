/*
 * Checks every selection price in the bet against a threshold given as text, and passes only when
 * all selections satisfy the named comparison.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetSelectionOddsRule(
    val value: String?,
    val operator: String?
): BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value.isNullOrEmpty()) return false
        // A null operator rejects the bet here, before the when is reached.
        val operator = operator ?: return false

        // all returns true when there are no parts, so an empty bet passes under any known
        // operator. With "GreaterThan" and "1.5", prices 1.6 and 2.0 pass, but 1.6 and 1.4 fail.
        return when(operator) {
            "LessThan" -> bet.betParts.all { it.model.selectionPrice < value.toDouble() }
            "GreaterThan" -> bet.betParts.all { it.model.selectionPrice > value.toDouble() }
            "GreaterOrEqualThan" -> bet.betParts.all { it.model.selectionPrice >= value.toDouble() }
            "LessOrEqualThan" -> bet.betParts.all { it.model.selectionPrice <= value.toDouble() }
            "Equals" -> bet.betParts.all { it.model.selectionPrice == value.toDouble() }
            else -> false
        }
    }
}
