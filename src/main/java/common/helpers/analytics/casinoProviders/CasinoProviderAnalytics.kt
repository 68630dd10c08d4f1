/*
 * Builds casino provider click events for three cases: a see-more tap, a click on a provider in
 * the provider list, and a click on a provider from top winners. All three public factories feed
 * one private builder. That builder creates a new event with a fixed name and category, the given
 * action, the provider name as label and a position under a separate key.
 */
package common.helpers.analytics.casinoProviders

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoProviderAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val CASINO_PROVIDER_CLICKS_TITLE = "CasinoProviderClicks"
        private const val EVENT_CATEGORY_CASINO_PROVIDER_CLICKS = "Casino Provider Clicks"
        private const val EVENT_ACTION_SEE_MORE = "See More"
        private const val EVENT_ACTION_PROVIDER_CLICK = "Provider Click"
        private const val EVENT_ACTION_TOP_WINNERS_PROVIDER_CLICK = "Top Winners Click"
        private const val PROVIDER_POSITION = "providerPosition"

        fun seeMoreProvidersEvent(): AnalyticsEvent = providerAnalyticsEvent(EVENT_ACTION_SEE_MORE)

        fun providerClickEvent(providerName: String, providerPosition: Int): AnalyticsEvent =
            providerAnalyticsEvent(
                EVENT_ACTION_PROVIDER_CLICK,
                providerName,
                providerPosition
            )

        fun providerClickedFromTopWinnersEvent(providerName: String, providerPosition: Int): AnalyticsEvent =
            providerAnalyticsEvent(
                eventAction = EVENT_ACTION_TOP_WINNERS_PROVIDER_CLICK,
                providerName = providerName,
                providerPosition = providerPosition
            )

        /**
         * The defaults serve the see-more event, which has no provider: its label is empty and its
         * default position of -1 is stored as 0.
         */
        private fun providerAnalyticsEvent(
            eventAction: String,
            providerName: String = "",
            providerPosition: Int = -1
        ): AnalyticsEvent =
            CasinoProviderAnalytics().apply {
                name = CASINO_PROVIDER_CLICKS_TITLE
                metadata.putString("event_action", eventAction)
                metadata.putString("event_label", providerName)
                metadata.putString("event_category", EVENT_CATEGORY_CASINO_PROVIDER_CLICKS)
                // The position is shifted by one before storing, so a providerPosition of 0 is
                // reported as 1 and a position of 4 as 5.
                metadata.putInt(PROVIDER_POSITION, providerPosition + 1)
            }
    }
}
