/*
 * Fetches the messages before the channel's stored previousMessageId, and returns null without
 * making any request when no such id is set.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ChatApi

internal class FetchLatestMessagesCoroutine(
    private val chatChannel: ChatChannelImpl,
) {
    suspend fun run() = chatChannel
        .previousMessageId
        ?.let { messageId ->
            val holdHeader = chatChannel.clientProvider.apiKey
            // The client provider's apiKey is passed as chatId.
            ChatApi.getPreviousMessages(
                chatId = holdHeader,
                channelId = chatChannel.channelId,
                previousId = messageId,
            )
        }
}
