/*
 * Rule that accepts every bet and never reads its data field.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class NoneRule(
    val data: String?
) : BetslipValidatable {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        return true
    }
}
