/*
 * Contract for spotting orientation changes and building the matching rotation event for a screen.
 */
package common.helpers.analytics.orientationTracking

import common.helpers.AnalyticsEvent

interface OrientationTracker {
    fun orientationChanged(orientation: Int): Boolean

    fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent
}
