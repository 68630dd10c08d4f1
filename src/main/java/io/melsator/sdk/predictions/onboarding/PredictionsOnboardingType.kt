package io.melsator.sdk.predictions.onboarding

/** Where the predictions onboarding was opened from; passed to it as a navigation argument. */
enum class PredictionsOnboardingType {
    MENU,
}
