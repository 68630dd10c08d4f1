/*
 * Sends a prediction-result notification that carries the correct answer's text and the question's
 * subject, marks the result notified and shows points after 14.5 seconds. Without a question
 * notification, nothing happens.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.notifications.NotificationType
import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.QuestionAnswer

internal fun PredictionsRepoImpl.notifyCorrectAnswer(
    question: Question,
    correctAnswer: QuestionAnswer,
    questionId: String
) {
    question.notification?.copy(
        text = correctAnswer.text,
        subject = question.subject
    )?.let {
        inAppNotificationsService.notifyPrediction(
            it,
            question.id,
            NotificationType.PredictionResult,
            question.eventId
        )
        setResultNotified(questionId)
        showPoints(it.points, 14500L)
    }
}
