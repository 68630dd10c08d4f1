/*
 * Accepts a bet when at least one non-null child rule accepts it; every child is evaluated, and an
 * empty list rejects the bet.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class OrRule(
    val rules: List<BetslipValidatable?>
) : BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        return rules.map { rule -> rule?.isValid(bet) }.contains(true)
    }
}
