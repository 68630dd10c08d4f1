package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class ChatMessagesLoader(private val chatChannel: ChatChannelImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        chatChannel.messagesFlow.update { it.copy(loadingStatus = LoadingStatus.LOADING) }
        try {
            // The initial messages and the user's reactions are requested in parallel
            val deferredChatConnect = scope.async {
                ChatConnectLoader(chatChannel)(this)
            }
            val deferredUserReactions = scope.async {
                UserReactionsLoader(chatChannel)(this)
            }
            // Both requests start before either is awaited. The success handler needs the
            // reactions, so both must finish first.
            val chatConnectResponse = deferredChatConnect.await()
            val existingReactions = deferredUserReactions.await()

            chatConnectResponse.unwrapSuspended(
                onSuccess = MessagesDtoHandler(chatChannel, existingReactions),
                onError = InitialMessagesErrorHandler(chatChannel)::invoke,
            )
        } catch (exception: Exception) {
            // Any exception from the requests or the handlers marks the message list ERROR.
            // Cancellation is passed on to the caller; anything else is printed and swallowed here.
            chatChannel.messagesFlow.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
        }
    }
}
