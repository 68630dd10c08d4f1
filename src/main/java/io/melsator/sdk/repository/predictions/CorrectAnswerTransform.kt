/*
 * Marks a leaderboard history entry as settled once its question is resolved: the entry becomes
 * WON or LOST, can no longer be answered, and is flagged as updated.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.HistoryStatus
import io.melsator.sdk.model.predictions.LeaderboardHistory
import io.melsator.sdk.model.predictions.Question

internal class CorrectAnswerTransform(private val question: Question) :
    (LeaderboardHistory) -> LeaderboardHistory {
    override operator fun invoke(history: LeaderboardHistory): LeaderboardHistory {
        // WON needs at least one answer that is both correct and selected; an empty answer list or
        // no selected correct answer gives LOST.
        val correctAnswerSelected = question.answers.any { it.correct && it.selected }
        return history.copy(
            status = if (correctAnswerSelected) HistoryStatus.WON else HistoryStatus.LOST,
            canAnswer = false,
            updated = true
        )
    }
}
