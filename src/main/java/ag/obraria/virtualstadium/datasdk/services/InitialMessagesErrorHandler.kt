/*
 * Handles a failed initial message load. It logs the failure, then lets the channel decide whether
 * the error marks the channel invalid. Only when it doesn't is the message state's loading status
 * set to ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class InitialMessagesErrorHandler(private val channel: ChatChannelImpl) {
    suspend operator fun invoke(httpError: HttpError) {
        Napier.e("Requesting initial messages list FAILED")
        if (!channel.checkIfInvalidChannel(error = httpError)) {
            channel.messagesFlow.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
        }
    }
}
