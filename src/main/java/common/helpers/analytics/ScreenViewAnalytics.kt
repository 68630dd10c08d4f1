/*
 * Analytics event type for view changes, built from the shared configuration and user helper
 * singletons.
 */
package common.helpers.analytics

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 *  Used for marking view changes.
 */
class ScreenViewAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()
) {
    companion object
}
