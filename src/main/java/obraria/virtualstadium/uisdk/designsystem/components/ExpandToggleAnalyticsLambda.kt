/*
 * Acts as a no-argument click handler that flips a shared expanded state and may then report the
 * change to analytics. The state is written first, so the analytics call sees the new value.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.model.UiBetData
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import androidx.compose.runtime.MutableState

private class ExpandToggleAnalyticsLambda(
    private val location: BetSlipLocation?,
    private val expanded: MutableState<Boolean>,
    private val analyticsProvider: AnalyticsProvider?,
    private val betData: UiBetData,
) : () -> Unit {
    private fun toggleAndTrack() {
        // Writes the negation of isCollapsed back into the state, which is what flips it.
        expanded.value = expanded.isCollapsed.not()
        // Without a location nothing is sent; the toggle still happens.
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
