/*
 * Fetches chat settings with the client's API key through ChatApi. A non-null response body goes
 * to a SettingsDtoMapper built around the callback. A failed response goes to
 * ChannelSettingsErrorLogger.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ChatSettings

import app.network.ChatApi

// Coroutine for fetching settings
class SettingsFetchCoroutine(
    private val settingsProvider: SettingsProviderImpl,
    private val callback: (ChatSettings) -> Unit
) {
    suspend fun fetchSettings() {
        val responseBody = ChatApi.getChatSettings(settingsProvider.clientProvider.apiKey)
        // The first lambda handles the success body, and a null body does nothing.
        responseBody.unwrap(
            { it?.let(SettingsDtoMapper(callback)::mapToSettings) },
            ChannelSettingsErrorLogger.Companion::logError
        )
    }
}
