/*
 * Draws the close drawable as an icon tinted with the theme's cloudBurst color, taking no
 * parameters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun CloseIcon() {
    // A null contentDescription leaves the icon unannounced by accessibility services, so any
    // clickable wrapper must supply its own label.
    Icon(
        painter = painterResource(id = R.drawable.close),
        contentDescription = null,
        tint = KaizenTheme.colors.cloudBurst
    )
}
