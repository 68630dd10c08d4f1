/*
 * Holds chat settings in a state flow that starts empty and is filled by a fetch launched on
 * construction. The fetch runs on its own coroutine scope, which uses IO by default, and its
 * success callback replaces the flow value. SettingsUpdater can also overwrite the value through
 * the internal mutable flow.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asCommonStateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent

class SettingsProviderImpl(
    internal val clientProvider: ClientProvider,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    SettingsProvider,
    KoinComponent {

    private val scope = CoroutineScope(dispatcher)

    /**
     * Mutable stateFlow with SettingsProvider service state
     */
    internal val settingsFlow = MutableStateFlow(ChatSettings.empty)
    override val settings = settingsFlow.asCommonStateFlow()

    private fun fetchSettings(onSuccess: (ChatSettings) -> Unit) {
        scope.launch {
            SettingsFetchCoroutine(this@SettingsProviderImpl, onSuccess).fetchSettings()
        }
    }

    /**
     * Placed after scope and settingsFlow, so both exist before the fetch launches.
     */
    init {
        // Settings are fetched as soon as the provider is created
        fetchSettings { chatSettings ->
            settingsFlow.update { chatSettings }
        }
    }
}
