/*
 * Logs a failed previous-page request and marks the channel's previous-page loading status as
 * ERROR. Bet shares that are already loaded and the other fields of the state stay unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class PreviousMessagesErrorHandler(
    private val chatChannel: ChatChannelImpl,
) {
    suspend operator fun invoke(error: HttpError) {
        Napier.e("Failed to get previous page messages: ${error.message}")
        chatChannel.betSharesFlow.update {
            it.copy(
                previousPageLoadingStatus = LoadingStatus.ERROR,
            )
        }
    }
}
