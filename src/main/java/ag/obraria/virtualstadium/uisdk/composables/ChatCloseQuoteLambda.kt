/*
 * A callable object that closes a quoted message. Invoking it sends an analytics event and then
 * clears the shared quote state.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import androidx.compose.runtime.MutableState

internal class ChatCloseQuoteLambda(
    private val provider: AnalyticsProvider,
    private val state: MutableState<Message?>

): () -> Unit { override fun invoke() = closeQuoteMessage()

    private fun closeQuoteMessage() {
        provider.sendEvent(AnalyticEventType.CloseQuoteMessage)
        // Null means that no message is quoted.
        state.value = null
    }
}
