/*
 * Replaces the whole conversation with a list the caller built; all other state fields, including
 * the response state, stay unchanged.
 */
package copilot.views.chat

import copilot.models.ChatMessage

internal class StoreGamesForMessageReducer(
    private val newConversation: List<ChatMessage>
) : (CopilotContract.State) -> CopilotContract.State {
    override fun invoke(previousState: CopilotContract.State): CopilotContract.State =
        previousState.copy(conversation = newConversation)
}
