/*
 * Suspend success callback shared by message sends and bet shares. It marks the queued request
 * IDLE under its request id, passes on the server's metadataId, then calls onSuccess.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.SentMessageDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

internal class SendMessageSuccessHandler(
    private val channel: ChatChannelImpl,
    private val request: MessageRequest,
    private val requestId: String,
    private val onSuccess: () -> Unit
) : suspend (SentMessageDTO?) -> Unit {
    override suspend fun invoke(sentMessage: SentMessageDTO?) {
        // If the response is null, metadataId is passed as null.
        channel.updateMessageStatus(request, LoadingStatus.IDLE, requestId, sentMessage?.metadataId)
        onSuccess()
    }
}
