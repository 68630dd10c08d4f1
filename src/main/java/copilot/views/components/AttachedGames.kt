/*
 * Renders each game attached to an assistant message as a rounded, clickable image tile in the
 * caller's row, each half the chat bubble's width. Tapping a tile runs a GameClickAction, which
 * sends the game's id to onEvent as a link click.
 */
package copilot.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.CachePolicy
import copilot.models.ChatMessage
import copilot.views.chat.CopilotContract
import copilot.views.utils.CopilotConsts
import unnamed.ImageSource.Companion.toImageSource
import unnamed.ImageView

/**
 * Games without an image URL get no tile, so the row can hold fewer tiles than attachedGames has
 * entries. An empty list draws nothing.
 */
@Composable
fun RowScope.AttachedGames(
    message: ChatMessage.AssistantChatMessage,
    chatBubbleMaxWidth: Float,
    onEvent: (CopilotContract.Event) -> Unit,
    imageLoader: ImageLoader,
) {
    // The same spacing is the tile's vertical padding and is also subtracted from its width. With
    // chatBubbleMaxWidth 300, each tile is 150.dp minus this spacing wide.
    val spacing = CopilotConsts.Spacing.SPACING_XSMALL
    message.attachedGames.forEach { game ->
        game.gameImageUrl?.let { imageUrl ->
            ImageView(
                imageLoader = imageLoader,
                modifier = Modifier
                    .padding(vertical = spacing)
                    .height(63.dp)
                    .width(
                        (chatBubbleMaxWidth / 2).dp - spacing
                    )
                    .background(
                        color = CopilotConsts.Colors.textfieldDark,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .clickable(
                        onClick = remember(game, onEvent) {
                            // Remembered with game and onEvent as keys, so the same action is kept
                            // across recompositions and replaced only when either key changes.
                            GameClickAction(
                                game,
                                onEvent
                            )
                        }
                    ),
                imageUrl.toImageSource(),
                shape = RoundedCornerShape(16.dp),
                requestSize = 96,
                cacheStrategy = CachePolicy.ENABLED
            )
        }
    }
}
