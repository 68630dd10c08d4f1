/*
 * Themes composable content with a MaterialTheme that uses the given color scheme and typography
 * from RobotoTypography.createTypography for the given font family.
 */
@file:JvmName("ThemeKt")

package ag.obraria.virtualstadium.uisdk.settings

import ag.obraria.virtualstadium.uisdk.designsystem.RobotoTypography
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.font.FontFamily

/**
 * Defaults are evaluated on every call, so leaving out scheme builds a new default ColorScheme
 * each time this runs.
 */
@Composable
fun VirtualStadiumTheme(
    family: FontFamily? = RobotoTypography.robotoFamily,
    scheme: ColorScheme = Theme.defaultColorScheme(),
    content:
    @Composable()
    () -> Unit,
) {
    // Provides no values itself, so content sees only what MaterialTheme and outer providers
    // supply.
    CompositionLocalProvider {
        MaterialTheme(
            colorScheme = scheme,
            typography = RobotoTypography.createTypography(family),
            content = content,
        )
    }
}
