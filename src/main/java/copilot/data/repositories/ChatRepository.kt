/*
 * Declares the chat data contract: a stream of server-sent chat events for one prompt, and a
 * one-off feedback post whose outcome is returned as a Result.
 */
package copilot.data.repositories

import copilot.data.helpers.SSEEvent
import copilot.data.models.ChatResponse
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    companion object {
        const val TAG = "ChatRepository"
    }

    fun beginChatFlow(
        prompt: String,
        model: CopilotAvatar,
        id: String,
        language: String
    ): Flow<SSEEvent<ChatResponse, Throwable>>

    suspend fun postFeedback(
        runId: String,
        feedback: ChatMessage.Feedback
    ): Result<Unit>
}
