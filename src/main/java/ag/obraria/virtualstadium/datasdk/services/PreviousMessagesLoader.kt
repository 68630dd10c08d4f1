/*
 * Turns a fetched page of older messages into Message objects and adds them to the channel's
 * shared-bets flow. A null page is ignored. The id of the page's last message becomes the cursor
 * for the next older page, and the user's reactions are applied to the messages before the page is
 * added.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import app.chat.MessageMapper

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO

internal class PreviousMessagesLoader(
    private val chatChannel: ChatChannelImpl,
    private val reactions: List<ReactionDTO>,
) {
    suspend fun processMessages(messages: MessagesDTO?) {
        if (messages == null) return
        // This is null when the page is empty, so the stored cursor is cleared in that case.
        val id = messages.messages.lastOrNull()?.id
        chatChannel.previousUserShareId = id
        // mapNotNull drops any message for which the mapper returns null.
        val converted = messages.messages.mapNotNull {
            MessageMapper.toMessage(it, chatChannel.clientProvider.userId, chatChannel.settings.value)
        }
        // An empty page marks all messages as loaded, and the loading status goes back to IDLE in
        // both cases.
        chatChannel.addPreviousSharedBetsPage(
            chatChannel.myBetSharesFlow,
            newBetShares = chatChannel.applyUserReactionsToMessages(converted, reactions), // update with new user reactions
            previousPageLoadingStatus = LoadingStatus.IDLE,
            allMessagesLoaded = messages.messages.isEmpty()
        )
    }
}
