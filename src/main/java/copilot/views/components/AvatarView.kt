/*
 * Renders a copilot avatar as a square, radially faded image with its uppercase name and, outside
 * compact mode, its quote laid over the bottom. AvatarView places the image and a text band;
 * AvatarText reads the mode to animate the name's font size and fade the quote, so switching modes
 * animates rather than jumps. The preview shows the first avatar in full mode.
 */
package copilot.views.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import arch.compose_theme.KaizenTheme
import arch.compose_theme.LocalTypography
import coil.ImageLoader
import common.helpers.compose.modifiers.radialFadeOut
import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar
import copilot.views.utils.CopilotConsts
import java.util.Locale
import unnamed.ImageSource.Companion.toImageSource
import unnamed.ImageView

@Composable
fun AvatarView(
    modifier: Modifier,
    avatar: CopilotAvatar,
    imageLoader: ImageLoader,
    mode: AvatarsMode
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // aspectRatio(1f) keeps the image square, so the container's height also sets its width.
        ImageView(
            imageLoader = imageLoader,
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxHeight()
                .radialFadeOut(),
            imageSource = avatar.model.toImageSource(),
            contentScale = ContentScale.FillHeight,
            requestSize = 384
        )
        // The text band is anchored to the bottom and takes 28% of the container's height (a 200dp
        // avatar gives a 56dp band), with text starting at the band's top.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.28f),
            contentAlignment = Alignment.TopCenter
        ) {
            AvatarText(
                avatar = avatar,
                mode = mode
            )
        }
    }
}

@Composable
private fun AvatarText(
    avatar: CopilotAvatar,
    mode: AvatarsMode
) {
    val typography = LocalTypography.current
    // Font size animates to 12 in COMPACT mode and to 14 in any other mode.
    val fontSize = animateFloatAsState(targetValue = if (mode == AvatarsMode.COMPACT) 12f else 14f, label = "")
    // Only the font size of BOLD_14_SMALL is replaced, so its weight and other style settings
    // stay.
    val mediumText = typography.BOLD_14_SMALL.copy(fontSize = fontSize.value.sp)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Locale.ROOT keeps uppercasing independent of the device locale's special case rules.
        Text(
            text = stringResource(avatar.name).uppercase(Locale.ROOT),
            color = Color.White,
            style = mediumText
        )

        // The quote is hidden only in COMPACT mode, fading in and out with the shared opacity
        // animation.
        AnimatedVisibility(
            visible = mode != AvatarsMode.COMPACT,
            enter = fadeIn(animationSpec = CopilotConsts.Animations.defaultOpacityAnimation),
            exit = fadeOut(animationSpec = CopilotConsts.Animations.defaultOpacityAnimation)
        ) {
            Text(
                text = stringResource(avatar.quote),
                color = Color.White,
                style = typography.REGULAR_11_XXS,
            )
        }
    }
}

@Preview
@Composable
fun AvatarPreview() {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context = context).build()
    KaizenTheme {
        AvatarView(
            modifier = Modifier,
            avatar = CopilotAvatar.avatars.first(),
            imageLoader = imageLoader,
            mode = AvatarsMode.FULL
        )
    }
}
