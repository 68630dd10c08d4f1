/*
 * Shows an avatar picker that stacks a crossfading static image of the focused avatar under a
 * horizontal pager of all avatars. The pager's current page decides the focused avatar, and each
 * change is reported to the caller through the callback. The mode controls both the swiping and
 * how visible the side pages are. In FULL mode users can swipe and every page is opaque. In other
 * modes swiping is off and pages other than the settled one fade almost to nothing. Both layers
 * read the same CopilotAvatar.avatars list, so page indices and keys map straight into it.
 */
package copilot.views.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import common.helpers.compose.modifiers.carousel
import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar
import copilot.views.utils.CopilotConsts

/**
 * The avatar parameter only picks the starting page, because rememberPagerState keeps its first
 * state. Passing a different avatar later does not move the pager.
 */
@Composable
fun AvatarsView(
    modifier: Modifier,
    mode         : AvatarsMode,
    avatar        : CopilotAvatar? = null,
    imageLoader    : ImageLoader,
    onFocusedPersonaChanged     : (CopilotAvatar) -> Unit) {

    // Page indices, pager keys and the focused avatar all index into this one list, so its order
    // is the page order.
    val avatars = CopilotAvatar.avatars

    // Starts on page 1 when no avatar is given
    val pagerState = rememberPagerState(avatar?.let{ avatars.indexOf(avatar) } ?: 1) { avatars.size }
    // Keyed on currentPage, so the lookup reruns on every page change. currentPage can change
    // partway through a swipe, before settledPage does.
    val focusedAvatar by remember(pagerState.currentPage) { derivedStateOf { avatars[pagerState.currentPage] } }
    val enableScroll by remember(mode) { derivedStateOf { mode == AvatarsMode.FULL } }

    // Off FULL mode, non-settled pages fade to 0.01 alpha rather than 0. They are almost invisible
    // but still composed and drawn.
    val horizontalOpacity = animateFloatAsState(
        targetValue = if (mode == AvatarsMode.FULL) 1f else 0.01f,
        animationSpec = CopilotConsts.Animations.defaultFloatAnimation,
        label = "Avatar Padding"
    )

    // Runs on first composition with the starting avatar and again on each focus change, so the
    // caller also hears the initial persona.
    LaunchedEffect(focusedAvatar) { onFocusedPersonaChanged(focusedAvatar) }

    // Box draws children in order, so the pager column sits on top of the crossfading static
    // avatar.
    Box(contentAlignment = Alignment.Center, modifier = modifier) {

        // Static Avatar Mode (Animated crossfade of the static avatar based on user swipes) ************
        Crossfade(
            targetState = focusedAvatar,
            label = "",

        ) { avatar -> AvatarView(
                modifier = Modifier,
                avatar,
                imageLoader = imageLoader,
                mode = AvatarsMode.STATIC)
        }

        // Avatar Mode Carousel (Allows the user to select their avatar)*****************************
        Column(Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Spacer(Modifier.height(CopilotConsts.Padding.PADDING_REGULAR))
            // Pages are keyed by avatar name, so names must be unique in the list. Two extra pages
            // past the viewport stay composed so that neighbours are ready during a swipe.
            HorizontalPager(pagerState,
                Modifier.fillMaxWidth().heightIn(min= 120.dp, max= 330.dp),
                contentPadding = PaddingValues(horizontal = CopilotConsts.Padding.PAGER_PADDING),
                beyondViewportPageCount = 2,
                pageSpacing = 0.dp,
                userScrollEnabled = enableScroll,
                key = { page -> avatars[page].name }) { page ->

                AvatarView(
                    Modifier
                        .fillMaxSize()
                        .animateContentSize()
                        .carousel(pagerState, page, avatars.size)
                        .alpha(if (page == pagerState.settledPage) 1f else horizontalOpacity.value),
                    avatars[page],
                    imageLoader,
                    mode)
            }

            // Reserves 50 dp below the pager only in FULL mode. Other modes collapse it to zero.
            Spacer(Modifier.height(if (mode == AvatarsMode.FULL) 50.dp else 0.dp))
        }
    }
}
