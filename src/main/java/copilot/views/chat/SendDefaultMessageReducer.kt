package copilot.views.chat

import copilot.models.AvatarsMode
import copilot.models.ChatMessage

class SendDefaultMessageReducer(
    private val message: ChatMessage.AssistantChatMessage,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {

        // Starts a new conversation holding only this assistant message, and shows loading in
        // compact mode.
        return state.copy(
            avatarsMode = AvatarsMode.COMPACT,
            inputText = "",
            conversation = listOf(message),
            showLoading = true,
        )
    }
}
