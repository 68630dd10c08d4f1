/*
 * A state reducer that replaces the whole conversation with the given messages and sets the model
 * response to closed, changing nothing else.
 */
package copilot.views.chat

import copilot.models.ChatMessage

class ConnectionClosedReducer(
    private val newMessages: List<ChatMessage>,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        val connectionState = CopilotContract.ModelResponseState.CLOSED
        return state.copy(
            conversation = newMessages,
            modelResponseState = connectionState,
        )
    }
}
