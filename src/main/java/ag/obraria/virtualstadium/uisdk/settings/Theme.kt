/*
 * Builds the SDK's Material 3 ColorScheme, where every role is a parameter with a ColorPalette
 * entry as its default. Callers override any subset by named argument and keep the defaults for
 * the rest. Each on- role is the content color drawn on top of its matching role, so changing one
 * side of a pair usually means changing the other. VirtualStadiumTheme uses this result when it is
 * given no scheme.
 */
package ag.obraria.virtualstadium.uisdk.settings

import ag.obraria.virtualstadium.uisdk.designsystem.ColorPalette
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Holds no state, and defaultColorScheme is not composable, so it can be called outside
 * composition.
 */
object Theme {
    /**
     * Each default wraps a ColorPalette value with Color(ULong), which reads Compose's packed
     * color value rather than a plain ARGB integer, so palette entries must already be in packed
     * form. surfaceTint defaults to the primary argument, not to a palette entry: passing primary
     * = Color.Red with no surfaceTint makes both roles red. Each call returns a new ColorScheme.
     * Roles are passed to the constructor by name, so the parameter order here does not have to
     * match the constructor's order.
     */
    fun defaultColorScheme(
        // Primary colors
        primary: Color = Color(ColorPalette.orangeDark.toULong()),
        onPrimary: Color = Color(ColorPalette.white.toULong()),
        primaryContainer: Color = Color(ColorPalette.blueLight.toULong()),
        onPrimaryContainer: Color = Color(ColorPalette.whiteFaded.toULong()),
        inversePrimary: Color = Color(ColorPalette.grayLight.toULong()),

        // Secondary colors
        secondary: Color = Color(ColorPalette.grayDark.toULong()),
        onSecondary: Color = Color(ColorPalette.onPrimary.toULong()),
        secondaryContainer: Color = Color(ColorPalette.grayMedium.toULong()),
        onSecondaryContainer: Color = Color(ColorPalette.navy.toULong()),

        // Tertiary colors
        tertiary: Color = Color(ColorPalette.blueDark.toULong()),
        onTertiary: Color = Color(ColorPalette.onSecondary.toULong()),
        tertiaryContainer: Color = Color(ColorPalette.greenDark.toULong()),
        onTertiaryContainer: Color = Color(ColorPalette.greenDeep.toULong()),

        // Background colors
        background: Color = Color(ColorPalette.onSurfaceLight.toULong()),
        onBackground: Color = Color(ColorPalette.black.toULong()),

        // Surface colors
        surface: Color = Color(ColorPalette.yellow.toULong()),
        onSurface: Color = Color(ColorPalette.greenTeal.toULong()),
        surfaceVariant: Color = Color(ColorPalette.gray.toULong()),
        onSurfaceVariant: Color = Color(ColorPalette.grayBlue.toULong()),
        surfaceTint: Color = primary,
        inverseSurface: Color = Color(ColorPalette.slate.toULong()),
        inverseOnSurface: Color = Color(ColorPalette.pinkMist.toULong()),

        // Error colors
        error: Color = Color(ColorPalette.grayPale.toULong()),
        onError: Color = Color(ColorPalette.textPrimary.toULong()),
        errorContainer: Color = Color(ColorPalette.peach.toULong()),
        onErrorContainer: Color = Color(ColorPalette.indigo.toULong()),

        // Outline colors
        outline: Color = Color(ColorPalette.lavender.toULong()),
        outlineVariant: Color = Color(ColorPalette.mauve.toULong()),
        scrim: Color = Color(ColorPalette.textDark.toULong())
    ) = ColorScheme(
        background = background,
        error = error,
        errorContainer = errorContainer,
        inverseOnSurface = inverseOnSurface,
        inversePrimary = inversePrimary,
        inverseSurface = inverseSurface,
        onBackground = onBackground,
        onError = onError,
        onErrorContainer = onErrorContainer,
        onPrimary = onPrimary,
        onPrimaryContainer = onPrimaryContainer,
        onSecondary = onSecondary,
        onSecondaryContainer = onSecondaryContainer,
        onSurface = onSurface,
        onSurfaceVariant = onSurfaceVariant,
        outline = outline,
        outlineVariant = outlineVariant,
        primary = primary,
        primaryContainer = primaryContainer,
        scrim = scrim,
        secondary = secondary,
        secondaryContainer = secondaryContainer,
        surface = surface,
        surfaceTint = surfaceTint,
        surfaceVariant = surfaceVariant,
        tertiary = tertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiary = onTertiary,
        onTertiaryContainer = onTertiaryContainer
    )
}
