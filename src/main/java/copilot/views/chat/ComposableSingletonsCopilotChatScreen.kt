/*
 * Holds a stored composable lambda that draws the white avatar-switch icon, for a screen to pass
 * in as slot content.
 */
package copilot.views.chat

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import copilot.views.utils.CopilotConsts

import gr.valdelor.sportsbook.R

/**
 * Because this is a top-level val, every caller shares one lambda instance. Its accessibility
 * label is a literal rather than a string resource.
 */
internal val changeModelIcon: @Composable @UiComposable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_avatar_switch),
        contentDescription = "Change model",
        modifier = Modifier.size(CopilotConsts.Sizes.MEDIUM_ICON_SIZE),
        tint = Color.White
    )
}
