/*
 * Keeps one shared composable that draws a UserBubble showing the preview user message.
 */
package copilot.views.components

import androidx.compose.runtime.Composable
import copilot.models.ChatMessage

internal object ChatBubbleSingletons {
    val userBubbleLambda : @Composable () -> Unit = {
        UserBubble(message = ChatMessage.UserChatMessage.previewMessage)
    }
}
