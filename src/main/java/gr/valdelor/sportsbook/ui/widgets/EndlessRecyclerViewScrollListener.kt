package gr.valdelor.sportsbook.ui.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page (onLoadMore) when scrolling nears the end of the list, and reports once,
 * through onAllDataLoaded, when the list has reached the size set with setMaxSize.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true
    private var maxSize = -1
    private var allDataLoadedReported = false

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    abstract fun onAllDataLoaded()

    /** The number of items the full list has; -1 for unknown. */
    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
    }

    /** Starts counting over for a new list. */
    fun resetTotalItemCount() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
        maxSize = -1
        allDataLoadedReported = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        if (maxSize != -1 && totalItemCount >= maxSize) {
            if (!allDataLoadedReported) {
                allDataLoadedReported = true
                onAllDataLoaded()
            }
            return
        }
        if (!loading && lastVisibleItemPosition >= 0 && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 2
    }
}
