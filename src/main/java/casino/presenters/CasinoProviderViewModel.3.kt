package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.UserPreferences
import common.helpers.analytics.casinoCollectionClicks.CasinoCollectionClicksAnalytics
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.casinoSubHeader.CasinoSubHeaderAnalytics
import common.helpers.analytics.casinoTopWinnersShareWin.CasinoTopWinnersShareWinAnalytics
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Turns casino tab events into analytics calls and one-off actions, and publishes the sliding
 * offers state for this tab.
 */
class CasinoProviderViewModel(
    // Stateful properties
    private var lastOffersCheckTimestamp: Long = 0,
    private var refreshingData: Boolean = false,

    // Initial values
    private val tabId: Int,
    private val tabTitle: String,

    // External dependencies
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val configuration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val timeWrapper: TimeWrapper,
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener, KaizenLifecycleObserver {

    private var topOffers: MutableList<BetAdUnifiedOfferDto> = mutableListOf()
    private fun refreshOffers(checkCachedOffers: Boolean) {
        // Do not proceed with the refresh flow if offers are not enabled.
        if (!getServerConfiguration().isUnifiedOffersEnabled) {
            // Skips the network call and leaves lastOffersCheckTimestamp untouched.
            _promotionState.value = PromotionState.NoOffers
            return
        }

        viewModelScope.launch {
            // Recorded when the fetch starts, so a failed fetch also counts as a check.
            lastOffersCheckTimestamp = timeWrapper.currentTimestamp
            when (val state = casinoNetworkServiceController.fetchSlidingOffers(tabId)) {
                is NetworkState.Success<List<BetAdUnifiedOfferDto>> -> {
                    // Null data is treated as no offers.
                    val filteredOffers = filterOutUnSupportedOffers(state.data ?: emptyList())
                    handleOffersSuccessState(filteredOffers, checkCachedOffers)
                }

                is NetworkState.Error -> {
                    // topOffers keeps its previous contents here, so the next cached check still
                    // compares against the last successful list.
                    _promotionState.value = PromotionState.NoOffers
                    H.Log(state.exception.message)
                }

                else -> {}
            }
        }
    }

    private val _promotionState: MutableStateFlow<PromotionState> = MutableStateFlow(PromotionState.Loading)

    /**
     * Handles the promotion state here to be able to hold the instance of the top offers list.
     * @param filteredOffers the supported offers that were fetched
     * @param checkCachedOffers whether to update only when the offers differ from the current ones
     */
    private fun handleOffersSuccessState(
        filteredOffers: List<BetAdUnifiedOfferDto>,
        checkCachedOffers: Boolean,
    ) {
        if (checkCachedOffers) {
            // When nothing changed, no new state is emitted and the current offers stay on screen.
            val hasChanges = checkIfTopOffersChanged(filteredOffers)
            if (hasChanges) {
                topOffers.clear()
                topOffers.addAll(filteredOffers)
                // Emits a copy so the published state is not changed when topOffers is cleared on
                // a later refresh.
                _promotionState.value = PromotionState.NormalOffers(topOffers.toList())
            }
        } else {/*Keep same list instance*/
            topOffers.clear()
            topOffers.addAll(filteredOffers)
            _promotionState.value = PromotionState.NormalOffers(topOffers.toList())
        }
    }

    /**
     * Throws ClassCastException if the server configuration is of another type.
     */
    private fun getServerConfiguration(): CommonSbCasinoConfiguration =
        configuration.serverConfiguration as CommonSbCasinoConfiguration

    /**
     * A saved session counts as logged in only if the user also chose to stay logged in.
     */
    private fun inLoggedInState() = sbCasinoUserHelper.isLoggedIn ||
            (sbCasinoUserHelper.isSavedLoggedIn && UserPreferences.hasSelectedKeepLoggedIn())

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
                // Jackpot launches are logged as a launch from a remote jackpot category built
                // from the click's slug, name and position.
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

    private fun logGameLaunchToAnalytics(game: CasinoGameViewModel, category: CasinoCategory) {
        analyticsEngine.send(
            CasinoSlotsAnalytics.gameLaunchedFromCategory(game, category, tabTitle, category.position),
        )
    }

    private fun logNavigationShortcutClick(navigationShortcut: NavigationShortcut) {
        // Nothing is logged when either title is empty.
        if (tabTitle.isNotEmpty() && navigationShortcut.title.isNotEmpty()) {
            analyticsEngine.send(CasinoSubHeaderAnalytics.logNavigationShortcut(tabTitle, navigationShortcut.title))
        }
    }

    fun onRefresh(isManual: Boolean) {
        refreshData(isManual)
    }

    fun onRestoreUIStateSelected() {
        // While a refresh is in progress the restore request is dropped, not queued.
        if (!refreshingData) {
            viewModelScope.launch {
                _actions.emit(Actions.RestoreUiState)
            }
        }
    }

    /**
     * Has no replay or buffer, so an action emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _actions = MutableSharedFlow<Actions>()

    fun onOpenGameSelected(game: CasinoGameViewModel, gameClickOrigin: GameClickOrigin) {
        // Analytics is sent before the action is emitted, so it is logged even if nobody collects
        // the action.
        logGameLaunchToAnalytics(game, gameClickOrigin)

        viewModelScope.launch {
            _actions.emit(Actions.OpenGame(game))
        }
    }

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

}
