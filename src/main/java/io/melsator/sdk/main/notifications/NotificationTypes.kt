package io.melsator.sdk.main.notifications

import io.melsator.sdk.model.notifications.NotificationType

/**
 * The five question-like types, of which one is shown at a time; onboarding and game-end
 * notifications are not among them.
 */
fun isLikePrediction(type: NotificationType): Boolean = type in listOf(
    NotificationType.Poll,
    NotificationType.Trivia,
    NotificationType.Prediction,
    NotificationType.Factoid,
    NotificationType.FactoidTweet,
)
