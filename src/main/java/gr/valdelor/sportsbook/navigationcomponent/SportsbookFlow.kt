/*
 * Navigation for the sportsbook screens, built on CommonFlow's paged fragment stack
 * (customFragmentStack, one list per tab page) and on the injected Router for starting activities.
 * It records which page index holds each main tab (home, live overview, pre-event sports, bets,
 * coupon, hub) and refreshes those indices whenever the stacked pages are recreated. Most show and
 * goTo methods build a fragment, attach the caller's listener and then push it onto the current
 * page, add it full screen, or show it as a dialog on a supplied FragmentManager. Tab jumps use
 * the stored indices with changeTab, then clear that page's back stack. The tab lookups and isOn
 * checks are only accurate after one of the recreate methods has run.
 */
package gr.valdelor.sportsbook.navigationcomponent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import arch.navigation_actions.NavigationAction

import casino.activities.CasinoActivity
import casino.fragments.QuickDepositFragment

import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.Router

import common.activities.MyAccountActivity
import common.constants.OpenClassTesting
import common.enums.VirtualsSection
import common.fragments.ChatDialogFragment
import common.fragments.GenericGameFragment
import common.fragments.GenericGameFragmentV2
import common.fragments.virtuals.VirtualsFragment
import common.helpers.AnalyticsEngine
import common.image_processing.ImageUtilsIf
import common.models.GenericGameParcel
import common.navigation.CommonFlow
import common.views.receipt.ReceiptViewInterface

import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.activities.LiveScheduleActivity
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.detailedinfo.fragment.PlayerDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.fragments.PreEventFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.fragments.ShareBetFragment
import gr.valdelor.sportsbook.fragments.JalriDexOffersFragment
import gr.valdelor.sportsbook.fragments.SpecialFragment
import gr.valdelor.sportsbook.fragments.SportCallerFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.onboarding.OnboardingProvider
import gr.valdelor.sportsbook.viewModels.RegionViewModel

import javax.inject.Inject

import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

/**
 * The router is kept as a field as well as passed to CommonFlow, because the fantasy, casino,
 * walkthrough and live calendar routes call router.startActivity directly.
 */
@OpenClassTesting
@StabilityInferred(parameters = 0)
class SportsbookFlow @Inject constructor(private val router: Router) : CommonFlow(router), SportsbookFlowInterface {

    /**
     * The six tab indices start at 0 to 5 and keep those values until refreshPositionsOfFragments
     * first runs; after that each one is either the index of the page whose root fragment has the
     * matching type, or -1 when no page has it.
     */
    private var homeFragmentPosition = 0

    private var liveOverviewFragmentPosition = 1

    private var preEventFragmentPosition = 2

    private var betsFragmentPosition = 3

    private var couponFragmentPosition = 4

    private var hubFragmentPosition = 5

    /**
     * Every index is reset to -1 first, so a tab missing from the new stack cannot keep a stale
     * value. Only each page's first (root) fragment is checked, and if two pages share a root type
     * the later index wins. Example: roots [HomeFragment, SportsFragment, BetsFragment] give home
     * 0, pre-event 1, bets 2 and -1 for live overview, coupon and hub.
     */
    private fun refreshPositionsOfFragments() {
        homeFragmentPosition = -1
        liveOverviewFragmentPosition = -1
        preEventFragmentPosition = -1
        betsFragmentPosition = -1
        couponFragmentPosition = -1
        hubFragmentPosition = -1

        for (index in customFragmentStack.indices) {
            when (customFragmentStack[index].first()) {
                is HomeFragment -> homeFragmentPosition = index
                is LiveOverviewFragment -> liveOverviewFragmentPosition = index
                is SportsFragment -> preEventFragmentPosition = index
                is BetsFragment -> betsFragmentPosition = index
                is CouponFragment -> couponFragmentPosition = index
                is HubFragment -> hubFragmentPosition = index
            }
        }
    }

    override fun recreateStackedFragments(
        fragmentList: List<@JvmSuppressWildcards CommonBaseFragment>,
        startingPage: Int
    ) {
        // The superclass rebuilds customFragmentStack first, so the scan after it sees the new
        // pages rather than the old ones.
        super.recreateStackedFragments(fragmentList, startingPage)
        refreshPositionsOfFragments()
    }

