package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import app.network.ChatApi

/**
 * Requests bet-share messages for the given channel and returns the response.
 */
internal class BetShareSendLambda(
    private val channel: ChatChannelImpl,
    private val shareId: String,
) {
    /**
     * This only reads previous messages of type BET_SHARE in this channel, passing shareId as the
     * third argument.
     */
    suspend operator fun invoke() =
        ChatApi.getPreviousMessages(
            channel.clientProvider.apiKey,
            channel.channelId,
            shareId,
            type = MessageTypeDTO.BET_SHARE,
        )
}
