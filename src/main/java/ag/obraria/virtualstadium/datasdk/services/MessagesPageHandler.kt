/*
 * Applies one page of older messages to a channel. It records the last message id as the paging
 * cursor, resolves replies into messages and overlays the user's reactions. It then hands the
 * result to addPreviousPage and resets the page loading status.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import kotlinx.coroutines.flow.update

internal class MessagesPageHandler(
    private val chatChannel: ChatChannelImpl,
    private val userReactions: List<ReactionDTO>,
) {

    /**
     * An empty page clears previousMessageId, after which FetchLatestMessagesCoroutine.run returns
     * null without a request.
     */
    suspend fun handleMessages(messagesDto: MessagesDTO) {

        // Remember the id of the last message in this page.
        chatChannel.previousMessageId = messagesDto.messages.lastOrNull()?.id
        // Collect originalMessages of any reply messages
        chatChannel.addRepliesAndMapToMessages(messagesDto.messages.toMutableList())
            .let { messages ->
                chatChannel.applyUserReactionsToMessages(messages, userReactions)
            }
            .let { messages ->
                chatChannel.addPreviousPage(messages)
            }

        // Status returns to IDLE either way; an empty page sets allMessagesLoaded to true, and any
        // non-empty page sets it back to false.
        chatChannel.messagesFlow.update {
            it.copy(
                previousPageLoadingStatus = LoadingStatus.IDLE,
                allMessagesLoaded = messagesDto.messages.isEmpty(),
            )
        }
    }
}
