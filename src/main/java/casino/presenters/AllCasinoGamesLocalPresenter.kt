/*
 * Presents a fixed list of casino games supplied at creation. The header, games and hidden filter
 * option are pushed once in `init`, and the filter and info actions are no-ops. Game clicks send a
 * launch analytics event only when a tab name was found in configuration, then open the game.
 * Favourite changes and favourite availability changes both set one flag, which
 * `checkForChangesInFavourites` turns into a single view refresh, deferred while stopped until the
 * next ON_START.
 */
package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.AllCasinoGamesContract
import casino.viewModels.AppliedFilter
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AllCasinoGamesLocalPresenter @AssistedInject constructor(
    @Assisted private val tabId: Int,
    @Assisted private val title: String,
    @Assisted private val games: List<CasinoGameViewModel>,
    private val analyticsEngine: AnalyticsEngine,
    configuration: LocalConfiguration,
    favouritesHelper: CasinoFavouritesHelper,
    @Assisted private val view: AllCasinoGamesContract.View
) : AllCasinoGamesContract.Presenter,
    CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener {

    /**
     * Collects notifications that arrive while paused, so several changes lead to one refresh.
     */
    private var changeInFavourites = false
    private var paused = false

    private val tabName: String =
        configuration.serverConfiguration.tabs.firstOrNull { it.tabId == tabId }?.tabName ?: ""

    init {
        view.setLoading(false)
        view.hideFilterOptions()
        view.setHeaderData(title, games.size, tabId)
        view.setGames(games)
        favouritesHelper.addFavouritesAvailabilityListener(this)
        favouritesHelper.addFavouriteGamesListener(this)
    }

    override fun onGameClicked(game: CasinoGameViewModel) {
        if (tabName.isNotEmpty()) {
            val analyticsEvent =
                CasinoSlotsAnalytics.gameLaunchedFromAllGames(
                    game,
                    tabName
                )
            analyticsEngine.send(analyticsEvent)
        }
        view.openCasinoGame(game)
    }

    override fun onFiltersClicked() {}

    override fun onInfoClicked() {}

    override fun removeAppliedFilter(appliedFilter: AppliedFilter) {}

    override fun applyFilters(filtersToApply: CasinoFilters) {}

    /**
     * The availability value is ignored; any change is treated as needing a refresh.
     */
    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        paused = false
        checkForChangesInFavourites()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        paused = true
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    /**
     * While paused, returns early and keeps the flag for `onStart`; otherwise it refreshes only if
     * flagged and then clears the flag.
     */
    private fun checkForChangesInFavourites() {
        if (paused) return
        if (changeInFavourites) {
            view.refreshUiAfterChangeInFavourites()
        }
        changeInFavourites = false
    }

    @AssistedFactory
    interface AllCasinoGamesLocalPresenterFactory {
        fun create(
            tabId: Int,
            title: String,
            games: List<CasinoGameViewModel>,
            view: AllCasinoGamesContract.View
        ): AllCasinoGamesLocalPresenter
    }
}
