/*
 * Sends a user's notification preference for a campaign to the bonus service controller and
 * reduces the outcome to a Boolean that reports whether the call succeeded.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SetNotificationPreferenceUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(enabled: Boolean, campaignId: Int, type: Int): Boolean =
        withContext(dispatcherProvider.ioDispatcher) {
        // The Ints are sent as decimal strings, so campaignId 42 becomes "42". The Error's
        // exception is discarded, so callers see only false.
        return@withContext when (networkServiceController.setNotificationPreference(enabled = enabled, campaignId = campaignId.toString(), type = type.toString())) {
            is NetworkState.Success -> true
            is NetworkState.Error -> false
        }
    }
}
