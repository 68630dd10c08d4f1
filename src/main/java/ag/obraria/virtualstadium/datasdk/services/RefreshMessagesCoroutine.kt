/*
 * Refreshes a channel's message list. It first sets previousPageLoadingStatus to LOADING, then
 * fetches the latest messages and the user's reactions concurrently in the given scope. A
 * successful page goes to MessagesPageHandler together with those reactions, and an API error goes
 * to PreviousPageErrorHandler2. A null fetch result or any thrown exception sets the status to
 * ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

// Loads the messages and the user's reactions while holding the channel's mutex.

internal class RefreshMessagesCoroutine(
    private val channel: ChatChannelImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(channel) {
            // Other callers of betSharesMutex.withLock wait until this whole refresh, including
            // both awaits, has finished.
            betSharesMutex.withLock {
                messagesFlow.update {
                    it.copy(
                        previousPageLoadingStatus = LoadingStatus.LOADING,
                    )
                }
                try {
                    val fetchDeferred = scope.async {
                        FetchLatestMessagesCoroutine(channel).run()
                    }
                    val reactDeferred = scope.async {
                        getUserReactions()
                    }
                    // Both async jobs start before either await, so the two requests overlap
                    // rather than run one after the other.
                    val response = fetchDeferred.await()
                    val reactions = reactDeferred.await()
                    // A null result from the fetch is treated as a failure and goes straight to
                    // ERROR.
                    if (response != null) {
                        // A success carrying a null page calls no handler, so this code leaves the
                        // status at LOADING.
                        response.unwrapSuspended(
                            onSuccess = { page -> page?.let { MessagesPageHandler(channel, reactions).handleMessages(it) } },
                            onError = PreviousPageErrorHandler2(channel)::handleError
                        )
                    } else {
                        messagesFlow.update {
                            it.copy(
                                previousPageLoadingStatus = LoadingStatus.ERROR,
                            )
                        }
                    }
                } catch (e: Exception) {
                    messagesFlow.update {
                        it.copy(
                            previousPageLoadingStatus = LoadingStatus.ERROR,
                        )
                    }
                    // Cancellation is rethrown after ERROR is set so it still reaches the caller;
                    // other exceptions are only printed.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                }
            }
        }
    }
}
