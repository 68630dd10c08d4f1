/*
 * Replaces only the conversation with a list the caller built, so any change to messages must
 * already be in that list.
 */
package copilot.views.chat

import copilot.models.ChatMessage

internal class StoreRunIdFromMessageReducer(
    private val newConversation: List<ChatMessage>
) : (CopilotContract.State) -> CopilotContract.State {
    override fun invoke(state: CopilotContract.State): CopilotContract.State =
        state.copy(conversation = newConversation)
}
