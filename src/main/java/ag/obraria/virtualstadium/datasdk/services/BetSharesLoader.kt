/*
 * Loads the first page of shared bets into the channel's bet-share flow. It marks the flow
 * LOADING, fetches the user's reactions, then requests the latest BET_SHARE messages and hands
 * them, with those reactions, to MessageListUpdater. On failure it logs and marks the flow ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.network.ChatApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

@Suppress("DEPRECATION")
internal class BetSharesLoader(private val channel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sharedBetsFlow = channel.betSharesFlow
        sharedBetsFlow.update { it.copy(loadingStatus = LoadingStatus.LOADING) }
        // Awaited before the message request starts, so the reactions are ready when
        // MessageListUpdater is built.
        val reactions =
            scope.async { channel.getUserReactions() }.await()
        scope.async {
            ChatApi.getLatestMessages(
                channel.clientProvider.apiKey,
                channel.channelId,
                MessageTypeDTO.BET_SHARE
            )
        }.await()
            .unwrapSuspended(
                MessageListUpdater(channel, reactions),
                onError = {
                    Napier.e("FAILED requesting initial list with first page of all shared bets")
                    sharedBetsFlow.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
                }
            )
    }
}
