/*
 * Groups the three colors of an error screen and builds a default set from the theme settings of
 * the current composition.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class ErrorColors(
    val titleColor: Color,
    val subtitleColor: Color,
    val iconColor: Color,
) {
    companion object {
        /**
         * Composable because it reads the composition-local settings; the title and subtitle both
         * take the error screen text color, so only the icon color can differ.
         */
        @Composable
        fun getDefaultColors(): ErrorColors = ErrorColors(
            iconColor = localSettings.current.themeSettings.errorScreenIconColor,
            titleColor = localSettings.current.themeSettings.errorScreenTextColor,
            subtitleColor = localSettings.current.themeSettings.errorScreenTextColor,
        )
    }
}
