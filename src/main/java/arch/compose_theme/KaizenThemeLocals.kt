/*
 * Declares the composition locals behind the Kaizen theme, which KaizenTheme's getters read. Each
 * local defaults to a newly built token set, so a composable outside any provider gets default
 * values rather than an error. The file also defines an Ubuntu family of four faces.
 */
package arch.compose_theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import gr.valdelor.sportsbook.R

/**
 * Only the regular and bold weights exist, each with an italic. Any other requested weight is
 * resolved by Compose's font matching to one of these faces.
 */
val ubuntuFonts = FontFamily(
    Font(R.font.ubuntu_regular, FontWeight.Normal),
    Font(R.font.ubuntu_bold, FontWeight.Bold),
    Font(R.font.ubuntu_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.ubuntu_bold_italic, FontWeight.Bold, FontStyle.Italic),
)

/**
 * Static locals: a new provided value recomposes the whole provided subtree, not just the readers.
 * This suits theme values that rarely change.
 */
val LocalColors = staticCompositionLocalOf { KaizenColors() }
val LocalTypography = staticCompositionLocalOf { KaizenTypography() }
val LocalSpacing = staticCompositionLocalOf { KaizenSpacing() }
val LocalRadius = staticCompositionLocalOf { KaizenRadius() }

/**
 * The values of the enclosing [KaizenTheme], or the defaults outside one.
 */
object KaizenTheme {
    val colors: KaizenColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: KaizenTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val spacing: KaizenSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    val radius: KaizenRadius
        @Composable @ReadOnlyComposable get() = LocalRadius.current
}
