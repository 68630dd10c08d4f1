/*
 * Makes the same state change as ConnectionClosedReducer: the conversation becomes the given list
 * and the model response is set to closed.
 */
package copilot.views.chat

import copilot.models.ChatMessage

class ConversationErrorReducer(
    private val newList: List<ChatMessage>,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        val connectionState = CopilotContract.ModelResponseState.CLOSED
        return state.copy(
            conversation = newList,
            modelResponseState = connectionState,
        )
    }
}
