/*
 * Builds picture-in-picture analytics events for a casino game. The two public factories differ
 * only in the action string they pass to one shared private builder. That builder creates a fresh
 * event and fills in its name, category, action and label metadata.
 */
package common.helpers.analytics.pictureInPicture

import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class PictureInPictureAnalytics: AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object{
        private const val EVENT_NAME = "Picture_in_Picture"
        private const val EVENT_CATEGORY = "Picture in Picture"
        private const val EVENT_ACTION_GAME_CLICK = "Game Click"
        private const val EVENT_ACTION_CLOSE_CLICK = "X Click"

        fun getPipMaximizedAnalyticsEvent(gameViewModel: CasinoGameViewModel ): AnalyticsEvent {
            return getPipAnalyticEvent(gameViewModel, EVENT_ACTION_GAME_CLICK)
        }

        fun getPipClosedAnalyticsEvent(gameViewModel: CasinoGameViewModel ): AnalyticsEvent {
            return getPipAnalyticEvent(gameViewModel, EVENT_ACTION_CLOSE_CLICK)
        }

        private fun getPipAnalyticEvent( casinoGame: CasinoGameViewModel, action: String):AnalyticsEvent{
            return PictureInPictureAnalytics().apply {
                this.name = EVENT_NAME
                this.metadata.putString("event_category",EVENT_CATEGORY)
                this.metadata.putString("event_action", action)
                // A game with no title still gets an event_label key, set to an empty string
                // rather than left out.
                this.metadata.putString("event_label",casinoGame.title ?: "")
            }
        }
    }
}
