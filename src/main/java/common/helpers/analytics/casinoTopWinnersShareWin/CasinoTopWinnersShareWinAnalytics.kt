/*
 * Builds analytics events for the top-winners share-win dialog. Three public factories cover the
 * share icon click, the share link click and the dialog's dismissal. Each passes a fixed action
 * string and the game to one private builder. The builder creates a new event bound to the
 * configuration and user helper singletons, then sets its name, category, action and label. Each
 * call returns an independent event.
 */
package common.helpers.analytics.casinoTopWinnersShareWin

import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoTopWinnersShareWinAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_CATEGORY = "TopWinnersShareWin"
        private const val EVENT_NAME = "TopWinnersShareWin"

        private const val EVENT_ACTION_SHARE_ICON = "Share Icon"
        private const val EVENT_ACTION_SHARE_LINK = "Share Link"
        private const val EVENT_ACTION_CLOSE = "Close"

        fun shareIconClicked(game: CasinoGameViewModel) : AnalyticsEvent =
            getCasinoTopWinnersShareWinAnalyticsEvent(EVENT_ACTION_SHARE_ICON, game)

        fun shareLinkClicked(game: CasinoGameViewModel) : AnalyticsEvent =
            getCasinoTopWinnersShareWinAnalyticsEvent(EVENT_ACTION_SHARE_LINK, game)

        fun dialogDismissed(game: CasinoGameViewModel) : AnalyticsEvent =
            getCasinoTopWinnersShareWinAnalyticsEvent(EVENT_ACTION_CLOSE, game)

        /**
         * Name and category are always the same constant, so events differ only by action and
         * label. For example, shareLinkClicked for a game titled X gives action "Share Link" and
         * label X.
         */
        private fun getCasinoTopWinnersShareWinAnalyticsEvent(
            action: String,
            game: CasinoGameViewModel
        ) : AnalyticsEvent {
            val event = CasinoTopWinnersShareWinAnalytics()

            event.name = EVENT_NAME
            event.metadata.putString("event_action", action)
            event.metadata.putString("event_category", EVENT_CATEGORY)
            event.metadata.putString("event_label", game.title)

            return event
        }
    }
}
