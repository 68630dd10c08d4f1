/*
 * Builds analytics events for instant highlights: opening them, closing them by button or by
 * tapping the stream, and selecting an incident. Every public factory passes an action and a label
 * to one private builder. That builder fills the same four metadata keys under one event name and
 * category.
 */
package common.helpers.analytics.replays

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class ReplaysAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val EVENT_NAME = "InstantHighlights"
        private const val EVENT_CATEGORY = "Instant Highlights"

        private const val EVENT_ACTION_SELECT = "Highlights Selection"
        private const val EVENT_ACTION_OPEN = "Open Highlights"
        private const val EVENT_ACTION_CLOSE = "Close Highlights"

        private const val EVENT_LABEL_CLOSE_BUTTON = "X Button"
        private const val EVENT_LABEL_CLICK = "Clicked"
        private const val EVENT_LABEL_CLOSE_STREAM_TAP = "Stream Tap"

        /**
         * All four entries are always written, and the parameters are non-null Strings, so no
         * empty-string fallback is needed here.
         */
        private fun getReplaysEvent(
            eventAction: String, eventLabel: String, sportType: String
        ): ReplaysAnalytics {
            val analyticsEvent = ReplaysAnalytics()
            analyticsEvent.name = EVENT_NAME
            analyticsEvent.metadata.apply {
                putString("event_category", EVENT_CATEGORY)
                putString("event_action", eventAction)
                putString("event_label", eventLabel)
                putString("sportType", sportType)
            }

            return analyticsEvent
        }

        fun getOpenReplaysEvent(sportId: String): AnalyticsEvent {
            return getReplaysEvent(EVENT_ACTION_OPEN, EVENT_LABEL_CLICK, sportId)
        }

        /**
         * Both close events share one action and differ only in label, so the label is what tells
         * a button close from a stream tap.
         */
        fun getCloseReplayByButtonEvent(sportId: String): AnalyticsEvent {
            return getReplaysEvent(EVENT_ACTION_CLOSE, EVENT_LABEL_CLOSE_BUTTON, sportId)
        }

        fun getCloseReplaysByStreamClickEvent(sportId: String): AnalyticsEvent {
            return getReplaysEvent(EVENT_ACTION_CLOSE, EVENT_LABEL_CLOSE_STREAM_TAP, sportId)
        }

        /**
         * Here the caller's incident title becomes the label, unlike the other factories, which
         * use fixed labels.
         */
        fun getSelectReplayEvent(incidentTitle: String, sportId: String): AnalyticsEvent {
            return getReplaysEvent(EVENT_ACTION_SELECT, incidentTitle, sportId)
        }
    }
}