    override fun recreateStackedFragmentsAndNavigateToTab(
        fragmentList: List<@JvmSuppressWildcards CommonBaseFragment>,
        startingPage: Int
    ) {
        // Same order as recreateStackedFragments: rebuild and change tab in the superclass, then
        // rescan the roots.
        super.recreateStackedFragmentsAndNavigateToTab(fragmentList, startingPage)
        refreshPositionsOfFragments()
    }

    /**
     * These position getters return the stored index as it stands, so after a refresh they can
     * return -1 and callers must handle a missing tab.
     */
    override fun homePosition(): Int {
        return homeFragmentPosition
    }

    override fun liveOverviewPosition(): Int {
        return liveOverviewFragmentPosition
    }

    override fun preEventPosition(): Int {
        return preEventFragmentPosition
    }

    override fun couponPosition(): Int {
        return couponFragmentPosition
    }

    override fun betsPosition(): Int {
        return betsFragmentPosition
    }

    override fun hubPosition(): Int {
        return hubFragmentPosition
    }

    /**
     * Switches to the page recorded for SportsFragment and then clears the back stack of what is
     * now the current page, leaving that tab on its root fragment.
     */
    override fun goToSports() {
        changeTab(preEventFragmentPosition)
        clearBackStackForCurrentPage(true)
    }

    override fun getLiveOverViewFragment(): LiveOverviewFragment? {
        // The stored position is checked against the stack's indices, so a missing tab reads as
        // null.
        return if (liveOverviewFragmentPosition in customFragmentStack.indices
            && customFragmentStack[liveOverviewFragmentPosition].first() is LiveOverviewFragment
        ) {
            customFragmentStack[liveOverviewFragmentPosition].first() as LiveOverviewFragment
        } else {
            null
        }
    }

    override fun getHubFragment(): HubFragment? {
        // Same check as getLiveOverViewFragment: hubFragmentPosition is checked against the
        // stack's indices.
        return if (hubFragmentPosition in customFragmentStack.indices
            && customFragmentStack[hubFragmentPosition].first() is HubFragment
        ) {
            customFragmentStack[hubFragmentPosition].first() as HubFragment
        } else {
            null
        }
    }

    override fun getSportsFragment(): SportsFragment? {
        // Same check: preEventFragmentPosition is checked against the stack's indices.
        return if (preEventFragmentPosition in customFragmentStack.indices
            && customFragmentStack[preEventFragmentPosition].first() is SportsFragment
        ) {
            customFragmentStack[preEventFragmentPosition].first() as SportsFragment
        } else {
            null
        }
    }

    override fun goToMyLivePickerForSport(
        sportId: String,
        sportTitle: String,
        leaguePickerListener: LeaguePickerFragment.OnLeagueFragmentListener
    ) {
        // The picker slides up and covers the screen; picks are reported through the listener set
        // before it is added.
        val mLeaguePickerFragment: LeaguePickerFragment = LeaguePickerFragment.newInstance(sportTitle, sportId)
        mLeaguePickerFragment.setOnLeagueFragmentListener(leaguePickerListener)
        addSlideUpAnimation(mLeaguePickerFragment)
        addFullScreenFragment(mLeaguePickerFragment)
    }

    /**
     * The container id and the true flag are forwarded to addFullScreenFragment, so the caller
     * chooses where the slide-up bet mentor is placed.
     */
    override fun showBetMentor(multibetListener: MultibetFragment.OnMultibetFragmentListener, container: Int) {
        val f = MultibetFragment.newInstance()
        f.setOnMultibetFragmentListener(multibetListener)
        addSlideUpAnimation(f)
        addFullScreenFragment(f, true, container)
    }

    override fun showReceipt(
        serializedReceiptList: String,
        receiptViewType: ReceiptViewInterface.ReceiptViewType,
        container: Int,
        receiptListener: ReceiptFragment.OnReceiptFragmentListener
    ) {
        // The receipt list arrives already serialized as a String and is handed to the fragment
        // unchanged together with the view type.
        val f = ReceiptFragment.newInstance(serializedReceiptList, receiptViewType)
        f.setOnReceiptFragmentListener(receiptListener)
        addSlideUpAnimation(f)
        addFullScreenFragment(f, true, container)
    }

    /**
     * Unlike the other full-screen routes here, the bet slip gets no slide-up animation; the posX
     * and posY values go into the fragment itself.
     */
    override fun showBetslip(posX: Int, posY: Int, listener: BetSlipFragment.OnBetSlipFragmentListener) {
        val f = BetSlipFragment.newInstance(posX, posY)
        f.setOnBetSlipFragmentListener(listener)
        addFullScreenFragment(f)
    }

