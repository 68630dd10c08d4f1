/*
 * Flips a shared expanded state when invoked as a no-argument callback, then reports the change if
 * a location is set. All inputs are public constructor properties, and the provider may be null
 * when passed on.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.model.UiBetData
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import androidx.compose.runtime.MutableState

private class ExpandToggleTrackingLambda(
    val location: BetSlipLocation?,
    val expanded: MutableState<Boolean>,
    val analyticsProvider: AnalyticsProvider?,
    val betData: UiBetData,
) : () -> Unit {
    private fun toggleAndTrack() {
        // State is read again after this write, so the reported value reflects the toggle.
        expanded.value = expanded.isCollapsed.not()
        location?.let { location ->
            sendBetSlipAnalytics(
                analyticsProvider = analyticsProvider,
                location = location,
                betPayload = betData.betPayload,
                state = expanded.isCollapsed,
            )
        }
    }

    override fun invoke() {
        toggleAndTrack()
    }
}
