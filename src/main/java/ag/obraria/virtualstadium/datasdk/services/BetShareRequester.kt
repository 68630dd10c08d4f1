/*
 * Requests the latest bet-share messages of one chat channel. The API key and user id are read
 * from the channel's client provider on every call.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import kotlinx.coroutines.CoroutineScope
import app.network.ChatApi

internal class BetShareRequester(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) = ChatApi.getLatestMessages(
        chatChannel.clientProvider.apiKey,
        chatChannel.channelId,
        MessageTypeDTO.BET_SHARE,
        chatChannel.clientProvider.userId
    )
}
