/*
 * Polls the chat API for message deltas until the scope is no longer active. Each successful
 * response resolves reply parents, appends the new messages and applies changes to existing ones.
 * Errors are logged and passed to the channel's invalid-channel check. The response's cache expiry
 * sets the wait before the next poll.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ChatApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Suppress("DEPRECATION")
internal class MessagePollingLoop2(private val channel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            // Reset on each pass, so an error or a null body falls back to the one-second delay.
            var expiresIn: Long? = null
            ChatApi.getMessagesDelta(channel.clientProvider.apiKey, channel.channelId)
                .unwrapSuspendedWithCacheData(onSuccess = { messagesDto, cacheData ->
                    if (messagesDto == null) return@unwrapSuspendedWithCacheData
                    if (channel.previousMessageId == null) {
                        // Only the first delta with messages sets this; an empty list leaves it
                        // null, and a later poll sets it.
                        channel.previousMessageId = messagesDto.messages.lastOrNull()?.id
                    }
                    // each reply gets its parent from the channel's messages, the delta or the server
                    val newMessages = messagesDto.messages.mapNotNull { ResolveReplyParent(channel, messagesDto.messages).runInScope(it) }
                    channel.addDeltaMessages(newMessages)
                    channel.applyDeltaChangesToMessages(messagesDto.changes)
                    expiresIn = cacheData?.expiresIn
                }, onError = {
                    Napier.e("Failed to get delta messages: ${it.message}")
                    channel.checkIfInvalidChannel(it)
                })
            // Wait until the cached data expires, or one second when no positive expiry was given.
            delay(expiresIn?.takeIf { it > 0 } ?: 1000L)
        }
    }
}
