/*
 * Pages leaderboard history from key 0. Page 0 comes from PickHistoryCache when it is filled;
 * otherwise it is fetched and then cached. Later pages always call loadHistory.
 */
package io.melsator.sdk.repository.predictions.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.melsator.sdk.model.predictions.LeaderboardHistory

internal class HistoryPagingSource(
    private val cache: PickHistoryCache,
    private val pageSize: Int,
    private val loadHistory: suspend (Int) -> List<LeaderboardHistory>
) : PagingSource<Int, LeaderboardHistory>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderboardHistory> {
        val page = params.key ?: 0
        val data = if (page != 0)
            loadHistory(page)
        else
            cache.firstPage ?: loadHistory(page).also { items ->
                cache.addFirstPage(items)
            }

        return LoadResult.Page(
            data = data.toList(),
            prevKey = if (page == 0) null else page,
            nextKey = if (data.size >= pageSize) page + 1 else null
        )
    }

    /**
     * With no refresh key, a refresh reloads page 0, which comes from the cache if it is filled.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderboardHistory>): Int? = null
}
