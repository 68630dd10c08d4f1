/*
 * Renders MessageEventContent for MessageFixtures.eventMessage. statusLabelLambda in
 * MessageCardSingletons calls it.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.runtime.Composable

internal object StatusLabelLambda {
    @Composable
    fun Content() {
        MessageEventContent(message = MessageFixtures.eventMessage)
    }
}