    override fun showLeagueWithTabs(sportId: String, leagueIds: String, filter: Int) {
        // Only sportId is passed to LeagueFragment here; the fragment is pushed onto the current
        // page's stack.
        val f = LeagueFragment.newInstance(sportId)
        addFragmentToCurrentPage(f)
    }

    override fun showLeague(
        sportId: String,
        leagueIds: String,
        filter: Int,
        regionId: String,
        tab: String,
        selectedLeague: String
    ) {
        // Forwards to the full overload with comesFromFavorites set to false.
        showLeague(sportId, leagueIds, filter, regionId, tab, selectedLeague, false)
    }

    override fun showLeague(
        sportId: String,
        leagueIds: String,
        filter: Int,
        regionId: String,
        tab: String,
        selectedLeague: String,
        comesFromFavorites: Boolean
    ) {
        // All seven values go to LeagueFragment.newInstance in the same order, and the result is
        // stacked on the current page so back returns to the previous screen.
        val f = LeagueFragment.newInstance(
            sportId,
            leagueIds,
            filter,
            regionId,
            tab,
            selectedLeague,
            comesFromFavorites
        )
        addFragmentToCurrentPage(f)
    }

    override fun showEvent(
        eventId: String,
        sportId: String?,
        isLive: Boolean,
        marketSort: String?,
        tab: Int,
        listener: BaseFragment.OnBaseFragmentListener?,
        eventFragmentActionListener: PreEventFragment.OnEventFragmentActionListener?
    ) {
        // Delegates with zoneId and leagueId null and isVirtual, enableMatchCombo and
        // removeOthersFromStack all false, so this path always yields a LiveEventFragment or a
        // PreEventFragment pushed onto the current page.
        showEvent(
            eventId = eventId,
            sportId = sportId,
            zoneId = null,
            leagueId = null,
            isVirtual = false,
            enableMatchCombo = false,
            isLive = isLive,
            removeOthersFromStack = false,
            marketSort = marketSort,
            tab = tab,
            listener = listener,
            eventFragmentActionListener = eventFragmentActionListener
        )
    }

    override fun showEvent(
        eventId: String?,
        sportId: String?,
        zoneId: String?,
        leagueId: String?,
        isVirtual: Boolean,
        enableMatchCombo: Boolean,
        isLive: Boolean,
        removeOthersFromStack: Boolean,
        marketSort: String?,
        tab: Int,
        listener: BaseFragment.OnBaseFragmentListener?,
        eventFragmentActionListener: PreEventFragment.OnEventFragmentActionListener?
    ) {
        // createEventFragment chooses the fragment type from isVirtual and isLive; see that method
        // for the order of the checks.
        val f = createEventFragment(
            eventId,
            sportId,
            zoneId,
            leagueId,
            enableMatchCombo,
            isLive,
            marketSort,
            tab,
            isVirtual,
            listener,
            eventFragmentActionListener
        )

        if (removeOthersFromStack) {
            // When removeOthersFromStack is set, the add is posted to the main looper, so it runs
            // on a later message and this method returns before the new fragment is on the stack.
            clearBackStackForCurrentPage()
            // Add after the back stack has been cleared
            Handler(Looper.getMainLooper()).post { addFragmentToCurrentPage(f) }
        } else {
            addFragmentToCurrentPage(f)
        }
    }

    override fun showUpcomingPreviewForEvent(
        event: EventDto,
        listener: UpcomingEventPreviewFragment.UpcomingEventPreviewFragmentListener,
        container: Int
    ) {
        // The listener is assigned to the public mListener field instead of through a setter,
        // before the fragment is added to the given container.
        val fragment: UpcomingEventPreviewFragment = UpcomingEventPreviewFragment.newInstance(event)
        fragment.mListener = listener
        addFullScreenFragment(fragment, true, container)
    }

    override fun goToInstantGame(
        url: String,
        gameName: String,
        listener: GenericGameFragment.OnFragmentInteractionListener
    ) {
        // Name and URL are wrapped in a VirtualsGameParcel so the game fragment receives them as
        // one parcel.
        val newFragment: GenericGameFragment = GenericGameFragment
            .newInstance(GenericGameParcel.VirtualsGameParcel(gameName, url))

        newFragment.setOnFragmentInteractionListener(listener)
        addFullScreenFragment(newFragment)
    }

