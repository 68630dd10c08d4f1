/*
 * Flags a history entry as updated after its question changes, closing answers only for
 * PREDICTIONS questions and keeping canAnswer for every other type.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.LeaderboardHistory
import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.QuestionType

internal class QuestionUpdateTransform(private val question: Question) : (LeaderboardHistory) -> LeaderboardHistory {
    override operator fun invoke(history: LeaderboardHistory): LeaderboardHistory = history.copy(
        canAnswer = if (question.type == QuestionType.PREDICTIONS) false else history.canAnswer,
        updated = true
    )
}
