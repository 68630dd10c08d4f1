package io.melsator.sdk.predictions.onboarding

import androidx.lifecycle.viewModelScope
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRShowLoading
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.invitecontacts.ShareInviteMessage
import io.melsator.sdk.model.sdksettings.GamesSettings
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.predictions.PredictionsRepo
import io.melsator.sdk.usecases.InviteTemplate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The predictions onboarding: its pages come from the game's settings. */
internal class PredictionsOnboardingViewModel(
    private val predictionsRepo: PredictionsRepo,
    analyticsRepo: AnalyticsRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<PredictionsOnboardingState>(PredictionsOnboardingState(), dispatcherProvider),
    AnalyticsRepo by analyticsRepo {

    val onboarding: GamesSettings.Onboarding?
        get() = currentState.onboarding

    /** Loads the onboarding content, waiting for the game settings when they have not come yet. */
    fun loadSettings() {
        viewModelScope.launch {
            _viewEvents.send(SLRShowLoading(true))
            val settings = predictionsRepo.gamesSettings ?: predictionsRepo.gamesSettingsFlow.filterNotNull().first()
            updateState { copy(onboarding = settings.onboarding) }
            _viewEvents.send(SLRShowLoading(false))
            _viewEvents.send(OnboardingSettingsLoaded)
        }
    }

    fun share(template: InviteTemplate) {
        _viewEvents.trySend(ShareInviteMessage(template.text))
    }

    /**
     * Marks onboarding passed; the games screen opens when the server accepts it. type is where the
     * onboarding was opened from (only the menu opens it now).
     */
    fun passOnboarding(type: PredictionsOnboardingType) {
        viewModelScope.launch {
            _viewEvents.send(SLRShowLoading(true))
            val result = predictionsRepo.passOnboarding()
            _viewEvents.send(SLRShowLoading(false))
            result.consume { passed -> if (passed) _viewEvents.send(NavigateToGames) }
        }
    }
}
