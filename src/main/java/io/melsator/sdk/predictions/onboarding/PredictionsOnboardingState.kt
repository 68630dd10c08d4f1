package io.melsator.sdk.predictions.onboarding

import io.melsator.common.mvi.SLRViewEvent
import io.melsator.sdk.model.sdksettings.GamesSettings

/** State of the predictions onboarding: the game's onboarding content, null until loaded. */
internal data class PredictionsOnboardingState(
    val onboarding: GamesSettings.Onboarding? = null,
)

/** The onboarding content has loaded and the pages can be built. */
internal object OnboardingSettingsLoaded : SLRViewEvent

/** Onboarding is passed: the games screen opens. */
internal object NavigateToGames : SLRViewEvent

/** The icon of the game, shown in the overlay toolbar on the intro pages. */
internal val GamesSettings.Onboarding.overlayIcon: String
    get() = gameIcon
