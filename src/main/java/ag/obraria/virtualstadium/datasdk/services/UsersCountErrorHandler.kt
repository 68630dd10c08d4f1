/*
 * Handles a failed channel-stats request by logging it as a users-count failure and passing the
 * error to the channel's invalid-channel check.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

internal class UsersCountErrorHandler(
    private val channel: ChatChannelImpl
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        Napier.e("Failed to get users count in the channel: ${error.message}")
        channel.checkIfInvalidChannel(error)
    }
}
