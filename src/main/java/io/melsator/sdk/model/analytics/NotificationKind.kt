/*
 * Mirrors the in-app notification types as analytics kinds, and toKind maps each app type to the
 * constant of the same meaning, one to one.
 */
package io.melsator.sdk.model.analytics

import io.melsator.sdk.model.notifications.NotificationType as AppNotificationType

/**
 * UNSET is declared first, so it holds ordinal 0; one entry for each in-app notification type.
 */
public enum class NotificationKind {
  UNSET,
  PREDICTION,
  PREDICTION_RESULT,
  PREDICTION_ONBOARDING,
  PREDICTION_GAME_END,
  POLL,
  TRIVIA,
  FACTOID,
  FACTOID_TWEET,
}

/**
 * The when has no else branch, so a new app NotificationType constant stops this from compiling
 * until it is mapped here; for example, FactoidTweet gives FACTOID_TWEET.
 */
fun toKind(type: AppNotificationType): NotificationKind = when (type) {
    AppNotificationType.Unset -> NotificationKind.UNSET
    AppNotificationType.Prediction -> NotificationKind.PREDICTION
    AppNotificationType.PredictionResult -> NotificationKind.PREDICTION_RESULT
    AppNotificationType.PredictionOnboarding -> NotificationKind.PREDICTION_ONBOARDING
    AppNotificationType.PredictionGameEnd -> NotificationKind.PREDICTION_GAME_END
    AppNotificationType.Poll -> NotificationKind.POLL
    AppNotificationType.Trivia -> NotificationKind.TRIVIA
    AppNotificationType.Factoid -> NotificationKind.FACTOID
    AppNotificationType.FactoidTweet -> NotificationKind.FACTOID_TWEET
}
