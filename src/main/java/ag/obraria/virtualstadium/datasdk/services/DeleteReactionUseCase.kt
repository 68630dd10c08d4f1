/*
 * Deletes the current user's reaction from a message. It builds the request body, marks the
 * reaction as pending and updates the local copy before calling the server. The result then goes
 * to DeleteReactionSuccessHandler or DeleteReactionErrorHandler, and only the error handler
 * removes the pending mark.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.network.models.ReactionRequestBody
import app.network.ChatApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope

internal class DeleteReactionUseCase(
    private val channel: ChatChannelImpl,
    private val message: Message,
    private val reactionType: ReactionType
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        val userId = channel.clientProvider.userId
        val messageId = message.id
        // Custom reactions are sent by name and Unicode reactions by their originalCode.
        val emojiValue = when (reactionType) {
            is ReactionType.Custom -> reactionType.name
            is ReactionType.Unicode -> reactionType.originalCode
        }

        val body = ReactionRequestBody(
            user = userId,
            messageId = messageId,
            reaction = emojiValue
        )

        Napier.d("Deleting reaction to a message: $body")

        // Recorded before the network call, so the error handler has an entry to remove.
        channel.addReactionRequest(message.id, reactionType)
        channel.updateLocalReaction(message.id, reactionType, true)

        val result = ChatApi.deleteReaction(channel.channelId, body)
        result.unwrap(
            onSuccess = DeleteReactionSuccessHandler,
            onError = DeleteReactionErrorHandler(channel, message, reactionType)
        )
    }
}
