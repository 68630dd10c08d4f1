/*
 * Sends one reaction on a message to the server on behalf of a chat channel. The request carries
 * the client's user id, the message id and a reaction code. On success only a log line is written.
 * On an HTTP error the channel removes the reaction for that message and type, and the error is
 * logged.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.ReactionRequestBody
import app.network.ChatApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope

internal class ReactToMessageCoroutine(
    private val channel: ChatChannelImpl,
    private val message: Message,
    private val reactionType: ReactionType
) {
    suspend fun reactInScope(scope: CoroutineScope) = with(channel) {
        // Custom reactions are sent by name and Unicode reactions by originalCode; the when
        // expression has no else branch, so these two kinds cover every ReactionType.
        val body =
            ReactionRequestBody(
                clientProvider.userId,
                message.id,
                when (reactionType) {
                    is ReactionType.Custom -> reactionType.name
                    is ReactionType.Unicode -> reactionType.originalCode
                }
            )
        Napier.d("Reacting to a message: $body")
        // Suspends until addReaction answers for this channel's channelId, taken from the channel
        // through with.
        val response = ChatApi.addReaction(channelId, body)
        response.unwrap(
            onSuccess = { Napier.d("Success reacting to a message: $body") },
            onError = { error: HttpError ->
                // Undo the local reaction, as the request failed.
                removeReactionRequest(message.id, reactionType)
                Napier.e("Failed to react: ${error.message}")
            },
        )
    }
}
