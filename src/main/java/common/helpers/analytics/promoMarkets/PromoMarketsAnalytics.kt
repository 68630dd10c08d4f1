/*
 * Creates the analytics event sent when a promo market is added to the betslip, recording which
 * kind of promo it was and its position.
 */
package common.helpers.analytics.promoMarkets

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class PromoMarketsAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    /**
     * Each constant carries the exact string written as the event action, for example
     * ADDTOBETSLIP_MATCHCOMBO writes "AddToBetslipMatchCombo".
     */
    enum class Type(val type: String) {
        ADDTOBETSLIP_MATCHCOMBO("AddToBetslipMatchCombo"),
        ADDTOBETSLIP_ENHANCEDODDS("AddToBetslipEnhancedOdds")
    }


    companion object {

        fun promoMarketClicked(action: Type, position: Int): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = PromoMarketsAnalytics()
            analyticsEvent.name = "promoMarket"
            analyticsEvent.metadata.putString(
                "event_action", action.type
            )
            analyticsEvent.metadata.putString(
                "event_category", "Promo Market"
            )
            // The stored position is one more than the argument, so position 0 is labelled
            // "position: 1".
            analyticsEvent.metadata.putString(
                "event_label",
                "position: ${position + 1}"
            )
            return analyticsEvent
        }
    }
}
