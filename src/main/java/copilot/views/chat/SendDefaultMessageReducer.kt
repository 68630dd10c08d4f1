package copilot.views.chat

import copilot.models.AvatarsMode
import copilot.models.ChatMessage

class SendDefaultMessageReducer(
    private val message: ChatMessage.AssistantChatMessage,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {

        // Starts a new conversation holding only this assistant message in compact mode, and marks
        // the default message as sent.
        return state.copy(
            mode = AvatarsMode.COMPACT,
            userPrompt = "",
            conversation = listOf(message),
            hasSendDefaultMessage = true,
        )
    }
}
