/*
 * Sends a text message to the channel. Inside the channel's messagesMutex it queues a LOADING
 * request under the given id and posts the body to the chat API. The result then goes to callbacks
 * that update that same queued entry.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.MessageRequestBody
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.network.ChatApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class SendMessageUseCase(
    private val channel: ChatChannelImpl,
    private val messageText: String,
    private val requestId: String,
    private val onComplete: () -> Unit
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        // The lock is held through the network call and the result handling, so sends that share
        // this mutex run one at a time.
        channel.messagesMutex.withLock {
            val body = MessageRequestBody(messageText, type = "message")
            val request = MessageRequest(
                id = requestId,
                loadingStatus = LoadingStatus.LOADING,
                requestBody = body
            )
            // Queued before the network call so that the callbacks can find the entry by
            // requestId.
            channel.addMessageToQueue(request)

            Napier.d("Sending a message: $request")

            val result = ChatApi.createMessage(channel.channelId, body)
            result.unwrap(
                onSuccess = SendMessageSuccessCallback(channel, request, requestId),
                onError = SendMessageErrorCallback(channel, request, requestId, onComplete)
            )
        }
    }
}
