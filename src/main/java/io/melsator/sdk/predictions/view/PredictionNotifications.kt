package io.melsator.sdk.predictions.view

import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType

/** The notification types of questions the user answers: predictions, polls and trivia. */
private val predictionTypes = setOf(NotificationType.Prediction, NotificationType.Poll, NotificationType.Trivia)

/** True when notifications holds exactly one notification and it is a question to answer. */
fun hasSinglePredictionNotification(notifications: List<Notification>): Boolean =
    notifications.singleOrNull()?.type in predictionTypes
