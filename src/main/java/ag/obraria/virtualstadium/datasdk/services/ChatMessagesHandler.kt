/*
 * Turns a fetched page of older chat messages into domain messages and hands them to the chat
 * channel's bet-share flow. A null page is ignored. Otherwise the id of the page's last raw
 * message is stored on the channel, each DTO is mapped with the current user id and settings, and
 * the page is added with the previous-page loading status set back to IDLE.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.chat.MessageMapper
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO

internal class ChatMessagesHandler(
    private val chatChannel: ChatChannelImpl,
    private val reactions: List<ReactionDTO>,
) {
    suspend operator fun invoke(messages: MessagesDTO?) {
        if (messages == null) return
        // Taken from the raw DTO list before mapping, so a last message the mapper drops still
        // sets the id, and an empty page sets it to null.
        chatChannel.previousBetShareId = messages.messages.lastOrNull()?.id
        val shareBetFlow = chatChannel.betSharesFlow
        // mapNotNull drops every DTO for which the mapper returns null.
        val mappedMessages =
            messages.messages
                .mapNotNull { messageDTO ->
                    MessageMapper.toMessage(
                        dto = messageDTO,
                        currentUserId = chatChannel.clientProvider.userId,
                        settings = chatChannel.settings.value,
                    )
                }
        // The user's own reactions are marked on the page's messages. An empty page is reported
        // as the last page.
        chatChannel.addPreviousSharedBetsPage(
            betShareFlow = shareBetFlow,
            newBetShares = chatChannel.applyUserReactionsToMessages(
                messages = mappedMessages,
                reactions = reactions,
            ),
            previousPageLoadingStatus = LoadingStatus.IDLE,
            allMessagesLoaded = messages.messages.isEmpty(),
        )
    }
}
