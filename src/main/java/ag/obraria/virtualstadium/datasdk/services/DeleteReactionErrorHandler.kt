/*
 * Error callback for reaction deletion: it removes the pending reaction request for this message
 * and reaction type, then logs the HTTP error message.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

internal class DeleteReactionErrorHandler(
    private val channel: ChatChannelImpl,
    private val message: Message,
    private val reactionType: ReactionType
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        // Uses the same message id and reaction type that the use case passed to
        // addReactionRequest.
        channel.removeReactionRequest(message.id, reactionType)
        Napier.e("Failed to delete reaction: ${error.message}")
    }
}
