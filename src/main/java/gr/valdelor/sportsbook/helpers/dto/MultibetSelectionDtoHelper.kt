/*
 * Collects bet references from the selections not yet marked selected and sends one add-to-betslip
 * analytics event listing their event, market and outcome names as comma-separated strings.
 */
package gr.valdelor.sportsbook.helpers.dto

import common.helpers.AnalyticsEngine
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.MultibetSelectionDto

object MultibetSelectionDtoHelper {

    fun List<MultibetSelectionDto>?.sendAnalyticsAndGetBetRefs(analyticsEngine: AnalyticsEngine): ArrayList<String> {
        // A null list sends no analytics and returns an empty list.
        if (this == null) return arrayListOf()
        val selectionsAnalytics = StringBuilder()
        val eventAnalytics = StringBuilder()
        val marketAnalytics = StringBuilder()
        val outcomeAnalytics = StringBuilder()
        val betRefs = arrayListOf<String>()
        this.forEachIndexed { index, selection ->
            if (!selection.isSelected) {
                betRefs.add(selection.getBetRef())
                // This field holds only separators, so two added picks out of two give ",".
                selectionsAnalytics.append("")
                eventAnalytics.append(selection.eventName)
                marketAnalytics.append(selection.marketName)
                outcomeAnalytics.append(selection.getName())
                // The check uses the index in the whole list, so for A, B, C with C already
                // selected the result is "A,B,".
                if (index < this.size - 1) {
                    selectionsAnalytics.append(",")
                    eventAnalytics.append(",")
                    marketAnalytics.append(",")
                    outcomeAnalytics.append(",")
                }
            }
        }
        // Sent even when every selection is already selected, then with empty strings.
        analyticsEngine.send(
            BettingActivityEvent.getAddToBetSlipEvent(
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_BET_MENTOR_ADD_ALL.eventLabel, selectionsAnalytics.toString(), eventAnalytics.toString(), marketAnalytics.toString(), outcomeAnalytics.toString(), AnalyticsPageType.MULTIBET.fragmentName
            )
        )

        return betRefs
    }
}
