/*
 * Lets other code replace the provider's current settings wholesale by writing its shared mutable
 * flow.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import kotlinx.coroutines.flow.update

class SettingsUpdater(private val settingsProvider: SettingsProviderImpl) {
    fun applySettings(chatSettings: ChatSettings) {
        settingsProvider.settingsFlow.update { chatSettings }
    }
}
