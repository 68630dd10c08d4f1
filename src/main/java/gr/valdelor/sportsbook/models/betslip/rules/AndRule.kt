/*
 * Combines rules so that a bet passes unless some listed rule rejects it.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class AndRule(
    val rules: List<BetslipValidatable?>
): BetslipValidatable {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A null entry maps to null rather than false, so it never fails the bet, and an empty
        // list passes.
        return rules.map { it?.isValid(bet) }.contains(false)
            .not()
    }
}
