package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import app.network.ChatApi

internal class SendBetShare(private val channel: ChatChannelImpl, private val text: String) {
    /**
     * Fetches the page of the user's BET_SHARE messages before the one whose id is text, using the
     * API key and user ID from the channel's client provider.
     */
    suspend operator fun invoke() = ChatApi.getPreviousMessages(
        chatId = channel.clientProvider.apiKey,
        channelId = channel.channelId,
        previousId = text,
        type = MessageTypeDTO.BET_SHARE,
        userId = channel.clientProvider.userId
    )
}
