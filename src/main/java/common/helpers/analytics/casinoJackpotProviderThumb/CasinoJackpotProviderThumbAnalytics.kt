/*
 * Builds the event for a tap on a jackpot provider thumbnail. It records the provider's name as
 * the label and the provider's menu position as a 1-based number under a separate metadata key.
 */
package common.helpers.analytics.casinoJackpotProviderThumb

import casino.viewModels.GameProvider
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import kotlin.math.max

class CasinoJackpotProviderThumbAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME = "JackpotProviderThumb"
        private const val EVENT_CATEGORY = "Jackpot Provider Thumb"
        private const val EVENT_ACTION_PROVIDER_SELECTION_LABEL = "Provider Selection"
        private const val PROVIDER_POSITION_KEY = "providerPosition"

        fun logJackpotProviderThumbClick(gameProvider: GameProvider, position: Int): AnalyticsEvent {
            val analyticsEvent = CasinoJackpotProviderThumbAnalytics()
            analyticsEvent.name = EVENT_NAME
            analyticsEvent.metadata.putString("event_category", EVENT_CATEGORY)

            analyticsEvent.metadata.putString("event_action", EVENT_ACTION_PROVIDER_SELECTION_LABEL)
            analyticsEvent.metadata.putString("event_label", gameProvider.name)
            // For example, position 0 gives 1 and 2 gives 3. Because of max, -1 gives 0 and any
            // lower value is also clamped to 0, unlike the favourites event, which reports -1.
            analyticsEvent.metadata.putInt(PROVIDER_POSITION_KEY, max(0, position+1)) // Game provider position in the menu, in analytics it is 1-indexed
            return analyticsEvent
        }
    }
}
