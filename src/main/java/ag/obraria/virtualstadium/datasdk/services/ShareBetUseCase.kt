/*
 * Shares a bet into the channel with an optional comment. It queues a LOADING request and posts it
 * to the share-bet endpoint. On success SendMessageSuccessHandler marks it IDLE; on failure the
 * error is turned into a Throwable for onError.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.ShareBetRequestBody
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.network.ChatApi
import kotlinx.coroutines.CoroutineScope

internal class ShareBetUseCase(
    private val comment: String?,
    private val payload: BetPayload,
    private val withStake: Boolean,
    private val messageId: String,
    private val channel: ChatChannelImpl,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        val shareBetRequestBody = ShareBetRequestBody(
            message = comment,
            payload = payload.copy(
                stake = if (withStake) payload.stake else null,
                payout = if (withStake) payload.payout else null
            )
        )
        // withStake is stored on the queued request next to the stripped body.
        val request = MessageRequest(messageId, LoadingStatus.LOADING, shareBetRequestBody, withStake)
        channel.addMessageToQueue(request)
        val result = ChatApi.shareBet(channel.channelId, shareBetRequestBody)
        // unwrapSuspended is used because both handlers are suspend function types.
        result.unwrapSuspended(
            SendMessageSuccessHandler(channel, request, messageId, onSuccess),
            ErrorForwarder(onError)
        )
    }
}
