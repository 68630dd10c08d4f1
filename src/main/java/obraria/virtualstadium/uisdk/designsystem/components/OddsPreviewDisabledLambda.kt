/*
 * Renders a MessageCard preview for MessageFixtures.longContentMessage with EU odds. Reaction and
 * bet clicks are wired to handlers that do nothing.
 * MessageCardSingletons.oddsPreviewDisabledLambda calls Content.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.runtime.Composable

internal object OddsPreviewDisabledLambda {

    @Composable
    fun Content() {
        MessageCard(
            message = MessageFixtures.longContentMessage,
            onMessageReactionClicked = NoOpReactionHandler::onReactionSelected,
            onBetPayloadClick = NoOpBetHandler::onBetPlaced,
            oddsType = OddsType.EU
        )
    }

    private object NoOpAction {
        fun doNothing() {}
    }
    /**
     * Its parameters match onMessageReactionClicked so that the member reference type-checks. A
     * click on any reaction is dropped.
     */
    private object NoOpReactionHandler {
        fun onReactionSelected(message: Message, reactionType: ReactionType) {}
    }
    /**
     * Its parameters match onBetPayloadClick so that the member reference type-checks. A click on
     * any bet is dropped.
     */
    private object NoOpBetHandler {
        fun onBetPlaced(betId: String, payload: BetPayload) {}
    }
}
