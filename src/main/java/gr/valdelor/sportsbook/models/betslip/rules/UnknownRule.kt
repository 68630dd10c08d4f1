/*
 * Fallback rule that accepts every bet and never reads its data, so it never blocks a betslip.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class UnknownRule(val data: String) : BetslipValidatable {
    override fun isValid(bet: BetslipBetToValidate): Boolean = true
}
