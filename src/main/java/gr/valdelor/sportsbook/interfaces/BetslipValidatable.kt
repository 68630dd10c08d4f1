package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

/**
 * One node of a bonus token's rule tree: tells whether a betslip bet satisfies it.
 */
interface BetslipValidatable {
    fun isValid(bet: BetslipBetToValidate): Boolean
}
