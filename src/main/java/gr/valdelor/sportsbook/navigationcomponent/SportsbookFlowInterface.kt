/*
 * Declares the navigation contract that sportsbook screens use to open pages, dialogs, bottom
 * sheets, games and external destinations, on top of CommonFlowInterface. Callers pass
 * identifiers, serialized data and listener interfaces defined by the target fragments, so results
 * come back through those listeners rather than through return values. Among the show and launch
 * methods, only launchChat, showLeagueBottomSheet and showLeaguePickerBottomSheet return a
 * fragment. Those three, along with the active-teams and loyalty sheets, take the FragmentManager
 * to use. Query methods expose the current fragments and positions, so callers can check where
 * navigation stands before moving.
 */
package gr.valdelor.sportsbook.navigationcomponent

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import arch.navigation_actions.NavigationAction

import casino.fragments.QuickDepositFragment

import common.enums.VirtualsSection
import common.fragments.ChatDialogFragment
import common.fragments.GenericGameFragment
import common.fragments.GenericGameFragmentV2
import common.helpers.AnalyticsEngine
import common.image_processing.ImageUtilsIf
import common.navigation.CommonFlowInterface
import common.views.receipt.ReceiptViewInterface

import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.fragments.PreEventFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.onboarding.OnboardingProvider
import gr.valdelor.sportsbook.viewModels.RegionViewModel

import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

interface SportsbookFlowInterface : CommonFlowInterface {
    /**
     * The three getters are nullable, so callers must handle a null fragment.
     */
    fun getHubFragment(): HubFragment?
    fun getSportsFragment(): SportsFragment?
    fun getLiveOverViewFragment(): LiveOverviewFragment?

    fun goToOpenBetsPage()

    fun goToSearch(sharedElementView: View)

    fun hubPosition(): Int
    fun betsPosition(): Int
    fun preEventPosition(): Int
    fun liveOverviewPosition(): Int
    fun homePosition(): Int
    fun couponPosition(): Int

    /**
     * Unlike most show methods, this returns the chat dialog, so the caller can keep a reference
     * to it.
     */
    fun launchChat(fragmentManager: FragmentManager): ChatDialogFragment

    fun showOnboarding(onboardingProvider: OnboardingProvider)

    /**
     * betIds, shareUrl and tabId are nullable, so implementations must cope with a share that has
     * bets but no ids, link or tab.
     */
    fun gotToShareBetFragment(
        bets: List<BetDto>,
        betIds: List<String>?,
        shareUrl: String?,
        isSettled: Boolean,
        tabId: Int?
    )

    /**
     * Takes a mutable ArrayList of league ids rather than a List, and the selection comes back
     * through the LeaguePickerFragment listener.
     */
    fun goToFavouriteLeaguesPicker(
        leagueIds: ArrayList<String>,
        fragmentListener: LeaguePickerFragment.OnLeagueFragmentListener
    )

    fun goToMyLivePickerForSport(
        sportId: String,
        sportTitle: String,
        fragmentListener: LeaguePickerFragment.OnLeagueFragmentListener
    )

    fun showBetslip(x: Int, y: Int, listener: BetSlipFragment.OnBetSlipFragmentListener)

    /**
     * couponAction defaults to null, so callers may open the coupon without a navigation action;
     * showSpecials and showWinners follow the same pattern.
     */
    fun showCoupon(couponAction: NavigationAction.Coupon? = null)

    fun showBetMentor(listener: MultibetFragment.OnMultibetFragmentListener, container: Int)

    fun showSpecials(specialAction: NavigationAction.Special? = null)

    fun showUpComingEvents(upcomingEvents: NavigationAction.NextHours)

    fun showWinners(competitionWinnerAction: NavigationAction.CompetitionWinner? = null)

    /**
     * The receipts arrive as one serialized String, so the caller and the receiving fragment must
     * agree on its format.
     */
    fun showReceipt(
        serializedReceiptList: String,
        receiptViewType: ReceiptViewInterface.ReceiptViewType,
        container: Int,
        listener: ReceiptFragment.OnReceiptFragmentListener
    )

    /**
     * This full overload lets every identifier be null and adds the virtual, match-combo and
     * back-stack flags. The shorter overload below requires a non-null eventId.
     */
    fun showEvent(
        eventId: String?, sportId: String?, regionId: String?, leagueId: String?,
        isVirtual: Boolean, enableMatchCombo: Boolean, isLive: Boolean,
        removeOthersFromStack: Boolean, marketSort: String?, tab: Int,
        listener: BaseFragment.OnBaseFragmentListener?,
        eventFragmentListener: PreEventFragment.OnEventFragmentActionListener?
    )

