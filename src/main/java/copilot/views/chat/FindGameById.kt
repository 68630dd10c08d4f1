/*
 * Finds the first game with the given id among games attached to any assistant message in the
 * conversation, or null.
 */
package copilot.views.chat

import copilot.data.models.CasinoGame
import copilot.models.ChatMessage

suspend fun CopilotViewModel.findGameById(id: String): CasinoGame? {
    // For example, "<42>" becomes "42" and then matches gameId 42.
    val sanitizedId = id.replace("<", "").replace(">", "")
    val lastMessage = this.currentState.conversation
        .filterIsInstance<ChatMessage.AssistantChatMessage>()
        .flatMap { it.attachedGames }

    return lastMessage.find { it.gameId.toString() == sanitizedId }
}
