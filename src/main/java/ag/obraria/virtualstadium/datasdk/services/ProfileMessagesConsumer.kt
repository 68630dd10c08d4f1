/*
 * Function object used as the success callback for a page of message DTOs: it records the last
 * DTO's id on the provider, then maps the DTOs and puts them into the profile state.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import app.chat.MessageMapper
import kotlinx.coroutines.flow.update

internal class ProfileMessagesConsumer(
    private val provider: ProfileProviderImpl,
) : (List<MessageDTO>) -> Unit {
    override fun invoke(messages: List<MessageDTO>) {
        applyMessages(messages)
    }

    private fun applyMessages(messages: List<MessageDTO>) {
        // Read before mapping; an empty list sets it to null.
        provider.lastMessageId = messages.lastOrNull()?.id
        // Replaces the shared bets instead of appending them, and leaves loadingStatus as it was.
        provider.state.update { state ->
            state.copy(
                sharedBets =
                    messages.mapNotNull { dto ->
                        MessageMapper.toMessage(
                            dto = dto,
                            currentUserId = provider.clientProvider.userId,
                            settings = provider.settingsProvider.settings.value,
                        )
                    },
            )
        }
    }
}
