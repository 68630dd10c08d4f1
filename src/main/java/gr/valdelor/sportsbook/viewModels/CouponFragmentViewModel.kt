/*
 * Loads one of three coupon views (full, Greek and frontrunner) through the network controller and
 * publishes the outcome as a `UiState` in a `StateFlow`. `handleExtraPherminaAction` is the entry
 * point: it reads the tab of the injected navigation action and the server's Greek-coupon flag,
 * then calls the matching fetch. Each fetch sets Loading and launches a coroutine in
 * `viewModelScope`. That coroutine turns a network Success into a state carrying tab, sport and
 * date or price positions, and turns any Error into a generic error. The favourite path merges two
 * frontrunner responses and blocks plain frontrunner fetches until `clearState` resets the flag
 * and drops the action.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.coupon.CouponTab
import arch.states.NetworkState
import arch.states.UiState
import common.helpers.LocalConfiguration
import common.helpers.NavigationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.state.CouponFragmentState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * `action` is a `var` only so that `clearState` can null it, which sends a later
 * `handleExtraPherminaAction` call down the default branch.
 */
class CouponFragmentViewModel @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val navigationHelper: NavigationHelper,
    @Assisted private var action: NavigationAction.Coupon?
) : ViewModel() {

    companion object {
        /**
         * Fallback position for sport, date and price-range selectors when the helper returns -1.
         */
        const val DEFAULT_POSITION = 0
        const val GREEK_COUPON_TAB_POSITION = 0
        const val FULL_COUPON_TAB_POSITION = 1

        /**
         * Tab indexes shift with the Greek coupon flag: when it is enabled, Greek is 0, full is 1
         * and frontrunner is 2; when it is disabled, full is 0 and frontrunner is 1.
         * `fetchFullCoupon` uses the literals 1 and 0 with the same meaning.
         */
        const val FRONTRUNNER_TAB_INDEX_WITHOUT_GREEK_COUPON_ENABLED = 1
        const val FRONTRUNNER_TAB_INDEX_WITH_GREEK_COUPON_ENABLED = 2
    }

    /**
     * Starts in Loading so the first collector sees a spinner; `clearState` sets it to null.
     */
    private val _state = MutableStateFlow<UiState<CouponFragmentState>?>(UiState.Loading())
    val state: StateFlow<UiState<CouponFragmentState>?> = _state

    /**
     * Cleared by the favourite path so that a plain frontrunner fetch cannot replace the merged
     * result; only `clearState` sets it back to true.
     */
    private var isSafeToFetchFrontRunners: Boolean = true

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(action: NavigationAction.Coupon?): CouponFragmentViewModel
    }

    /**
     * Supplies the navigation action from the injection graph to the assisted factory, so the
     * ViewModel provider can build the ViewModel with that runtime argument.
     */
    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val action: NavigationAction.Coupon?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CouponFragmentViewModel::class.java)) {
                // The cast is unchecked, but the `isAssignableFrom` check above limits it to this
                // ViewModel type.
                return assistedFactory.create(action) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * With no tab, the default tab loads without deep-link marking: Greek if enabled, otherwise
     * full. The FULL and GREEK tabs load with `isDeepLinkAction` true. GREEK with the flag off
     * starts no fetch and leaves the current state unchanged.
     */
    fun handleExtraPherminaAction() {
        val isGreekCouponEnabled = localConfiguration.getServerConfiguration().isGreekCouponEnabled

        when (action?.tab) {
            null -> {
                if (isGreekCouponEnabled) {
                    fetchGreekCouponData(null, null, null, true, false)
                } else {
                    fetchFullCoupon(null, true, false)
                }
            }
            CouponTab.FULL -> fetchFullCoupon(null, true, true)
            CouponTab.GREEK -> {
                if (isGreekCouponEnabled) {
                    fetchGreekCouponData(action?.sport, action?.date, null, true, true)
                }
            }
            CouponTab.FAVOURITE -> action?.let { handleFavouriteExtraAction(it) }
        }
    }


    fun fetchFullCoupon(latestId: String?, useCache: Boolean, isDeepLinkAction: Boolean) {
        // Set before launching so observers leave any old Success or Error right away, before the
        // network call returns.
        _state.value = UiState.Loading()
        viewModelScope.launch {
            val result = networkServiceController.getFullCoupon(latestId, useCache)
            when(result) {
                is NetworkState.Success -> {
                    // 1 when the Greek tab is first, otherwise 0, matching
                    // `FULL_COUPON_TAB_POSITION` and `GREEK_COUPON_TAB_POSITION`.
                    _state.value = UiState.Success(CouponFragmentState.FullCouponState(
                        fullCouponDto = result.data,
                        latestId = latestId,
                        isDeepLinkAction = isDeepLinkAction,
                        tabPosition = if (localConfiguration.getServerConfiguration().isGreekCouponEnabled) 1 else 0
                    ))
                }
                is NetworkState.Error -> {
                    // A new empty `Exception` is sent; no detail from the network error is passed
                    // on.
                    _state.value = UiState.Error(Exception())
                }
            }
        }
    }

    fun fetchFrontRunnersData(
        sport: String?,
        odds: String?,
        latestId: String?,
        useCache: Boolean,
        isDeepLinkAction: Boolean
    ) {
        // Returns silently, without even setting Loading, while a favourite merge owns the state.
        if (!isSafeToFetchFrontRunners) return
        _state.value = UiState.Loading()

        viewModelScope.launch {
            val result = networkServiceController.getFrontRunners(sport, odds, latestId, useCache)
            when(result) {
                is NetworkState.Success -> {
                    // A Success with null data leaves the state at Loading.
                    result.data?.let { frontRunnerDto ->
                        handleSuccessFrontRunnerData(frontRunnerDto, sport, odds, isDeepLinkAction, latestId)
                    }
                }
                is NetworkState.Error -> {
                    _state.value = UiState.Error(Exception())
                }
            }
        }
    }

    fun fetchGreekCouponData(
        sport: String?,
        date: String?,
        latestId: String?,
        useCache: Boolean,
        isDeepLinkAction: Boolean
    ) {
        _state.value = UiState.Loading()

        viewModelScope.launch {
            val result = networkServiceController.getCoupon(sport, date, latestId, useCache)
            when (result) {
                is NetworkState.Success -> {
                    // The sport index comes from the top-level nav items. If the sport is not
                    // found, the index is -1, `getOrNull(-1)` gives null dates, and both positions
                    // below fall back to `DEFAULT_POSITION`.
                    val selectedSportTabIndex: Int =
                        navigationHelper.getElementPositionFromNavigationItem(
                            result.data?.navItems,
                            sport
                        )
                    // Dates are the children of the selected sport item; the requested date is
                    // then looked up among them.
                    val dates: ArrayList<NavItemDto>? =
                        result.data?.navItems?.getOrNull(selectedSportTabIndex)?.navItems

                    val selectedDateIndex: Int =
                        navigationHelper.getElementPositionFromNavigationItem(dates, date)

                    _state.value = UiState.Success(
                        CouponFragmentState.GreekCouponState(
                            greekCouponDto = result.data,
                            sport = sport,
                            date = date,
                            latestId = latestId,
                            isDeepLinkAction = isDeepLinkAction,
                            sportPosition = if (selectedSportTabIndex != -1) selectedSportTabIndex else DEFAULT_POSITION,
                            datePosition = if (selectedDateIndex != -1) selectedDateIndex else DEFAULT_POSITION
                        )
                    )
                }
                is NetworkState.Error -> _state.value = UiState.Error(Exception())
            }
        }
    }

    private fun handleFavouriteExtraAction(action: NavigationAction.Coupon) {
        // Set before the coroutine starts, so a frontrunner fetch arriving while both requests run
        // is already ignored.
        isSafeToFetchFrontRunners = false
        val sport = action.sport
        val priceRange = action.priceRange

        val combinedFrontRunnerDto = FrontrunnerDto()
        combinedFrontRunnerDto.navItems = arrayListOf()

        viewModelScope.launch {
            // The two requests run one after the other in the same coroutine, both with the cache
            // off. The first has no filters and gives the full sport list; the second gives the
            // children for the chosen sport and price range.
            val topFrontRunnersEither =
                networkServiceController.getFrontRunners(null, null, null, false)
            val sportSpecificFrontRunnersEither =
                networkServiceController.getFrontRunners(sport, priceRange, null, false)

            // Both responses must be Success; if either one fails, the state becomes Error and the
            // fetch block stays on.
            when {
                topFrontRunnersEither is NetworkState.Success && sportSpecificFrontRunnersEither is NetworkState.Success -> {
                    topFrontRunnersEither.data?.navItems?.let { topFrontRunnerNavItemDtos ->
                        for (navItemDto in topFrontRunnerNavItemDtos) {
                            // Children are cleared on the response's own items, so each sport's
                            // sub-list can only come from the sport-specific response below.
                            navItemDto.navItems = null
                            combinedFrontRunnerDto.navItems.add(navItemDto)
                        }
                    }

                    combinedFrontRunnerDto.navItems?.let { mReturnFrontRunnerImpl ->
                        for (combinedRunnerNavItemDto in mReturnFrontRunnerImpl) {
                            sportSpecificFrontRunnersEither.data?.navItems?.let { sportSpecificFrontRunnerImplNavItem ->

                                for (sportSpecificNavItemDto in sportSpecificFrontRunnerImplNavItem) {

                                    // Matches on a non-null id. For example, if the top list has
                                    // ids A and B and the sport-specific list has B with children,
                                    // then B takes those children and A stays with null.
                                    if (combinedRunnerNavItemDto.navItemId != null && combinedRunnerNavItemDto.navItemId == sportSpecificNavItemDto.navItemId) {
                                        combinedRunnerNavItemDto.navItems =
                                            sportSpecificNavItemDto.navItems
                                    }
                                }
                            }
                        }
                    }

                    // Always marked as a deep link, with no league id.
                    handleSuccessFrontRunnerData(
                        frontRunnerDto = combinedFrontRunnerDto,
                        sport = sport,
                        priceRange = priceRange,
                        isDeepLinkAction = true,
                        leagueId = null
                    )

                }
                else -> _state.value = UiState.Error(Exception())
            }
        }

    }

    /**
     * Builds the frontrunner state the same way as the Greek one, with the price range playing the
     * role of the date. The tab position depends on the Greek coupon flag.
     */
    private fun handleSuccessFrontRunnerData(
        frontRunnerDto: FrontrunnerDto,
        sport: String?,
        priceRange: String?,
        isDeepLinkAction: Boolean,
        leagueId: String?
    ) {
        val selectedSportTabIndex: Int =
            navigationHelper.getElementPositionFromNavigationItem(frontRunnerDto.navItems, sport)
        val dates: ArrayList<NavItemDto>? =
            frontRunnerDto.navItems?.getOrNull(selectedSportTabIndex)?.navItems

        val selectedDateIndex: Int =
            navigationHelper.getElementPositionFromNavigationItem(dates, priceRange)

        _state.value = UiState.Success(
            CouponFragmentState.FrontRunnerCouponState(
                frontrunnerDto = frontRunnerDto,
                latestId = leagueId,
                odds = priceRange,
                sport = sport,
                isDeepLinkAction = isDeepLinkAction,
                sportPosition = if (selectedSportTabIndex != -1) selectedSportTabIndex else DEFAULT_POSITION,
                priceRangePosition = if (selectedDateIndex != -1) selectedDateIndex else DEFAULT_POSITION,
                tabPosition = if (localConfiguration.getServerConfiguration().isGreekCouponEnabled) FRONTRUNNER_TAB_INDEX_WITH_GREEK_COUPON_ENABLED else FRONTRUNNER_TAB_INDEX_WITHOUT_GREEK_COUPON_ENABLED
            )
        )
    }

    /**
     * Resets the state to null, drops the navigation action and allows frontrunner fetches again,
     * so the next entry call loads the default tab.
     */
    fun clearState() {
        _state.value = null
        action = null
        isSafeToFetchFrontRunners = true
    }
}
