/*
 * Finishes the casino activity with result code 1 after clearing its fragments. A given
 * ProductNavigationAction is first serialized by the activity's serializerHelper and returned
 * under the casinoDeepLinkAction extra; without one, the result carries no intent.
 */
package casino.activities

import android.content.Intent

import gr.valdelor.sportsbook.models.actions.ProductNavigationAction

internal class LaunchSportsBookAction(
    private val navigationAction: ProductNavigationAction?,
    private val activity: CasinoActivity,
) : () -> Unit {

    override fun invoke() {
        if (navigationAction != null) {
            val intent = Intent().apply {
                putExtra("casinoDeepLinkAction", activity.serializerHelper.serialize(navigationAction))
            }
            activity.setResult(1, intent)
        } else {
            activity.setResult(1)
        }

        activity.casinoFlow.removeAllFragments()
        activity.finishAfterTransition()
    }
}
