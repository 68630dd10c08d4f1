/*
 * Fetches one message by id from the channel and routes the response. A success goes through
 * MessageParseHandler to onSuccess or onError, and a failure goes through
 * RequestMessageErrorHandler to onError.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope

internal class RequestMessageCoroutine(
    private val messageId: String,
    private val channel: ChatChannelImpl,
    private val onError: (String) -> Unit,
    private val onSuccess: (Message) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Napier.d("Request a message: $messageId")
        val response = channel.getMessage(messageId)
        // Both handlers share the same onError.
        response.unwrap(
            onSuccess = MessageParseHandler(channel, onError, onSuccess),
            onError = RequestMessageErrorHandler(onError)
        )
    }
}