    override fun goToInstantGameV2(
        url: String,
        gameName: String,
        listener: GenericGameFragmentV2.OnFragmentInteractionListener
    ) {
        // Same path as goToInstantGame but with the V2 fragment and its own listener type.
        val newFragment: GenericGameFragmentV2 = GenericGameFragmentV2
            .newInstance(GenericGameParcel.VirtualsGameParcel(gameName, url))

        newFragment.setOnFragmentInteractionListener(listener)
        addFullScreenFragment(newFragment)
    }

    override fun showQuickDeposit(listener: QuickDepositFragment.QuickDepositFragmentListener) {
        val fragment: QuickDepositFragment = QuickDepositFragment.newInstance()
        fragment.listener = listener
        // All four transitions use the same shared axis; enter and reenter move forward (true)
        // while return and exit move backward (false), so opening and closing the deposit screen
        // animate in opposite directions.
        fragment.enterTransition = com.google.android.material.transition.platform.MaterialSharedAxis(1, true)
        fragment.reenterTransition = com.google.android.material.transition.platform.MaterialSharedAxis(1, true)
        fragment.returnTransition = com.google.android.material.transition.platform.MaterialSharedAxis(1, false)
        fragment.exitTransition = com.google.android.material.transition.platform.MaterialSharedAxis(1, false)

        addFullScreenFragment(fragment, true)
    }

    override fun goToFantasy(url: String) {
        // The URL opens in MyAccountActivity, with the otherMini and canClose flags passed as
        // extras beside it.
        val bundle = bundleOf(
            "otherMini" to true,
            "canClose" to true,
            "url" to url
        )

        router.startActivity(MyAccountActivity::class.java, bundle)
    }

    override fun showTeamDetailedInfo(marketsUrl: String, teamId: String, sportId: String) {
        addFragmentToCurrentPage(
            TeamDetailedInfoFragment.newInstance(marketsUrl, teamId, sportId)
        )
    }

    override fun showPlayerDetailedInfo(marketsUrl: String, playerId: String, sportId: String) {
        addFragmentToCurrentPage(
            PlayerDetailedInfoFragment.newInstance(marketsUrl, playerId, sportId)
        )
    }

    override fun showJalriDexOffers(subdomain: String) {
        // The second argument is always the fixed value "offers"; only the subdomain varies.
        addFragmentToCurrentPage(
            JalriDexOffersFragment.newInstance(subdomain, "offers")
        )
    }

    override fun goToSportCaller(url: String, sendCookies: Boolean) {
        // The sendCookies flag is handed to the fragment unchanged.
        addFragmentToCurrentPage(SportCallerFragment.newInstance(url, sendCookies))
    }

    override fun showLoyalty(
        fragmentManager: FragmentManager,
        loyaltyEntryInfo: LoyaltyEntryInfo,
        listener: LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener
    ) {
        // The loyalty sheet is shown as a dialog on the caller's FragmentManager instead of being
        // stacked on a page, so it does not enter customFragmentStack.
        val loyaltyBottomSheetFragment = LoyaltyBottomSheetFragment.newInstance(loyaltyEntryInfo)
        loyaltyBottomSheetFragment.setListener(listener)
        loyaltyBottomSheetFragment.show(fragmentManager, loyaltyBottomSheetFragment.tag)
    }

    override fun showVirtuals(subKey: String) {
        // Passes an empty event id on to the two-argument overload.
        showVirtuals(subKey, "")
    }

    override fun showVirtuals(subKey: String, eventId: String) {
        // Both short overloads end here with the VIRTUAL_SPORTS section.
        showVirtuals(VirtualsSection.VIRTUAL_SPORTS, subKey, eventId)
    }

    override fun showVirtuals(section: VirtualsSection, subKey: String, eventId: String) {
        // The section is converted to its sectionDefaultPosition before it reaches
        // VirtualsFragment.
        addFragmentToCurrentPage(
            VirtualsFragment.newInstance(section.sectionDefaultPosition, subKey, eventId)
        )
    }

    override fun showInstantGames() {
        // Uses the same VirtualsFragment but opens it at the INSTANT_GAMES section position with
        // no sub key or event id.
        addFragmentToCurrentPage(
            VirtualsFragment.newInstance(VirtualsSection.INSTANT_GAMES.sectionDefaultPosition)
        )
    }

