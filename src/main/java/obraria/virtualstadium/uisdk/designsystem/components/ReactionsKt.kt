/*
 * Draws reaction chips in a row: ReactionsRow places one ReactionItem per reaction, and each chip
 * shows its emoji or image followed by its count. Unicode reactions are drawn as text by
 * ReactionTextImage, while custom reactions load an image with Coil from their value. Chips for
 * the user's own reaction take their background, border and text colors from LocalSettings theme
 * settings; other chips keep a transparent background and border. Taps pass the reaction's type to
 * the caller only when enabled is true.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

/**
 * enabled defaults to false, so chips ignore taps unless the caller turns them on; an empty
 * reactions list gives an empty row.
 */
@Composable
fun ReactionsRow(
        modifier: Modifier = Modifier,
        enabled: Boolean = false,
        reactions: List<Reaction>,
        onReactionClick: (ReactionType) -> Unit = { },
) {
    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
    ) {
        // Chips follow list order with 8dp between them, and each one shares the same click
        // callback and enabled flag.
        reactions.forEach { reaction ->
            ReactionItem(reaction = reaction, onReactionClick = onReactionClick, enabled = enabled)
        }
    }
}

@Composable
fun ReactionItem(
        modifier: Modifier = Modifier,
        reaction: Reaction,
        onReactionClick: (ReactionType) -> Unit,
        enabled: Boolean,
) {
    // A painter is made only for Custom reactions; for Unicode and any other type it stays null,
    // and that null later tells the code that nothing has to load first.
    val painter =
            if (reaction.type is ReactionType.Custom) {
                // Size.ORIGINAL loads the image at its source size instead of the 12dp it is drawn
                // at.
                val imageRequest =
                        ImageRequest.Builder(LocalContext.current).data(reaction.type.value).size(Size.ORIGINAL)
                                .build()
                rememberAsyncImagePainter(imageRequest)
            } else null

    // Custom reactions are only shown once their image has loaded
    if (painter == null || painter.state is AsyncImagePainter.State.Success) {
        // Only the user's own reaction gets a colored background; the border and text colors below
        // follow the same isMyReaction check.
        val backgroundColor =
                if (reaction.isMyReaction) {
                    LocalSettings.current.themeSettings.myReactionBackgroundColor
                } else {
                    Color.Transparent
                }

        val shape = RoundedCornerShape(24.dp)

        // Padding comes last in the chain, so the 4dp by 1dp space sits inside the border and
        // background.
        Row(
                modifier =
                        modifier
                                .clickable(enabled = enabled) { onReactionClick(reaction.type) }
                                .background(backgroundColor, shape)
                                .clip(shape)
                                .border(
                                        width = 1.dp,
                                        color =
                                                if (reaction.isMyReaction) {
                                                    LocalSettings.current.themeSettings
                                                            .myReactionBorderColor
                                                } else {
                                                    Color.Transparent
                                                },
                                        shape = shape,
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any ReactionType other than Unicode or Custom falls to the empty branch, so the chip
            // shows only its count.
            when (reaction.type) {
                is ReactionType.Unicode -> {
                    ReactionTextImage(reaction = reaction.type, fontSize = 12)
                }

                is ReactionType.Custom -> {
                    // The type is Custom here, so the painter was built above; let only satisfies
                    // the nullable type.
                    painter?.let {
                        Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                        )
                    }
                }

                else -> {}
            }

            Spacer(Modifier.width(4.dp))

            // The count is shown as plain text, for example a count of 12 shows "12", in the
            // theme's highlight color for the user's own reaction.
            Text(
                    text = "${reaction.count}",
                    color =
                            if (reaction.isMyReaction) {
                                LocalSettings.current.themeSettings.myReactionTextColor
                            } else {
                                LocalSettings.current.themeSettings.secondaryTextColor
                            },
                    style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun ReactionTextImage(
        modifier: Modifier = Modifier,
        reaction: ReactionType,
        fontSize: Int,
) {
    // EmojiSupportMatch.Default lets Compose's emoji support draw emoji that the device font may
    // lack.
    Text(
            text = reaction.value,
            modifier = modifier,
            fontSize = fontSize.sp,
            style =
                    TextStyle(
                            platformStyle =
                                    PlatformTextStyle(emojiSupportMatch = EmojiSupportMatch.Default)
                    ),
    )
}

/**
 * The theme wraps empty content, so this preview shows no reactions.
 */
@Preview
@Composable
fun ReactionsRowPreview() {
    VirtualStadiumTheme { }
}
