/*
 * Sends an AnalyticsEvent to FullStoryHelper and Firebase Analytics, and does nothing when the
 * default Firebase app is missing. Nested map values in the event metadata are first turned into
 * Bundles in place. The whole metadata map then becomes the parameter Bundle logged under the
 * event name.
 */
package common.helpers

import android.content.Context
import android.os.Bundle

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Singleton

@Singleton
class AnalyticsEngineImpl(
    val context: Context,
    val fullStoryHelper: FullStoryHelper,
) : AnalyticsEngine, AnalyticsEngine.Converter by AnalyticsEngine.Converter.ConverterDelegate {
    override fun send(event: AnalyticsEvent) {
        if (isDefaultFirebaseAppNotInitialized()) {
            return
        }

        fullStoryHelper.sendAnalyticEvent(event)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Map values are replaced by bundles before the params are sent
        val bundleValues = event.metadata.analyticsData.filterValues { value ->
            value is Map<*, *>
        }.mapValues { value ->
            (value.value as Map<*, *>).toBundle()
        }
        // Writes the converted Bundles back into the event's own map, so sending changes the
        // event; a second send sees Bundles, not maps, and leaves them alone.
        event.metadata.analyticsData.putAll(bundleValues)

        val params: Bundle = event.metadata.analyticsData.toBundle()
        H.Log(
            "Debug",
            "About to send analytics data: ${IntentHelper().bundleToString(params)}",
        )
        firebaseAnalytics.logEvent(event.name, params)
    }

    private fun isDefaultFirebaseAppNotInitialized(): Boolean {
        return try {
            // getInstance throws IllegalStateException when the default app was never initialized,
            // which the catch treats as not initialized.
            FirebaseApp.getInstance(FirebaseApp.DEFAULT_APP_NAME) == null
        } catch (e: IllegalStateException) {
            H.Log("FIREBASE:::", "NOT Initialized")
            true
        }
    }
}
