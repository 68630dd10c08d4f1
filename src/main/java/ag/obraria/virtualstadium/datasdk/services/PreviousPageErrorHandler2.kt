/*
 * Handles a failed previous-page request by logging the HTTP error message through Napier. It sets
 * only the messages flow's previousPageLoadingStatus to ERROR, leaving the other fields unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import io.github.aakira.napier.Napier

import kotlinx.coroutines.flow.update

internal class PreviousPageErrorHandler2(
    private val chatChannel: ChatChannelImpl,
) {
    suspend fun handleError(error: HttpError) {
        Napier.e("Failed to get previous page messages: ${error.message}")
        chatChannel.messagesFlow.update {
            it.copy(previousPageLoadingStatus = LoadingStatus.ERROR)
        }
    }
}
