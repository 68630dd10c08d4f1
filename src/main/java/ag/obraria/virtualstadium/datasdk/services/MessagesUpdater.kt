/*
 * Replaces the channel's own bet-share list with a freshly loaded page. Each message is mapped for
 * the current user and settings, and the user's reactions are applied. Loading then ends as IDLE,
 * with allMessagesLoaded reset to false.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.chat.MessageMapper
import kotlinx.coroutines.flow.update

internal class MessagesUpdater(private val chatChannel: ChatChannelImpl, private val existingReactions: List<ReactionDTO>) :
    suspend (MessagesDTO?) -> Unit {

    /**
     * A null response changes no state.
     */
    override suspend fun invoke(messagesDto: MessagesDTO?) { if (messagesDto != null) applyMessages(messagesDto) }

    suspend fun applyMessages(messagesDto: MessagesDTO) {
        val messages = messagesDto.messages
        val lastMessage = messages.lastOrNull()
        // Stores the id of the page's last message on the channel, or null when the page is empty.
        chatChannel.previousUserShareId = lastMessage?.id
        chatChannel.myBetSharesFlow.update { prevState ->
            prevState.copy(
                messages = messages.mapNotNull {
                    MessageMapper.toMessage(
                        it,
                        chatChannel.clientProvider.userId,
                        chatChannel.settings.value
                    )
                }.let { chatChannel.applyUserReactionsToMessages(it, existingReactions) },
                loadingStatus = LoadingStatus.IDLE,
                allMessagesLoaded = false,
            )
        }
    }
}
