package gr.valdelor.sportsbook.ui.pagination

/**
 * Requests pages as the scroll position advances. Each request must be closed with requestFinished
 * before another can start.
 */
interface KaizenPagination {
	/**
	 *  Resets the pagination to the initial state.
	 * @param list a list that is cleared when the pagination is reset, if given.
	 */
	fun <T>resetPagination(list: MutableList<T>? = null)

	/**
	 *  It should be called when the scroll position changes.
	 * @param position The index of the last item currently visible.
	 */
	fun onChangeScrollPosition(position: Int)

	//  Marks the current request as finished and clears the loading state
	fun requestFinished()

	//  To fetch the last page when there is a network error.
	fun fetchLastPageAfterNetworkError()

}
