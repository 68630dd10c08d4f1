/*
 * Backs a live event details screen. initialize starts loading the event, and every successful
 * event state is passed to the visualizations use case. That use case's output is merged with
 * local UI flags into visualizationsState, with click handlers attached. Overview stats are read
 * from the helper and then kept current by a listener. Statistics clicks either toggle an inline
 * view, emit a one-off Action, or send a navigation request, and they turn off onboarding flags in
 * shared prefs. The remaining methods build analytics events and send them.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import arch.states.UiState
import common.helpers.AnalyticsEngine
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.chat.ChatAnalyticsEvent
import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import common.helpers.analytics.visualizations.VisualizationsAnalyticsEvent
import common.helpers.assets.GetLiveEventAssetsUseCase
import common.helpers.coroutines.DispatcherProvider
import common.interfaces.SelfDestructingSharedPrefsIf
import common.models.StatsUiModel
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsState
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsUseCase
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.OverviewStatDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveEventDetailsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val liveEventUseCase: GetEventUseCase,
    private val visualizationsUseCase: LiveEventVisualizationsUseCase,
    private val getLiveEventAssetsUseCase: GetLiveEventAssetsUseCase,
    private val liveDataHelper: LiveDataHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val navigationHelper: NavigationHelper,
    private val userHelper: SbCasinoUserHelper,
    private val sharedPrefs: SelfDestructingSharedPrefsIf,
) : ViewModel() {

    /**
     * One-off navigation requests, delivered to the screen through actions.
     */
    sealed interface Action {
        data class NavigateToStats(val url: String) : Action
    }

    /**
     * Has no replay and no buffer. An Action emitted while nothing collects actions is dropped, so
     * the screen must be collecting when a statistics click happens.
     */
    private val _actions = MutableSharedFlow<Action>()
    val actions = _actions.asSharedFlow()

    /**
     * Set from outside and read here only for the more-statistics analytics fields. While it is
     * null, those fields are sent as null.
     */
    var liveEventUiModel: LiveEventViewModel? = null

    /**
     * A cold flow. onEach runs only while something collects event, so the visualizations use case
     * gets event data only during collection. Non-success states pass through untouched.
     */
    var event = liveEventUseCase.liveEventData.onEach { uiState ->
        if (uiState is UiState.Success) {
            setVisualizationsData(uiState.data)
        }
    }


    /**
     * Tab indices for selectedTab, which starts on the markets tab. selectedTab is a plain var, so
     * changing it notifies no one.
     */
    companion object {
        const val MARKETS_TAB = 0
        const val OPEN_TAB = 1
    }

    var selectedTab = MARKETS_TAB

    /**
     * Seeded with the helper's current stats at construction. clearFields sets it to null until
     * the listener or initialize writes it again.
     */
    private val _liveDataFields = MutableStateFlow<ArrayList<OverviewStatDto>?>(liveDataHelper.overviewStats)
    val liveDataFields = _liveDataFields.asStateFlow()

    /**
     * A SharedFlow with no replay. A picked event emitted before the screen starts collecting is
     * not delivered.
     */
    private val _userSelectedLivePickerMutableStateFlow = MutableSharedFlow<LiveEventDto?>()
    val userSelectedLivePickerMutableStateFlow = _userSelectedLivePickerMutableStateFlow.asSharedFlow()

    private val _visualizationsState: MutableStateFlow<LiveEventVisualizationsState> =
        MutableStateFlow(LiveEventVisualizationsState())
    /**
     * On every change of either the local flags or the use-case model, copies the local state with
     * that model and then with sharedPrefs. It then attaches fresh click lambdas, so each lambda
     * reads the statistics of the state it belongs to. WhileSubscribed(5000) keeps the upstream
     * running for five seconds after the last collector leaves, so a brief gap does not restart
     * it.
     */
    val visualizationsState = combine(
        _visualizationsState,
        visualizationsUseCase.visualizations,
    ) { uiState, localEventsModel ->
        val newStats = uiState.copy(localEventsModel)
            .copy(sharedPrefs)
            .also {
                // Statistics come first and the fallback second. onStatisticsButtonClick uses the
                // first entry whose url is non-empty.
                it.onStatisticsClick = {
                    onStatisticsButtonClick(listOf(it.statistics, it.fallbackStatistics))
                }
                it.onMoreStatisticsClick = {
                    onMoreStatisticsButtonClick(it.statistics.detailedStatistics)
                }
            }

        newStats
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = LiveEventVisualizationsState()
    )

    private val _theming = MutableStateFlow<LiveEventThemingUiModel?>(null)
    val theming: StateFlow<LiveEventThemingUiModel?> = _theming

    /**
     * Returns the latest theming snapshot without collecting. It is null until getLiveTheming has
     * emitted.
     */
    fun getCurrentThemingState(): LiveEventThemingUiModel? =
        theming.value

    fun initialize(
        eventId: String?,
        sportId: String?,
        leagueId: String?
    ) {
        // A null or empty id returns before any load, stats refresh or listener setup. A blank id
        // such as " " is not stopped by this check.
        if(eventId.isNullOrEmpty()) return
        // Re-reads the stats so that values changed since construction replace the seeded ones.
        viewModelScope.launch {
            _liveDataFields.value = liveDataHelper.overviewStats
        }

        viewModelScope.launch {
            liveEventUseCase.initialCall(eventId, sportId, leagueId)
        }
        // Each callback replaces the whole list, including after clearFields has set it to null.
        liveDataHelper.setOnStatsOverviewListener {
            _liveDataFields.value = it
        }
    }

    fun subscribe(eventId: String) {
        liveEventUseCase.subscribe(eventId)
    }

    fun unsubscribe(
        eventId: String?,
        useDelay: Boolean
    ) {
        // Null or blank ids are ignored, so the use case never receives an empty id.
        if (eventId.isNullOrBlank()) return
        liveEventUseCase.unsubscribe(eventId, useDelay)
    }

    fun clearFields() {
        _liveDataFields.value = null
    }

    /**
     * A null model does nothing. Otherwise the assets lookup runs on the default dispatcher.
     */
    fun getLiveTheming(liveEventViewModel: LiveEventViewModel?) {
        if (liveEventViewModel == null) return

        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {

            // If the use case calls onJobUnfinished, theming is cleared to null. The returned
            // model is still emitted afterwards and becomes the value the screen sees.
            val liveEventThemingUiModel = getLiveEventAssetsUseCase.getLiveThemingUiModel(
                leagueId = liveEventViewModel.getLeagueId(),
                onJobUnfinished = {
                    _theming.tryEmit(null)
                },
            )
            _theming.emit(liveEventThemingUiModel)
        }
    }

    /**
     * Events whose inner liveEvent is null are skipped, leaving the use case's previous data in
     * place.
     */
    private fun setVisualizationsData(liveEvent: LiveEventWithStatus?) {
        liveEvent?.liveEvent?.let {
            visualizationsUseCase.setEventData(it)
        }
    }

    /**
     * Analytics are sent for any non-null model before its showAction is checked. Actions other
     * than the two handled below send analytics and nothing else.
     */
    private fun onMoreStatisticsButtonClick(localEventsStatistics: StatsUiModel?) {
        if (localEventsStatistics == null) return

        analyticsEngine.send(
            VisualizationsAnalyticsEvent.getLiveStatsMoreButtonClickEvent(
                clickOption = localEventsStatistics.analyticsName,
                sportType = liveEventUiModel?.getSportId(),
                eventName = liveEventUiModel?.getEventName(),
                leagueName = liveEventUiModel?.getLeagueName(),
                userLoggedIn = userHelper.isLoggedIn()
            )
        )

        when (localEventsStatistics.showAction) {
            StatsUiModel.ShowAction.FullScreenWebView -> {
                viewModelScope.launch {
                    _actions.emit(Action.NavigateToStats(localEventsStatistics.url))
                }
            }

            // Besides navigating, clears the detailed onboarding flag in local state and stores
            // false under the model's pref key. The combine's prefs copy therefore sees it as
            // already shown.
            StatsUiModel.ShowAction.BottomSheetWebView -> {
                navigationHelper.sendNavigationAction(NavigationAction.LiveEventStatistics(localEventsStatistics))
                _visualizationsState.update { it.copy(isDetailedStatisticsOnboardingEnabled = false) }
                sharedPrefs.setBoolean(
                    localEventsStatistics.showOnboardingPrefKey,
                    false,
                    0
                )
            }

            else -> {}
        }
    }

    /**
     * Both this and onWebViewClear only hide the inline statistics and leave onboarding flags as
     * they are.
     */
    fun onPitchButtonClick() {
        _visualizationsState.update { it.copy(statisticsVisible = false) }
    }

    fun onWebViewClear() {
        _visualizationsState.update { it.copy(statisticsVisible = false) }
    }

    /**
     * Example: if statistics has url "" and the fallback has a non-empty url, the fallback is
     * used. If both urls are empty, the click does nothing.
     */
    private fun onStatisticsButtonClick(localEventsStatistics: List<StatsUiModel>) {
        val newStatistics = localEventsStatistics.firstOrNull { it.url.isNotEmpty() } ?: return

        when (newStatistics.showAction) {
            // Toggles visibility, so a second click hides the view again. The onboarding flag is
            // cleared locally and persisted on every click.
            StatsUiModel.ShowAction.WebView -> {
                _visualizationsState.update {
                    it.copy(statisticsVisible = !it.statisticsVisible, isStatisticsOnboardingEnabled = false)
                }
                sharedPrefs.setBoolean(
                    newStatistics.showOnboardingPrefKey,
                    false,
                    0
                )
            }

            // Only emits the action. Visibility and the onboarding flags stay unchanged for this
            // case.
            StatsUiModel.ShowAction.FullScreenWebView -> {
                viewModelScope.launch {
                    _actions.emit(Action.NavigateToStats(newStatistics.url))
                }
            }

            else -> {}
        }
    }

    /**
     * This and the analytics methods below pass their arguments unchanged, in order, to the event
     * builders, send the result, and touch no state.
     */
    fun openEventPickerAnalytics(
        eventId: String,
        sportId: String,
        eventName: String,
        leagueName: String,
    ) {
        analyticsEngine.send(
            SbNavigationAnalytics.getOpenLiveEventPicker(
                eventId,
                sportId,
                eventName,
                leagueName,
            )
        )
    }

    fun selectedEventPickerAnalytics(
        eventId: String,
        sportId: String,
        eventName: String,
        leagueName: String,
    ) {
        analyticsEngine.send(
            SbNavigationAnalytics.getSelectedEventPicker(
                eventId,
                sportId,
                eventName,
                leagueName,
            )
        )
    }

    fun openChatAnalytics(
        sportId: String,
        eventName: String,
        userId: String
    ) {
        analyticsEngine.send(
            ChatAnalyticsEvent.getChatOpenEvent(
                sportId,
                eventName,
                userId
            )
        )
    }

    fun enterChatAnalytics(
        sportId: String,
        eventName: String,
        userId: String
    ) {
        analyticsEngine.send(
            ChatAnalyticsEvent.getChatEnterEvent(
                sportId,
                eventName,
                userId
            )
        )
    }

    fun termsAndConditionChatAnalytics(
        sportId: String,
        eventName: String,
        userId: String
    ) {
        analyticsEngine.send(
            ChatAnalyticsEvent.getChatTermsAndConditionsEvent(
                sportId,
                eventName,
                userId
            )
        )
    }

    /**
     * Emitted from a coroutine because emit suspends until current collectors take the value. Null
     * is passed through as a valid value.
     */
    fun setUserLiveEventPicker(liveEventDto: LiveEventDto?) {
        viewModelScope.launch {
            _userSelectedLivePickerMutableStateFlow.emit(liveEventDto)
        }
    }

    /**
     * Holds the same dependencies as the view model. Each create call builds a new instance that
     * shares these dependency objects.
     */
    class Factory @Inject constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val liveEventUseCase: GetEventUseCase,
        private val liveEventVisualizationsUseCase: LiveEventVisualizationsUseCase,
        private val liveEventAssetsUseCase: GetLiveEventAssetsUseCase,
        private val liveDataHelper: LiveDataHelper,
        private val analyticsEngine: AnalyticsEngine,
        private val navigationHelper: NavigationHelper,
        private val userHelper: SbCasinoUserHelper,
        private val sharedPrefs: SelfDestructingSharedPrefsIf,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts LiveEventDetailsViewModel or any of its supertypes. Every other requested
            // class reaches the throw below.
            if (modelClass.isAssignableFrom(LiveEventDetailsViewModel::class.java)) {
                // The cast is unchecked because T is erased at runtime. The isAssignableFrom check
                // above is what guarantees the instance fits T.
                @Suppress("UNCHECKED_CAST")
                return LiveEventDetailsViewModel(
                    dispatcherProvider = dispatcherProvider,
                    liveEventUseCase = liveEventUseCase,
                    visualizationsUseCase = liveEventVisualizationsUseCase,
                    getLiveEventAssetsUseCase = liveEventAssetsUseCase,
                    liveDataHelper = liveDataHelper,
                    analyticsEngine = analyticsEngine,
                    navigationHelper = navigationHelper,
                    userHelper = userHelper,
                    sharedPrefs = sharedPrefs,
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
