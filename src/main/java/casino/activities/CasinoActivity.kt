/*
 * Hosts the casino section: onCreate builds tab fragments from the server tab list plus a trailing
 * hub tab and hands them to casinoFlow. The animated bottom bar is normally built when the
 * shared-element enter transition ends or one second after onResume, whichever comes first.
 * Navigation requests from navigationHelper, launch parcels, activity results, unified offer
 * actions and web-view deep links mostly end in a casinoFlow screen, a game launch behind a
 * velveTecHelper geolocation check, or a hand-off to the sportsbook after the toolbar balance
 * animation. Work that arrives while the bar animates waits in pendingActions until its enter
 * animation finishes. mIsLoggedIn is the shared login flag; many gated actions turn into a
 * LoginRedirectionAction that handleLoginRedirection replays once login succeeds.
 */
package casino.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import arch.navigation_actions.utils.common.NavigationHandlerIf
import arch.navigation_actions.utils.common.NavigationHelper
import casino.helpers.CasinoRealityCheckHelper
import casino.helpers.CasinoRecentlyPlayedGamesHelper
import casino.helpers.CasinoRecentlySearchedGamesHelper
import casino.helpers.CasinoTopWinnersHelper
import casino.helpers.casinoPush.CasinoPushHelperIf
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.navigation.CasinoFlow
import casino.viewModels.CasinoViewModel
import com.jaltalin.navigation.StackedFragmentWrapper
import common.dependencyinjection.ViewFactory
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.ExternalActionHelper
import common.helpers.VelveTecHelper
import common.helpers.LocalConfiguration
import common.helpers.RemoteConfigHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ThreatMetrixHelper
import common.helpers.TopNotificationHelper
import common.helpers.UserPreferences
import common.helpers.serializers.SerializerHelper
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.listeners.toolbar.ToolbarListener
import common.models.casino.CasinoTabDto
import common.navigation.BaseFlowListenerInterface
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate
import common.views.ChipView
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import common.views.realitycheck.RealityCheckCooldownViewInterface
import copilot.data.helpers.CopilotUrlProvider
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import java.util.ArrayList
import java.util.Collections
import java.util.Observer
import javax.inject.Inject
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import common.helpers.H
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics
import common.models.CasinoLaunchParcel
import common.navigation.CommonFlow
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import android.graphics.Color
import android.transition.Fade
import android.transition.Transition
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.asLiveData
import arch.navigation_actions.NavigationAction
import casino.enums.CasinoTab
import casino.helpers.CasinoProviderHelper
import casino.models.RealityCheckPopupContentDto
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.views.bottom_nav_bar.CustomBottomNavBar
import common.views.bottom_nav_bar.CustomBottomNavBarTab
import gr.valdelor.sportsbook.espresso.idling.IdlingResources
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import arch.navigation_actions.utils.panel.PanelType
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import com.jaltalin.navigation.CommonBaseFragment
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.NONE
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_CATEGORY_PAGE
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_GAME
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_LOTTO_PAGE
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_UCT_EVENT
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_UCT_TIMELINE
import common.models.GenericGameCategoryParcel
import common.models.GenericGameParcel
import common.models.LoginRedirectionAction
import common.models.WebViewDeepLinkActionDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlin.jvm.JvmStatic
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import casino.fragments.CasinoAllCategoriesFragment
import casino.fragments.CasinoGameProvidersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoHubFragment
import casino.fragments.CasinoProviderFragment
import casino.interfaces.GameClickedListener
import casino.viewModels.GameProvider
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import common.helpers.AppProperties
import common.helpers.crashlytics.CrashlyticsEngineImpl
import common.models.TopNotificationDto
import loyalty.domain.model.LoyaltyPage
import stories.data.response.StoryGroup
import android.widget.Toast
import common.enums.Product
import common.helpers.extensions.openUrlInBrowser
import gr.valdelor.sportsbook.fragments.SportCallerFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import common.activities.MyAccountActivity
import common.fragments.UnknownLinksFragment
import common.helpers.BackgroundManager
import common.interfaces.BalanceInterface
import common.models.PopUpDto
import common.models.ReminderLimitVerifiedDto
import common.views.toolbar.ToolbarView
import common.views.toolbar.UnifiedToolbarView
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.models.TutorialModel
import gr.valdelor.sportsbook.models.TutorialSequence
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import java.lang.ref.WeakReference
import java.util.Observable
import android.os.Handler
import android.os.Looper
import casino.enums.GamePageMainAction
import casino.fragments.CasinoSearchFragment
import casino.fragments.GamePageMoreActionsBottomSheetFragment
import casino.viewModels.GameSessionData
import casino.viewModels.SharedElementView
import casino.widgets.FreeSpinsView
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import common.fragments.GenericGamesContainerFragment.DisplayFavouritesListener
import common.fragments.GenericGamesContainerFragment.OnFragmentInteractionListener
import common.fragments.GenericGamesContainerFragment.OnGameSelectedListener
import common.fragments.GenericGamesContainerFragment.OnMoreActionsListener
import common.fragments.GenericGamesContainerFragment.PlaySomethingListener
import common.helpers.FreeSpinsHelper
import common.helpers.fade
import common.models.FreeSpinsReminderDto
import androidx.lifecycle.lifecycleScope
import common.enums.LoginType
import common.fragments.BalanceFragment
import common.fragments.MaintenanceSorryAppFragment
import common.fragments.ThunderbiteFragment
import common.helpers.RunnableWithObject
import common.interfaces.UserHelperIf
import copilot.views.fragments.CopilotFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Casino screen host that routes results from child activities, deep-link launch parcels and panel
 * requests into casinoFlow and the bottom navigation bar.
 *
 * Casino host activity: builds tab fragments, wires their listeners to casinoFlow navigation, and
 * gates login-only actions on mIsLoggedIn.
 *
 * Casino host screen. It observes SbCasinoUserHelper for login, balance, limit and popup events,
 * and handles navigation actions. Most sport-related actions are handed to the sportsbook through
 * launchSportBook.
 *
 * The activity observes sbCasinoUserHelper and stops in onDestroy.
 */
class CasinoActivity : BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent, BaseFlowListenerInterface, NavigationHandlerIf {

    override lateinit var activityDiComponent: ActivitySubcomponent


    companion object {
        private const val BALANCE_SAFE_CLICK_MS = 500
        private const val CASINO_ACTIVITY_NAME = "Casino Main"
        private const val POP_UP_MESSAGE_TYPE_PERSONAL_MESSAGES = "PERSONAL_MESSAGES"
        private const val POP_UP_MESSAGE_TYPE_SESSION_INFO_LOGOUT = "SESSION_INFO_LOGOUT_POPUP"
        private const val REGISTER = "register"
        private const val BOTTOM_NAVIGATION_BAR_INSTANTIATION_DELAY = 1000L //1 Second delay
        /**
         * Same string that sendSbMessage broadcasts as its intent action.
         */
        private const val INTENT_MUST_MOVE_SB_CHIP = "must-move-sb-chip"

        /**
         * Same string onCreate reads the CasinoLaunchParcel under, so a caller starting this
         * activity with a launch parcel has to put it under this key.
         */
        const val EXTRA_CASINO_LAUNCH_PARCEL = "casino_launch_parcel"

        /**
         * Written by show and read back in onCreate into isSportsbookInMaintenanceMode; the read
         * gives false when the extra is absent.
         */
        private const val SPORTSBOOK_MAINTENANCE_MODE_KEY = "sportsbook_maintenance_mode_key"

        private const val UNDEFINED_GENERIC = -1
        /**
         * Matches the key onSaveInstanceState removes from the outgoing bundle.
         */
        private const val ANDROID_SUPPORT_FRAGMENTS_BUNDLE_KEY = "android:support:fragments"

        /**
         * Starts Casino Activity
         *
         * @param context                   Context, used for starting Activity
         * @param isSportsbookInMaintenance Whether sportsbook is under maintenance.
         */
        @JvmStatic
        fun show(
            context: Context?,
            isSportsbookInMaintenance: Boolean
        ) {
            // A null context ends the call without starting anything.
            context ?: return
            val intent = Intent(context, CasinoActivity::class.java).apply {
                putExtra(SPORTSBOOK_MAINTENANCE_MODE_KEY, isSportsbookInMaintenance)
            }
            context.startActivity(intent)
        }

        /**
         * Passed to H.setProduct on each onResume; onCreate passes the same literal through a
         * local value.
         */
        private const val CASINO_PRODUCT = "casino"

        /**
         * Name of the one-step lotto tab tutorial sequence; the skip callback in
         * addLottoTabForLottoTutorial records the seen flag under the same literal.
         */
        private const val TUTORIAL_NAME_KEY = "lotto_casino_tab_tutorial"
    }

    /**
     * Refreshed with a forced flag of true in every onStart.
     */
    @Inject
    lateinit var casinoTopWinnersHelper: CasinoTopWinnersHelper
    // dependency injection
    @Inject
    lateinit var casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper

    @Inject
    lateinit var casinoRecentlySearchedGamesHelper: CasinoRecentlySearchedGamesHelper

    /**
     * Gets its listener in setupRealityCheckAndFetchSettings, starts status polling in onStart,
     * stops it in onStop unless its popup is open, and loses the listener in onDestroy so it keeps
     * no reference to this activity.
     */
    @Inject
    lateinit var casinoRealityCheckHelper: CasinoRealityCheckHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    /**
     * Navigator that holds the tab stacks and the full-screen, persistent and bottom-sheet
     * fragments; it is lateinit, so several methods check isInitialized before touching it.
     */
    @Inject
    lateinit var casinoFlow: CasinoFlow

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var casinoViewModelFactory: CasinoViewModel.Factory

    @Inject
    lateinit var serializerHelper: SerializerHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var casinoPushHelper: CasinoPushHelperIf

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Observed from onCreate to onDestroy; its notifications arrive in update, and its isLoggedIn
     * answer is what setLoggedInState copies into mIsLoggedIn.
     */
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    /**
     * Gate in front of game launches: each caller sets a success listener and a cancel listener on
     * it, then calls canPerformAction, whose outcome drives those listeners.
     */
    @Inject
    lateinit var velveTecHelper: VelveTecHelper

    @Inject
    lateinit var topNotificationHelper: TopNotificationHelper

    @Inject
    lateinit var threatMetrixHelper: ThreatMetrixHelper

    /**
     * Holds a deep-link URL. handleUrlClick only stores one, which then runs on the next onResume
     * through scheduleHandlingOfActionInMainEvent, while the loyalty and Copilot paths store and
     * execute at once.
     */
    @Inject
    lateinit var deepLinkJavascript: DeepLinkJavascriptImpl

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var initialFlowHelper: InitialFlowHelper

    @Inject
    lateinit var urlProvider: CopilotUrlProvider

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var storyHelper: StoryHelper

    @Inject
    lateinit var responsibleGamingAgeWarningDelegateFactory: ResponsibleGamingAgeWarningDelegate.Factory

    @Inject
    lateinit var responsibleGamingNotificationsDelegate: ResponsibleGamingNotificationsDelegate

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var externalActionHelper: ExternalActionHelper

    /**
     * Set in onCreate right after being added as a lifecycle observer, and removed as an observer
     * in onDestroy.
     */
    private var casinoViewModel: CasinoViewModel? = null

    private lateinit var topNotificationLayout: RelativeLayout

    private lateinit var chipView: ChipView

    private lateinit var appBarLayout: View

    @Inject
    lateinit var navigationHelper: NavigationHelper

    private var isSportsbookInMaintenanceMode = false
    /**
     * Login flag read by the gates in this class. onCreate starts it true when the helper reports
     * a live session, or when a saved session exists and keep-logged-in was chosen; after that
     * only setLoggedInState changes it.
     */
    private var mIsLoggedIn = false

    private lateinit var mCasinoChipButtonShell: View

    private lateinit var mSbChipButtonContainer: ViewGroup

    private lateinit var mBottomTabNavigationLayout: LinearLayout
    private lateinit var mBottomBarContainer: View
    /**
     * Reset in onCreate so the chip broadcast goes out at most once per activity instance.
     */
    private var hasSentMessage = false
    /**
     * True after a restore, or when onPause runs before the bar is initialized; onResume then
     * tries to build the bar at once instead of after a one-second delay.
     */
    private var hasSavedState = false

    /**
     * Synchronized list of work deferred until the bottom bar's enter animation ends;
     * addPendingActionAfterNavBarAnimation fills it and executePendingActionsAfterNavBarAnimation
     * drains it in order.
     */
    private val pendingActions = Collections.synchronizedList(ArrayList<Runnable>())
    /**
     * Int.MIN_VALUE means no preselection. onCreate copies the launch parcel's tabId here so the
     * first tab page and the bar's first selection both point at it, and instantiateBottomBar puts
     * it back to Int.MIN_VALUE afterwards.
     */
    private var preSelectedProviderId: Int = Int.MIN_VALUE

    /**
     * Kept so onDestroy can remove the same instance from localConfiguration.
     */
    private var copilotAvailabilityListener: LocalConfiguration.OnCopilotAvailabilityChangedListener? =
        null

    /**
     * Overlay that hosts the free-spins view; it is hidden when there is nothing to show or the
     * view is closed.
     */
    private var mBlockerView: FrameLayout? = null

    /**
     * Interface for the bottom bar
     */
    private var bottomNavBar: CustomBottomNavBarIf? = null

    /**
     * Result of refreshTabList: the server tabs, without Copilot while logged out, with the hub
     * tab appended last. tabIdOfCurrentPage and getTabName index it with casinoFlow page
     * positions.
     */
    private var tabs = emptyList<CasinoTabDto>()

    private lateinit var coolDownLayout: FrameLayout
    /**
     * Built in onCreate from viewFactory and placed inside coolDownLayout; the reality-check
     * listener forwards cooldown text and timer updates to it.
     */
    private var coolDownView: RealityCheckCooldownViewInterface? = null

