/*
 * Handles copying a shared bet from a chat message. It tells the view model which message was
 * copied, passes the payload to the host callback if one is set, then sends a CopyBetSlip
 * analytics event.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider

internal class CopyBetSlipHandler(
    private val chatViewModel: ChatViewModel2,
    private val onCopy: ((BetPayload) -> Unit)?,
    private val analyticsProvider: AnalyticsProvider,
) : (String, BetPayload) -> Unit {
    override operator fun invoke(messageId: String, betPayload: BetPayload) {
        chatViewModel.copySharedBet(messageId)
        onCopy?.invoke(betPayload)
        analyticsProvider.sendEvent(AnalyticEventType.CopyBetSlip)
    }
}
