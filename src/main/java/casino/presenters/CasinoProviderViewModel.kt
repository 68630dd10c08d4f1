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

/**
 * One instance per casino tab, built with its tabId and tabTitle. It registers itself with the
 * favourites helper for availability and game changes.
 */
class CasinoProviderViewModel @AssistedInject constructor(
    @Assisted private val tabId: Int,
    @Assisted private val tabTitle: String,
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
         * 1000 * 60 * 5 = 300,000 ms, which is five minutes, held as an Int.
         */
        private const val MINIMUM_OFFERS_REFRESH_INTERVAL_MS = 1000 * 60 * 5
        private const val POSTPONED_ACTIONS_DELAY_MS = 200L

    }

    private var changeInFavouriteGames = false

    private var changeInFavouritesAvailability = false

    private var lastOffersCheckTimestamp = 0L

    private var lobbyItems: List<CasinoLobbyItem> = emptyList()

    private var paused = false

    private val pendingActions: MutableList<Actions> = mutableListOf()

    private var promotionalShortcuts: List<PromotionalShortcutDto> = emptyList()

    private var recentlyPlayedGames: List<CasinoGameViewModel> = emptyList()

    private var refreshingData = false

    private var timerJob: Job? = null

    private var topWinners: List<TopWinner> = emptyList()

    private var topOffers: MutableList<BetAdUnifiedOfferDto> = mutableListOf()

    private var uctEvents: List<UctEvent> = emptyList()

    private var uctEventsJob: Job? = null

    private var personalizedRecommendationCategories: List<CasinoPersonalizedRecommendationCategory> =
        emptyList()

    private var hotGames: List<CasinoGameViewModel> = emptyList()

    private var coldGames: List<CasinoGameViewModel> = emptyList()

    private var storyGroups: List<StoryGroup> = emptyList()


    private val _listState = MutableStateFlow<ListState>(ListState.Initializing)
    val listState: StateFlow<ListState> = _listState

    /**
     * Property initializers run after the constructor parameters are assigned, so configuration
     * and tabId are already usable here.
     */
    private val _promotionState = MutableStateFlow(getPromotionInitialState())
    val promotionState: StateFlow<PromotionState> = _promotionState

    private val _navigationShortCuts = MutableStateFlow<List<NavigationShortcut>?>(null)

    val navigationShortCuts: StateFlow<List<NavigationShortcut>?> = _navigationShortCuts

    private val _loading = MutableStateFlow(true)

    val loading: StateFlow<Boolean> = _loading

    /**
     * No replay and no buffer, so an action emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions = _actions.asSharedFlow()


    init {
        favouritesHelper.addFavouritesAvailabilityListener(this)
        favouritesHelper.addFavouriteGamesListener(this)

        // Each collector stores only its own slice and then rebuilds the whole lobby list from all
        // slices. A later emission from any source therefore re-renders with the latest values of
        // the others.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            recentlyPlayedGamesHelper.recentlyPlayedGames.collectLatest { recentlyPlayedGamesList ->
                recentlyPlayedGames = recentlyPlayedGamesList
                rebuildList()
            }
        }

        // Live content provider tabs follow live top winners. Every other tab follows the RNG
        // list. The hot and cold game flows below are chosen the same way.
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
            // Categories are converted to view models before they are stored, so rebuildList only
            // ever sees the mapped form.
            personalizedRecommendationHelper.personalizedRecommendationCategories.collectLatest { personalizedRecommendationCategories ->
                val recommendationCategories =
                    personalizedRecommendationCategories
                        .map { CasinoPersonalizedRecommendationCategory.fromCategory(it) }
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

        // The initial load is not user triggered, so the loading indicator is shown.
        viewModelScope.launch {
            refreshData(false)
        }
    }

    /**
     * Marks loading and refreshing before the tab content and promotion refreshes start.
     */
    private fun refreshData(userTriggeredRefresh: Boolean) {
        _loading.value = true
        refreshingData = true
        if (!userTriggeredRefresh) {
            _loading.value = true
        }
        refreshTabContent()
        // Passes false, so the offers refresh does not first check for cached offers.
        refreshPromotions(false)
    }

    private fun refreshPromotions(checkCachedOffers: Boolean) {
        // Stories take precedence over offers, so at most one promotion type is refreshed. With
        // neither enabled the state becomes NoPromotions.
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

    /**
     * Checks stories before offers, in the same order as refreshPromotions, so the initial state
     * matches what the first refresh will produce.
     */
    private fun getPromotionInitialState(): PromotionState {
        return when {
            areStoriesEnabled() -> PromotionState.InitializingStories
            areOffersEnabled() -> PromotionState.InitializingOffers
            else -> PromotionState.NoPromotions
        }
    }

    // Stories are shown only when the server enables this tab's story section.
    private fun areStoriesEnabled(): Boolean {
        val storySectionId = CasinoTab.fromTabId(tabId).storySectionId
        // A missing server configuration or stories config counts as disabled.
        return configuration.serverConfiguration?.storiesConfig?.enabledSiteLocations?.contains(
            storySectionId
        ) ?: false
    }

    private fun areOffersEnabled(): Boolean {
        // Offers are off when no server configuration has been loaded.
        return configuration.serverConfiguration?.isUnifiedOffersEnabled ?: false
    }
}
