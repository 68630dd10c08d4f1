/*
 * Makes the given colors, typography, spacing and radius readable by all nested composables
 * through composition locals; each parameter defaults to the value already provided higher up the
 * tree.
 */
package arch.compose_theme

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun KaizenTheme(
    colors: KaizenColors = KaizenTheme.colors,
    typography: KaizenTypography = KaizenTheme.typography,
    spacing: KaizenSpacing = KaizenTheme.spacing,
    radius: KaizenRadius = KaizenTheme.radius,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalSpacing provides spacing,
        LocalRadius provides radius,
    ) {
        // Text inside content that sets no style of its own falls back to typography.default.
        ProvideTextStyle(typography.default) {
            content()
        }
    }
}
