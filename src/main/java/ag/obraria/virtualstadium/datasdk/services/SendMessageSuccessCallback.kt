package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.SentMessageDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

/**
 * Marks a sent message request as done and flags the user as valid.
 */
internal class SendMessageSuccessCallback(
    private val channel: ChatChannelImpl,
    private val request: MessageRequest,
    private val messageId: String
) : (SentMessageDTO?) -> Unit {
    override fun invoke(it: SentMessageDTO?) {
        // Back to IDLE with the server's metadataId, keyed by the originally queued request.
        channel.updateMessageStatus(request, LoadingStatus.IDLE, messageId, it?.metadataId)

        // A successful send marks the user as valid.
        channel.userProvider.setUserValid()
    }
}
