/*
 * Decides whether push-notification UI appears, using the provider from the server configuration.
 * A missing provider counts as EMPTY. Only a non-EMPTY provider makes the view visible and
 * clickable.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import common.helpers.LocalConfiguration
import common.models.NotificationProvider

object PushNotificationVisibilityHandler {

    fun handleVisibilityBasedOnProvider(view: View) {
        val shouldShow = shouldShowView()
        view.visibility = if (shouldShow) View.VISIBLE else View.GONE
        view.isClickable = shouldShow
    }

    fun shouldShowView(): Boolean {
        val provider = getProvider()
        return provider != NotificationProvider.EMPTY
    }

    private fun getProvider(): NotificationProvider {
        val notificationProvider = LocalConfiguration.getInstance()
            .serverConfiguration.pushNotificationProvider?.provider

        return notificationProvider ?: NotificationProvider.EMPTY
    }

}
