/*
 * Loads a league page from the network and publishes it as one LiveData UI state, moving between
 * loading, success and error variants. fetchLeague cancels the previous fetch and starts a new one
 * on the default dispatcher. A successful response then syncs the bet slip's MC list with its
 * first event and may request league theming. Next, checkForAdditionalRequests takes one of three
 * routes: hot-tab components, phase standings, or a plain Success. Every write to the state goes
 * through postStateOnMainThread. The current LiveData value and the phaseListDropdownUiModel field
 * are read back by the phase picker, theming and error builders.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.screenview.ScreenViewAnalytics
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.assets.GetLeagueAssetsUseCase
import common.helpers.assets.GetLeagueTeamAssetsUseCase
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.ParentMarketTabDto
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto
import gr.valdelor.sportsbook.models.sportsstats.StatsType
import gr.valdelor.sportsbook.sealedClasses.HasLeagueTheming
import gr.valdelor.sportsbook.sealedClasses.HasPhaseDropdownListUiModel
import gr.valdelor.sportsbook.sealedClasses.LeagueFragmentUiState
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetMatchesUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetStandingsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetTopGoalscorerUseCase
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The internal use cases are visible across the module, unlike the private dependencies; the view
 * model is built only through the assisted factory below.
 */
class LeagueFragmentViewModel @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val betSlip: BetSlip,
    private val dispatcherProvider: DispatcherProvider,
    private val getLeagueAssetsUseCase: GetLeagueAssetsUseCase,
    internal val specialBetsUseCase: SpecialBetsUseCase,
    internal val smartPicksUseCase: SmartPicksUseCase,
    internal val crossPromotionsUseCase: CrossPromotionsUseCase,
    private val getLeagueTeamAssetsUseCase: GetLeagueTeamAssetsUseCase,
    internal val getMatchesUseCase: GetMatchesUseCase,
    internal val getCompetitionWinnersUseCase: GetCompetitionWinnerUseCase,
    internal val getTopGoalscorerUseCase: GetTopGoalscorerUseCase,
    internal val getStandingsUseCase: GetStandingsUseCase,
): ViewModel() {

    /**
     * Field-injected after construction; sendAnalytics reads it only when screen-view analytics
     * are requested, and reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    /**
     * Holds only the latest fetchLeague coroutine so the next call can cancel it before starting
     * another.
     */
    private var fetchLeaguesJob: Job? = null
    /**
     * Overwritten by checkForAdditionalRequests whenever the hot-tab route is not taken, and
     * replaced via copy when the user picks another phase.
     */
    private var phaseListDropdownUiModel: PhaseListDropdownUiModel? = null
    /**
     * Loading is only the initial value; nothing here posts Loading again, so refetches go
     * straight from the old state to a new one.
     */
    private val _leagueState = MutableLiveData<LeagueFragmentUiState<LeagueFragmentState>>(LeagueFragmentUiState.Loading())
    val leagueState: LiveData<LeagueFragmentUiState<LeagueFragmentState>> = _leagueState
    /**
     * Starts with an empty league name until sendAnalytics replaces it.
     */
    var screenViewPage: ScreenViewPage = ScreenViewPage.LeagueScreen("")

    /**
     * The == true comparison treats a missing tab or a null renderAsBlog as not a blog.
     */
    private fun isBlogSelected(response: LeagueIdDto) = getSelectedParentMarketTab(response)?.renderAsBlog == true

    /**
     * Looks inside the currently selected parent tab only, so it is null when no parent tab is
     * flagged as current.
     */
    private fun getSelectedMarketTab(response: LeagueIdDto): MarketTabDto? = getSelectedParentMarketTab(response)?.markets?.find { it.currentTab }

    /**
     * The first parent tab flagged currentTab wins; a null list or no flagged tab gives null.
     */
    private fun getSelectedParentMarketTab(response: LeagueIdDto) = response.parentMarketTabs?.find { it.currentTab }

    /**
     * Undoes the bet-slip MC-list addition made in onFetchLeagueSuccess, but only when the last
     * posted state is a Success carrying a betBuilderEventId.
     */
    override fun onCleared() {
        super.onCleared()
        (_leagueState.value as? LeagueFragmentUiState.Success)?.let {
            it.data?.betBuilderEventId?.let { eventId ->
                betSlip.removeEventFromMCList(eventId)
            }
        }
    }

    /**
     * Public entry point; mTabType is passed on as the market used to find the phase dropdown, and
     * useCache is carried through as forceLoad/useCache.
     */
    fun fetchLeague(
        resetSelection: Boolean,
        useCache: Boolean,
        mSportId: String?,
        mSelectedLeagues: String?,
        mTimeFilter: Int,
        mRegionId: String?,
        mSelectedLeagueMultipleTabs: String?,
        mTabType: String?,
        sendScreenViewAnalytics: Boolean,
        betBuilderSwitchIsChecked: Boolean = false,
    ) {
        // Any null identifier posts an Error built from an empty LeagueIdDto, keeping current
        // theming and dropdown, without a network call and without cancelling a running fetch.
        if (mSportId == null || mSelectedLeagues == null || mRegionId == null || mSelectedLeagueMultipleTabs == null || mTabType == null) {
            postStateOnMainThread(LeagueFragmentUiState.Error(getLeagueFragmentStateForError(), Exception("Null arguments")))
            return
        }

        // Cancelling first stops an older, still-running fetch from continuing into
        // onFetchLeagueSuccess after this newer call.
        fetchLeaguesJob?.cancel()
        // The network call suspends on the default dispatcher; results reach the UI only through
        // postStateOnMainThread.
        fetchLeaguesJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            when (val response = networkServiceController.fetchLeague(
                mSportId,
                mSelectedLeagues,
                mTimeFilter,
                mRegionId,
                mSelectedLeagueMultipleTabs,
                mTabType,
                useCache,
                betBuilderSwitchIsChecked
            )) {
                is NetworkState.Success -> onFetchLeagueSuccess(response, resetSelection, useCache, mTabType, sendScreenViewAnalytics, betBuilderSwitchIsChecked)
                is NetworkState.Error -> postStateOnMainThread(LeagueFragmentUiState.Error(getLeagueFragmentStateForError(), response.exception))
            }
        }
    }

    /**
     * Applies theming that arrives after loading by re-posting the current state with only
     * leagueThemingUiModel changed.
     */
    fun setLeagueTheming(leagueThemingUiModel: LeagueThemingUiModel?) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Theming that arrives while the state is not a Success, such as Loading or an error,
            // is dropped.
            val state = (_leagueState.value as? LeagueFragmentUiState.Success) ?: return@launch
            postStateOnMainThread(LeagueFragmentUiState.Success(
                data = state.data?.copy(leagueThemingUiModel = leagueThemingUiModel)
            ))
        }
    }

    /**
     * Error states reuse this value so the page keeps its theming after a failure.
     */
    fun getLeagueTheming() = (leagueState.value as? HasLeagueTheming)?.getLeagueTheming()

    /**
     * Any non-Success state, or a Success with null data, reports false.
     */
    fun getShouldShowTeamIcons() = (leagueState.value as? LeagueFragmentUiState.Success)?.data?.shouldShowTeamIcons ?: false

    /**
     * forceLoad here receives the caller's useCache flag and market receives mTabType.
     */
    private suspend fun onFetchLeagueSuccess(
        response: NetworkState.Success<LeagueIdDto?>,
        resetSelection: Boolean,
        forceLoad: Boolean,
        market: String?,
        sendScreenViewAnalytics: Boolean,
        betBuilderSwitchIsChecked: Boolean,
    ) {
        // A successful call with an empty body is still reported as an Error.
        if (response.data == null) {
            postStateOnMainThread(LeagueFragmentUiState.Error(getLeagueFragmentStateForError(), Exception("Null data")))
            return
        }

        // Takes the first event of the first block null-safely, so missing blocks or events pass
        // null to the bet slip.
        val firstEvent = response.data.leagueBlocks?.getOrNull(0)?.events?.getOrNull(0)
        betSlip.addOrRemoveEventFromMcList(firstEvent, betBuilderSwitchIsChecked)

        // Stays null when the response covers zero or several leagues, so loading then proceeds
        // without theming.
        var initialState: LeagueThemingUiModel? = null
        getLeagueIdIfNotMultipleLeagues(response.data)?.let { leagueId ->
            // The callback continues the loading without any league theming
            initialState = getLeagueAssetsUseCase.getLeagueThemingUiModel(leagueId) {
                // This callback path passes a null model and runs the same route selection as the
                // call below.
                checkForAdditionalRequests(
                    response = response.data,
                    resetSelection = resetSelection,
                    forceLoad = forceLoad,
                    market = market,
                    model = null,
                    sendScreenViewAnalytics = sendScreenViewAnalytics,
                    betBuilderSwitchIsChecked = betBuilderSwitchIsChecked
                )
            }
        }

        // Runs whether or not theming was found, with whatever initial model the use case
        // returned.
        checkForAdditionalRequests(
            response = response.data,
            resetSelection = resetSelection,
            forceLoad = forceLoad,
            market = market,
            model = initialState,
            sendScreenViewAnalytics = sendScreenViewAnalytics,
            betBuilderSwitchIsChecked = betBuilderSwitchIsChecked
        )
    }

    /**
     * Theming applies only to exactly one selected league: one league gives its id, while two
     * leagues or a null list give null.
     */
    private fun getLeagueIdIfNotMultipleLeagues(response: LeagueIdDto): String? =
        if (response.selectedLeagues?.size == 1) response.selectedLeagues?.getOrNull(0)?.getId()
        else null

    /**
     * Unlike the single-league check, this takes the first league even when several are selected;
     * it feeds the team-asset lookup.
     */
    private fun getLeagueIdFromResponse(response: LeagueIdDto): String? =
        response.selectedLeagues?.firstOrNull()?.getId()

    /**
     * Returns null when no phases can be found, which makes checkForAdditionalRequests fall
     * through to a plain Success.
     */
    private fun getPhaseListDropdownUiModel(response: LeagueIdDto, market: String?): PhaseListDropdownUiModel? {
        // Matches the parent tab whose type equals the market string; for phases [A primary=false,
        // B primary=true], B becomes the selection and both stay in the list.
        val phases = response.parentMarketTabs?.find { it.type == market }?.phases
        val selectedPhase = phases?.find { it.getPrimary() == true }

        if (selectedPhase != null) return PhaseListDropdownUiModel(selectedPhase, phases)

        // Without a primary phase, fall back to the first phase of the selected market tab, shown as standings
        val fallbackPhases = getSelectedMarketTab(response)?.phases
        // The fallback selection is a copy retyped as standings, while the list keeps the original
        // phases, so the selected item's type can differ from its list entry.
        val fallbackPhase = fallbackPhases?.firstOrNull()?.copy(type = StatsType.STANDINGS.value)

        return fallbackPhase?.let { PhaseListDropdownUiModel(it, fallbackPhases) }
    }

    /**
     * Reads the dropdown back from whatever state is currently posted, for error states to keep
     * it.
     */
    private fun getCurrentPhaseDropdownListUiModel() = (leagueState.value as? HasPhaseDropdownListUiModel)?.getPhaseDropdownListUiModel()

    /**
     * The order matters: analytics first, then the team-asset check, then exactly one of the
     * hot-tab, standings or plain routes, each ending with return.
     */
    private suspend fun checkForAdditionalRequests(
        response: LeagueIdDto,
        resetSelection: Boolean,
        forceLoad: Boolean,
        market: String?,
        model: LeagueThemingUiModel?,
        sendScreenViewAnalytics: Boolean,
        betBuilderSwitchIsChecked: Boolean,
    ) {
        sendAnalytics(response, sendScreenViewAnalytics)

        // Suspends on the team-asset lookup; its callback may already post a Success with team
        // icons off before a route is chosen.
        val shouldShowTeamIcons: Boolean = getIsLeagueTeamAssetsAvailable(
            response = response,
            resetSelection = resetSelection,
            forceLoad = forceLoad,
            betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
            model = model,
        )

        // The hot-tab route takes precedence whenever the current parent tab has a non-null
        // components list, even an empty one, and the dropdown field is then left untouched.
        getHotTabComponents(response.parentMarketTabs)?.let {
            fetchHotTabData(
                componentsList = it,
                response = response,
                resetSelection = resetSelection,
                forceLoad = forceLoad,
                model = model,
                betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                shouldShowTeamIcons = shouldShowTeamIcons,
            )
            return
        }

        // Stored so a later phase selection can copy it.
        phaseListDropdownUiModel = getPhaseListDropdownUiModel(response, market)

        phaseListDropdownUiModel?.let {
            fetchLeagueStandings(
                response = response,
                resetSelection = resetSelection,
                forceLoad = forceLoad,
                model = model,
                phase = it,
                betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                shouldShowTeamIcons = shouldShowTeamIcons,
            )
            return
        }

        // Reached only when there are no hot-tab components and no phase, so the Success carries
        // no standings or hot-tab data.
        postStateOnMainThread(LeagueFragmentUiState.Success(getLeagueFragmentState(
            response = response,
            resetSelection = resetSelection,
            forceLoad = forceLoad,
            betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
            model = model,
        )))
    }

    /**
     * Handles a phase picked in the dropdown, reusing the league data, flags, theming and
     * team-icon setting of the currently posted state.
     */
    fun fetchLeagueStandings(dropdownUiModel: PhaseDropdownUiModel) {
        // Nothing happens unless the posted state implements HasPhaseDropdownListUiModel and has
        // data.
        val currentState = (_leagueState.value as? HasPhaseDropdownListUiModel)?.data ?: return

        // If no dropdown was ever stored, the copy stays null and no request is made.
        phaseListDropdownUiModel = phaseListDropdownUiModel?.copy(dropdownUiModel)
        phaseListDropdownUiModel?.let {
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                fetchLeagueStandings(
                    response = currentState.leagueIdDto,
                    resetSelection = currentState.resetSelection,
                    forceLoad = currentState.useCache,
                    model = currentState.leagueThemingUiModel,
                    phase = it,
                    betBuilderSwitchIsChecked = currentState.betBuilderUIModel.switchIsChecked,
                    shouldShowTeamIcons = currentState.shouldShowTeamIcons
                )
            }
        }
    }

    /**
     * Posts a standings-loading state carrying the league page and the selected phase type before
     * the request, so the page stays visible while standings load.
     */
    private suspend fun fetchLeagueStandings(
        response: LeagueIdDto,
        resetSelection: Boolean,
        forceLoad: Boolean,
        model: LeagueThemingUiModel?,
        phase: PhaseListDropdownUiModel,
        betBuilderSwitchIsChecked: Boolean,
        shouldShowTeamIcons: Boolean,
    ) {
        postStateOnMainThread(
            LeagueFragmentUiState.SuccessStandingsLoading(
                getLeagueFragmentState(
                    response = response,
                    resetSelection = resetSelection,
                    forceLoad = forceLoad,
                    betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                    model = model,
                    phaseListDropdownUiModel = phase,
                ),
                phase.selectedItem.type
            )
        )

        // A null phase url is sent as an empty string.
        when (val phaseStandingsNetworkState = networkServiceController.fetchLeagueStandings(
            forceLoad,
            phase.selectedItem.url.orEmpty()
        )) {
            is NetworkState.Success -> onFetchLeagueStandingsSuccess(
                response = phaseStandingsNetworkState,
                leagueIdDto = response,
                resetSelection = resetSelection,
                forceLoad = forceLoad,
                model = model,
                betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                phaseListDropdownUiModel = phase,
                shouldShowTeamIcons = shouldShowTeamIcons
            )
            is NetworkState.Error -> postStateOnMainThread(LeagueFragmentUiState.ErrorWithMessage(getLeagueFragmentStateForError(response), phaseStandingsNetworkState.exception))
        }
    }

    /**
     * Turns the standings response into the final Success that carries both phaseDto and the
     * dropdown.
     */
    private fun onFetchLeagueStandingsSuccess(
        response: NetworkState.Success<PhaseDto?>,
        leagueIdDto: LeagueIdDto,
        resetSelection: Boolean,
        forceLoad: Boolean,
        model: LeagueThemingUiModel?,
        betBuilderSwitchIsChecked: Boolean,
        phaseListDropdownUiModel: PhaseListDropdownUiModel?,
        shouldShowTeamIcons: Boolean,
    ) {
        // An empty standings body becomes an ErrorWithMessage built from an empty LeagueIdDto.
        if (response.data == null) postStateOnMainThread(
            LeagueFragmentUiState.ErrorWithMessage(
                getLeagueFragmentStateForError(),
                Exception("Null data")
            )
        ) else postStateOnMainThread(
            LeagueFragmentUiState.Success(getLeagueFragmentState(
                response = leagueIdDto,
                resetSelection = resetSelection,
                forceLoad = forceLoad,
                betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                model = model,
                phaseListDropdownUiModel = phaseListDropdownUiModel,
                phaseDto = response.data,
                shouldShowTeamIcons = shouldShowTeamIcons
            ))
        )
    }

    /**
     * Returns the use case's answer for the first selected league, or false when there is no
     * league id; the callback posts a Success with team icons off, and phaseDto is null because
     * the one caller passes none.
     */
    private suspend fun getIsLeagueTeamAssetsAvailable(response: LeagueIdDto, resetSelection: Boolean, forceLoad: Boolean, betBuilderSwitchIsChecked: Boolean, model: LeagueThemingUiModel?, phaseDto: NetworkState.Success<PhaseDto>? = null): Boolean {
        return getLeagueIdFromResponse(response)?.let { leagueId ->
            getLeagueTeamAssetsUseCase.isLeagueTeamUiModelAvailable(leagueId) {
                postStateOnMainThread(LeagueFragmentUiState.Success(getLeagueFragmentState(
                    response = response,
                    resetSelection = resetSelection,
                    forceLoad = forceLoad,
                    betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                    model = model,
                    phaseDto = phaseDto?.data,
                    shouldShowTeamIcons = false
                )))
            }
        } ?: false
    }

    /**
     * Shows the page in a hot-tab loading state, without team icons or hot-tab data, then fills a
     * fresh HotTabUIModel in a separate coroutine.
     */
    private suspend fun fetchHotTabData(
        componentsList: List<HotTabComponentModel>,
        response: LeagueIdDto,
        resetSelection: Boolean,
        forceLoad: Boolean,
        model: LeagueThemingUiModel?,
        betBuilderSwitchIsChecked: Boolean,
        shouldShowTeamIcons: Boolean
    ) {
        postStateOnMainThread(
            LeagueFragmentUiState.SuccessHotTabLoading(
                getLeagueFragmentState(
                    response = response,
                    resetSelection = resetSelection,
                    forceLoad = forceLoad,
                    betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                    model = model
                )
            )
        )

        val newHotTabUIModel = HotTabUIModel()

        // Launched directly in viewModelScope rather than awaited, so a later fetchLeague
        // cancelling fetchLeaguesJob does not stop it.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            fetchHotTabDataComponents(
                componentsList = componentsList,
                hotTabUIModel = newHotTabUIModel,
                useCache = forceLoad,
                leagueIdDto = response,
                resetSelection = resetSelection,
                betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                leagueThemingUiModel = model,
                shouldShowTeamIcons = shouldShowTeamIcons
            )
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so each state is set from a coroutine on the
     * main dispatcher; callers on the default dispatcher therefore never touch the value directly.
     */
    internal fun postStateOnMainThread(state: LeagueFragmentUiState<LeagueFragmentState>) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _leagueState.value = state
        }
    }

    /**
     * Single builder for every state; forceLoad is stored as useCache, and later phase selections
     * read it back as forceLoad.
     */
    internal fun getLeagueFragmentState(
        response: LeagueIdDto,
        resetSelection: Boolean,
        forceLoad: Boolean,
        betBuilderSwitchIsChecked: Boolean,
        model: LeagueThemingUiModel? = null,
        phaseListDropdownUiModel: PhaseListDropdownUiModel? = null,
        phaseDto: PhaseDto? = null,
        hotTabUIModel: HotTabUIModel? = null,
        shouldShowTeamIcons: Boolean = false
    ): LeagueFragmentState {
        // blogListPathUrl is set only when the selected parent tab renders as a blog, and
        // betBuilderEventId is the first event of the first block, which onCleared later removes
        // from the MC list.
        return LeagueFragmentState(
            leagueIdDto = response,
            resetSelection = resetSelection,
            useCache = forceLoad,
            leagueThemingUiModel = model,
            betBuilderUIModel = getBetBuilderUiModel(response, localConfiguration, betBuilderSwitchIsChecked),
            phaseListDropdownUiModel = phaseListDropdownUiModel,
            phaseDto = phaseDto,
            hotTabUIModel = hotTabUIModel,
            blogListPathUrl = if (isBlogSelected(response)) getSelectedMarketTab(response)?.pathUrl else null,
            shouldShowTeamIcons = shouldShowTeamIcons,
            betBuilderEventId = response.leagueBlocks?.firstOrNull()?.events?.firstOrNull()?.eventId
        )
    }

    /**
     * The flags are reset to false and an empty LeagueIdDto is used when none is given, but
     * theming and the phase dropdown are taken from the currently posted state so the UI keeps
     * them.
     */
    internal fun getLeagueFragmentStateForError(leagueIdDto: LeagueIdDto? = null) = getLeagueFragmentState(
        response = leagueIdDto ?: LeagueIdDto(),
        resetSelection = false,
        forceLoad = false,
        betBuilderSwitchIsChecked = false,
        model = getLeagueTheming(),
        phaseListDropdownUiModel = getCurrentPhaseDropdownListUiModel(),
    )

    /**
     * Maps the current parent tab's components through HotTabType.fromHotTabComponentDto(); an
     * empty components list gives an empty list, not null.
     */
    private fun getHotTabComponents(parentNavigationTabs: List<ParentMarketTabDto>?): List<HotTabComponentModel>? {
        parentNavigationTabs?.find { it.currentTab == true }?.let { parentNavigationTab ->
            parentNavigationTab.components?.let { hotTabComponents->
                return hotTabComponents.map(HotTabType.fromHotTabComponentDto())
            }
        }
        // Reached when no tab is flagged current or its components are null.
        return null
    }

    /**
     * Does nothing unless the caller asked for a screen view.
     */
    private fun sendAnalytics(response: LeagueIdDto, sendScreenViewAnalytics: Boolean) {
        if (sendScreenViewAnalytics) {
            // Prefers the Latin name of the league flagged selected, otherwise the first block's
            // name, and ends up with an empty string when both are missing.
            val leagueName = response.selectedLeagues?.find { it.getSelected() == true }?.getLatinName()
                ?: response.leagueBlocks?.firstOrNull()?.blockName.orEmpty()

            // Updated before sending, so screenViewPage names the last reported league.
            screenViewPage = ScreenViewPage.LeagueScreen(leagueName)
            analyticsEngine.send(ScreenViewAnalytics.getScreenViewAnalytic(screenViewPage))
        }
    }

    /**
     * Snapshot read by the fragment and read back by this view model for phase changes, theming
     * updates and clean-up.
     */
    data class LeagueFragmentState(
        val leagueIdDto: LeagueIdDto,
        val resetSelection: Boolean,
        val useCache: Boolean,
        val leagueThemingUiModel: LeagueThemingUiModel?,
        val hotTabUIModel: HotTabUIModel? = null,
        val blogListPathUrl: String? = null,
        val phaseDto: PhaseDto? = null,
        val shouldShowTeamIcons: Boolean = false,
        val betBuilderUIModel: BetBuilderUIModel,
        val betBuilderEventId: String?,
        val phaseListDropdownUiModel: PhaseListDropdownUiModel? = null,
    ) {
        /**
         * Null whenever no theming has been applied.
         */
        fun getBackground(): BackgroundTheming? = leagueThemingUiModel?.backgroundTheming
    }

    /**
     * Has no assisted parameters; all dependencies come from injection.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(): LeagueFragmentViewModel
    }

    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory
    ) : ViewModelProvider.Factory {
        /**
         * The cast cannot fail because create returns a value only after the isAssignableFrom
         * check.
         */
        @Suppress("UNCHECKED_CAST")
        override fun<T : ViewModel> create(modelClass: Class<T>): T {
            // Any other view-model class requested from this factory throws
            // IllegalArgumentException.
            return if (modelClass.isAssignableFrom(LeagueFragmentViewModel::class.java)) assistedFactory.create() as T else throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {

        /**
         * Bet-builder combo selection is offered only for a page with exactly one block holding
         * exactly one match-combo-enabled event.
         */
        private fun getBetBuilderUiModel(leagueIdDto: LeagueIdDto, localConfiguration: LocalConfiguration, switchIsChecked: Boolean): BetBuilderUIModel {
            val blocks = leagueIdDto.leagueBlocks
            val events = blocks?.getOrNull(0)?.events

            // With 1 block and 2 events the result is false; == true also turns a missing event
            // into false.
            val canSelectCombo = blocks?.size == 1 && events?.size == 1 && events?.getOrNull(0)?.let {
                with(BetBuilderUIModel) { it.isMatchComboEnabled(localConfiguration.getServerConfiguration()) }
            } == true

            // Pairs the user's switch state with whether combo selection is allowed.
            return LeagueBetBuilderUIModel(switchIsChecked, canSelectCombo)
        }
    }
}
