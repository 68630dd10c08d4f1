/*
 * Polls the current user's reactions in this channel until the scope is cancelled. A null result
 * counts as an empty list, and errors go to UserReactionsErrorHandler. Each round ends with a 10
 * 000 ms wait.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ChatApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class MessagePollingLoop(private val channel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            ChatApi.getReactions(channel.channelId, channel.clientProvider.userId)
                .unwrapSuspended(
                    onSuccess = { UserReactionsUpdater(channel)(it.orEmpty()) },
                    onError = UserReactionsErrorHandler(channel)
                )
            delay(10_000)
        }
    }
}
