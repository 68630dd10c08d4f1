/*
 * Posts a shared bet as a message in the channel, then passes the response to callbacks that log
 * the result and run the caller's success or failure action.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ChatApi
import kotlinx.coroutines.sync.withLock

/**
 * Copies a shared bet into the channel while holding the bet shares lock.
 */
internal class CopySharedBetCoroutine(
    private val channel: ChatChannelImpl,
    private val sharedBetId: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) {
    suspend fun runInScope() {
        // Held across the request and the callbacks, so shared-bet copies on this channel run one
        // at a time.
        channel.userBetSharesMutex.withLock {
            val response = ChatApi.postSharedBetMessage(
                channelId = channel.channelId,
                messageId = sharedBetId
            )

            response.unwrap(
                CopySuccessCallback(onSuccess),
                CopyFailureCallback(onFailure)
            )
        }
    }
}
