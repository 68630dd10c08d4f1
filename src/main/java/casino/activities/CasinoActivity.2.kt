package casino.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import arch.navigation_actions.utils.common.NavigationHandlerIf
import arch.navigation_actions.utils.common.NavigationHelper
import casino.helpers.CasinoRealityCheckHelper
import casino.helpers.CasinoRecentlyPlayedGamesHelper
import casino.helpers.CasinoRecentlySearchedGamesHelper
import casino.viewModels.CasinoViewModel
import com.jaltalin.navigation.StackedFragmentWrapper
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.ExternalActionHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.TopNotificationHelper
import common.helpers.UserPreferences
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics
import common.helpers.serializers.SerializerHelper
import common.interfaces.DiActivityComponent
import common.models.CasinoLaunchParcel
import common.navigation.BaseFlowListenerInterface
import common.navigation.CommonFlow
import common.views.ChipView
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import common.views.realitycheck.RealityCheckCooldownViewInterface
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import java.util.Observer
import javax.inject.Inject

class CasinoActivity : BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent,
    BaseFlowListenerInterface, NavigationHandlerIf {
    // dependency injection
    @Inject
    lateinit var casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper
    @Inject
    lateinit var casinoRecentlySearchedGamesHelper: CasinoRecentlySearchedGamesHelper
    @Inject
    lateinit var externalActionHelper: ExternalActionHelper
    @Inject
    lateinit var navigationHelper: NavigationHelper
    @Inject
    lateinit var deepLinkJavascript: DeepLinkJavascriptImpl
    @Inject
    lateinit var topNotificationHelper: TopNotificationHelper
    @Inject
    lateinit var storyHelper: StoryHelper
    @Inject
    lateinit var casinoRealityCheckHelper: CasinoRealityCheckHelper
    @Inject
    lateinit var serializerHelper: SerializerHelper
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject
    lateinit var userPreferences: UserPreferences

    private lateinit var activityDiComponent: ActivitySubcomponent

    private lateinit var appBarLayout: View
    private lateinit var topNotificationLayout: RelativeLayout
    private var mBlockerView: FrameLayout? = null
    private lateinit var mBottomTabNavigationLayout: LinearLayout
    private lateinit var mBottomBarContainer: View

    private lateinit var coolDownLayout: FrameLayout

    private lateinit var mSbChipButtonContainer: ViewGroup
    private lateinit var mCasinoChipButtonShell: View

    private lateinit var chipView: ChipView

    private var hasSavedState: Boolean = false

    private var mIsLoggedIn: Boolean = false

    private var casinoViewModel: CasinoViewModel? = null

    private var bottomNavBar: CustomBottomNavBarIf? = null
    private var coolDownView: RealityCheckCooldownViewInterface? = null

    private var hasSentMessage: Boolean = false
    private var isSportsbookInMaintenanceMode: Boolean = false

    /**
     * Stays 0 unless a launch parcel supplies a tab id.
     */
    private var preSelectedProviderId: Int = 0

    /**
     * Sends the broadcast at most once per instance. Later calls do nothing until onCreate resets
     * the flag.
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
     * Injection runs before super.onCreate so the injected members exist before anything
     * super.onCreate starts, such as fragments restored from saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val themeEmulator = "casino"
        H.setProduct(themeEmulator)
        // DI - injections through the activity subcomponent
        activityDiComponent =
            (application as BetApplication).appComponent.activityComponent().create(this)
        activityDiComponent.inject(this)
        // requestFeature must run before setContentView. Once content has been added, the window
        // no longer accepts feature requests.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.setSharedElementsUseOverlay(true)
        // Resetting here allows one "must-move-sb-chip" broadcast per activity instance.
        hasSentMessage = false
        super.onCreate(savedInstanceState)
        initializeCasinoFlow()
        attachCopilotAvailabilityListener()

        val viewModel: CasinoViewModel =
            ViewModelProvider(this, casinoViewModelFactory)[CasinoViewModel::class.java]
        lifecycle.addObserver(viewModel)
        casinoViewModel = viewModel

        // Set only when the activity is being recreated, never on a fresh launch.
        if (savedInstanceState != null) {
            hasSavedState = true
        }

        intent.extras?.let {

            // The typed getParcelable overload exists only from API 33. Older devices fall back to
            // the untyped call.
            val launchParcel: CasinoLaunchParcel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "casino_launch_parcel",
                        CasinoLaunchParcel::class.java
                    )
                } else {
                    it.getParcelable("casino_launch_parcel")
                }

            launchParcel?.let {
                preSelectedProviderId = it.tabId
                // The deep link is handled only after the bottom nav bar animation, not
                // immediately during onCreate.
                addPendingActionAfterNavBarAnimation {
                    handleDeepLinkNavigationAction(it)
                }
            }

            // Bundle.getBoolean gives false when the key is missing, so launches without this
            // extra are treated as not in maintenance.
            isSportsbookInMaintenanceMode = it.getBoolean("sportsbook_maintenance_mode_key")
        }

        handleEnterExitAnimations()
        // Everything from here on looks up views, so the layout has to be set first. bindViews
        // fills lateinit fields, which throw if read earlier.
        setContentView(R.layout.activity_main_casino)
        setLimitsView(findViewById(R.id.incl_limits), viewFactory)
        initializeLimitsViewModel()
        createToolbar(false)
        bindViews()

        sbCasinoUserHelper.addObserver(this)

        // The user counts as logged in with a live session, or with a saved login when "keep
        // logged in" was chosen.
        mIsLoggedIn = if (!sbCasinoUserHelper.isLoggedIn) {
            sbCasinoUserHelper.isSavedLoggedIn && UserPreferences.hasSelectedKeepLoggedIn()
        } else {
            true
        }

        val activity = this
        chipView = ChipView(mSbChipButtonContainer, ChipView.ChipVariant.SPORTSBOOK, remoteConfigHelper).apply {
            setOnClickListener {
                analyticsEngine.send(BottomNavigationAnalytics.sbChipClicked())
                bottomNavBar?.let {
                    // Clicks during an animation are ignored, so exit animations never stack and
                    // finish runs only once.
                    if (!it.isAnimating) {
                        it.startExitAnimation {
                            // finishAfterTransition, not finish, so the shared element return
                            // transition can play.
                            activity.finishAfterTransition()
                        }
                    }
                }
            }
        }

        handleUserState()
        localConfiguration.refreshTerritoryBackground()
        initBottomTabs()
        checkLocation()

        // This needs coolDownLayout, which is bound in bindViews, so it must stay after that call.
        val realityCheckCooldownView = viewFactory.getRealityCheckCooldownView(coolDownLayout)
        coolDownLayout.addView(realityCheckCooldownView.getRootView())
        coolDownView = realityCheckCooldownView

        setupRealityCheckAndFetchSettings()
        initialFlowHelper.init()
        observeNavigationActions()
        observeLoginState()
        observeBalance()
        observeResponsibleGamingActions()
        casinoPushHelper.subscribe()
        initResponsibleGamingAgeWarningDelegate()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean) {
            // A null context is ignored silently and no activity is started.
            if (context == null) {
                return
            }
            val intent = Intent(context, CasinoActivity::class.java)
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }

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
        casinoFlow.afterStackChangeForCurrentPageRunnable = {
            // Update the toolbar accordingly
            if (!casinoFlow.isStackEmpty) {
                val shouldHideToolbar: Boolean = casinoFlow.currentTopStackedFragment.shouldHideToolbarOnHome
                handleToolbarVisibility(shouldHideToolbar)
            }
        }
    }
}
