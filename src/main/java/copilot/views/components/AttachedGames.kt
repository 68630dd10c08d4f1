package copilot.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.LocalTypography
import coil.ImageLoader
import coil.request.CachePolicy
import copilot.models.ChatMessage
import copilot.views.chat.CopilotContract
import copilot.views.utils.CopilotConsts
import unnamed.ImageSource.Companion.toImageSource
import unnamed.ImageView

@Composable
fun RowScope.AttachedGames(
    message: ChatMessage.AssistantChatMessage,
    chatBubbleMaxWidth: Float,
    onEvent: (CopilotContract.Event) -> Unit,
    imageLoader: ImageLoader,
) {
    // Each tile is half the bubble's max width minus this spacing, e.g. a max width of 300 gives
    // 150.dp minus the spacing.
    val spacing = CopilotConsts.Spacing.SPACING_XSMALL
    // Games without an image URL are skipped entirely, so they get no tile and no click target.
    message.attachedGames.forEach { game ->
        game.gameImageUrl?.let { imageUrl ->
            Column(
                modifier = Modifier
                    .padding(vertical = spacing)
                    .width(
                        (chatBubbleMaxWidth / 2).dp - spacing
                    )
                    .clickable(
                        onClick = remember(game, onEvent) {
                            // remember keeps the same handler instance across recompositions until
                            // the game or onEvent changes.
                            GameClickAction(
                                game,
                                onEvent
                            )
                        }
                    )
            ) {
                ImageView(
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .height(63.dp)
                        .fillMaxWidth()
                        .background(
                            color = CopilotConsts.Colors.textfieldDark,
                            shape = RoundedCornerShape(16.dp)
                        ),
                    imageUrl.toImageSource(),
                    shape = RoundedCornerShape(16.dp),
                    requestSize = 96,
                    cacheStrategy = CachePolicy.ENABLED
                )
                // The game's name under its picture: the tile names the game it opens, also while
                // its picture loads or where it fails, when the tile is a box of the bubble's colour.
                game.gameName?.let { name ->
                    Text(
                        text = name,
                        style = LocalTypography.current.REGULAR_11_XXS.copy(color = Color.White),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
