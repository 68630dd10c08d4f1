/*
 * Suspend callback that replaces a channel's bet-share list with a freshly loaded page of
 * messages. It applies the user's reactions to that page and records the id of its last message.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.chat.MessageMapper
import kotlinx.coroutines.flow.update

internal class MessageListUpdater(
    private val channel: ChatChannelImpl,
    private val reactions: List<ReactionDTO>
) : suspend (MessagesDTO?) -> Unit {
    override suspend fun invoke(values: MessagesDTO?) {
        // A null response leaves previousBetShareId and the flow untouched.
        if (values == null) return
        // Becomes null when the page holds no messages.
        channel.previousBetShareId = values.messages.lastOrNull()?.id
        channel.betSharesFlow.update {
            // Entries for which the mapper returns null are dropped from the list.
            val messages = values.messages.mapNotNull {
                MessageMapper.toMessage(
                    it,
                    channel.clientProvider.userId,
                    channel.settings.value
                )
            }

            val messagesWithReactions = channel.applyUserReactionsToMessages(
                messages = messages,
                reactions = reactions
            )

            // Replaces the messages instead of appending them, and resets loading to IDLE with
            // allMessagesLoaded false.
            return@update it.copy(
                messages = messagesWithReactions,
                loadingStatus = LoadingStatus.IDLE,
                allMessagesLoaded = false
            )
        }
    }
}
