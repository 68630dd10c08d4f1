package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.HistoryStatus
import io.melsator.sdk.model.predictions.LeaderboardHistory

/**
 * A null isRight keeps the current status; true gives WON, false gives LOST.
 */
internal class SubmitStatusUpdate(private val isRight: Boolean?) : (LeaderboardHistory) -> LeaderboardHistory {

    // Keeps the first three properties, sets the status and resets the following flag to false.
    override fun invoke(history: LeaderboardHistory): LeaderboardHistory =
        history.copy(
            history.component1(),
            history.component2(),
            history.component3(),
            isRight?.let {
                if (it) HistoryStatus.WON else HistoryStatus.LOST
            } ?: history.status,
            false
        )
}
