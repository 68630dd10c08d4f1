/*
 * Holds the logic for the public chat screen. It records a conversation-opened analytics event
 * once per channel and sends mute toggles to the repository, turning the result into view events.
 * The analytics methods are exposed by delegation to the injected repository.
 */
package io.melsator.sdk.publicchat

import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.User
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.model.analytics.CommonKind
import io.melsator.sdk.model.analytics.TopicType
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.publicchat.PublicChatRepo
import kotlinx.coroutines.launch

internal class PublicChatViewModel(
    private val analyticsRepo: AnalyticsRepo,
    private val publicChatRepo: PublicChatRepo,
    private val coroutineDispatcherProvider: SLRCoroutineDispatcherProvider,
): SLRViewModel<Unit>(
    Unit,
    coroutineDispatcherProvider
), AnalyticsRepo by analyticsRepo {

    private var channelId: String? = null

    val isInitialized: Boolean get() = publicChatRepo.isInitialized()

    fun init(channelId: String) {
        // Only a change of channel fires the event. The first call compares against null, and
        // repeated calls with the same id are ignored.
        if (this.channelId != channelId) {
            this.channelId = channelId
            analyticsRepo.triggerConversationEvent(topicId = channelId, topicType = TopicType.PUBLIC_CHAT, kind = CommonKind.GROUP_CONVERSATION_OPENED)
        }
    }

    fun muteToggle(isMuted: Boolean, user: User) {
        viewModelScope.launch {
            // A failure emits a generic error event. A success with true asks the view to refresh
            // its messages, while false emits nothing.
            publicChatRepo.muteToggle(isMuted, user).consume(
                {
                    _viewEvents.trySend(SLRShowError("Mute Error"))
                },
                { isSuccess ->
                    if (isSuccess) _viewEvents.trySend(UpdateMessages)
                }
            )
        }
    }

}
