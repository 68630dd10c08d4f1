/*
 * Builds the odds format analytics event. The raw selection string is mapped to a readable action
 * text, and the event is created with a fixed name and category. Unlike the other events, it
 * stores only an action and a category, with no label.
 */
package common.helpers.analytics.coupon

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class SettingsAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * The only public constant. It is not one of the keys matched in calculateSelectionsType,
         * so "cancel" maps to "Cancel" through the else branch.
         */
        const val CANCEL = "cancel"
        private const val DECIMAL = "decimal"
        private const val AMERICAN = "american"
        private const val CANCEL_ODD = "Cancel"
        private const val DECIMAL_ODDS = "Decimal Odds"
        private const val AMERICAN_ODDS = "American Odds"

        fun getOddsFormatSelectionEvent(selection: String): AnalyticsEvent =
            getOddsFormatAnalyticsEvent(
                eventName = "Odds_Format",
                eventCategory = "Odds Format",
                eventAction = calculateSelectionsType(selection = selection)
            )

        private fun getOddsFormatAnalyticsEvent(
            eventName: String,
            eventCategory: String,
            eventAction: String,
        ): AnalyticsEvent {
            return SettingsAnalyticsEvent().apply {
                name = eventName
                metadata.putString("event_action", eventAction)
                metadata.putString("event_category", eventCategory)
            }
        }

        /**
         * Matching is exact and case-sensitive. For example, "decimal" gives "Decimal Odds", while
         * "Decimal", an empty string or any other value gives "Cancel".
         */
        private fun calculateSelectionsType(selection: String) = when (selection) {
            DECIMAL -> DECIMAL_ODDS
            AMERICAN -> AMERICAN_ODDS
            else -> CANCEL_ODD
        }
    }
}
