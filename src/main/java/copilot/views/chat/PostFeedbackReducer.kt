/*
 * A state reducer that sets the conversation to the given message list and keeps every other field
 * unchanged.
 */
package copilot.views.chat

import copilot.models.ChatMessage

class PostFeedbackReducer(
    private val messages: List<ChatMessage>,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        return state.copy(
            conversation = (messages),
        )
    }
}
