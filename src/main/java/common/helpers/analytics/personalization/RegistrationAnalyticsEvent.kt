/*
 * Builds two registration-success analytics events. One is generic, with the country code in its
 * name. The other uses af_ keys to carry the customer id and country. Each factory returns a fresh
 * instance with its own metadata.
 */
package common.helpers.analytics.personalization

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class RegistrationAnalyticsEvent : AnalyticsEvent(
        LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val EVENT_NAME = "realRegistration"
        private const val EVENT_CATEGORY = "Real Registration"
        private const val EVENT_ACTION = "Success"
        private const val EVENT_LABEL = "Sportsbook"

        fun createRegistrationEvent(countryCode: String): RegistrationAnalyticsEvent {
            val event = RegistrationAnalyticsEvent()
            // The country code is appended with no separator, so GB gives realRegistrationGB.
            event.name = "$EVENT_NAME$countryCode"
            event.metadata.putString("event_action", EVENT_ACTION)
            event.metadata.putString("event_category", EVENT_CATEGORY)
            event.metadata.putString("event_label", EVENT_LABEL)
            // This is the only integer entry, a fixed count of one per registration.
            event.metadata.putInt("value", 1)
            return event
        }

        fun createAppsFlyerRegistrationEvent(countryCode: String, customerId: String?): RegistrationAnalyticsEvent {
            val event = RegistrationAnalyticsEvent()
            // This event skips the shared event_* keys, and a null customerId is passed straight
            // to putString.
            event.name = "af_complete_registration"
            event.metadata.putString("af_customer_user_id", customerId)
            event.metadata.putString("af_country", countryCode)
            return event
        }
    }
}
