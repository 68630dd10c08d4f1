/*
 * Provides one companion function that writes a fixed error-level line through Napier when a chat
 * settings request fails.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError

import io.github.aakira.napier.Napier

class ChannelSettingsErrorLogger {
    companion object {
        fun logError(error: HttpError) {
            Napier.e("CHANNEL SETTINGS REQUEST FAILED")
        }
    }
}
