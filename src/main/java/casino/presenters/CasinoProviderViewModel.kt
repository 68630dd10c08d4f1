/*
 * Drives one casino lobby tab. It fetches the tab's lobby content and promotions over the network,
 * merges in game lists streamed from several helpers, and publishes the result through state flows
 * for the list, promotions, navigation shortcuts and loading. User clicks are logged to analytics
 * and turned into Actions emitted on a shared flow. While the tab is hidden, actions sent through
 * handlePostponableAction are queued and replayed once it is visible again. Fresh tab content
 * replaces lobbyItems whole, while each helper stream rewrites only the lobby item that shows its
 * data and then republishes the list. Visibility events pause and resume the tournament event
 * collector and the clock timer, and trigger a check for stale offers.
 */
package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoTab
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoHotColdHelper
import casino.helpers.CasinoPersonalizedRecommendationHelper
import casino.helpers.CasinoProviderHelper
import casino.helpers.CasinoRecentlyPlayedGamesHelper
import casino.helpers.CasinoTopWinnersHelper
import casino.helpers.CasinoTournamentsHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.PromotionalShortcutDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.CasinoPersonalizedRecommendationCategory
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import casino.viewModels.UctEvent
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.Timer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import stories.data.response.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase
import arch.states.NetworkState
import casino.enums.CasinoCategoryDataSourceType
import casino.interfaces.CasinoLobbyItemDto
import casino.models.CasinoTabContainerDto
import casino.models.CategoryDto
import casino.models.GameProvidersDto
import casino.models.JackpotsCasinoLobbyDto
import casino.models.MoreCategoriesDto
import casino.models.PlaySomethingDto
import casino.models.TopWinnersCasinoLobbyDto
import casino.models.UctLobbyDto
import casino.models.VideoThemedComponentDto
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.Gson
import common.models.BaseResponse
import kotlinx.coroutines.flow.SharedFlow
import casino.viewModels.CasinoCategory
import common.helpers.H
import common.helpers.UserPreferences
import common.helpers.analytics.casinoCollectionClicks.CasinoCollectionClicksAnalytics
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.casinoSubHeader.CasinoSubHeaderAnalytics
import common.helpers.analytics.casinoTopWinnersShareWin.CasinoTopWinnersShareWinAnalytics
import common.models.CommonSbCasinoConfiguration
import stories.data.StoryNavigationData
import android.view.View
import casino.viewModels.GameProvider
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.helpers.analytics.casinoProviders.CasinoProviderAnalytics
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.models.GenericBooleanDto
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaltalin.navigation.arch.VisibilityEvent
import kotlinx.coroutines.cancel
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.delay
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.AssistedFactory
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

/**
 * One instance per casino tab, built with its tabId and tabTitle. It registers itself with the
 * favourites helper for availability and game changes.
 *
 * Turns casino tab events into analytics calls and one-off actions, and publishes the sliding
 * offers state for this tab.
 *
 * Handles the user-triggered actions of the casino lobby: stories, offers, search,
 * providers and tournaments, sending each resulting action through the shared action flow.
 */
