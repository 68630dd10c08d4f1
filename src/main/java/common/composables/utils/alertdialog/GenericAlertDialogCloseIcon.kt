/*
 * Draws the shared close icon for alert dialogs, tinted with the theme's cloudBurst colour.
 */
package common.composables.utils.alertdialog

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

@Composable
fun GenericAlertDialogCloseIcon(
) {
    // A null content description leaves the icon unannounced by accessibility services, so any
    // clickable wrapper must carry the label.
    Icon(
        painter = painterResource(id = R.drawable.close),
        contentDescription = null,
        tint = KaizenTheme.colors.cloudBurst
    )
}
