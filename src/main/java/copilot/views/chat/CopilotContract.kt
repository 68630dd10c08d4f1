/*
 * Defines the MVI contract for the copilot chat screen: the events the UI sends, one-shot effects
 * for opening links or games, and an immutable State. State's derived properties decide when
 * presets show, when input is enabled and when a reply is awaited. Updates go through copy, and
 * the message helpers append to the conversation, switch to compact avatar mode and clear the
 * prompt draft.
 */
package copilot.views.chat

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

import com.selrinix.mvi.UiEffect
import com.selrinix.mvi.UiEvent
import com.selrinix.mvi.UiState

import copilot.data.models.CasinoGame
import copilot.models.AvatarsMode
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import copilot.views.utils.CopilotConsts

interface CopilotContract {

    sealed class Event : UiEvent {
        data class OnClickStart(val model: CopilotAvatar) : Event()
        data class OnPositiveFeedback(val messageId: String, val message: String) : Event()
        data class OnNegativeFeedback(val messageId: String, val message: String) : Event()
        data class OnFocusedPersonaChanged(val persona: String) : Event()
        data class OnModalClose(val persona: String) : Event()
        data class OnPromptChanged(val prompt: String) : Event()
        object OnSendPrompt : Event()
        data class OnCLickLink(val id: String, val fromText: Boolean) : Event()
        object OnStop : Event()
        data class OnSendPreset(val prompt: String): Event()
        object OnChangeModel: Event()
    }

    sealed class Effect : UiEffect {
        data class NavigateToLink(val link: String) : Effect()
        data class OpenGameEffect(val game: CasinoGame) : Effect()
    }

    /**
     * isWaiting treats both OPEN and LISTENING as a reply in progress, while CLOSED is the
     * default.
     */
    enum class ModelResponseState {
        OPEN,
        LISTENING,
        CLOSED,
        ERROR
    }

    @Stable
    data class State(
        val mode: AvatarsMode = AvatarsMode.FULL,
        val selectedAvatarModel: CopilotAvatar? = null,
        val userPrompt: String = "",
        val conversation: List<ChatMessage> = emptyList(),
        val modelResponseState: ModelResponseState = ModelResponseState.CLOSED,
        val userName: String? = null,
        val hasSendDefaultMessage: Boolean = false,
        val hasResponsibleGamingMessage: Boolean = false,
        val hasInformedForResponsibleGaming: Boolean = false,
        val hasInitialized: Boolean = false
    ) : UiState {
        /**
         * Presets stay visible until the first user message arrives, so an empty conversation
         * shows them.
         */
        val showPresets: Boolean
            get() = conversation.none { it is ChatMessage.UserChatMessage }
        /**
         * With no selection this falls back to the second entry of CopilotAvatar.avatars, so that
         * list needs at least two entries or the lookup throws.
         */
        val selectedAvatar: CopilotAvatar
            get() = selectedAvatarModel ?: CopilotAvatar.avatars[1]

        /**
         * With no selection this falls back to the default image constant rather than the fallback
         * avatar's image.
         */
        @get:DrawableRes
        val avatarEntryImage: Int
            get() = selectedAvatarModel?.image ?: CopilotConsts.DEFAULT_AVATAR_IMAGE

        /**
         * For example, after the default message is sent but while a responsible-gaming message is
         * pending, this returns false.
         */
        fun isInputEnabled(): Boolean {
            return hasSendDefaultMessage && !hasResponsibleGamingMessage
        }

        val isWaiting: Boolean
            get() {
                // A trailing user message also counts as waiting, which covers the gap before the
                // response state moves off CLOSED.
                return modelResponseState == ModelResponseState.LISTENING ||
                        modelResponseState == ModelResponseState.OPEN ||
                        conversation.lastOrNull() is ChatMessage.UserChatMessage
            }

        fun plusMessage(message: ChatMessage): State {
            return this.copy(
                mode = AvatarsMode.COMPACT,
                userPrompt = "",
                conversation = conversation.toMutableList().apply { add(message) }.toList()
            )
        }

        /**
         * Even an empty list switches to COMPACT and clears the prompt.
         */
        fun addMessages(messages: List<ChatMessage>): State {
            return this.copy(
                mode = AvatarsMode.COMPACT,
                userPrompt = "",
                conversation = conversation.toMutableList().apply { addAll(messages) }.toList()
            )
        }
    }
}