class CasinoProviderViewModel @AssistedInject constructor(
    @Assisted private val tabId: Int,
    @Assisted("tabTitle") private val tabTitle: String,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val configuration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val recentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper,
    private val topWinnersHelper: CasinoTopWinnersHelper,
    dispatcherProvider: DispatcherProvider,
    private val casinoTournamentsHelper: CasinoTournamentsHelper,
    private val timer: Timer,
    private val personalizedRecommendationHelper: CasinoPersonalizedRecommendationHelper,
    private val hotColdHelper: CasinoHotColdHelper,
    private val timeWrapper: TimeWrapper,
    private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase,
    private val storyHelper: StoryHelper
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener, KaizenLifecycleObserver {

    private companion object {
        /**
         * Works out to 1000 × 60 × 5 = 300000 ms, the same span as the literal that
         * checkForChangedOffersIfNecessary compares against.
         */
        private const val MINIMUM_OFFERS_REFRESH_INTERVAL_MS = 1000 * 60 * 5
        private const val POSTPONED_ACTIONS_DELAY_MS = 200L
        // Slugs of the local categories that the all-categories page leaves out.
        private const val PROVIDERS_ALL_SLUG = "all"
        private const val PROVIDERS_MY_GAMES_SLUG = "my-games"
        private const val PROVIDERS_FOR_YOU = "for-you"
    }

    /**
     * Set by the favourite-games listener and cleared by checkForChangesInFavourites right after
     * it acts on it.
     */
    private var changeInFavouriteGames = false

    /**
     * Set by the availability listener. When it is true, checkForChangesInFavourites also rebuilds
     * the shortcuts before asking the UI to refresh.
     */
    private var changeInFavouritesAvailability = false

    /**
     * Time of the last offers fetch, taken from timeWrapper just before the request is sent. A
     * value of 0 means offers were never fetched, and then checkForChangedOffersIfNecessary does
     * nothing.
     */
    private var lastOffersCheckTimestamp = 0L

    /**
     * The current lobby model. New tab content replaces it whole, and the on...Changed methods
     * rebuild it one item at a time. Shortcut lookup, the all-categories page and the tournament
     * checks all read it, so it must be set before they run.
     */
    private var lobbyItems: List<CasinoLobbyItem> = emptyList()

    ///Class members
    private var paused = false

    /**
     * Actions held back while the tab is not visible, replayed in order by handlePostponedActions.
     * The duplicate check uses equals: a second singleton action such as
     * RefreshUiAfterChangeInFavourites is dropped, but each new instance of a class-based action
     * is queued.
     */
    private val pendingActions: MutableList<Actions> = mutableListOf()

    /**
     * Raw shortcuts from the last tab content. Keeping them lets setShortCuts rebuild the visible
     * list after a favourites availability change without a new fetch.
     */
    private var promotionalShortcuts: List<PromotionalShortcutDto> = emptyList()

    /**
     * Latest recently played games from the helper flow. The list is stored even before any lobby
     * items exist, so mapLobbyItemDtoToLobbyItem can fill a matching category as soon as content
     * arrives.
     */
    private var recentlyPlayedGames: List<CasinoGameViewModel> = emptyList()

    /**
     * True from the start of refreshData until a tab content fetch succeeds or fails. While it is
     * true, onRestoreUIStateSelected emits nothing.
     */
    private var refreshingData = false

    /**
     * Collector that turns timer emissions into ClockTick actions. It counts as running while it
     * is not null and not cancelled.
     */
    private var timerJob: Job? = null

    /**
     * Top winners from the live or RNG flow chosen in init, copied into the TopWinners lobby item.
     */
    private var topWinners: List<TopWinner> = emptyList()

    /**
     * The same mutable list instance is kept across refreshes. checkIfTopOffersChanged compares
     * new fetches against it and onOfferParticipationSuccess searches it. Published states always
     * get a copy made with toList.
     */
    private var topOffers: MutableList<BetAdUnifiedOfferDto> = mutableListOf()

    /**
     * Tournament events from the helper. They fill the Tournaments lobby item and also decide
     * whether the clock timer may run.
     */
    private var uctEvents: List<UctEvent> = emptyList()

    /**
     * Collector of the tournament helper's events. It is started only when a Tournaments item is
     * shown and the user counts as logged in, and it is cancelled on stop or when content fails to
     * load.
     */
    private var uctEventsJob: Job? = null

    /**
     * Latest recommendation categories. Lobby categories are matched to them by algorithmTypeId.
     */
    private var personalizedRecommendationCategories: List<CasinoPersonalizedRecommendationCategory> =
        emptyList()

    /**
     * Hot games from the live or RNG flow chosen in init.
     */
    private var hotGames: List<CasinoGameViewModel> = emptyList()

    /**
     * Cold games from the live or RNG flow chosen in init.
     */
    private var coldGames: List<CasinoGameViewModel> = emptyList()

    /**
     * Story groups from the last story fetch that produced thumbnails. onStoryClicked passes them
     * to StoryHelper, so a click before any stories load passes the empty list.
     */
    private var storyGroups: List<StoryGroup> = emptyList()


    /**
     * Starts as Initializing. It becomes Normal with reset true on fresh content, Normal with
     * reset false on in-place updates, and NoResults with a message, which may be empty, when
     * content is missing or fails.
     */
    private val _listState = MutableStateFlow<ListState>(ListState.Initializing)
    val listState: StateFlow<ListState> = _listState

    /**
     * The initial value follows the same precedence as refreshPromotions: stories first, then
     * offers, then none.
     */
    private val _promotionState = MutableStateFlow(getPromotionInitialState())
    val promotionState: StateFlow<PromotionState> = _promotionState

    /**
     * Null until the first content load, and an empty list after a failed load.
     */
    private val _navigationShortCuts = MutableStateFlow<List<NavigationShortcut>?>(null)

    val navigationShortCuts: StateFlow<List<NavigationShortcut>?> = _navigationShortCuts

    /**
     * True at creation so the first load shows progress. User-triggered refreshes leave it
     * untouched.
     */
    private val _loading = MutableStateFlow(true)

    val loading: StateFlow<Boolean> = _loading

    /**
     * A MutableSharedFlow with no replay and no buffer. An action emitted while nothing collects
     * is dropped, and emit suspends until collectors take the value, which is why every emission
     * runs in its own coroutine.
     */
    internal val _actions = MutableSharedFlow<Actions>()
    val actions = _actions.asSharedFlow()


    /**
     * Registers for favourites callbacks, then starts one collector per helper stream. Each
     * emission stores the new value and runs rebuildList, which republishes every slice. The first
     * tab load is launched last.
     */
    init {
        favouritesHelper.addFavouritesAvailabilityListener(this)
        favouritesHelper.addFavouriteGamesListener(this)

        // Only this collector names the main dispatcher explicitly. The others run on
        // viewModelScope's default, Dispatchers.Main.immediate.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            recentlyPlayedGamesHelper.recentlyPlayedGames.collectLatest { recentlyPlayedGamesList ->
                recentlyPlayedGames = recentlyPlayedGamesList
                rebuildList()
            }
        }

        // A live content tab reads the live top winners and any other tab reads the RNG ones. The
        // same split picks the hot and cold game flows below.
        val topWinnersFlow = if (CasinoProviderHelper.isLiveContentProvider(tabId)) {
            this.topWinnersHelper.liveTopWinners
        } else {
            this.topWinnersHelper.rngTopWinners
        }

        viewModelScope.launch {
            topWinnersFlow.collectLatest { topWinners ->
                this@CasinoProviderViewModel.topWinners = topWinners
                rebuildList()
            }
        }

        viewModelScope.launch {
            personalizedRecommendationHelper.personalizedRecommendationCategories.collectLatest { personalizedRecommendationCategories ->
                val recommendationCategories =
                    personalizedRecommendationCategories
                        .toList()
                // The toList copy above is stored, not the emitted collection itself.
                this@CasinoProviderViewModel.personalizedRecommendationCategories =
                    recommendationCategories
                rebuildList()
            }
        }

        val hotGamesFlow = if (CasinoProviderHelper.isLiveContentProvider(tabId)) {
            this.hotColdHelper.hotLiveGames
        } else {
            this.hotColdHelper.hotRngGames
        }

        viewModelScope.launch {
            hotGamesFlow.collectLatest { hotGames ->
                this@CasinoProviderViewModel.hotGames = hotGames
                rebuildList()
            }
        }

        val coldGamesFlow = if (CasinoProviderHelper.isLiveContentProvider(tabId)) {
            this.hotColdHelper.coldLiveGames
        } else {
            this.hotColdHelper.coldRngGames
        }

        viewModelScope.launch {
            coldGamesFlow.collectLatest { coldGames ->
                this@CasinoProviderViewModel.coldGames = coldGames
                rebuildList()
            }
        }

        viewModelScope.launch {
            // Passes false because this is not user-triggered, so the loading flag is switched on
            // for the first load.
            refreshData(false)
        }
    }

    /**
     * Starts the tab content fetch and the promotions refresh in separate coroutines, so they may
     * finish in either order. refreshingData stays true until the content fetch returns.
     */
    private fun refreshData(userTriggeredRefresh: Boolean) {
        refreshingData = true
        if (!userTriggeredRefresh) {
            _loading.value = true
        }
        refreshTabContent()
        // A full refresh always republishes offers, because checkCachedOffers is false here.
        refreshPromotions(false)
    }

    /**
     * Stories win over offers when both are enabled, and with neither the promotion state becomes
     * NoPromotions at once. checkCachedOffers matters only on the offers path.
     */
    private fun refreshPromotions(checkCachedOffers: Boolean) {
        when {
            areStoriesEnabled() -> {
                refreshStories()
            }
            areOffersEnabled() -> {
                refreshOffers(checkCachedOffers)
            }
            else -> {
                _promotionState.value = PromotionState.NoPromotions
            }
        }
    }

    private fun getPromotionInitialState(): PromotionState {
        return when {
            areStoriesEnabled() -> PromotionState.InitializingStories
            areOffersEnabled() -> PromotionState.InitializingOffers
            else -> PromotionState.NoPromotions
        }
    }

    // Stories are shown only when the server enables this tab's story section.
    private fun areStoriesEnabled(): Boolean {
        // Gives false when the stories config is missing or this tab's storySectionId is not among
        // the enabled site locations.
        val storySectionId = CasinoTab.fromTabId(tabId).storySectionId
        return configuration.serverConfiguration?.storiesConfig?.getEnabledSiteLocations()?.contains(
            storySectionId
        ) ?: false
    }

    private fun areOffersEnabled(): Boolean {
        // A null server configuration counts as disabled.
        return configuration.serverConfiguration?.isUnifiedOffersEnabled ?: false
    }

    private fun refreshTabContent() {
        // On Success the loading and refreshing flags are cleared, and null data produces
        // NoResults with an empty message. On Error, handleNoIncomingData runs first and
        // parseRefreshError then replaces its empty NoResults with a parsed message. Other network
        // states do nothing here.
        viewModelScope.launch {
            when (val networkState = casinoNetworkServiceController.fetchCasinoTabContent(tabId)) {
                is NetworkState.Success -> {
                    refreshingData = false
                    _loading.value = false
                    val casinoTabContainerDto = networkState.data

                    casinoTabContainerDto?.let {
                        handleIncomingData(it)
                    } ?: run {
                        _listState.value = ListState.NoResults("")
                    }
                }
                is NetworkState.Error -> {
                    _loading.value = false

                    handleNoIncomingData()
                    parseRefreshError(networkState.exception)

                }
                else -> {}
            }
        }
    }

    /**
     * Only a VolleyError can carry a server message. Its response body is parsed as BaseResponse
     * and the first entry of errorsList is shown. A missing response, a body that fails to parse
     * or an empty list all fall back to an empty message, and so does any other exception type.
     */
    private fun parseRefreshError(error: java.lang.Exception) {
        if (error is VolleyError) {
            val errorMessage: String =
                try {
                    // Assigning the platform-typed field to a non-null type throws when the
                    // response is null, and the catch below turns that into an empty message.
                    val netResponse: NetworkResponse = error.networkResponse
                    Gson().fromJson(
                        String(netResponse.data),
                        BaseResponse::class.java
                    )?.errorsList?.firstOrNull() ?: ""
                } catch (e: java.lang.Exception) {
                    ""
                }
            _listState.value = (ListState.NoResults(errorMessage))
        } else {
            _listState.value = ListState.NoResults("")
        }
    }

    /**
     * Order matters here. lobbyItems is built first because the published list, handleUctEvents
     * and startUctCollectionJobIfApplicable all read it. Shortcuts are stored before setShortCuts
     * runs. The list is published with reset true to mark it as new content.
     */
    private fun handleIncomingData(casinoTabContainer: CasinoTabContainerDto) {
        handleLobbyItemsAfterIncomingData(casinoTabContainer)
        _listState.value = ListState.Normal(
            lobbyItems = lobbyItems.toList(),
            reset = true
        )
        promotionalShortcuts = casinoTabContainer.promotionalShortcuts
        setShortCuts()
        handleUctEvents()
        startUctCollectionJobIfApplicable()
    }

    /**
     * Maps every DTO in server order. Unknown DTO types become UnHandledType rather than being
     * dropped.
     */
    private fun handleLobbyItemsAfterIncomingData(casinoTabContainer: CasinoTabContainerDto) {
        val categories = casinoTabContainer.lobbyItems
        lobbyItems =
            categories.map { mapLobbyItemDtoToLobbyItem(it) }
    }

    /**
     * While paused, the action is queued once. Otherwise it is emitted at once in a new coroutine.
     * Results that may arrive after the tab was hidden, such as tournament join and offer
     * participation outcomes, go through here.
     */
    internal fun handlePostponableAction(action: Actions) {
        if (paused) {
            if (pendingActions.contains(action).not()) {
                pendingActions.add(action)
            }
            return
        }
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    /**
     * Emits one action that was held back while paused.
     */
    internal suspend fun runPostponedAction(action: Actions) {
        _actions.emit(action)
    }

    /**
     * The queue is copied and cleared before the launch, so no action is sent twice and actions
     * queued later are kept for the next replay. Emission keeps queue order.
     */
    private fun handlePostponedActions() {
        val actions = pendingActions.toList()
        pendingActions.clear()
        viewModelScope.launch {
            actions.forEach { _actions.emit(it) }
        }
    }

    /**
     * Each DTO type maps to its lobby item. A Category with a non-default data source takes its
     * games from data this view model already holds, not from the DTO. TopWinners and Tournaments
     * items take a snapshot of the current top winners and tournament events.
     */
    private fun mapLobbyItemDtoToLobbyItem(lobbyItemDto: CasinoLobbyItemDto): CasinoLobbyItem {
        return when (lobbyItemDto) {
            is CategoryDto -> {
                val dataSourceType =
                    CasinoCategoryDataSourceType.fromInt(lobbyItemDto.dataSource.dataSourceType)
                // DEFAULT categories use the games sent with the tab content.
                val games = if (dataSourceType == CasinoCategoryDataSourceType.DEFAULT) {
                    lobbyItemDto.games.map {
                        CasinoGameViewModel(it)
                    }
                } else {
                    getGamesFromExternalDataSourceType(
                        dataSourceType = dataSourceType,
                        algorithmTypeId = lobbyItemDto.dataSource.algorithmTypeId
                    )
                }
                CasinoLobbyItem.Category(category = lobbyItemDto, games = games)

            }
            is MoreCategoriesDto -> CasinoLobbyItem.MoreCategories(lobbyItemDto)
            is GameProvidersDto -> CasinoLobbyItem.GameProviders(lobbyItemDto)
            is JackpotsCasinoLobbyDto -> CasinoLobbyItem.JackPots(lobbyItemDto)
            is PlaySomethingDto -> CasinoLobbyItem.PlaySomething
            is TopWinnersCasinoLobbyDto -> CasinoLobbyItem.TopWinners(
                lobbyItemDto,
                topWinners.toList()
            )
            is UctLobbyDto -> CasinoLobbyItem.Tournaments(lobbyItemDto, uctEvents.toList())
            is VideoThemedComponentDto -> CasinoLobbyItem.VideoThemedComponent(lobbyItemDto)
            else -> CasinoLobbyItem.UnHandledType
        }
    }

    /**
     * Returns copies of the stored lists. Example: stored recommendation categories with
     * algorithmTypeId 3 and 7, asked for 7, give the games of the second; asked for 5, they give
     * an empty list. FAVOURITES and DEFAULT always give an empty list here.
     */
    private fun getGamesFromExternalDataSourceType(
        dataSourceType: CasinoCategoryDataSourceType,
        algorithmTypeId: Int
    ): List<CasinoGameViewModel> {

        return when (dataSourceType) {
            CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> {
                personalizedRecommendationCategories.firstOrNull { it.algorithmTypeId == algorithmTypeId }?.games?.toList()
                    ?: listOf()
            }
            CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> recentlyPlayedGames.toList()
            CasinoCategoryDataSourceType.HOT_GAMES -> hotGames.toList()
            CasinoCategoryDataSourceType.COLD_GAMES -> coldGames.toList()
            CasinoCategoryDataSourceType.FAVOURITES -> listOf()
            CasinoCategoryDataSourceType.DEFAULT -> listOf()

        }
    }

    /**
     * Keeps only shortcuts whose id matches a PromotionalShortcuts value, drops the favourites
     * shortcut when favourites are disabled, and maps the rest with PromotionalRedirectMapper.
     * Example: ids 1, 2 and 7 with favourites disabled leave only id 1.
     */
    private fun setShortCuts() {
        val shortcuts = promotionalShortcuts
        _navigationShortCuts.value =
            shortcuts.asSequence().filter { shortcut ->
                PromotionalShortcuts.values().any { it.value == shortcut.id }
            }.filterNot {
                (it.id == PromotionalShortcuts.FAVOURITES_PAGE.value && !favouritesHelper.isFavouritesFunctionalityEnabled())
            }.map { PromotionalRedirectMapper(it) }.toList()
    }

    /**
     * Resets to an empty tab: no lobby items and empty shortcuts. The tournament collector and
     * timer are stopped because no item is left to show them.
     */
    private fun handleNoIncomingData() {
        _loading.value = false
        refreshingData = false
        lobbyItems = listOf()
        _listState.value = ListState.NoResults("")
        _navigationShortCuts.value = emptyList()
        stopUctCollectionJob()
        stopTimer()
    }

    /**
     * A storySectionId of 0 returns before any fetch. Otherwise the groups are fetched and turned
     * into thumbnails. With no thumbnails the state becomes NoStories and the stored groups are
     * left as they were; otherwise the new groups are stored and the thumbnails published.
     */
    private fun refreshStories() {
        CasinoTab.fromTabId(tabId).storySectionId.let {
            if (it == 0) {
                return
            }
            viewModelScope.launch {
                val storyGroups = getStoryGroupsUseCase(it)
                val storyGroupThumbnails = getStoryGroupThumbnailsUseCase(storyGroups)
                if (storyGroupThumbnails.isEmpty()) {
                    _promotionState.value = PromotionState.NoStories
                } else {
                    this@CasinoProviderViewModel.storyGroups = storyGroups
                    _promotionState.value = PromotionState.NormalStories(storyGroupThumbnails)
                }
            }
        }
    }

    /**
     * The timestamp is recorded before the request, so a failed fetch also counts as a check for
     * the five-minute rule. On Success only supported offers are kept. On Error the state becomes
     * NoOffers and the message is logged.
     */
    private fun refreshOffers(checkCachedOffers: Boolean) {
        // Do not proceed with the refresh flow if offers are not enabled.
        if (!getServerConfiguration().isUnifiedOffersEnabled) {
            _promotionState.value = PromotionState.NoOffers
            return
        }

        viewModelScope.launch {
            lastOffersCheckTimestamp = timeWrapper.currentTimestamp
            when (val state = casinoNetworkServiceController.fetchSlidingOffers(tabId)) {
                is NetworkState.Success<List<BetAdUnifiedOfferDto>> -> {
                    // A null success body is treated as no offers.
                    val filteredOffers = filterOutUnSupportedOffers(state.data ?: emptyList())
                    handleOffersSuccessState(filteredOffers, checkCachedOffers)
                }

                is NetworkState.Error -> {
                    _promotionState.value = PromotionState.NoOffers
                    H.Log(state.exception.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Handles the promotion state here to be able to hold the instance of the top offers list.
     * @param filteredOffers the supported offers that were fetched
     * @param checkCachedOffers whether to update only when the offers differ from the current ones
     */
    private fun handleOffersSuccessState(
        filteredOffers: List<BetAdUnifiedOfferDto>,
        checkCachedOffers: Boolean,
    ) {
        // Example: cached offers A and B, fetched A and B with the same action enablement: nothing
        // is published. Fetched A and C: topOffers is refilled and a new NormalOffers state is
        // set.
        if (checkCachedOffers) {
            val hasChanges = checkIfTopOffersChanged(filteredOffers)
            if (hasChanges) {
                topOffers.clear()
                topOffers.addAll(filteredOffers)
                _promotionState.value = PromotionState.NormalOffers(topOffers.toList())
            }
        } else {/*Keep same list instance*/
            // The same refill as above without the comparison, used by full refreshes.
            topOffers.clear()
            topOffers.addAll(filteredOffers)
            _promotionState.value = PromotionState.NormalOffers(topOffers.toList())
        }
    }

    /**
     * Reached only through refreshOffers, which is called from refreshPromotions after
     * areOffersEnabled found a non-null configuration.
     */
    private fun getServerConfiguration(): CommonSbCasinoConfiguration =
        configuration.serverConfiguration as CommonSbCasinoConfiguration

    /**
     * Counts as logged in when the session is active, or when a saved login exists and the user
     * chose to stay logged in.
     */
    private fun inLoggedInState() = sbCasinoUserHelper.isLoggedIn() ||
            (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())

    /**
     * Category clicks and provider-jackpot clicks go through the category overload; a provider
     * jackpot first builds a remote jackpots category from the click's slug, name and position.
     * Top winners clicks use their own event with the click position. Video-themed component and
     * story clicks are not logged.
     */
    private fun logGameLaunchToAnalytics(game: CasinoGameViewModel, gameClickOrigin: GameClickOrigin) {
        when (gameClickOrigin) {
            is GameClickOrigin.Category -> logGameLaunchToAnalytics(game, gameClickOrigin.casinoCategory)
            is GameClickOrigin.TopWinners -> {
                analyticsEngine.send(
                    CasinoSlotsAnalytics.gameLaunchedFromTopWinnersCategory(
                        game,
                        tabTitle,
                        gameClickOrigin.position,
                    ),
                )
            }

            is GameClickOrigin.ProviderJackpot -> {
                logGameLaunchToAnalytics(
                    game,
                    CasinoCategory.getRemoteJackpotsCategory(
                        gameClickOrigin.slug,
                        gameClickOrigin.categoryName,
                        gameClickOrigin.position,
                    ),
                )
            }

            is GameClickOrigin.VideoThemedComponent -> {
                // Not logged
            }

            is GameClickOrigin.Story -> {
                // Not logged
            }
        }
    }

    /**
     * Uses the category's own position, not the click origin's, because a Category origin always
     * carries -1.
     */
    private fun logGameLaunchToAnalytics(game: CasinoGameViewModel, category: CasinoCategory) {
        analyticsEngine.send(
            CasinoSlotsAnalytics.gameLaunchedFromCategory(game, category, tabTitle, category.position),
        )
    }

    /**
     * Nothing is sent when either the tab title or the shortcut title is empty.
     */
    private fun logNavigationShortcutClick(navigationShortcut: NavigationShortcut) {
        if (tabTitle.isNotEmpty() && navigationShortcut.title.isNotEmpty()) {
            analyticsEngine.send(CasinoSubHeaderAnalytics.logNavigationShortcut(tabTitle, navigationShortcut.title))
        }
    }

    /**
     * A manual refresh leaves the loading flag as it is; an automatic one switches it on.
     */
    fun onRefresh(isManual: Boolean) {
        refreshData(isManual)
    }

    fun onRestoreUIStateSelected() {
        // Ignored while a refresh is running, so a restore is never requested for a list that is
        // about to be replaced.
        if (!refreshingData) {
            viewModelScope.launch {
                _actions.emit(Actions.RestoreUiState)
            }
        }
    }

    /**
     * Analytics are sent before the OpenGame action is emitted.
     */
    fun onOpenGameSelected(game: CasinoGameViewModel, gameClickOrigin: GameClickOrigin) {
        logGameLaunchToAnalytics(game, gameClickOrigin)

        viewModelScope.launch {
            _actions.emit(Actions.OpenGame(game))
        }
    }

    /**
     * This and onCategoryFromMoreCategoriesCollectionSelected both open the category in this tab.
     * They differ only in the analytics event they send.
     */
    fun onAllGamesOfCategorySelected(category: CasinoCategory) {
        analyticsEngine.send(CasinoHeaderAnalytics.logCasinoHeaderClick(tabTitle, category.title))
        viewModelScope.launch {
            _actions.emit(Actions.OpenCategory(category, tabId))
        }
    }

    fun onShareTopWinnerClicked(topWinner: TopWinner) {
        analyticsEngine.send(CasinoTopWinnersShareWinAnalytics.shareIconClicked(topWinner.game))
        viewModelScope.launch {
            _actions.emit(Actions.ShareTopWinner(topWinner))
        }
    }

    fun onCategoryFromMoreCategoriesCollectionSelected(category: CasinoCategory, position: Int) {
        analyticsEngine.send(CasinoCollectionClicksAnalytics.logCollectionClick(category, position, tabTitle))
        viewModelScope.launch {
            _actions.emit(Actions.OpenCategory(category, tabId))
        }
    }


    /**
     * A category shortcut acts only if a loaded lobby category has the same slug; otherwise
     * nothing is logged or emitted. A local redirection is matched by id against
     * PromotionalShortcuts, and an unknown id is only logged.
     */
    fun onNavigationShortcutSelected(navigationShortcut: NavigationShortcut) {

        if (navigationShortcut is NavigationShortcut.NavigationShortcutCategory) {
            lobbyItems.filterIsInstance<CasinoLobbyItem.Category>()
                .firstOrNull { it.category.slug == navigationShortcut.slug }
                ?.let {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.OpenCategory(it.category, tabId))
                    }
                }

        } else if (navigationShortcut is NavigationShortcut.NavigationShortcutLocalRedirection) {
            when (navigationShortcut.id) {
                PromotionalShortcuts.TOURNAMENTS_HOMEPAGE.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToTournaments)
                    }
                }

                PromotionalShortcuts.FAVOURITES_PAGE.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToFavourites(tabId))
                    }
                }

                PromotionalShortcuts.LOYALTY.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        // The shortcut's actionMetadataId becomes the action's campaignId.
                        _actions.emit(Actions.NavigateToLoyalty(navigationShortcut.actionMetadataId))
                    }
                }


                PromotionalShortcuts.ALL_CATEGORIES.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        // lobbyItems is read when this coroutine runs. Example: category slugs
                        // all, slots, for-you and live give shortcuts for slots and live only,
                        // titled with the shortcut's title.
                        _actions.emit(
                            Actions.NavigateToAllCategoriesPage(
                                lobbyItems.filterIsInstance<CasinoLobbyItem.Category>().asSequence()
                                    .filterNot {
                                        it.category.slug == PROVIDERS_ALL_SLUG
                                    }
                                    .filterNot {
                                        it.category.slug == PROVIDERS_MY_GAMES_SLUG
                                    }
                                    .filterNot {
                                        it.category.slug == PROVIDERS_FOR_YOU
                                    }
                                    .map {
                                        NavigationShortcut.NavigationShortcutCategory(it.category)
                                    }
                                    .toList(),
                                navigationShortcut.title
                            )
                        )
                    }
                }

                PromotionalShortcuts.FOR_YOU.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(
                            Actions.NavigateToGamesForYou,
                        )
                    }
                }


                else -> H.Log(
                    "Error",
                    "Unhandled action for shortcut with id ${navigationShortcut.id}"
                )
            }
        }
    }

    /**
     * Hands the stored story groups and the click position to StoryHelper, along with callbacks. A
     * game opens through onOpenGameSelected with Story(-1), which sends no analytics. An offer
     * goes to onOfferClicked with an empty offer id, and a URL becomes a deep-link action. The
     * fourth callback does nothing.
     */
    fun onStoryClicked(storyNavigationData: StoryNavigationData) {
        storyHelper.handleStoryClick(
            storyGroups,
            storyNavigationData.position,
            { casinoGameViewModel ->
                onOpenGameSelected(
                    casinoGameViewModel,
                    GameClickOrigin.Story(-1)
                )
            },
            { offer -> onOfferClicked(offer, "") },
            { url -> launchDeepLinkAction(url) },
            { _, _ -> },
            storyNavigationData.vertical
        )
    }

    private fun launchDeepLinkAction(url: String) {
        viewModelScope.launch {
            _actions.emit(
                Actions.LaunchDeepLinkAction(
                    url = url
                )
            )
        }
    }

    /**
     * Emits the navigation straight away, unlike onStoryClicked, which goes through StoryHelper.
     */
    fun launchStoryAction(storyNavigationData: StoryNavigationData) {
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToStories(storyNavigationData))
        }
    }

    /**
     * Action type 2 is handled here. If it needs login and the user is not logged in, the login
     * screen is requested. If it has no metadata, nothing happens. Otherwise participation is
     * requested with the metadata's participate type and the action's URL. Every other action type
     * is forwarded to the UI unchanged.
     */
    fun onOfferClicked(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
        when (unifiedOfferAction.actionType) {
            2 -> {
                if (unifiedOfferAction.requiresLogin && !inLoggedInState()) {
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToLogin)
                    }
                    return
                }
                val metadata = unifiedOfferAction.metadata ?: return

                participateToOffer(offerId, metadata.participateType, unifiedOfferAction.url)
            }

            else -> {
                viewModelScope.launch {
                    _actions.emit(Actions.HandleUnifiedOfferAction(unifiedOfferAction, offerId))
                }
            }
        }
    }

    /**
     * The optional view is carried unchanged inside the action; a null view is allowed.
     */
    fun onSearchClicked(sharedElement: View?) {
        analyticsEngine.send(CasinoLobbyAnalytics.searchBarClicked(tabTitle))
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToSearch(sharedElement))
        }
    }

    fun onPlaySomethingClicked() {
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToPlaySomething)
        }
    }

    fun onShowAllGameProvidersClicked() {
        analyticsEngine.send(CasinoProviderAnalytics.seeMoreProvidersEvent())
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToGameProviders(tabId))
        }
    }

    fun onShowGameProviderClicked(gameProvider: GameProvider, position: Int) {
        analyticsEngine.send(CasinoProviderAnalytics.providerClickEvent(gameProvider.name, position))
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToGameProvidersPage(gameProvider))
        }
    }

    fun onTournamentSelected(eventId: String) {
        sendOpenTournamentAnalytics(eventId)
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToTournamentsPage(eventId))
        }
    }

    fun onShowAllTournamentSelected() {
        sendViewAllTournamentsAnalytic()
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToTournaments)
        }
    }

    /**
     * Uses two coroutines, so the loader is shown at once while the join runs. The dismiss and the
     * navigation go through handlePostponableAction: if the tab is hidden before the join returns,
     * they wait until it is visible. A failed join dismisses the loader and only logs.
     */
    fun onJoinTournamentClicked(eventId: String) {

        viewModelScope.launch {
            _actions.emit(Actions.ShowTournamentOptInLoader)
        }
        viewModelScope.launch {
            // Suspends until the helper reports whether joining succeeded.
            val isJoined: Boolean = casinoTournamentsHelper.joinTournament(eventId)
            handlePostponableAction(Actions.DismissTournamentOptInLoader)
            if (isJoined) {
                sendTournamentJoinAnalytics(eventId)
                handlePostponableAction(Actions.NavigateToTournamentsPage(eventId))
            } else {
                H.Log("Error", "User could not join tournament (id = $eventId)")
            }
        }
    }

    /**
     * Sends no preselected provider. onProviderJackpotClicked passes the clicked provider instead.
     */
    fun onShowAllProviderJackpotsClicked(slug: String, title: String) {
        analyticsEngine.send(CasinoHeaderAnalytics.logCasinoHeaderClick(tabTitle, title))
        viewModelScope.launch {
            _actions.emit(Actions.ShowProviderJackpots(CasinoCategory.getRemoteJackpotsCategory(slug), null, tabId))
        }
    }

    fun onProviderJackpotClicked(gameProvider: GameProvider, slug: String, position: Int) {
        analyticsEngine.send(CasinoJackpotProviderThumbAnalytics.logJackpotProviderThumbClick(gameProvider, position))
        viewModelScope.launch {
            _actions.emit(Actions.ShowProviderJackpots(CasinoCategory.getRemoteJackpotsCategory(slug),
                    gameProvider, tabId))
        }
    }

    private fun sendViewAllTournamentsAnalytic() {
        val analyticsItem = CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.VIEW_ALL.value)
        analyticsEngine.send(CasinoTournamentsAnalytics.LobbySectionAnalytics.getViewAllAnalyticsEvent(analyticsItem))
    }

    /**
     * When eventId matches no stored event, the description and type name are sent as null.
     */
    private fun sendOpenTournamentAnalytics(eventId: String) {
        val tournament = uctEvents.find { it.id == eventId }
        val analyticsItem = CasinoTournamentsAnalyticsItem(
            CasinoTournamentsAnalyticsEnums.Action.MORE.value,
            tournament?.description,
            "LIVE",
            tournament?.tournamentTypeName
        )
        analyticsEngine.send(CasinoTournamentsAnalytics.LobbySectionAnalytics.getMoreClickAnalyticsEvent(analyticsItem))
    }

    private fun sendTournamentJoinAnalytics(eventId: String) {
        val tournament = uctEvents.find { it.id == eventId }
        val analyticsItem = CasinoTournamentsAnalyticsItem(
            CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
            tournament?.description,
            "LIVE",
            tournament?.tournamentTypeName
        )
        analyticsEngine.send(CasinoTournamentsAnalytics.LobbySectionAnalytics.getJoinAnalyticsEvent(analyticsItem))
    }

    // Re-fetches promotions when the last check is at least five minutes old
    private fun checkForChangedOffersIfNecessary() {
        // Example: a last check at 1000000 ms and a current time of 1300000 ms give a gap of
        // 300000, so promotions refresh with checkCachedOffers true. A stamp of 0 means no offers
        // fetch has started yet, and then nothing happens.
        if (lastOffersCheckTimestamp != 0L && timeWrapper.getCurrentTimestamp() - lastOffersCheckTimestamp >= 300000L) {
            refreshPromotions(true)
        }
    }

    /**
     * Offers are compared by position. A different count, a different offerId at any index, or a
     * different action enablement gives true. Example: cached A, B against new A, C is true at
     * index 1, and the same two ids in swapped order are also true.
     */
    private fun checkIfTopOffersChanged(newOffers: List<BetAdUnifiedOfferDto>): Boolean {
        if (topOffers.size != newOffers.size) return true

        topOffers.forEachIndexed { index, betAdUnifiedOfferDto ->
            if (betAdUnifiedOfferDto.offerId != newOffers[index].offerId) return true

            if (!checkIfOfferActionsMatch(betAdUnifiedOfferDto, newOffers[index])) return true
        }
        return false
    }

    /**
     * Only the isEnabled flags are compared, index by index, so any other change to an action goes
     * unnoticed. Different action counts never match.
     */
    private fun checkIfOfferActionsMatch(
        oldOfferDto: BetAdUnifiedOfferDto,
        newOfferDto: BetAdUnifiedOfferDto
    ): Boolean {
        val oldOfferActions = oldOfferDto.actions
        if (oldOfferActions.size != newOfferDto.actions.size) return false

        oldOfferActions.forEachIndexed { index, oldActionDto ->
            val newActionDto = newOfferDto.actions[index]
            if (oldActionDto.isEnabled != newActionDto.isEnabled) return false
        }
        return true
    }

    /**
     * Nothing is sent when type is -1 or when the URL or offer id is empty. A leading slash is
     * stripped from the URL, so "/a/b" becomes "a/b". A null success body is treated as a failed
     * result.
     */
    private fun participateToOffer(offerId: String, type: Int, urlToAdd: String) {
        if (type != -1 && urlToAdd.isNotEmpty() && offerId.isNotEmpty()) {
            viewModelScope.launch {
                when (val response =
                        casinoNetworkServiceController.participateInOffer(offerId, type, urlToAdd.removePrefix("/"))) {
                    is NetworkState.Success -> {
                        val data = response.data as GenericBooleanDto?
                        onOfferParticipationSuccess(offerId, data ?: GenericBooleanDto(false))
                    }
                    is NetworkState.Error -> {
                        onOfferParticipationError(response.exception)
                    }
                }
            }

        }
    }

    /**
     * Example: an offer with betAdType 9 and action types 30 and 5 is kept because 5 is supported.
     * An offer with only action type 30, or with any other betAdType, is dropped.
     */
    private fun filterOutUnSupportedOffers(offers: List<BetAdUnifiedOfferDto>): List<BetAdUnifiedOfferDto> {
        return offers
                // consider only the ones with betAdType == 9
                // and filter out the ones that has no supported action from the ones that remain
                .filter { it.betAdType == 9 }.filter { offer ->
                    offer.actions.any { offerAction ->
                        isOfferActionSupported(offerAction.actionType)
                    }
                }
    }

    /**
     * A failed result shows its error message. On success, the first action of type 2 in the
     * cached offer is enabled and the updated offer goes to the UI. If the offer is no longer in
     * topOffers, nothing is emitted.
     */
    private fun onOfferParticipationSuccess(offerId: String, result: GenericBooleanDto) {
        if (!result.succeeded) {
            viewModelScope.launch {
                handlePostponableAction(Actions.ShowErrorMessage(result.errorMessage))
            }
            return
        }

        // Inside apply the found offer is the receiver, so actions and this both refer to it.
        topOffers.firstOrNull { it.offerId == offerId }?.apply {

            actions.firstOrNull { it.actionType == 2 }
                ?.changeEnablementStatus(true)

            // Notify UI.
            handlePostponableAction(Actions.UpdateOfferStatus(offerId, this))
        }
    }

    /**
     * The exception is only logged, and the UI gets an empty error message.
     */
    private fun onOfferParticipationError(error: Exception) {
        H.Log("Error", error.localizedMessage)
        viewModelScope.launch {
            handlePostponableAction(Actions.ShowErrorMessage(""))
        }
    }

    // Lifecycle handling.

    private fun onStart() {
        // Acts only when returning from a stop. Because paused starts false, a VISIBLE event
        // before any stop does nothing. Queued actions are replayed before any refresh work
        // starts.
        if (paused) {
            paused = false
            // Try to handle postponed actions.
            handlePostponedActions()
            // Check whether topOffers have been changed.
            checkForChangedOffersIfNecessary()
            // Check whether the top winners data are fresh enough.
            topWinnersHelper.refreshDataIfNecessary()
            // Start tracking event countdowns if necessary.
            startUctCollectionJobIfApplicable()
            startTimerIfApplicable()
        }
    }

    /**
     * Runs for every visibility event other than VISIBLE.
     */
    private fun onStop() {
        paused = true
        stopUctCollectionJob()
        stopTimer()
    }

    /**
     * Cancels every coroutine in the view model's scope, including the helper collectors and any
     * pending emissions.
     */
    private fun onDestroy() {
        viewModelScope.cancel()
    }

    /**
     * Puts every stored slice into the lobby items that show it.
     */
    private fun rebuildList() {
        // Each call stores its slice again and republishes the list when lobby items exist. One
        // emission can therefore publish up to five Normal states.
        onRecentlyPlayedGamesChanged(recentlyPlayedGames)
        onTopWinnersChanged(topWinners)
        onHotGamesChanged(hotGames)
        onColdGamesChanged(coldGames)
        onPersonalizedRecommendationCategoriesChanged(personalizedRecommendationCategories)
    }

    /**
     * Stores the list even when nothing is loaded. It then replaces the games of the first
     * category whose data source is recently played and republishes with reset false. Without such
     * a category, the lobby items are left untouched.
     */
    internal fun onRecentlyPlayedGamesChanged(recentlyPlayedGames: List<CasinoGameViewModel>) {
        this.recentlyPlayedGames = recentlyPlayedGames
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val recentlyPlayedListIndex = lobbyItems.indexOfFirst {
            it is CasinoLobbyItem.Category && it.category.dataSource == CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES
        }

        if (recentlyPlayedListIndex < 0) {
            return
        }

        // The category DTO is copied with the new games, the lobby item is copied around it, and
        // the list is stored and published as new immutable copies.
        with(updatedLobbyItems[recentlyPlayedListIndex] as CasinoLobbyItem.Category) {
            val updatedRecentlyPlayedListItem = copy(category = category.copy(games = recentlyPlayedGames.toList()))

            updatedLobbyItems[recentlyPlayedListIndex] = updatedRecentlyPlayedListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    /**
     * The same pattern, applied to the first TopWinners item.
     */
    internal fun onTopWinnersChanged(topWinners: List<TopWinner>) {
        this.topWinners = topWinners
        if (lobbyItems.isEmpty()) return

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val topWinnersListItemIndex = lobbyItems.indexOfFirst { it is CasinoLobbyItem.TopWinners }

        if (topWinnersListItemIndex < 0) return
        with(updatedLobbyItems[topWinnersListItemIndex] as CasinoLobbyItem.TopWinners) {
            val updatedTopWinnersListItem = copy(topWinners = topWinners)

            updatedLobbyItems[topWinnersListItemIndex] = updatedTopWinnersListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    /**
     * handleUctEvents runs even when no Tournaments item is found, so the timer always follows the
     * new event list. The Tournaments item, when present, then gets the new events.
     */
    internal fun onUctEventsChanged(uctEvents: List<UctEvent>) {
        this.uctEvents = uctEvents
        if (lobbyItems.isEmpty()) return

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val uctEventsItemIndex = lobbyItems.indexOfFirst { it is CasinoLobbyItem.Tournaments }

        handleUctEvents()

        if (uctEventsItemIndex < 0) return
        with(updatedLobbyItems[uctEventsItemIndex] as CasinoLobbyItem.Tournaments) {
            val updatedUctEventsListItem = copy(events = uctEvents)

            updatedLobbyItems[uctEventsItemIndex] = updatedUctEventsListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)

            handleUctEvents()
        }
    }

    /**
     * The same pattern as for recently played games, applied to the first hot-games category.
     */
    internal fun onHotGamesChanged(hotGames: List<CasinoGameViewModel>) {
        this.hotGames = hotGames
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val hotGamesListIndex = lobbyItems.indexOfFirst {
            it is CasinoLobbyItem.Category && it.category.dataSource == CasinoCategoryDataSourceType.HOT_GAMES
        }

        if (hotGamesListIndex < 0) {
            return
        }

        with(updatedLobbyItems[hotGamesListIndex] as CasinoLobbyItem.Category) {
            val updatedHotGamesListItem = copy(category = category.copy(games = hotGames))

            updatedLobbyItems[hotGamesListIndex] = updatedHotGamesListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    /**
     * The same pattern, applied to the first cold-games category.
     */
    internal fun onColdGamesChanged(coldGames: List<CasinoGameViewModel>) {
        this.coldGames = coldGames
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val coldGamesListIndex = lobbyItems.indexOfFirst {
            it is CasinoLobbyItem.Category && it.category.dataSource == CasinoCategoryDataSourceType.COLD_GAMES
        }

        if (coldGamesListIndex < 0) {
            return
        }

        with(updatedLobbyItems[coldGamesListIndex] as CasinoLobbyItem.Category) {
            val updatedColdGamesListItem = copy(category = category.copy(games = coldGames))

            updatedLobbyItems[coldGamesListIndex] = updatedColdGamesListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    /**
     * Unlike the single-slice updates, this updates every recommendation category, each matched by
     * algorithmTypeId. A category with no match keeps its games. The list is republished even when
     * nothing changed.
     */
    internal fun onPersonalizedRecommendationCategoriesChanged(personalizedRecommendationCategories: List<CasinoPersonalizedRecommendationCategory>) {
        this.personalizedRecommendationCategories = personalizedRecommendationCategories
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        updatedLobbyItems.forEachIndexed { index, lobbyItem ->
            // Try to update every personalized list.
            if (lobbyItem is CasinoLobbyItem.Category && lobbyItem.category.dataSource == CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION) {
                // return@forEachIndexed skips only this item, not the whole loop.
                val category = personalizedRecommendationCategories.firstOrNull { it.algorithmTypeId == lobbyItem.category.algorithmTypeId } ?: return@forEachIndexed
                updatedLobbyItems[index] = lobbyItem.copy(category = lobbyItem.category.copy(games = category.games))
            }
        }

        this.lobbyItems = updatedLobbyItems.toList()
        _listState.value = ListState.Normal(this.lobbyItems.toList(), false)
    }

    // Favourites handling.

    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        // checkForChangesInFavourites reads and clears the flag straight away.
        changeInFavouritesAvailability = true
        checkForChangesInFavourites()
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavouriteGames = true
        checkForChangesInFavourites()
    }

    /**
     * An availability change takes priority and also rebuilds the shortcuts, while a games-only
     * change just asks the UI to refresh. Both flags are cleared afterwards, so each callback
     * leads to at most one action.
     */
    private fun checkForChangesInFavourites() {
        if (changeInFavouritesAvailability) {
            setShortCuts()
            handlePostponableAction(Actions.RefreshUiAfterChangeInFavourites)
        } else if (changeInFavouriteGames) {
            handlePostponableAction(Actions.RefreshUiAfterChangeInFavourites)
        }
        changeInFavouritesAvailability = false
        changeInFavouriteGames = false
    }

    // Other helper functions.

    private fun handleUctEvents() {
        // The timer runs only when events exist, a Tournaments item is shown and the user counts
        // as logged in; otherwise it is cancelled.
        if (uctEvents.isNotEmpty() && uctDataAreDisplayedOnPage() && inLoggedInState()) {
            startTimerIfApplicable()
        } else {
            stopTimer()
        }
    }

    /**
     * Only ON_DESTROY is handled here. Start and stop arrive as visibility events instead.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit // no-op
        }
    }

    override fun onVisibilityStateChanged(source: LifecycleOwner, event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE -> onStart()
            else -> onStop()
        }
    }

    /**
     * Actions sent to the UI. Object actions are singletons and compare equal, while class actions
     * compare by identity, which decides how the pending queue's duplicate check treats them.
     */
    sealed class Actions {
        // Loading
        object ShowTournamentOptInLoader : Actions()
        object DismissTournamentOptInLoader : Actions()

        // Misc
        object RestoreUiState : Actions()
        object RefreshUiAfterChangeInFavourites : Actions()

        // Navigation
        object NavigateToLogin : Actions()
        object NavigateToTournaments : Actions()
        class NavigateToTournamentsPage(val eventId: String) : Actions()
        class NavigateToFavourites(val tabId: Int) : Actions()
        class NavigateToSearch(val sharedElement: View?) : Actions()
        class NavigateToStories(val storyNavigationData: StoryNavigationData) : Actions()
        class NavigateToLoyalty(val campaignId: Int) : Actions()
        class NavigateToGameProviders(val tabId: Int) : Actions()
        object NavigateToGamesForYou : Actions()
        class NavigateToAllCategoriesPage(val categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>, val title: String) : Actions()
        class OpenGame(val game: CasinoGameViewModel) : Actions()
        class OpenCategory(val category: CasinoCategory, val tabId: Int) : Actions()

        //Unified Offers
        class HandleUnifiedOfferAction(val unifiedOfferAction: UnifiedOfferActionDto, val offerId: String) : Actions()
        class ShowProviderJackpots(val category: CasinoCategory, val preselectedProvider: GameProvider?, val tabId: Int) : Actions()
        class UpdateOfferStatus(val offerId: String, val offerData: BetAdUnifiedOfferDto): Actions()
        class LaunchDeepLinkAction(val url: String): Actions()
        class NavigateToGameProvidersPage(val gameProvider: GameProvider) : Actions()
        object NavigateToPlaySomething : Actions()

        class ShowErrorMessage(val msg: String) : Actions()

        // Miscellaneous
        class ShareTopWinner(val topWinner: TopWinner) : Actions()

        //Clock
        object ClockTick : Actions()
    }

    /**
     * Emits directly, not through the pause queue. The timer is stopped whenever the tab stops.
     */
    internal fun onClockTick() {
        viewModelScope.launch {
            _actions.emit(Actions.ClockTick)
        }
    }

    /**
     * Does nothing when a collector exists and is not cancelled. A new collector starts only when
     * a Tournaments item is shown and the user counts as logged in, and each events emission goes
     * through onUctEventsChanged.
     */
    private fun startUctCollectionJobIfApplicable() {
        if (uctEventsJob != null && uctEventsJob?.isCancelled == false) {
            // the job has already been initialised
            return
        }
        if (uctDataAreDisplayedOnPage() && inLoggedInState()) {
            uctEventsJob = viewModelScope.launch {
                casinoTournamentsHelper.events.collect { list ->
                    onUctEventsChanged(list)
                }
            }
        }
    }

    private fun stopUctCollectionJob() {
        uctEventsJob?.cancel()
    }

    /**
     * True when any lobby item is a Tournaments item.
     */
    private fun uctDataAreDisplayedOnPage(): Boolean {
        return lobbyItems.any { it is CasinoLobbyItem.Tournaments }
    }

    /**
     * A running timer gets one immediate tick instead of a restart. Otherwise, when tournaments
     * are shown, the user counts as logged in and events exist, a tick is sent at once and a new
     * collector turns every timer emission into another tick.
     */
    private fun startTimerIfApplicable() {
        if (timerJob != null && timerJob?.isCancelled == false) {
            // the job has already been initialised
            onClockTick()
            return
        }

        if (uctDataAreDisplayedOnPage() && inLoggedInState() && uctEvents.isNotEmpty()) {
            onClockTick()
            // Cancelling any earlier job before replacing it keeps at most one timer collector
            // alive.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                timer.getTimerFlow().collectLatest {
                    onClockTick()
                }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
    }

    /**
     * Waits 250 ms, then either ticks the running timer or starts it if its conditions hold.
     */
    fun unifiedOfferDisplayed() {
        viewModelScope.launch {
            delay(250)
            startTimerIfApplicable()
        }
    }

    // Supported action types: 1 to 21 and 26
    private fun isOfferActionSupported(actionType: Int) = actionType == 26 || (actionType <= 21 && actionType >= 1)

    /**
     * Dagger builds this with the runtime tabId and tabTitle. The "tabTitle" qualifier matches the
     * one on the constructor parameter.
     */
    @AssistedFactory
    interface CasinoProviderViewModelFactory {

        fun create(
            tabId: Int,
            @Assisted("tabTitle") tabTitle: String,
        ): CasinoProviderViewModel
    }

    /**
     * Lets ViewModelProvider create this view model for one tab id and title. Asking for any
     * unrelated class throws IllegalArgumentException.
     */
    class Factory(
        private val viewModelFactory: CasinoProviderViewModelFactory,
        private val tabId: Int,
        private val tabTitle: String,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(CasinoProviderViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return viewModelFactory.create(tabId, tabTitle) as T
        }
    }

    sealed class ListState {

        object Initializing : ListState()

        /**
         * reset is true only for fresh content from handleIncomingData and false for in-place
         * slice updates.
         */
        data class Normal(val lobbyItems: List<CasinoLobbyItem>, val reset: Boolean) : ListState()

        data class NoResults(val errorMsg: String) : ListState()
    }

    /**
     * Stories and offers each have their own initializing, empty and filled states. NoPromotions
     * is used when neither is enabled.
     */
    sealed class PromotionState {

        object InitializingStories : PromotionState()

        object InitializingOffers : PromotionState()

        object NoStories : PromotionState()

        object NoOffers : PromotionState()

        object NoPromotions : PromotionState()

        data class NormalStories(val storyGroupThumbnails: List<DiffUtilModel>) : PromotionState()

        data class NormalOffers(val topOffers: List<BetAdUnifiedOfferDto>) : PromotionState()
    }

    /**
     * position is the click position sent to analytics. Category carries -1 because its analytics
     * use the category's own position.
     */
    sealed class GameClickOrigin(val position: Int) {

        class Story(position: Int) : GameClickOrigin(position)

        class TopWinners(position: Int) : GameClickOrigin(position)

        class VideoThemedComponent(position: Int) : GameClickOrigin(position)

        class ProviderJackpot(val categoryName: String, val slug: String, position: Int) :
            GameClickOrigin(
                position,
            )

        class Category(val casinoCategory: CasinoCategory) : GameClickOrigin(-1)
    }

    sealed class GameProviderClickOrigin(val position: Int) {

        class TopWinners(position: Int) : GameProviderClickOrigin(position)

        class GameProvidersSection(position: Int) : GameProviderClickOrigin(position)
    }

    /**
     * value is the shortcut id that arrives with the tab content, and resourceId is a drawable for
     * that shortcut. setShortCuts keeps only the ids listed here.
     */
    internal enum class PromotionalShortcuts(val value: Int, val resourceId: Int) {
        TOURNAMENTS_HOMEPAGE(1, R.drawable.ic_tournament),
        FAVOURITES_PAGE(2, R.drawable.ic_star_favourite_selected),
        LOYALTY(3, R.drawable.ic_loyalty_entry),
        ALL_CATEGORIES(4, R.drawable.ic_casino_search_more_games),
        FOR_YOU(5, R.drawable.ic_games_for_you_heart),
        ;

        companion object {
            private val map = values().associateBy(PromotionalShortcuts::value)

            /**
             * Returns null for an id with no entry, for example fromInt(9).
             */
            fun fromInt(type: Int): PromotionalShortcuts? {
                return map[type]
            }
        }
    }
}
