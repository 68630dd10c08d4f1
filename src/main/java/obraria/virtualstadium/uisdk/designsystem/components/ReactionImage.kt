/*
 * Renders one reaction as a button that passes that reaction to onReactionClick. The button sits
 * on a background with 16 dp rounded corners, which is filled only when isSelected is true.
 * Unicode reactions are drawn as text right away. Custom reactions load their image with Coil from
 * the reaction's value and appear only after loading succeeds. Any other reaction type renders
 * nothing.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun reactionImage(
    modifier: Modifier = Modifier,
    reaction: ReactionType,
    onReactionClick: (ReactionType) -> Unit,
    isSelected: Boolean,
) {
    // Selected reactions use the theme's selected background color. Unselected ones use
    // transparent, so the rounded shape does not show.
    val backgroundColor = when {
        isSelected -> LocalSettings.current.themeSettings.messagePopReactionSelectedBgColor
        else -> Color.Transparent
    }
    // Clipping before the background keeps the fill inside the rounded corners. Putting background
    // first would paint a square behind the button.
    val backgroundModifier = modifier
        .clip(RoundedCornerShape(16.dp))
        .background(backgroundColor)
    when (reaction) {
        is ReactionType.Unicode ->
            IconButton(
                modifier = backgroundModifier.wrapContentWidth(),
                onClick = { onReactionClick(reaction) },
            ) {
                ReactionTextImage(reaction = reaction, fontSize = 24)
            }

        is ReactionType.Custom -> {
            // Size.ORIGINAL asks Coil for the image at its own dimensions instead of scaling it to
            // the layout. The painter is remembered across recompositions, so the request is not
            // rebuilt each time.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(reaction.value)
                    .size(Size.ORIGINAL)
                    .build()
            )
            // The button is only shown once the image has loaded
            if (painter.state is AsyncImagePainter.State.Success) {
                IconButton(
                    modifier = backgroundModifier,
                    onClick = { onReactionClick(reaction) },
                ) {
                    Image(painter = painter, contentDescription = null, modifier = Modifier.size(24.dp).padding(8.dp))
                }
            }
        }

        else -> {}
    }
}
