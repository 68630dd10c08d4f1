package copilot.views.chat

import copilot.models.ChatMessage

internal class SendResponsibleGamingMessageReducer(
    private val message: ChatMessage.AssistantChatMessage
) : (CopilotContract.State) -> CopilotContract.State {
    /**
     * Appends to the existing conversation, clears the prompt and marks the user as informed;
     * other state fields are left unchanged.
     */
    override fun invoke(previousState: CopilotContract.State): CopilotContract.State =
        previousState.copy(
            conversation = previousState.conversation + message,
            userPrompt = "",
            hasInformedForResponsibleGaming = true
        )
}
