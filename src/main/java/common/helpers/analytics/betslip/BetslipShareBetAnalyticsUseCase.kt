/*
 * Sends the share-bet click event, folding the bet types of all given bets into one
 * comma-separated string.
 */
package common.helpers.analytics.betslip

import common.constants.OpenClassTesting
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.models.BetDto
import javax.inject.Inject

@OpenClassTesting
class BetslipShareBetAnalyticsUseCase @Inject constructor(
    private val analyticsEngine: AnalyticsEngine
) {
    fun sendShareBetClickEvent(bets: List<BetDto>) {
        // Bets without a betType are dropped; for example, types Single, null and System give
        // Single,System.
        val betTypes = bets.mapNotNull { it.betType }.joinToString(separator = BET_TYPE_SEPARATOR)
        val event = BetslipAnalyticsEvent.getShareBetClickEvent(betType = betTypes)
        analyticsEngine.send(event)
    }

    companion object {
        private const val BET_TYPE_SEPARATOR = ","
    }
}
