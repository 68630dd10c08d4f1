/*
 * Draws a small round button that runs the caller's onClick, with its colour taken from the theme
 * settings in LocalSettings. The icon comes from the shared lambda
 * ToTheBottomButtonSingletons.buttonContent. The modifier has no default, so every caller must
 * pass one.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ToTheBottomButton(
    modifier: Modifier,
    onClick: () -> Unit
) {

    // Padding is applied before background, so the coloured shape sits inside the 8dp margin. A
    // 100dp corner radius makes the shape fully round for any button up to 200dp across.
    IconButton(
        modifier = modifier
            .padding(8.dp)
            .background(
                color = LocalSettings.current.themeSettings.toBottomButtonBackgroundColor,
                shape = RoundedCornerShape(100.dp),
            ),
        onClick = onClick,
        content = ToTheBottomButtonSingletons.buttonContent
    )
}
