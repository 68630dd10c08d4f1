/*
 * Hosts the offers screen. On creation it injects dependencies, sets up the limits view and
 * toolbar, then builds a one-fragment stack from the launch extras: an offers list for a section
 * key, or a detailed offer for an offer id. Both fragments report user actions back through
 * listeners, and handleOfferAction routes them by action type to unifiedOffersFlow or to login.
 * When the loyalty sheet sends the user to log in, a pair of pending actions is stored. The next
 * onResume consumes that pair, choosing the logged-in or logged-out variant. Results from launched
 * screens can close the activity or replay an offer action.
 */
package common.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import casino.fragments.AllCasinoGamesModalFragment
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoGameViewModel
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.StackedFragmentWrapper
import common.dependencyinjection.ViewFactory
import common.di.subcomponents.ActivitySubcomponent
import common.fragments.DetailedOfferFragment
import common.fragments.UnifiedOffersFragment
import common.helpers.AnalyticsEngine
import common.helpers.CommonUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.interfaces.DiActivityComponent
import common.models.CalendarConfigurationDto
import common.navigation.BaseUnifiedOffersFlow
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import javax.inject.Inject
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

/**
 * Acts as the StackedFragmentWrapper by supplying three container ids. It also serves as the
 * DetailedOfferFragmentListener for detailed offer fragments it creates or passes to the flow.
 */
class UnifiedOffersActivity : CommonActivity(), DiActivityComponent, StackedFragmentWrapper, DetailedOfferFragment.DetailedOfferFragmentListener {

    /**
     * Assigned first thing in onCreate. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var activityDiComponent: ActivitySubcomponent

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var unifiedOffersFlow: BaseUnifiedOffersFlow

    @Inject
    lateinit var viewFactory: ViewFactory

    /**
     * The first element runs if the user is logged in at the next resume, the second otherwise.
     * Null means nothing is pending. Only the loyalty sheet's login callback sets it, and
     * handlePostLoginActions clears it after one use.
     */
    private var postLoginActions: Pair<PostLoginAction, PostLoginAction>? = null

