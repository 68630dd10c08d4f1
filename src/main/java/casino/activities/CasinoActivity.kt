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

class CasinoActivity : BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent, BaseFlowListenerInterface, NavigationHandlerIf {

    /**
     * The getter below throws UninitializedPropertyAccessException if it is called before this
     * property is assigned.
     */
    private lateinit var activityDiComponent: ActivitySubcomponent

    override fun getActivityDiComponent(): ActivitySubcomponent = activityDiComponent

    companion object {
        private const val BALANCE_SAFE_CLICK_MS = 500
        private const val CASINO_ACTIVITY_NAME = "Casino Main"
        private const val POP_UP_MESSAGE_TYPE_PERSONAL_MESSAGES = "PERSONAL_MESSAGES"
        private const val POP_UP_MESSAGE_TYPE_SESSION_INFO_LOGOUT = "SESSION_INFO_LOGOUT_POPUP"
        private const val REGISTER = "register"
        private const val BOTTOM_NAVIGATION_BAR_INSTANTIATION_DELAY = 1000L //1 Second delay
        private const val INTENT_MUST_MOVE_SB_CHIP = "must-move-sb-chip"

        const val EXTRA_CASINO_LAUNCH_PARCEL = "casino_launch_parcel"

        private const val SPORTSBOOK_MAINTENANCE_MODE_KEY = "sportsbook_maintenance_mode_key"

        private const val UNDEFINED_GENERIC = -1
        private const val ANDROID_SUPPORT_FRAGMENTS_BUNDLE_KEY = "android:support:fragments"

        @JvmStatic
        fun show(
            context: Context?,
            isSportsbookInMaintenance: Boolean
        ) {
            // A null context returns silently and starts nothing, so callers get no signal that
            // the screen was not opened.
            context ?: return
            val intent = Intent(context, CasinoActivity::class.java).apply {
                // The flag travels under a private key, so only this class can read it back from
                // the intent.
                putExtra(SPORTSBOOK_MAINTENANCE_MODE_KEY, isSportsbookInMaintenance)
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var casinoTopWinnersHelper: CasinoTopWinnersHelper

    @Inject
    lateinit var casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper

    @Inject
    lateinit var casinoRecentlySearchedGamesHelper: CasinoRecentlySearchedGamesHelper

    @Inject
    lateinit var casinoRealityCheckHelper: CasinoRealityCheckHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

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

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var velveTecHelper: VelveTecHelper

    @Inject
    lateinit var topNotificationHelper: TopNotificationHelper

    @Inject
    lateinit var threatMetrixHelper: ThreatMetrixHelper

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
     * Stays null until a view model is assigned, so every use must handle the null case.
     */
    private var casinoViewModel: CasinoViewModel? = null

    private lateinit var topNotificationLayout: RelativeLayout

    private lateinit var chipView: ChipView

    private lateinit var appBarLayout: View

    @Inject
    lateinit var navigationHelper: NavigationHelper

    private var isSportsbookInMaintenanceMode = false
    private var mIsLoggedIn = false

    private lateinit var mCasinoChipButtonShell: View

    private lateinit var mSbChipButtonContainer: ViewGroup

    private lateinit var mBottomTabNavigationLayout: LinearLayout
    private lateinit var mBottomBarContainer: View
    private var hasSentMessage = false
    private var hasSavedState = false

    /**
     * Wrapped with Collections.synchronizedList so that single add and remove calls from different
     * threads do not corrupt the list. Iterating it still requires holding the list's own lock, or
     * a concurrent add can throw during the loop.
     */
    private val pendingActions = Collections.synchronizedList(ArrayList<Runnable>())

    private var preSelectedProviderId: Int = Int.MIN_VALUE

    private var copilotAvailabilityListener: LocalConfiguration.OnCopilotAvailabilityChangedListener? =
        null

    private var mBlockerView: FrameLayout? = null

    private var bottomNavBar: CustomBottomNavBarIf? = null

    private var tabs = emptyList<CasinoTabDto>()

    private lateinit var coolDownLayout: FrameLayout
    private var coolDownView: RealityCheckCooldownViewInterface? = null

    /**
     * Each toolbar callback maps to exactly one navigation action. Changing a mapping here changes
     * what that toolbar button opens everywhere this listener is attached.
     */
    private val toolbarListener: ToolbarListener = object : ToolbarListener {
        // The support click is routed to the logged-out balance screen and passes along the tap's
        // horizontal position.
        override fun onSupportClick(xPosition: Int) {
            openLoggedOutBalanceFragment(xPosition)
        }

        override fun onBalanceClick() {
            openLoggedInBalanceFragment()
        }

        override fun onLoginClick() {
            handleLoginAction()
        }

        override fun onRegistrationClick() {
            // The two parts are joined with no separator. myAccountBaseUrl must therefore end with
            // its own path separator, or "register" is glued onto the last path segment.
            casinoFlow.navigateToRegister(String.format("%s%s", localConfiguration.myAccountBaseUrl, REGISTER))
        }

        override fun onDepositClick() {
            navigateToMyAccount("deposit")
        }

        override fun onSettingsClick() {
            casinoFlow.navigateToSettings()
        }

        override fun onSearchIcon(sharedView: View?) {
            // A null shared view is ignored and the search screen is not opened at all, rather
            // than being opened without a transition view.
            sharedView?.let {
                showStackedSearchScreen(it)
            }
        }

        override fun onOffersClick() {
            // The "casino" argument selects which offers section opens. The result comes back to
            // this activity.
            casinoFlow.goToUnifiedOffersSectionForResult("casino")
        }
    }

}
