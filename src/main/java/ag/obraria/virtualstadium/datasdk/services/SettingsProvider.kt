/*
 * Exposes chat settings as a read-only state flow that always holds a current value.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

interface SettingsProvider {
    val settings: CommonStateFlow<ChatSettings>
}
