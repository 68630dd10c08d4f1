/*
 * Result of a search fetch: nothing found, a failure, a V1 view model, or V2 items for the
 * adapter.
 */
package gr.valdelor.sportsbook.search

sealed class SearchResultsNetworkState {

    object Empty : SearchResultsNetworkState()

    object Error : SearchResultsNetworkState()

    data class SuccessV1(
        val data: SearchResultsViewModel
    ) : SearchResultsNetworkState()

    data class SuccessV2(
        val data: List<SearchV2ResultUIModel>
    ) : SearchResultsNetworkState()
}
