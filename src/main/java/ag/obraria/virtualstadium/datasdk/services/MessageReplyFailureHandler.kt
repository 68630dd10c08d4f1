/*
 * Handles a failed reply for one message on a chat channel. It logs the error, sets the message's
 * status to ERROR through the channel and lets the channel parse the HTTP error. Only then does it
 * run the caller's onFailure callback.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier

internal class MessageReplyFailureHandler(
    private val channel: ChatChannelImpl,
    private val request: MessageRequest,
    private val messageId: String,
    private val onFailure: () -> Unit,
) {
    fun onReplyFailed(error: HttpError) =
        with(channel) {
            Napier.e("Failed to reply to message: ${error.message}")
            updateMessageStatus(
                request,
                LoadingStatus.ERROR,
                messageId,
            )
            parseSendMessageError(error)
            // onFailure runs last, so the caller sees the ERROR status already applied.
            onFailure()
        }
}
