/*
 * Sends a reply in a channel. It builds a body whose replyTo is the parent message and queues a
 * LOADING request locally. It then posts the body and passes the response to handlers for a sent
 * or a failed reply.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.MessageRequestBody
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.network.ChatApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.sync.withLock

/**
 * Queues a reply to a message and sends it while holding the channel's message lock.
 */
internal class SendReplyCoroutine(
    private val channel: ChatChannelImpl,
    private val text: String,
    private val parentMessageId: String,
    private val replyToId: String,
    private val onReplySent: () -> Unit
) {
    suspend fun runInScope() {
        // Held across queueing, sending and handling, so other holders of messagesMutex wait until
        // the reply settles.
        channel.messagesMutex.withLock {
            val messageRequestBody =
                MessageRequestBody(text, type = "message", replyTo = parentMessageId)

            // replyToId identifies the local request the handlers update, while the body's replyTo
            // carries parentMessageId.
            val messageRequest =
                MessageRequest(replyToId, LoadingStatus.LOADING, messageRequestBody)

            // Queued before the network call, so the reply appears while it is still loading.
            channel.addMessageToQueue(messageRequest, parentMessageId)
            Napier.d("Sending a reply to message: $messageRequest")

            val response = ChatApi.sendMessage(
                chatId = channel.channelId,
                body = messageRequestBody
            )

            response.unwrap(
                MessageSentHandler(channel, messageRequest, replyToId)::onMessageSent,
                MessageReplyFailureHandler(channel, messageRequest, replyToId, onReplySent)::onReplyFailed
            )
        }
    }
}
