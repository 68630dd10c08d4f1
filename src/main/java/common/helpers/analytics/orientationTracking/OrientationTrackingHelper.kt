/*
 * Per-screen tracker that remembers the last orientation it saw. It maps an Android orientation
 * value to a rotation event tagged with the label given at construction.
 */
package common.helpers.analytics.orientationTracking

import android.content.res.Configuration
import common.helpers.AnalyticsEvent

class OrientationTrackingHelper(
        private val orientationTrackingLabel: OrientationTrackingAnalytics.OrientationTrackingLabel) : OrientationTracker {

    /**
     * -1 means no orientation seen yet, so the first check returns true for any Android
     * orientation constant.
     */
    private var previousOrientation: Int = -1

    override fun orientationChanged(orientation: Int): Boolean {
        // The stored value is overwritten on every call, so two calls with the same value return
        // true, then false.
        val orientationChanged = previousOrientation != orientation
        previousOrientation = orientation
        return orientationChanged
    }

    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent {
        // Any value other than ORIENTATION_LANDSCAPE, including ORIENTATION_UNDEFINED, is reported
        // as portrait.
        return OrientationTrackingAnalytics.getOrientationTrackingAnalyticsEvent(
                orientationTrackingValue = if (orientation == Configuration.ORIENTATION_LANDSCAPE) OrientationTrackingAnalytics.OrientationTrackingValue.LANDSCAPE else OrientationTrackingAnalytics.OrientationTrackingValue.PORTRAIT,
                orientationTrackingLabel = orientationTrackingLabel
        )
    }
}
