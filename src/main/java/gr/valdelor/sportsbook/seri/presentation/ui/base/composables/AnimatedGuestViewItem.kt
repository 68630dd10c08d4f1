/*
 * Shows the guest banner only while the user is logged out and the caller's displayIt flag is
 * true, and animates it in or out when either flag changes. On entry it slides down from 40px
 * above, expands from the top and fades in from 0.3 alpha. On exit it slides out, shrinks and
 * fades out with the default settings.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

@Composable
fun AnimatedGuestViewItem(
    isLoggedIn: Boolean,
    displayIt: Boolean,
    loginAction: () -> Unit,
    registerAction: () -> Unit
) {
    // For example, logging in while shown (isLoggedIn false to true, displayIt true) turns visible
    // from true to false and runs the exit transition.
    AnimatedVisibility(
        visible = !isLoggedIn && displayIt,
        enter = slideInVertically(
            initialOffsetY = { fullHeight: Int -> -40 } //travels back,this is negative so goes up
        ) + expandVertically(
            expandFrom = Alignment.Top
        ) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut()
    ) {
        // The full-width layout, snow background and 8dp padding are set here, and both callbacks
        // are passed on unchanged, together with the fixed guest title resource.
        GuestViewItem(
            modifier = Modifier.fillMaxWidth()
                .background(KaizenTheme.colors.whiteSnow)
                .padding(KaizenTheme.spacing.padding_8dp),
            title = R.string.master_viewing_as_guest,
            titleStyle = KaizenTheme.typography.REGULAR_12_XS,
            titleColor = KaizenTheme.colors.steel,
            loginAction = loginAction,
            registerAction = registerAction
        )
    }
}
