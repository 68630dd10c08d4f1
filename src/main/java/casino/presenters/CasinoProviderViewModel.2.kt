package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState

import casino.enums.CasinoCategoryDataSourceType
import casino.enums.CasinoTab
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoLobbyItemDto
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoTabContainerDto
import casino.models.CategoryDto
import casino.models.GameProvidersDto
import casino.models.JackpotsCasinoLobbyDto
import casino.models.MoreCategoriesDto
import casino.models.PlaySomethingDto
import casino.models.PromotionalShortcutDto
import casino.models.TopWinnersCasinoLobbyDto
import casino.models.UctLobbyDto
import casino.models.VideoThemedComponentDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.CasinoPersonalizedRecommendationCategory
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import casino.viewModels.UctEvent

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import com.google.gson.Gson
import common.models.BaseResponse

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import stories.data.response.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase

class CasinoProviderViewModel(
    private val tabId: Int,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
) : ViewModel(),
    CasinoFavouritesHelper.FavouritesAvailabilityListener, CasinoFavouritesHelper.FavouriteGamesListener,
    KaizenLifecycleObserver {

    ///Class members
    private var paused = false
    private var refreshingData = false
    private val favouritesHelper = CasinoFavouritesHelper(this)
    private var lobbyItems: List<CasinoLobbyItem> = listOf()
    private var promotionalShortcuts: List<PromotionalShortcutDto> = listOf()
    /**
     * The lateinit lists below are read when a category uses one of these data sources. Reading
     * one before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var recentlyPlayedGames: List<CasinoGameViewModel>
    private var topWinners: List<TopWinner> = listOf()
    private var uctEvents: List<UctEvent> = listOf()
    private var personalizedRecommendationCategories: List<CasinoPersonalizedRecommendationCategory> = listOf()
    private lateinit var hotGames: List<CasinoGameViewModel>
    private lateinit var coldGames: List<CasinoGameViewModel>
    private val pendingActions = mutableListOf<Actions>()
    private val getStoryGroupsUseCase = GetStoryGroupsUseCase()
    private val getStoryGroupThumbnailsUseCase = GetStoryGroupThumbnailsUseCase()
    private lateinit var storyGroups: List<StoryGroup>

    //StateFlow properties
    private val _listState = MutableStateFlow<ListState>(ListState.LoadingGames)
    private val _promotionState = MutableStateFlow<PromotionState>(PromotionState.Loading)
    private val _navigationShortCuts = MutableStateFlow<List<NavigationShortcut>>(listOf())
    private val _loading = MutableStateFlow(false)
    /**
     * This flow has no replay or buffer, so an emit with no active collector is lost. This is why
     * actions are held back while paused.
     */
    private val _actions = MutableSharedFlow<Actions>()
    private val actions: SharedFlow<Actions> = _actions.asSharedFlow()

    private fun refreshTabContent() {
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

                    // The order matters here. This sets NoResults("") and parseRefreshError then
                    // replaces it with the server message, so swapping the two lines would wipe
                    // the message.
                    handleNoIncomingData()
                    parseRefreshError(networkState.exception)

                }
                else -> {}
            }
        }
    }

    /**
     * The message is the first entry of the BaseResponse errorsList parsed from the Volley
     * response body. A missing response, an unparsable body or an empty list all give "".
     * Non-Volley errors also give "".
     */
    private fun parseRefreshError(error: java.lang.Exception) {
        if (error is VolleyError) {
            val errorMessage: String =
                try {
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
     * The lobby items are mapped before the list state is published, and promotionalShortcuts must
     * be assigned before setShortCuts reads it.
     */
    private fun handleIncomingData(casinoTabContainer: CasinoTabContainerDto) {
        handleLobbyItemsAfterIncomingData(casinoTabContainer)
        _listState.value = ListState.Normal(
            casinoLobbyItems = lobbyItems.toList(),
            initialLoad = true
        )
        promotionalShortcuts = casinoTabContainer.promotionalShortcuts
        setShortCuts()
        handleUctEvents()
        startUctCollectionJobIfApplicable()
    }

    private fun handleLobbyItemsAfterIncomingData(casinoTabContainer: CasinoTabContainerDto) {
        val categories = casinoTabContainer.lobbyItems
        lobbyItems =
            categories.map { mapLobbyItemDtoToLobbyItem(it) }
    }

    /**
     * While paused, an action is queued instead of emitted, and an equal action already in the
     * queue is not added again. Otherwise it is emitted on viewModelScope.
     */
    private fun handlePostponableAction(action: Actions) {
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

    private fun handlePostponedActions() {
        // The queue is copied before it is cleared, so actions queued while this batch is being
        // emitted stay for the next call. The batch is emitted in the order it was queued.
        val actions = pendingActions.toList()
        pendingActions.clear()
        viewModelScope.launch {
            actions.forEach { _actions.emit(it) }
        }
    }

    /**
     * Top winners and tournaments take a copy of the current lists at mapping time. Later changes
     * to those lists don't reach items that are already built. Unknown DTO types map to
     * UnHandledType instead of failing.
     */
    private fun mapLobbyItemDtoToLobbyItem(lobbyItemDto: CasinoLobbyItemDto): CasinoLobbyItem {
        return when (lobbyItemDto) {
            is CategoryDto -> {
                val dataSourceType =
                    CasinoCategoryDataSourceType.fromInt(lobbyItemDto.dataSource.dataSourceType)
                // Only DEFAULT categories use the games embedded in the DTO. Every other source is
                // filled from lists held by this class.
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
                CasinoLobbyItem.Category(categoryDto = lobbyItemDto, games = games)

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

    private fun getGamesFromExternalDataSourceType(
        dataSourceType: CasinoCategoryDataSourceType,
        algorithmTypeId: Int
    ): List<CasinoGameViewModel> {

        return when (dataSourceType) {
            CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> {
                // This takes the first category whose algorithmTypeId matches. If none matches,
                // the result is an empty list.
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
     * Only shortcuts whose id matches a PromotionalShortcuts value are kept, and the favourites
     * page is dropped when favourites are disabled. For example, ids [known, unknown] give one
     * shortcut.
     */
    private fun setShortCuts() {
        val shortcuts = promotionalShortcuts
        _navigationShortCuts.value =
            shortcuts.asSequence().filter { shortcut ->
                PromotionalShortcuts.values().any { it.value == shortcut.id }
            }.filterNot {
                (it.id == PromotionalShortcuts.FAVOURITES_PAGE.value && !favouritesHelper.isFavouritesFunctionalityEnabled)
            }.map { NavigationShortcut(it) }.toList()
    }

    /**
     * Everything shown is reset to empty, and the UCT collection job and timer are stopped.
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

    private fun refreshStories() {
        // A storySectionId of 0 skips the stories request entirely.
        CasinoTab.fromTabId(tabId).storySectionId.let {
            if (it == 0) {
                return
            }
            viewModelScope.launch {
                val storyGroups = getStoryGroupsUseCase(it)
                val storyGroupThumbnails = getStoryGroupThumbnailsUseCase(storyGroups)
                // With no thumbnails, storyGroups keeps its previous value.
                if (storyGroupThumbnails.isEmpty()) {
                    _promotionState.value = PromotionState.NoStories
                } else {
                    this@CasinoProviderViewModel.storyGroups = storyGroups
                    _promotionState.value = PromotionState.NormalStories(storyGroupThumbnails)
                }
            }
        }
    }
}
