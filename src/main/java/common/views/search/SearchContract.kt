/*
 * Groups the search screen's contracts. SearchResults is a suspend-based source that fetches, maps
 * and narrows results by sport. SearchFragmentViewListener carries user actions out of the view.
 * SearchResultViewListener reports result-tab taps. SearchFragmentViewInterface is the observable
 * view base that is driven with data and loader state.
 */
package common.views.search

import common.views.common.BaseObservableView

import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.search.SearchResultsNetworkState
import gr.valdelor.sportsbook.search.SearchResultsViewModel
import gr.valdelor.sportsbook.search.SearchV2ResultUIModel
import gr.valdelor.sportsbook.viewModels.SearchResultViewModel

interface SearchContract {

    interface SearchResults {
        /**
         * A suspend function, so it must be called from a coroutine. It may return null instead of
         * a network state.
         */
        suspend fun fetchSearchResults(query: String): SearchResultsNetworkState?

        suspend fun mapSearchResults(): List<SearchV2ResultUIModel>?

        suspend fun selectSport(sportPosition: Int): List<SearchV2ResultUIModel>?
    }

    interface SearchFragmentViewListener {
        fun onBackButtonPressed()
        fun onSportTabClicked(sportId: String)
        fun onSearchTyped(query: String)
        fun logResultClick(viewModel: SearchResultViewModel, sportId: String?, headerTitle: String?)
        fun onSearchClicked(query: String)
        fun goToSport(sid: String?, stitle: String?)
        fun goToType(sid: String?, stitle: String?, tid: String?)
        fun goToClass(sid: String?, stitle: String?, rid: String?)
        fun goToMarket(eid: String?, ms: String?, isLive: Boolean)
        /**
         * sendAnalytics defaults to true, so a caller must pass false to navigate without sending
         * analytics.
         */
        fun goToEvent(eid: String?, sportId: String?, isLive: Boolean, sendAnalytics: Boolean = true)
        fun showMoreResults()
        fun onAddToBetslip(sportId: String)
        fun onSearchCleared()
        fun onResultsListTouched()
        /**
         * Takes a tab position, while onSportTabClicked takes a sport id string.
         */
        fun onResultSportTabClicked(sportPosition: Int)
    }

    interface SearchResultViewListener {
        fun onResultSportTabClicked(tabPosition: Int)
    }

    abstract class SearchFragmentViewInterface : BaseObservableView<SearchFragmentViewListener, Void>() {
        abstract fun showEmptyMessage(show: Boolean)
        abstract fun setTopEvents(homeDto: HomeDto)
        abstract fun showLoader(show: Boolean)
        abstract fun setResultData(results: SearchResultsViewModel)
        /**
         * Takes ready-mapped SearchV2ResultUIModel items, the type that
         * SearchResults.mapSearchResults and selectSport return.
         */
        abstract fun setV2ResultData(results: List<SearchV2ResultUIModel>)
        abstract fun setupRecyclerView()
        abstract fun clearData()
    }
}
