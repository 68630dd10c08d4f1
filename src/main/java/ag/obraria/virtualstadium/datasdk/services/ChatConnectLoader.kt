/*
 * Fetches the latest messages for the channel, using the client's API key and the channel id.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ChatApi
import kotlinx.coroutines.CoroutineScope

internal class ChatConnectLoader(private val channel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) =
        ChatApi.getLatestMessages(channel.clientProvider.apiKey, channel.channelId)
}
