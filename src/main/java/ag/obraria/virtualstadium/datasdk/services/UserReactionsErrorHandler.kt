/*
 * Handles a failed user-reactions request by logging its message and passing the error to the
 * channel's invalid-channel check.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

internal class UserReactionsErrorHandler(
    private val channel: ChatChannelImpl
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        Napier.e("Failed to get user reactions: ${error.message}")
        channel.checkIfInvalidChannel(error)
    }
}
