package io.melsator.sdk.model.notifications

/**
 * The kind of an in-app notification. Stored by name (Converters); a name that is not listed here
 * reads back as Unset.
 */
enum class NotificationType {
    Unset,
    Prediction,
    PredictionResult,
    PredictionOnboarding,
    PredictionGameEnd,
    Poll,
    Trivia,
    Factoid,
    FactoidTweet,
}
