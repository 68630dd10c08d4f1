/*
 * Drives the favourites tab of the casino games screen. Construction starts a network fetch of the
 * favourites category, and the result is turned into game view models and provider filters, then
 * pushed to the view with the header and the filter option's visibility. Filter and sort actions
 * replace or edit `filters`, and `applyFilters` reruns them over the unfiltered `games` list
 * through CasinoFiltersHelper. Favourite changes come from CasinoFavouritesHelper: they set flags
 * that are handled at once, or by `onStart` if the lifecycle has stopped. Added games force a
 * refetch, while removals are pruned locally and the filters are rebuilt.
 */
package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import casino.enums.CasinoSortingOption
import casino.enums.CasinoSortingOptions
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoFiltersHelper
import casino.interfaces.AllCasinoGamesContract
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CategoryDto
import casino.viewModels.AppliedFilter
import casino.viewModels.AppliedFilterProvider
import casino.viewModels.AppliedFilterSorting
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoProvider
import com.android.volley.VolleyError
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.casioCategoryFilters.CasinoCategoryFiltersAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AllCasinoGamesFavouritesPresenter @AssistedInject constructor(
    @Assisted private val tabId: Int,
    private val networkServiceController: CasinoNetworkServiceControllerIf,
    configuration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    private val favouritesHelper: CasinoFavouritesHelper,
    filterSortingOptions: CasinoSortingOptions.FavouritesFilters,
    @Assisted private val view: AllCasinoGamesContract.View
) : AllCasinoGamesContract.Presenter,
    CasinoFavouritesHelper.FavouriteGamesListener {

    /**
     * Null until the first successful fetch, so `handleChangeInFavourites` skips the header update
     * until then.
     */
    private var category: CasinoCategory? = null

    /**
     * Cleared and refilled on each fetch and pruned in place when favourites are removed; this is
     * the unfiltered source for every filter and sort run.
     */
    private val games: MutableList<CasinoGameViewModel> = mutableListOf()

    /**
     * The first option counts as the default: `applyFilters` adds a sorting chip only when a
     * different option is applied.
     */
    private val sortingOptions: List<CasinoSortingOption> =
        filterSortingOptions.sortingOptionsList
    private var filters: CasinoFilters = CasinoFilters(sortingOptions)

    /**
     * True between ON_STOP and ON_START, when favourite changes are only recorded.
     */
    private var paused = false

    private var favouritesChanged = false

    /**
     * Set only when a game was added, because the added game is not in `games` and must come from
     * the server.
     */
    private var favouritesNeedServerSideRefresh = false

    private val tabName: String

    init {
        // Loading is shown before the request so that either fetch callback can clear it.
        view.setLoading(true)
        networkServiceController.fetchFavouritesCategory(
            this::onFavouritesFetched,
            this::onFailureToFetchFavourites
        )
        tabName =
            configuration.serverConfiguration.tabs.firstOrNull { it.tabId == tabId }?.tabName ?: ""
        favouritesHelper.addFavouriteGamesListener(this)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun onFavouritesFetched(category: CategoryDto) {
        view.setLoading(false)
        games.clear()
        games.addAll(category.games.map { CasinoGameViewModel(it) })
        this.category = CasinoCategory(category, games)
        val otherProviders = category.providers.map { CasinoProvider(it) }
        filters = CasinoFilters(
            providers = otherProviders,
            sortingOptions = sortingOptions
        )
        addFavouriteGamesHeaderData(this.category!!)
        view.setAppliedFilters(emptyList())
        // With FILTER_THRESHOLD at 1, the filter option shows only for two or more games; one game
        // hides it.
        if (games.isNotEmpty() && games.size > FILTER_THRESHOLD) {
            view.showFiltersOption()
            view.setGames(games)
        } else {
            view.hideFilterOptions()
            view.setGames(games)
        }
    }

    @Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
    internal fun onFailureToFetchFavourites(volleyError: VolleyError) {
        view.setLoading(false)
        view.showGenericNetworkErrorMsg()
    }

    private fun addFavouriteGamesHeaderData(category: CasinoCategory) {
        view.setFavouritesHeader(category.title, games.size)
    }

    private fun logGameLaunchToAnalytics(game: CasinoGameViewModel) {
        val analyticsEvent =
            CasinoSlotsAnalytics.gameLaunchedFromFavourites(
                game,
                tabName
            )
        analyticsEngine.send(analyticsEvent)
    }

    override fun onGameClicked(game: CasinoGameViewModel) {
        logGameLaunchToAnalytics(game)
        view.openCasinoGame(game)
    }

    override fun onFiltersClicked() {
        if (games.isNotEmpty()) {
            view.showFilters(filters)
        }
    }

    override fun onInfoClicked() {
        //Nothing to display here
    }

    override fun removeAppliedFilter(appliedFilter: AppliedFilter) {
        // A sorting chip resets sorting to the first option. A provider chip clears `isSelected`
        // on the matching provider object in place, and an unknown id changes nothing. Both cases
        // rerun the filters.
        when (appliedFilter) {
            is AppliedFilterSorting -> {
                filters = filters.copy(sortingOption = sortingOptions.firstOrNull())
                analyticsEngine.send(CasinoCategoryFiltersAnalytics.logSortingOption(filters.appliedSortingOption.displayName))
                applyFilters()
            }
            is AppliedFilterProvider -> {
                filters.providers.find { it.id == appliedFilter.providerId }?.let {
                    it.isSelected = false
                    analyticsEngine.send(CasinoCategoryFiltersAnalytics.logProviderDeSelected(it.name))
                }
                applyFilters()
            }
        }
    }

    override fun applyFilters(filtersToApply: CasinoFilters) {
        filters = filtersToApply
        applyFilters()
    }

    /**
     * Rebuilds the chip list on every run. There is one chip per provider in `filteredProviders`,
     * and a non-default sorting chip is inserted at index 0. For example, a non-default sort with
     * providers A and B selected gives [sort, A, B].
     */
    private fun applyFilters() {
        val appliedFilters = mutableListOf<AppliedFilter>()

        val filterResults = CasinoFiltersHelper.filterGames(games, filters)

        appliedFilters.addAll(filterResults.filteredProviders.map {
            AppliedFilterProvider(
                title = it.name,
                _providerId = it.id
            )
        })

        val results =
            CasinoFiltersHelper.sortGames(filterResults.games, filters.appliedSortingOption)

        if (filters.appliedSortingOption != sortingOptions.firstOrNull()) {
            appliedFilters.add(index = 0, AppliedFilterSorting(filters.appliedSortingOption.displayName))
        }

        // we still need to populate games even if no filters are applied
        view.setAppliedFilters(appliedFilters)
        view.setGames(results)
    }

    private fun handleFilterChanges() {
        // `filter` keeps the same provider objects, so the selections survive while providers
        // without remaining games drop out. For example, removing a provider's last game removes
        // its filter and its chip.
        val relevantProviders = filters.providers.filter { provider ->
            games.any { it.providerId == provider.id }
        }
        relevantProviders.forEach { provider ->
            provider.numberOfGames = games.count { it.providerId == provider.id }
        }
        // With fewer than two games, sorting falls back to the first option, or UNDEFINED if there
        // are none.
        val sortingOption =
            if (games.size < 2) sortingOptions.firstOrNull()
                ?: CasinoSortingOption.UNDEFINED else filters.appliedSortingOption
        filters = CasinoFilters(
            _providers = relevantProviders,
            _sortingOptions = sortingOptions,
            _appliedSortingOption = sortingOption
        )
        // Only hides the option, once one game or none remains.
        if (games.size <= FILTER_THRESHOLD)
            view.hideFilterOptions()
        applyFilters()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        paused = false
        if (favouritesChanged) handleChangeInFavourites()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        paused = true
    }

    /**
     * Both flags are cleared after either branch. The refetch branch replaces everything through
     * `onFavouritesFetched`, while the local branch drops games the helper no longer lists and
     * updates the header count.
     */
    private fun handleChangeInFavourites() {
        if (favouritesNeedServerSideRefresh) {
            view.setLoading(true)
            networkServiceController.fetchFavouritesCategory(
                this::onFavouritesFetched,
                this::onFailureToFetchFavourites
            )
        } else {
            games.removeAll { !favouritesHelper.isInFavouriteGames(it)}
            category?.let { addFavouriteGamesHeaderData(it) }
            handleFilterChanges()
            if (games.isEmpty())
                view.hideFilterOptions()
        }
        favouritesChanged = false
        favouritesNeedServerSideRefresh = false
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        // The flags accumulate while paused, so a single addition among several removals still
        // forces a refetch on the next `onStart`.
        favouritesChanged = true
        if (gameAdded) {
            favouritesNeedServerSideRefresh = true
        }
        if (!paused) handleChangeInFavourites()
    }

    @AssistedFactory
    interface AllCasinoGamesFavouritesPresenterFactory {
        fun create(
            tabId: Int,
            view: AllCasinoGamesContract.View
        ): AllCasinoGamesFavouritesPresenter
    }

    companion object {
        /**
         * Game count at or below which the filter option is hidden.
         */
        private const val FILTER_THRESHOLD = 1
    }
}
