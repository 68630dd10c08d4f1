package io.melsator.sdk.main

import io.melsator.common.extensions.visible
import io.melsator.sdk.predictions.leaderboard.PredictionsBalanceView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Shows the predictions balance view after a short delay.
 * Only shows if the scope is still active when the coroutine resumes.
 */
internal suspend fun CoroutineScope.showPredictionPointsDelayed(
    view: PredictionsBalanceView,
    fragment: MelsaTorFragment
) {
    // Cancelling the scope during these 200 ms throws here, so nothing is shown.
    delay(200L)
    // Keeps the view hidden if the scope is no longer active.
    if (isActive) {
        view.visible()
        fragment.checkTooltipUpdates()
    }
}
