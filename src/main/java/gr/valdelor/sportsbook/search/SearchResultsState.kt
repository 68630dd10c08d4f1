/*
 * Selection state for V2 search results; sportPosition is the chosen sport tab and starts at 0.
 */
package gr.valdelor.sportsbook.search

data class SearchResultsState(
    val sportPosition: Int = 0
)
