/*
 * Replaces the conversation and sets the response state to LISTENING.
 */
package copilot.views.chat

import copilot.models.ChatMessage

internal class UpdateAssistantMessageReducer(
    private val newMessages: List<ChatMessage>
) : (CopilotContract.State) -> CopilotContract.State {
    /**
     * toList stores a copy, so later changes to a mutable source list can't alter the state.
     */
    override fun invoke(previousState: CopilotContract.State): CopilotContract.State =
        previousState.copy(
            conversation = newMessages.toList(),
            modelResponseState = CopilotContract.ModelResponseState.LISTENING
        )
}
