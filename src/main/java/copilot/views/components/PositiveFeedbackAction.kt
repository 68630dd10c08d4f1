/*
 * Sends positive feedback for one assistant message when invoked, carrying the message's id and
 * collectedMessage.
 */
package copilot.views.components

import copilot.models.ChatMessage
import copilot.views.chat.CopilotContract

class PositiveFeedbackAction(
    private val onEvent: (CopilotContract.Event) -> Unit,
    private val message: ChatMessage.AssistantChatMessage,
) : () -> Unit {
    override fun invoke() {
        // Both values are read from the captured message at click time, not at construction.
        onEvent.invoke(
            CopilotContract.Event.OnPositiveFeedback(
                message.id,
                message.collectedMessage
            )
        )
    }
}
