/*
 * Holds the app's single pending navigation request in a state flow and routes it to the matching
 * method of a NavigationHandlerIf. It also turns casino lobby and category requests into launch
 * parcels, filling in a missing tab id (-1) from the server configuration's tabs. For the sports
 * home screen, it maps tab positions to sports tree entries by allowing for the extra tabs added
 * before them. Those extras are a hot page or a separator, plus one tab per entry point league
 * from local configuration. The same tab data feeds the screen view page used for analytics.
 * Callers send an action, collect navigationAction, pass each value to handleNavigation and then
 * call clearAction.
 */
package arch.navigation_actions.utils.common

import arch.navigation_actions.NavigationAction

import casino.helpers.CasinoProviderHelper
import casino.models.CategoryDto

import common.constants.OpenClassTesting
import common.helpers.LocalConfiguration
import common.helpers.analytics.screenview.ScreenViewPage
import common.models.CasinoLaunchParcel
import common.models.casino.CasinoTabDto
import common.viewmodels.EntryPointLeagueViewModel

import gr.valdelor.sportsbook.helpers.AppConstants
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutBuilderInterface
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Singleton scope means every consumer injected from the same component reads and writes the same
 * pending action.
 */
@Singleton
@OpenClassTesting
class NavigationHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val appConstants: AppConstants,
) {

    /**
     * Starts at NoAction so a new collector first receives a value that handleNavigation ignores.
     */
    private val _navigationAction =
        MutableStateFlow<NavigationAction>(NavigationAction.NoAction)
    /**
     * Read-only view, so outside code can change the value only through sendNavigationAction or
     * clearAction.
     */
    val navigationAction: StateFlow<NavigationAction> = _navigationAction

    /**
     * A StateFlow skips a value equal to its current one, and a collector that is slower than the
     * sends may see only the latest action.
     */
    fun sendNavigationAction(action: NavigationAction) {
        _navigationAction.value = action
    }

    /**
     * Resetting after handling lets an equal action be emitted again later, and keeps a collector
     * that subscribes afterwards from replaying the handled action.
     */
    fun clearAction() {
        _navigationAction.value = NavigationAction.NoAction
    }

    /**
     * Each listed subtype goes to its own handler method. QuickLogin is handled without passing
     * the action, and ExternalUrl goes to handleExternalLink. NoAction and any subtype not listed
     * reach no handler.
     */
    fun handleNavigation(navigationAction: NavigationAction, navigationHandler: NavigationHandlerIf) {
        when (navigationAction) {
            is NavigationAction.NoAction -> {}
            is NavigationAction.Coupon -> navigationHandler.handleCoupon(navigationAction)
            is NavigationAction.CompetitionWinner -> navigationHandler.handleCompetitionWinner(navigationAction)
            is NavigationAction.Special -> navigationHandler.handleSpecial(navigationAction)
            is NavigationAction.ArticleDetails -> navigationHandler.handleArticleDetails(navigationAction)
            is NavigationAction.CalendarV2 -> navigationHandler.handleCalendarV2(navigationAction)
            is NavigationAction.VirtualSports -> navigationHandler.handleVirtualSports(navigationAction)
            is NavigationAction.VirtualGames -> navigationHandler.handleVirtualGames(navigationAction)
            is NavigationAction.Event -> navigationHandler.handleEvent(navigationAction)
            is NavigationAction.UnifiedOffersDetails ->
                navigationHandler.handleUnifiedOffersDetails(navigationAction)
            is NavigationAction.MyAccount -> navigationHandler.handleMyAccount(navigationAction)
            is NavigationAction.Mission -> navigationHandler.handleMission(navigationAction)
            is NavigationAction.Article -> navigationHandler.handleArticle(navigationAction)
            is NavigationAction.ForgotPassword -> navigationHandler.handleForgotPassword(navigationAction)
            is NavigationAction.PandoraTournaments -> navigationHandler.handlePandoraTournaments(navigationAction)
            is NavigationAction.SybeMexDeepLink -> navigationHandler.handleSybeMexDeepLink(navigationAction)
            is NavigationAction.Leagues -> navigationHandler.handleLeagues(navigationAction)
            is NavigationAction.MyBet -> navigationHandler.handleMyBet(navigationAction)
            is NavigationAction.MyBets -> navigationHandler.handleMyBets(navigationAction)
            is NavigationAction.NextHours -> navigationHandler.handleNextHours(navigationAction)
            is NavigationAction.CasinoLobby -> navigationHandler.handleCasinoLobby(navigationAction)
            is NavigationAction.CasinoCategory -> navigationHandler.handleCasinoCategory(navigationAction)
            is NavigationAction.LoadCasinoGame -> navigationHandler.handleLoadCasinoGame(navigationAction)
            is NavigationAction.CasinoGame -> navigationHandler.handleCasinoGame(navigationAction)
            is NavigationAction.Sport -> navigationHandler.handleSport(navigationAction)
            is NavigationAction.Region -> navigationHandler.handleRegion(navigationAction)
            is NavigationAction.CasinoTournaments -> navigationHandler.handleCasinoTournaments(navigationAction)
            is NavigationAction.OpenBetslip -> navigationHandler.handleOpenBetslip(navigationAction)
            is NavigationAction.FreeToPlayGame -> navigationHandler.handleFreeToPlayGame(navigationAction)
            is NavigationAction.FreeToPlayDailySportCaller -> navigationHandler.handleFreeToPlayDailySportCaller(navigationAction)
            is NavigationAction.FreeToPlayWeeklySportCaller -> navigationHandler.handleFreeToPlayWeeklySportCaller(navigationAction)
            is NavigationAction.UnknownLinks -> navigationHandler.handleUnknownLinks(navigationAction)
            is NavigationAction.LiveOverView -> navigationHandler.handleLiveOverView(navigationAction)
            is NavigationAction.Fantasy -> navigationHandler.handleFantasy(navigationAction)
            is NavigationAction.Register -> navigationHandler.handleRegister(navigationAction)
            is NavigationAction.UnifiedOffers -> navigationHandler.handleUnifiedOffers(navigationAction)
            is NavigationAction.Missions -> navigationHandler.handleMissions(navigationAction)
            is NavigationAction.Calendar -> navigationHandler.handleCalendar(navigationAction)
            is NavigationAction.Loyalty -> navigationHandler.handleLoyalty(navigationAction)
            is NavigationAction.Lotto -> navigationHandler.handleLotto(navigationAction)
            is NavigationAction.ExternalUrl -> navigationHandler.handleExternalLink(navigationAction)
            is NavigationAction.QuickLogin -> navigationHandler.handleQuickLogin()
            is NavigationAction.LiveEventStatistics -> navigationHandler.handleLiveEventStatistics(navigationAction)
            is NavigationAction.SbDashboard -> navigationHandler.handleSbDashboard(navigationAction)
            else -> {}
        }
    }

    /**
     * The lobby action is first resolved to a usable tab id, and only its tab id, path, biometrics
     * eligibility and panel are carried into the parcel.
     */
    fun getCasinoLaunchParcelFromCasinoLobby(action: NavigationAction.CasinoLobby): CasinoLaunchParcel {
        val casinoLobbyAction = getCasinoLobbyActionWithId(action)
        return CasinoLaunchParcel.getNoActionLaunchParcel(
            tabId = casinoLobbyAction.tabId,
            webUrl = casinoLobbyAction.path,
            quickLoginEnabled = casinoLobbyAction.userIsEligibleForBiometricsLogin,
            panel = casinoLobbyAction.panelData?.panel
        )
    }

    /**
     * A tab id of -1 is replaced by the first server tab that matches the live flag. With isLive
     * true and tabs [A non-live, B live], B's id is used. If no tab matches, a default
     * CasinoLobby() is returned and the path, live flag and panel data are lost.
     */
    private fun getCasinoLobbyActionWithId(action: NavigationAction.CasinoLobby): NavigationAction.CasinoLobby {
        return if (isTabIdValid(action.tabId)) action
        else {
            // A missing server configuration or missing tab list leaves casinoTabs null, and
            // getTabId then returns null.
            val casinoTabs = localConfiguration.getServerConfiguration()?.tabs
            val isLiveCasino = action.isLive

            val tabId = getTabId(casinoTabs, isLiveCasino)
            if (tabId != null) NavigationAction.CasinoLobby(
                tabId = tabId,
                isLive = isLiveCasino,
                path = action.path,
                userIsEligibleForBiometricsLogin = action.userIsEligibleForBiometricsLogin,
                panelData = action.panelData
            ) else NavigationAction.CasinoLobby()
        }
    }

    /**
     * The category is built from the resolved action, so the CategoryDto carries the substituted
     * tab id rather than -1 whenever a matching tab was found.
     */
    fun getCasinoLaunchParcelFromCasinoCategory(action: NavigationAction.CasinoCategory): CasinoLaunchParcel {
        val casinoCategoryAction = getCasinoCategoryActionWithId(action)
        val category = getCategoryDtoFromNavigationAction(casinoCategoryAction)

        return CasinoLaunchParcel.getGameCategoryParcel(
            category,
            casinoCategoryAction.path,
            casinoCategoryAction.categoryType,
            casinoCategoryAction.preselectedGameProvider
        )
    }

    /**
     * This uses the same -1 fallback as the lobby. The slug, path, live flag, category type, panel
     * data and preselected game provider are copied into the rebuilt action.
     */
    private fun getCasinoCategoryActionWithId(action: NavigationAction.CasinoCategory): NavigationAction.CasinoCategory {
        return if (isTabIdValid(action.tabId)) action
        else {
            val casinoTabs = localConfiguration.getServerConfiguration()?.tabs
            val categoryId = action.slug
            val path = action.path
            val isLiveCasino = action.isLive
            val categoryType = action.categoryType

            val tabId = getTabId(casinoTabs, isLiveCasino)
            // The positional arguments are the tab id followed by the slug. When no tab matches,
            // the default CasinoCategory() replaces every field of the incoming action.
            if (tabId != null) NavigationAction.CasinoCategory(
                tabId, categoryId, path = path, isLive = isLiveCasino, categoryType = categoryType, panelData = action.panelData,
                preselectedGameProvider = action.preselectedGameProvider
            ) else NavigationAction.CasinoCategory()
        }
    }

    /**
     * Scans tabs in server order and returns the first id that CasinoProviderHelper accepts for
     * the requested live or non-live kind. It returns null for a null list, an empty list or when
     * no tab qualifies.
     */
    private fun getTabId(casinoTabs: List<CasinoTabDto>?, isLiveCasino: Boolean): Int? {
        casinoTabs?.let {
            for (tab in it) {
                val tabId = tab.tabId
                val isValidProvider =
                    ((isLiveCasino && CasinoProviderHelper.isLiveContentProvider(tabId)) || (!isLiveCasino && CasinoProviderHelper.isNonLiveCasinoContentProvider(tabId)))
                if (isValidProvider) return tabId
            }
        }
        return null
    }

    /**
     * Only the slug and tab id reach the dto. The other fields of the action go into the parcel
     * separately.
     */
    private fun getCategoryDtoFromNavigationAction(navigationAction: NavigationAction.CasinoCategory): CategoryDto =
        CategoryDto(
            _slug = navigationAction.slug,
            _tabId = navigationAction.tabId
        )

    /**
     * Only -1 counts as missing. Zero or any other negative value is treated as a real tab id.
     */
    private fun isTabIdValid(tabId: Int): Boolean = tabId != -1

    // NEW SPORTS HOME TABS
    fun getSortTabPosition(leagueIdDto: LeagueIdDto?, tabId: String): Int {
        if (null == leagueIdDto) return NO_POSITION // Handle the case where 'leagueIdDto' is null
        // The first market tab whose id matches case-insensitively wins. Null entries and entries
        // with a null id are skipped, and a null marketTabs list also ends in NO_POSITION.
        leagueIdDto.marketTabs?.forEachIndexed { index, item ->
            if (item?.id != null && tabId.equals(item.id, ignoreCase = true)) {
                return index
            }
        }
        return NO_POSITION // Return -1 if not found
    }

    fun getSportTreeDto(tabIndex: Int): SportsTreeDto? {
        // Tab indices count the extra tabs before the sports. With the hot page shown and no entry
        // point leagues the offset is 1, so tab 3 maps to sports tree index 2. A negative or
        // too-large result yields null through getOrNull.
        val tabPosition = tabIndex - getAdditionalTabItemsCount()
        return appConstants.getSportsTree().getOrNull(tabPosition)
    }

    /**
     * This is the inverse of getSportTreeDto. With two entry point leagues the offset is 3
     * (separator plus two leagues), so the sport at tree index 0 becomes tab 3. An unknown sportId
     * returns -1 before the offset is added.
     */
    fun getTabIndex(action: NavigationAction.Sport): Int {
        val sportId = action.sportId
        val index =
            appConstants.getSportsTree().indexOfFirst { it.sportId == sportId }.takeIf { it != -1 }
                ?: return -1
        return index + getAdditionalTabItemsCount()
    }

    /**
     * Total tab count is the number of sports plus the same offset used by the index conversions.
     */
    fun getSportTabsItemCount(): Int = appConstants.getSportsTree().size + getAdditionalTabItemsCount()

    /**
     * This is true exactly when shouldShowVerticalSeparator is false, so exactly one of the two
     * adds a tab.
     */
    fun shouldShowSportsHotPage(): Boolean = entryPointLeagueViewModelsList.isEmpty()

    fun shouldShowVerticalSeparator(): Boolean = entryPointLeagueViewModelsList.isNotEmpty()

    /**
     * Popular leagues are reordered under the same condition that shows the separator, which is
     * when entry point leagues exist.
     */
    fun shouldReOrderPopularLeagues(): Boolean = shouldShowVerticalSeparator()

    /**
     * The index is used as is, with no offset subtracted, and returns null outside the list.
     */
    fun getEntryPointLeague(tabIndex: Int): EntryPointLeagueViewModel? =
        entryPointLeagueViewModelsList.getOrNull(tabIndex)

    /**
     * A null builder or null tabEnum returns null before any branch runs.
     */
    fun getScreenViewPageFrom(tabLayoutBuilder: BadgeTabLayoutBuilderInterface?): ScreenViewPage.SportsHome? =
        when (tabLayoutBuilder?.tabEnum ?: return null) {
            BadgeTabLayoutEnum.SPORTS -> {
                // sportIndex is looked up directly in the sports tree. An out-of-range index or a
                // null sportId gives null.
                appConstants.getSportsTree().getOrNull(tabLayoutBuilder.sportIndex)?.sportId?.let {
                    ScreenViewPage.SportsHome.Sports(it)
                }
            }
            BadgeTabLayoutEnum.HOT -> ScreenViewPage.SportsHome.Hot
            BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE -> {
                (tabLayoutBuilder.tag as? String)?.let {
                    ScreenViewPage.SportsHome.Sports(it)
                }
            }
            else -> null // Return null for any other cases
        }

    /**
     * With no entry point leagues the hot page comes first. Otherwise the first league's type
     * variation names the page, and null results if the league, its type or its variation is
     * missing.
     */
    fun getInitialScreenViewPage(): ScreenViewPage.SportsHome? =
        if (shouldShowSportsHotPage()) {
            ScreenViewPage.SportsHome.Hot
        } else {
            // get the initial entry point league
            val entryPointLeague = getEntryPointLeague(0)

            // get the initial entry point league id
            entryPointLeague?.type?.variation?.let {
                ScreenViewPage.SportsHome.Sports(it)
            }
        }

    /**
     * Read from local configuration on every access, so each tab calculation sees the current list
     * at call time.
     */
    val entryPointLeagueViewModelsList: List<EntryPointLeagueViewModel>
        get() = localConfiguration.entryPointLeagueViewModelsList

    /**
     * The count is always 1 plus the number of entry point leagues: no leagues gives 1 (hot page),
     * and three leagues give 4 (separator plus three).
     */
    private fun getAdditionalTabItemsCount(): Int {
        var count = 0

        if (shouldShowSportsHotPage()) count++
        if (shouldShowVerticalSeparator()) count++
        count += entryPointLeagueViewModelsList.size

        return count
    }

    companion object {
        /**
         * getSortTabPosition returns this when nothing matches, and getTabIndex uses the same -1
         * for an unknown sport.
         */
        const val NO_POSITION = -1
    }
}
