/*
 * Closes the model response and replaces the conversation with the given message list, leaving
 * other state fields unchanged.
 */
package copilot.views.chat

import copilot.models.ChatMessage

internal class StopFlowReducer(
    private val messages: List<ChatMessage>
) : (CopilotContract.State) -> CopilotContract.State {
    override fun invoke(previousState: CopilotContract.State): CopilotContract.State =
        previousState.copy(
            modelResponseState = CopilotContract.ModelResponseState.CLOSED,
            conversation = messages
        )
}
