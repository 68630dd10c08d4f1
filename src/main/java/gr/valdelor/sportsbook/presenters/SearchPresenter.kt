/*
 * Runs a search screen. Typing a non-empty query fetches search results for the encoded text, and
 * an empty query loads top events from the home page instead; each outcome goes to the view along
 * with loader and empty-message toggles. Taps on results are turned into serialized presentation
 * actions and handed to the handleAction callback. Most interactions also send analytics tagged
 * with the shared searchTerm and numOfResults. All coroutines run in presenterScope, which
 * onDestroy cancels, while onStart and onStop register and unregister this presenter as the view's
 * listener.
 */
package gr.valdelor.sportsbook.presenters

import arch.states.NetworkState
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.search.SearchAnalytics
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.SerializerHelper
import common.views.search.SearchContract.SearchFragmentViewInterface
import common.views.search.SearchContract.SearchFragmentViewListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction
import gr.valdelor.sportsbook.models.actions.PresentSportAction
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface
import gr.valdelor.sportsbook.search.SearchResultsHelper
import gr.valdelor.sportsbook.search.SearchResultsNetworkState
import gr.valdelor.sportsbook.search.SportPickerUIModel
import gr.valdelor.sportsbook.viewModels.SearchResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SearchPresenter @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val analyticsEngine: AnalyticsEngine,
    private val searchResultsHelper: SearchResultsHelper,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val sportsbookFlow: SportsbookFlowInterface,
    @Assisted private val handleAction: (deepLink: String) -> Unit,
    @Assisted private val view: SearchFragmentViewInterface
) : SearchFragmentViewListener {

    @AssistedFactory
    interface SearchPresenterFactory {
        fun create(
            sportsbookFlow: SportsbookFlowInterface,
            view: SearchFragmentViewInterface,
            handleAction: (deepLink: String) -> Unit
        ): SearchPresenter
    }

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope or its siblings, and the
     * main dispatcher keeps every view call inside the coroutines on the main thread.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Search fetches and top-events fetches share this job, so each keystroke cancels whichever
     * request is still pending before starting the next one.
     */
    private var searchJob: Job? = null
    /**
     * Tab selection has its own job, so switching sport tabs does not cancel a search fetch, and a
     * new search does not cancel a tab switch.
     */
    private var listJob: Job? = null
    /**
     * This is updated on every keystroke, even when encoding fails, and analytics events read it
     * as the current term.
     */
    private var searchTerm = ""
    /**
     * Only a finished search fetch sets this. Loading top events and switching tabs leave the
     * previous count in place.
     */
    private var numOfResults = 0

    /**
     * The recycler view is set up before the first data arrives, and the empty initial query makes
     * the screen start on top events.
     */
    init {
        view.setupRecyclerView()
        onSearchTyped("")
    }

    fun onStart() {
        view.registerCommonListener(this)
    }

    fun onStop() {
        view.unregisterCommonListener(this)
    }

    /**
     * The "Closed" cancel event is sent on every destroy. Once the scope is cancelled, later
     * launches start already cancelled, so the presenter cannot be reused.
     */
    fun onDestroy() {
        analyticsEngine.send(SearchAnalytics.getSearchCancelledEvent(searchTerm, "Closed", numOfResults))
        presenterScope.cancel()
    }

    /**
     * If H.encodeQuery returns null for a non-empty query, nothing else happens: no loader
     * appears, no job is cancelled, and the old results stay on screen.
     */
    override fun onSearchTyped(query: String) {
        searchTerm = query

        if (hasTyped(query)) {
            val searchQuery = H.encodeQuery(query)
            if (searchQuery != null) {
                view.showLoader(true)
                setSearchResults(searchQuery)
            }
        } else {
            view.clearData()
            view.showEmptyMessage(false)
            view.showLoader(true)
            setTopEventsResults()
        }
    }

    override fun onSearchClicked(query: String) = view.hideKeyboard()

    override fun onBackButtonPressed() {
        view.hideKeyboard()
        sportsbookFlow.navigateBack(true)
    }

    override fun onResultsListTouched() = view.hideKeyboard()

    override fun onSearchCleared() = analyticsEngine.send(SearchAnalytics.getSearchCancelledEvent(searchTerm,  "Deleted", numOfResults))

    override fun onSportTabClicked(sportId: String) = analyticsEngine.send(SearchAnalytics.getTabClickedEvent(sportId, searchTerm))

    override fun onAddToBetslip(sportId: String) = analyticsEngine.send(SearchAnalytics.getAddToBetslipEvent(sportId, searchTerm))

    /**
     * The serialized action string is what handleAction receives as its deepLink argument. The
     * keyboard is hidden before navigation starts.
     */
    override fun goToSport(sid: String?, stitle: String?) {
        view.hideKeyboard()
        val action = PresentSportAction(
                2,
                sid,
                stitle
        )
        val serializedAction: String = SerializerHelper.getInstance().serialize(action)
        handleAction(serializedAction)
        analyticsEngine.send(SearchAnalytics.goToSportClicked(searchTerm))
    }

    override fun goToMarket(eid: String?, ms: String?, isLive: Boolean) {
        view.hideKeyboard()
        val action = PresentEventAction(
                1,
                eid,
                ms,
                isLive
        )
        val serializedAction: String = SerializerHelper.getInstance().serialize(action)

        handleAction(serializedAction)
        analyticsEngine.send(SearchAnalytics.goToMarketClicked(searchTerm))
    }
    /**
     * Unlike goToMarket, no market argument is passed and sportId is assigned after construction.
     * Analytics are sent only when sendAnalytics is true, with a null sportId reported as an empty
     * string.
     */
    override fun goToEvent(eid: String?, sportId: String?, isLive: Boolean, sendAnalytics: Boolean) {
        view.hideKeyboard()
        val action = PresentEventAction(
                1,
                eid,
                isLive
        )
        action.sportId = sportId
        val serializedAction: String = SerializerHelper.getInstance().serialize(action)

        handleAction(serializedAction)
        if (sendAnalytics) {
            analyticsEngine.send(SearchAnalytics.goToEventClicked(searchTerm))
            analyticsEngine.send(SearchAnalytics.getEventClickedEvent(sportId.orEmpty(), searchTerm))
        }
    }

    /**
     * goToClass puts rid in the fourth argument and leaves the fifth empty, while goToType does
     * the reverse and puts tid in the fifth.
     */
    override fun goToClass(sid: String?, stitle: String?, rid: String?) {
        view.hideKeyboard()
        val action = PresentLeagueAction(
                22,
                sid, stitle,
                rid,
                ""
        )
        val serializedAction: String = SerializerHelper.getInstance().serialize(action)
        handleAction(serializedAction)
        analyticsEngine.send(SearchAnalytics.goToClassClicked(searchTerm))
    }

    override fun goToType(sid: String?, stitle: String?, tid: String?) {
        view.hideKeyboard()
        val action = PresentLeagueAction(
                0,
                sid,
                stitle,
                "",
                tid
        )

        val serializedAction: String = SerializerHelper.getInstance().serialize(action)

        handleAction(serializedAction)
        analyticsEngine.send(SearchAnalytics.goToTypeClicked(searchTerm))
    }

    override fun showMoreResults() {
        analyticsEngine.send(SearchAnalytics.getViewMoreEvent(numOfResults))
    }

    override fun logResultClick(viewModel: SearchResultViewModel, sportId: String?, headerTitle: String?) {
        analyticsEngine.send(SearchAnalytics.getResultClickEvent(viewModel, sportId.orEmpty(), numOfResults, headerTitle.orEmpty(), searchTerm))
    }

    /**
     * Any non-empty string counts, so a query of only spaces such as " " still triggers a search.
     */
    private fun hasTyped(newText: String): Boolean {
        return newText.length > 0
    }

    /**
     * Error and Empty both reset the count to 0 and show the empty message. SuccessV1 counts
     * data.results, and SuccessV2 counts the list itself, so a SuccessV2 with 3 items sets
     * numOfResults to 3. Any other state leaves the view data as it is, but the loader is hidden
     * in every case.
     */
    private fun setSearchResults(query: String) {
        searchJob?.cancel()
        searchJob = presenterScope.launch {
            val result = searchResultsHelper.fetchSearchResults(query)
            if (result == SearchResultsNetworkState.Error || result == SearchResultsNetworkState.Empty) {
                numOfResults = 0
                view.clearData()
                view.showEmptyMessage(true)
            } else if (result is SearchResultsNetworkState.SuccessV1) {
                numOfResults = result.data.results.size
                view.setResultData(result.data)
                view.showEmptyMessage(false)
            } else if (result is SearchResultsNetworkState.SuccessV2) {
                numOfResults = result.data.size
                view.setV2ResultData(result.data)
                view.showEmptyMessage(false)
            }
            view.showLoader(false)
        }
    }

    private fun setTopEventsResults() {
        searchJob?.cancel()
        searchJob = presenterScope.launch {
            // The class's simple name is passed as the request tag.
            val result = networkServiceController.fetchHomePageWith2MinuteCache(javaClass.simpleName)
            // When the data is non-null it is always handed to the view, even if topEvents turns
            // out to be null or empty, in which case the empty message is shown as well. A failure
            // does not clear the list here, because onSearchTyped already cleared it on this path.
            if (result is NetworkState.Success && result.data != null) {
                view.setTopEvents(result.data)
                if (result.data?.topEvents.isNullOrEmpty()) {
                    view.showEmptyMessage(true)
                }
            } else {
                view.showEmptyMessage(true)
            }
            view.showLoader(false)
        }
    }

    /**
     * Tab analytics are logged and the new list is shown only when the first element of the
     * returned list is a SportPickerUIModel. An empty list or any other first element leaves the
     * view unchanged.
     */
    override fun onResultSportTabClicked(sportPosition: Int) {
        listJob?.cancel()
        listJob = presenterScope.launch {
            val result = searchResultsHelper.selectSport(sportPosition)
            when (val header = result.getOrNull(0)) {
                is SportPickerUIModel -> {
                    onSportTabClicked(header.selectedSportId)
                    view.setV2ResultData(result)
                }
            }
        }
    }
}
