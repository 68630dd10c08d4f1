/*
 * Holds the home screen's state. It passes through the bets-of-day and sports flows owned by their
 * use cases and loads the pre-event home page into a Loading/Success/Error state. It also merges
 * the sports flow with polled highlights into one combined state. Each time the combined flow
 * emits, it rewrites a cached snapshot of filtered sports, filtered highlights and the event total
 * under filterLock. The sports picker model and the tab analytics read that snapshot, so they see
 * empty data until observeHighlightsAndLiveSports has a collector and has emitted.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.utils.common.NavigationHelper
import arch.states.UiState
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent
import common.helpers.analytics.screenview.ScreenViewAnalytics
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.HighlightsPollingManager
import gr.valdelor.sportsbook.homepage.sportspicker.SportsPickerUIModel
import gr.valdelor.sportsbook.homepage.usecase.HomeLitePreEventUseCase
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.live.danae.GetBetsOfDayUseCase
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.events.HighlightSportWithEventsDto
import gr.valdelor.sportsbook.state.HomeHotFragmentState
import gr.valdelor.sportsbook.state.HotFragmentState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Built only through ViewModelAssistedFactory, which takes no assisted arguments, so every
 * dependency comes from injection.
 */
class HomeFragmentViewModel @AssistedInject constructor(
    private val homeLitePreEventUseCase: HomeLitePreEventUseCase,
    private val getSportsUseCase: GetSportsUseCase,
    private val getBetsOfDayUseCase: GetBetsOfDayUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: LocalConfiguration,
    private val userHelper: SbCasinoUserHelper,
    private val networkServiceController: NetworkServiceControllerIf,
    private val analyticsEngine: AnalyticsEngine,
    private val navigationHelper: NavigationHelper
) : ViewModel() {

    companion object {
        /**
         * Upper bound on the total number of highlight event ids that filterHighlights keeps,
         * summed over all sports.
         */
        const val MAX_EVENTS = 5
        /**
         * Replay expiration in milliseconds for WhileSubscribed. Upstream stops as soon as the
         * last collector leaves, and the cached value resets to Loading 2000 ms later.
         */
        private const val COROUTINE_CACHE_EXPIRATION = 2000L
    }

    /**
     * Assigned in init straight from the use cases, so this ViewModel re-exposes their flows and
     * does not own them.
     */
    val betsOfDay: SharedFlow<UiState<List<BetAdDto>>>
    val sportsData: StateFlow<UiState<SportsWithStatus>>

    /**
     * Starts as Loading, so the UI shows a loading state before the first fetchHomePage result
     * arrives.
     */
    private val _preEventsState: MutableStateFlow<UiState<HomeHotFragmentState>> = MutableStateFlow(UiState.Loading())
    val preEventsState: StateFlow<UiState<HomeHotFragmentState>> = _preEventsState

    /**
     * Built on first access. It is null when the server configuration has no
     * highlightsLiveEventConfig, which makes the polling calls no-ops. Polling runs in
     * viewModelScope, so it cannot outlive this ViewModel.
     */
    private val highlightsPollingManager: HighlightsPollingManager? by lazy {
        localConfiguration.serverConfiguration?.sportsbookPersonalisationConfig?.highlightsLiveEventConfig
            ?.let { highlightsLiveEventConfig ->
                HighlightsPollingManager(
                    dispatcherProvider,
                    highlightsLiveEventConfig,
                    userHelper,
                    networkServiceController,
                    viewModelScope
                )
            }
    }

    /**
     * Re-read on every access. It is null whenever the manager is null.
     */
    private val highlightsState: StateFlow<UiState<List<HighlightSportWithEventsDto>>>?
        get() = highlightsPollingManager?.highlightsState

    init {
        betsOfDay = getBetsOfDayUseCase.betsOfDay
        sportsData = getSportsUseCase.sportsData
    }

    /**
     * Guards filteredSports, filteredHighlights and totalNumberOfEvents. These are written from
     * the combine on the default dispatcher and read from UI-side callers.
     */
    private val filterLock = Any()
    private var filteredSports: SportsWithStatus? = null
    private var filteredHighlights: List<HighlightSportWithEventsDto> = emptyList()
    /**
     * Set from outside and only passed through into the sports picker model.
     */
    var favoriteCount: Int = 0
    /**
     * Total event count kept as a string, because SportsPickerUIModel takes it in that form.
     */
    var totalNumberOfEvents = ""

    class HighlightsAndSports(val highlights: List<HighlightSportWithEventsDto>, val sports: SportsWithStatus?)

    /**
     * Starts the two initial calls in separate coroutines, so they run concurrently with no
     * guaranteed order.
     */
    fun initialize() {
        getSport()
        getBetOfDay()
    }

    private fun getSport() {
        viewModelScope.launch {
            getSportsUseCase.initialCall()
        }
    }

    private fun getBetOfDay() {
        viewModelScope.launch {
            getBetsOfDayUseCase.initialCall()
        }
    }

    /**
     * Passes useDelay to both use cases; onHomeLayoutManagerError passes false.
     */
    fun unsubscribeAll(useDelay: Boolean) {
        getSportsUseCase.unsubscribe(useDelay)
        getBetsOfDayUseCase.unsubscribe(useDelay)
    }

    /**
     * With loading false, the current content stays visible during a refresh instead of being
     * replaced by Loading. The fetch runs on the IO dispatcher.
     */
    fun fetchHomePage(tag: String, useCache: Boolean, loading: Boolean) {
        if (loading) {
            _preEventsState.value = UiState.Loading()
        }
        viewModelScope.launch {
            withContext(dispatcherProvider.ioDispatcher) {
                when (val result = homeLitePreEventUseCase.fetchHomePreEventPage(tag, useCache)) {
                    is UiState.Success -> onFetchHomePageSuccess(result)
                    is UiState.Error -> _preEventsState.value = UiState.Error(result.exception)
                    is UiState.Loading -> _preEventsState.value = UiState.Loading()
                }
            }
        }
    }

    /**
     * Popular leagues are split into their own section only when the navigation helper asks for
     * reordering. Otherwise the first slot of the state is null and the whole HomeDto stays in the
     * second.
     */
    private fun onFetchHomePageSuccess(uiState: UiState.Success<HotFragmentState>) {
        val shouldReOrderPopularLeagues = navigationHelper.shouldReOrderPopularLeagues()
        _preEventsState.value = if (shouldReOrderPopularLeagues) {
            UiState.Success(reorderPopularLeagues(uiState.data?.homeDto))
        } else {
            UiState.Success(HomeHotFragmentState(null, uiState.data?.homeDto ?: HomeDto()))
        }
    }

    /**
     * Moves the popular leagues into a separate HomeDto and clears pl on a copy of the original.
     * For example, a HomeDto with three leagues becomes HomeDto(pl = those three) plus the same
     * DTO with pl = null. A null homeDto gives HomeDto(pl = null) and a default HomeDto.
     */
    private fun reorderPopularLeagues(homeDto: HomeDto?): HomeHotFragmentState {
        val popularLeagues = HomeDto(pl = homeDto?.popularLeagues?.toList())
        val homeHot = (homeDto?.copy(pl = null) ?: HomeDto())
        return HomeHotFragmentState(popularLeagues, homeHot)
    }

    fun startPollingForHighlights() {
        highlightsPollingManager?.startPollingForHighlights()
    }

    fun stopPollingForHighlights() {
        highlightsPollingManager?.stopPollingForHighlights()
    }

    /**
     * Each call builds a new StateFlow, so a caller should keep the returned flow rather than call
     * this again per collection. Without a polling manager the flow emits a single Error after
     * Loading.
     */
    fun observeHighlightsAndLiveSports(): StateFlow<UiState<HighlightsAndSports>> {
        val highlightsSnapshot = highlightsState ?: return flow<UiState<HighlightsAndSports>> {
            emit(UiState.Error(Exception("Null highlightsState")))
        }.stateIn(
            initialValue = UiState.Loading(),
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = COROUTINE_CACHE_EXPIRATION)
        )

        // When sports are Loading or Error, the cached snapshot is cleared by filtering nulls.
        // When sports succeed but highlights have not, sports are kept with an empty highlights
        // list.
        return sportsData.combine(highlightsSnapshot) { sportsState, highlightsState ->
            when (sportsState) {
                is UiState.Loading -> {
                    filterSportsAndHighlights(null, null)
                    UiState.Loading()
                }
                is UiState.Error -> {
                    filterSportsAndHighlights(null, null)
                    UiState.Error(sportsState.exception)
                }
                is UiState.Success -> when (highlightsState) {
                    is UiState.Success -> getUiStateBasedOnHighlightsAndSports(
                        filterSportsAndHighlights(
                            sportsState.data,
                            highlightsState.data
                        )
                    )
                    else -> getUiStateBasedOnHighlightsAndSports(
                        filterSportsAndHighlights(
                            sportsState.data,
                            emptyList()
                        )
                    )
                }
            }
        }.flowOn(dispatcherProvider.defaultDispatcher).stateIn(
            initialValue = UiState.Loading(),
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = COROUTINE_CACHE_EXPIRATION)
        )
    }

    /**
     * Replaces all three cached fields in one locked block, so readers never see sports and
     * highlights from different emissions. A null sportsData gives an empty list with
     * isInitialized false.
     */
    private fun filterSportsAndHighlights(
        sportsData: SportsWithStatus?,
        highlightsResponse: List<HighlightSportWithEventsDto>?
    ): HighlightsAndSports = synchronized(filterLock) {
        val sports = sportsData?.sports ?: emptyList()
        totalNumberOfEvents = getNumberOfEvents(sports)
        filteredSports = SportsWithStatus(sports, sportsData?.isInitialized ?: false)
        filteredHighlights = filterHighlights(filteredSports, highlightsResponse)
        HighlightsAndSports(filteredHighlights, filteredSports)
    }

    /**
     * A successful but empty or null sports list is reported as Loading, not Success.
     */
    private fun getUiStateBasedOnHighlightsAndSports(highlightsSportAndEventsSports: HighlightsAndSports): UiState<HighlightsAndSports> =
        if (highlightsSportAndEventsSports.sports?.sports?.isNullOrEmpty() != false) {
            UiState.Loading()
        } else {
            UiState.Success(highlightsSportAndEventsSports)
        }

    /**
     * Reads the cached snapshot, so it returns an empty sports list until the combined flow has
     * emitted a Success.
     */
    fun getSportsPickerAdapterUIModel(): SportsPickerUIModel = synchronized(filterLock) {
        val sports = filteredSports?.sports ?: emptyList()
        SportsPickerUIModel(totalNumberOfEvents, sports, favoriteCount, shouldHideHighlights())
    }

    /**
     * Position indexes the cached filtered sports. An out-of-range position returns without
     * sending anything.
     */
    fun sendScreenViewAnalyticsForTabChange(position: Int) {
        val sportId = (synchronized(filterLock) { filteredSports?.sports?.getOrNull(position) } ?: return).sportId
        analyticsEngine.send(
            ScreenViewAnalytics.getScreenViewAnalytic(
                ScreenViewPage.Home.Sports(sportId)
            )
        )
    }

    /**
     * A non-empty currentTag takes precedence over position. With the defaults (-1 and ""),
     * getOrNull yields null and the call sends nothing.
     */
    fun sendSportMenuAnalyticsForTabChange(position: Int = -1, currentTag: String = "") {
        val tagOrSportId = currentTag.ifEmpty {
            (synchronized(filterLock) { filteredSports?.sports?.getOrNull(position) } ?: return).sportId
        }

        analyticsEngine.send(
            LiveOverviewAnalyticsEvent.getSportsTabClickedEvent(
                tagOrSportId,
                AnalyticsPageType.HOME.fragmentName
            )
        )
    }

    /**
     * Recovers by dropping both subscriptions immediately, without delay, and then subscribing
     * again.
     */
    fun onHomeLayoutManagerError(e: Exception) {
        H.handleEx(e)
        unsubscribeAll(useDelay = false)
        H.Log(
            "SignalR",
            "Exception in LinearLayoutManager in HomeFragment"
        )
        subscribeAll()
    }

    /**
     * Highlights are hidden when they are not currently Success, or when none survived filtering
     * against the sports' event ids.
     */
    private fun shouldHideHighlights(): Boolean {
        return (highlightsState?.value !is UiState.Success) || filteredHighlights.isEmpty()
    }

    /**
     * Sums event counts over all sports, counting null sports or null event lists as zero. Sports
     * with 3 and 2 events give "5".
     */
    private fun getNumberOfEvents(sports: List<SportDto>?) = (sports?.sumOf {
        it?.events?.size ?: 0
    } ?: 0).toString()

    /**
     * Flattens every sport's events into their ids, dropping null events and null ids.
     */
    private fun getEventIds(sports: List<SportDto>?) =
        sports?.flatMap { it?.events ?: emptyList() }?.mapNotNull { it?.eventId } ?: emptyList()

    // Keeps at most MAX_EVENTS live highlight events in total, across all sports.
    private fun filterHighlights(
        filteredSports: SportsWithStatus?,
        highlightsResponse: List<HighlightSportWithEventsDto>?
    ): List<HighlightSportWithEventsDto> {
        // Ids of events present in the current sports data; a highlight id is kept only if it
        // appears here.
        val liveEventIds = getEventIds(filteredSports?.sports)

        if (highlightsResponse == null) return emptyList()

        var numberOfAddedHighlights = 0
        val filteredHighlights = mutableListOf<HighlightSportWithEventsDto>()

        // Trace with MAX_EVENTS 5: sport A has 4 matching ids and keeps all 4, sport B has 3
        // matching and keeps only its first, and sport C is skipped because the budget is already
        // spent.
        highlightsResponse.forEach { responseSports ->
            val validHighlightsIds: ArrayList<String>? =
                if (numberOfAddedHighlights < MAX_EVENTS) {
                    val validIdsList = arrayListOf<String>()

                    val responseEvents = responseSports.eventIds

                    // The labeled run lets return@highlightEventsLabel act as a break out of the
                    // inner forEach, leaving the outer loop running.
                    run highlightEventsLabel@{
                        responseEvents.forEach { eventId ->
                            if (numberOfAddedHighlights >= MAX_EVENTS) {
                                return@highlightEventsLabel
                            }

                            if (eventId in liveEventIds) {
                                validIdsList.add(eventId)
                                numberOfAddedHighlights++
                            }
                        }
                    }

                    validIdsList
                } else {
                    null
                }

            // A sport whose kept id list is empty or null produces no entry, so it is dropped from
            // the result.
            val filteredHighlight = validHighlightsIds?.let { getFilteredHighlight(it, responseSports) }
            if (filteredHighlight != null) {
                filteredHighlights.add(filteredHighlight)
            }
        }

        return filteredHighlights
    }

    /**
     * Returns a fresh DTO carrying only the sport and the kept ids, with every other field left at
     * its default. It returns null for an empty id list.
     */
    private fun getFilteredHighlight(
        highlightEventIds: ArrayList<String>,
        highlightResponseSport: HighlightSportWithEventsDto
    ): HighlightSportWithEventsDto? {
        return highlightEventIds.takeIf {
            it.isNotEmpty()
        }?.let {
            HighlightSportWithEventsDto().apply {
                sport = highlightResponseSport.sport
                eventIds = highlightEventIds
            }
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(): HomeFragmentViewModel
    }

    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check admits HomeFragmentViewModel or any of its supertypes, so the cast below
            // matches the requested class.
            if (!modelClass.isAssignableFrom(HomeFragmentViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return assistedFactory.create() as T
        }
    }

    /**
     * Used only by onHomeLayoutManagerError, to resubscribe after it has dropped both
     * subscriptions.
     */
    private fun subscribeAll() {
        getSportsUseCase.subscribe()
        getBetsOfDayUseCase.subscribe()
    }
}
