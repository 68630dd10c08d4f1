/*
 * Reloads the previous page of bet shares for a chat channel while holding the channel's bet-share
 * mutex, so reloads on the same channel run one at a time. It sets the previous-page status to
 * LOADING, fetches the user's reactions, then fetches the bet shares before previousBetShareId.
 * The result goes to ChatMessagesHandler, together with the reactions, or to
 * PreviousMessagesErrorHandler. The status becomes ERROR when there is no previous id or the chain
 * yields null.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.reloadChannel(chatChannelImpl: ChatChannelImpl) {
    chatChannelImpl.userBetSharesMutex.withLock {
        chatChannelImpl.betSharesFlow.update {
            it.copy(
                previousPageLoadingStatus = LoadingStatus.LOADING
            )
        }

        var userReactions: List<ReactionDTO> = emptyList()

        chatChannelImpl.previousBetShareId?.let { betShareId ->
            userReactions = async {
                UserReactionsLambda(chatChannelImpl)()
            }.await()

            val betShares = async {
                BetShareSendLambda(chatChannelImpl, betShareId)()
            }.await()

            betShares?.unwrapSuspended(
                ChatMessagesHandler(chatChannelImpl, userReactions)::invoke,
                PreviousMessagesErrorHandler(chatChannelImpl)::invoke
            ) ?: chatChannelImpl.betSharesFlow.update {
                it.copy(
                    previousPageLoadingStatus = LoadingStatus.ERROR
                )
            }
        } ?: chatChannelImpl.betSharesFlow.update {
            it.copy(
                previousPageLoadingStatus = LoadingStatus.ERROR
            )
        }
    }
}
