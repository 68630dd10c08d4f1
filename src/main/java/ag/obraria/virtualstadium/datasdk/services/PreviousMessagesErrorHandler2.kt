/*
 * Handles a failed request for an older page of messages. It logs the error's message through
 * Napier, then sets the channel's previous-page loading status in myBetSharesFlow to ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import io.github.aakira.napier.Napier

import kotlinx.coroutines.flow.update

internal class PreviousMessagesErrorHandler2(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke(error: HttpError) {
        Napier.e("Failed to get previous page messages: ${error.message}")
        // update swaps in the copied state atomically, so every other field of the current value
        // is kept.
        chatChannel.myBetSharesFlow.update {
            it.copy(
                previousPageLoadingStatus = LoadingStatus.ERROR
            )
        }
    }
}
