/*
 * Renders a MessageCard preview of MessageFixtures.quotedMessage with EU odds. The empty
 * two-argument lambdas ignore reaction and bet clicks. It is called through
 * oddsPreviewErrorLambda.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.runtime.Composable

internal object OddsPreviewErrorLambda {

    @Composable
    fun Content() {
        MessageCard(
            message = MessageFixtures.quotedMessage,
            onMessageReactionClicked = { _, _ -> },
            onBetPayloadClick = { _, _ -> },
            oddsType = OddsType.EU
        )
    }

}