    override fun getCommonFlow(): BaseUnifiedOffersFlow = unifiedOffersFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so getCommonFlow and the other injected fields
        // already hold values if the base class setup reads them.
        activityDiComponent = (application as BetApplication).appComponent.activityComponent().create(this)
        activityDiComponent.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unified_offers)

        val limitsView = findViewById<View>(R.id.incl_limits)
        setLimitsView(limitsView, viewFactory)
        initializeLimitsViewModel()

        initToolbar(true)

        // Only one extra is honoured, and SECTION_KEY wins when both are present. With neither
        // extra, or no extras at all, no fragment is created here.
        val mExtras = intent.extras
        if (mExtras != null) {
            if (mExtras.containsKey(SECTION_KEY)) {
                val sectionKey = mExtras.getString(SECTION_KEY)
                createUnifiedOffersFragment(sectionKey)
            } else if (mExtras.containsKey(OFFER_ID)) {
                val offerId = mExtras.getString(OFFER_ID)
                // A missing offer id becomes an empty string. createUnifiedDetailedOfferFragment
                // answers that by navigating back instead of showing a fragment.
                createUnifiedDetailedOfferFragment(offerId.orEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so an action stored before opening login runs once this
        // activity is back in front.
        handlePostLoginActions()
    }

    private fun handlePostLoginActions() {
        // Login state comes from the SbCasinoUserHelper singleton here rather than the injected
        // field. The pair is cleared afterwards, so each stored action runs at most once.
        postLoginActions?.let { (postLoginActionLoggedIn, postLoginActionLoggedOut) ->
            if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
                handlePostLoginAction(postLoginActionLoggedIn)
            } else {
                handlePostLoginAction(postLoginActionLoggedOut)
            }

            postLoginActions = null
        }
    }

    private fun handlePostLoginAction(postLoginAction: PostLoginAction) {
        // PostLoginAction has only the Loyalty subclass, so this check covers every current case.
        if (postLoginAction is PostLoginAction.Loyalty) {
            showLoyalty(postLoginAction.loyaltyEntryInfo)
        }
    }

    /**
     * A null key becomes an empty string, so the offers fragment is still created.
     */
    private fun createUnifiedOffersFragment(key: String?) {
        val fragments = ArrayList<CommonBaseFragment>()
        fragments.add(createOffersFragment(key ?: ""))

        // Replaces the stacked fragments with this single fragment and selects index 0.
        unifiedOffersFlow.recreateStackedFragmentsAndNavigateToTab(fragments, 0)
    }

    /**
     * The fragment gets this activity as its listener, so its callbacks arrive at the
     * DetailedOfferFragmentListener methods at the end of the class.
     */
    private fun createUnifiedDetailedOfferFragment(key: String) {
        if (key.isEmpty()) {
            unifiedOffersFlow.navigateBack()
            return
        }

        val fragments = ArrayList<CommonBaseFragment>()
        val unifiedDetailedFragment = DetailedOfferFragment.newInstance(key)
        unifiedDetailedFragment.setDetailedOfferFragmentListener(this)
        fragments.add(unifiedDetailedFragment)

        unifiedOffersFlow.recreateStackedFragmentsAndNavigateToTab(fragments, 0)
    }

    private fun handleOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
        // Login gate: an action flagged requiresLogin while logged out only opens login. No
        // post-login action is stored, so the user must trigger the action again after logging in.
        if (unifiedOfferAction.requiresLogin && !sbCasinoUserHelper.isLoggedIn()) {
            navigateToLogin()
            return
        }

        // Dispatches on the numeric actionType. Types not listed fall into the empty else and do
        // nothing. Type 3 and the grouped types near the end all go to
        // handleExternalRedirectionAction.
        when (unifiedOfferAction.actionType) {
            1 -> showDetailedOfferFragment(offerId)
            3 -> unifiedOffersFlow.handleExternalRedirectionAction(unifiedOfferAction)
            15 -> {
                unifiedOfferAction.metadata?.let {
                    val missionId = it.missionId
                    // A missionId of -1 counts as absent. With -1 or no metadata, nothing happens
                    // and no message is shown.
                    if (missionId != -1) {
                        unifiedOffersFlow.goToMissionDetails(
                            missionId,
                            object : SbMissionDetailsFragment.InteractionListener {
                                override fun goBack() {
                                    unifiedOffersFlow.navigateBack()
                                }
                            })
                    }
                }
            }
            5 -> {
                // The path starts empty, so missing metadata or relativeUrl still yields "/". For
                // example, a relativeUrl of "a/b" gives "/a/b".
                var path = ""
                unifiedOfferAction.metadata?.let { metadata ->
                    metadata.relativeUrl?.let { relativeUrl -> path = relativeUrl }
                }

                navigateToMyAccount(String.format("/%s", path), true, true)
            }
            20 -> unifiedOffersFlow.navigateToSeri("")
            14 -> unifiedOffersFlow.goToMissions(object : SbMissionDetailsFragment.InteractionListener {
                override fun goBack() {
                    unifiedOffersFlow.navigateBack()
                }
            })
            21 -> {
                var calendarConfiguration: CalendarConfigurationDto? = null
                // The configuration is kept only when isEnabled() returns true. A null
                // configuration or a null result leaves it null.
                val isCalendarEnabled = localConfiguration.serverConfiguration.calendarConfiguration?.isEnabled()
                if (isCalendarEnabled != null && isCalendarEnabled) {
                    calendarConfiguration = localConfiguration.serverConfiguration.calendarConfiguration
                }
                // Navigates only when the calendar is enabled, metadata exists and calendarId is
                // not -1; otherwise a toast is shown. calendarStageId is passed through as is and
                // may be null.
                if (calendarConfiguration?.isEnabled() == true
                    && unifiedOfferAction.metadata != null && unifiedOfferAction.metadata?.calendarId != -1) {
                    unifiedOfferAction.metadata?.let { metadata -> unifiedOffersFlow.goToCalendar(metadata.calendarId, unifiedOfferAction.metadata?.calendarStageId) }
                } else {
                    Toast.makeText(this, CommonUtils.getString(R.string.calendar_disabled_error_message), Toast.LENGTH_SHORT).show()
                }
            }
            26 -> {
                // Missing metadata or a loyaltyCampaignId of -1 makes takeIf yield null, so the
                // run branch shows the generic loyalty error toast.
                unifiedOfferAction.metadata?.takeIf { it.loyaltyCampaignId != -1 }?.let { metadata ->
                    val loyaltyEntryInfo = LoyaltyEntryInfo(metadata.loyaltyCampaignId, false)
                    showLoyalty(loyaltyEntryInfo)
                } ?: run {
                    Toast.makeText(this, CommonUtils.getString(R.string.loyalty_generic_error), Toast.LENGTH_SHORT).show()
                }
            }

            // These action types are handled as external redirections
            6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 18, 19 -> unifiedOffersFlow.handleExternalRedirectionAction(unifiedOfferAction)

            else -> { }
        }
    }

    /**
     * The sheet listener has three paths. A login request stores a loyalty pair, opens login and
     * dismisses the sheet, so the next resume reopens the sheet. A casino request goes to the
     * flow. A URL hands off to handleDeepLinkAction, which finishes this activity.
     */
    private fun showLoyalty(loyaltyEntryInfo: LoyaltyEntryInfo) {
        unifiedOffersFlow.showLoyalty(supportFragmentManager, loyaltyEntryInfo, object : LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener {
            override fun navigateToLogin(sheet: LoyaltyBottomSheetFragment, loyaltyEntryInfoAfterLogin: LoyaltyEntryInfo) {
                // Stored before opening login so the pending action already exists when this
                // activity resumes. If the user is still logged out, the sheet reopens with a copy
                // whose isAfterLogin is false.
                setPostLoginActions(
                    PostLoginAction.Loyalty(loyaltyEntryInfoAfterLogin),
                    PostLoginAction.Loyalty(loyaltyEntryInfoAfterLogin.copy(isAfterLogin = false)),
                )
                this@UnifiedOffersActivity.navigateToLogin()
                sheet.dismiss()
            }

            override fun navigateToCasino() {
                unifiedOffersFlow.navigateToCasino()
            }

            override fun handleUrlRedirection(url: String) {
                handleDeepLinkAction(url)
            }
        })
    }

    private fun setPostLoginActions(onLoggedIn: PostLoginAction, onLoggedOut: PostLoginAction) {
        // Overwrites any pair already pending, so only the latest request survives.
        postLoginActions = Pair(onLoggedIn, onLoggedOut)
    }

    private fun showDetailedOfferFragment(offerId: String) {
        unifiedOffersFlow.showDetailedOfferFragment(offerId, this)
    }

    private fun handleAllGamesClicked(casinoGameViewModels: List<CasinoGameViewModel>) {
        val title = CommonUtils.getString(R.string.unified_offers___casino_games)
        // Closing the modal navigates back. Choosing a game goes through openCasinoOrLoginView,
        // which applies the same login check as games opened elsewhere.
        unifiedOffersFlow.showAllGamesFragment(casinoGameViewModels, title, object : AllCasinoGamesModalFragment.AllGamesListener {
            override fun onCloseClicked() {
                unifiedOffersFlow.navigateBack()
            }

            override fun onGameClicked(casinoGameViewModel: CasinoGameViewModel) {
                openCasinoOrLoginView(casinoGameViewModel)
            }
        })
    }

    /**
     * The three container ids below are the frames in activity_unified_offers that
     * StackedFragmentWrapper places fragments into.
     */
    override val fullScreenFragmentFrameId: Int get() {
        return R.id.fl_fragment_holder
    }

    override val persistentFragmentFrameId: Int get() {
        return R.id.fl_persistent_fragment_holder
    }

    override val stackedFragmentFrameId: Int get() {
        return R.id.stackedFragmentsContainer
    }

    private fun createOffersFragment(key: String = ""): UnifiedOffersFragment {
        val offersFragment = UnifiedOffersFragment.newInstance(key)
        // The qualified this@UnifiedOffersActivity is needed because the listener object has its
        // own navigateToLogin member. An unqualified call would recurse into it.
        offersFragment.setUnifiedOffersFragmentListener(object : UnifiedOffersFragment.UnifiedOffersFragmentListener {
            override fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
                handleOfferAction(unifiedOfferAction, offerId)
            }

            override fun navigateToLogin() {
                this@UnifiedOffersActivity.navigateToLogin()
            }

        })

        return offersFragment
    }

    fun openCasinoOrLoginView(casinoGameViewModel: CasinoGameViewModel) {
        // The analytics event is sent before the login check, so it is recorded even when the user
        // is sent to login instead of the game.
        analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromOffers(casinoGameViewModel))
        val isLoggedIn = sbCasinoUserHelper.isLoggedIn()
        if (isLoggedIn) {
            unifiedOffersFlow.openCasinoGameViaRedirection(casinoGameViewModel)
        } else if (!isLoggedIn) {
            navigateToLogin()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing transition uses slide_hold for the incoming
        // screen and slide_down_out_over_other for this one.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    private fun handleDeepLinkAction(url: String) {
        // The URL is stored on the injected deepLinkJavascriptImpl before finishing; this activity
        // does nothing else with it.
        deepLinkJavascriptImpl.setDeepLinkUrl(url)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Toolbar home shares the back path, so it also goes through the flow's
                // navigateBack.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so whether the activity closes depends entirely on
        // the flow's navigateBack.
        unifiedOffersFlow.navigateBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are only acted on when resultCode is RESULT_FIRST_USER and data is present.
        // Request 23 finishes on a true boolean extra. Request 7 either replays an offer action
        // carried as a parcelable or finishes on a true boolean extra. super is called in every
        // case.
        when (requestCode) {
            23 -> {
                if (resultCode == RESULT_FIRST_USER && data != null && data.hasExtra("pherminaDeepLinkRedirection")) {
                    val isDeepLinkRedirection = data.getBooleanExtra("pherminaDeepLinkRedirection", false)
                    if (isDeepLinkRedirection) {
                        finish()
                    }
                }
            }
            7 -> {
                if (resultCode == RESULT_FIRST_USER && data != null) {
                    if (data.hasExtra("calendar_deep_link_offer_redirection")) {
                        val unifiedOfferAction: UnifiedOfferActionDto? = data.getParcelableExtra("calendar_deep_link_offer_redirection")
                        // A null parcel is replaced by a default UnifiedOfferActionDto with
                        // offerId "". It still passes the login gate and the dispatch, so its
                        // effect depends on that default's actionType.
                        handleOfferAction(
                            (if (unifiedOfferAction != null) unifiedOfferAction else UnifiedOfferActionDto()), ""
                        )
                    } else if (data.hasExtra("phermina_deep_link_redirection")) {
                        val isDeepLinkRedirection = data.getBooleanExtra("phermina_deep_link_redirection", false)
                        if (isDeepLinkRedirection) {
                            finish()
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Private and sealed, so every variant is declared right here and the check in
     * handlePostLoginAction can see all of them.
     */
    private sealed class PostLoginAction {
        data class Loyalty(val loyaltyEntryInfo: LoyaltyEntryInfo) : PostLoginAction()
    }

    // region DetailedOfferFragmentListener
    override fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
        // Actions from the detailed offer fragment share the same login gate and dispatch as
        // actions from the offers list.
        handleOfferAction(unifiedOfferAction, offerId)
    }

    override fun openGame(game: CasinoGameViewModel) {
        openCasinoOrLoginView(game)
    }

    override fun urlClicked(url: String) {
        // URLs clicked in a detailed offer are handed to the deep link handler, and this activity
        // then finishes.
        handleDeepLinkAction(url)
    }

    override fun allGamesClicked(casinoGameViewModels: List<CasinoGameViewModel>) {
        handleAllGamesClicked(casinoGameViewModels)
    }

    override fun unifiedOfferRequiresLogin() {
        navigateToLogin()
    }
    // endregion

    companion object {

        /**
         * SECTION_KEY and OFFER_ID are the intent extra names read in onCreate. The section value
         * is passed unchanged to UnifiedOffersFragment.newInstance.
         */
        @JvmField
        val SECTION_KEY = "section_key"

        @JvmField
        val OFFER_ID = "offer_id"

        @JvmField
        val SPORTSBOOK_SECTION = "sportsbook"

        @JvmField
        val CASINO_SECTION = "casino"

        @JvmField
        val VIRTUALS_SECTION = "virtuals"

        const val UNIFIED_OFFERS_DEEP_LINK_ACTION = "unified_offers_deep_link_action"
        const val UNIFIED_OFFERS_NAVIGATION_ACTION = "unified_offers_navigation_action"
        const val UNIFIED_OFFERS_DEEP_LINK_OPEN_CASINO_GAME = "unified_offers_deep_link_casino_game"
        const val UNIFIED_OFFERS_DEEP_LINK_OPEN_CASINO = "unified_offers_casino_redirect"


    }
}
