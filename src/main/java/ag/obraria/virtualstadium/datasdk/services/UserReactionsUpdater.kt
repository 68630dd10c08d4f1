package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import kotlinx.coroutines.flow.update

internal class UserReactionsUpdater(
    private val channel: ChatChannelImpl
) : suspend (List<ReactionDTO>) -> Unit {
    override suspend fun invoke(reactions: List<ReactionDTO>) {
        // The list built from this read replaces whatever the flow holds when the update runs.
        val messages = channel.applyUserReactionsToMessages(
            channel.messagesFlow.value.messages.toMutableList(),
            reactions
        )
        channel.messagesFlow.update { it.copy(messages = messages) }
    }
}
