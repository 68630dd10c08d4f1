/*
 * Finishes a successful send on a chat channel by returning the message's status to IDLE. It then
 * marks the channel's user as valid.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.SentMessageDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

internal class MessageSentHandler(
    private val channel: ChatChannelImpl,
    private val request: MessageRequest,
    private val messageId: String,
) {
    fun onMessageSent(it: SentMessageDTO?) = with(channel) {
        // A null response still sets IDLE, just with a null metadataId.
        updateMessageStatus(
            request,
            LoadingStatus.IDLE,
            messageId,
            it?.metadataId
        )
        // Mark the user as valid, as the message was sent.
        userProvider.setUserValid()
    }
}
