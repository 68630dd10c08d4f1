/*
 * Marks the channel's bet-share flow as loading, then starts the bet-share request and the
 * reactions load concurrently in the given scope, and passes the share response to MessagesUpdater
 * or SharedBetsErrorHandler.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class ChatChannelLoader(
    private val channel: ChatChannelImpl,
) : suspend (CoroutineScope) -> Unit {
    suspend fun load(scope: CoroutineScope) {
        channel.myBetSharesFlow.update {
            it.copy(
                loadingStatus = LoadingStatus.LOADING,
            )
        }

        val sharedBetResponseFuture = scope.async { BetShareRequester(channel)(this) }
        // Reactions are awaited here while the share request keeps running, so MessagesUpdater is
        // built with them in hand.
        val reactions =
            scope.async { UserReactionsLoader2(channel)(this) }.await()

        val userSharedBetResponse = sharedBetResponseFuture.await()
        userSharedBetResponse.unwrapSuspended(
            onSuccess = MessagesUpdater(channel, reactions),
            onError = SharedBetsErrorHandler(channel),
        )
    }

    override suspend fun invoke(scope: CoroutineScope) = load(scope)
}
