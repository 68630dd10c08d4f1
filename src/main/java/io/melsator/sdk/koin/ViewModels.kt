package io.melsator.sdk.koin

import io.melsator.auth.ui.content.AuthPhoneViewModel
import io.melsator.auth.ui.content.AuthProfileViewModel
import io.melsator.sdk.calls.call.SybeMexViewModel
import io.melsator.sdk.main.MelsaTorViewModel
import io.melsator.sdk.main.popup.PopupViewModel
import io.melsator.sdk.predictions.PredictionsViewModel
import io.melsator.sdk.predictions.highlights.HighlightsViewModel
import io.melsator.sdk.predictions.leaderboard.LeaderboardViewModel
import io.melsator.sdk.predictions.onboarding.PredictionsOnboardingViewModel
import io.melsator.sdk.profile.settings.ProfileSettingsViewModel
import io.melsator.sdk.publicchat.PublicChatViewModel
import io.melsator.sdk.publicchat.PublicChatsViewModel
import io.melsator.sdk.statistics.StatisticsViewModel
import io.melsator.sdk.twitter.TweetViewModel
import io.melsator.sdk.twitter.view.internal.media.TweetPlayerViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

/**
 * Registers the SDK's view models. Koin builds one per owner (fragment or activity) through the
 * ViewModel machinery; constructor arguments come from the container, or from the parameters the
 * caller passes (such as SybeMexViewModel's topic id).
 */
internal fun Module.viewModels() {
    viewModelOf(::MelsaTorViewModel)
    viewModelOf(::PopupViewModel)
    viewModelOf(::SybeMexViewModel)
    viewModelOf(::PredictionsViewModel)
    viewModelOf(::PredictionsOnboardingViewModel)
    viewModelOf(::LeaderboardViewModel)
    viewModelOf(::HighlightsViewModel)
    viewModelOf(::StatisticsViewModel)
    viewModelOf(::ProfileSettingsViewModel)
    viewModelOf(::PublicChatViewModel)
    viewModelOf(::PublicChatsViewModel)
    viewModelOf(::TweetViewModel)
    viewModelOf(::TweetPlayerViewModel)
    viewModelOf(::AuthProfileViewModel)
    viewModelOf(::AuthPhoneViewModel)
}
