/*
 * Builds a fresh LeadersPagingSource each time the paging library asks for one, wired to a
 * LeaderboardPageLoader with the same friend ids and page size.
 */
package io.melsator.sdk.repository.predictions

import androidx.paging.PagingSource
import io.melsator.sdk.model.predictions.LeaderboardLeader
import io.melsator.sdk.repository.predictions.pagingsource.LeadersPagingSource

internal class LeaderboardPagingSourceFactory(
    private val friendsIds: List<String>?,
    private val pageSize: Int,
    private val impl: PredictionsRepoImpl,
) : () -> PagingSource<Int, LeaderboardLeader> {
    override operator fun invoke(): PagingSource<Int, LeaderboardLeader> =
        LeadersPagingSource(
            friendsIds.isNullOrEmpty(),
            pageSize,
            LeaderboardPageLoader(friendsIds, pageSize, impl)
        )
}
