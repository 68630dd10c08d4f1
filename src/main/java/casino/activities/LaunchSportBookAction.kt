/*
 * Finishes the casino activity with result code 1, adding the navigation action under the
 * casinoDeepLinkNavigationAction extra when one is given, after clearing every casino fragment
 * from the flow.
 */
package casino.activities

import android.content.Intent

import arch.navigation_actions.NavigationAction

internal class LaunchSportBookAction(
    private val navigationAction: NavigationAction?,
    private val activity: CasinoActivity,
) : () -> Unit {

    override fun invoke() {
        if (navigationAction != null) {
            val intent = Intent().apply {
                putExtra("casinoDeepLinkNavigationAction", navigationAction)
            }
            activity.setResult(1, intent)
        } else {
            activity.setResult(1)
        }

        activity.casinoFlow.removeAllFragments()
        activity.finishAfterTransition()
    }
}
