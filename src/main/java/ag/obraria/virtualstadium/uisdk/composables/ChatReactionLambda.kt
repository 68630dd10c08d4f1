/*
 * A callable reaction handler that forwards a message and the chosen reaction type straight to the
 * chat view model's toggleReaction. It adds no state or checks of its own.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.uisdk.ChatViewModel2

internal class ChatReactionLambda(
    private val viewModel: ChatViewModel2,
): (Message, ReactionType) -> Unit { override fun invoke(message: Message, reactionType: ReactionType) = onReactionSelected(
    message = message,
    reactionType = reactionType
) ; private fun onReactionSelected(
    message: Message,
    reactionType: ReactionType
) = viewModel.toggleReaction(message, reactionType) }