    fun showEvent(
        eventId: String, sportId: String?, isLive: Boolean, marketSort: String?,
        tab: Int, listener: BaseFragment.OnBaseFragmentListener?,
        eventFragmentListener: PreEventFragment.OnEventFragmentActionListener?
    )

    fun showLeagueWithTabs(sportId: String, leagueId: String, leagueGroupId: Int)

    fun showLeague(
        sportId: String, leagueIds: String, filter: Int, regionId: String,
        tab: String, selectedLeague: String
    )

    /**
     * This adds isFromFavorites to the overload above; callers without that flag use the shorter
     * form.
     */
    fun showLeague(
        sportId: String, leagueIds: String, filter: Int, regionId: String,
        tab: String, selectedLeague: String, isFromFavorites: Boolean
    )

    /**
     * There are three overloads: by section, code and event; by virtual API code alone; or by API
     * code plus an event id to open.
     */
    fun showVirtuals(section: VirtualsSection, code: String, event: String)

    fun showVirtuals(virtualApiCode: String)

    fun showVirtuals(virtualApiCode: String, openEventId: String)

    fun showInstantGames()

    fun goToSports()
    fun goToPreEventPage()
    fun showUpcomingPreviewForEvent(
        event: EventDto,
        listener: UpcomingEventPreviewFragment.UpcomingEventPreviewFragmentListener,
        container: Int
    )

    fun showLiveCalendar()

    fun goToSportsSpecificTab(tabToShow: Int)

    /**
     * sportId defaults to "FOOT" when omitted, and showTeamDetailedInfo uses the same default.
     */
    fun showPlayerDetailedInfo(
        marketsUrl: String,
        participantId: String,
        sportId: String = "FOOT"
    )

    fun showTeamDetailedInfo(
        marketsUrl: String,
        participantId: String,
        sportId: String = "FOOT"
    )

    fun goToInstantGame(
        gameUrl: String,
        gameName: String,
        listener: GenericGameFragment.OnFragmentInteractionListener
    )

    /**
     * The two game methods differ only in which fragment's listener they accept, so callers pick
     * the one matching the callbacks they implement.
     */
    fun goToInstantGameV2(
        gameUrl: String,
        gameName: String,
        listener: GenericGameFragmentV2.OnFragmentInteractionListener
    )

    fun goToSportCaller(url: String, sendCookies: Boolean)
    fun goToCasinoViaBrowser(context: Context, url: String)

    /**
     * The chosen team comes back through the onActiveTeamClicked lambda instead of a listener
     * interface.
     */
    fun showActiveTeamsBottomSheet(
        fragmentManager: FragmentManager,
        leagueId: String,
        currentActiveTeamsId: String,
        onActiveTeamClicked: (LeagueActiveTeam) -> Unit
    )

    fun showLeagueBottomSheet(fragmentManager: FragmentManager, eventDto: EventDto): LeagueBottomSheetDialogFragment

    /**
     * Takes the regions as a java.util.ArrayList, returns the sheet, and reports name-filter
     * events through the LeagueAdapter listener.
     */
    fun showLeaguePickerBottomSheet(
        fragmentManager: FragmentManager,
        regions: java.util.ArrayList<RegionViewModel>,
        selectedSportId: String,
        imageUtils: ImageUtilsIf,
        analyticsEngine: AnalyticsEngine,
        onLeagueNameFilterListener: LeagueAdapter.OnLeagueNameFilterListener
    ): LeaguePickerBottomSheetDialogFragment

    fun goToWalkthroughForResult()

    fun showQuickDeposit(listener: QuickDepositFragment.QuickDepositFragmentListener)

    /**
     * bundle is required, while options may be null.
     */
    fun goToCasinoForResult(bundle: Bundle, options: Bundle?)

    fun showJalriDexOffers(subdomain: String)
    fun showLoyalty(
        fragmentManager: FragmentManager,
        loyaltyEntryInfo: LoyaltyEntryInfo,
        listener: LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener
    )

    fun goToFantasy(url: String)

    /**
     * Together with the nullable getters, these let callers test the current screen before
     * navigating.
     */
    fun isOnHubFragment(): Boolean

    fun isOnLiveOverviewFragment(): Boolean
}
