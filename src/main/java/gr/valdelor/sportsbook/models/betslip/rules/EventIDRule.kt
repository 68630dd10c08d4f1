/*
 * Converts each selection's event id with toInt and compares it with an integer threshold. The bet
 * passes only if every selection meets the named comparison.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class EventIDRule(
    val value: String?,
    val operator: String?
): BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A null or empty threshold rejects the bet, and a non-numeric value makes toInt throw
        // instead of failing the rule.
        if (value.isNullOrEmpty()) return false
        val operator= operator ?: return false

        // With "Equals" and "42", a bet whose selections all belong to event 42 passes; a bet with
        // no parts passes under any known operator.
        return  when(operator) {
                    "LessThan" -> bet.betParts.all { it.model.eventId.toInt() < value.toInt() }
                    "GreaterThan" -> bet.betParts.all { it.model.eventId.toInt() > value.toInt() }
                    "GreaterOrEqualThan" -> bet.betParts.all { it.model.eventId.toInt() >= value.toInt() }
                    "LessOrEqualThan" -> bet.betParts.all { it.model.eventId.toInt() <= value.toInt() }
                    "Equals" -> bet.betParts.all { it.model.eventId.toInt() == value.toInt() }
                    else -> false
                }
    }
}
