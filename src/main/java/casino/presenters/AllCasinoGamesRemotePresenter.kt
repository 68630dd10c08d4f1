/*
 * Loads one casino category's games over the network, builds provider filters and sort options
 * from the response, and pushes the games, header, filter chips and error or loading states to the
 * view. Building the presenter starts the request and registers it for favourites callbacks. A
 * successful response replaces the game list and the filter state. Filter and sort actions then
 * work on that list. Favourites changes only set a flag, and the view is refreshed once the
 * lifecycle is started.
 */
package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import casino.enums.CasinoCategoryType
import casino.enums.CasinoSortingOption
import casino.enums.CasinoSortingOptions
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoFiltersHelper
import casino.helpers.CasinoHotColdHelper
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
import casino.viewModels.GameProvider
import com.android.volley.VolleyError
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.casioCategoryFilters.CasinoCategoryFiltersAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AllCasinoGamesRemotePresenter @AssistedInject constructor(
        @Assisted private val categoryType: CasinoCategoryType,
        @Assisted private val tabId: Int,
        @Assisted private val slug: String,
        private val networkServiceController: CasinoNetworkServiceControllerIf,
        configuration: LocalConfiguration,
        private val analyticsEngine: AnalyticsEngine,
        favouritesHelper: CasinoFavouritesHelper,
        private val hotColdHelper: CasinoHotColdHelper,
        @Assisted private val preselectedProvider: GameProvider?,
        @Assisted private val view: AllCasinoGamesContract.View) :
        AllCasinoGamesContract.Presenter,
        CasinoFavouritesHelper.FavouritesAvailabilityListener,
        CasinoFavouritesHelper.FavouriteGamesListener {

    @AssistedFactory
    interface AllCasinoGamesRemotePresenterFactory {
        fun create(
            categoryType: CasinoCategoryType,
            tabId: Int,
            slug: String,
            preselectedProvider: GameProvider?,
            view: AllCasinoGamesContract.View
        ): AllCasinoGamesRemotePresenter
    }

    /**
     * Stays null until the first successful fetch, so anything read before then sees no category.
     */
    private var category: CasinoCategory? = null
    /**
     * Holds the full unfiltered list from the last response; filtering and sorting produce new
     * lists and never shrink this one.
     */
    private val games: MutableList<CasinoGameViewModel> = mutableListOf()
    /**
     * Falls back to an empty name when no configured tab matches tabId, so analytics still get a
     * value.
     */
    private val tabName: String = configuration.serverConfiguration.tabs.find { it.tabId == tabId }?.tabName ?: ""
    private var sortingOptions: List<CasinoSortingOption> = instantiateSortingOptions(categoryType)
    /**
     * Starts with only sorting options; it is rebuilt with providers once data arrives.
     */
    private var filters: CasinoFilters = CasinoFilters(sortingOptions)
    /**
     * Set by either favourites callback and cleared only after a check runs while not paused, so
     * changes during ON_STOP wait for the next ON_START.
     */
    private var changeInFavourites: Boolean = false
    private var paused = false

    /**
     * The order matters: loading is shown before the request, and the listeners are registered
     * before any data arrives.
     */
    init {

        view.setLoading(true)
        favouritesHelper.addFavouritesAvailabilityListener(this)
        favouritesHelper.addFavouriteGamesListener(this)

        fetchData()
    }

    /**
     * Jackpot, hot and cold categories get their own option lists, and every other type shares the
     * general list.
     */
    private fun instantiateSortingOptions(categoryType: CasinoCategoryType): List<CasinoSortingOption> {

        return when (categoryType) {

            CasinoCategoryType.PROVIDER_JACKPOTS -> CasinoSortingOptions.JackpotsCategoryFilters().sortingOptionsList
            CasinoCategoryType.HOT_GAMES -> CasinoSortingOptions.HotGamesCategoryFilters().sortingOptionsList
            CasinoCategoryType.COLD_GAMES -> CasinoSortingOptions.ColdGamesCategoryFilters().sortingOptionsList
            else -> CasinoSortingOptions.CategoryFilters().sortingOptionsList
        }
    }

    /**
     * Provider categories are looked up by slug alone; all others need the tab id as well.
     */
    private fun fetchData() {

        if (categoryType == CasinoCategoryType.PROVIDERS) {
            networkServiceController.fetchGameProviderCategory(slug, ::onCasinoCategoryDataFetched, ::onFailureToFetchCategoryData)
        } else {
            networkServiceController.fetchCasinoCategory(tabId, slug, ::onCasinoCategoryDataFetched, ::onFailureToFetchCategoryData)
        }
    }

    /**
     * Can run again after a new fetch. It clears and refills games, so a repeated response
     * replaces the list instead of adding to it.
     */
    internal fun onCasinoCategoryDataFetched(categoryDto: CategoryDto) {
        view.setLoading(false)

        //Add fetched games to all games
        games.clear()
        games.addAll(categoryDto.games.map { CasinoGameViewModel(it) })

        //Instantiate objects for the view
        category = CasinoCategory(categoryDto, games)

        // For example, with 3 providers, 10 games and a preselected provider, this is true. With a
        // single provider it is false, and the preselection is ignored.
        val showPreselectedProviderOnFilters = categoryDto.providers.size > FILTER_THRESHOLD &&
                games.size >= FILTER_THRESHOLD && preselectedProvider != null


        //Instantiate sort
        category?.categoryType?.let { categoryType ->

            sortingOptions = instantiateSortingOptions(categoryType)

            if (categoryType == CasinoCategoryType.HOT_GAMES || categoryType == CasinoCategoryType.COLD_GAMES) {
                hotColdHelper.refreshDataIfNecessary(true)
            }
        }


        //Pass providers to filters
        val filterProviders = categoryDto.providers.map {
            // Only the provider whose id matches the preselected one starts selected, and only
            // when showPreselectedProviderOnFilters holds.
            CasinoProvider(it, showPreselectedProviderOnFilters && preselectedProvider?.id == it.id)
        }
        // The first option counts as the default; an empty list yields UNDEFINED.
        val appliedSortingOption = sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED
        filters = CasinoFilters(_providers = filterProviders,
                _sortingOptions = sortingOptions,
                _appliedSortingOption = appliedSortingOption)

        // category was assigned just above, so the non-null assertion holds here.
        view.setHeaderData(category!!, games.size)
        handleFilters(games)
        handleInfoOption(category?.categoryType)

        // A preselected provider means the first list shown must already be filtered and sorted,
        // not the raw game list.
        if (filters.providers.any { it.isSelected }) { //apply sort and filter according to preselected provider
            applyFilters()
        } else {
            view.setGames(games)
        }
    }

    private fun handleFilters(games: List<CasinoGameViewModel>) {
        // With FILTER_THRESHOLD at 1, zero or one game hides the filter option, and two or more
        // show it.
        if (games.size <= FILTER_THRESHOLD) {
            view.hideFilterOptions()
        } else {
            view.showFiltersOption()
        }
    }

    private fun handleInfoOption(categoryType: CasinoCategoryType?)
    {
        if (categoryType == CasinoCategoryType.HOT_GAMES || categoryType == CasinoCategoryType.COLD_GAMES) {
            view.showInfoOption()
        } else {
            view.hideInfoOption()
        }
    }

    /**
     * Previously loaded games and filters stay as they were; only the loading state ends and an
     * error shows.
     */
    internal fun onFailureToFetchCategoryData(volleyError: VolleyError) {
        view.setLoading(false)
        H.LogError("Failed to fetch category: ${volleyError.message}")
        view.showGenericNetworkErrorMsg()
    }

    /**
     * Before a successful fetch, category is null, so launches are logged as coming from all
     * games.
     */
    private fun logGameLaunchToAnalytics(game: CasinoGameViewModel, category: CasinoCategory?) {
        if (category != null) {
            analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromCategory(game, category, tabName))
        } else {
            analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromAllGames(game, tabName))
        }
    }

    override fun onGameClicked(game: CasinoGameViewModel) {
        logGameLaunchToAnalytics(game, category)
        view.openCasinoGame(game)
    }

    override fun onFiltersClicked() {
        // Prevents showing an empty filter sheet before data has loaded or when the category has
        // no games.
        if (games.isNotEmpty()) { //no need to show filter options if no games are present
            view.showFilters(filters)
        }
    }

    override fun onInfoClicked()
    {
        category?.categoryType?.let { categoryType ->
            if (categoryType == CasinoCategoryType.HOT_GAMES || categoryType == CasinoCategoryType.COLD_GAMES)
            {
                view.showHotColdCategoryInfo()
            }
        }
    }

    /**
     * Resetting sorting puts back the first, default option. Removing a provider sets isSelected
     * to false on the object inside filters, so the current filters change in place. Filters are
     * re-applied even when no provider matches the id.
     */
    override fun removeAppliedFilter(appliedFilter: AppliedFilter) {
        when (appliedFilter) {
            is AppliedFilterSorting -> {
                filters = filters.copy(sortingOption = sortingOptions.firstOrNull())
                analyticsEngine.send(CasinoCategoryFiltersAnalytics.logSortingOption(filters.appliedSortingOption.displayName))
                applyFilters()
            }
            is AppliedFilterProvider -> {
                val provider = filters.providers.find { it.id == appliedFilter.providerId }
                provider?.let {
                    it.isSelected = false
                    analyticsEngine.send(CasinoCategoryFiltersAnalytics.logProviderDeSelected(it.name))
                }
                applyFilters()
            }
        }
    }

    /**
     * Analytics must compare old and new filters, so they run before filters is replaced.
     */
    override fun applyFilters(filtersToApply: CasinoFilters) {
        logFilterAnalyticsAfterUserAction(filters, filtersToApply)
        filters = filtersToApply
        applyFilters()
    }

    /**
     * Providers are compared by position, and a missing previous entry counts as unselected. For
     * example, old [A on, B off] and new [A off, B on] log A deselected and B selected.
     */
    private fun logFilterAnalyticsAfterUserAction(previouslyAppliedFilters: CasinoFilters, filtersToApply: CasinoFilters) {

        //Logs sorting filter applied by user
        if (previouslyAppliedFilters.appliedSortingOption != filtersToApply.appliedSortingOption) {
            analyticsEngine.send(CasinoCategoryFiltersAnalytics.logSortingOption(filtersToApply.appliedSortingOption.displayName))
        }

        //Logs provider selected and deselected (provider might have been previously selected)
        filtersToApply.providers.forEachIndexed { index, casinoProvider ->
            if (casinoProvider.isSelected != (previouslyAppliedFilters.providers.getOrNull(index)?.isSelected == true)) { //changed

                if (casinoProvider.isSelected) {
                    analyticsEngine.send(CasinoCategoryFiltersAnalytics.logProviderSelected(casinoProvider.name))
                } else {
                    analyticsEngine.send(CasinoCategoryFiltersAnalytics.logProviderDeSelected(casinoProvider.name))
                }
            }
        }

    }

    /**
     * Rebuilds the applied-filter chips from scratch on each call. Provider chips come from the
     * helper's filteredProviders, and the sorted list is what the view shows; games itself is
     * never reordered.
     */
    private fun applyFilters() {

        val appliedFilters = mutableListOf<AppliedFilter>()

        //Filter by Provider
        val filteredGames = CasinoFiltersHelper.filterGames(games, filters)
        //Add filtered providers to the applied filters
        appliedFilters.addAll(filteredGames.filteredProviders.map { AppliedFilterProvider(it.name, it.id)})
        val filteredAndSortedGames = CasinoFiltersHelper.sortGames(filteredGames.games, filters.appliedSortingOption)

        //Add applied sorting option first, unless it is the default one
        if (filters.appliedSortingOption != sortingOptions.firstOrNull()) {
            // The sorting chip goes to index 0, so for example a non-default sort with two
            // providers gives [sort, provider, provider].
            appliedFilters.add(0, AppliedFilterSorting(filters.appliedSortingOption.displayName))
        }


        view.setAppliedFilters(appliedFilters)
        view.setGames(filteredAndSortedGames)
    }

    /**
     * Both favourites callbacks ignore their argument and only mark that a refresh is due.
     */
    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    /**
     * Any change recorded while stopped is applied here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        paused = false
        checkForChangesInFavourites()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        paused = true
    }

    /**
     * While paused, the flag is kept, not cleared, so several changes made while stopped lead to
     * one refresh on the next start.
     */
    private fun checkForChangesInFavourites() {

        if (paused) {
            return
        }

        if (changeInFavourites) {
            view.refreshUiAfterChangeInFavourites()
        }

        changeInFavourites = false
    }

    /**
     * FILTER_THRESHOLD is used both for showing the filter option and for honouring a preselected
     * provider.
     */
    companion object {
        private const val FILTER_THRESHOLD = 1
    }
}
