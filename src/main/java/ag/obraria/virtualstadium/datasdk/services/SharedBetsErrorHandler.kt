/*
 * Handles a failed request for the first page of the user's shared bets. It logs the failure and
 * marks the channel's bet-share list as ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class SharedBetsErrorHandler(private val chatChannel: ChatChannelImpl) : suspend (HttpError) -> Unit {

    override suspend operator fun invoke(error: HttpError) {
        Napier.e("FAILED requesting initial list with first page of user's shared bets")
        // copy keeps the messages already in the list and changes only loadingStatus.
        chatChannel.myBetSharesFlow.update { prevState ->
            prevState.copy(
                loadingStatus = LoadingStatus.ERROR
            )
        }
    }
}
