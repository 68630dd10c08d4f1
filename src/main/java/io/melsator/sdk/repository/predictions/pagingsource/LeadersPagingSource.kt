/*
 * Pages leaderboard leaders from key 0 through loadLeaders. Unless canLoadMore is set, each load
 * returns a page with no previous or next key, so paging stops after the first page.
 */
package io.melsator.sdk.repository.predictions.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.melsator.sdk.model.predictions.LeaderboardLeader

internal class LeadersPagingSource(
    private val canLoadMore: Boolean = false,
    private val pageSize: Int,
    private val loadLeaders: suspend (Int) -> List<LeaderboardLeader>
) : PagingSource<Int, LeaderboardLeader>() {
    override fun getRefreshKey(state: PagingState<Int, LeaderboardLeader>): Int? {
        // Finds the anchor page's own key from a neighbour key. For example, prevKey 2 gives 3,
        // and nextKey 4 gives 3.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderboardLeader> {
        val page = params.key ?: 0
        val data = loadLeaders(page)

        return LoadResult.Page(
            data = data,
            prevKey = if (canLoadMore && page != 0) page - 1 else null,
            nextKey = if (canLoadMore && data.size >= pageSize) page + 1 else null
        )
    }
}
