@file:JvmName("UISettingsKt")

package ag.obraria.virtualstadium.uisdk.settings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The UI settings of the chat component, provided by ChatComponent around its content; reading it
 * outside that content is an error.
 */
val LocalSettings: ProvidableCompositionLocal<UISettings> = staticCompositionLocalOf {
    error("No UISettings provided: LocalSettings is read outside ChatComponent")
}
