package ag.obraria.virtualstadium.uisdk.settings

import ag.obraria.virtualstadium.uisdk.designsystem.ColorPalette
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Holds the default color scheme, which VirtualStadiumTheme uses when no scheme is passed.
 */
object Theme {
    /**
     * Any slot can be overridden by name, and the rest keep the ColorPalette default shown.
     * surfaceTint defaults to the resolved primary, so overriding only primary changes the tint
     * too. Passing surfaceTint explicitly breaks that link. Arguments below are passed by name, so
     * their order does not matter, but every slot must be listed because this is the only place
     * they are mapped.
     */
    fun defaultColorScheme(
        // Primary colors
        primary: Color = ColorPalette.orangeDark,
        onPrimary: Color = ColorPalette.white,
        primaryContainer: Color = ColorPalette.blueLight,
        onPrimaryContainer: Color = ColorPalette.whiteFaded,
        inversePrimary: Color = ColorPalette.grayLight,

        // Secondary colors
        secondary: Color = ColorPalette.grayDark,
        onSecondary: Color = ColorPalette.onPrimary,
        secondaryContainer: Color = ColorPalette.grayMedium,
        onSecondaryContainer: Color = ColorPalette.navy,

        // Tertiary colors
        tertiary: Color = ColorPalette.blueDark,
        onTertiary: Color = ColorPalette.onSecondary,
        tertiaryContainer: Color = ColorPalette.greenDark,
        onTertiaryContainer: Color = ColorPalette.greenDeep,

        // Background colors
        background: Color = ColorPalette.onSurfaceLight,
        onBackground: Color = ColorPalette.black,

        // Surface colors
        surface: Color = ColorPalette.yellow,
        onSurface: Color = ColorPalette.greenTeal,
        surfaceVariant: Color = ColorPalette.gray,
        onSurfaceVariant: Color = ColorPalette.grayBlue,
        surfaceTint: Color = primary,
        inverseSurface: Color = ColorPalette.slate,
        inverseOnSurface: Color = ColorPalette.pinkMist,

        // Error colors
        error: Color = ColorPalette.grayPale,
        onError: Color = ColorPalette.textPrimary,
        errorContainer: Color = ColorPalette.peach,
        onErrorContainer: Color = ColorPalette.indigo,

        // Outline colors
        outline: Color = ColorPalette.lavender,
        outlineVariant: Color = ColorPalette.mauve,
        scrim: Color = ColorPalette.textDark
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
