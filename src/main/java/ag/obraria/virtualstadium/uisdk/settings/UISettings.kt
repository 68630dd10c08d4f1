/*
 * Groups the theme, font family, custom icons and remaining options into one immutable settings
 * value.
 */
package ag.obraria.virtualstadium.uisdk.settings

import androidx.compose.ui.text.font.FontFamily

data class UISettings(
    val themeSettings: ThemeSettings,
    val fontFamily: FontFamily,
    val customIcons: IconsSettings,
    val otherSettings: OtherSettings,
)
