/*
 * Requests the current user's ban from ChatApi with the channel's API key, then routes a
 * successful result to BanErrorHandler and a failure to BanFailureLogger.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope
import app.network.ChatApi

internal class ChatChannelFetchLambda(
    private val channel: ChatChannelImpl,
) : suspend (CoroutineScope) -> Unit {
    suspend fun fetch(scope: CoroutineScope) {
        val chatApi: ChatApi = ChatApi
        chatApi.getUserBan(channel.clientProvider.apiKey)
            .unwrap(
                onSuccess = BanErrorHandler(channel),
                onError = BanFailureLogger,
            )
    }

    override suspend fun invoke(scope: CoroutineScope) = fetch(scope)
}
