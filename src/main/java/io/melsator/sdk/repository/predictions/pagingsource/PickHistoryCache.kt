/*
 * Keeps the first page of pick history in memory so HistoryPagingSource can serve page 0 without
 * loading. Callers can prepend or edit items in place. clear(), or an update for a missing
 * question, drops the cache so the next load fetches again.
 */
package io.melsator.sdk.repository.predictions.pagingsource

import io.melsator.sdk.model.predictions.LeaderboardHistory

internal class PickHistoryCache(private val pageSize: Int) {
    private var firstPageCache: MutableList<LeaderboardHistory>? = null
    val firstPage: List<LeaderboardHistory>?
        get() {
            val list = firstPageCache
            // addFirstPage keeps every item it is given, so reads trim the list to pageSize.
            return if (list != null && list.size > pageSize)
                list.subList(0, pageSize)
            else
                list
        }

    fun putFirst(item: LeaderboardHistory) {
        // Does nothing until a first page is cached. When the list is full, the last item is
        // dropped before the new one is prepended.
        firstPageCache?.let {
            if (it.size == pageSize)
                it.removeLast()
            it.add(0, item)
        }
    }

    fun update(questionId: String, updateItem: (LeaderboardHistory) -> LeaderboardHistory) {
        firstPageCache?.let {
            val itemIndex = it.indexOfFirst { item -> item.questionId == questionId }
            if (itemIndex != -1)
                it[itemIndex] = updateItem(it[itemIndex])
            else
                clear()
        }
    }

    fun addFirstPage(items: List<LeaderboardHistory>) {
        firstPageCache = items.toMutableList()
    }

    fun clear() {
        firstPageCache = null
    }
}
