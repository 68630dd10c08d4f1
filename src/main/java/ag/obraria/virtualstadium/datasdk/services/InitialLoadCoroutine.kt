/*
 * Loads a previous page of bet shares while holding the channel's bet-share mutex. It first marks
 * the status flow LOADING. It then fetches the share page and the user's reactions concurrently
 * and passes any response to the previous-messages loader or error handler. It marks ERROR when
 * there was no share id or no response.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class InitialLoadCoroutine(
    private val chatChannel: ChatChannelImpl,
) {

    suspend fun run(scope: CoroutineScope) {
        // Get the status flow before trying to load the bet shares
        val statusFlow = chatChannel.myBetSharesFlow

        // This serializes the whole load, including both awaits, with any other code holding the
        // same mutex, so their status updates and page processing cannot interleave.
        chatChannel.userBetSharesMutex.withLock {

            statusFlow.update {
                it.copy(
                    previousPageLoadingStatus = LoadingStatus.LOADING,
                )
            }
            var userReactions: List<ReactionDTO> = emptyList()
            var success = false
            chatChannel.previousUserShareId?.let { userShareId ->

                val shareContentJob = scope.async { SendBetShare(chatChannel, userShareId)() }
                val userReactionsJob = scope.async { LoadUserReactions(chatChannel)() }

                userReactions = userReactionsJob.await()
                // A missing response counts as a failed load
                shareContentJob.await()
                    ?.let { response ->
                        response.unwrapSuspended(
                            onSuccess = PreviousMessagesLoader(chatChannel, userReactions)::processMessages,
                            onError = PreviousMessagesErrorHandler2(chatChannel)::invoke,
                        )
                        // This is set even when the response went to the error handler, so only a
                        // missing share id or a null response reaches the ERROR update below.
                        success = true
                    }
            }

            if (!success) {
                statusFlow.update {
                    it.copy(
                        previousPageLoadingStatus = LoadingStatus.ERROR,
                    )
                }
            }
        }
    }
}
