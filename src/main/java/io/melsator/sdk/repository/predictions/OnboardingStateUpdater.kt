/*
 * Decides whether prediction onboarding is shown, first sending the game-end notification when
 * onboarding is explicitly disabled for a logged-in user who has already passed it.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.common.utils.SLRLog
import kotlinx.coroutines.CoroutineScope

internal class OnboardingStateUpdater(
    private val isOnboardingEnabled: Boolean?,
    private val impl: PredictionsRepoImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (isOnboardingEnabled == false &&
                impl.isOnboardingPassed() &&
                impl.isUserLoggedIn()
            ) {
                impl.inAppNotificationsService.notifyPredictionGameEnd(impl.gamesSettings?.onboardingNotification)
            }
            // Only a null flag triggers the repository check; an explicit true or false is used as
            // given.
            val onBoardingEnabled = isOnboardingEnabled ?: impl.checkOnBoardingEnabled()
            impl.showOnboarding(onBoardingEnabled)
        } catch (e: Throwable) {
            SLRLog.w("PredictionsRepoImpl", "updatePredictions", e)
        }
    }
}
