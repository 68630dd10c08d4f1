/*
 * Applies one page of profile messages: stores its last id for the next request, maps the DTOs to
 * messages, appends them to the provider and resets the previous-page status to IDLE.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import app.chat.MessageMapper
import kotlinx.coroutines.flow.update

class ProfileMessagesHandler(
    private val profileProvider: ProfileProviderImpl,
) : suspend (List<MessageDTO>) -> Unit {
    suspend fun handle(messages: List<MessageDTO>) {
        // An empty page clears lastMessageId, so ProfileFetchLambda then returns null without
        // making a request.
        profileProvider.lastMessageId = messages.lastOrNull()?.id
        val newSharedBets =
            messages.mapNotNull {
                MessageMapper.toMessage(
                    dto = it,
                    currentUserId = profileProvider.clientProvider.userId,
                    settings = profileProvider.settingsProvider.settings.value,
                )
            }
        profileProvider.appendSharedBets(newSharedBets)
        profileProvider
            .state
            .update {
                it.copy(
                    previousPageSharedBetsLoadingStatus = LoadingStatus.IDLE,
                    allBetsLoaded = messages.isEmpty(),
                )
            }
    }

    override suspend fun invoke(messages: List<MessageDTO>) = handle(messages)
}
