/*
 * Rule that accepts every bet and never reads its value or operator.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class KycVerifiedRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        return true
    }
}
