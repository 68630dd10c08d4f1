package gr.valdelor.sportsbook.ui.pagination

import common.constants.OpenClassTesting

/**
 * A custom Kaizen pagination implementation
 * @param pageSize Page size to request data and load items
 * @param itemsToPrepareNextCall It is the minimum number of not visible items before triggering calling the next page
 * - if 0 then the next page will be fetched only when we reach the last item
 * @param onRequestMoreData is the [KaizenPaginationImpl]callback to fetch data for the requested page.
 * @param onLoading is the [KaizenPaginationImpl]callback notified when the loading state changes
 */

@OpenClassTesting
class KaizenPaginationImpl(
    private val pageSize: Int = 10,
    private val itemsToPrepareNextCall: Int = 0,
    private val onRequestMoreData: (Int) -> Unit,
    private val onLoading: (Boolean) -> Unit,
) : KaizenPagination {


    /**
     * With prefetching on, the list holds one extra loading row, so the expected size grows by
     * one.
     */
    private val hasExtraLoadingItem: Boolean
        get() = itemsToPrepareNextCall != 0


    /**
     * While true, no further page is requested. Only requestFinished clears it.
     */
    private var loading = false

    //  This is the scroll position used to trigger the next call.
    private var scrollPosition: Int = 0

    private val initialPage = 1

    private var nextPage = initialPage

    //------- Public

    override fun <T>resetPagination(list: MutableList<T>?) {
        list?.clear()
        // With nextPage 0 the expected size is 0 or 1, so position 0 always passes shouldLoadNext.
        // The call below requests page 1 at once, unless a request is still loading.
        nextPage = 0;
        onChangeScrollPosition(0);
    }



    /*
	    The next page is loaded once scrollPosition is within
	    [itemsToPrepareNextCall] items of the end of the list.
	    - If [itemsToPrepareNextCall] is 0, the next page is triggered when we reach the last item.
	    - If we want to prefetch data in advance, use higher [itemsToPrepareNextCall] parameter.
     */
    override fun onChangeScrollPosition(position: Int) {
        scrollPosition = position
        loadNextPage()
    }

    /**
     * If this is skipped after a response, loading stays true and no later page is ever requested.
     */
    override fun requestFinished() {
        if (loading)
            updateLoadingState(false)
    }

    /**
     * Asks for the same page again, without incrementing it and without any scroll check.
     */
    override fun fetchLastPageAfterNetworkError() {
        reloadNextPage()
    }



    //----------Private


    private fun reloadNextPage() {
        if (!loading) {

            displayLoading()


            onRequestMoreData(nextPage)
        }
    }


    private fun loadNextPage() {

        if (shouldLoadNext() && !loading) {

            displayLoading()

            /*
            increments the page to fetch only new items from the request
             */

            incrementPage()

            onRequestMoreData(nextPage)
        }
    }

    private fun updateLoadingState(state: Boolean) {
        loading = state
        onLoading(state)
    }


    /**
     * onLoading fires only when the state actually changes, never twice for true.
     */
    private fun displayLoading() {
        if (!loading) {
            updateLoadingState(true)
        }
    }

    private fun shouldLoadNext(): Boolean =

        // This means that the next page will be called only when loading the last item
        if (itemsToPrepareNextCall == 0)
            /**
             * Example: pageSize 10, nextPage 2, itemsToPrepareNextCall 0 gives a size of 20, so
             * the load starts at position 19. With 3, the size is 21 and the load starts at
             * position 18.
             */
            scrollPosition >= currentListSize() - 1
        else
            scrollPosition >= (currentListSize() - itemsToPrepareNextCall)

    // normally this is the size of the list that we call the backend
    private fun loadedItemsWithoutLoadingItem(): Int = nextPage * pageSize

    // Using loading item the list must be 1 larger
    private fun loadedItemsWithLoadingItem(): Int = ((nextPage * pageSize) + 1)

    private fun currentListSize(): Int {
        return if (hasExtraLoadingItem) {
            return loadedItemsWithLoadingItem()
        } else
            loadedItemsWithoutLoadingItem()
    }

    // The page is incremented before it is requested (see loadNextPage()).
    private fun incrementPage() {
        nextPage++

    }
}
