/*
 * Builds SpeedBet analytics events through factory functions in the companion object; each returns
 * a fresh SpeedBetEvent whose name and metadata strings describe one user action. Popup, tile and
 * settings events go through getSpeedBetEvent, which stamps the shared name, category and source,
 * and then add their own action and label. The place-bet success and error events instead start
 * from a bare instance passed to AnalyticsHelper.setBettingActivityEvent, then add the action, the
 * value or error, and the source. The two nested enums supply the fixed strings written for the
 * source and close-reason fields.
 */
package common.helpers.analytics.speedbet

import common.helpers.AnalyticsEvent
import common.helpers.AnalyticsHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class SpeedBetEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        /**
         * Shared base for the popup, tiles and settings events: it sets the event name, the "Speed
         * Bet" category and the source's analyticsValue, so WATCH_N_BET writes "Watch and Bet"
         * under speedBetSource.
         */
        private fun getSpeedBetEvent(speedBetSource: SpeedBetSource): SpeedBetEvent {
            val speedBetEvent = SpeedBetEvent()
            speedBetEvent.name = EVENT_NAME
            speedBetEvent.metadata.putString("event_category", EVENT_CATEGORY)
            speedBetEvent.metadata.putString(SPEEDBET_SOURCE_KEY, speedBetSource.analyticsValue)
            return speedBetEvent
        }

        fun getSpeedBetOpenedEvent(speedBetSource: SpeedBetSource, marketType: String?): SpeedBetEvent {
            return getSpeedBetEvent(speedBetSource).apply {
                metadata.putString("event_action", POPUP_OPENED_ACTION)
                // A null market type is stored as an empty string, so the marketSelection key is
                // present on every opened event.
                metadata.putString(SPEEDBET_MARKET_SELECTION_KEY, marketType ?: "")
            }
        }

        fun getSpeedBetClosedEvent(speedBetSource: SpeedBetSource, speedBetClosedEventLabel: SpeedBetCloseEventLabel): SpeedBetEvent {
            return getSpeedBetEvent(speedBetSource).apply {
                metadata.putString("event_action", POPUP_CLOSED_ACTION)
                metadata.putString("event_label", speedBetClosedEventLabel.analyticsValue)
            }
        }

        fun getSpeedBetTilesEvent(speedBetSource: SpeedBetSource, tilesAmount: Double): SpeedBetEvent {
            return getSpeedBetEvent(speedBetSource).apply {
                metadata.putString("event_action", TILES_ACTION)
                // The amount is written with Double.toString, so 5.0 is sent as "5.0" and 2.5 as
                // "2.5".
                metadata.putString("event_label", tilesAmount.toString())
            }
        }

        fun getSpeedBetSettingsEvent(speedBetSource: SpeedBetSource): SpeedBetEvent {
            return getSpeedBetEvent(speedBetSource).apply {
                metadata.putString("event_action", SETTINGS_ACTION)
            }
        }

        fun getSpeedBetPlaceBetSuccessEvent(speedBetSource: SpeedBetSource, betAmount: Double, hasOverask: Boolean): SpeedBetEvent {
            // This skips getSpeedBetEvent, so this factory sets no name or event_category itself;
            // betAmount becomes a string such as "10.0" under value, and hasOverask becomes "true"
            // or "false".
            return SpeedBetEvent().apply {
                AnalyticsHelper.setBettingActivityEvent(this)
                metadata.putString("event_action", "Place bet")
                metadata.putString("value", betAmount.toString())
                metadata.putString(SPEEDBET_HAS_OVERASK_KEY, hasOverask.toString())
                metadata.putString(SPEEDBET_SOURCE_KEY, speedBetSource.analyticsValue)
            }
        }

        fun getSpeedBetPlaceBetErrorEvent(speedBetSource: SpeedBetSource, errorMessage: String): SpeedBetEvent {
            // Like the success event, this relies on setBettingActivityEvent rather than
            // getSpeedBetEvent; the error message is stored unchanged under speedBetError.
            return SpeedBetEvent().apply {
                AnalyticsHelper.setBettingActivityEvent(this)
                metadata.putString("event_action", "Place Bet - Error")
                metadata.putString(SPEEDBET_ERROR_KEY, errorMessage)
                metadata.putString(SPEEDBET_SOURCE_KEY, speedBetSource.analyticsValue)
            }
        }

        private const val EVENT_NAME = "SpeedBet"
        private const val EVENT_CATEGORY = "Speed Bet"
        private const val POPUP_OPENED_ACTION = "Popup Opened"
        private const val POPUP_CLOSED_ACTION = "Popup Closed"
        private const val TILES_ACTION = "Tiles"
        private const val SETTINGS_ACTION = "Settings"
        private const val SPEEDBET_HAS_OVERASK_KEY = "hasOverask"
        private const val SPEEDBET_SOURCE_KEY = "speedBetSource"
        private const val SPEEDBET_MARKET_SELECTION_KEY = "marketSelection"
        private const val SPEEDBET_ERROR_KEY = "speedBetError"
    }

    /**
     * analyticsValue is the text written under the speedBetSource key of every SpeedBet event.
     */
    enum class SpeedBetSource(val analyticsValue: String) {
        WATCH_N_BET("Watch and Bet"),
        DEFAULT("Speed Bet"),
    }

    /**
     * These values go into event_label of the closed event and record whether the popup was
     * dismissed with the X button or by a click outside it.
     */
    enum class SpeedBetCloseEventLabel(val analyticsValue: String) {
        CLOSE_BUTTON_CLICKED("X"),
        CLICKED_OUTSIDE_CONTAINER("Outside"),
    }
}
