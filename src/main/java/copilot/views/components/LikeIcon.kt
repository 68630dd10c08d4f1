/*
 * Draws the like icon, tinted white when the message's feedback is positive and the default button
 * color otherwise.
 */
package copilot.views.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import copilot.models.ChatMessage
import copilot.views.utils.CopilotConsts
import gr.valdelor.sportsbook.R

@Composable
fun LikeIcon(message: ChatMessage.AssistantChatMessage) {
    Image(
        painter = painterResource(id = R.drawable.ic_like),
        contentDescription = "",
        colorFilter = ColorFilter.tint(
            when (message.feedback.value) {
                // Only POSITIVE highlights this icon. NEGATIVE and any other value use the default
                // tint, the reverse of DislikeIcon.
                ChatMessage.Feedback.POSITIVE -> Color.White
                else -> CopilotConsts.Colors.button_icon_color
            }
        )
    )
}
