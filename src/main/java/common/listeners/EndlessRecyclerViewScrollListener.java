/*
 * Asks for the next page when the last visible row of a linear list nears the end, counting pages
 * from startingPageIndex and using the item count seen after the last load to tell when a load has
 * finished.
 */
package common.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 2;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 0;
    private int itemsAdded = 0;
    private int maxSize = -1;
    private int pageSize = 5;
    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Clears the max size limit too, but keeps the page number and loading flag, unlike
     * resetState.
     */
    public void resetTotalItemCount(){
        this.previousTotalItemCount = 0;
        this.maxSize = -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();
        if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // A shrunken count means the list was replaced; page numbering restarts, and an empty list
        // is marked as loading so its first growth counts as a finished load.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) { this.loading = true; }
        }
        if (totalItemCount > previousTotalItemCount) {
            itemsAdded = totalItemCount - previousTotalItemCount;
            if (loading) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // With 15 items this fires from position 14; position 0 never fires, nor does a non-linear
        // layout, which leaves the position at 0.
        if (!loading && lastVisibleItemPosition > 0 && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // With pageSize 5, a load that added 3 items (3 + 1 < 5) is taken as the last page.
            if((maxSize != -1 && totalItemCount >= maxSize) || itemsAdded + 1 < pageSize) return;
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
