/*
 * Error callback for sending a chat message. The channel parses the error, the queued request is
 * marked ERROR under its message id, and then the caller's onFailure runs.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

internal class SendMessageErrorCallback(
    private val channel: ChatChannelImpl,
    private val request: MessageRequest,
    private val messageId: String,
    private val onFailure: () -> Unit
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        channel.parseSendMessageError(error)
        channel.updateMessageStatus(request, LoadingStatus.ERROR, messageId)
        onFailure()
    }
}
