/*
 * Runs a search through the network controller and sorts the outcome into Empty, Error, a V1 view
 * model or a V2 list of UI models. A V2 response is cached in dto and the sport selection is
 * reset, and only then is the list built. selectSport later rebuilds the list from that cached dto
 * with a new selection. So selectSport should follow a V2 fetch, or it maps the default empty dto.
 * The list is built on the default dispatcher.
 */
package gr.valdelor.sportsbook.search

import arch.states.NetworkState
import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.views.search.SearchContract
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.SearchResultsDto
import javax.inject.Inject
import kotlinx.coroutines.withContext

@OpenClassTesting
class SearchResultsHelper @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val dispatcherProvider: DispatcherProvider
) : SearchContract.SearchResults {

    private var dto = SearchResultsDto()
    private var state = SearchResultsState()

    override suspend fun fetchSearchResults(query: String): SearchResultsNetworkState {
        return when(val searchResults = networkServiceController.search(query)) {
            is NetworkState.Success -> {
                val searchResultsDto = searchResults.data

                // A null body and a body with no results both count as Empty, before the version
                // is checked.
                if (searchResultsDto == null || searchResultsDto.results.isEmpty()) {
                    SearchResultsNetworkState.Empty
                } else if (searchResultsDto.version == SearchVersion.V1.versionNumber) {
                    // V1 results are wrapped directly and are not cached in dto or state.
                    SearchResultsNetworkState.SuccessV1(SearchResultsViewModel(searchResultsDto))
                } else {
                    dto = searchResultsDto
                    // A new V2 response starts back at sport position 0, so a selection from an
                    // earlier query does not carry over.
                    state = SearchResultsState()
                    val list = mapSearchResults()
                    SearchResultsNetworkState.SuccessV2(list)
                }
            }
            else -> {
                // Any NetworkState other than Success becomes Error.
                SearchResultsNetworkState.Error
            }
        }

    }

    override suspend fun mapSearchResults(): List<SearchV2ResultUIModel> =
        withContext(dispatcherProvider.defaultDispatcher) {
            val list = mutableListOf<SearchV2ResultUIModel>()
            // The list holds only the sport picker; noOfResults is the total count of the cached
            // results, e.g. 12 results give 12.
            list.add(
                SportPickerUIModel(
                    sportsMetaDto = dto.sportsMeta,
                    selectedSport = state.sportPosition,
                    noOfResults = dto.results.size
                )
            )
            list
        }


    override suspend fun selectSport(sportPosition: Int): List<SearchV2ResultUIModel> {
        // Only the selection changes; dto stays the one cached by the last V2 fetch.
        state = state.copy(sportPosition = sportPosition)
        return mapSearchResults()
    }

}