    /**
     * Shared by both toolbar variants; createNativeToolbar and createUnifiedToolbar each pass this
     * same instance.
     */
    private val toolbarListener: ToolbarListener = object : ToolbarListener {
        override fun onSupportClick(xPosition: Int) {
            // The support click opens the logged-out balance panel, anchored at the given x
            // position.
            openLoggedOutBalanceFragment(xPosition)
        }

        override fun onBalanceClick() {
            openLoggedInBalanceFragment()
        }

        override fun onLoginClick() {
            handleLoginAction()
        }

        override fun onRegistrationClick() {
            // The URL is myAccountBaseUrl with the literal register appended directly, with no
            // separator added between them.
            casinoFlow.navigateToRegister(String.format("%s%s", localConfiguration.myAccountBaseUrl, REGISTER))
        }

        override fun onDepositClick() {
            navigateToMyAccount("deposit")
        }

        override fun onSettingsClick() {
            casinoFlow.navigateToSettings()
        }

        override fun onSearchIcon(sharedView: View?) {
            // A click that brings no shared view does not open search.
            sharedView?.let {
                showStackedSearchScreen(it)
            }
        }

        override fun onOffersClick() {
            casinoFlow.goToUnifiedOffersSectionForResult("casino")
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process see it;
     * the flag limits it to one send per activity instance.
     */
    private fun sendSbMessage() {
        if (!hasSentMessage) {
            hasSentMessage = true
            val intent = Intent("must-move-sb-chip")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    override fun getCommonFlow(): CommonFlow {
        return casinoFlow
    }

    /**
     * Order matters: injection comes first because later steps use injected helpers, and the
     * transition feature is requested before super.onCreate and setContentView, since Android
     * rejects requestFeature after content is set. The launch parcel is read next, but its
     * navigation waits in pendingActions; then views, toolbar, login state, tabs and observers are
     * set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val themeEmulator = "casino"
        H.setProduct(themeEmulator)
        // DI - injections through the activity subcomponent
        activityDiComponent =
            (application as BetApplication).appComponent.activityComponent().create(this)
        activityDiComponent.inject(this)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // The exit callback lets a Material container transform map shared elements when this
        // activity leaves through a shared-element transition, such as the stories screen opened
        // from openStory.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // Shared elements are drawn in the window overlay during transitions, above the other
        // views.
        window.setSharedElementsUseOverlay(true)
        hasSentMessage = false
        super.onCreate(savedInstanceState)
        // Registers this activity as the flow listener and installs the after-stack-change
        // runnable before initBottomTabs creates any tab stack.
        initializeCasinoFlow()
        attachCopilotAvailabilityListener()

        // The provider keeps the view model in the activity's store, so a recreated activity gets
        // the same instance, and it is added as a lifecycle observer again on each onCreate.
        val viewModel: CasinoViewModel =
            ViewModelProvider(this, casinoViewModelFactory)[CasinoViewModel::class.java]
        lifecycle.addObserver(viewModel)
        casinoViewModel = viewModel

        if (savedInstanceState != null) {
            hasSavedState = true
        }

        intent.extras?.let {

            // API 33 and later use the typed getParcelable overload; older releases fall back to
            // the untyped one.
            val launchParcel: CasinoLaunchParcel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "casino_launch_parcel",
                        CasinoLaunchParcel::class.java
                    )
                } else {
                    it.getParcelable("casino_launch_parcel")
                }

            // The parcel's tabId becomes the preselected tab for initBottomTabs and the bar; the
            // parcel itself is handled only after the bar's enter animation, when tabs and bar
            // exist for goToTabIfNotAlreadyThere.
            launchParcel?.let {
                preSelectedProviderId = it.tabId
                addPendingActionAfterNavBarAnimation {
                    handleDeepLinkNavigationAction(it)
                }
            }

            isSportsbookInMaintenanceMode = it.getBoolean("sportsbook_maintenance_mode_key")
        }

        // Transitions are set on the window before the layout is inflated.
        handleEnterExitAnimations()
        setContentView(R.layout.activity_main_casino)
        setLimitsView(findViewById(R.id.incl_limits), viewFactory)
        initializeLimitsViewModel()
        // false keeps the toolbar state as it is; onResume calls this again with true.
        createToolbar(false)
        // bindViews needs the layout inflated above, and the chip, bottom bar and cooldown steps
        // below need the fields it fills.
        bindViews()

        // From here on, login, balance, limit and popup changes reach update.
        sbCasinoUserHelper.addObserver(this)

        // Example: no live session, a saved session and keep-logged-in chosen gives true; a saved
        // session without keep-logged-in gives false.
        mIsLoggedIn = if (!sbCasinoUserHelper.isLoggedIn()) {
            sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn()
        } else {
            true
        }

        val activity = this
        // The sportsbook chip acts only when the bar exists and is not animating; it plays the
        // bar's exit animation and then finishes this activity with its return transition.
        chipView = ChipView(mSbChipButtonContainer, ChipView.ChipVariant.SPORTSBOOK, remoteConfigHelper).apply {
            setOnClickListener {
                analyticsEngine.send(BottomNavigationAnalytics.sbChipClicked())
                bottomNavBar?.let {
                    if (!it.isAnimating()) {
                        it.startExitAnimation {
                            activity.finishAfterTransition()
                        }
                    }
                }
            }
        }

        // mIsLoggedIn is settled before initBottomTabs, because the tab list and the bar leave out
        // Copilot while logged out.
        handleUserState()
        localConfiguration.refreshTerritoryBackground()
        initBottomTabs()
        checkLocation()

        // Needs coolDownLayout from bindViews; the cooldown view is created here so reality-check
        // callbacks have a target.
        val realityCheckCooldownView = viewFactory.getRealityCheckCooldownView(coolDownLayout)
        coolDownLayout.addView(realityCheckCooldownView.rootView)
        coolDownView = realityCheckCooldownView

        // The listener is installed before fetchSettings so the settings-fetched callback can
        // start polling.
        setupRealityCheckAndFetchSettings()
        initialFlowHelper.init()
        observeNavigationActions()
        observeLoginState()
        observeBalance()
        observeResponsibleGamingActions()
        casinoPushHelper.subscribe()
        initResponsibleGamingAgeWarningDelegate()
    }

    /**
     * Every lookup needs setContentView to have run; the lateinit fields filled here are read by
     * bar building, toolbar visibility and the cooldown setup.
     */
    private fun bindViews() {
        appBarLayout = findViewById(R.id.app_bar_layout)
        topNotificationLayout = findViewById(R.id.top_notification)
        mBlockerView = findViewById(R.id.fl_blocking_holder)
        // Bottom bar
        mBottomTabNavigationLayout = findViewById(R.id.bottom_navigation_bar_layout)
        mBottomBarContainer = findViewById(R.id.bottom_navigation_bar_container)
        mCasinoChipButtonShell = findViewById(R.id.chip_layout_shell)
        mSbChipButtonContainer = findViewById(R.id.chip_container)
        coolDownLayout = findViewById(R.id.coolDown_layout)
    }

    private fun initializeCasinoFlow() {
        casinoFlow.registerFlowListener(this)
        // After any stack change on the current page, the toolbar follows the new top fragment's
        // shouldHideToolbarOnHome.
        casinoFlow.setAfterStackChangeForCurrentPageRunnable {
            // Update the toolbar accordingly
            if (!casinoFlow.isStackEmpty()) {
                val shouldHideToolbar: Boolean = casinoFlow.getCurrentTopStackedFragment().shouldHideToolbarOnHome
                handleToolbarVisibility(shouldHideToolbar)
            }
        }
    }

    /**
     * The fade covers the window content but excludes the status bar, navigation bar, app bar,
     * bottom bar container and black background, so those stay in place while the rest fades.
     */
    private fun handleEnterExitAnimations() {
        val fade: Transition = Fade()
        fade.interpolator = AccelerateInterpolator()

        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        fade.excludeTarget(R.id.app_bar_layout, true)
        fade.excludeTarget(R.id.bottom_navigation_bar_container, true)
        fade.excludeTarget(R.id.background_black, true)

        window.enterTransition = fade
        window.returnTransition = fade
        // A transparent decor background lets the previous screen show through while the fade
        // runs.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // When the shared-element enter transition ends, the chip broadcast goes out and the bar
        // is built; the existence check stops a second bar if onResume's delayed build already
        // ran.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                sendSbMessage()
                instantiateBottomBar(true)
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
    }

    /**
     * Routes reality-check helper callbacks to casinoFlow dialogs and the cooldown view; settings
     * are fetched only with a live session, and polling starts only after they arrive.
     */
    private fun setupRealityCheckAndFetchSettings() {
        casinoRealityCheckHelper.realityCheckHelperListener = object :
            CasinoRealityCheckHelper.CasinoRealityCheckHelperListener {
            override fun closeRealityCheckPopup() {
                // The popup lives on casinoFlow, so closing it is a back navigation.
                casinoFlow.navigateBack()
            }

            override fun showRealityCheckPopup(popupContentDto: RealityCheckPopupContentDto) {
                casinoFlow.showRealityCheckDialog(popupContentDto, ShowRealityCheckPopupCallback(this@CasinoActivity))
            }

            override fun hideCoolDownLayout() {
                coolDownView?.hideCoolDown()
            }

            override fun updateCoolDownText(cooldownText: String?) {
                coolDownView?.updateCoolDownText(cooldownText)
            }

            override fun updateCoolDownTimerText(timerText: String) {
                coolDownView?.updateCoolDownTimerText(timerText)
            }

            override fun onSettingsFetched() {
                casinoRealityCheckHelper.setupRCStatusPollingManagerAndStartPolling()
            }
        }

        // This checks the helper's live session, not mIsLoggedIn, so a login known only from saved
        // state does not fetch here; setLoggedInState fetches once the login state changes to
        // logged in.
        if (sbCasinoUserHelper.isLoggedIn()) {
            casinoRealityCheckHelper.fetchSettings()
        }
    }

    /**
     * Session state changes, scoped to this activity, show the session timer dialog.
     */
    private fun observeResponsibleGamingActions() {
        responsibleGamingNotificationsDelegate.bySession(
            this,
            ResponsibleGamingNotificationsDelegate.SessionAction { sessionState ->
                showSessionTimerDialog(sessionState)
            }
        )
    }

    /**
     * The delegate is created with this activity's lifecycle; the returned instance is not stored
     * here.
     */
    private fun initResponsibleGamingAgeWarningDelegate() {
        responsibleGamingAgeWarningDelegateFactory.create(this, lifecycle)
    }

    /**
     * asLiveData observed with this activity as owner delivers actions only while the activity is
     * at least started, and the observation ends on destroy.
     */
    private fun observeNavigationActions() {
        navigationHelper.navigationAction
            .asLiveData()
            .observe(this) { navigationAction -> addPendingNavigationAction(navigationAction) }
    }

    /**
     * While the bar animates, the action is queued; with no bar, or an idle one, it runs at once.
     */
    private fun addPendingNavigationAction(navigationAction: NavigationAction) {
        if (bottomNavBar != null && bottomNavBar!!.isAnimating()) addPendingActionAfterNavBarAnimation {
            handleNavigationAction(
                navigationAction
            )
        }
        else handleNavigationAction(navigationAction)
    }

    /**
     * Builds the bar from tabs. Returns false only when checkIfAlreadyExists is true and an
     * initialized bar exists; every other path, including an empty tab list that builds nothing,
     * returns true. onResume uses a false result to restore the existing bar instead.
     */
    private fun instantiateBottomBar(checkIfAlreadyExists: Boolean): Boolean {
        // The idling flag goes busy here and back to idle on the early return below or when the
        // enter animation finishes.
        IdlingResources.CasinoBottomBarIdlingResource.setIdleState(false)

        if (checkIfAlreadyExists && bottomNavBar != null && bottomNavBar!!.isInitialized()) {
            IdlingResources.CasinoBottomBarIdlingResource.setIdleState(true)
            return false
        }

        H.Log("Generic", "Instantiating Casino Bottom Bar")

        // Returns without building; a later call, once tabs is filled, can build the bar.
        if (tabs.isEmpty()) {
            H.Log("Error", "Tried to instantiate Casino Bottom Bar with no tabs")
            return true
        }

        // Read before preSelectedProviderId is reset at the end of this method.
        val selectedTab: Int = getFirstSelectedTabPosition()
        val bottomBarTabs: MutableList<CustomBottomNavBarTab> = ArrayList()

        for (tab in tabs) {
            // Logged-out users get no Copilot entry; refreshTabList drops the same tab from tabs.
            if (CasinoTab.COPILOT.tabId == tab.tabId && !mIsLoggedIn) continue
            bottomBarTabs.add(
                CustomBottomNavBarTab(
                    tab.tabName,
                    CasinoProviderHelper.getProviderIcon(tab.tabId),
                    CasinoProviderHelper.getTabIdForProvider(tab.tabId)
                )
            )
        }

        // The first and second entries of the screen dimensions set how far off screen the bar
        // starts.
        val dims = H.getScreenDimensions(this)

        bottomNavBar = CustomBottomNavBar.Builder(
            LayoutInflater.from(this),
            mBottomTabNavigationLayout,
            bottomBarTabs
        )
            .setProduct("casino")
            .chip(chipView.parentContainer, mCasinoChipButtonShell)
            .setSelectedItem(selectedTab)
            .reverseAnimationDirection()
            .setOffScreenTranslationBasedOnScreenDimensions(dims[0], dims[1])
            .setEnterAnimationFinishedListener(object :
                CustomBottomNavBarIf.EnterAnimationFinishedListener {
                // Runs once the bar has slid in: the lotto tutorial is attached to its tab view,
                // queued actions are posted, and the idling flag goes back to idle.
                override fun onEnterAnimationFinished() {
                    addLottoTabForLottoTutorial()
                    executePendingActionsAfterNavBarAnimation()
                    IdlingResources.CasinoBottomBarIdlingResource.setIdleState(true)
                }
            })
            .setExitAnimationFinishedListener(object :
                CustomBottomNavBarIf.ExitAnimationFinishedListener {
                // An exit animation with no preset runnable hands over to the sportsbook with no
                // action.
                override fun onExitAnimationFinished(hadPresetExitActionRunnable: Boolean) {
                    if (!hadPresetExitActionRunnable) {
                        launchSportsBook()
                    }
                }

            })
            .setTabClickedListener(object : CustomBottomNavBarIf.TabClickedListener {
                // Returns false only for the Copilot tab while logged in, which opens a chat sheet
                // instead of changing page; every other tap returns true. A tap on the current tab
                // clears that tab's back stack, with the flag telling casinoFlow whether its base
                // fragment is already on top.
                override fun onTabClicked(tabPosition: Int): Boolean {
                    analyticsEngine.send(
                        BottomNavigationAnalytics.casinoBottomNavigationItemClicked(
                            getTabName(tabPosition)
                        )
                    )

                    if (casinoFlow.currentPage != tabPosition) {
                        if (tabPosition == casinoFlow.getPositionOfTabWithId(CasinoTab.COPILOT.tabId) && mIsLoggedIn) {
                            openChatModal()
                            return false
                        } else {
                            casinoFlow.changeTab(tabPosition)
                            handleToolbarVisibility(
                                casinoFlow.getCurrentTopStackedFragment().shouldHideToolbarOnHome
                            )
                        }
                    } else {
                        val isAlreadySelectedParentAtBase: Boolean =
                            casinoFlow.currentTopStackedFragmentIsFirstFragmentOfStack()
                        casinoFlow.clearBackStackForCurrentPage(isAlreadySelectedParentAtBase)
                    }
                    return true
                }
            })
            .build()

        // preSelectedProviderId is cleared and resetAfterLoginTabId is called, so the launch
        // parcel's tab no longer steers later rebuilds after a login change.
        preSelectedProviderId = Int.MIN_VALUE
        resetAfterLoginTabId()

        return true
    }

    /**
     * Maps a tab id to its index in tabs, falling back to 0. Example: tabs with ids 5, 8 and the
     * hub id, and id 8 gives 1; an unknown id or Int.MIN_VALUE gives 0.
     */
    private fun getTabIndexOfProvider(id: Int): Int {
        if (tabs.isEmpty()) {
            return 0
        }

        if (id == Int.MIN_VALUE) {
            return 0
        }

        return tabs.indexOfFirst { it.tabId == id }.takeIf { it != -1 } ?: 0
    }

    /**
     * Priority is the launch parcel's tab, then afterLoginTabId when it is neither Int.MIN_VALUE
     * nor -1, then position 0.
     */
    private fun getFirstSelectedTabPosition(): Int {
        return if (preSelectedProviderId != Int.MIN_VALUE) {
            getTabIndexOfProvider(preSelectedProviderId)
        } else if (afterLoginTabId != Int.MIN_VALUE && afterLoginTabId != -1) {
            getTabIndexOfProvider(afterLoginTabId)
        } else {
            0
        }
    }

    /**
     * Out-of-range positions give an empty name for analytics instead of throwing.
     */
    private fun getTabName(tabPosition: Int): String =
        if (tabs.isNotEmpty() && tabPosition >= 0 && tabs.size > tabPosition) tabs.getOrNull(tabPosition)?.tabName ?: "" else ""

    /**
     * Ignored while the bar is missing or animating; otherwise the app bar is toggled only when
     * its visibility differs from the wanted state.
     */
    fun handleToolbarVisibility(shouldHideToolbar: Boolean) {
        if (bottomNavBar != null && !bottomNavBar!!.isAnimating()) {
            if (shouldHideToolbar && appBarLayout.visibility != View.GONE) {
                appBarLayout.hide()
            } else if (!shouldHideToolbar && appBarLayout.visibility != View.VISIBLE) {
                appBarLayout.show()
            }
        }
    }

    /**
     * Null runnables are dropped; the add holds the list's lock so it cannot interleave with a
     * drain.
     */
    private fun addPendingActionAfterNavBarAnimation(actionRunnable: Runnable?) {
        if (actionRunnable == null) {
            return
        }
        synchronized(pendingActions) { pendingActions.add(actionRunnable) }
    }

    /**
     * Drains in FIFO order: each action is removed under the lock and posted through postMain, so
     * none runs while the lock is held and all run after this call returns, in queue order.
     */
    private fun executePendingActionsAfterNavBarAnimation() {
        // The unlocked empty check is a quick exit; the loop below re-checks under the lock.
        if (pendingActions.isEmpty()) {
            return
        }
        synchronized(pendingActions) {
            while (pendingActions.isNotEmpty()) {
                val action: Runnable = pendingActions.removeAt(0)
                postMain { action.run() }
            }
        }
    }

    /**
     * Tab id of the page casinoFlow shows, or Int.MIN_VALUE when the page index falls outside
     * tabs; login redirections throughout this class carry this value.
     */
    private val tabIdOfCurrentPage: Int get() {
        val currentPage = casinoFlow.currentPage
        return if (tabs.isNotEmpty() && currentPage >= 0 && currentPage < tabs.size) tabs.getOrNull(
            currentPage
        )?.tabId ?: Int.MIN_VALUE else Int.MIN_VALUE
    }

    /**
     * The removal has to follow super.onSaveInstanceState, which is what writes that key; the tab
     * fragments are instead built fresh by initBottomTabs in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved fragment state is dropped so fragments are not restored from it
        outState.remove("android:support:fragments")
    }

    private fun launchSportBook(navigationAction: NavigationAction) {
        // Once the balance animation on the toolbar completes, the casino closes and hands the
        // action to the sportsbook as its result.
        toolbarView?.animateBalanceOnNavigation(LaunchSportBookAction(navigationAction, this))
    }

    /**
     * The no-argument form, also generated for Java by JvmOverloads, is what the bar's exit
     * listener calls; nothing happens if toolbarView is null.
     */
    @JvmOverloads
    fun launchSportsBook(navigationAction: ProductNavigationAction? = null) {
        toolbarView
            ?.animateBalanceOnNavigation(LaunchSportsBookAction(navigationAction, this))
    }

    /**
     * The legality check runs with a callback that ignores its result.
     */
    private fun checkLocation() {
        checkIfLocationLegal(object : RunnableWithObject<common.models.BaseResponse<Any>>() { override fun run(`object`: common.models.BaseResponse<Any>?) {} })
    }

    /**
     * The toolbar is first synced to the top fragment, then the request code picks which extra to
     * read; unmatched request and result codes are ignored, except request code 0, where any
     * result code other than 1 resets the after-login tab id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (!casinoFlow.isStackEmpty()) {
            handleToolbarVisibility(casinoFlow.getCurrentTopStackedFragment().shouldHideToolbarOnHome)
        }

        when (requestCode) {
            // On result code 1, a LoginRedirectionAction extra, when present, is replayed by
            // handleLoginRedirection.
            0 -> {
                if (resultCode == 1) {
                    data?.let {
                        if (data.hasExtra("loginRedirectionAction")) {
                            val loginRedirectionAction: LoginRedirectionAction? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    it.getParcelableExtra("loginRedirectionAction", LoginRedirectionAction::class.java)
                                } else {
                                    it.getParcelableExtra("loginRedirectionAction")
                                }
                            handleLoginRedirection(loginRedirectionAction)
                        }
                    }
                } else {
                    resetAfterLoginTabId()
                }
            }
            // A NavigationAction extra returned with result code 1 goes straight to
            // handleNavigationAction, without the animation queue.
            15 -> {
                if (resultCode == 1 && data != null) {
                    if (data.hasExtra("NAVIGATION_ACTION")) {
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("NAVIGATION_ACTION", NavigationAction::class.java)
                        } else {
                            data.getParcelableExtra<NavigationAction>("NAVIGATION_ACTION")
                        })?.let {
                            handleNavigationAction(it)
                        }
                    }
                }
            }
            // With result code 1 and the flag true, one back step is taken, but only while a
            // full-screen fragment is open.
            23 -> {
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("pherminaDeepLinkRedirection")) {
                        val shouldDismiss =
                            data.getBooleanExtra("pherminaDeepLinkRedirection", false)
                        if (!casinoFlow.getFullScreenFragmentList().isEmpty() && shouldDismiss) {
                            casinoFlow.navigateBack()
                        }
                    }
                }
            }
            // The offer action goes through handleUnifiedOfferAction with an empty offer id, which
            // still counts as present when the action needs a login.
            7 -> {
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("calendar_deep_link_offer_redirection")) {
                        val unifiedOfferActionDto: UnifiedOfferActionDto? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra("calendar_deep_link_offer_redirection", UnifiedOfferActionDto::class.java)
                            } else {
                                data.getParcelableExtra("calendar_deep_link_offer_redirection")
                            }
                        handleUnifiedOfferAction(unifiedOfferActionDto, "")
                    }
                }
            }
            // The first extra found wins: an offer action, a casino game, a plain return to casino
            // home, or a navigation action.
            14 -> {
                if (resultCode == 1 && data != null) {
                    if (data.hasExtra("unified_offers_deep_link_action")) {
                        val unifiedOfferActionDto: UnifiedOfferActionDto? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra("unified_offers_deep_link_action", UnifiedOfferActionDto::class.java)
                            } else {
                                data.getParcelableExtra("unified_offers_deep_link_action")
                            }
                        handleUnifiedOfferAction(unifiedOfferActionDto, "")
                    } else if (data.hasExtra("unified_offers_deep_link_casino_game")) {
                        val casinoGame: CasinoGameViewModel? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra("unified_offers_deep_link_casino_game", CasinoGameViewModel::class.java)
                            } else {
                                data.getParcelableExtra("unified_offers_deep_link_casino_game")
                            }
                        openCasinoGame(casinoGame)
                    } else if (data.hasExtra("unified_offers_casino_redirect")) {
                        navigateToCasinoHome()
                    } else if (data.hasExtra("unified_offers_navigation_action")) {
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("unified_offers_navigation_action", NavigationAction::class.java)
                        } else {
                            data.getParcelableExtra<NavigationAction>("unified_offers_navigation_action")
                        })?.also { handleNavigationAction(it) }

                    }

                }
            }
            // This branch answers to result code 2; the extra is a serialized string turned back
            // into a WebViewDeepLinkActionDto.
            13 -> {
                if (resultCode == 2) {
                    if (data != null && data.hasExtra("WebViewDeepLinkAction")) {
                        val webViewDeepLinkActionDto: WebViewDeepLinkActionDto = serializerHelper.deserialize(
                            data.getStringExtra("WebViewDeepLinkAction"),
                            WebViewDeepLinkActionDto::class.java
                        )
                        handleWebViewDeepLinkAction(webViewDeepLinkActionDto)
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Sets product and screen name, builds or restores the bar, then runs per-resume checks for
     * free spins, KYC, reminder limits, session timers, regulatory logo and clock before any
     * stored deep link.
     */
    override fun onResume() {
        H.setProduct(CASINO_PRODUCT)

        invalidateOptionsMenu()

        setName("Casino Main")

        super.onResume()

        // After a restore, or a pause before the bar existed, the bar is built now, and an
        // existing initialized bar is restored instead. Otherwise the build waits one second, and
        // the existence check makes it a no-op when the transition end built the bar first.
        if (hasSavedState) {
            if (!instantiateBottomBar(true)) {
                bottomNavBar?.apply {
                    if (isInitialized()) {
                        restoreIfNecessary()
                    }
                }
            }
        } else {
            postMain(1000L) {
                instantiateBottomBar(true)
            }

        }
        // true resets the toolbar state after a possible recreation.
        createToolbar(true)
        checkForFreeSpins()
        checkKycState()
        resumeReminderLimits()

        // The session timer view is created once and reused on later resumes.
        if (sessionTimersViewInterface == null) {
            setupSessionTimerView(viewFactory)
        }

        setVisibilityStateForSessionTimers()
        setupRegulatoryLogo(localConfiguration.serverConfiguration.regulatoryLogo)
        showRealTimeClockWhenLoggedInAndEnabled(localConfiguration.serverConfiguration.realTimeClock)

        // Runs any deep-link URL stored while the activity was away, such as one from
        // handleUrlClick.
        scheduleHandlingOfActionInMainEvent()
    }

    private fun scheduleHandlingOfActionInMainEvent() {
        // casinoFlow is checked first, since the deep-link action may navigate through it.
        if (this::casinoFlow.isInitialized) {
            deepLinkJavascript.executeDeepLinkAction()
        }

    }

    /**
     * Only the Copilot panel is handled, and only when Copilot is enabled; other panels are
     * ignored.
     */
    private fun handlePanelData(panel: PanelType) {
        if (urlProvider.copilotEnabled) {
            when (panel) {
                PanelType.COPILOT -> openChatModal()
                else -> { }
            }
        }
    }

    /**
     * Dispatches a launch parcel by its post-launch type; null does nothing. Deep links, casino
     * lobby and category actions, casino game actions and the fallback for failed game loads all
     * end here.
     */
    private fun handleDeepLinkNavigationAction(casinoLaunchParcel: CasinoLaunchParcel?) {
        if (casinoLaunchParcel == null) return

        when (casinoLaunchParcel.postLaunchNavigationType) {
            NONE -> {
                // A tabId of -1 means no tab switch.
                if (casinoLaunchParcel.tabId != -1) {
                  goToTabIfNotAlreadyThere(casinoLaunchParcel.tabId)
                }

                if (casinoLaunchParcel.quickLoginEnabled) {
                    promptBiometricsQuickLoginIfApplicable()
                }

                casinoLaunchParcel.panel?.let { handlePanelData(it)}
            }
            OPEN_GAME -> {
                val gameToLaunch = casinoLaunchParcel.gameToLaunch

                // Only casino game parcels are launched; a loading dialog shows while the
                // geolocation check runs, success opens the game, and cancel clears the stack and
                // shows the error.
                if (gameToLaunch is GenericGameParcel.CasinoGameParcel) {
                    showLoadingDialog()
                    velveTecHelper.setGeolocationActionListener(object : VelveTecHelper.AfterGeolocationActionListener {
                        override fun onSuccessAction() {
                            openCasinoGame(game = gameToLaunch)
                        }

                        override fun onFailAction() { }
                    })

                    velveTecHelper.setGeolocationCancelActionListener(object : VelveTecHelper.CancelActionListener {
                        override fun onCancelAction() {
                            stopLoadingClearBackstackAndShowVelvetecError()
                        }
                    })

                    velveTecHelper.canPerformAction("Manual", true)
                }
            }
            // An event id that fails the string check is ignored.
            OPEN_UCT_EVENT -> {
                val uctEventId = casinoLaunchParcel.uctEventId
                if (H.hasString(uctEventId)) {
                    showTournamentInfo(uctEventId)
                }
            }
            OPEN_UCT_TIMELINE -> {
                showUctTimeline()
            }
            // Switches to the category's tab first, then opens the category listing with its
            // preselected provider in stacked, not full-screen, mode.
            OPEN_CATEGORY_PAGE -> {
                val tabId = casinoLaunchParcel.tabId
                goToTabIfNotAlreadyThere(tabId)
                val categoryToShow: GenericGameCategoryParcel? = casinoLaunchParcel.categoryToShow
                categoryToShow?.let {
                    val category = CasinoCategory.getRemoteCategory(
                        it.id,
                        it.title,
                        it.slug,
                        it.categoryType
                    )
                    showAllGamesOfCategory(it.tabId, category, it.preSelectedProvider, false)
                }
            }
            OPEN_LOTTO_PAGE -> {
                val url = casinoLaunchParcel.url
                if (H.hasString(url)) {
                    navigateToLotto(false, url)
                }
            }
        }
    }

    /**
     * Closes the loading dialog, clears the current tab's back stack, and asks the helper to show
     * its last error only when canSeeErrors is false.
     */
    private fun stopLoadingClearBackstackAndShowVelvetecError() {
        cancelLoadingDialog()
        casinoFlow.clearBackStackForCurrentPage()
        if (!velveTecHelper.canSeeErrors) {
            velveTecHelper.showErrorFromLastDecryptedResponse()
        }
    }

    /**
     * Needs both casinoFlow and the bar; an unknown tab id gives a negative position and nothing
     * changes.
     */
    private fun goToTabIfNotAlreadyThere(tabId: Int) {
        if (this::casinoFlow.isInitialized && bottomNavBar != null) {

            val positionOfTabWithId = casinoFlow.getPositionOfTabWithId(tabId)
            if (positionOfTabWithId < 0) return

            casinoFlow.changeTab(positionOfTabWithId)
            bottomNavBar?.onBottomBarTabSelected(positionOfTabWithId)
        }
    }

    /**
     * With checkForLottoTab true and a lotto tab that is not current, this only switches to it and
     * ignores the URL. Otherwise a missing URL falls back to the configured lotto URL when lotto
     * is enabled. Example: already on the lotto tab, navigateToLotto(true, "") opens the
     * configured URL as a lottery game; with lotto disabled and no URL, nothing opens.
     */
    private fun navigateToLotto(checkForLottoTab: Boolean, lottoUrlIn: String?) {
        if (checkForLottoTab) {
            val lottoTabPosition = casinoFlow.getPositionOfTabWithId(CasinoTab.LOTTO.tabId)
            if (bottomNavBar != null && lottoTabPosition >= 0 && lottoTabPosition != casinoFlow.currentPage) {
                casinoFlow.changeTab(lottoTabPosition)
                bottomNavBar?.onBottomBarTabSelected(lottoTabPosition)
                return
            }
        }

        var lottoUrl = lottoUrlIn
        if (!H.hasString(lottoUrl)) {
            val lottoConfiguration = localConfiguration.serverConfiguration.lottoConfiguration
            if (lottoConfiguration != null && lottoConfiguration.isEnabled &&
                H.hasString(lottoConfiguration.url)
            ) {
                lottoUrl = lottoConfiguration.url
            }
        }
        if (!lottoUrl.isNullOrEmpty()) {
            casinoFlow.showLotteryGame(lottoUrl, object : CasinoLotteryGameFragment.OnFragmentInteractionListener {
                override fun navigateToLogin() {
                    handleLoginAction()
                }
            })
        }
    }

    /**
     * Rebuilds tabs and one fragment per tab: the hub id first, then type 1 as a provider page and
     * type 2 as a lottery page; tabs of any other type get no fragment. casinoFlow then recreates
     * its stacks and opens the first selected position.
     */
    private fun initBottomTabs() {
        tabs = refreshTabList()

        val tabFragments: MutableList<CommonBaseFragment> = ArrayList()
        tabs.forEach {
            when {
                it.tabId == CasinoTab.HUB.tabId -> {
                    tabFragments.add(makeHubFragmentCasino(it))
                }
                it.type == 1 -> {
                    tabFragments.add(makeCasinoProviderFragment(it))
                }
                it.type == 2 -> {
                    tabFragments.add(makeCasinoLotteryGameFragment(it))
                }
            }

        }

        casinoFlow.recreateStackedFragmentsAndNavigateToTab(tabFragments, getFirstSelectedTabPosition())
    }

    /**
     * Opens the tournament home page: picking a tournament opens its activity, close steps back,
     * and links open a web view through the base class.
     */
    fun showUctTimeline() {
        casinoFlow.showUctHomePage(object : UnifiedCasinoTournamentHomepageFragment.CasinoTournamentHomePageListener {
            override fun navigateToTournamentDetails(tournamentId: String) {
                showTournamentInfo(tournamentId)
            }

            override fun close() {
                casinoFlow.navigateBack()
            }

            override fun navigateToWebView(url: String) {
                super@CasinoActivity.navigateToWebView(this@CasinoActivity, url, null, true)
            }
        })
    }

    internal fun handleGameClickFromCategoryPage(game: CasinoGameViewModel, title: String, slug: String) {
        if (mIsLoggedIn) {
            openCasinoGame(game)
        } else {
            handleLoginAction(LoginRedirectionAction.getGameLaunchRedirection(game, tabIdOfCurrentPage))
        }
    }

    /**
     * Missing metadata does nothing. A logged-out user is sent to login with a play-something
     * redirection; otherwise the game opens after the geolocation check, the same pattern the
     * launch parcel uses for games.
     */
    fun showPlaySomething(analyticsMetadataParcel: CasinoAnalyticsMetadataParcel?) {
        if (analyticsMetadataParcel == null) return

        if (!mIsLoggedIn) {
            handleLoginAction(LoginRedirectionAction.getPlaySomethingRedirection(analyticsMetadataParcel, tabIdOfCurrentPage))
            return
        }
        showLoadingDialog()
        velveTecHelper.setGeolocationActionListener(object : VelveTecHelper.AfterGeolocationActionListener {
            override fun onSuccessAction() {
                openCasinoGame(game = GenericGameParcel.PlaySomethingParcel(analyticsMetadataParcel))
            }

            override fun onFailAction() {}
        })

        velveTecHelper.setGeolocationCancelActionListener(object : VelveTecHelper.CancelActionListener {
            override fun onCancelAction() {
                stopLoadingClearBackstackAndShowVelvetecError()
            }
        })

        velveTecHelper.canPerformAction("Manual", true)
    }

    /**
     * Opens the game only while logged in.
     */
    private fun handleGameClickFavouritesPage(game: CasinoGameViewModel) {
        if (mIsLoggedIn) {
            openCasinoGame(game)
        }
    }

    /**
     * Opens the favourites listing for a tab with false as the second argument, where the in-game
     * favourites path passes true.
     */
    fun showFavourites(tabId: Int) {
        casinoFlow.showFavourites(tabId, false,
            object : AllCasinoGamesFragment.AllGamesListener {
                override fun onGameClicked(game: CasinoGameViewModel) {
                    handleGameClickFavouritesPage(game)
                }

                override fun onCloseClicked() {
                    casinoFlow.navigateBack()
                }

                // New filters are applied to the listing first, then the filter screen is popped.
                override fun onShowFilters(filters: CasinoFilters, applyFilters: Function1<CasinoFilters, Unit>) {
                    casinoFlow.showFilters(filters, CasinoAnalyticsMetadataParcel.getFavouritesPageMetadata(tabId)) { newFilters ->
                        applyFilters(newFilters)
                        casinoFlow.navigateBack()
                    }
                }

                override fun onShowHotColdCategoryInfo() {
                    casinoFlow.showHotColdGamesInfo()
                }
            }
        )
    }

    /**
     * Opens the loyalty bottom sheet; a login started from the sheet comes back through a loyalty
     * redirection carrying the entry info to reopen.
     */
    fun showLoyalty(loyaltyEntryInfo: LoyaltyEntryInfo) {

        casinoFlow.showLoyalty(supportFragmentManager, loyaltyEntryInfo, object : LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener {
            override fun navigateToLogin(sheet: LoyaltyBottomSheetFragment, loyaltyEntryInfoAfterLogin: LoyaltyEntryInfo) {
                handleLoginAction(LoginRedirectionAction.getLoyaltyRedirection(loyaltyEntryInfoAfterLogin, tabIdOfCurrentPage))
            }

            override fun navigateToCasino() {
                //Do nothing on CasinoActivity
            }

            // Unlike handleUrlClick, the URL is executed at once, not on the next onResume.
            override fun handleUrlRedirection(url: String) {
                deepLinkJavascript.setDeepLinkUrl(url)
                deepLinkJavascript.executeDeepLinkAction()


            }
        })
    }

    /**
     * Short form with no preselected provider and no game-click listener.
     */
    private fun showAllGamesOfCategory(tabId: Int, casinoCategory: CasinoCategory?, isFullScreen: Boolean) {
        showAllGamesOfCategory(tabId, casinoCategory, null, isFullScreen, null)
    }

    /**
     * Position 0 is treated as home: when already there, its stack is cleared with the at-base
     * flag true; otherwise tab 0 is selected in both casinoFlow and the bar.
     */
    private fun navigateToCasinoHome() {
        if (casinoFlow.currentPage == 0) {
            casinoFlow.clearBackStackForCurrentPage(true)
        } else {
            casinoFlow.changeTab(0)
            bottomNavBar?.onBottomBarTabSelected(0)
        }
    }

    /**
     * A chosen provider opens as a provider category on the current page's tab.
     */
    private fun showGameProvidersPage(tabId: Int) {
        casinoFlow.showGameProvidersPage(
            tabId,
            object : CasinoGameProvidersFragment.CasinoGameProvidersFragmentListener {
                override fun onProviderSelected(provider: GameProvider) {
                    showAllGamesOfCategory(
                        tabIdOfCurrentPage,
                        CasinoCategory.getRemoteProviderCategory(provider),
                        false
                    )
                }

                override fun close() {
                    casinoFlow.navigateBack()
                }
            })
    }

    private fun showAllGamesOfCategory(
        tabId: Int,
        casinoCategory: CasinoCategory?,
        preselectedProvider: GameProvider?,
        isFullScreen: Boolean,
        gameClickedListener: GameClickedListener? = null
    ) {
        // CategoryGamesListener gets the optional game-click listener, this activity, the category
        // and the tab id, and handles the listing's callbacks.
        casinoFlow.showAllGamesPage(
            tabId,
            casinoCategory!!,
            preselectedProvider,
            isFullScreen,
            CategoryGamesListener(
                gameClickedListener,
                this,
                casinoCategory,
                tabId
            )
        )
    }

    /**
     * The hub's links to sports, live, fantasy and virtuals leave the casino through
     * launchSportsBook with the matching product component; offers, tournaments and search stay
     * here.
     */
    private fun makeHubFragmentCasino(tab: CasinoTabDto): CasinoHubFragment {
        val fragment = CasinoHubFragment.newInstance()
        fragment.setOnHubFragmentListener(object : CasinoHubFragment.OnCasinoHubFragmentListener {
            override fun navigateToSportsOverview() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.PREEVENT_OVERVIEW))
            }

            override fun navigateToLiveOverview() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.LIVE_OVERVIEW))
            }

            override fun navigateToFantasy() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.FANTASY))
            }

            override fun navigateToVirtuals() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.VIRTUALS_HOMEPAGE))
            }

            override fun navigateToCasinoOffers() {
                casinoFlow.goToUnifiedOffersSectionForResult("casino")
            }

            override fun navigateToUctTimeline() {
                // Tournaments need a login; logged-out users get a redirection that reopens the
                // timeline after login.
                if (mIsLoggedIn) {
                    showUctTimeline()
                } else {
                    handleLoginAction(LoginRedirectionAction.getUctTimelineRedirection(tabIdOfCurrentPage))
                }
            }

            override fun searchPressed(searchBarView: View) {
                showStackedSearchScreen(searchBarView)
            }
        })
        fragment.tabId = tab.tabId
        return fragment
    }

    /**
     * Wires a provider page's callbacks: game taps and the tournament and favourites links check
     * mIsLoggedIn and fall back to a login redirection, while listings, providers and stories open
     * directly through casinoFlow.
     */
    private fun makeCasinoProviderFragment(casinoTab: CasinoTabDto): CasinoProviderFragment {
        val casinoProviderFragment = CasinoProviderFragment.newInstance(casinoTab.tabName, casinoTab.tabId)
        casinoProviderFragment.setListener(object : CasinoProviderFragment.OnCasinoProviderFragmentActionListener {
            override fun openCasinoGame(casinoGame: CasinoGameViewModel?) {
                handleGameClickFromCasinoProviderContext(casinoGame)
            }

            override fun onLoginCalled() {
                navigateToLogin()
            }

            override fun onAllGamesOpened(tabId: Int, casinoCategory: CasinoCategory?) {
                showAllGamesOfCategory(tabId, casinoCategory, false)
            }

            override fun handleUnifiedOfferAction(
                unifiedOfferAction: UnifiedOfferActionDto?,
                offerId: String?
            ) {
                this@CasinoActivity.handleUnifiedOfferAction(unifiedOfferAction, offerId)
            }

            override fun navigateToTournamentsHomepage() {
                if (mIsLoggedIn) {
                    showUctTimeline()
                } else {
                    handleLoginAction(LoginRedirectionAction.getUctTimelineRedirection(tabIdOfCurrentPage))
                }
            }

            override fun navigateToSearch(sharedElement: View?) {
                showStackedSearchScreen(sharedElement)
            }

            override fun navigateToPlaySomething() {
                // Analytics metadata is built from the fragment's own tab id, not the current
                // page.
                showPlaySomething(CasinoAnalyticsMetadataParcel.getLobbyMetadata(casinoProviderFragment.getTabId()))
            }

            override fun navigateToFavourites(tabId: Int) {
                if (mIsLoggedIn) {
                    showFavourites(tabId)
                } else {
                    handleLoginAction(LoginRedirectionAction.getFavouritesRedirection(tabIdOfCurrentPage))
                }
            }

            override fun navigateToLoyalty(campaignId: Int) {
                showLoyalty(LoyaltyEntryInfo(campaignId, false, LoyaltyPage.UNDEFINED))
            }

            override fun navigateToGameProvidersPage(tabId: Int) {
                showGameProvidersPage(tabId)
            }

            override fun navigateToGameProviderPage(gameProvider: GameProvider?) {
                if (gameProvider != null) {
                    showAllGamesOfCategory(
                        tabIdOfCurrentPage, CasinoCategory.getRemoteProviderCategory(gameProvider),
                        false
                    )
                }
            }

            override fun navigateToTournamentPage(eventId: String?) {
                if (eventId != null) {
                    showTournamentInfo(eventId)
                }
            }

            override fun navigateToProviderJackpots(
                tabId: Int,
                casinoCategory: CasinoCategory,
                preselectedProvider: GameProvider?
            ) {
                showAllGamesOfCategory(
                    tabIdOfCurrentPage,
                    casinoCategory, preselectedProvider, false
                )
            }

            override fun navigateToShareTopWinner(topWinner: TopWinner) {
                casinoFlow.showShareTopWinnerDialog(topWinner)
            }

            override fun navigateToAllCategoriesPage(
                categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
                title: String,
                listener: CasinoAllCategoriesFragment.CasinoAllCategoriesFragmentListener
            ) {
                casinoFlow.showAllCategories(
                    title,
                    categoryShortcuts,
                    listener
                )
            }

            override fun navigateToGamesForYou() {
                showGamesForYou()
            }

            // Only stores the URL; it runs on the next onResume.
            override fun handleUrlClick(url: String) {
                deepLinkJavascript.setDeepLinkUrl(url)
            }

            override fun openStory(
                storyGroupPosition: Int,
                transitionName: String,
                storyGroups: List<StoryGroup>,
                sharedElement: View,
                vertical: String
            ) {
                // The shared element and transition name give the stories screen its scene
                // transition, passed as an options bundle.
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@CasinoActivity, sharedElement, transitionName
                ).toBundle()

                casinoFlow.goToStoriesActivityForResult(
                    storyGroupPosition, transitionName, storyGroups, bundle, vertical
                )
            }
        })
        casinoProviderFragment.setTabId(casinoTab.tabId)

        return casinoProviderFragment
    }

    /**
     * A lottery page for the tab's URL; its login request uses the plain handleLoginAction.
     */
    private fun makeCasinoLotteryGameFragment(casinoTab: CasinoTabDto): CasinoLotteryGameFragment {
        val fragment = CasinoLotteryGameFragment.newInstance(casinoTab.url)
        fragment.fragmentInteractionListener = object :
            CasinoLotteryGameFragment.OnFragmentInteractionListener {
            override fun navigateToLogin() {
                handleLoginAction()
            }
        }
        fragment.setTabId(casinoTab.tabId)
        return fragment
    }

    /**
     * The keyboard is hidden before the null check, so it closes even when no game follows.
     */
    private fun handleGameClickFromCasinoProviderContext(casinoGame: CasinoGameViewModel?) {
        H.hideSoftKeyboard(this)
        if (casinoGame == null) return
        if (mIsLoggedIn) {
            openCasinoGame(casinoGame)
        } else {
            handleLoginAction(LoginRedirectionAction.getGameLaunchRedirection(casinoGame, tabIdOfCurrentPage))
        }
    }

    /**
     * A logged-out user is sent to login; otherwise the games-for-you page opens with no excluded
     * games.
     */
    private fun showGamesForYou() {
        if (!mIsLoggedIn) {
            handleLoginAction(LoginRedirectionAction.getGamesForYouLaunchRedirection(tabIdOfCurrentPage))
            return
        }
        casinoFlow.showGamesForYou(
            null,
            object : CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener {
                override fun showFavourites() {
                    if (mIsLoggedIn) {
                        this@CasinoActivity.showFavourites(tabIdOfCurrentPage)
                    } else {
                        handleLoginAction(LoginRedirectionAction.getFavouritesRedirection(tabIdOfCurrentPage))
                    }
                }

                override fun onCasinoGameSelected(game: CasinoGameViewModel) {
                    handleGameClickFromCasinoProviderContext(game)
                }
            })
    }

    /**
     * When a blocking view was opened, the app is blocked or a reality-check popup is open, back
     * finishes the app with a fixed code instead of navigating. Otherwise one step back is taken,
     * the bar's selection is synced to the new page, and any exception from that sync is recorded
     * instead of thrown.
     */
    override fun onBackPressed() {
        if (hasOpenedBlocking || AppProperties.getInstance().isAppBlocked || casinoRealityCheckHelper.isRCPopupOpen) {
            finishApp("CODE_16")
            return
        }
        if (this::casinoFlow.isInitialized) {
            casinoFlow.navigateBack()
            try {
                bottomNavBar?.onBottomBarTabSelected(casinoFlow.currentPage)
            } catch (e: Exception) {
                CrashlyticsEngineImpl.recordException(e)
            }
            if (!casinoFlow.isStackEmpty()) {
                handleToolbarVisibility(casinoFlow.getCurrentTopStackedFragment().shouldHideToolbarOnHome)
            }
        }
    }


    /**
     * Each time fragments resume, top notifications are fetched; a logged-in user with no loaded
     * user object and no social-login redirection in progress triggers autologin, otherwise the
     * balance is refreshed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        casinoNetworkServiceController.fetchTopNotifications({ topNotification: TopNotificationDto ->
            if (H.hasString(topNotification.title) && !hasReadNotification(topNotification.title)) {
                topNotificationLayout.show()
                val topNotificationText =
                    topNotificationLayout.findViewById<TextView>(R.id.top_notification_text)
                val btnMore = topNotificationLayout.findViewById<Button>(R.id.btn_more)
                topNotificationText.text = topNotification.title
                // Without an article URL, More opens a dialog whose mark-read button stores the
                // title hash and hides the banner; with a URL, the whole banner opens it in a web
                // view and More is hidden.
                if (topNotification.articleUrl.isNullOrEmpty()) {
                    btnMore.setOnClickListener {
                        H.showDialog(
                            this, null, topNotification.title,
                            H.getString(R.string.generic___close),
                            H.getString(R.string.main___top_notification_popup_mark_read_button),
                            true, null, {
                                markTopNotificationAsRead(topNotification.title)
                                topNotificationLayout.hide()
                            }, true
                        )
                    }
                } else {
                    topNotificationLayout.isClickable = true
                    val articleUrl = topNotification.articleUrl
                    topNotificationLayout.setOnClickListener{
                        navigateToWebView(this, articleUrl, null, false)
                    }
                    btnMore.visibility = View.GONE
                }
            } else {
                topNotificationLayout.hide()
            }
        }, ResumeFragmentsErrorListener)
        if (mIsLoggedIn) {
            if (sbCasinoUserHelper.getUser() == null && !sbCasinoUserHelper.isSocialLoginRedirection()) {
                attemptLogin()
            } else {
                sbCasinoUserHelper.refreshBalance()
            }
        }
        checkForCurrentUpdateStatus()
    }

    override fun attemptLogin() {
        val activity = this
        sbCasinoUserHelper.autoLogin(
            this,
            false,
            null,
            Runnable {
                mLoginHelperHandler.fetchMitIdUrlAndLoadCustomTab(activity)
            },
            czLoginErrorCallbackRunnable
        )
    }

    /**
     * Only intents whose data counts as a deep-link redirection are configured; others change
     * nothing here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handle redirection from deep link
        if (isDeepLinkRedirection(intent.data)) {
            configureDeepLinkRedirection(intent.data)
        }
    }

    /**
     * Polling is left running while the reality-check popup is open; otherwise it stops along with
     * the activity.
     */
    override fun onStop() {
        super.onStop()
        if (!casinoRealityCheckHelper.isRCPopupOpen) {
            casinoRealityCheckHelper.stopStatusPollingManager()
        }
    }

    /**
     * Each start resumes reality-check polling, forces a top-winners refresh and records casino as
     * the last visited product.
     */
    override fun onStart() {
        super.onStart()
        H.recordMainScreenGoogleAnalytics()

        casinoRealityCheckHelper.startStatusPolling()

        casinoTopWinnersHelper.refreshDataIfNecessary(true)
        userPreferences.lastVisitedProduct = Product.CASINO
    }

    /**
     * -1 means nothing has been marked read; the comparison uses String.hashCode, the same value
     * markTopNotificationAsRead stores.
     */
    private fun hasReadNotification(title: String): Boolean {
        return topNotificationHelper.topNotificationHash != -1
            && topNotificationHelper.topNotificationHash == title.hashCode()
    }

    private fun markTopNotificationAsRead(title: String) {
        topNotificationHelper.topNotificationHash = title.hashCode()
    }

    /**
     * Handle the various types of actions the backend supports with just one function
     */
    fun handleUnifiedOfferAction(unifiedOfferActionDto: UnifiedOfferActionDto?, offerId: String?) {
        // A null DTO does nothing. An action needing login from a logged-out user becomes a login
        // redirection when an offer id exists and is dropped when it is null; in both cases
        // nothing else runs. Example: requiresLogin true and offerId "" while logged out gives a
        // redirection with an empty id.
        unifiedOfferActionDto?.let { dto ->
            if (dto.requiresLogin && !mIsLoggedIn) {
                if (offerId != null) {
                    handleLoginAction(
                        LoginRedirectionAction.getUnifiedOffersRedirectionAction(
                            dto, offerId, tabIdOfCurrentPage
                        )
                    )
                }
                return
            }
            // Action types map to screens here; types not listed fall to else and do nothing.
            when (dto.actionType) {
                // Opens the offer's details for result, and only when an offer id is present.
                1 -> offerId?.let { casinoFlow.goToUnifiedOffersForResult(it) }
                3 -> {
                    dto.metadata?.casinoGame?.let {
                        openCasinoGame(CasinoGameViewModel(it))
                    }
                }
                6 -> navigateToCasinoHome()
                9 -> showThunderbiteGame(dto.url)
                10 ->
                    launchSportsBook(
                        ProductNavigationAction(
                            ProductNavigationAction.ProductComponent.SPORT_CALLER,
                            SportCallerFragment.DAILY
                        )
                    )
                11 ->
                    launchSportsBook(
                        ProductNavigationAction(
                            ProductNavigationAction.ProductComponent.SPORT_CALLER,
                            SportCallerFragment.WEEKLY
                        )
                    )
                12 -> openUrlInBrowser(dto.url)
                // Switches to the category's tab when it differs from the current one, then opens
                // the category listing for that tab.
                18 -> {
                    dto.metadata?.casinoCategory?.let {
                        val position = casinoFlow.getPositionOfTabWithId(it.tabId)
                        if (bottomNavBar != null
                            && position >= 0 && position != casinoFlow.currentPage
                        ) {
                            casinoFlow.changeTab(position)
                            if (bottomNavBar != null) {
                                bottomNavBar!!.onBottomBarTabSelected(position)
                            }
                        }

                        showAllGamesOfCategory(
                            it.tabId,
                            CasinoCategory(it),
                            false
                        )
                    }
                }
                20 -> navigateToSeri()
                // A campaign id of -1, or no metadata, shows a generic loyalty error toast
                // instead.
                26 -> dto.metadata?.loyaltyCampaignId?.takeIf { it != -1 }?.let {
                    showLoyalty(LoyaltyEntryInfo(it, false, LoyaltyPage.UNDEFINED))
                } ?: run {
                    // In case the loyaltyCampaignId is missing, we treat the response
                    // as an error and show a Toast message
                    Toast.makeText(
                        this,
                        H.getString(R.string.loyalty_generic_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                5 -> {
                    // A missing relative URL passes an empty string.
                    navigateToMyAccount(dto.metadata?.relativeUrl ?: "")
                }
                // Uses the lotto tab check, so a lotto tab that is not current is selected instead
                // of opening a URL.
                19 -> navigateToLotto(true, "")
                13 -> {
                    dto.metadata?.articleId?.takeIf { it.isNotEmpty() }?.let {
                        navigateToWebview("", it, true)
                    }
                }
                7 -> {
                    dto.metadata?.leagueId?.takeIf { it != -1 }?.let {
                        showTournamentInfo(it.toString())
                    }
                }
                8 -> showUctTimeline()
                14 -> casinoFlow.goToMissions(object : SbMissionDetailsFragment.InteractionListener {
                    override fun goBack() {
                        casinoFlow.navigateBack()
                    }

                    override fun onParticipationChanged() {
                    }
                })
                15 -> {
                    dto.metadata?.missionId?.takeIf { it != -1 }?.let {
                        casinoFlow.goToMissionDetails(it, object : SbMissionDetailsFragment.InteractionListener {
                            override fun goBack() {
                                casinoFlow.navigateBack()
                            }

                            override fun onParticipationChanged() {
                            }
                        }, false)
                    }
                }
                16 -> {
                    dto.metadata?.virtuals?.let {
                        launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.VIRTUAL_SPORTS, it.subscriptionKey))
                    } ?: launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.VIRTUAL_SPORTS, ""))
                    Unit
                }
                17 -> {
                    dto.metadata?.virtuals?.let {
                        launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.INSTANT_GAMES, it.gameCode))
                    } ?: launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.INSTANT_GAMES, ""))
                    Unit
                }
                21 -> {
                    dto.metadata?.apply {
                        // The calendar opens only with metadata, a calendar id other than -1 and
                        // the calendar feature enabled; any other case shows the disabled toast.
                        val isFeatureEnabled = localConfiguration.serverConfiguration?.calendarConfiguration?.isEnabled() == true
                        if (this.calendarId != -1 && isFeatureEnabled) {
                            casinoFlow.goToCalendar(this.calendarId, this.calendarStageId)
                        } else {
                            Toast.makeText(this@CasinoActivity, H.getString(R.string.calendar_disabled_error_message), Toast.LENGTH_SHORT).show()
                        }
                    } ?: kotlin.run {
                        Toast.makeText(this@CasinoActivity, H.getString(R.string.calendar_disabled_error_message), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Sport-related actions like this one hand over to the sportsbook through launchSportBook,
     * which waits for the toolbar balance animation.
     */
    override fun handleCoupon(navigationAction: NavigationAction.Coupon) {
        this.launchSportBook(navigationAction)
    }

    override fun handleCompetitionWinner(navigationAction: NavigationAction.CompetitionWinner) {
        this.launchSportBook(navigationAction)
    }

    override fun handleSpecial(navigationAction: NavigationAction.Special) {
        this.launchSportBook(navigationAction)
    }

    override fun handleArticleDetails(navigationAction: NavigationAction.ArticleDetails) {
        casinoFlow.navigateToWebView("", navigationAction.articleId, true)
    }

    /**
     * A calendar id of -1 ignores the action; a stage id of -1 opens the calendar with no stage.
     */
    override fun handleCalendarV2(navigationAction: NavigationAction.CalendarV2) {
        val calendarId = navigationAction.calendarId
        val stageId = navigationAction.stageId

        if (calendarId == -1) { return }

        if (stageId != -1) {
            casinoFlow.goToCalendar(calendarId, stageId)
        } else {
            casinoFlow.goToCalendar(calendarId, null)
        }
    }

    override fun handleVirtualSports(navigationAction: NavigationAction.VirtualSports) {
        this.launchSportBook(navigationAction)
    }

    override fun handleVirtualGames(navigationAction: NavigationAction.VirtualGames) {
        this.launchSportBook(navigationAction)
    }

    override fun handleEvent(navigationAction: NavigationAction.Event) {
        this.launchSportBook(navigationAction)
    }

    override fun handleUnifiedOffersDetails(navigationAction: NavigationAction.UnifiedOffersDetails) {
        casinoFlow.goToUnifiedOffersForResult(navigationAction.offerId)
    }

    /**
     * The action's request code is forwarded so the result comes back under it.
     */
    override fun handleMyAccount(navigationAction: NavigationAction.MyAccount) {
        casinoFlow.navigateToMyAccount(navigationAction.url, true, navigationAction.requestCode)
    }

    override fun handleMission(navigationAction: NavigationAction.Mission) {
        this.launchSportBook(navigationAction)
    }

    override fun handleArticle(navigationAction: NavigationAction.Article) {
        casinoFlow.goToWebView(navigationAction.url, true, false)
    }

    override fun handleForgotPassword(navigationAction: NavigationAction.ForgotPassword) {
        navigateToMyAccount(navigationAction.url)
    }

    override fun handlePandoraTournaments(navigationAction: NavigationAction.PandoraTournaments) {
        this.launchSportBook(navigationAction)
    }

    override fun handleSybeMexDeepLink(navigationAction: NavigationAction.SybeMexDeepLink) {
        this.launchSportBook(navigationAction)
    }

    override fun handleLeagues(navigationAction: NavigationAction.Leagues) {
        this.launchSportBook(navigationAction)
    }

    override fun handleMyBet(navigationAction: NavigationAction.MyBet) {
        this.launchSportBook(navigationAction)
    }

    override fun handleMyBets(navigationAction: NavigationAction.MyBets) {
        this.launchSportBook(navigationAction)
    }

    override fun handleNextHours(navigationAction: NavigationAction.NextHours) {
        this.launchSportBook(navigationAction)
    }

    /**
     * Lobby and category actions are turned into launch parcels by navigationHelper and share the
     * parcel dispatch used for deep links.
     */
    override fun handleCasinoLobby(navigationAction: NavigationAction.CasinoLobby) {
        handleDeepLinkNavigationAction(navigationHelper.getCasinoLaunchParcelFromCasinoLobby(navigationAction))
    }

    override fun handleCasinoCategory(navigationAction: NavigationAction.CasinoCategory) {
        handleDeepLinkNavigationAction(navigationHelper.getCasinoLaunchParcelFromCasinoCategory(navigationAction))
    }

    /**
     * Fetches the game by id, table and fun flag; both callbacks give up if the activity is
     * finishing. A successful response opens the game; an error falls back to a lobby parcel built
     * from the action's path.
     */
    override fun handleLoadCasinoGame(navigationAction: NavigationAction.LoadCasinoGame) {
        casinoNetworkServiceController.getCasinoGame(
            navigationAction.gameId,
            navigationAction.tableId,
            navigationAction.isFun,
            { response ->
                if (isFinishing) { return@getCasinoGame }
                openCasinoGame(CasinoGameViewModel(response))
            },
            { error ->
                if (isFinishing) { return@getCasinoGame }
                consumeCasinoGameWithoutResponse(navigationAction)
            }
        )
    }

    override fun handleCasinoGame(navigationAction: NavigationAction.CasinoGame) {
        val gameLaunchParcel = CasinoLaunchParcel.getGameLaunchParcel(navigationAction.casinoGameViewModel, navigationAction.path)
        handleDeepLinkNavigationAction(gameLaunchParcel)
    }

    override fun handleSport(navigationAction: NavigationAction.Sport) {
        launchSportBook(navigationAction)
    }

    override fun handleRegion(navigationAction: NavigationAction.Region) {
        launchSportBook(navigationAction)
    }

    /**
     * An empty league id opens the tournament timeline instead of one tournament.
     */
    override fun handleCasinoTournaments(navigationAction: NavigationAction.CasinoTournaments) {
        if (navigationAction.leagueId.isNotEmpty()) {
            showTournamentInfo(navigationAction.leagueId)
        } else {
            showUctTimeline()
        }
    }

    override fun handleOpenBetslip(navigationAction: NavigationAction.OpenBetslip) {
        launchSportBook(navigationAction)
    }

    /**
     * The login gate inside showThunderbiteGame applies here.
     */
    override fun handleFreeToPlayGame(navigationAction: NavigationAction.FreeToPlayGame) {
        showThunderbiteGame(navigationAction.path)
    }

    override fun handleFreeToPlayDailySportCaller(navigationAction: NavigationAction.FreeToPlayDailySportCaller) {
        launchSportBook(navigationAction)
    }

    override fun handleFreeToPlayWeeklySportCaller(navigationAction: NavigationAction.FreeToPlayWeeklySportCaller) {
        launchSportBook(navigationAction)
    }

    override fun handleUnknownLinks(navigationAction: NavigationAction.UnknownLinks) {
        casinoFlow.navigateToUnknownLinksWebView(navigationAction.url, true, object : UnknownLinksFragment.UnknownLinksFragmentListener {
            override fun close() {
                casinoFlow.navigateBack()
            }
        })
    }

    override fun handleLiveOverView(navigationAction: NavigationAction.LiveOverView) {
        launchSportBook(navigationAction)
    }

    override fun handleFantasy(navigationAction: NavigationAction.Fantasy) {
        launchSportBook(navigationAction)
    }

    override fun handleRegister(navigationAction: NavigationAction.Register) {
        navigateToMyAccount("register")
    }

    /**
     * Unlike the toolbar and the hub, which pass casino, this opens the offers section with an
     * empty section name.
     */
    override fun handleUnifiedOffers(navigationAction: NavigationAction.UnifiedOffers) {
        casinoFlow.goToUnifiedOffersSectionForResult("")
    }

    override fun handleMissions(navigationAction: NavigationAction.Missions) {
        launchSportBook(navigationAction)
    }

    override fun handleCalendar(navigationAction: NavigationAction.Calendar) {
        launchSportBook(navigationAction)
    }

    /**
     * A campaign id of -1 ignores the action.
     */
    override fun handleLoyalty(navigationAction: NavigationAction.Loyalty) {
        if (navigationAction.campaignId == -1) return
        showLoyalty(LoyaltyEntryInfo(
            navigationAction.campaignId,
            false,
            LoyaltyPage.UNDEFINED
        ))
    }

    /**
     * Goes through the lotto tab check with no URL.
     */
    override fun handleLotto(navigationAction: NavigationAction.Lotto) {
        navigateToLotto(true, "")
    }

    override fun handleExternalLink(navigationAction: NavigationAction.ExternalUrl) {
        openUrlInBrowser(navigationAction.url)
    }

    override fun handleQuickLogin() {
        promptBiometricsQuickLoginIfApplicable()
    }

    override fun handleLiveEventStatistics(navigationAction: NavigationAction.LiveEventStatistics) {
        casinoFlow.showLiveEventStatistics(navigationAction.statistics)
    }

    override fun handleSbDashboard(navigationAction: NavigationAction.SbDashboard) {
        launchSportBook(navigationAction)
    }

    /**
     * Biometric quick login is offered only to a logged-out user while the activity is not
     * finishing and the app is in the foreground.
     */
    private fun promptBiometricsQuickLoginIfApplicable() {
        if (!mIsLoggedIn && !isFinishing && BackgroundManager.get().isForeground) {
            mLoginHelperHandler.showFingerPrintLoginIfApplicable(this, this, defaultOptionalValue, null, true, WeakReference(this))
        }
    }

    /**
     * A logged-out user with a login-only action gets a redirection carrying the action, and the
     * helper's action is cleared. NoAction is neither handled nor cleared; any other action is
     * handled, then cleared.
     */
    private fun handleNavigationAction(action: NavigationAction) {
        if (!mIsLoggedIn && action.requiresLogin) {
            handleLoginAction(LoginRedirectionAction.getNavigationActionRedirection(action))
            navigationHelper.clearAction()
        } else if (action !is NavigationAction.NoAction) {
            navigationHelper.handleNavigation(action, this)
            navigationHelper.clearAction()
        }
    }

    private fun consumeCasinoGameWithoutResponse(action: NavigationAction.LoadCasinoGame) {
        // A tab id of -1 is passed with the game path so the lobby action resolves to a
        // launch parcel for that game.
        val casinoLobby = NavigationAction.CasinoLobby(
            tabId = -1,
            isLive = action.isLive,
            path = action.path,
            requiresLogin = false,
            userIsEligibleForBiometricsLogin = false,
        )
        // requiresLogin false on the lobby action means the fallback parcel carries no login gate
        // of its own.
        handleDeepLinkNavigationAction(navigationHelper.getCasinoLaunchParcelFromCasinoLobby(casinoLobby))
    }

    /**
     * Null does nothing; type 1 opens a game, 2 offers, 3 a sportsbook event, 4 a special
     * competition, 6 a Thunderbite game and 7 the lotto check, while unlisted types are logged.
     */
    private fun handleWebViewDeepLinkAction(webViewDeepLinkActionDto: WebViewDeepLinkActionDto?) {
        webViewDeepLinkActionDto ?: return
        when (webViewDeepLinkActionDto.actionType) {
            1 -> webViewDeepLinkActionDto.casinoGame?.let { CasinoGameViewModel(it) }
                ?.let { openCasinoGame(it) }

            2 -> navigateToOffers(webViewDeepLinkActionDto, casinoFlow)

            // An empty event id launches nothing; a present one is wrapped in a PresentEventAction
            // and serialized into the product action's data.
            3 -> webViewDeepLinkActionDto.sportsbookEvent?.eventId?.takeIf { it.isNotEmpty() }
                ?.let {
                    val eventAction = PresentEventAction(1, it)
                    launchSportsBook(
                        ProductNavigationAction(
                            productComponent = ProductNavigationAction.ProductComponent.SHOW_EVENT,
                            data = serializerHelper.serialize(eventAction),
                        )
                    )
                }

            4 -> launchSportsBook(
                ProductNavigationAction(
                    productComponent = ProductNavigationAction.ProductComponent.SPECIAL_COMPETITION,
                    data = null,
                )
            )

            5 -> {
            }

            6 -> showThunderbiteGame(webViewDeepLinkActionDto.redirectUrl)

            7 -> navigateToLotto(true, "")

            else -> H.Log("Unhandled WebView DeepLink Action")
        }
        
    }

    /**
     * The notification payload's type decides the work: a Boolean re-reads the live login state, a
     * balance prompts unread messages, a verified reminder limit sets up reminders, and a popup
     * opens My Account in popup mode.
     */
    override fun update(observable: Observable, data: Any?) {
        if (observable is SbCasinoUserHelper) {
            if (data is Boolean) {
                setLoggedInState(sbCasinoUserHelper.isLoggedIn())
            }
            if (data is BalanceInterface) {
                promptUnreadMessages()
            }
            if (data is ReminderLimitVerifiedDto) {
                setupReminderLimits(data)
            }

            if (data is PopUpDto) {
                // Personal-message popups are not shown from here.
                if (data.messageType != null && data.messageType == "PERSONAL_MESSAGES") {
                    return
                }
                // java.util.Observable notifies on the caller's thread, so the activity launch is
                // posted to the UI thread.
                this.runOnUiThread {
                    val bottomLoginPopUpDto = data
                    // A session-info logout popup is launched with the logout flag set.
                    val isLogoutPopUp = bottomLoginPopUpDto.messageType == "SESSION_INFO_LOGOUT_POPUP"

                    startActivity(MyAccountActivity.launchMyAccountForPopup(
                        this, bottomLoginPopUpDto.url,
                        bottomLoginPopUpDto.isCanClose, bottomLoginPopUpDto.autoCloseDuration,
                        isLogoutPopUp
                    ))
                }
            }
        }
    }

    /**
     * Attaches a one-step tutorial to the lotto tab's view, using the lotto tab position as the
     * child index in the bar layout; a missing lotto tab gives -1, for which getChildAt returns
     * null and the method returns. It also returns when the layout is unbound or lotto betting is
     * under maintenance. Skipping records the tutorial as seen; tapping the target switches to the
     * lotto tab.
     */
    private fun addLottoTabForLottoTutorial() {
        if (!::mBottomTabNavigationLayout.isInitialized) return
        val bottomBar = mBottomTabNavigationLayout
        val lottoTabPos = casinoFlow.getPositionOfTabWithId(CasinoTab.LOTTO.tabId)
        val view = bottomBar.getChildAt(lottoTabPos) ?: return

        // No tutorial while the lotto service is under maintenance
        if(localConfiguration.serverConfiguration.lottoConfiguration?.betInvestUnderMaintenance == true) return

        val title = getString(R.string.casino___lotto_tab___lotto_tutorial_title)
        val description = getString(R.string.casino___lotto_tab___lotto_tutorial_description)

        val onSkip = Runnable {
            TutorialHelper.setHasSeenAdHocTutorial(
                this@CasinoActivity,
                true,
                "lotto_casino_tab_tutorial",
            )
        }
        val onAction = Runnable {
            if (::casinoFlow.isInitialized && bottomNavBar != null) {
                casinoFlow.changeTab(lottoTabPos)
                bottomNavBar?.onBottomBarTabSelected(lottoTabPos)
            }
        }

        val tutorial = TutorialModel(
            target       = view,
            title        = title,
            description  = description,
            onCompletedRunnable = null,
            finishRunnable = onSkip,
            clickRunnable = onAction,
            condition    = true,
        )

        val sequence = TutorialSequence(
            tutorials          = listOf(tutorial),
            name               = TUTORIAL_NAME_KEY
        )

        // The sequence goes to initialFlowHelper, which runs it with the given highlight radius.
        initialFlowHelper.addSequence(
            tutorial         = sequence,
            radius           = 44,
        )
    }

    /**
     * Does nothing unless the toolbar should be recreated; then it builds the unified or native
     * variant, binds it and, when asked, resets its state.
     */
    private fun createToolbar(resetToolbarState: Boolean) {
        if (!shouldRecreateToolbar()) return

        if (toolbarHelper.isUnifiedHeaderEnabled()) {
            createUnifiedToolbar()
        } else {
            createNativeToolbar()
        }

        bindToolbarView()

        if (resetToolbarState) {
            resetToolbarState()
        }
    }

    /**
     * Both toolbars are in the layout; this shows the native one, hides the unified one and wraps
     * it with the shared listener.
     */
    private fun createNativeToolbar() {
        val unifiedToolbar = findViewById<Toolbar>(R.id.unifiedHeaderToolbar)
        val nativeToolbar = findViewById<Toolbar>(R.id.toolbar)

        unifiedToolbar?.hide()
        nativeToolbar?.show()

        toolbarView = ToolbarView(nativeToolbar, toolbarListener)
    }

    /**
     * Mirror of createNativeToolbar for the unified header.
     */
    private fun createUnifiedToolbar() {
        val nativeToolbar = findViewById<Toolbar>(R.id.toolbar)
        val unifiedToolbar = findViewById<Toolbar>(R.id.unifiedHeaderToolbar)

        nativeToolbar?.hide()
        unifiedToolbar?.show()

        toolbarView = UnifiedToolbarView(unifiedToolbar, toolbarListener)
    }

    /**
     * Search and offers follow toolbarHelper; the background callback lets content draw under a
     * transparent status bar, and the action bar callback installs the toolbar with home, logo and
     * title turned off.
     */
    private fun bindToolbarView() {
        toolbarView?.initToolbar(
            isGradient = true,
            shouldShowSearch = toolbarHelper.shouldShowSearch(),
            shouldShowOffers = toolbarHelper.shouldShowOffers(),
            // Draws the header background behind a transparent status bar
            onDisplayToolbarBackground = {
                window.apply {
                    // Drawing system bar backgrounds has to be on and translucent status off for
                    // statusBarColor to take effect.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = Color.TRANSPARENT
                    // Stable full-screen layout flags let the content extend under the status bar.
                    decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                    try {
                        this@CasinoActivity.findViewById<View>(android.R.id.content).rootView
                            .setBackgroundResource(R.drawable.bg_header)
                    } catch (e: Exception) {
                    }
                }
            },
            setSupportActionBar = { toolbar ->
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                    setHomeButtonEnabled(false)
                    setDisplayUseLogoEnabled(false)
                    setDisplayShowTitleEnabled(false)
                }
                Unit
            },
        )
    }

    /**
     * Copies the new login state and rebuilds dependent UI. Every logged-in call rebuilds tabs and
     * bar and starts the deposit-limit and 24-hour tasks; a logged-out call cancels them. Only a
     * real change stops reality-check polling and rebuilds for logged-out, or fetches
     * reality-check settings on login. Example: true to false rebuilds the tabs without Copilot;
     * false to true also fetches settings.
     */
    private fun setLoggedInState(isLoggedIn: Boolean) {
        try {
            var hasBeenLogInStateChanged = false
            if (mIsLoggedIn != isLoggedIn) {
                hasBeenLogInStateChanged = true
            }
            mIsLoggedIn = isLoggedIn

            handleUserState()

            if (mIsLoggedIn) {
                initBottomTabs()
                // false forces a new bar even when one exists, so it reflects the rebuilt tab
                // list.
                instantiateBottomBar(false)
                threatMetrixHelper.start(this)
                checkDelighted("casino")
                launchDepositLimitsTask()
                launch24hTask()
                val user = sbCasinoUserHelper.getUser()
                updateCustomerId(user!!.customerId)
            } else {
                cancelDepositLimitsTask()
                cancel24hTask()
                cancelLogoutTask()
                updateCustomerId(-1)
                dismissBanners()
                dismissSessionTimerBanner()
                clearSessionTimerData()
            }

            if (hasBeenLogInStateChanged) {
                if (!mIsLoggedIn) {
                    initBottomTabs()
                    instantiateBottomBar(false)
                    casinoRealityCheckHelper.stopStatusPollingManager()
                    casinoRealityCheckHelper.closeRealityCheckPopupIfVisible()
                    coolDownView?.hideCoolDown()
                } else {
                    if (sbCasinoUserHelper.isLoggedIn()) {
                        casinoRealityCheckHelper.fetchSettings()
                    }
                }
            }
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    /**
     * Replays the action saved before login. It does nothing unless casinoFlow is ready, the user
     * is logged in and the bar exists; while the bar animates, the replay is queued, otherwise it
     * runs now.
     */
    override fun handleLoginRedirection(loginRedirectionAction: LoginRedirectionAction?) {
        if (!::casinoFlow.isInitialized) {
            return
        }
        val savedState = loginRedirectionAction
        if (savedState != null && mIsLoggedIn && bottomNavBar != null) {
            val pendingRunnable = Runnable {
                when (savedState.postLaunchNavigationType) {
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_GAME -> {
                        val genericGameParcel: GenericGameParcel? = savedState.gameToLaunch
                        // Only casino game parcels are opened from a saved game launch.
                        if (genericGameParcel is GenericGameParcel.CasinoGameParcel) {
                            openCasinoGame(genericGameParcel.casinoGameModel)
                        }
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_UCT_TIMELINE -> showUctTimeline()
                    LoginRedirectionAction.PostLaunchNavigationType.UNIFIED_OFFERS_ACTION -> handleUnifiedOfferAction(
                        savedState.unifiedOffersAction,
                        savedState.offerId
                    )
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_FAVOURITES -> showFavourites(savedState.tabId)
                    LoginRedirectionAction.PostLaunchNavigationType.LOYALTY -> showLoyalty(savedState.loyaltyEntryInfo)
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_PLAY_SOMETHING -> showPlaySomething(savedState.analyticsMetadata)
                    LoginRedirectionAction.PostLaunchNavigationType.GAMES_FOR_YOU -> showGamesForYou()
                    LoginRedirectionAction.PostLaunchNavigationType.NAVIGATION_ACTION -> {
                        savedState.navigationAction?.let {
                            handleNavigationAction(it)
                        }
                    }
                    else -> H.Log("Unhandled login redirection action: ${savedState.postLaunchNavigationType}")
                }
            }

            if (bottomNavBar?.isAnimating() == true) {
                addPendingActionAfterNavBarAnimation(pendingRunnable)
            } else {
                pendingRunnable.run()
            }
        }
    }

    /**
     * Logged-in users who may see the reminder get the cached reminder or a freshly fetched one,
     * which is then cached; a failed fetch does nothing. Anyone else gets the blocker hidden.
     */
    private fun checkForFreeSpins() {
        if (mIsLoggedIn && FreeSpinsHelper.canSeeFreeSpinsReminder()) {
            FreeSpinsHelper.freeSpinsReminder?.let {
                launchFreeSpinsView(it)
            } ?: run {
                networkServiceControllerIf.getFreeSpinReminder(
                    { reminder ->
                        FreeSpinsHelper.freeSpinsReminder = reminder
                        launchFreeSpinsView(reminder)
                    },
                    { }
                )
            }
        } else {
            mBlockerView?.hide()
        }
    }

    /**
     * Each show* flag is true when its kind is not available. All three true means nothing to show
     * and the blocker hides; otherwise the free-spins view fills the blocker. Example: free spins
     * both available and owned makes showFreeGames false, so the view is shown. The reminder is
     * marked seen before that choice.
     */
    private fun launchFreeSpinsView(freeSpinsReminderDto: FreeSpinsReminderDto) {
        val showFreeGames =
            freeSpinsReminderDto.customerFreeSpins?.hasAvailable() != true || freeSpinsReminderDto.customerFreeSpins?.hasCustomerFreeSpins() != true
        val showGoldenChips = freeSpinsReminderDto.customerGoldenChips?.hasAvailable() != true
        val showOldReminder = freeSpinsReminderDto.customerFreeGames?.hasAvailable() != true

        FreeSpinsHelper.setHasSeenFreeSpinsReminder()

        // Nothing is available to show: no free spins, no golden chips and no free games
        if (showFreeGames && showGoldenChips && showOldReminder) {
            mBlockerView?.hide()
        } else {
            mBlockerView?.show()
            val freeSpinsView = FreeSpinsView(this, freeSpinsReminderDto, dateFormatHelper)
            freeSpinsView.setOnFreeSpinReminderAction(object : FreeSpinsView.OnFreeSpinReminderAction {
                override fun reminderClose() {
                    mBlockerView?.hide()
                    mBlockerView?.removeAllViews()
                }

                override fun listClose() {
                    mBlockerView?.hide()
                    mBlockerView?.removeAllViews()
                }

                override fun gameSelected(game: CasinoGameViewModel) {
                    // The blocker fades out before its views are removed and the game opens.
                    mBlockerView?.fade(false, null, {
                        mBlockerView?.removeAllViews()
                        openCasinoGame(game)
                    })
                }
            })
            mBlockerView?.addView(freeSpinsView)
        }
    }

    /**
     * From search, full-screen fragments are removed before the game opens; logged-out users get a
     * game-launch redirection instead.
     */
    private fun handleGameClickFromStackedSearchContext(game: CasinoGameViewModel) {
         if (mIsLoggedIn) {
             casinoFlow.removeAllFullScreenFragments()
             openCasinoGame(game)
         } else {
             handleLoginAction(
                 LoginRedirectionAction.getGameLaunchRedirection(
                     game, tabIdOfCurrentPage
                 )
             )
         }
    }

    /**
     * Opens search with false as the first argument, where the in-game path passes true together
     * with excluded games.
     */
    private fun showStackedSearchScreen(sharedElementView: View?) {
        casinoFlow.showSearch(
            false,
            object : CasinoSearchFragment.CasinoSearchListener {
                override fun onGameClicked(game: CasinoGameViewModel) {
                    handleGameClickFromStackedSearchContext(game)
                }

                override fun navigateToPlaySomething() {
                    showPlaySomething(CasinoAnalyticsMetadataParcel.getSearchMetadata())
                }
            }, null, sharedElementView
        )
    }

    /**
     * Opens the tournament activity with the id under the key id, sliding in over this screen.
     */
    fun showTournamentInfo(id: String) {
        val tournamentBundle = Bundle()
        tournamentBundle.putString("id", id)
        navigateTo(
            TournamentActivity::class.java,
            tournamentBundle,
            R.anim.slide_up_in_over_other,
            R.anim.slide_hold
        )
    }

    /**
     * Same as above, plus the game session parcelled under game_session.
     */
    fun showTournamentInfo(id: String, gameSession: GameSessionData) {
        val tournamentBundle = Bundle()
        tournamentBundle.putString("id", id)
        tournamentBundle.putParcelable("game_session", gameSession)
        navigateTo(
            TournamentActivity::class.java,
            tournamentBundle,
            R.anim.slide_up_in_over_other,
            R.anim.slide_hold
        )
    }

    /**
     * Live chat is set up on every call; the notification permission request follows only for a
     * logged-in user.
     */
    private fun handleUserState() {
        setupLiveChat()
        if (mIsLoggedIn) {
            checkAndRequestPostNotificationsPermission()
        }
    }

    /**
     * Detaches from helpers before super.onDestroy: the user observer, the flow listener when
     * casinoFlow exists, the Copilot listener, the reality-check listener, the push subscription
     * and the view model observer.
     */
    override fun onDestroy() {
        sbCasinoUserHelper.deleteObserver(this)
        if (::casinoFlow.isInitialized) {
            casinoFlow.unregisterFlowListener(this)
        }
        if (copilotAvailabilityListener != null) {
            localConfiguration.removeOnCopilotAvailabilityChangedListener(copilotAvailabilityListener)
        }

        casinoRealityCheckHelper.realityCheckHelperListener = null
        casinoPushHelper.unSubscribe()
        casinoViewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    /**
     * A null game does nothing. Shows a loading dialog and runs the geolocation check; success
     * opens the game as a parcel with its shared element, cancel clears the stack and shows the
     * error, and failure does nothing here.
     */
    fun openCasinoGame(game: CasinoGameViewModel?) {
        if(game == null){
            return
        }
        showLoadingDialog()
        velveTecHelper.setGeolocationActionListener(object :
            VelveTecHelper.AfterGeolocationActionListener {
            override fun onSuccessAction() {
                openCasinoGame(GenericGameParcel.CasinoGameParcel(game), game.sharedElementView)
            }

            override fun onFailAction() {
            }
        })
        velveTecHelper.setGeolocationCancelActionListener(object : VelveTecHelper.CancelActionListener {
            override fun onCancelAction() {
                stopLoadingClearBackstackAndShowVelvetecError()
            }
        })
        velveTecHelper.canPerformAction("Manual", true)
    }

    /**
     * Opens the game through casinoFlow with no geolocation check of its own; the deep-link,
     * play-something and view-model paths call it from a geolocation success listener. The
     * listener links the game screen to games-for-you, favourites, search, tournaments, quick
     * deposit and the more-actions sheet.
     */
    @JvmOverloads
    fun openCasinoGame(
        game: GenericGameParcel?,
        sharedElementView: SharedElementView? = null
    ) {
        game ?: return
        casinoFlow.openCasinoGame(
            game, sharedElementView, object : OnFragmentInteractionListener {
                override fun openGamesForYou(
                    onGameSelectedListener: OnGameSelectedListener,
                    onDisplayFavouritesListener: DisplayFavouritesListener,
                    excludedGames: List<CasinoGameViewModel>?
                ) {
                    casinoFlow.showGamesForYou(
                        excludedGames,
                        OpenGamesForYouListener(onGameSelectedListener, onDisplayFavouritesListener)
                    )
                }

                override fun openFavourites(onGameSelectedListener: OnGameSelectedListener) {
                    // The tab id is read once and used for both the listing and its listener.
                    val tabId = tabIdOfCurrentPage
                    casinoFlow.showFavourites(tabId, true, OpenFavouritesGamesListener(
                        this@CasinoActivity,
                        tabId,
                        onGameSelectedListener
                    ))
                }

                override fun navigateToMyAccount(url: String) { this@CasinoActivity.navigateToMyAccount(url) }

                override fun showMoreActionsDialog(
                    actions: List<GamePageMainAction>,
                    listener: OnMoreActionsListener
                ) {
                    casinoFlow.addBottomSheetFragment(
                        GamePageMoreActionsBottomSheetFragment.newInstance(
                            actions,
                            OpenMoreActionsListener(listener)
                        )
                    )
                }

                override fun navigateToWebview(url: String) {
                    navigateToWebView(this@CasinoActivity, url, null, true)
                }

                // Closing the game removes the persistent fragment, not a stack entry.
                override fun close() {
                    casinoFlow.removePersistentFragment()
                }

                override fun navigateBack() = casinoFlow.navigateBack()

                override fun showGameOffersEntryPointFragment(fragment: GameOffersEntryPointBottomSheet) {
                    casinoFlow.addBottomSheetFragment(fragment)
                }

                override fun openSearch(
                    onGameSelectedListener: OnGameSelectedListener,
                    onPlaySomethingSelectedListener: PlaySomethingListener,
                    excludedGames: ArrayList<CasinoGameViewModel>?
                ) {
                    val listener = OpenSearchListener(this@CasinoActivity, onGameSelectedListener, onPlaySomethingSelectedListener)
                    casinoFlow.showSearch(true, listener, excludedGames, null)
                }

                // Recently played games refresh only when a game was actually played; any session
                // summary is handled either way.
                override fun onGameSessionEnded(gameSession: GameSessionData) {
                    if(gameSession.userPlayedAtLeastOneGameDuringGameSession){
                        casinoRecentlyPlayedGamesHelper.refreshRecentlyPlayedGames()
                    }
                    handleGameSessionSummaryIfApplicable(gameSession)
                }

                override fun navigateToTournament(
                    tournamentId: String?,
                    gameSession: GameSessionData?
                ) {
                    // The refresh runs before the null check, so it happens even without a
                    // tournament id.
                    casinoRecentlyPlayedGamesHelper.refreshRecentlyPlayedGames()
                    tournamentId ?: return
                    gameSession?.let {
                        showTournamentInfo(tournamentId, gameSession)
                    } ?: run {
                        showTournamentInfo(tournamentId)
                    }
                }

                override fun showTournamentEligibleGames(title: String, eligibleGames: List<CasinoGameViewModel>, onGameSelectedListener: OnGameSelectedListener) {
                    val category = CasinoCategory.getLocalAllGamesCategory(title, eligibleGames)
                    // The eligible games open full screen under the UNDEFINED tab; a pick is
                    // posted to the main looper, where the listing is popped before the game
                    // screen gets the selection.
                    showAllGamesOfCategory(CasinoTab.UNDEFINED.tabId, category, null, true) { model ->
                        Handler(Looper.getMainLooper()).post {
                            casinoFlow.navigateBack()
                            onGameSelectedListener.onGameSelected(model)
                        }
                    }
                }

                override fun openQuickDeposit() {
                    casinoFlow.showQuickDeposit(OpenQuickDepositListener(this@CasinoActivity))
                }
            }
        )
    }

    /**
     * With a built bar, a running exit animation is aborted; without one, hasSavedState is set so
     * the next onResume builds the bar at once.
     */
    override fun onPause() {
        if (bottomNavBar?.isInitialized() == true)
            bottomNavBar?.abortExitAnimation()
        else
            hasSavedState = true

        super.onPause()
        // Banners, reminder limits and the session timer banner are cleared on every pause.
        kycViewModel.clearBanners()
        clearReminderLimits()
        dismissSessionTimerBanner()
    }

    /**
     * Logged-out users go straight to login with no redirection; otherwise the Thunderbite screen
     * opens for the relative path.
     */
    private fun showThunderbiteGame(gameRelativePath: String) {
        if (!mIsLoggedIn) {
            navigateToLogin()
            return
        }
        casinoFlow.showThunderbiteGame(object : ThunderbiteFragment.OnFragmentInteractionListener {
            override fun navigateToSportsbook() {
                casinoFlow.goToSportsbook()
            }

            // The game screen is popped before its deep-link action is handled here.
            override fun handleWebViewDeepLinkAction(webViewDeepLinkActionDto: WebViewDeepLinkActionDto) {
                casinoFlow.navigateBack()
                this@CasinoActivity.handleWebViewDeepLinkAction(webViewDeepLinkActionDto)
            }

            override fun close() {
                casinoFlow.navigateBack()
            }
        }, gameRelativePath)
    }

    /**
     * Plain login requests carry a redirection back to the current tab.
     */
    override fun handleLoginAction() {
        super.handleLoginAction(defaultOptionalValue, LoginRedirectionAction.getSimpleTabRedirection(tabIdOfCurrentPage))
    }

    /**
     * Opens the logged-out balance panel at the given x; closing it goes through onBackPressed,
     * and logout and balance refresh do nothing there.
     */
    private fun openLoggedOutBalanceFragment(x: Int) {
        casinoFlow.openBalanceLoggedOut(x, object : BalanceFragment.OnBalanceFragmentListener {
            override fun close() {
                onBackPressed()
            }

            override fun navigateToMyAccount(url: String) {
                this@CasinoActivity.navigateToMyAccount(url, true, false)
            }

            override fun openWebview(url: String) {
                navigateToWebview(url, null, true)
            }

            override fun navigateToSettings() {
                casinoFlow.navigateToSettings()
            }

            override fun navigateToUpdate() {
                startBalanceUpdate()
            }

            override fun logout() {}

            override fun refreshBalance() {}

        }, updateHelper.updateAvailable())
    }

    /**
     * Clicks within 500 ms of the last accepted one are ignored. Example: accepted at 1000,
     * ignored at 1300, accepted at 1600, since an ignored click does not move lastClickMoment.
     */
    private fun openLoggedInBalanceFragment() {
        val now = System.currentTimeMillis()
        if (now - lastClickMoment < 500L) {
            //prevent overlapping balance fragments
            return
        } else {
            lastClickMoment = now
        }

        // Limits hide while the panel is open; closing resets the status bar colour, steps back
        // and shows them again.
        handleLimitsViewGroupVisibility(View.GONE, toolbarHelper.isUnifiedHeaderEnabled())
        casinoFlow.openBalanceLoggedIn(object : BalanceFragment.OnBalanceFragmentListener {
            override fun close() {
                window.statusBarColor = Color.TRANSPARENT
                onBackPressed()
                handleLimitsViewGroupVisibility(View.VISIBLE, toolbarHelper.isUnifiedHeaderEnabled())
            }

            // Logout closes the panel first, then logs out with the user-pressed reason.
            override fun logout() {
                close()
                sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
            }

            override fun navigateToMyAccount(url: String) {
                navigateToMyAccount(url, true, true)
            }

            override fun openWebview(url: String) {
                navigateToWebview(url, null, true)
            }

            override fun navigateToSettings() {
                casinoFlow.navigateToSettings()
            }

            override fun navigateToUpdate() {
                startBalanceUpdate()
            }

            override fun refreshBalance() {
                this@CasinoActivity.refreshBalance()
            }

        }, 1, hasUnread, updateHelper.updateAvailable(), toolbarHelper.isUnifiedHeaderEnabled())
    }

    /**
     * Example: logged out with server tabs A, Copilot, B gives A, B, hub; logged in gives A,
     * Copilot, B, hub. The hub tab is built locally with the explore label and sits last.
     */
    private fun refreshTabList(): MutableList<CasinoTabDto> {
        val tabsPlusHome = ArrayList<CasinoTabDto>()
        // The Copilot tab is left out while the user is logged out, as the bar leaves it out.
        tabsPlusHome.addAll(localConfiguration.getServerConfiguration().getTabs().filter { mIsLoggedIn || it.tabId != CasinoTab.COPILOT.tabId })

        val home = CasinoTabDto()
        home.tabId = CasinoTab.HUB.tabId
        home.tabName = H.getString(R.string.bottom_bar___explore)
        tabsPlusHome.add(home)

        return tabsPlusHome
    }

    /**
     * Any change of visible stacked fragment re-applies that fragment's toolbar flag.
     */
    override fun onVisibleStackedFragmentChanged(fragment: CommonBaseFragment) {
        handleToolbarVisibility(fragment.shouldHideToolbarOnHome)
    }

    /**
     * The maintenance page's My Account link opens the full URL it passes.
     */
    override fun showSorryAppMaintenance(url: String) {
        casinoFlow.goToSorryAppMaintenance(url, object : MaintenanceSorryAppFragment.SorryAppMaintenanceListener {
            override fun navigateToMyAccount(url: String?) {
                navigateToMyAccountFullUrl(url)
            }
        })
    }

    /**
     * Autologin runs with the stored social token. The first runnable passed runs the login
     * geolocation check, starts the IP service and asks for notification permission; the next
     * callback recreates the activity, and a phone number from the last callback opens the
     * two-factor screen with the social login type.
     */
    override fun onVerifyAccountWithMitIdSuccess() {
        sbCasinoUserHelper.autologinWithSocial(
            this,
            mLoginHelperHandler.socialToken,
            Runnable {
                velveTecHelper.canPerformAction("Login", false)
                velveTecHelper.startMyIpService()
                this.checkAndRequestPostNotificationsPermission()
            },
            { recreate() },
            czLoginErrorCallbackRunnable, // If Login fails with 2Factor Auth code, we launch the fragment
            object : RunnableWithObject<String>() {
                override fun run(phoneNumber: String) {
                    casinoFlow.showTwoFactorAuthFragment(
                        null,
                        null,
                        phoneNumber,
                        mLoginHelperHandler.socialToken,
                        LoginType.SOCIAL.type
                    )
                }
            })
    }

    /**
     * Failed verification sends the user to registration, with the URL built the same way as the
     * toolbar's register link.
     */
    override fun onVerifyAccountWithMitIdFailure() {
        casinoFlow.navigateToRegister(String.format("%s%s", localConfiguration.getMyAccountBaseUrl(), "register"))
    }

    private fun showHideProgressOverlayIfNecessary(visibility: Boolean) {
        if (localConfiguration.serverConfiguration.geolocationBehaviorConfig != null && localConfiguration.serverConfiguration.geolocationBehaviorConfig.enabled)
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = (if (visibility) View.VISIBLE else View.GONE)
    }

    /**
     * When Copilot becomes available, the login state is re-applied; for a logged-in user that
     * rebuilds tabs and bar so the Copilot tab can appear. A change to unavailable does nothing
     * here.
     */
    private fun attachCopilotAvailabilityListener() {
        copilotAvailabilityListener =
            LocalConfiguration.OnCopilotAvailabilityChangedListener { isAvailable ->
                if (isAvailable) {
                    setLoggedInState(sbCasinoUserHelper.isLoggedIn())
                }
            }
        localConfiguration.addOnCopilotAvailabilityChangedListener(copilotAvailabilityListener)
    }

    /**
     * Opens the Copilot chat as a bottom sheet; a game link closes it with a back step and runs
     * the URL at once.
     */
    private fun openChatModal() {
        val listener = object : CopilotFragment.CopilotBottomSheetFragmentListener {

            override fun onCLickedGameDeeplink(url: String) {
                // Handle click on a game to launch it
                casinoFlow.navigateBack()
                deepLinkJavascript.setDeepLinkUrl(url)
                deepLinkJavascript.executeDeepLinkAction()
            }
        }
        val fragment = CopilotFragment()
        fragment.addListener(listener)
        casinoFlow.addBottomSheetFragment(fragment)
    }

    /**
     * Two-factor after a biometric login reuses the stored fingerprint credentials with the
     * biometrics login type.
     */
    override fun onTwoFactorAuthNeeded(phoneNumber: String) {
        casinoFlow.showTwoFactorAuthFragment(
            UserPreferences.getFingerPrintUsername(),
            UserPreferences.getFingerPrintPassword(),
            phoneNumber,
            null,
            LoginType.BIOMETRICS.type
        )
    }

    // runs the block on the main thread after the given delay
    private fun postMain(delayMs :Long = 0, codeBlock: () -> Unit ) {
        // Tied to lifecycleScope, so a pending block is cancelled when the activity is destroyed;
        // launching on Dispatchers.Main dispatches the block later even with a delay of 0, never
        // inline.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMs)
            codeBlock()
        }
    }

    override fun getDeepLinkPath() = "casino"

    /**
     * Container ids casinoFlow uses for full-screen, persistent and stacked fragments.
     */
    override val fullScreenFragmentFrameId: Int get() = R.id.fl_fragment_holder

    override val persistentFragmentFrameId: Int get() = R.id.fl_persistent_fragment_holder

    override val stackedFragmentFrameId: Int get() = R.id.stackedFragmentsContainer
}
