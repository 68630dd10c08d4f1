/*
 * Renders a MessageCard preview for MessageFixtures.sampleMessage with EU odds, which are the same
 * inputs as OddsPreviewDefaultLambda and OddsPreviewSelectedLambda. Reaction and bet clicks go to
 * no-op handlers. MessageCardSingletons.oddsPreviewFilledLambda calls Content.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.runtime.Composable

internal object OddsPreviewFilledLambda {

    @Composable
    fun Content() {
        MessageCard(
            message = MessageFixtures.sampleMessage,
            onMessageReactionClicked = NoOpReactionHandler::onReactionSelected,
            onBetPayloadClick = NoOpBetHandler::onBetPlaced,
            oddsType = OddsType.EU
        )
    }

    private object NoOpAction {
        fun doNothing() {}
    }
    /**
     * Takes a message and a reaction type so that its reference fits onMessageReactionClicked, and
     * ignores both.
     */
    private object NoOpReactionHandler {
        fun onReactionSelected(message: Message, reactionType: ReactionType) {}
    }
    /**
     * Takes a bet id and a payload so that its reference fits onBetPayloadClick, and ignores them.
     */
    private object NoOpBetHandler {
        fun onBetPlaced(betId: String, payload: BetPayload) {}
    }
}
