package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import kotlinx.coroutines.flow.update

internal class UserReactionsUpdater(
    private val channel: ChatChannelImpl
) : suspend (List<ReactionDTO>) -> Unit {
    override suspend fun invoke(reactions: List<ReactionDTO>) {
        // The reactions are applied to the list the flow holds when the update runs.
        channel.messagesFlow.update {
            val messages = channel.applyUserReactionsToMessages(
                it.messages.toMutableList(),
                reactions
            )
            it.copy(messages = messages)
        }
    }
}
