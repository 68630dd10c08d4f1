/*
 * Drives a casino game search screen. It loads recommended games once, answers typed queries with
 * network searches, and filters and sorts those results locally. What to draw goes out through a
 * state flow, and one-off navigation events go out through a shared flow. The query, the current
 * filters and the raw result list are mutable fields, and each entry point rebuilds the UI state
 * from them. Favourite changes come in through listener callbacks, are held back while the screen
 * is hidden, and are then reported as a single event.
 */
package casino.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState

import casino.enums.CasinoSortingOption
import casino.enums.CasinoSortingOptions
import casino.enums.GameLaunchOrigin
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoFiltersHelper
import casino.helpers.CasinoRecentlySearchedGamesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf

import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import com.jaltalin.navigation.arch.VisibilityEvent

import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.casinoSearch.CasinoSearchAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Registers itself with the favourites helper in init and unregisters in onCleared. excludedGames
 * holds games that are already open: a click on a game whose code and table id both match one of
 * them shows a dialog instead of opening it.
 */
class CasinoSearchViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val recentlySearchedGamesHelper: CasinoRecentlySearchedGamesHelper,
    searchFilterSortingOptions: CasinoSortingOptions.SearchFilters,
    @Assisted private val excludedGames: List<@JvmSuppressWildcards CasinoGameViewModel>
) : ViewModel(),
        CasinoFavouritesHelper.FavouritesAvailabilityListener,
        CasinoFavouritesHelper.FavouriteGamesListener,
        KaizenLifecycleObserver {

    /**
     * Loading is only the start value. HomePage follows the initial load or a cleared query,
     * Searching covers a request in flight, and SearchResult or NoResults follow its reply.
     */
    sealed class UiState {
        object Loading : UiState()
        object Searching : UiState()
        /**
         * totalNumberOfGames is the size of the unfiltered result list, so with 10 results and a
         * provider filter leaving 3, gamesToShow has 3 entries and the total is 10.
         */
        class SearchResult(
            val gamesToShow: List<CasinoGameViewModel>,
            val appliedFilters: List<AppliedFilter>,
            val totalNumberOfGames: Int
        ) : UiState()

        class NoResults(val popularGames: List<CasinoGameViewModel>) : UiState()
        class HomePage(
            val popularGames: List<CasinoGameViewModel>,
            val recentlySearchedGames: List<CasinoGameViewModel>
        ) : UiState()
    }

    /**
     * Emitted through emitAction into a flow with no replay, so an event emitted while nothing is
     * collecting is lost.
     */
    sealed class Actions {
        object ShowAlreadyPlayingThisGameDialog : Actions()
        class OpenFilters(val filters: CasinoFilters) : Actions()
        object NavigateBack : Actions()
        class OpenGame(val game: CasinoGameViewModel) : Actions()
        object FavouritesChanged : Actions()
        object NavigateToPlaySomething : Actions()
    }

    /**
     * Built from the current CasinoFilters by generateAppliedFiltersList; one entry per
     * non-default sort and per selected provider.
     */
    sealed class AppliedFilter {
        class Sorting(val sortingOption: CasinoSortingOption) : AppliedFilter()
        class Provider(val provider: CasinoProvider) : AppliedFilter()
    }

    @AssistedFactory
    interface CasinoSearchViewModelFactory {
        fun create(excludedGames: List<CasinoGameViewModel>): CasinoSearchViewModel
    }

    private companion object {
        /**
         * Milliseconds waited once before a favourites event when the actions flow has no
         * subscriber.
         */
        private const val ACTION_EMISSION_RETRY_DELAY: Long = 300
    }

    /**
     * Set by either favourites callback and cleared only when checkForChangesInFavourites runs
     * while visible, so several changes while hidden collapse into one FavouritesChanged event.
     */
    private var changeInFavourites = false
    private var paused: Boolean = false
    /**
     * Reset whenever the normalised query changes; while true, closing the screen sends no
     * searchClosed analytics.
     */
    private var searchResultedInGameSelection = false

    /**
     * Filled once by getInitialData; popularGames exposes the same list read-only.
     */
    private val popularGamesList = mutableListOf<CasinoGameViewModel>()
    val popularGames: List<CasinoGameViewModel>
        get() = popularGamesList

    private var recentlySearchedGames: List<CasinoGameViewModel>
    private var searchFilters: CasinoFilters

    /**
     * Raw results of the latest successful search. applyFilters always starts from this list, so
     * removing a filter can bring hidden games back.
     */
    private val games = mutableListOf<CasinoGameViewModel>()
    private val sortingOptions: List<CasinoSortingOption>
    /**
     * Holds the normalised query. Empty means the home page is shown, and performSearch compares
     * against it to drop stale responses.
     */
    private var lastSearchQuery: String = ""

    private val _uiState =
        MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Without a buffer, emit suspends until collectors take the value, which is why emitAction
     * emits from a launched coroutine.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions: SharedFlow<Actions> = _actions.asSharedFlow()

    /**
     * sortingOptions must be set before CasinoFilters is built from it. recentlySearchedGames is
     * seeded before collecting, so the first collected value, being equal, is skipped by the !=
     * check.
     */
    init {
        _uiState.value = UiState.Loading
        sortingOptions = searchFilterSortingOptions.sortingOptionsList
        searchFilters = CasinoFilters(sortingOptions)
        casinoFavouritesHelper.addFavouriteGamesListener(this)
        casinoFavouritesHelper.addFavouritesAvailabilityListener(this)
        recentlySearchedGames =
            recentlySearchedGamesHelper.recentlySearchedGames.value
        // The new list is always stored, but the state is rebuilt only while the home page is
        // showing; other states pick it up the next time HomePage is built.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            recentlySearchedGamesHelper.recentlySearchedGames.collectLatest {
                if (recentlySearchedGames != it) {
                    recentlySearchedGames = it
                    if (uiState.value is UiState.HomePage) {
                        _uiState.value = UiState.HomePage(
                            popularGames = popularGames,
                            recentlySearchedGames = recentlySearchedGames
                        )
                    }
                }
            }
        }
        // Called last so that the fields it reads are already set.
        getInitialData()
    }

    override fun onCleared() {
        casinoFavouritesHelper.removeFavouriteGamesListener(this)
        casinoFavouritesHelper.removeFavouritesAvailabilityListener(this)
        super.onCleared()
    }

    /**
     * On failure or missing data, popularGamesList stays empty, yet the home page is still shown
     * with only recently searched games.
     */
    private fun getInitialData() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val res = casinoNetworkServiceController.getSearchInitialData()
            if (res is NetworkState.Success) {
                res.data?.initialData?.recommendedGames?.let {
                    val popularGames = mutableListOf<CasinoGameViewModel>()
                    popularGames.addAll(it.map { dto -> CasinoGameViewModel(dto) })
                    popularGamesList.addAll(popularGames)
                }
            } else {
                H.LogError("Failed to get initial data for Casino Search")
            }
            _uiState.value = UiState.HomePage(
                popularGames = popularGames,
                recentlySearchedGames = recentlySearchedGames
            )
        }
    }

    fun onBackPressed() {
        analyticsEngine.send(CasinoSearchAnalytics.backButtonClicked())
        emitAction(Actions.NavigateBack)
    }

    /**
     * The game counts as already playing only when both gameCode and tableId match an excluded
     * game.
     */
    fun onGameClicked(game: CasinoGameViewModel, isRecentlySearchedGame: Boolean = false) {
        viewModelScope.launch {
            val gameAlreadyPlaying = excludedGames.any { it.gameCode == game.gameCode && it.tableId == game.tableId }
            if (gameAlreadyPlaying) {
                emitAction(Actions.ShowAlreadyPlayingThisGameDialog)
            } else {
                searchResultedInGameSelection = true
                logEnhancedEcommerceAnalyticsIfApplicable(game, isRecentlySearchedGame)
                logGameClickAnalyticsIfApplicable(game)
                // Origin and both analytics calls read uiState at click time, so a click on a
                // result is tagged SEARCH and one on the home page UNDEFINED.
                setGameLaunchOrigin(game, uiState.value)
                emitAction(Actions.OpenGame(game))
            }
        }
    }

    fun onOpenFiltersClicked() {
        emitAction(Actions.OpenFilters(searchFilters))
    }

    fun applyFilters(filters: CasinoFilters) {
        searchFilters = filters
        applyFilters(true, true)
    }

    /**
     * Falls back to the first sorting option, which generateAppliedFiltersList treats as the
     * default, so the sorting chip disappears. If there are no options, the sort becomes null.
     */
    fun onSortingFilterRemoved() {
        val firstSortingOption = sortingOptions.firstOrNull()
        searchFilters = searchFilters.copy(sortingOption = firstSortingOption)
        applyFilters(true, true)
    }

    /**
     * The provider is matched by id and replaced with an unselected copy in a fresh list, not
     * changed in place, before filtering is redone.
     */
    fun onProviderFilterRemoved(provider: CasinoProvider) {
        val providersList = searchFilters.providers.toMutableList()
        val index = providersList.indexOfFirst { provider.id == it.id }
        providersList[index] = providersList[index].copy(isSelected = false)
        searchFilters = searchFilters.copy(providers = providersList)
        applyFilters(true, true)
    }

    /**
     * performSearch passes filterProviders false, so a new search shows all results sorted. User
     * filter changes pass true and true. For example, 10 raw games with one provider selected
     * might leave 4, which are then sorted by the applied option.
     */
    private fun applyFilters(sort: Boolean, filterProviders: Boolean) {
        val games = mutableListOf<CasinoGameViewModel>()
        if (filterProviders) {
            val filteredGames = mutableListOf<CasinoGameViewModel>()
            val filterResults = CasinoFiltersHelper.filterGames(
                this@CasinoSearchViewModel.games,
                searchFilters
            )
            filteredGames.addAll(filterResults.games)
            games.addAll(filteredGames)
        } else {
            games.addAll(this@CasinoSearchViewModel.games)
        }
        val gamesToShow = if (sort) CasinoFiltersHelper.sortGames(
            games,
            searchFilters.appliedSortingOption
        ) else games
        _uiState.value = UiState.SearchResult(
            gamesToShow,
            generateAppliedFiltersList(searchFilters),
            this@CasinoSearchViewModel.games.size
        )
    }

    private fun generateAppliedFiltersList(searchFilters: CasinoFilters): List<AppliedFilter> {
        val filters = mutableListOf<AppliedFilter>()
        // The first sorting option counts as the default, so it produces no chip; any other
        // applied option adds one Sorting entry.
        if (sortingOptions.isNotEmpty() && searchFilters.appliedSortingOption != sortingOptions.first()) {
            AppliedFilter.Sorting(searchFilters.appliedSortingOption).let {
                filters.add(it)
            }
        }
        val selectedProviders = searchFilters.providers.filter {
            it.isSelected
        }

        selectedProviders.forEach {
            filters.add(AppliedFilter.Provider(it))
        }
        return filters
    }

    /**
     * SearchResult is checked first, so isRecentlySearchedGame only matters outside a results
     * list.
     */
    private fun getSearchOriginCategoryForAnalytics(isRecentlySearchedGame: Boolean = false) = when {
        uiState.value is UiState.SearchResult -> "Explore all"
        isRecentlySearchedGame -> "Casino Recent Searches"
        else -> "Recommended Games"
    }

    private fun logEnhancedEcommerceAnalyticsIfApplicable(
        game: CasinoGameViewModel,
        isRecentlySearchedGame: Boolean = false
    ) {
        val categoryForAnalytics = getSearchOriginCategoryForAnalytics(isRecentlySearchedGame)
        analyticsEngine.send(
            CasinoSlotsAnalytics.gameLaunchedFromSearch(
                casinoGame = game,
                gameOrigin = categoryForAnalytics
            )
        )
    }

    private fun logGameClickAnalyticsIfApplicable(selectedGame: CasinoGameViewModel) {
        // No result-click analytics while the raw list is empty, as on the home page before any
        // search succeeds.
        if (games.isEmpty()) return
        if (uiState.value is UiState.SearchResult) {
            analyticsEngine.send(
                CasinoSearchAnalytics.resultClick(
                    selectedGame = selectedGame,
                    metadata = generateAnalyticsMetadata()
                )
            )
        }
    }

    private fun logFailedSearchAnalyticsIfApplicable() {
        // searchClosed is sent only when a query of two or more characters is current and no game
        // was opened since it was typed.
        if (lastSearchQuery.isEmpty() || searchResultedInGameSelection) return
        analyticsEngine.send(
            CasinoSearchAnalytics.searchClosed(metadata = generateAnalyticsMetadata())
        )
    }

    private fun setGameLaunchOrigin(game: CasinoGameViewModel, uiState: UiState) {
        game.launchOrigin =
            if (uiState is UiState.SearchResult) GameLaunchOrigin.SEARCH
            else GameLaunchOrigin.UNDEFINED
    }

    private fun generateAnalyticsMetadata(): CasinoSearchAnalytics.CasinoSearchAnalyticsMetadata {
        // Outside SearchResult, the raw result list is reported instead of the shown list.
        val gamesToShow = (uiState.value as? UiState.SearchResult)?.gamesToShow ?: games
        val gameNames = gamesToShow.map { it.title }
        val providerNames = searchFilters.providers.filter { it.isSelected }.map { it.name }
        return CasinoSearchAnalytics.CasinoSearchAnalyticsMetadata(
            searchTerm = lastSearchQuery,
            searchResults = gameNames,
            appliedProviderFilters = providerNames,
        )
    }

    /**
     * The flag value is ignored; any change just marks favourites as changed.
     */
    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    /**
     * Whether a game was added or removed is ignored here.
     */
    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    /**
     * Any event other than VISIBLE is treated as hidden and pauses favourites events.
     */
    override fun onVisibilityStateChanged(source: LifecycleOwner, event: VisibilityEvent) {
        if (event === VisibilityEvent.VISIBLE) {
            onStart()
        } else {
            onStop()
        }
    }

    private fun onStart() {
        paused = false
        checkForChangesInFavourites()
    }

    private fun onStop() {
        paused = true
    }

    fun onDestroyFromBackAction() {
        logFailedSearchAnalyticsIfApplicable()
    }

    /**
     * Terms of one character are treated as empty: "a" shows the home page and resets the filters,
     * while "ab" searches. Repeating the current query still starts a new search.
     */
    fun searchTyped(searchTerm: String) {
        @Suppress("NAME_SHADOWING") var searchTerm = searchTerm
        searchTerm = if (searchTerm.length > 1) searchTerm else ""
        if (searchTerm != lastSearchQuery) {
            lastSearchQuery = searchTerm
            searchResultedInGameSelection = false
        }
        if (searchTerm.isEmpty()) {
            searchFilters = CasinoFilters(sortingOptions.toList())
            _uiState.value = UiState.HomePage(
                popularGames = popularGames,
                recentlySearchedGames = recentlySearchedGames
            )
        } else {
            performSearch(searchTerm)
        }
    }

    /**
     * Searching is set at once, before the request starts. Each call launches its own request, and
     * only the reply whose term still equals lastSearchQuery updates the state.
     */
    private fun performSearch(searchTerm: String) {
        _uiState.value = UiState.Searching
        viewModelScope.launch {
            // The second argument is always an empty list here.
            val res = casinoNetworkServiceController.search(searchTerm, listOf())
            // A response for a query that is no longer current is dropped.
            if (searchTerm != lastSearchQuery) return@launch
            if (res is NetworkState.Success) {
                val searchResults = res.data?.games?.map { CasinoGameViewModel(it) }
                val providers = res.data?.providers ?: listOf()
                games.clear()
                if (searchResults?.isNotEmpty() == true) {
                    games.addAll(searchResults)
                    val providersList = providers.map { CasinoProvider(it) }
                    // Providers are rebuilt from the response with none selected, but the
                    // previously applied sorting option is kept.
                    searchFilters = CasinoFilters(
                        providersList.toList(),
                        sortingOptions.toList(),
                        searchFilters.appliedSortingOption
                    )
                    applyFilters(true, false)
                } else {
                    // An empty or missing game list shows NoResults with the popular games; the
                    // raw list was already cleared above.
                    _uiState.value = UiState.NoResults(this@CasinoSearchViewModel.popularGames)
                }
            } else {
                // On failure, filters and results are reset, so later filter calls work on an
                // empty list.
                searchFilters = CasinoFilters(sortingOptions.toList())
                games.clear()
                _uiState.value = UiState.NoResults(this@CasinoSearchViewModel.popularGames)
            }
        }
    }

    fun onPlaySomethingClicked() {
        emitAction(Actions.NavigateToPlaySomething)
    }

    /**
     * While paused it returns before clearing the flag, so onStart can emit the pending event once
     * visible again.
     */
    private fun checkForChangesInFavourites() {
        if (paused) return
        if (changeInFavourites) {
            // Only this event asks for the delay, since favourites changes can arrive when the
            // screen has no collector.
            emitAction(Actions.FavouritesChanged, true)
        }
        changeInFavourites = false
    }

    /**
     * After the optional single delay, the action is emitted whether or not a subscriber has
     * appeared.
     */
    private fun emitAction(action: Actions, delayEmissionIfNeeded: Boolean = false) {
        viewModelScope.launch {
            if (delayEmissionIfNeeded && _actions.subscriptionCount.value == 0) {
                // no collector yet: wait briefly before emitting
                delay(ACTION_EMISSION_RETRY_DELAY)
            }
            _actions.emit(action)
        }
    }

    /**
     * Supplies the injected excludedGames to the assisted factory so that ViewModelProvider can
     * build this view model.
     */
    class Factory @Inject constructor(private val viewModelFactory: CasinoSearchViewModelFactory,
                                      private val excludedGames: List<@JvmSuppressWildcards CasinoGameViewModel>) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts any requested class that CasinoSearchViewModel can be assigned to; any other
            // class throws.
            if (modelClass.isAssignableFrom(CasinoSearchViewModel::class.java)) {
                return viewModelFactory.create(excludedGames) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
