/*
 * Rebuilds the channel's message list from a fetched page: it records the paging cursor, adds
 * replies, applies the given reactions, then publishes the list and resets loading to idle.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.update

internal class MessagesDtoHandler(
    private val channel: ChatChannelImpl,
    private val reactions: List<ReactionDTO>
) : suspend (MessagesDTO?) -> Unit {
    override suspend fun invoke(messages: MessagesDTO?) {
        // A null page leaves the flow, and its loading status, unchanged.
        if (messages == null) return
        // An empty page sets previousMessageId to null.
        channel.previousMessageId = messages.messages.lastOrNull()?.id
        val newMessagesList = channel.addRepliesAndMapToMessages(messages.messages.toMutableList())
        val messagesWithReactions = channel.applyUserReactionsToMessages(
            messages = newMessagesList,
            reactions = reactions
        )

        channel.messagesFlow.update {
            it.copy(
                messages = messagesWithReactions,
                loadingStatus = LoadingStatus.IDLE
            )
        }
    }
}