    override fun goToFavouriteLeaguesPicker(
        leagueIds: ArrayList<String>,
        leaguePickerListener: LeaguePickerFragment.OnLeagueFragmentListener
    ) {
        // The current favourite league ids go to the picker, and changes come back through
        // leaguePickerListener.
        val l = LeaguePickerFragment.newInstance(leagueIds)
        l.setOnLeagueFragmentListener(leaguePickerListener)
        addFullScreenFragment(l)
    }

    override fun goToPreEventPage() {
        // Same steps as goToSports: switch to the stored pre-event page, then clear its back
        // stack.
        changeTab(preEventFragmentPosition)
        clearBackStackForCurrentPage(true)
    }

    override fun goToOpenBetsPage() {
        // Switches to the page whose root is BetsFragment and clears its back stack.
        changeTab(betsFragmentPosition)
        clearBackStackForCurrentPage(true)
    }

    override fun goToCasinoForResult(extras: Bundle, options: Bundle?) {
        // CasinoActivity is started through the router with 12 as the last argument;
        // goToWalkthroughForResult passes 3 in the same position.
        router.startActivity(CasinoActivity::class.java, extras, options, 12)
    }

    override fun goToCasinoViaBrowser(context: Context, url: String) {
        val pm = context.packageManager
        // The package name comes from BetApplication's Java package, while the ComponentName uses
        // context.packageName as the owning package.
        val packageName = BetApplication::class.java.`package`.name
        // This disables the component named by appending ".SplashEnabled" to that package.
        // DONT_KILL_APP keeps the running process alive, so the app is not closed before the
        // browser intent is sent.
        pm.setComponentEnabledSetting(ComponentName(context.packageName, "$packageName.SplashEnabled"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        // If no installed app can handle the URL, startActivity throws ActivityNotFoundException,
        // and by then the component above has already been disabled.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun goToWalkthroughForResult() {
        router.startActivity(WalkThroughActivity::class.java, Bundle(), null, 3)
    }

    private fun createEventFragment(
        eventId: String?,
        sportId: String?,
        zoneId: String?,
        leagueId: String?,
        isMatchComboEnabled: Boolean,
        isLive: Boolean,
        marketSort: String?,
        tab: Int,
        isVirtual: Boolean,
        listener: BaseFragment.OnBaseFragmentListener?,
        eventFragmentActionListener: PreEventFragment.OnEventFragmentActionListener?
    ): BaseFragment {
        // The checks run in order, so isVirtual wins over isLive. Example: isVirtual and isLive
        // both true give a VirtualsFragment whose sub key comes from a string template; sportId
        // "1", zoneId null and leagueId "7" give "1_null_7", because Kotlin writes null as "null"
        // in templates.
        val fragmentToAdd: BaseFragment = when {
            isVirtual -> VirtualsFragment.newInstance(
                VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition,
                "${sportId}_${zoneId}_$leagueId",
                eventId
            )

            isLive -> LiveEventFragment.newInstance(
                eventId,
                sportId,
                leagueId,
                marketSort,
                isMatchComboEnabled
            )

            else -> PreEventFragment.newInstance(
                eventId,
                marketSort,
                isMatchComboEnabled,
                tab,
                eventFragmentActionListener
            )
        }
        // The base listener is set on whichever type was created, while
        // eventFragmentActionListener only reaches the PreEventFragment branch.
        fragmentToAdd.setOnBaseFragmentListener(listener)
        return fragmentToAdd
    }

    override fun showCoupon(action: NavigationAction.Coupon?) {
        // The coupon action may be null; it is passed to the fragment as it is.
        addFragmentToCurrentPage(
            CouponFragment.newInstance(action)
        )
    }

    override fun goToSearch(sharedElementView: View) {
        // The shared element view is not used; the search screen is pushed like any other page
        // fragment.
        addFragmentToCurrentPage(
            SearchFragment.newInstance()
        )
    }

    override fun launchChat(fragmentManager: FragmentManager): ChatDialogFragment {
        // The dialog instance is returned so the caller keeps a handle on it after show.
        val chatDialogFragment = ChatDialogFragment()
        chatDialogFragment.show(fragmentManager, chatDialogFragment.tag)
        return chatDialogFragment
    }

    override fun showWinners(action: NavigationAction.CompetitionWinner?) {
        // The competition winner action may be null and is passed on unchanged.
        addFragmentToCurrentPage(
            CompetitionWinnerFragment.newInstance(action),
        )
    }

    override fun showLiveCalendar() {
        // The live calendar is a separate activity, so it does not touch the fragment stack.
        router.startActivity(LiveScheduleActivity::class.java)
    }

    override fun showSpecials(action: NavigationAction.Special?) {
        // The specials action may be null and is passed on unchanged.
        addFragmentToCurrentPage(
            SpecialFragment.newInstance(action),
        )
    }

    override fun isOnLiveOverviewFragment(): Boolean {
        // True only when the live overview root exists and its fragmentIdentifier equals that of
        // getCurrentTopStackedFragment; the lookup is run twice, once for the null check and once
        // for the comparison.
        return if (getLiveOverViewFragment() != null) {
            val liveOverViewFragment = getLiveOverViewFragment()
            liveOverViewFragment?.fragmentIdentifier == getCurrentTopStackedFragment().fragmentIdentifier
        } else {
            false
        }
    }

    override fun isOnHubFragment(): Boolean {
        // Same test as isOnLiveOverviewFragment, using the hub root's fragmentIdentifier.
        return if (getHubFragment() != null) {
            val hubFragment = getHubFragment()
            hubFragment?.fragmentIdentifier ==
                getCurrentTopStackedFragment().fragmentIdentifier
        } else {
            false
        }
    }

    override fun showLeagueBottomSheet(
        fragmentManager: FragmentManager,
        event: EventDto
    ): LeagueBottomSheetDialogFragment {
        // Shown as a dialog and returned so the caller can hold or dismiss it.
        val fragment = LeagueBottomSheetDialogFragment.newInstance(event)
        fragment.show(fragmentManager, fragment.tag)
        return fragment
    }

    override fun showLeaguePickerBottomSheet(
        fragmentManager: FragmentManager,
        regions: ArrayList<RegionViewModel>,
        sportId: String,
        imageUtilsIf: ImageUtilsIf,
        analyticsEngine: AnalyticsEngine,
        listener: LeagueAdapter.OnLeagueNameFilterListener
    ): LeaguePickerBottomSheetDialogFragment {
        val fragment = LeaguePickerBottomSheetDialogFragment.newInstance(
            regions,
            imageUtilsIf,
            analyticsEngine,
            sportId
        )
        // The listener is set after show; show only commits a fragment transaction, so the dialog
        // is not attached yet when the listener is assigned.
        fragment.show(fragmentManager, fragment.tag)
        fragment.setOnLeagueNameFilterListener(listener)
        return fragment
    }

    override fun showActiveTeamsBottomSheet(
        fragmentManager: FragmentManager,
        leagueId: String,
        currentTeamId: String,
        onTeamClicked: (LeagueActiveTeam) -> Unit
    ) {
        // The team click callback goes into the sheet's factory, and also shows it in the same
        // expression, so nothing is returned.
        DetailedInfoActiveTeamsBottomSheet.newInstance(
            leagueId,
            currentTeamId,
            onTeamClicked
        ).also {
            it.show(fragmentManager, it.tag)
        }
    }

    override fun showUpComingEvents(action: NavigationAction.NextHours) {
        // Does nothing when no page root is a HubFragment.
        getHubFragment()?.setPherminaAction(action)
    }

    override fun goToSportsSpecificTab(tabIndex: Int) {
        // Only the current page's back stack is cleared, and the page is not switched; the tab
        // change then goes to the SportsFragment root and is skipped if none is found.
        clearBackStackForCurrentPage()
        getSportsFragment()?.changeTab(tabIndex)
    }

    override fun gotToShareBetFragment(
        bets: List<BetDto>,
        betIds: List<String>?,
        shareUrl: String?,
        isBetFullySettled: Boolean,
        tabId: Int?
    ) {
        // All share arguments except bets may be null and are passed to the fragment unchanged
        // before it is added full screen.
        val fragment: ShareBetFragment = ShareBetFragment.newInstance(
            bets,
            betIds,
            shareUrl,
            isBetFullySettled,
            tabId
        )
        addFullScreenFragment(fragment, true)
    }

    override fun showOnboarding(handler: OnboardingProvider) {
        // The provider builds the onboarding fragment, and this method only adds a fade-in and
        // shows it full screen.
        val fragment = handler.createFragment()
        addFadeInAnimation(fragment)
        addFullScreenFragment(fragment, true)
    }
}
