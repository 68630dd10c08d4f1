/*
 * Adds a one-time notice to the base paging listener. Once the adapter holds at least the max
 * size, onAllDataLoaded fires once; resetTotalItemCount clears both the size and the flag.
 */
package gr.valdelor.sportsbook.ui.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * common.listeners.EndlessRecyclerViewScrollListener's paging, which also reports once, through
 * onAllDataLoaded, when the list has reached the size set with setMaxSize.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : common.listeners.EndlessRecyclerViewScrollListener(layoutManager) {

    /**
     * -1 means no max size has been set, so the notice cannot fire.
     */
    private var maxSize = -1
    private var allDataLoadedReported = false

    abstract fun onAllDataLoaded()

    override fun setMaxSize(maxSize: Int) {
        super.setMaxSize(maxSize)
        this.maxSize = maxSize
    }

    override fun resetTotalItemCount() {
        super.resetTotalItemCount()
        maxSize = -1
        allDataLoadedReported = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This is checked only on scroll, so the notice comes on the first scroll that finds the
        // list full.
        if (maxSize != -1 && layoutManager.itemCount >= maxSize && !allDataLoadedReported) {
            allDataLoadedReported = true
            onAllDataLoaded()
        }
    }
}
