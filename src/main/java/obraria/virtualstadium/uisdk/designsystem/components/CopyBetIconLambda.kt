/*
 * Draws the copy-bet icon at 18 dp. Both its drawable resource and its tint come from
 * LocalSettings.current, so they follow whatever settings are provided at that point in the
 * composition.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object CopyBetIconLambda {
    @Composable
    fun Content() {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce nothing for it.
        Icon(
            painter = painterResource(
                LocalSettings.current.customIcons.chatIcons.copyBetIcon
            ),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = LocalSettings.current.themeSettings.copyBetslipButtonIconColor
        )
    }
}
