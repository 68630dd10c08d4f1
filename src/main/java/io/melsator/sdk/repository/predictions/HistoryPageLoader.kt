/*
 * Adapts PredictionsRepoImpl.loadHistoryItems into a page-number function that requests thirty
 * history items per page.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.LeaderboardHistory

internal class HistoryPageLoader(private val impl: PredictionsRepoImpl) : suspend (Int) -> List<LeaderboardHistory> {
    override suspend operator fun invoke(page: Int): List<LeaderboardHistory> =
        impl.loadHistoryItems(page, 30)
}
