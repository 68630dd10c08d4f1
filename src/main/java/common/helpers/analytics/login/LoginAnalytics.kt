/*
 * Builds login analytics events through three companion factories, one for each stage: started,
 * successful and failed. Each factory returns a fresh instance that carries the shared name and
 * category plus an event_action for its stage. Only the failure variant also adds an event_label,
 * which holds the caller's error message.
 */
package common.helpers.analytics.login

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 * Obtains the LocalConfiguration and SbCasinoUserHelper singletons at construction time and hands
 * them to AnalyticsEvent.
 */
class LoginAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME = "Login"

        private const val EVENT_CATEGORY = "Login"

        fun loginStarted(): AnalyticsEvent {
            val event = LoginAnalytics()
            event.name = EVENT_NAME
            event.metadata.putString("event_action", "Started")
            event.metadata.putString("event_category", EVENT_CATEGORY)
            return event
        }

        fun loginSuccessful(): AnalyticsEvent {
            val event = LoginAnalytics()
            event.name = EVENT_NAME
            event.metadata.putString("event_action", "Successful")
            event.metadata.putString("event_category", EVENT_CATEGORY)
            return event
        }

        fun loginFailure(errorMessage: String): AnalyticsEvent {
            val event = LoginAnalytics()
            event.name = EVENT_NAME
            event.metadata.putString("event_action", "Failure")
            event.metadata.putString("event_category", EVENT_CATEGORY)
            // The error text is stored unchanged as the label, so a blank message gives a blank
            // label rather than an absent key.
            event.metadata.putString("event_label", errorMessage)
            return event
        }
    }
}
