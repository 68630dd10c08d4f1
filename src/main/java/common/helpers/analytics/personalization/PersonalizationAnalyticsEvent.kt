/*
 * Declares an analytics event type tied to the shared configuration and user helper instances,
 * with an empty companion.
 */
package common.helpers.analytics.personalization

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class PersonalizationAnalyticsEvent : AnalyticsEvent(
        LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object
}
