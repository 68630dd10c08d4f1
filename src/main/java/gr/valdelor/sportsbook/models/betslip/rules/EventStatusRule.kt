/*
 * Checks that every leg of a bet is in an allowed event phase compared with a threshold, treating
 * pre-event, live and virtual as rising levels 2, 3 and 4. isValid runs the per-leg check over all
 * legs, so a bet with no legs passes.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

data class EventStatusRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A null threshold rejects the bet before any leg is checked.
        if (value == null) return false
        return bet.betParts.all { it.model.checkEventStatus() }
    }

    /**
     * Parses the threshold from value and compares the leg's phase with it by operator name. An
     * unknown operator or a threshold other than 2, 3 or 4 gives false. For example, GreaterThan
     * with value 2 accepts only live or virtual legs.
     */
    private fun BetslipLegDto.checkEventStatus(): Boolean {
        val eventStatus = value
        when (operator) {
            "LessThan" -> return when (eventStatus?.toInt()) {
                PRE_EVENT -> false

                LIVE_EVENT -> this.isPreEvent()

                VIRTUAL_EVENT -> !this.isVirtual

                else -> false
            }

            "GreaterThan" -> return when (eventStatus?.toInt()) {
                PRE_EVENT -> (this.isLive || this.isVirtual)

                LIVE_EVENT -> this.isVirtual

                else -> false
            }

            "GreaterOrEqualThan" -> return when (eventStatus?.toInt()) {
                PRE_EVENT -> true

                LIVE_EVENT -> (this.isLive || this.isVirtual)

                VIRTUAL_EVENT -> this.isVirtual

                else -> false
            }

            "LessOrEqualThan" -> return when (eventStatus?.toInt()) {
                PRE_EVENT -> this.isPreEvent()
                LIVE_EVENT -> this.isLive || this.isPreEvent()
                VIRTUAL_EVENT -> true

                else -> false
            }

            "Equals" -> return when (eventStatus?.toInt()) {
                PRE_EVENT -> this.isPreEvent()
                LIVE_EVENT -> this.isLive
                VIRTUAL_EVENT -> this.isVirtual

                else -> false
            }

            else -> return false
        }
    }

    /**
     * A leg that is neither live nor virtual counts as pre-event.
     */
    private fun BetslipLegDto.isPreEvent(): Boolean = (!this.isLive && !this.isVirtual)

    companion object {
        private const val PRE_EVENT = 2
        private const val LIVE_EVENT = 3
        private const val VIRTUAL_EVENT = 4
    }


}
