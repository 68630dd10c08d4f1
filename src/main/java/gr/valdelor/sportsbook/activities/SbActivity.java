/*
 * Runs the sportsbook's main screen. It wires injected helpers, builds the bottom tab bar from the
 * fragment stacks held by sportsbookFlow, and hosts the draggable betslip bubble, the market
 * bottom sheet, the toolbar, the casino chip and the watch-party overlay of the MelsaTor SDK. As a
 * java.util.Observer of BetSlip, sbCasinoUserHelper and betsHelper, update() turns betslip, login,
 * popup and cashout changes into UI work. Navigation requests arrive from activity results, new
 * intents, the NavigationHelper flow, stored action strings and offer actions. Those that need the
 * tab bar wait in pendingActions until its enter animation ends, and navigationHelper dispatches
 * each NavigationAction back to the handle methods here. Lifecycle callbacks work in pairs:
 * onResume/onPause start and stop polling and socket feeds, onStart/onStop set and clear the
 * betslip dialog listener, and onDestroy removes the observers, receiver and configuration
 * listener that onCreate registered.
 */
package gr.valdelor.sportsbook.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Fade;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arch.navigation_actions.NavigationAction;
import arch.navigation_actions.utils.common.NavigationHandlerIf;
import arch.navigation_actions.utils.common.NavigationHelper;

import casino.enums.CasinoCategoryType;
import casino.enums.CasinoTab;
import casino.enums.GameCloseReason;
import casino.fragments.QuickDepositFragment;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.models.CategoryDto;
import casino.viewModels.CasinoGameViewModel;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.android.volley.VolleyError;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.jaltalin.navigation.CommonBaseFragment;
import com.jaltalin.navigation.StackedFragmentWrapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.activities.MyAccountActivity;
import common.constants.C;
import common.constants.Enums;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.enums.LoginType;
import common.enums.Product;
import common.fragments.BalanceFragment;
import common.fragments.GenericGameFragment;
import common.fragments.GenericGameFragmentV2;
import common.fragments.ThunderbiteFragment;
import common.helpers.AmityHelper;
import common.helpers.AnalyticsEngine;
import common.helpers.AnimationHelperKt;
import common.helpers.AppProperties;
import common.helpers.AppsFlyerManager;
import common.helpers.BackgroundManager;
import common.helpers.CasinoNavigator;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FreeSpinsHelper;
import common.helpers.VelveTecHelper;
import common.helpers.H;
import common.helpers.InAppReview;
import common.helpers.LocalConfiguration;
import common.helpers.RemoteConfigHelper;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SharedPreferencesHelper;
import common.helpers.ThreatMetrixHelper;
import common.helpers.TopNotificationHelper;
import common.helpers.UserPreferences;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.analytics.virtuals.VirtualGamesAnalyticsEvent;
import common.helpers.analytics.sybeMex.SybeMexAnalyticsEvent;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.extensions.ExtensionsKt;
import common.helpers.serializers.SerializerHelper;
import common.interfaces.BalanceInterface;
import common.interfaces.BlackBackgroundOverlayInterface;
import common.interfaces.DiActivityComponent;
import common.interfaces.FullScreenExoPlayerViewInterface;
import common.interfaces.UserHelperIf;
import common.listeners.toolbar.ToolbarListener;
import common.models.BaseResponse;
import common.models.CasinoLaunchParcel;
import common.models.CommonSbCasinoConfiguration;
import common.models.LoginRedirectionAction;
import common.models.LottoConfigurationDto;
import common.models.PopUpDto;
import common.models.ReminderLimitVerifiedDto;
import common.models.WebViewDeepLinkActionDto;
import common.models.casino.CasinoTabDto;
import common.navigation.BaseFlowListenerInterface;
import common.navigation.CommonFlow;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.self_exclusion.ui.ResponsibleGamingUtilKt;
import common.views.ChipView;
import common.views.betslipbubble.BetslipBubbleViewInterface;
import common.views.bottom_nav_bar.CustomBottomNavBar;
import common.views.bottom_nav_bar.CustomBottomNavBarIf;
import common.views.bottom_nav_bar.CustomBottomNavBarTab;
import common.views.chatoptions.interfaces.ChatOptionsViewInterfaceListener;
import common.views.limits.helpers.LimitsHelper;
import common.views.receipt.ReceiptViewInterface;
import common.views.toolbar.ToolbarView;
import common.views.toolbar.UnifiedToolbarView;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.BaseEventAdapter;
import gr.valdelor.sportsbook.adapters.ShowAllAdapter;
import gr.valdelor.sportsbook.espresso.idling.IdlingResources;
import gr.valdelor.sportsbook.factories.BottomNavigationFragmentsFactory;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.fragments.BetsFragment;
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment;
import gr.valdelor.sportsbook.fragments.LiveEventFragment;
import gr.valdelor.sportsbook.fragments.MultibetFragment;
import gr.valdelor.sportsbook.fragments.PreEventFragment;
import gr.valdelor.sportsbook.fragments.ReceiptFragment;
import gr.valdelor.sportsbook.fragments.SportCallerFragment;
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.BottomSheetHelper;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.OnBottomSheetHiddenState;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener;
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener;
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener;
import gr.valdelor.sportsbook.listeners.BetslipTouchListener;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository;
import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.CashoutErrorDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.models.TutorialModel;
import gr.valdelor.sportsbook.models.TutorialSequence;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction;
import gr.valdelor.sportsbook.models.actions.PresentSportAction;
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.signalR.SignalRController;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;
import gr.valdelor.sportsbook.viewModels.SbViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewModels.JalriDexConfigurationViewModel;
import gr.valdelor.sportsbook.sybeMex.tutorial.TutorialBubble;
import gr.valdelor.sportsbook.sybeMex.tutorial.TutorialBubbleGravity;
import gr.valdelor.sportsbook.sybeMex.tutorial.SybeMexTooltipProvider;
import gr.valdelor.sportsbook.sybeMex.tutorial.models.TutorialInfo;

import io.melsator.sdk.SLRAppHost;
import io.melsator.sdk.SLRInviteData;
import io.melsator.sdk.MelsaTor;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import loyalty.domain.model.LoyaltyEntryInfo;
import loyalty.domain.model.LoyaltyPage;
import loyalty.ui.LoyaltyBottomSheetFragment;

import microsoft.aspnet.signalr.client.ConnectionState;

import org.jetbrains.annotations.NotNull;

import sybeMex.helper.SybeMexGoToCasinoWarningHelper;
import sybeMex.utils.SybeMexAction;
import sybeMex.utils.SybeMexContract;
import sybeMex.utils.SybeMexState;
import sybeMex.viewModel.SybeMexViewModel;

/**
 * Implements Observer for the three observed helpers, CasinoNavigatorActions for the casino launch
 * callbacks, SybeMexContract for the watch-party view model's actions, and NavigationHandlerIf for
 * the typed handlers that navigationHelper calls back.
 */
public class SbActivity extends BaseActivity implements Observer, StackedFragmentWrapper,
        ChatOptionsViewInterfaceListener, BaseFlowListenerInterface, DiActivityComponent,
        OnParticipantClickedListener, BetslipBubbleViewInterface.BetslipBubbleViewInterfaceListener,
        BlackBackgroundOverlayInterface, FullScreenExoPlayerViewInterface,
        CasinoNavigator.CasinoNavigatorActions, SybeMexContract, NavigationHandlerIf {

    /**
     * Default event id and league id that the shorter showVirtuals overloads pass on when no id is
     * given.
     */
    public static final String VIRTUALS_EMPTY_VALUE = "";
    /**
     * Result extra holding an action string. onActivityResult runs it through actionHelper once
     * the bottom bar exists and is not animating.
     */
    public static final String CASINO_DEEP_LINK_ACTION = "casinoDeepLinkAction";
    /**
     * Result extra holding a parcelable NavigationAction, which goes through
     * addPendingNavigationAction.
     */
    public static final String CASINO_DEEP_LINK_NAVIGATION_ACTION = "casinoDeepLinkNavigationAction";
    /**
     * Preference key read with a default of true, so a fresh install sends the installation event.
     * handleFirstInstallationEvents writes false right after it starts the request.
     */
    private static final String IS_FIRST_INSTALLATION = "IS_FIRST_INSTALLATION";
    /**
     * Preference key for the watch-party FAB tutorial. True, which is also the default, means the
     * tutorial is still due; the bubble's callback writes false.
     */
    private static final String SHOW_WATCH_PARTY_FAV_TUTORIAL = "watch_party_fab_tutorial_key";
    /**
     * Id passed to UserPreferences.clearNotificationsCount just before navigateToLocation opens
     * the open-bets page.
     */
    private static final String BET_SETTLEMENT_REDIRECTION = "5";
    /**
     * Milliseconds between posting the task on the FAB and building the tutorial bubble.
     */
    private static final int WATCH_PARTY_TUTORIAL_DELAY = 100;
    /**
     * Created and used for injection at the very start of onCreate, before super.onCreate.
     * getActivityDiComponent hands it out.
     */
    protected ActivitySubcomponent activityDiComponent;
    @Inject
    public SportsbookFlow sportsbookFlow;
    @Inject
    public StoryHelper storyHelper;
    @Inject
    public SbViewModel.Factory viewModelFactory;
    @Inject
    public InitialFlowHelper initialFlowHelper;
    @Inject
    public BetsHelper betsHelper;
    @Inject
    public MultiBetHelper multiBetHelper;
    @Inject
    public SybeMexGoToCasinoWarningHelper sybeMexGoToCasinoWarningHelper;
    @Inject
    public TopNotificationHelper topNotificationHelper;
    @Inject
    public VelveTecHelper mVelveTecHelper;
    @Inject
    public DanaeOverviewRepository repository;
    @Inject
    public SbCasinoUserHelper sbCasinoUserHelper;
    @Inject
    CasinoNetworkServiceControllerIf casinoNetworkServiceController;
    @Inject
    CasinoNavigator casinoNavigator;
    @Inject
    AnalyticsEngine analyticsEngine;
    @Inject
    ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate;
    @Inject
    FavouriteLeaguesHelper favouriteLeaguesHelper;
    @Inject
    LocalConfiguration localConfiguration;
    @Inject
    ViewFactory viewFactory;
    @Inject
    ActionHelper actionHelper;
    @Inject
    DeepLinkJavascriptImpl deepLinkJavascript;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    RemoteConfigHelper remoteConfigHelper;
    @Inject
    ThreatMetrixHelper threatMetrixHelper;
    @Inject
    MelsaTor melsaTor;
    @Inject
    SybeMexViewModel.Factory sybeMexViewModelFactory;
    @Inject
    AppConstants appConstants;
    @Inject
    AssetsImageUtils assetsImageUtils;
    @Inject
    AppsFlyerManager appsFlyerManager;
    @Inject
    MissionsHelper missionsHelper;
    @Inject
    protected DispatcherProvider dispatcherProvider;
    /**
     * Back-stack entry name that placeBetPressed pops back to.
     */
    private final String TAG_MULTIBET_FRAGMENT = "MultibetFragment";
    /**
     * Public flag that the league picker listeners' closed callbacks reset to false.
     */
    public boolean mIsSportPickerOpen = false;
    /**
     * Content connection and polling view model. It is started on resume and on foreground, and
     * stopped on pause and on background.
     */
    private SbViewModel viewModel;
    /**
     * Root container. The betslip bubble is created under it, and work after the keyboard closes
     * is posted on it.
     */
    private View mMainContainer;
    private FragmentContainerView fragmentContainerView;
    /**
     * Null until instantiateBottomBar first runs, and replaced each time the bar is rebuilt. Code
     * that needs it checks for null, defers through pendingActions, or retries later.
     */
    private CustomBottomNavBarIf bottomNavBar;
    /**
     * Only its visibility is used, switched by showBlackForeground.
     */
    private FrameLayout mFragmentHolder;
    /**
     * Casino chip. The broadcast receiver moves it off screen, and its parent container is the
     * shared element of the native casino transition.
     */
    private ChipView chipView;
    /**
     * Parent layout of the tab views. Its children are indexed by tab position for the hub
     * tutorial.
     */
    private LinearLayout mBottomTabNavigationLayout;
    /**
     * Shown or hidden by handleToolbarVisibility, and handed to BetslipTouchListener and to the
     * self-exclusion header helpers.
     */
    private View appBarLayout;
    /**
     * Loading dialog of the current cashout. While it is showing, a second showCashout call
     * returns early.
     */
    private Dialog mCashoutAlert;
    /**
     * Watch-party loading dialog created in initSybeMexSdk; it is null before that.
     */
    private Dialog mSybeMexAlert;
    /**
     * Cached login state, set in onCreate and by setLoggedInState and read by the login-gated
     * actions. It can be true before any user object exists; onResumeFragments answers that case
     * with attemptLogin.
     */
    private boolean mIsLoggedIn;
    /**
     * Four invisible corner markers whose positions bound where the betslip bubble can be dragged;
     * updateBetslipPositions looks them up.
     */
    View upleft;
    View downleft;
    View upright;
    View downright;
    @Nullable
    private FrameLayout fullScreenExoPlayerContainer;

    /**
     * Two-element x/y arrays, one per corner marker. setLocationOnScreen writes them in place
     * after layout, and they are given to touchListener at construction and on every update call.
     */
    private int[] upleftMatrix;
    private int[] uprightMatrix;
    private int[] downrightMatrix;
    private int[] downleftMatrix;
    /**
     * Button that reopens the watch-party panel. It is faded by handleSybeMexFab and hidden in
     * landscape and on logout.
     */
    private MaterialCardView sybeMexFab;
    /**
     * Last tutorial bubble built for the FAB. It is kept so a showing bubble is not built again
     * and can be dismissed in landscape.
     */
    private TutorialBubble sybeMexTutorialBubble;
    /**
     * Kept in a field so onDestroy can remove the same instance from LocalConfiguration.
     */
    private LocalConfiguration.OnLocalConfigurationListener localConfigurationListener = null;
    /**
     * Draggable bubble that shows the selection count. It is hidden while the betslip is open.
     */
    private BetslipBubbleViewInterface betslipBubbleView;
    /**
     * Moves the bubble within the corner bounds and reports single taps, which open the betslip.
     */
    BetslipTouchListener touchListener;
    /**
     * Banner that the socket listener shows when the connection stays down.
     */
    private RelativeLayout lowConnectivityHolder;
    /**
     * Top notification banner, filled in onResumeFragments.
     */
    private RelativeLayout topNotificationLayout;
    /**
     * Previous betslip state from BetSlip. update() compares leg counts against it, and the badge
     * reads its leg count. It is null before the first update and after BetSlip reports null.
     */
    private BetslipViewModel lastBetSlip;
    /**
     * Actions waiting for the bottom bar's enter animation, run in insertion order. The list is
     * synchronized, and the add and drain code also lock on it, so an add is never interleaved
     * with a drain.
     */
    private final List<Runnable> pendingActions = Collections.synchronizedList(new ArrayList<>());
    @Nullable
    private SybeMexViewModel sybeMexViewModel = null;

    /**
     * Chip shell passed to the bottom bar builder together with the chip's parent container.
     */
    private View mCasinoChipButtonShell;
    /**
     * Hidden while the soft keyboard is open and shown again after it closes.
     */
    private View mBottomBarContainer;
    /**
     * Renews its review info after a bet receipt is closed.
     */
    private InAppReview inAppReview;

    /**
     * Cancels an active tutorial sequence on chip clicks and on toolbar visibility changes.
     */
    private final TutorialHelper tutorialHelper = new TutorialHelper(this);

    /**
     * Bottom sheet root. sheetBehavior drives its state and bottomSheetHelper reacts to the hidden
     * state.
     */
    private View bottomSheetDrawer;
    private BottomSheetBehavior<View> sheetBehavior;
    private BottomSheetHelper bottomSheetHelper;
    /**
     * List inside the sheet. Each open sets a new adapter on it.
     */
    private RecyclerView recyclerViewSelections;
    /**
     * Its availability decides the default first tab, and its configuration feeds the stacks built
     * in refreshTabs.
     */
    private JalriDexConfigurationViewModel jalriDexConfigurationViewModel;

    /**
     * Sends a local broadcast with action "must-destroy-casino" when the shared element enter
     * transition ends. No receiver in this class listens for it.
     */
    private void sendDestroyMessage() {
        Intent intent = new Intent("must-destroy-casino");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Registered for "must-move-sb-chip" in onCreate and unregistered in onDestroy. It moves the
     * casino chip off screen.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            chipView.moveOffScreen();
        }
    };

    /**
     * Set when addSelectionAndOpenBetSlip adds a selection. The next betslip update() then opens
     * the betslip and clears the flag.
     */
    private boolean isSelectionAddedFromStory = false;

    /**
     * Shared by the native and the unified toolbar views. Each callback routes to a screen here or
     * in sportsbookFlow.
     */
    private final ToolbarListener toolbarListener = new ToolbarListener() {
        @Override
        public void onSupportClick(int tabIndex) {
            // Opens the logged-out balance sheet at the given tab index.
            openLoggedOutBalanceFragment(tabIndex);
        }

        @Override
        public void onBalanceClick() {
            openLoggedInBalanceFragment();
        }

        @Override
        public void onLoginClick() {
            handleLoginAction();
        }

        @Override
        public void onRegistrationClick() {
            checkTerritoryBeforeRegister();
        }

        @Override
        public void onDepositClick() {
            // Opens My Account at its deposit path.
            navigateToMyAccount("deposit");
        }

        @Override
        public void onSettingsClick() {
            if (sportsbookFlow != null) {
                sportsbookFlow.navigateToSettings();
            }
        }

        @Override
        public void onSearchIcon(View view) {
            if (sportsbookFlow != null && view != null) {
                sportsbookFlow.goToSearch(view);
            }
        }

        @Override
        public void onOffersClick() {
            if (sportsbookFlow != null) {
                sportsbookFlow.goToUnifiedOffersSectionForResult("sportsbook");
            }
        }
    };

    /**
     * Reads through the injected localConfiguration rather than the singleton.
     */
    private CommonSbCasinoConfiguration getServerConfiguration() {
        return localConfiguration.getServerConfiguration();
    }

    /**
     * Exposes sportsbookFlow as the CommonFlow to code that uses this interface.
     */
    @Nullable
    @Override
    public CommonFlow getCommonFlow() {
        return sportsbookFlow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and the fields are injected before super.onCreate, so
        // sportsbookFlow and the view model factories exist for everything below.
        activityDiComponent = ((BetApplication) getApplication()).getAppComponent()
                .activityComponent().create(this);
        activityDiComponent.inject(this);
        // Window features must be requested before content is added. setContentView comes later in
        // this method, so this order is required.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        // Material container-transform callback for shared elements when this activity exits, such
        // as the chip transition into the casino in launchCasinoNatively.
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // Shared elements stay in their own view hierarchy during transitions instead of being
        // drawn in the window overlay.
        getWindow().setSharedElementsUseOverlay(false);
        super.onCreate(savedInstanceState);
        // Product tag that the socket listener and handleUserState compare against later. onResume
        // sets it again on every return.
        H.setProduct("sportsbook");
        // Registers for flow callbacks such as onVisibleStackedFragmentChanged; onDestroy undoes
        // this.
        sportsbookFlow.registerFlowListener(this);
        // Through ViewModelProvider, both view models are kept across configuration changes of
        // this activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SbViewModel.class);
        sybeMexViewModel = new ViewModelProvider(this, sybeMexViewModelFactory).get(SybeMexViewModel.class);

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("must-move-sb-chip"));

        // Enter and return fade for the window. The system bar backgrounds, app bar, bottom bar
        // container and black background are excluded, so they stay in place instead of fading.
        Fade fade = new Fade();
        fade.setInterpolator(new AccelerateInterpolator());
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        fade.excludeTarget(R.id.app_bar_layout, true);
        fade.excludeTarget(R.id.bottom_navigation_bar_container, true);
        fade.excludeTarget(R.id.background_black, true);

        getWindow().setEnterTransition(fade);
        getWindow().setReturnTransition(fade);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // When the shared element enter transition ends, the casino broadcast is sent, the stored
        // action is scheduled, and the bottom bar is rebuilt. False forces the rebuild even when a
        // bar exists.
        getWindow().getSharedElementEnterTransition().addListener(
                new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        sendDestroyMessage();
                        scheduleHandlingOfActionInMainEvent();
                        instantiateBottomBar(false);
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {
                    }
                }
        );
        setContentView(R.layout.activity_main);
        mMainContainer = findViewById(R.id.container);
        fullScreenExoPlayerContainer = findViewById(R.id.fl_fullscreen_exoplayer_container);
        setLimitsView(findViewById(R.id.incl_limits), viewFactory);
        initializeLimitsViewModel();
        mFragmentHolder = findViewById(R.id.fl_holder);
        // Hides the fragment holder at start.
        showBlackForeground(View.GONE);

        appBarLayout = findViewById(R.id.app_bar_layout);
        // False means no toolbar state reset on this first creation, unlike the call in onResume.
        createToolbar(false);

        // Registers for update(). All three registrations are removed in onDestroy.
        BetSlip.getInstance().addObserver(this);
        sbCasinoUserHelper.addObserver(this);
        betsHelper.addObserver(this);
        appConstants.refreshSportListIfNotSet();
        topNotificationLayout = findViewById(R.id.top_notification);
        // Counts as logged in when a session is live, or when a saved login exists and
        // keep-logged-in was chosen. Example: a returning user with a saved login and that option
        // starts with true before auto login; onResumeFragments then runs attemptLogin because no
        // user object exists yet.
        mIsLoggedIn = sbCasinoUserHelper.isLoggedIn()
                || (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn());
        // Needs mIsLoggedIn, which is set just above.
        handleUserState();
        mBottomTabNavigationLayout = findViewById(R.id.bottom_navigation_bar_layout);

        mCasinoChipButtonShell = findViewById(R.id.chip_layout_shell);
        ViewGroup parentChipContainer = findViewById(R.id.chip_container);
        chipView = new ChipView(parentChipContainer, ChipView.ChipVariant.CASINO, remoteConfigHelper);

        // Chip tap: sends analytics and cancels a running tutorial. If the bar is not
        // mid-animation, it goes through the watch-party warning and then the exit animation; the
        // bar's exit listener then launches the casino unless the animation was cancelled.
        chipView.setOnClickListener(view -> {
            analyticsEngine.send(BottomNavigationAnalytics.Companion.casinoChipClicked());
            TapTargetSequence activeTutorial = initialFlowHelper.getActiveTutorial();
            if (activeTutorial != null) {
                tutorialHelper.cancelTargetSequence(activeTutorial);
            }
            if (!bottomNavBar.isAnimating()) {
                sybeMexGoToCasinoWarningHelper.checkActiveSybeMexBeforeGoToCasino(
                        SbActivity.this,
                        checkSybeMexIsActive(),
                        () -> bottomNavBar.startExitAnimation()
                );
            }
        });

        inAppReview = new InAppReview(ReviewManagerFactory.create(this), getDownloadSource());
        mBottomBarContainer = findViewById(R.id.bottom_navigation_bar_container);

        // While the keyboard is open, the bottom bar is hidden and the bubble bounds are
        // recomputed at once. On close, showing the bar waits for the next frame of the main
        // container, and the recompute waits one more frame of the bar, so it measures the bar
        // after it is laid out again. Returning null satisfies the Kotlin Unit return type.
        ExtensionsKt.setOnKeyboardOpenListener(mBottomBarContainer, isOpen -> {
            if (isOpen) {
                mBottomBarContainer.setVisibility(View.GONE);
                validateBetslipPosition(0);
            } else {
                mMainContainer.post(() -> {
                    mBottomBarContainer.setVisibility(View.VISIBLE);
                    mBottomBarContainer.post(() -> validateBetslipPosition(0));
                });
            }
            return null;
        });

        // Built directly rather than through ViewModelProvider, so each activity instance gets a
        // new one. It must hold a configuration before refreshTabs reads its availability just
        // below.
        jalriDexConfigurationViewModel = new JalriDexConfigurationViewModel();
        jalriDexConfigurationViewModel.refreshFirstAvailableConfig(getServerConfiguration().getJalriDexConfig());
        refreshTabs();
        lowConnectivityHolder = findViewById(R.id.rl_low_connectivity);
        ImageButton btnLowConnectivityRefresh = findViewById(R.id.btn_low_connectivity_refresh);
        // The refresh button drops the socket and reconnects it, passing 100 as the delay.
        btnLowConnectivityRefresh.setOnClickListener(view -> {
            SignalRController.getInstance().disconnect();
            SignalRController.getInstance().connectWithDelay(100);
        });

        // Sets the right-hand marker widths first, because the boundary reads below depend on
        // them.
        updateBetslipPositions(false);
        upleftMatrix = new int[2];
        uprightMatrix = new int[2];
        downrightMatrix = new int[2];
        downleftMatrix = new int[2];
        // The reads are posted, so the arrays hold zeros until the first layout pass runs them.
        calculateBetslipBoundaries();
        setupBottomDrawerViews();
        setBottomDrawerBehavior();
        // The listener gets the same array objects that the posted boundary reads fill.
        touchListener = new BetslipTouchListener(this, upleftMatrix, uprightMatrix, downrightMatrix,
                downleftMatrix, appBarLayout);

        touchListener.setOnGestureDetectedListener(new BetslipTouchListener.OnGestureDetectedListener() {
            @Override
            public void singleTapConfirmed() {
                showBetslip();
            }
        });
        // The bubble is built under the main container with the touch listener.
        // registerCommonListener routes bubble presses and match-combo changes back to this
        // activity.
        betslipBubbleView = viewFactory.getBetslipBubbleView(mMainContainer, touchListener);
        betslipBubbleView.registerCommonListener(this);
        // The touch listener needs the bubble's root view in order to move it.
        touchListener.setView(betslipBubbleView.getRootView());

        // On each configuration refresh the jalriDex config is reloaded. Only when its
        // availability changes are the tabs rebuilt and the stored action rescheduled. Chat and
        // attribution setup run again every time with the new settings.
        localConfigurationListener = () -> {
            jalriDexConfigurationViewModel.refreshFirstAvailableConfig(getServerConfiguration().getJalriDexConfig());
            if (jalriDexConfigurationViewModel.hasAvailabilityStatusChanged()) {
                scheduleHandlingOfActionInMainEvent();
                instantiateBottomBar(false);
            }
            initAmityChatSdk();
            restartAppsFlyerLib();
        };

        LocalConfiguration.getInstance().addOnLocalConfigurationListener(localConfigurationListener);

        // Reacts only while the product tag is "sportsbook" and a connection object exists.
        // Connected hides the banner. Any other state waits 2000 ms and then, only if this
        // activity is still on top and the app is in the foreground, rechecks: the banner is
        // hidden if the connection is up and shown otherwise.
        SignalRController.getInstance().setOnConnectionStateChangedListener(new SignalRController.OnSignalRConnectionListener() {
            @Override
            public void onStatusChanged() {
                // Only inform when we are sportsbook
                if (H.getProduct().equals("sportsbook") && SignalRController.getInstance().getConnection() != null) {
                    if (SignalRController.getInstance().getConnection().getState() == ConnectionState.Connected) {
                        if (lowConnectivityHolder.getVisibility() == View.VISIBLE) {
                            // View changes go through runOnUiThread and a main-looper Handler, so
                            // they run on the UI thread whichever thread calls the listener.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lowConnectivityHolder.setVisibility(View.GONE);
                                }
                            });
                        }
                    } else {
                        if (lowConnectivityHolder.getVisibility() != View.VISIBLE) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //Don't show the low connectivity message if the app is in the background
                                    if (BackgroundManager.get().isForeground() && AppProperties.getInstance().getTopActivity() != null && AppProperties.getInstance().getTopActivity().equals(SbActivity.this)) {
                                        //Ignore the 2 seconds connection wait time if the user was already connected
                                        if (SignalRController.getInstance().getConnection() != null && (SignalRController.getInstance().getConnection() == null || SignalRController.getInstance().getConnection().getState() == ConnectionState.Connected)) {
                                            lowConnectivityHolder.setVisibility(View.GONE);
                                            //Don't hide the low connectivity message if the current state is still not connected
                                        } else {
                                            lowConnectivityHolder.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }, 2000L);
                        }
                    }
                }
            }
        });

        // Foreground triggers a remote config fetch without activation, a refresh of logged-in
        // data and a new content connection. Background drops the socket and stops the content
        // connection.
        BackgroundManager.get().addListener(new BackgroundManager.BackgroundListener() {
            @Override
            public void onBecameForeground() {
                remoteConfigHelper.fetchWithoutActivation();
                if (sbCasinoUserHelper.isLoggedIn()) {
                    sbCasinoUserHelper.refreshLoggedInData();
                }
                viewModel.initializeContentConnection();
            }

            @Override
            public void onBecameBackground() {
                SignalRController.getInstance().disconnect();
                viewModel.stopContentConnection();
            }
        });
        LocalConfiguration.getInstance().refreshTerritoryBackground();
        initialFlowHelper.init();
        checkLocation();
        initAmityChatSdk();
        checkSybeMexLoggedUser();
        // initSybeMexSdk finds the FAB and builds the loading dialog that later watch-party
        // callbacks use.
        initSybeMexSdk();
        handleFirstInstallationEvents();
        // A launch intent can ask to open the casino in a browser at CASINO_URL. onNewIntent
        // repeats this check for later intents.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("CASINO_IN_BROWSER", false)) {
            openCasinoInBrowser(getIntent().getStringExtra("CASINO_URL"));
        }
        // Navigation actions arriving before the bottom bar exists are retried every 200 ms by
        // addPendingNavigationAction.
        observeNavigationActions();
        observeLoginState();
        observeBalance();

        observeSybeMexActions();
        observeResponsibleGamingNotifications();
    }

    /**
     * Looks up the four corner markers and sets the width of the two right-hand ones to the bubble
     * size with padding, or the larger extended size when useExtendedDimensions is true. The left
     * markers keep their layout. Callers recompute the bounds afterwards, as onCreate and
     * onMatchComboExtendedVisibilityChanged do.
     */
    private void updateBetslipPositions(boolean useExtendedDimensions) {
        upleft = findViewById(R.id.v_dummy_upleft);
        downleft = findViewById(R.id.v_dummy_bottomleft);
        upright = findViewById(R.id.v_dummy_upright);
        downright = findViewById(R.id.v_dummy_bottomright);

        ViewGroup.LayoutParams rightPositionParams = upright.getLayoutParams();
        ViewGroup.LayoutParams bottomRightPositionParams = downright.getLayoutParams();

        int betslipBubbleMovementLimit;

        if (useExtendedDimensions) {
            betslipBubbleMovementLimit = (int) H.getDimension(R.dimen.betslip_bubble_extended_with_padding);
        } else {
            betslipBubbleMovementLimit = (int) H.getDimension(R.dimen.betslip_bubble_with_padding);
        }

        rightPositionParams.width = betslipBubbleMovementLimit;
        bottomRightPositionParams.width = betslipBubbleMovementLimit;

        upright.setLayoutParams(rightPositionParams);
        downright.setLayoutParams(bottomRightPositionParams);
    }

    /**
     * Sends the installation event only while the preference is absent or true. The flag is
     * written false as soon as the request starts, whatever the request's outcome.
     */
    private void handleFirstInstallationEvents(){
        if(SharedPreferencesHelper.getBoolean(IS_FIRST_INSTALLATION, true)){
            networkServiceControllerIf.incomeAccessNotifyInstallationEvent(
                    this::onSendInstallationEventSuccess,
                    this::onSendInstallationEventFail
            );
            SharedPreferencesHelper.addPreference(IS_FIRST_INSTALLATION, false);
        }
    }

    /**
     * Both callbacks ignore the result and return Unit, to fit the Kotlin function types the
     * request expects.
     */
    private Unit onSendInstallationEventSuccess(){
        return Unit.INSTANCE;
    }

    private Unit onSendInstallationEventFail(){
        return Unit.INSTANCE;
    }

    /**
     * Sets up the chat client only when the server config has a chat section whose API key passes
     * H.hasString. Runs in onCreate and on every configuration refresh.
     */
    private void initAmityChatSdk() {
        if (getServerConfiguration().getChatConfig() != null && H.hasString(getServerConfiguration().getChatConfig().getApiKey())) {
            AmityCoreClient.INSTANCE.setup(
                    getServerConfiguration().getChatConfig().getApiKey(),
                    "https://api.eu.amity.co/",
                    "https://api.eu.amity.co/"
            );
        }
    }

    /**
     * Called for overlay show and hide events from the SDK delegate. The view model's state is
     * updated first. The FAB is hidden while the overlay shows; when the overlay hides, the FAB
     * comes back in portrait only if a watch party is enabled. In landscape the FAB is left as it
     * is.
     */
    private void handleOverlayStateChanged(boolean isShown) {
        if (sybeMexViewModel != null) {
            sybeMexViewModel.updateSybeMexState(isShown);
        }

        if (isShown) {
            handleSybeMexFab(false);
        } else if (!H.isLandscape()) {
            handleSybeMexFab(sybeMexViewModel.isSybeMexEnabled());
        }
    }

    /**
     * Confirmation shown instead of the SDK's own leave action. Yes closes the active watch party,
     * hides the overlay and sends a close event. Cancel only dismisses and sends a cancel event
     * with an empty live event screen.
     */
    private void onInterceptLeaveSybeMex() {
        new MaterialAlertDialogBuilder(this)
                .setTitle(H.getString(R.string.watch_party_leave_prompt_title))
                .setMessage(H.getString(R.string.watch_party_leave_prompt_subtitle))
                .setPositiveButton(
                        H.getString(R.string.generic___yes),
                        (dialog, which) -> {
                            dialog.dismiss();
                            melsaTor.closeActiveSybeMex();
                            minimizeSybeMex();
                            analyticsEngine.send(SybeMexAnalyticsEvent.Companion.closeSybeMex());
                        }
                )
                .setNegativeButton(
                        H.getString(R.string.generic___cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                            analyticsEngine.send(SybeMexAnalyticsEvent.Companion.cancelCloseSybeMex(new ScreenViewPage.LiveEventScreen("")));

                        }
                ).show();
    }

    /**
     * Used when the SDK requests a stream, and the stream id is treated as an event id. If the top
     * stacked fragment is already a LiveEventFragment for that id, nothing happens. Otherwise the
     * event opens as live, with liveOverviewPosition passed as the page to open.
     */
    private void goToEventIfNotAlreadyThere(String eventId) {
        CommonBaseFragment baseFragment = sportsbookFlow.getCurrentTopStackedFragment();
        if (baseFragment instanceof LiveEventFragment) {
            if (((LiveEventFragment) baseFragment).getEventId().equals(eventId)) {
                return;
            }
        }
        goToEvent(eventId, "", true, null, sportsbookFlow.liveOverviewPosition());
    }

    @Override
    public void minimizeSybeMex() {
        // Hides the SDK overlay. The lambda returns null to satisfy the Kotlin function type.
        melsaTor.withMelsaTorUI(this, host -> {
            host.hideOverlay();
            return null;
        });
    }

    /**
     * False when there is no view model, so the casino warning sees no active watch party.
     */
    private boolean checkSybeMexIsActive() {
        if (sybeMexViewModel != null) {
            return sybeMexViewModel.isSybeMexEnabled();
        }
        return false;
    }

    @Override
    public void handleSybeMexToggleButton() {
        // Acts only when the SDK holds an active watch-party id that H.hasString accepts: a
        // visible overlay is hidden and a hidden one is shown. Without an id the button does
        // nothing.
        melsaTor.withMelsaTorUI(this, host -> {
            boolean isSybeMexActive = H.hasString(melsaTor.activeSybeMexIdState().getValue());
            boolean isSybeMexShown = host.isSybeMexVideoViewsVisible();

            if (isSybeMexActive) {
                if (isSybeMexShown) {
                    host.hideOverlay();
                } else {
                    showSybeMex();
                }
            }
            return null;
        });
    }

    @Override
    public void showSybeMex() {
        melsaTor.withMelsaTorUI(this, host -> {
            host.showOverlay(SLRAppHost.Overlay.SybeMex.INSTANCE);
            return null;
        });
    }

    /**
     * Fades the FAB in or out. The tutorial is offered only when the FAB is being shown and the
     * betslip is not open.
     */
    private void handleSybeMexFab(boolean shouldShow) {
        AnimationHelperKt.fade(sybeMexFab, shouldShow, null, null);

        if (shouldShow && !betslipIsShowing) {
            showSybeMexFabTutorial();
        }
    }

    /**
     * Shown once. The preference stays true until the bubble's callback writes false, so a bubble
     * still open is not shown again. The bubble is built WATCH_PARTY_TUTORIAL_DELAY (100 ms) after
     * being posted on the FAB.
     */
    private void showSybeMexFabTutorial() {
        if (!checkIfShouldShowSybeMexFabTutorial() || (sybeMexTutorialBubble != null && sybeMexTutorialBubble.isShowing())) return;

        sybeMexFab.postDelayed(() -> {
            sybeMexTutorialBubble = new TutorialBubble(
                    SbActivity.this,
                    TutorialBubbleGravity.ABOVE_ANCHOR,
                    new TutorialInfo(
                            H.getString(R.string.watch_party_fab_tutorial_title),
                            H.getString(R.string.watch_party_fab_tutorial_subtitle),
                            H.getString(R.string.watch_party_fab_tutorial_info),
                            H.getString(R.string.watch_party_tutorial_btn),
                            ""
                    ),
                    sybeMexFab,
                    H.getInt(R.dimen.generic_margin_xxl),
                    () -> {
                        // Save that we showed the tutorial
                        SharedPreferencesHelper.addPreference(SHOW_WATCH_PARTY_FAV_TUTORIAL, false);
                        return null;
                    }
            );

            sybeMexTutorialBubble.show();
        }, WATCH_PARTY_TUTORIAL_DELAY);
    }

    /**
     * Defaults to true, so the tutorial stays due until the bubble's callback stores false.
     */
    private boolean checkIfShouldShowSybeMexFabTutorial() {
        return SharedPreferencesHelper.getBoolean(SHOW_WATCH_PARTY_FAV_TUTORIAL, true);
    }

    /**
     * Logs the MelsaTor user out when the app user is logged out but the SDK still holds an
     * authorization.
     */
    private void checkSybeMexLoggedUser() {
        if (!sbCasinoUserHelper.isLoggedIn()) {
            if (melsaTor.isUserAuthorized()) {
                if (sybeMexViewModel != null) {
                    sybeMexViewModel.logout();
                }
            }
        }
    }

    /**
     * Finds the watch-party container and FAB, configures the SDK host and creates the loading
     * dialog. The FAB opens the panel through the view model and logs a back-to-watch-party event.
     */
    private void initSybeMexSdk() {
        fragmentContainerView = findViewById(R.id.melsaTorFragment);
        sybeMexFab = findViewById(R.id.sybeMexFab);
        sybeMexFab.setOnClickListener(v -> {
            if (sybeMexViewModel != null) {
                sybeMexViewModel.openSybeMexPanel();
                analyticsEngine.send(SybeMexAnalyticsEvent.Companion.backToSybeMex());
            }
        });
        // Gives the portrait height in either orientation, since in landscape the width is the
        // long side. Example: a 1080×2340 screen yields 2340 both ways, and 1170 is passed as
        // overlay height space below.
        int windowHeight = H.isLandscape() ?
                getResources().getDisplayMetrics().widthPixels :
                getResources().getDisplayMetrics().heightPixels;

        // Host setup: this activity's delegate, most built-in SDK buttons and features switched
        // off, and silent in-app notifications. modifyOverlayHeight later replaces the height set
        // here.
        melsaTor.withMelsaTorUI(this, host -> {
            host.setDelegate(sybeMexDelegate);
            host.setWhoIsWatchingViewEnabled(false);
            host.setSybeMexReturnButtonEnabled(false);
            host.setLaunchButtonEnabled(false);
            host.setOverlayHeightSpace(windowHeight / 2);
            host.setSybeMexReturnButtonStartSide(true);
            host.setTooltipsEnabled(false);
            host.setSybeMexVideoViewDragEnabled(false);
            host.setPredictionsPointsEnabled(false);
            host.setInAppNotificationsMode(SLRAppHost.NotificationMode.Silent.INSTANCE);


            // One tooltip per orientation, portrait list first and landscape list second in the
            // Pair.
            List<SLRAppHost.Tooltip.SybeMex.Portrait> portraitTooltips = Arrays.asList(
                    SLRAppHost.Tooltip.SybeMex.Portrait.MINIMIZE
            );
            List<SLRAppHost.Tooltip.SybeMex.Landscape> landscapeTooltips = Arrays.asList(
                    SLRAppHost.Tooltip.SybeMex.Landscape.SWIPE
            );

            host.setSybeMexTooltips(new Pair<>(portraitTooltips, landscapeTooltips));

            return null;
        });

        if (sybeMexViewModel != null) {
            sybeMexViewModel.setInviteHandler(melsaTor);
        }

        // A loading dialog the user cannot dismiss, shown and hidden by handleSybeMexLoading.
        View sybeMexLoadingView = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        mSybeMexAlert = new Dialog(this);
        mSybeMexAlert.setContentView(sybeMexLoadingView);
        mSybeMexAlert.setCanceledOnTouchOutside(false);
        mSybeMexAlert.setCancelable(false);
        // A transparent window background, so only the loading layout is visible.
        mSybeMexAlert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Watch-party side of logout, called from setLoggedInState. It logs the SDK user out through
     * the view model, hides the FAB, closes any active watch party and hides the overlay.
     */
    private void sybeMexLogout() {
        if (sybeMexViewModel != null) {
            sybeMexViewModel.logout();
        }

        sybeMexFab.setVisibility(View.GONE);
        melsaTor.closeActiveSybeMex();
        minimizeSybeMex();
    }

    /**
     * Acts only on logout: when chat is configured and isLoggedIn is false, a registered chat user
     * is marked as unregistered and logged out. With true it does nothing. The logout result is
     * subscribed to without handlers.
     */
    private void setupChat(boolean isLoggedIn) {
        if (getServerConfiguration().getChatConfig() != null
                && H.hasString(getServerConfiguration().getChatConfig().getApiKey())
                && !isLoggedIn
        ) {
            if (AmityHelper.INSTANCE.isAmityRegisteredUser()) {
                AmityHelper.INSTANCE.setAmityRegisteredUser(false);
                AmityCoreClient.INSTANCE.logout().subscribe();
            }
        }
    }

    /**
     * Default tab index: 1 when the jalriDex configuration is available, 0 otherwise. refreshTabs
     * and getFirstSelectedTabPosition use it.
     */
    private int getRightDefaultFirstTab() {
        return jalriDexConfigurationViewModel.getAvailability() ? 1 : 0;
    }

    /**
     * Adds a one-step tutorial on the hub tab view, found by hub position among the tab layout's
     * children. It is skipped when the layout, bar or child is missing; getChildAt returns null
     * for an index outside the children. Seeing the tutorial stores the ad-hoc tutorial flag, its
     * action switches to the hub tab, and 44 is passed through to addSequence.
     */
    private void startHubTabTutorial() {
        if (mBottomTabNavigationLayout == null || bottomNavBar == null) return;
        View view = mBottomTabNavigationLayout.getChildAt(sportsbookFlow.hubPosition());
        if (view == null) return;
        initialFlowHelper.addSequence(new TutorialSequence(
                Collections.singletonList(new TutorialModel(
                        view,
                        getString(R.string.sports_hub_tab_tutorial_title),
                        getString(R.string.sports_hub_tab_tutorial_description),
                        null,
                        () -> TutorialHelper.Companion.setHasSeenAdHocTutorial(this, true, "sportsbook_hub_tab_tutorial"),
                        () -> {
                            sportsbookFlow.changeTab(sportsbookFlow.hubPosition());
                        },
                        true)
                ),
                "sportsbook_hub_tab_tutorial"),
                44);
    }

    /**
     * Binds the bottom sheet behaviour and helper. The helper resets the sheet layout through
     * SportsHelper when it reports the hidden state. The sheet starts hidden and is hideable, so
     * closing it means STATE_HIDDEN rather than collapsed.
     */
    private void setupBottomDrawerViews() {

        View bottomSheet = findViewById(R.id.ll_bottom_sheet);
        bottomSheetDrawer = bottomSheet;
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);

        bottomSheetHelper = new BottomSheetHelper(sheetBehavior, new OnBottomSheetHiddenState() {
            @Override
            public void resetBottomSheetView() {
                FrameLayout bottomSheetTransparentBackground = findViewById(R.id.fl_bottom_sheet_transparent_background);
                SportsHelper.Companion.getInstance().resetBottomSheetView(bottomSheetDrawer, bottomSheetTransparentBackground, getResources());

            }
        });

        // Vertical list; each open sets its own adapter.
        recyclerViewSelections = bottomSheetDrawer.findViewById(R.id.rv_selections);
        recyclerViewSelections.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));

        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Shows a market's selections: sets the title, expands the sheet and builds a fresh
     * ShowAllAdapter with the given listeners and theme. The stats listener is attached only when
     * one is given.
     */
    public void openBottomSheetDrawer(String marketName, List<AdapterViewPart<?>> drawerData, @Nullable OnParticipantClickedListener onParticipantClickedListener, @Nullable OnStatsClickedListener onStatsClickedListener, @NonNull EnumsCommon.Theme theme, @Nullable AdapterColumnHeaderListener headerChangeListener) {
        TextView tvmarketName = bottomSheetDrawer.findViewById(R.id.tv_market_name);
        tvmarketName.setText(marketName);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ShowAllAdapter showAllAdapter = new ShowAllAdapter(this, viewFactory, pushNotificationHelper, analyticsEngine, onParticipantClickedListener, assetsImageUtils, theme, localConfiguration, networkServiceControllerIf, dispatcherProvider, headerChangeListener);
        if (onStatsClickedListener != null) {
            showAllAdapter.setOnStatsListener(onStatsClickedListener);
        }
        showAllAdapter.setData(drawerData);
        recyclerViewSelections.setAdapter(showAllAdapter);
    }

    /**
     * Opens the sheet with a plain list, with the layout adapted to the title and optional
     * subtitle. A tap on the transparent background calls onContentCollapsed if given, then
     * onBackPressed, whose first branch hides the expanded sheet.
     */
    public void openBottomSheetDrawerSimpleList(String title, @Nullable String subtitle, BaseEventAdapter adapter, @Nullable Function0 onContentCollapsed) {
        FrameLayout bottomSheetTransparentBackground = findViewById(R.id.fl_bottom_sheet_transparent_background);
        SportsHelper.Companion.getInstance().adjustLayoutForBottomSheetSimple(bottomSheetDrawer, bottomSheetTransparentBackground, getResources(), title, subtitle);
        bottomSheetTransparentBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentCollapsed != null) {
                    onContentCollapsed.invoke();
                }
                onBackPressed();
            }
        });
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        recyclerViewSelections.setAdapter(adapter);
    }

    public void closeBottomSheetDrawer() {
        // The null check makes this do nothing before setupBottomDrawerViews has run.
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * The same helper is removed as callback in onDestroy.
     */
    private void setBottomDrawerBehavior() {
        sheetBehavior.addBottomSheetCallback(bottomSheetHelper);
    }

    /**
     * Marks the hub shortcut idling resource busy. Then, unless the bar is mid-animation, runs the
     * watch-party check and starts the exit animation with a callback that launches the casino
     * with this parcel. While the bar is animating, the request is dropped.
     */
    public void launchCasinoAfterExitAnimation(CasinoLaunchParcel casinoLaunchParcel) {
        IdlingResources.HubShortcutsAdapterIdlingResource.INSTANCE.setIdleState(false);
        if (!bottomNavBar.isAnimating()) {
            sybeMexGoToCasinoWarningHelper.checkActiveSybeMexBeforeGoToCasino(
                    SbActivity.this,
                    checkSybeMexIsActive(),
                    () -> bottomNavBar.startExitAnimation(() -> launchCasino(casinoLaunchParcel))
            );
        }
    }

    /**
     * No-action parcel built for the given position.
     */
    public void launchCasinoAfterExitAnimation(int position) {
        launchCasinoAfterExitAnimation(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(position));
    }

    public void launchCasinoAfterExitAnimation() {
        launchCasinoAfterExitAnimation(CasinoLaunchParcel.Companion.getNoActionLaunchParcel());
    }

    /**
     * Same watch-party check, but the casino launches at once without the bar animation. Offers,
     * deep links and lotto use this path.
     */
    public void launchCasinoWithoutExitAnimation(@NonNull CasinoLaunchParcel casinoLaunchParcel) {
        sybeMexGoToCasinoWarningHelper.checkActiveSybeMexBeforeGoToCasino(
                SbActivity.this,
                checkSybeMexIsActive(),
                () -> launchCasino(casinoLaunchParcel)
        );
    }

    /**
     * Default no-action launch that skips the watch-party check. Used by the bar's exit listener,
     * offer redirects, the lotto tutorial and the loyalty sheet.
     */
    private void launchCasino() {
        launchCasino(CasinoLaunchParcel.Companion.getNoActionLaunchParcel());
    }

    /**
     * CasinoNavigator receives this activity twice. As CasinoNavigatorActions it calls back
     * launchCasinoNatively, launchCasinoInBrowser or failedToLaunchCasinoInBrowser, defined below.
     */
    private void launchCasino(@NonNull CasinoLaunchParcel casinoLaunchParcel) {
        casinoNavigator.launchCasino(casinoLaunchParcel, this, this);
    }

    private void openCasinoInBrowser(String url) {
        // A URL that H.hasString rejects is ignored; otherwise sportsbookFlow opens it through its
        // browser path.
        if (!H.hasString(url)) {
            return;
        }
        sportsbookFlow.goToCasinoViaBrowser(
                this,
                url
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Later intents to this running activity are checked in order for casino-in-browser,
        // watch-party links and app deep links; each check is independent.
        super.onNewIntent(intent);
        if (intent.getExtras() != null && intent.getBooleanExtra("CASINO_IN_BROWSER", false)) {
            openCasinoInBrowser(intent.getStringExtra("CASINO_URL"));
        }

        redirectToSybeMex(intent);

        if (isDeepLinkRedirection(intent.getData())) {
            configureDeepLinkRedirection(intent.getData());
        }

    }

    private void redirectToSybeMex(Intent intent) {
        if (sybeMexViewModel != null) {
            // Only intents the view model recognises as watch-party intents are passed on.
            if (sybeMexViewModel.validateMelsaTorIntent(intent)) {
                sybeMexViewModel.handleSybeMexIntent(intent);
            }
        }
    }

    /**
     * The error is not read; a generic failure dialog is shown.
     */
    private Unit casinoInBrowserFailResponse(VolleyError error) {
        H.showDialog(
                this,
                H.getString(R.string.generic__fail_title),
                H.getString(R.string.generic__failed_request)
        );
        return Unit.INSTANCE;
    }

    @Override
    public ActivitySubcomponent getActivityDiComponent() {
        return activityDiComponent;
    }

    private void checkLocation() {
        new Runnable() {
            @Override
            public void run() {
                checkIfLocationLegal(new RunnableWithObject<BaseResponse<Object>>() {
                    @Override
                    public void run(BaseResponse<Object> successCallback) {
                        AbstractMap<?, ?> isLegal = (AbstractMap<?, ?>) successCallback
                                .getData();

                        if (isLegal.containsKey("ok") && !UserPreferences.getInstance().hasSeenWalkthrough(SbActivity.this)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 1000);
                        }
                    }
                });
            }
        }.run();
    }


    /**
     * Refreshes the four corner coordinates. Each read is posted, so the arrays change after the
     * current layout pass, not when this returns.
     */
    private void calculateBetslipBoundaries() {
        setLocationOnScreen(upleft, upleftMatrix);
        setLocationOnScreen(upright, uprightMatrix);
        setLocationOnScreen(downright, downrightMatrix);
        setLocationOnScreen(downleft, downleftMatrix);
    }

    /**
     * Despite the name, it stores getX and getY, the view's position in its parent including
     * translation, not screen coordinates. Example: a marker at left 900 with no translation
     * stores 900 in coord[0].
     */
    private void setLocationOnScreen(View view, final int[] coord) {
        view.post(() -> {
            coord[0] = (int) view.getX();
            coord[1] = (int) view.getY();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are compared as plain numbers. Unknown request codes fall through to default.
        switch (requestCode) {
            // Result 1 with a redirection extra resumes the navigation chosen before login. Any
            // other result resets the after-login tab.
            case C.Request.LOGIN:
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("loginRedirectionAction")) {
                        handleLoginRedirection((LoginRedirectionAction) (data.getParcelableExtra("loginRedirectionAction")));
                    } else {
                        bottomNavBar = null;
                    }
                } else {
                    resetAfterLoginTab();
                }
                break;
            // Extras are tested in this order, and only the first one present is handled.
            case C.Request.UNIFIED_OFFERS:
                if (resultCode == 1) {
                    if (data != null) {
                        if (data.hasExtra("unified_offers_deep_link_action")) {
                            handleUnifiedOfferAction(data.getParcelableExtra("unified_offers_deep_link_action"), "");
                        } else if (data.hasExtra("unified_offers_deep_link_casino_game")) {
                            CasinoGameViewModel casinoGameViewModel = data.getParcelableExtra("unified_offers_deep_link_casino_game");
                            // The game's own subPath is used as the launch path.
                            launchCasino(CasinoLaunchParcel.Companion.getGameLaunchParcel(casinoGameViewModel, casinoGameViewModel.getSubPath()));
                        } else if (data.hasExtra("unified_offers_casino_redirect")) {
                            launchCasino();
                        } else if (data.hasExtra("unified_offers_navigation_action")) {
                            handleNavigationAction(data.getParcelableExtra("unified_offers_navigation_action"));
                        }
                    }
                }
                break;
            case C.Request.STORY:
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("NAVIGATION_ACTION")) {
                        handleNavigationAction(data.getParcelableExtra("NAVIGATION_ACTION"));
                    }
                }
                break;
            case C.Request.CALENDAR_V2:
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("calendar_deep_link_offer_redirection")) {
                        handleUnifiedOfferAction(data.getParcelableExtra("calendar_deep_link_offer_redirection"), "");
                    }
                }
                break;
            // A string action runs through actionHelper at once when the bar exists and is idle.
            // If the bar is missing or animating, the action waits in pendingActions. A parcel
            // action goes through addPendingNavigationAction, which retries while the bar is
            // missing.
            case C.Request.CASINO:
                if (resultCode == 1) {
                    if (data != null) {
                        if (data.hasExtra(CASINO_DEEP_LINK_ACTION)) {
                            final String casinoAction = data.getStringExtra(CASINO_DEEP_LINK_ACTION);
                            Runnable casinoActionDelayed = () -> actionHelper.handleAction(this, casinoAction, 0);
                            if (bottomNavBar == null || bottomNavBar.isAnimating()) {
                                addPendingActionAfterNavBarAnimation(casinoActionDelayed);
                            } else {
                                casinoActionDelayed.run();
                            }
                        } else if (data.hasExtra(CASINO_DEEP_LINK_NAVIGATION_ACTION)) {
                            addPendingNavigationAction(data.getParcelableExtra(CASINO_DEEP_LINK_NAVIGATION_ACTION));
                        }
                    }
                }
                break;
            case C.Request.WEBVIEW:
                // This case expects result code 2, and the extra is JSON that is deserialized into
                // a WebViewDeepLinkActionDto.
                if (resultCode == 2 && data != null && data.hasExtra("WebViewDeepLinkAction")) {
                    handleWebViewDeepLinkAction(
                            (WebViewDeepLinkActionDto) SerializerHelper.getInstance().deserialize(data.getStringExtra("WebViewDeepLinkAction"),
                                    WebViewDeepLinkActionDto.class)
                    );
                }
                break;

            case C.Request.JACKPOT_POPUP:
                // After 1000 ms the top screen is closed with onBackPressed first. Then, for
                // result 1, the JSON list of bet ids is deserialized and polled for mission
                // status, and mission details open when a mission is found.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                        if (resultCode == 1) {
                            if (data != null && data.hasExtra("missionBetsToCheck")) {
                                String missionBetsToCheck = data.getStringExtra("missionBetsToCheck");
                                ArrayList<String> betsToCheck = (ArrayList<String>) SerializerHelper.getInstance().deserialize(missionBetsToCheck, new TypeToken<ArrayList<String>>() {
                                }.getType());
                                missionsHelper.pollForMissionStatus(SbActivity.this, betsToCheck, findViewById(R.id.composeView), missionId -> {
                                    sportsbookFlow.goToMissionDetails(missionId, new SbMissionDetailsFragment.InteractionListener() {
                                        @Override
                                        public void onParticipationChanged() {

                                        }

                                        @Override
                                        public void goBack() {
                                            sportsbookFlow.navigateBack();
                                        }
                                    }, false);
                                    return Unit.INSTANCE;
                                });

                            }
                        }
                    }
                }, 1000);
                break;
            case C.Request.LIVE_SCHEDULE:
                if (resultCode == 1 && data.hasExtra("eventId")) {
                    String eventId = data.getStringExtra("eventId");
                    boolean isLive = data.getBooleanExtra("isLive", false);
                    String sportId = data.getStringExtra("sportId");
                    if (H.hasString(eventId)) {
                        // The current tab's stack is cleared before the event opens 200 ms later.
                        // If the pre-event screen reports that the event has started, it navigates
                        // back and reopens the event as live.
                        sportsbookFlow.clearBackStackForCurrentPage();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> sportsbookFlow.showEvent(eventId,
                                sportId,
                                isLive,
                                "",
                                -1,
                                new BaseFragment.OnBaseFragmentListener() {
                                    @Override
                                    public void fragmentClosed(String errorMessage, boolean shouldRecreate) {
                                        H.showWarningToast(errorMessage, SbActivity.this);
                                        onBackPressed();
                                    }

                                    @Override
                                    public void addFragmentOnTop(BaseFragment fragment) {
                                        // Do nothing
                                    }
                                },
                                new PreEventFragment.OnEventFragmentActionListener() {
                                    @Override
                                    public void onEventHasStartedError(String eventId) {
                                        sportsbookFlow.navigateBack();
                                        sportsbookFlow.showEvent(eventId, sportId, true, "", -1, new BaseFragment.OnBaseFragmentListener() {
                                            @Override
                                            public void fragmentClosed(String errorMessage, boolean shouldRecreate) {
                                                H.showWarningToast(errorMessage, SbActivity.this);
                                                onBackPressed();
                                            }

                                            @Override
                                            public void addFragmentOnTop(BaseFragment fragment) {
                                                // Do nothing
                                            }
                                        }, null);
                                    }
                                }), 200);
                    }
                }
                break;
            case C.Request.MY_ACCOUNT:
                // Navigates back only when the extra is true and a full-screen fragment is open;
                // otherwise the method returns early.
                if (resultCode == 1 && data != null && data.hasExtra("pherminaDeepLinkRedirection")) {
                    boolean shouldCloseFragmentOnTop = data.getBooleanExtra("pherminaDeepLinkRedirection", false);

                    if (sportsbookFlow == null || sportsbookFlow.getFullScreenFragmentList().isEmpty() || !shouldCloseFragmentOnTop) {
                        return;
                    }
                    H.logException("", "CODE_33");
                    sportsbookFlow.navigateBack();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a selection given as JSON. An unselected selection is added and
     * isSelectionAddedFromStory is set, so update() opens the betslip; a selected one is removed.
     * A string H.hasString rejects gets the generic error toast, and so does any exception: a
     * parse failure, or Gson returning null for a literal null and the isSelected call then
     * failing.
     */
    private void addSelectionAndOpenBetSlip(String selection) {
        String genericErrorString = H.getString(R.string.generic___error);
        SelectionViewModel selectionViewModel = null;
        try {
            if (H.hasString(selection)) {
                Gson gson = new Gson();
                selectionViewModel = gson.fromJson(selection, SelectionViewModel.class);

                if (!selectionViewModel.isSelected()) {
                    isSelectionAddedFromStory = true;
                    BetSlip.getInstance().addSelection(selectionViewModel);
                } else {
                    BetSlip.getInstance().removeSelection(selectionViewModel);
                }
            } else {
                H.showToast(genericErrorString);
            }

        } catch (Exception ex) {
            H.showToast(genericErrorString);
        }
    }

    /**
     * Posts doActionInMainEvent 300 ms later on the main looper; nothing is scheduled while
     * sportsbookFlow is null. Called on transition end, resume, login change and configuration
     * refresh.
     */
    private void scheduleHandlingOfActionInMainEvent() {
        if (sportsbookFlow != null) {
            new Handler(Looper.getMainLooper()).postDelayed(this::doActionInMainEvent, 300);
        }
    }

    /**
     * Runs a pending JavaScript deep link first, then the last stored action string, passing 1100
     * to handleAction. Exceptions from the action are logged and dropped, so a failing action does
     * not end the resume.
     */
    private void doActionInMainEvent() {
        deepLinkJavascript.executeDeepLinkAction();
        final String sbAction = actionHelper.getLastAction(this);
        if (H.hasString(sbAction)) {
            try {
                actionHelper.handleAction(this, sbAction, 1100);
            } catch (Exception ex) {
                H.Log(ex.getMessage());
            }
        }
    }

    /**
     * Counterpart of setupSelfExclusionInHeaderIfNeeded: the header layout is attached after login
     * and removed after logout.
     */
    private void removeSelfExclusionInHeaderIfNeeded() {
        ResponsibleGamingUtilKt.removeSelfExclusionLayoutInHeaderIfEnabled(appBarLayout);
    }

    private void setupSelfExclusionInHeaderIfNeeded() {
        ResponsibleGamingUtilKt.attachSelfExclusionLayoutInHeaderIfEnabled(appBarLayout, this);
    }

    /**
     * Registers two callbacks bound to this activity's lifecycle. Reality checks open the
     * reality-check dialog, and session events open the session-timer dialog with the given state.
     */
    private void observeResponsibleGamingNotifications() {
        responsibleGamingNotificationsDelegate.byReality(
                this,
                new ResponsibleGamingNotificationsDelegate.RealityAction(() -> {
                    showRealityCheckDialog();
                    return Unit.INSTANCE;
                })
        );

        responsibleGamingNotificationsDelegate.bySession(
                this,
                new ResponsibleGamingNotificationsDelegate.SessionAction(state -> {
                    showSessionTimerDialog(state);
                    return Unit.INSTANCE;
                })
        );
    }

    private void observeNavigationActions() {
        // The flow becomes LiveData observed with this activity as owner, so values reach
        // addPendingNavigationAction only while the activity is at least started; the latest value
        // is delivered when it starts again.
        FlowLiveDataConversions.asLiveData(navigationHelper.getNavigationAction())
                .observe(this, this::addPendingNavigationAction);
    }

    private void observeSybeMexActions() {
        if (sybeMexViewModel != null) {
            // Each emitted action calls back into this activity, as SybeMexContract, through
            // doAction. Without a view model nothing is observed.
            FlowLiveDataConversions.asLiveData(sybeMexViewModel.getAction())
                    .observe(this, this::handleSybeMexActions);
        }
    }

    /**
     * NoAction is ignored. With no bar yet, the call retries every 200 ms. While the bar animates,
     * the action is queued for the end of the enter animation. Otherwise it runs at once.
     */
    private void addPendingNavigationAction(NavigationAction navigationAction) {
        if (navigationAction instanceof NavigationAction.NoAction) return;

        if (bottomNavBar == null) {
            new Handler().postDelayed(
                    () -> addPendingNavigationAction(navigationAction),
                    200L
            );
        } else if (bottomNavBar.isAnimating()) {
            addPendingActionAfterNavBarAnimation(() -> handleNavigationAction(navigationAction));
        } else {
            handleNavigationAction(navigationAction);
        }
    }

    private void handleSybeMexActions(@NonNull SybeMexAction action) {
        action.doAction(this);
    }

    /**
     * Host delegate for the MelsaTor SDK. The audio callbacks do nothing, and the volume flow
     * never emits.
     */
    private final SLRAppHost.Delegate sybeMexDelegate = new SLRAppHost.Delegate() {

        @Nullable
        @Override
        public SLRAppHost.TooltipHandler getTooltipHandler(@NonNull SLRAppHost.Tooltip tooltip) {
            // Tooltips are attached to the decor's root view; if that root is not a ViewGroup, no
            // handler is returned.
            View parent = getWindow().getDecorView().getRootView();

            if (parent instanceof ViewGroup) {
                return SybeMexTooltipProvider.INSTANCE.provideTooltipView(
                        (ViewGroup) parent,
                        tooltip
                );
            }
            return null;
        }

        @Override
        public void disableAudioDucking() {
            // not needed
        }

        @NonNull
        @Override
        public Flow<Float> getAudioVolumeListener() {
            return FlowKt.emptyFlow();
        }

        @Override
        public void requestAudioDucking(float volume) {
            // not needed
        }

        @Override
        public void requestStream(@NonNull String streamId) {
            // The stream id is handled as an event id.
            goToEventIfNotAlreadyThere(streamId);
        }

        @Override
        public void setAudioVolume(float volume) {
            // not needed
        }

        @Override
        public boolean onActionClicked(@NonNull SLRAppHost.ActionClicked clicked) {
            // Returns false for the leave button after showing the confirmation, and true for
            // every other source.
            if (clicked.getSource() == SLRAppHost.ActionClicked.Source.WATCH_PARTY_LEAVE_BUTTON) {
                onInterceptLeaveSybeMex();
                return false;
            }

            if (clicked.getSource() == SLRAppHost.ActionClicked.Source.WATCH_PARTIES_CREATE_NEW_BUTTON) {
                analyticsEngine.send(SybeMexAnalyticsEvent.Companion.createNewSybeMex());
            }

            return true;
        }

        @Override
        public void onActionShown(@NonNull SLRAppHost.ActionShown shown) {
            boolean isShown = shown.isShown();

            // Only overlay show and hide events are handled; other sources are ignored.
            if (shown.getSource() == SLRAppHost.ActionShown.Source.OVERLAY) {
                handleOverlayStateChanged(isShown);
            }
        }

    };

    @Override
    public void modifyOverlayHeight(int height) {
        melsaTor.withMelsaTorUI(this, host -> {
            // Adds the action bar height to the requested space; with no action bar, 0 is added.
            // Example: 600 requested with a 168 px toolbar sets 768.
            host.setOverlayHeightSpace(height + getToolbarHeight());
            return null;
        });
    }

    @Override
    public void showSybeMexError(String message) {
        // An empty message is replaced by the generic error text.
        H.showToast(message.isEmpty() ? H.getString(R.string.generic___error) : message);
    }

    @Override
    public void handleSybeMexInvite(SLRInviteData data) {
        if (sybeMexViewModel != null) {
            sybeMexViewModel.handleSybeMexInviteData(data);
        }
    }

    @Override
    public void openSybeMexInviteData(SLRInviteData data) {
        // Invites open on whichever activity AppProperties reports on top, which may not be this
        // one.
        melsaTor.handleInvite(data, AppProperties.getInstance().getTopActivity());
    }

    @Override
    public void handleSybeMexIntent(Intent intent) {
        melsaTor.handleDeepLink(intent, this);
    }

    /**
     * Shows or hides the non-cancelable loading dialog. Does nothing before initSybeMexSdk has
     * created it.
     */
    @Override
    public void handleSybeMexLoading(boolean isLoading) {
        if (mSybeMexAlert == null) return;
        if (isLoading) {
            mSybeMexAlert.show();
        } else {
            mSybeMexAlert.dismiss();
        }
    }

    @Override
    public void handleSybeMexOrientation(int orientation) {
        // Nothing happens before initSybeMexSdk has found the container.
        if (fragmentContainerView == null) return;

        // Landscape lifts the container's elevation, enables the SDK return button, and hides the
        // FAB and its tutorial. Portrait resets the elevation and the button, and shows the
        // overlay again if the watch party is ACTIVE; the FAB is not restored here.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fragmentContainerView.setElevation(2.13116570E9f);
            setSybeMexReturnButtonEnabled(true);
            sybeMexFab.setVisibility(View.GONE);
            hideSybeMexFabTutorial();
        } else {
            fragmentContainerView.setElevation(0f);
            setSybeMexReturnButtonEnabled(false);

            if (sybeMexViewModel != null) {
                if (sybeMexViewModel.getSybeMexCurrentState() == SybeMexState.ACTIVE) {
                    showSybeMex();
                }
            }
        }
    }

    private void hideSybeMexFabTutorial() {
        if (sybeMexTutorialBubble != null && sybeMexTutorialBubble.isShowing()) {
            sybeMexTutorialBubble.dismiss();
        }
    }

    private void setSybeMexReturnButtonEnabled(boolean isEnabled) {
        melsaTor.withMelsaTorUI(this, host -> {
            host.setSybeMexReturnButtonEnabled(isEnabled);
            return null;
        });
    }

    /**
     * Height of the support action bar installed by bindToolbarView, or 0 when there is none.
     */
    private int getToolbarHeight() {
        return getSupportActionBar() != null ? getSupportActionBar().getHeight() : 0;
    }

    /**
     * With checkTabs, a casino LOTTO tab in server config takes precedence, and the casino opens
     * on that tab; the loop returns at the first match. Otherwise, or with no such tab, the
     * configured lotto URL is launched when lotto is enabled and H.hasString accepts the URL; if
     * neither holds, nothing happens. noExitAnimation picks the launch path.
     */
    public void navigateToLotto(boolean checkTabs, boolean noExitAnimation) {
        if (checkTabs && getServerConfiguration().getTabs() != null) {
            for (CasinoTabDto some : getServerConfiguration().getTabs()) {
                if (some.getTabId() == CasinoTab.LOTTO.getTabId()) {
                    if (noExitAnimation) {
                        launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(CasinoTab.LOTTO.getTabId()));
                    } else {
                        launchCasinoAfterExitAnimation(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(CasinoTab.LOTTO.getTabId()));
                    }
                    return;
                }
            }
        }
        LottoConfigurationDto lottoConfigurationDto = LocalConfiguration.getInstance().getServerConfiguration().getLottoConfiguration();
        if (lottoConfigurationDto != null && lottoConfigurationDto.isEnabled() && H.hasString(lottoConfigurationDto.getUrl())) {
            if (noExitAnimation) {
                launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getLottoLaunchParcel(lottoConfigurationDto.getUrl()));
            } else {
                launchCasinoAfterExitAnimation(CasinoLaunchParcel.Companion.getLottoLaunchParcel(lottoConfigurationDto.getUrl()));
            }
        }
    }

    public void navigateToEvent(PresentEventAction eventAction, int delayInMills) {
        // Posts the event opening after delayInMills ms, with the action's market sort and -1 as
        // page to open.
        new Handler(Looper.getMainLooper()).postDelayed(() -> goToEvent(eventAction.getEventId(),
                eventAction.getSportId(),
                eventAction.isLive(),
                eventAction.getMarketSort(),
                -1), delayInMills);
    }

    /**
     * Opens an event. A closed fragment shows its error as a warning toast and goes back. If a
     * pre-event screen finds the event has started, it goes back unless already on live overview,
     * then reopens the same event as live with no market sort; that second opening gets no
     * started-event listener.
     */
    public void goToEvent(String eventId, String sportId, boolean isLive, String marketSort, int specificPageToOpen) {
        sportsbookFlow.showEvent(eventId, sportId, isLive, marketSort, specificPageToOpen, new BaseFragment.OnBaseFragmentListener() {
            @Override
            public void fragmentClosed(String errorMessage, boolean shouldRecreate) {
                H.showWarningToast(errorMessage, SbActivity.this);
                onBackPressed();
            }

            @Override
            public void addFragmentOnTop(BaseFragment fragment) {
                // Do nothing
            }
        }, new PreEventFragment.OnEventFragmentActionListener() {
            @Override
            public void onEventHasStartedError(String eventId) {
                if (!sportsbookFlow.isOnLiveOverviewFragment()) {
                    sportsbookFlow.navigateBack();
                }
                sportsbookFlow.showEvent(eventId,
                        sportId,
                        true,
                        "",
                        -1,
                        new BaseFragment.OnBaseFragmentListener() {
                            @Override
                            public void fragmentClosed(String errorMessage, boolean shouldRecreate) {
                                H.showWarningToast(errorMessage, SbActivity.this);
                                onBackPressed();
                            }

                            @Override
                            public void addFragmentOnTop(BaseFragment fragment) {
                                // Do nothing
                            }
                        },
                        null);
            }
        });
    }

    public void navigateToLeague(PresentLeagueAction leagueAction, int delayInMills) {
        // Posts after delayInMills ms. The action's league ids go into goToLeague's second
        // parameter, which becomes showLeague's second argument. The tab and selected league are
        // empty and isRedirection is false.
        new Handler(Looper.getMainLooper()).postDelayed(() -> goToLeague(leagueAction.getSid(),
                leagueAction.getLeagueIds(),
                leagueAction.getRid(),
                "",
                "",
                false), delayInMills);
    }

    public void navigateToLeague(String sportId, @Nullable String defaultLeagueTab, String singleLeagueId, String regionId, @Nullable String neededTab, String mLeagueIdSelectedFromLeagueFragment) {
        // Posts after a fixed 300 ms, with singleLeagueId in the second position, then regionId,
        // neededTab and the selected league id.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            goToLeague(sportId, singleLeagueId, regionId, neededTab, mLeagueIdSelectedFromLeagueFragment, false);
        }, 300);
    }

    private void goToLeague(String sportId, @Nullable String defaultLeagueTab, String regionId, String neededTab, String selectedLeaguesId, boolean isRedirection) {
        // Passes 0 as showLeague's third argument.
        sportsbookFlow.showLeague(sportId, defaultLeagueTab, 0, regionId, neededTab, selectedLeaguesId, isRedirection);
    }


    public void navigateToSport(PresentSportAction sportAction, int delayInMills) {
        final PresentSportAction presentSportAction = sportAction;
        // Posts after delayInMills ms. Clears the current tab's stack and opens the live league
        // picker for the sport.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            sportsbookFlow.clearBackStackForCurrentPage();
            sportsbookFlow.goToMyLivePickerForSport(presentSportAction.getSid(),
                    presentSportAction.getSportTitle(),
                    new LeaguePickerFragment.OnLeagueFragmentListener() {
                        @Override
                        public void bottomButtonPressed(List<String> leaguesIds) {
                            // Joins the ids with commas, with none after the last. Example: ["12",
                            // "34", "56"] gives "12,34,56". A null or empty list gives "", so the
                            // picker only closes and no league opens.
                            String leagues = "";
                            if (leaguesIds != null) {
                                for (int i = 0; i < leaguesIds.size(); i++) {
                                    boolean last = i == (leaguesIds.size() - 1);

                                    leagues = leagues.concat(String.format("%s%s", leaguesIds.get(i), last ? "" : ","));
                                }
                            }
                            H.logException("", "CODE_35");
                            sportsbookFlow.navigateBack();
                            if (leagues.length() > 0) {
                                sportsbookFlow.showLeague(presentSportAction.getSid(), leagues, 0, "", "", "", false);
                            }
                        }

                        @Override
                        public void closePressed() {
                            // Runs closed() first to reset mIsSportPickerOpen, then goes back.
                            closed();
                            H.logException("", "CODE_36");
                            sportsbookFlow.navigateBack();
                        }

                        @Override
                        public void additionalSportClicked(String sportId, ArrayList<String> leaguesIds) {
                        }

                        @Override
                        public void closed() {
                            mIsSportPickerOpen = false;
                        }
                    });

        }, delayInMills);
    }

    /**
     * Opens the loyalty sheet. Its login request carries a loyalty redirection, so
     * handleLoginRedirection reopens loyalty after login. URL redirections run through the
     * JavaScript deep-link helper at once.
     */
    private void showLoyalty(LoyaltyEntryInfo loyaltyEntryInfo) {
        sportsbookFlow.showLoyalty(
                getSupportFragmentManager(),
                loyaltyEntryInfo,
                new LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener() {
                    @Override
                    public void navigateToLogin(
                            @NotNull LoyaltyBottomSheetFragment loyaltyBottomSheetFragment,
                            @NotNull LoyaltyEntryInfo loyaltyEntryInfo
                    ) {
                        handleLoginAction(LoginRedirectionAction.Companion.getLoyaltyRedirection(loyaltyEntryInfo));
                    }

                    @Override
                    public void navigateToCasino() {
                        launchCasino();
                    }

                    @Override
                    public void handleUrlRedirection(String urlForDeepLinking) {
                        deepLinkJavascript.setDeepLinkUrl(urlForDeepLinking);
                        deepLinkJavascript.executeDeepLinkAction();
                    }
                }
        );
    }

    /**
     * Both shorter overloads fill the missing ids with VIRTUALS_EMPTY_VALUE.
     */
    public void showVirtuals() {
        showVirtuals(VIRTUALS_EMPTY_VALUE);
    }

    public void showVirtuals(String virtualEventId) {
        showVirtuals(virtualEventId, VIRTUALS_EMPTY_VALUE);
    }

    public void showVirtuals(String virtualEventId, String virtualLeagueId) {
        // Virtuals open when either virtuals or instant games are enabled in server config;
        // otherwise a not-available toast is shown.
        boolean shouldShowVirtuals = LocalConfiguration.getInstance().getServerConfiguration()
                .isVirtualsEnabled()
                || LocalConfiguration.getInstance().getServerConfiguration().isInstantGamesEnabled();

        if (shouldShowVirtuals) {
            sportsbookFlow.showVirtuals(virtualEventId, virtualLeagueId);
        } else {
            H.showToast(H.getString(R.string.virtuals___not_available));
        }
    }

    public void showInstantGames() {
        // Same gate as showVirtuals.
        boolean shouldShowVirtuals = LocalConfiguration.getInstance().getServerConfiguration()
                .isVirtualsEnabled()
                || LocalConfiguration.getInstance().getServerConfiguration().isInstantGamesEnabled();

        if (shouldShowVirtuals) {
            sportsbookFlow.showInstantGames();
        } else {
            H.showToast(H.getString(R.string.virtuals___not_available));
        }
    }

    public void navigateToLocation(String location) {
        // location must not be null, since a Java switch on a null String throws
        // NullPointerException. Unknown names do nothing.
        switch (location) {
            case "SettledBets":
                // After 1500 ms, and only if the user is logged in at that moment, clears the
                // settlement notification count and opens open bets. An exception goes to
                // H.handleEx instead of propagating.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsLoggedIn) {
                            try {
                                UserPreferences.clearNotificationsCount(BET_SETTLEMENT_REDIRECTION);
                                sportsbookFlow.goToOpenBetsPage();
                            } catch (Exception ex) {
                                H.handleEx(ex);
                            }
                        }
                    }
                }, 1500);
                break;
            case "LiveCalendar":
                navigateTo(LiveScheduleActivity.class);
                break;
            default:
                break;
        }
    }

    public void navigateToVirtuals(@Nullable String virtuals) {
        // A null argument returns before any check. A missing config, or neither feature enabled,
        // gives the toast.
        if (virtuals == null) {
            return;
        }
        CommonSbCasinoConfiguration config = LocalConfiguration.getInstance().getServerConfiguration();

        if (config != null && (config.isVirtualsEnabled() || config.isInstantGamesEnabled())) {
            sportsbookFlow.showVirtuals(virtuals);
        } else {
            H.showToast(H.getString(R.string.virtuals___not_available));
        }
    }

    /**
     * Builds the bottom bar and returns true. It returns false without building when
     * onlyCreateIfNotAlreadyCreated is true and an initialized bar exists. The test idling
     * resource stays busy until the enter animation ends or the early return releases it.
     */
    @SuppressLint("VisibleForTests")
    private boolean instantiateBottomBar(boolean onlyCreateIfNotAlreadyCreated) {
        IdlingResources.SportsBookBottomBarIdlingResource.INSTANCE.setIdleState(false);

        if (onlyCreateIfNotAlreadyCreated && bottomNavBar != null && bottomNavBar.isInitialized()) {
            IdlingResources.SportsBookBottomBarIdlingResource.INSTANCE.setIdleState(true);
            return false;
        }
        // The stacks are rebuilt first, so the tabs below reflect the current configuration.
        refreshTabs();
        H.Log("Generic", "Instantiating Sports book Bottom Bar");
        final int currentActiveTab = getFirstSelectedTabPosition();

        List<CustomBottomNavBarTab> tabList = new ArrayList<>();

        // One tab per stack, described by that stack's root fragment.
        for (int i = 0; i < sportsbookFlow.getCustomFragmentStack().size(); i++) {
            final BaseFragment baseFragment = (BaseFragment) sportsbookFlow.getCustomFragmentStack().get(i).get(0);
            CustomBottomNavBarTab tab = new CustomBottomNavBarTab(baseFragment.getTitle(),
                    baseFragment.getIcon(),
                    baseFragment.getIdentifier(),
                    baseFragment.hasIconNoTint());

            tabList.add(tab);
        }

        int[] screenDimensions = H.getScreenDimensions(this);

        // if this is the first time we call this fragment we want it to be the same one as the one selected
        // on the bottom menu
        if (pendingActions.isEmpty()) {
            // The sync action is queued only when nothing else waits. After the animation it
            // switches to the first selected tab if the current page differs or its top fragment
            // is not added.
            addPendingActionAfterNavBarAnimation(() -> {
                if (sportsbookFlow.getCurrentPage() != getFirstSelectedTabPosition()
                        || !sportsbookFlow.getCurrentTopStackedFragment().isAdded()) {
                    sportsbookFlow.changeTab(getFirstSelectedTabPosition());
                    bottomNavBar.onBottomBarTabSelected(getFirstSelectedTabPosition());
                }
            });
        }

        // The chip appears only while server config reports the casino as available.
        bottomNavBar = new CustomBottomNavBar.Builder(
                LayoutInflater.from(this),
                mBottomTabNavigationLayout,
                tabList)
                .chip(chipView.getParentContainer(), mCasinoChipButtonShell)
                .setProduct("sportsbook")
                .setSelectedItem(currentActiveTab)
                .chipPredicate(() -> LocalConfiguration.getInstance().getServerConfiguration().isCasinoAvailable())
                .setOffScreenTranslationBasedOnScreenDimensions(screenDimensions[0], screenDimensions[1])
                .setExitAnimationFinishedListener(wasCancelledDuringAnimation -> {
                    // At the end of the exit animation, the casino launches with no action unless
                    // the animation was cancelled.
                    if (!wasCancelledDuringAnimation) {
                        launchCasino();
                    }
                })
                .setViewsInitializedListener(this::setBetAndMoreBadge)
                .setTabClickedListener(index -> {
                    // With no flow, the click is accepted and nothing else happens. A different
                    // tab is opened, except that logged-out users tapping the bets tab get login
                    // and false is returned. Tapping the current tab clears its back stack.
                    // Example: logged out on page 0, tapping bets opens login and the page stays
                    // 0.
                    if (sportsbookFlow == null) return true;
                    recordAnalyticsForTabClick(index);
                    if (sportsbookFlow.getCurrentPage() != index) {
                        if (!sbCasinoUserHelper.isLoggedIn() && index == sportsbookFlow.betsPosition()) {
                            navigateToLogin();
                            return false;
                        }
                        sportsbookFlow.changeTab(index);
                    } else {
                        sportsbookFlow.clearBackStackForCurrentPage(true);
                    }
                    return true;
                })
                .setEnterAnimationFinishedListener(() -> {
                    // After the enter animation, tutorials are added first, then queued actions
                    // run, then the idling resource is released.
                    addCasinoChipForLottoTutorial();
                    startHubTabTutorial();
                    executePendingActionsAfterNavBarAnimation();
                    IdlingResources.SportsBookBottomBarIdlingResource.INSTANCE.setIdleState(true);
                })
                .build();
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onResume() {
        H.setProduct("sportsbook");
        // A failure setting the header background is caught and ignored.
        try {
            findViewById(android.R.id.content).getRootView().setBackgroundResource(R.drawable.bg_header);
        } catch (Exception e) {

        }
        mName = "Main";
        super.onResume();
        viewModel.startPolling();
        // The gaming activity task runs only when a responsible gaming configuration exists;
        // onPause cancels it under the same condition.
        if (LocalConfiguration.getInstance().getServerConfiguration().getResponsibleGamingConfiguration() != null) {
            LimitsHelper.getPollingHelper().startGamingActivityRepeatingTask();
        }
        scheduleHandlingOfActionInMainEvent();

        // A bar is built only if no initialized one exists; an existing initialized bar is
        // restored instead.
        if (!instantiateBottomBar(true)) {
            if (bottomNavBar.isInitialized()) {
                bottomNavBar.restoreIfNecessary();
            }
        }

        H.Log("On Resume called ");
        // True resets the toolbar state on return from another screen.
        createToolbar(true);
        // Resubscribes the socket feeds on each resume; onPause unsubscribes some of them.
        SignalRController.getInstance().addLiveStreamsSubscription().addOverviewStatsSubscription().addLiveEventsLiteSubscription().addLiveVisualizationsInfoSubscription().subscribe();
        setBetAndMoreBadge();

        checkKycState();
        resumeReminderLimits();
        setVisibilityStateForSessionTimers();
        showRealTimeClockWhenLoggedInAndEnabled(localConfiguration.getServerConfiguration().getRealTimeClock());
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Fetches the top notification on each fragment resume. The banner stays hidden without a
        // title or when the title's hash matches the stored read hash. Without an article URL,
        // More opens a dialog whose mark-read action stores the hash and hides the banner. With a
        // URL, the whole banner opens a web view and More is hidden. Fetch errors are ignored.
        networkServiceControllerIf.fetchTopNotifications(notification -> {
            String title = notification.getTitle();
            if (!H.hasString(title) || hasReadNotification(notification.getTitle())) {
                topNotificationLayout.setVisibility(View.GONE);
            } else {
                topNotificationLayout.setVisibility(View.VISIBLE);
                TextView topNotificationText = topNotificationLayout.findViewById(R.id.top_notification_text);
                Button moreDialog = topNotificationLayout.findViewById(R.id.btn_more);

                topNotificationText.setText(notification.getTitle());
                // The banner changes the layout, so the bubble bounds are recomputed.
                validateBetslipPosition(0);

                if (notification.getArticleUrl() == null || notification.getArticleUrl().equals("")) {
                    moreDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            H.showDialog(SbActivity.this, null, title, H.getString(R.string.generic___close), H.getString(R.string.main___top_notification_popup_mark_read_button), true, null, new Runnable() {
                                @Override
                                public void run() {
                                    markTopNotificationAsRead(notification.getTitle());
                                    topNotificationLayout.setVisibility(View.GONE);
                                }
                            }, true);
                        }
                    });
                } else {
                    topNotificationLayout.setClickable(true);
                    String url = notification.getArticleUrl();
                    topNotificationLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            navigateToWebView(url, null, false);
                        }
                    });

                    moreDialog.setVisibility(View.GONE);
                }
            }
            return null;
        }, exception -> null);

        // A logged-in flag with no user object, outside a social-login redirection, triggers auto
        // login; otherwise the balance is refreshed.
        if (mIsLoggedIn) {
            if (sbCasinoUserHelper.getUser() == null && !sbCasinoUserHelper.isSocialLoginRedirection()) {
                attemptLogin();
            } else {
                sbCasinoUserHelper.refreshBalance();
            }
        }

        appConstants.refreshCashoutGuidlines();
        // Sets the bubble's visibility and count from the current selections without animation.
        betslipBubbleView.setBetslipBubbleVisibilityAndCount(betslipIsShowing, false, BetSlip.getInstance().getSelectionsCount());
        checkForCurrentUpdateStatus();
        // Continues the initial flow 800 ms later.
        new Handler().postDelayed(() -> initialFlowHelper.checkFlowStateAndContinue(), 800L);
    }

    @Override
    protected void attemptLogin() {
        // Auto login. The first callback runs the login geolocation check, the IP service and the
        // notification permission prompt; the second recreates the activity. The third loads the
        // custom tab through fetchMitIdUrlAndLoadCustomTab only when no navigation action and no
        // stored action are pending, and otherwise resets the social-redirection flag.
        sbCasinoUserHelper.autoLogin(
                this,
                false,
                new Runnable() {
                    @Override
                    public void run() {
                        mVelveTecHelper.canPerformAction("Login", false);
                        mVelveTecHelper.startMyIpService();
                        checkAndRequestPostNotificationsPermission();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        recreate();
                    }
                },
                () -> {
                    if ((navigationHelper.getNavigationAction().getValue() instanceof NavigationAction.NoAction)
                            && actionHelper.getLastAction(this) == null) {
                        mLoginHelperHandler.fetchMitIdUrlAndLoadCustomTab(SbActivity.this);
                    } else {
                        sbCasinoUserHelper.resetIsSocialRedirection();
                    }
                }, getCzLoginErrorCallbackRunnable());
    }

    private boolean hasReadNotification(String notificationContent) {
        // -1 means nothing is stored. A notification counts as read when its title's
        // String.hashCode equals the stored hash.
        int topNotificationHash = topNotificationHelper.getTopNotificationHash();
        return topNotificationHash != -1 && topNotificationHash == notificationContent.hashCode();
    }

    private void markTopNotificationAsRead(String notificationContent) {
        // Only the hash is stored, not the text.
        topNotificationHelper.setTopNotificationHash(notificationContent.hashCode());
    }

    @Override
    protected void onPause() {
        // Any running exit animation is aborted first.
        if (bottomNavBar != null) {
            bottomNavBar.abortExitAnimation();
        }
        // unsubscribe(3, true) runs only when streams are not disabled in config; the calls with 4
        // and 10 run on every pause.
        if (!LocalConfiguration.getInstance().getServerConfiguration().isStreamsDisabled()) {
            SignalRController.getInstance().unsubscribe(3, true);
        }
        SignalRController.getInstance().unsubscribe(4, true);
        SignalRController.getInstance().unsubscribe(10, true);
        super.onPause();
        // Stops what onResume started: polling, KYC banners, reminder limits, the session banner
        // and the gaming activity task.
        viewModel.stopPolling();
        kycViewModel.clearBanners();
        clearReminderLimits();
        dismissSessionTimerBanner();

        if (LocalConfiguration.getInstance().getServerConfiguration().getResponsibleGamingConfiguration() != null) {
            LimitsHelper.getPollingHelper().cancelGamingActivityRepeatingTask();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        H.Log("On resume post create");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The bubble bounds are rechecked once layout settles, and the new orientation is passed
        // to the watch-party view model.
        super.onConfigurationChanged(newConfig);

        validateBetslipPositionWithDelay(1000);
        updateSybeMexElevationAfterConfigurationChange(newConfig.orientation);
    }

    private void updateSybeMexElevationAfterConfigurationChange(int orientation) {
        if (sybeMexViewModel != null) {
            sybeMexViewModel.setOrientation(orientation);
        }
    }

    private void validateBetslipPositionWithDelay(final long delay) {
        // Waits delay ms, then validates with a further 100 ms before the bubble is placed again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                validateBetslipPosition(100);
            }
        }, delay);
    }

    /**
     * Recomputes the corner bounds with posted reads and hands the arrays to touchListener. After
     * timeDelay ms it snaps the bubble into its current quarter. That snap is posted on the main
     * looper too, so it queues behind the posted reads.
     */
    private void validateBetslipPosition(long timeDelay) {
        calculateBetslipBoundaries();
        touchListener.update(upleftMatrix, uprightMatrix, downrightMatrix, downleftMatrix);
        new Handler().postDelayed(() -> touchListener.updateLayout(betslipBubbleView.getRootView(), touchListener.getCurrentQuarter()), timeDelay);
    }

    @Override
    public void onBackPressed() {
        // Order of handling for back: an expanded sheet is hidden; a blocked app finishes; a
        // betslip placement in progress swallows back; at the root of the first tab with nothing
        // overlaid, an exit confirmation is shown; otherwise the flow goes back. The first three
        // return early, and the last two then sync the bar and toolbar with the new top.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        if (hasOpenedBlocking || AppProperties.getInstance().isAppBlocked()) {
            finishApp("CODE_15");
            return;
        } else if (BetSlip.getInstance().isPlacementInProgress()) {
            return;
        } else if (sportsbookFlow.getBottomSheetFragmentList().isEmpty() && sportsbookFlow.getFullScreenFragmentList().isEmpty() && sportsbookFlow.getStackFromCurrentPage().size() == 1 && sportsbookFlow.getCurrentPage() == 0) {
            H.showDialog(this, getString(R.string.main___dialog_exit_app_title), getString(R.string.main___dialog_exit_app_message), getString(R.string.generic___yes_caps), getString(R.string.generic___no_caps), new Runnable() {
                @Override
                public void run() {
                    H.logException("", "CODE_37");
                    sportsbookFlow.navigateBack();
                }
            }, null, true);
        } else {
            H.logException("", "CODE_38");
            sportsbookFlow.navigateBack();
        }

        if (bottomNavBar != null) {
            bottomNavBar.onBottomBarTabSelected(sportsbookFlow.getCurrentPage());
        }

        if (!sportsbookFlow.isStackEmpty()) {
            handleToolbarVisibility(sportsbookFlow.getCurrentTopStackedFragment().getShouldHideToolbarOnHome());
        }
    }

    /**
     * Listeners, observers and the sheet callback are removed, so singletons such as BetSlip and
     * LocalConfiguration stop holding this activity. The MelsaTor delegate is cleared as well.
     */
    @Override
    protected void onDestroy() {
        if (localConfigurationListener != null) {
            LocalConfiguration.getInstance().removeOnLocalConfigurationListener(localConfigurationListener);
        }
        if (sportsbookFlow != null) {
            sportsbookFlow.unregisterFlowListener(this);
        }
        BetSlip.getInstance().deleteObserver(this);
        sbCasinoUserHelper.deleteObserver(this);
        betsHelper.deleteObserver(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        sheetBehavior.removeBottomSheetCallback(bottomSheetHelper);

        // Clears the delegate set in initSybeMexSdk, so the SDK host no longer calls into this
        // activity.
        melsaTor.withMelsaTorUI(this, host -> {
            host.setDelegate(null);
            return null;
        });

        super.onDestroy();
    }

    /**
     * Rebuilds all tab stacks from the factory, using the jalriDex config and whether home is
     * enabled, with getRightDefaultFirstTab as the start tab.
     */
    @SuppressLint("CheckResult")
    private void refreshTabs() {
        boolean isHubEnabled = localConfiguration.isHomeEnabled();

        int shouldGoToSports = getRightDefaultFirstTab();

        sportsbookFlow.recreateStackedFragments(BottomNavigationFragmentsFactory.INSTANCE.create(
                jalriDexConfigurationViewModel.getJalriDexConfiguration(),
                isHubEnabled), shouldGoToSports);
    }

    /**
     * True hides the app bar and false shows it. The change is skipped while the bar is missing or
     * animating, but any active tutorial is cancelled in every case.
     */
    private void handleToolbarVisibility(boolean visibility) {
        if (bottomNavBar != null && !bottomNavBar.isAnimating()) {
            if (visibility) {
                appBarLayout.setVisibility(View.GONE);
            } else {
                appBarLayout.setVisibility(View.VISIBLE);
            }
            validateBetslipPosition(0);
        }

        TapTargetSequence sequence = initialFlowHelper.getActiveTutorial();
        if (sequence != null) {
            tutorialHelper.cancelTargetSequence(sequence);
        }

    }


    /**
     * Maps a tab index to an analytics name by checking the positions in this order; the first
     * match wins. An unknown or negative index sends "". Example: if home and hub share an index,
     * "home" is sent.
     */
    private void recordAnalyticsForTabClick(int index) {
        String name = "";

        if (index >= 0) {
            if (index == sportsbookFlow.homePosition()) {
                name = "home";
            } else if (index == sportsbookFlow.liveOverviewPosition()) {
                name = "live";
            } else if (index == sportsbookFlow.preEventPosition()) {
                name = "sports";
            } else if (index == sportsbookFlow.betsPosition()) {
                name = "bets";
            } else if (index == sportsbookFlow.couponPosition()) {
                name = "coupon";
            } else if (index == sportsbookFlow.hubPosition()) {
                name = "hub";
            }
        }
        analyticsEngine.send(BottomNavigationAnalytics.Companion.sbBottomNavigationItemClicked(name));
    }

    /**
     * Despite the name, it sets the visibility of the fragment holder, once that holder has been
     * found.
     */
    @Override
    public void showBlackForeground(int visibility) {
        if (mFragmentHolder != null) {
            mFragmentHolder.setVisibility(visibility);
        }
    }

    public void addOverlappingFragment(final BaseFragment f) {
        H.Log("Life", "Add Overlapping fragment");
        sportsbookFlow.addFragmentToCurrentPage(f);
    }

    /**
     * Goes back only when the current tab's stack holds more than one fragment; the return value
     * is false either way.
     */
    public boolean removeOverLappingFragment() {
        if (sportsbookFlow.getStackFromCurrentPage().size() > 1) {
            H.logException("", "CODE_39");
            sportsbookFlow.navigateBack();
        }

        return false;
    }

    /**
     * Logged-out balance sheet opened at tabIndex. My Account opens with true and false, and
     * logout and balance refresh do nothing here.
     */
    protected void openLoggedOutBalanceFragment(int tabIndex) {
        sportsbookFlow.openBalanceLoggedOut(tabIndex, new BalanceFragment.OnBalanceFragmentListener() {
            @Override
            public void navigateToMyAccount(String url) {
                SbActivity.this.navigateToMyAccount(url, true, false);

            }

            @Override
            public void openWebview(String url) {
                navigateToWebview(url, null, true);
            }

            @Override
            public void navigateToSettings() {
                sportsbookFlow.navigateToSettings();
            }

            @Override
            public void close() {
                onBackPressed();
            }

            @Override
            public void navigateToUpdate() {
                startBalanceUpdate();
            }

            @Override
            public void logout() {
            }

            @Override
            public void refreshBalance() {
            }
        }, updateHelper.updateAvailable());
    }

    protected void openLoggedInBalanceFragment() {
        long now = System.currentTimeMillis();
        // Debounced: a click within 500 ms of the last accepted one is ignored. Example: with
        // clicks at 1000 and 1300 ms the second is dropped, and one at 1600 ms passes. Limits
        // views are hidden while the sheet is open.
        if (now - lastClickMoment < 500L) {
            return;
        }
        lastClickMoment = now;
        handleLimitsViewGroupVisibility(View.GONE, toolbarHelper.isUnifiedHeaderEnabled());
        sportsbookFlow.openBalanceLoggedIn(new BalanceFragment.OnBalanceFragmentListener() {
            @Override
            public void navigateToMyAccount(String url) {
                SbActivity.this.navigateToMyAccount(url, true, true);

            }

            @Override
            public void openWebview(String url) {
                navigateToWebview(url, null, true);

            }

            @Override
            public void navigateToSettings() {
                sportsbookFlow.navigateToSettings();
            }

            @Override
            public void close() {
                // Closing restores a transparent status bar, goes back and shows the limits views
                // again.
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                onBackPressed();
                handleLimitsViewGroupVisibility(View.VISIBLE, toolbarHelper.isUnifiedHeaderEnabled());
            }

            @Override
            public void navigateToUpdate() {
                startBalanceUpdate();
            }

            @Override
            public void logout() {
                // Logout closes the sheet first, then logs out with the user-pressed reason.
                close();
                sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON);
            }

            @Override
            public void refreshBalance() {
                SbActivity.this.refreshBalance();
            }
        }, 0, hasUnread, updateHelper.updateAvailable(), toolbarHelper.isUnifiedHeaderEnabled());
    }

    public void createToolbar(boolean isResuming) {
        // Returns when shouldRecreateToolbar says no. Otherwise builds the unified or native
        // toolbar, binds it and sets the regulatory logo; on resume it also resets the toolbar
        // state.
        if (!shouldRecreateToolbar()) return;

        if (toolbarHelper.isUnifiedHeaderEnabled()) {
            createUnifiedToolbar();
        } else {
            createNativeToolbar();
        }

        bindToolbarView();
        setupRegulatoryLogo(localConfiguration.getServerConfiguration().getRegulatoryLogo());

        if (isResuming) {
            resetToolbarState();
        }
    }

    /**
     * Hides the unified toolbar and shows the native one, each only if found, then wraps the
     * native one with toolbarListener.
     */
    private void createNativeToolbar() {
        Toolbar unifiedToolbar = findViewById(R.id.unifiedHeaderToolbar);
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (unifiedToolbar != null) unifiedToolbar.setVisibility(View.GONE);
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);

        toolbarView = new ToolbarView(toolbar, toolbarListener);
    }

    /**
     * Mirror of createNativeToolbar for the unified header.
     */
    private void createUnifiedToolbar() {
        Toolbar oldToolbar = findViewById(R.id.toolbar);
        Toolbar unifiedToolbar = findViewById(R.id.unifiedHeaderToolbar);

        if (oldToolbar != null) oldToolbar.setVisibility(View.GONE);
        if (unifiedToolbar != null) unifiedToolbar.setVisibility(View.VISIBLE);

        toolbarView = new UnifiedToolbarView(unifiedToolbar, toolbarListener);
    }

    private void bindToolbarView() {
        if (toolbarView == null) return;

        // Initializes toolbarView with the search and offers options. The first callback lets
        // content draw behind a transparent status bar. The second installs the toolbar as support
        // action bar with home, logo and title off; getToolbarHeight measures this bar.
        toolbarView.initToolbar(
                true,
                toolbarHelper.shouldShowSearch(),
                toolbarHelper.shouldShowOffers(),
                () -> {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    try {
                        findViewById(android.R.id.content).getRootView().setBackgroundResource(R.drawable.bg_header);
                    } catch (Exception e) {

                    }

                    return Unit.INSTANCE;
                },
                toolbar -> {
                    setSupportActionBar(toolbar);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setHomeButtonEnabled(false);
                        getSupportActionBar().setDisplayUseLogoEnabled(false);
                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }
                    return Unit.INSTANCE;
                });
    }

    private void setBadge(int pos, int count) {
        // Ignored before the bottom bar exists.
        if (bottomNavBar != null) {
            bottomNavBar.setTabBadgeCount(pos, count);
        }
    }

    /**
     * Applies a login state. changed is computed before the field is overwritten. On a change,
     * stored actions are rescheduled, fetched remote config is activated and the bar is rebuilt;
     * isKaizen then returns early and skips the setup below. Without a change, the setup below
     * runs again for the current state. One try covers all steps, so an exception skips the
     * remaining ones.
     */
    private void setLoggedInState(boolean isLoggedIn) {
        try {
            boolean changed = mIsLoggedIn != isLoggedIn;
            mIsLoggedIn = isLoggedIn;
            handleUserState();
            if (!mIsLoggedIn) {
                resetAfterLoginTab();
            }
            if (changed) {
                scheduleHandlingOfActionInMainEvent();
                remoteConfigHelper.activatePreviouslyFetchedConfig();
                instantiateBottomBar(false);
                if (UserPreferences.isKaizen()) {
                    return;
                }
            }
            if (!mIsLoggedIn) {
                // Logged out: disconnects the bet feeds, clears the customer id with -1, cancels
                // the limit, 24h and logout tasks, dismisses check dialogs and session timers, and
                // resets chat, logo, watch party and the self-exclusion header.
                betsHelper.disconnectFromPushCashout();
                betsHelper.disconnectFromLiveEventInfo();
                updateCustomerId(-1);
                dismissBanners();
                cancelDepositLimitsTask();
                cancel24hTask();
                cancelLogoutTask();
                dismissCheckDialogs(true, true);
                dismissSessionTimerBanner();
                clearSessionTimerData();
                setupChat(false);
                setupRegulatoryLogo(localConfiguration.getServerConfiguration().getRegulatoryLogo());
                sybeMexLogout();
                removeSelfExclusionInHeaderIfNeeded();
            } else {
                // Logged in: reconnects the bet feeds, starts threatMetrixHelper, stores the
                // customer id, starts the 24h task and KYC check, and sets up session timers,
                // chat, deposit limits and the self-exclusion header. Steps that need a user
                // object are skipped without one.
                betsHelper.connectPushCashout();
                betsHelper.reconnectToLiveEventInfo();
                threatMetrixHelper.start(this);
                if (sbCasinoUserHelper.getUser() != null) {
                    updateCustomerId(sbCasinoUserHelper.getUser().getCustomerId());
                }
                launch24hTask();
                checkDelighted("sportsbook");
                checkKycState();
                if (sbCasinoUserHelper.getUser() != null) {
                    initializeDataForSessionTimers(
                            sbCasinoUserHelper.getUser().getLoginLogoutSession(),
                            sbCasinoUserHelper.getUser().getLoginSession(),
                            localConfiguration.getServerConfiguration().getRegulatoryLogo(),
                            viewFactory
                    );
                }

                setupChat(true);
                fetchDepositLimits();
                setupSelfExclusionInHeaderIfNeeded();
            }
        } catch (Exception ex) {
            H.handleEx(ex);
        }
    }

    public void showBetslip() {
        // Posted on the bubble so its screen position has been measured. Opens only when the
        // betslip is not already showing and one exists.
        betslipBubbleView.getRootView().post(() -> {
            if (!betslipIsShowing && BetSlip.getInstance().getBetslip() != null) {
                int[] location = new int[2];
                betslipBubbleView.getRootView().getLocationOnScreen(location);
                // An x of 0 is taken as not yet placed, and the bottom-right marker position is
                // used instead.
                if (location[0] == 0) {
                    location = downrightMatrix;
                }
                betslipIsShowing = true;
                betslipBubbleView.setVisibility(View.GONE);
                minimizeSybeMex();
                // The betslip opens from the FAB's point, which is the bubble location plus the
                // FAB offset. Example: a bubble at (900, 1800) with the FAB at (24, 16) gives
                // (924, 1816).
                sportsbookFlow.showBetslip(location[0] + ((int)betslipBubbleView.getBetslipFab().getX()), location[1] + ((int)betslipBubbleView.getBetslipFab().getY()), new BetSlipFragment.OnBetSlipFragmentListener() {
                    @Override
                    public void clearPressed() {
                        H.logException("", "CODE_40");
                        sportsbookFlow.navigateBack();
                    }

                    @Override
                    public void placeBetPressed() {
                        // Placing while logged out asks for login. Otherwise, if a commit is
                        // allowed, the back stack is popped to the multibet entry.
                        if (!mIsLoggedIn) {
                            handleLoginAction();
                        } else if (allowFragmentCommit()) {
                            mFragmentManager.popBackStack(TAG_MULTIBET_FRAGMENT, 0);
                        }
                    }

                    @Override
                    public void close() {
                        H.logException("", "CODE_41");
                        sportsbookFlow.navigateBack();
                        touchListener.updateLayout(betslipBubbleView.getRootView(), touchListener.getCurrentQuarter());

                    }

                    @Override
                    public void destroyed() {
                        // Clears the open flag. The bubble stays hidden when no legs remain;
                        // otherwise its badge is refreshed.
                        betslipIsShowing = false;
                        if (BetSlip.getInstance().getLegs().isEmpty()) {
                            betslipBubbleView.setVisibility(View.GONE);
                        } else {
                            betslipBubbleSetBadgeCount();
                        }
                    }

                    @Override
                    public void betPlacedSuccessfully(BetslipPlaceResponseDto acceptedBet) {
                        betslipBubbleView.setVisibility(View.VISIBLE);
                        handleBetPlacedSuccessfully(acceptedBet);
                    }

                    @Override
                    public void handleLogin() {
                        if (!mIsLoggedIn) {
                            handleLoginAction();
                        } else if (allowFragmentCommit()) {
                            mFragmentManager.popBackStack();
                        }
                        betslipBubbleView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * True from showBetslip until the betslip fragment's destroyed callback; a destroyed receipt
     * also clears it. Read by the FAB tutorial and for bubble visibility.
     */
    boolean betslipIsShowing;
    /**
     * Set when the user keeps the betslip from a receipt. It makes the next successful placement
     * go back, and is reset after that placement.
     */
    private boolean retainedBetslip = false;

    /**
     * Closes the betslip screen when it is showing or retained. With a receipt, the retained copy
     * is refreshed, the slip cleared and the receipt shown. A first receipt whose parts form a
     * super kombi bet passes false as clear's first argument; any other receipt passes true.
     */
    public void handleBetPlacedSuccessfully(BetslipPlaceResponseDto acceptedBet) {
        if (betslipIsShowing || retainedBetslip) {
            H.logException("", "CODE_42");
            sportsbookFlow.navigateBack();
        }
        if (H.hasObjects(acceptedBet.getReceipt())) {
            BetSlip.getInstance().refreshBetslipToRetain();

            List<BetslipReceiptDto> betReceipt = acceptedBet.getReceipt();
            boolean isSuperKombi =
                    betReceipt != null && betReceipt.size() >= 1 && BetSlip.isSuperKombiBet(betReceipt.get(0).getParts());
            BetSlip.getInstance().clear(!isSuperKombi, false);
            retainedBetslip = false;
            showReceipt(acceptedBet, ReceiptViewInterface.ReceiptViewType.DEFAULT);
        }
    }

    private void betslipBubbleSetBadgeCount() {
        // Badge text from the last betslip's leg count, formatted with the default locale. No
        // betslip or 0 legs gives "". Example: 3 legs gives "3".
        if (lastBetSlip != null && lastBetSlip.getLegCount() > 0) {
            betslipBubbleView.refreshBadgeCount(String.format(Locale.getDefault(), "%d", lastBetSlip.getLegCount()));
        } else {
            betslipBubbleView.refreshBadgeCount("");
        }
    }

    public void showReceipt(final BetslipPlaceResponseDto acceptDto, @NonNull ReceiptViewInterface.ReceiptViewType viewType) {
        // Null input shows nothing. Loss limits are checked, the response is serialized for the
        // receipt fragment, and its holder is shown.
        if (acceptDto == null) {
            return;
        }
        checkLossLimits();

        String serializedDto = SerializerHelper.getInstance().serialize(acceptDto);
        View fHolder = findViewById(R.id.fl_receipt_holder);

        fHolder.setVisibility(View.VISIBLE);
        sportsbookFlow.showReceipt(serializedDto, viewType, R.id.fl_receipt_holder, new ReceiptFragment.OnReceiptFragmentListener() {
            @Override
            public void close() {
                // Both close and retainBetslip hide the holder after 200 ms, go back and check
                // missions. Retaining also keeps the bet in the slip and shows the bubble with its
                // badge.
                fHolder.postDelayed(() -> fHolder.setVisibility(View.GONE), 200);
                onBackPressed();
                checkForMission(acceptDto);
                inAppReview.renewTheReviewInfo(SbActivity.this);
            }

            @Override
            public void retainBetslip() {
                fHolder.postDelayed(() -> fHolder.setVisibility(View.GONE), 200);
                onBackPressed();
                BetSlip.getInstance().retainBet(acceptDto);
                checkForMission(acceptDto);
                betslipBubbleView.setVisibility(View.VISIBLE);
                betslipBubbleSetBadgeCount();
                retainedBetslip = true;
            }

            @Override
            public void shareBet(@NonNull List<? extends BetDto> bets, @Nullable List<String> files, @Nullable String shareUrl) {
                sportsbookFlow.gotToShareBetFragment(bets, files, shareUrl, false, null);
            }

            @Override
            public void destroyed() {
                // The destroyed callback hides the holder at once.
                betslipIsShowing = false;
                fHolder.setVisibility(View.GONE);
            }
        });
    }

    public void checkForMission(BetslipPlaceResponseDto acceptDto) {
        // When the response has missions available, the bet id of each receipt is collected and
        // polled; a found mission opens its details.
        if (acceptDto.hasMissionsAvailable()) {
            ArrayList<String> betsToCheck = new ArrayList<>();
            for (BetslipReceiptDto receiptDto : acceptDto.getReceipt()) {
                betsToCheck.add(receiptDto.getBetId());
            }
            missionsHelper.pollForMissionStatus(SbActivity.this, betsToCheck, findViewById(R.id.composeView), missionId -> {
                sportsbookFlow.goToMissionDetails(missionId, new SbMissionDetailsFragment.InteractionListener() {
                    @Override
                    public void onParticipationChanged() {

                    }

                    @Override
                    public void goBack() {
                        sportsbookFlow.navigateBack();
                    }
                }, false);
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * Shows a loading dialog the user cannot dismiss, and runs the cashout only after the
     * geolocation check succeeds. A second call while that dialog is showing is
     * ignored, so a bet is never cashed out twice from repeated taps.
     */
    public void showCashout(final BetDto bet) {
        if (bet == null) {
            return;
        }
        if (mCashoutAlert != null && mCashoutAlert.isShowing()) {
            return;
        }
        // The bet is stored before the dialog appears; cancelling the dialog clears it again.
        betsHelper.setCashOutBet(bet);

        View v = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        mCashoutAlert = new Dialog(SbActivity.this);
        mCashoutAlert.setContentView(v);
        mCashoutAlert.setCanceledOnTouchOutside(false);
        mCashoutAlert.setCancelable(false);
        mCashoutAlert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mCashoutAlert.show();

        mCashoutAlert.setOnCancelListener(dialog -> betsHelper.setCashOutBet(null));

        // The listener is set before canPerformAction, so the geolocation result reaches it:
        // success cashes out and failure cancels the dialog.
        mVelveTecHelper.setAfterGeolocationActionListener(new VelveTecHelper.AfterGeolocationActionListener() {
            @Override
            public void onSuccessAction() {
                betsHelper.doCashout(bet);
            }

            @Override
            public void onFailAction() {
                mCashoutAlert.cancel();
            }
        });
        mVelveTecHelper.canPerformAction("Manual", true);
    }

    private void handleUserState() {
        // Live chat setup runs for every state. Logged-in users also get the unread prompt when
        // the product is sportsbook, a free-spins check and the notification permission request.
        setupLiveChat();
        if (mIsLoggedIn) {
            if (H.getProduct().equals("sportsbook")) {
                promptUnreadMessages();
            }
            checkFreeSpins();
            checkAndRequestPostNotificationsPermission();
        }
    }

    /**
     * Returns when the reminder cannot be shown, the product tag is "casino" or the casino is
     * unavailable. The reminder is stored when any of free spins, golden chips or free games is
     * available; despite their names, the three flags are true when available. Example: no free
     * spins but golden chips available stores it. Errors are ignored.
     */
    private void checkFreeSpins() {
        if (!FreeSpinsHelper.INSTANCE.canSeeFreeSpinsReminder()) {
            return;
        }
        if (H.getProduct().equals("casino")) {
            return;
        }
        if (!LocalConfiguration.getInstance().getServerConfiguration().isCasinoAvailable()) {
            return;
        }
        networkServiceControllerIf.getFreeSpinReminder(
                result -> {
                    boolean isFreeSpinsAllHandled = true;
                    boolean isGoldenChipsAllHandled = true;
                    boolean isFreeGames = true;
                    if (result.getCustomerFreeSpins() == null
                            || !result.getCustomerFreeSpins().hasAvailable()
                            || !result.getCustomerFreeSpins().hasCustomerFreeSpins()
                    ) {
                        isFreeSpinsAllHandled = false;
                    }
                    if (result.getCustomerGoldenChips() == null
                            || !result.getCustomerGoldenChips().hasAvailable()
                    ) {
                        isGoldenChipsAllHandled = false;
                    }
                    if (result.getCustomerFreeGames() == null || !result.getCustomerFreeGames().hasAvailable()) {
                        isFreeGames = false;
                    }
                    if (!isFreeSpinsAllHandled && !isGoldenChipsAllHandled && !isFreeGames) {
                        // Nothing available to remind the user about
                        return null;
                    }
                    FreeSpinsHelper.INSTANCE.setFreeSpinsReminder(result);
                    return null;
                },
                exception -> null
        );

    }

    public void setBetAndMoreBadge() {
        // Sets the open-bets count as badge on each tab whose root is a BetsFragment. An exception
        // on one tab is handled and the loop continues.
        for (int i = 0; i < sportsbookFlow.getCustomFragmentStack().size(); i++) {
            try {
                if (sportsbookFlow.getCustomFragmentStack().get(i).get(0) instanceof BetsFragment) {
                    setBadge(i, betsHelper.getOpenBetsCount());
                }
            } catch (Exception ex) {
                H.handleEx(ex);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Branches on the observable's type first and then on the data's type.
        if (observable instanceof BetSlip) {
            if (data instanceof BetslipViewModel) {
                final BetslipViewModel betslip = (BetslipViewModel) data;
                try {
                    // Every betslip update animates the bubble to the new leg count and odds.
                    betslipBubbleView.animateBetslipBubbleToNewState(betslip.getLegCount(),
                            betslip.getMultipleOdds(),
                            betslip.getLastMatchComboLegOdds(),
                            betslip.getLastMatchComboLegCount(),
                            betslip.isWaitingForServerResponse());

                    if (lastBetSlip != null) {
                        // A change in leg count with a non-live first choice shows the bubble.
                        if (lastBetSlip.getBetSlipLegs() != null
                                && betslip.getBetSlipLegs().size() != lastBetSlip.getBetSlipLegs().size() && !betslip.isFirstChoiceLive()) {
                            betslipBubbleView.setBetslipBubbleVisibilityAndCount(betslipIsShowing, true, BetSlip.getInstance().getSelectionsCount());
                        }
                    }
                    // On the first update, or when legs grew, a live first choice that is not MC,
                    // or a rebet, opens the betslip at once; any other case shows the bubble.
                    // Example: 2 legs before and 3 now, with a live non-MC first choice, opens the
                    // betslip.
                    if (lastBetSlip == null || betslip.getBetSlipLegs().size() > lastBetSlip.getBetSlipLegs().size()) {
                        if ((betslip.isFirstChoiceLive() && !betslip.isFirstChoiceMC()) || betslip.isRebet()) {
                            showBetslip();
                        } else {
                            betslipBubbleView.setBetslipBubbleVisibilityAndCount(betslipIsShowing, true, BetSlip.getInstance().getSelectionsCount());
                        }
                    } else {
                        betslipBubbleView.setBetslipBubbleVisibilityAndCount(betslipIsShowing, true, BetSlip.getInstance().getSelectionsCount());
                    }
                    lastBetSlip = betslip;
                    // A selection added through addSelectionAndOpenBetSlip opens the betslip once,
                    // after the checks above.
                    if (isSelectionAddedFromStory) {
                        showBetslip();
                        isSelectionAddedFromStory = false;
                    }
                } catch (Exception e) {
                    H.handleEx(e);
                }
            }else if(data == null){
                // A null update clears the stored state and hides the bubble with count 0.
                lastBetSlip = null;
                betslipBubbleView.setBetslipBubbleVisibilityAndCount(betslipIsShowing, false, 0);
            }
        }

        if (observable instanceof SbCasinoUserHelper) {
            if (data instanceof Boolean) {
                // The Boolean's value is not used; the state is read from the helper.
                setLoggedInState(sbCasinoUserHelper.isLoggedIn());
            }
            if (data instanceof BalanceInterface) {
                promptUnreadMessages();
            }
            if (data instanceof PopUpDto) {
                PopUpDto dto = (PopUpDto) data;

                // Personal-message popups are ignored and end this call.
                if (dto.getMessageType() != null && dto.getMessageType().equals("PERSONAL_MESSAGES")) {
                    return;
                }
                runOnUiThread(() -> {
                    // Other popups open MyAccountActivity on the UI thread; the
                    // SESSION_INFO_LOGOUT_POPUP type is passed as a flag.
                    boolean isSessionInfoPopup = "SESSION_INFO_LOGOUT_POPUP".equals(dto.getMessageType());
                    startActivity(MyAccountActivity.launchMyAccountForPopup(
                            SbActivity.this,
                            dto.getUrl(),
                            dto.isCanClose(),
                            dto.getAutoCloseDuration(),
                            isSessionInfoPopup
                    ));
                });
            }

            if (data instanceof ReminderLimitVerifiedDto) {
                setupReminderLimits((ReminderLimitVerifiedDto) data);
            }
        }

        if (observable instanceof BetsHelper) {
            // Bet updates are ignored while logged out.
            if (!mIsLoggedIn) {
                return;
            }
            if (data instanceof CashoutStatusDto) {
                // Any cashout result closes the loading dialog first.
                if (mCashoutAlert != null && mCashoutAlert.isShowing()) {
                    mCashoutAlert.cancel();
                }
                CashoutStatusDto cashoutStatus = (CashoutStatusDto) data;

                // A null status is reported as a connectivity error.
                if (cashoutStatus.getCashoutStatus() == null) {
                    String errorMessage;
                    errorMessage = H.getString(R.string.generic___error_connectivity);
                    H.showDialog(SbActivity.this, H.getString(R.string.cashout___unsuccesful_title), errorMessage);

                    analyticsEngine.send(BettingActivityEvent.Companion.getCashedOutErrorEvent(errorMessage));
                    return;
                }
                switch (cashoutStatus.getCashoutStatus()) {
                    case "Accepted":
                        // The message is the server's warning, or the default text when none,
                        // followed by the formatted amount in bold. Both dialog actions refresh
                        // the balance.
                        String acceptMessage = String.format("%s <b>%s</b>",
                                H.hasString(cashoutStatus.getCashoutWarning()) ?
                                        cashoutStatus.getCashoutWarning() : H.getString(R.string.cashout___successful_message),
                                ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(cashoutStatus.getCashoutAmount()));

                        H.showDialog(SbActivity.this, getString(R.string.cashout___succesful_title), acceptMessage, "OK", null, new Runnable() {
                            @Override
                            public void run() {
                                sbCasinoUserHelper.refreshBalance();
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                sbCasinoUserHelper.refreshBalance();
                            }
                        }, false);
                        UserPreferences.removePref("CASHOUT_STATUS_PARAMS");

                        analyticsEngine.send(BettingActivityEvent.Companion.getCashedOutSuccessEvent(cashoutStatus.getCashoutAmount()));
                        break;
                    case "Cancelled":
                        H.Log("Cashout error status size:" +
                                (cashoutStatus.getErrors() == null ? "null" : cashoutStatus.getErrors().size()));
                        // Error descriptions are joined in order with nothing between them, and
                        // both dialog actions restart the bets refresh task. With no errors, a
                        // connectivity error is shown. Status values other than these two do
                        // nothing beyond closing the dialog.
                        if (cashoutStatus.getErrors() != null && !cashoutStatus.getErrors().isEmpty()) {
                            String cancelMessage = "";
                            for (CashoutErrorDto cashoutError : cashoutStatus.getErrors()) {
                                H.Log("Cashout error:" + cashoutError.getErrorDescription());
                                cancelMessage = cancelMessage.concat(cashoutError.getErrorDescription());
                            }

                            Runnable doDefault = new Runnable() {
                                @Override
                                public void run() {
                                    betsHelper.restartRefreshRepeatingTask();
                                }
                            };
                            H.showDialog(SbActivity.this, H.getString(R.string.cashout___unsuccesful_title), cancelMessage,
                                    H.getString(android.R.string.ok), "", doDefault, doDefault, false);

                            analyticsEngine.send(BettingActivityEvent.Companion.getCashedOutErrorEvent(cancelMessage));
                        } else {
                            H.Log("No Cashout error");

                            String errorMessage;
                            errorMessage = H.getString(R.string.generic___error_connectivity);

                            H.showDialog(SbActivity.this, H.getString(R.string.cashout___unsuccesful_title), errorMessage);

                            analyticsEngine.send(BettingActivityEvent.Companion.getCashedOutErrorEvent(errorMessage));

                        }
                        UserPreferences.removePref("CASHOUT_STATUS_PARAMS");
                        break;
                }
            } else {
                // Bet updates that are not cashout results refresh the open-bets badge.
                setBetAndMoreBadge();
            }
        }
    }

    private void resetIntentFilters() {
        // Re-enables the ".SplashEnabled" component if it is disabled, without killing the app;
        // runs on every stop.
        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(getPackageName(),
                getPackageName() + ".SplashEnabled");
        if (pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    private int getFirstSelectedTabPosition() {
        int firstSelectedTabPosition;
        // A pending after-login tab takes precedence and is clamped to at least 0; otherwise the
        // default tab is used. Example: a redirection that maps to -1 gives 0.
        if (getAfterLoginTab() != LoginRedirectionAction.SbRedirectionTab.NONE) {
            firstSelectedTabPosition = Math.max(0, getSbTabFromRedirectionData(getAfterLoginTab()));
        } else {
            firstSelectedTabPosition = getRightDefaultFirstTab();
        }
        return firstSelectedTabPosition;
    }

    private int getSbTabFromRedirectionData(@NonNull LoginRedirectionAction.SbRedirectionTab tab) {
        // Maps a redirection tab to its current position. NONE and any value not listed fall back
        // to the default tab.
        switch (tab) {
            case HUB:
                return sportsbookFlow.hubPosition();
            case BETS:
                return sportsbookFlow.betsPosition();
            case COUPON:
                return sportsbookFlow.couponPosition();
            case LIVE_OVERVIEW:
                return sportsbookFlow.liveOverviewPosition();
            case SPORTS:
                return sportsbookFlow.preEventPosition();
            case HOME:
                return sportsbookFlow.homePosition();
        }
        return getRightDefaultFirstTab();
    }

    /**
     * Adds the lotto chip tutorial only when server tabs include LOTTO and the lotto configuration
     * exists and is not under maintenance. Its action launches the casino directly.
     */
    private void addCasinoChipForLottoTutorial() {
        boolean hasLotto = false;
        CommonSbCasinoConfiguration config = LocalConfiguration.getInstance().getServerConfiguration();

        if (config.getTabs() != null) {
            for (CasinoTabDto some : config.getTabs()) {
                if (some.getTabId() == CasinoTab.LOTTO.getTabId()) {
                    hasLotto = true;
                    break;
                }
            }
        }

        if (!hasLotto || config.getLottoConfiguration() == null || config.getLottoConfiguration().getBetInvestUnderMaintenance()) {
            return;
        }

        initialFlowHelper.addSequence(new TutorialSequence(
                Collections.singletonList(new TutorialModel(
                        chipView.getParentContainer(),
                        getString(R.string.sports___casino_chip_tab___lotto_tutorial_title),
                        getString(R.string.sports___casino_chip_tab___lotto_tutorial_description),
                        null,
                        () -> TutorialHelper.Companion.setHasSeenAdHocTutorial(this, true, "lotto_sportsbook_tab_tutorial"),
                        () -> launchCasino(),
                        true)
                ),
                "lotto_sportsbook_tab_tutorial"),
                44);
    }

    private void addPendingActionAfterNavBarAnimation(Runnable runnable) {
        // Null runnables are dropped.
        if (runnable == null) return;
        synchronized (pendingActions) {
            pendingActions.add(runnable);
        }
    }

    /**
     * Runs the queued actions in insertion order, removing each before it runs. On the UI thread
     * runOnUiThread runs it at once; otherwise it posts it. An action queued during the drain on
     * the same thread joins this loop, because the lock is reentrant.
     */
    private void executePendingActionsAfterNavBarAnimation() {
        if (pendingActions.isEmpty()) return;

        synchronized (pendingActions) {
            while (!pendingActions.isEmpty()) {
                runOnUiThread(pendingActions.remove(0));
            }
        }
    }

    @Override
    public void handleLoginRedirection(@Nullable LoginRedirectionAction loginRedirectionAction) {
        // Returns unless a flow, an action, a logged-in state and a bar all exist. The chosen
        // follow-up waits for the end of the enter animation when the bar is animating.
        if (sportsbookFlow == null || loginRedirectionAction == null || !mIsLoggedIn || bottomNavBar == null) {
            return;
        }
        Runnable runnable = () -> {
            switch (loginRedirectionAction.getPostLaunchNavigationType()) {
                case MISSION_DETAILS_WITH_OPT_IN:
                    redirectToToMissionAndOptIn(loginRedirectionAction);
                    break;
                case LOYALTY:
                    showLoyalty(loginRedirectionAction.getLoyaltyEntryInfo());
                    break;
                case NAVIGATION_ACTION:
                    handleNavigationAction(loginRedirectionAction.getNavigationAction());
                    break;
            }
        };

        if (bottomNavBar.isAnimating()) {
            addPendingActionAfterNavBarAnimation(runnable);
        } else {
            runnable.run();
        }
    }

    private void redirectToToMissionAndOptIn(LoginRedirectionAction loginRedirectionAction) {
        // Opens the parcel's mission with true as the third argument, unlike the other mission
        // openings here.
        if (loginRedirectionAction.getMissionParcel() != null) {
            sportsbookFlow.goToMissionDetails(
                    loginRedirectionAction.getMissionParcel().getMissionId(),
                    new SbMissionDetailsFragment.InteractionListener() {
                        @Override
                        public void onParticipationChanged() {
                        }

                        @Override
                        public void goBack() {
                            sportsbookFlow.navigateBack();
                        }
                    },
                    true
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // While started, betslip messages show as dialogs; onStop clears the listener. Also
        // records the main-screen view, restarts attribution and stores sportsbook as the last
        // product.
        BetSlip.getInstance().setOnBetslipActionListener((title, message) -> {
            H.showDialog(SbActivity.this, title, message);
        });
        H.recordMainScreenGoogleAnalytics();
        restartAppsFlyerLib();
        UserPreferences.getInstance().setLastVisitedProduct(Product.SPORTSBOOK);
    }

    private void restartAppsFlyerLib() {
        CommonSbCasinoConfiguration config = LocalConfiguration.getInstance().getServerConfiguration();

        // Starts the attribution manager with the configured key when it is enabled in config, and
        // stops it otherwise. Runs on start and on each configuration refresh.
        if (config.getSdk() != null && config.getSdk().getAppsFlyerSdkDto().isEnabled()) {
            appsFlyerManager.start(config.getSdk().getAppsFlyerSdkDto().getKey());
        } else {
            appsFlyerManager.stop();
        }

    }

    @Override
    protected void onStop() {
        // Undoes onStart's listener and attribution start, and re-enables the splash component.
        super.onStop();
        BetSlip.getInstance().setOnBetslipActionListener(null);
        resetIntentFilters();
        appsFlyerManager.stop();
    }

    public void showFavouriteLeaguesPicker() {
        // Needs login. Confirming saves the chosen favourite leagues and refreshes the live
        // overview once they are saved.
        if (!mIsLoggedIn) {
            handleLoginAction();
        } else {
            sportsbookFlow.goToFavouriteLeaguesPicker(UserFavourites.getInstance().getFavouriteLeaguesIds(), new LeaguePickerFragment.OnLeagueFragmentListener() {
                @Override
                public void bottomButtonPressed(List<String> leaguesIds) {
                    H.logException("", "CODE_43");
                    sportsbookFlow.navigateBack();

                    favouriteLeaguesHelper.setFavouriteLeagues(leaguesIds, () -> refreshLiveOverViewFragment());
                }

                @Override
                public void closePressed() {
                    closed();
                    H.logException("", "CODE_44");
                    sportsbookFlow.navigateBack();
                }

                @Override
                public void additionalSportClicked(String sportId, ArrayList<String> leaguesIds) {
                }

                @Override
                public void closed() {
                    mIsSportPickerOpen = false;
                }
            });
        }
    }

    public void showMultibet() {
        // Ignored while a multibet is open. The holder appears after 200 ms. Closing hides the
        // keyboard, goes back, hides the holder and applies the new stake when it is above 0; a
        // value of 0 leaves the stake as it was.
        if (multiBetHelper.isMultiBetOpen()) {
            return;
        }
        View fHolder = findViewById(R.id.fl_multibet_holder);
        fHolder.postDelayed(() -> fHolder.setVisibility(View.VISIBLE), 200);
        sportsbookFlow.showBetMentor(new MultibetFragment.OnMultibetFragmentListener() {
            @Override
            public void closePressed(final float newValue) {
                H.hideSoftKeyboard(SbActivity.this);

                H.logException("", "CODE_45");
                sportsbookFlow.navigateBack();
                fHolder.setVisibility(View.GONE);
                if (newValue > 0) {
                    updateBetslipAmount(newValue);
                }
            }

            @Override
            public void closed() {
                fHolder.setVisibility(View.GONE);
            }

        }, R.id.fl_multibet_holder);
        multiBetHelper.setMultiBetOpen(true);
    }

    public void handleUnifiedOfferAction(@Nullable final UnifiedOfferActionDto action, @NonNull String source) {
        // Null does nothing, and an action that needs login sends logged-out users to login
        // instead.
        if (action == null) return;

        if (action.getRequiresLogin() && !mIsLoggedIn) {
            navigateToLogin();
            return;
        }

        // Branches by numeric action type; unknown types do nothing.
        switch (action.getActionType()) {
            case 26:
                // Type 26 needs a loyalty campaign id other than -1; otherwise a loyalty error
                // toast is shown.
                if (action.getMetadata() != null && action.getMetadata().getLoyaltyCampaignId() != -1) {
                    showLoyalty(new LoyaltyEntryInfo(action.getMetadata().getLoyaltyCampaignId(), false, LoyaltyPage.UNDEFINED));
                } else {
                    Toast
                            .makeText(this, H.getString(R.string.loyalty_generic_error), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 6:
                launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getNoActionLaunchParcel(action.getUrl()));
                break;
            case 5:
                // Type 5 opens My Account at the relative URL, or "" when there is no metadata.
                String link = action.getMetadata() != null ? action.getMetadata().getRelativeUrl() : "";
                navigateToMyAccount(link);
                break;
            case 12:
                ExtensionsKt.openUrlInBrowser(this, action.getUrl());
                break;
            case 7:
                // Type 7 uses the league id as the event id of a tournament event parcel; -1 or
                // missing metadata does nothing.
                if (action.getMetadata() != null && action.getMetadata().getLeagueId() != -1) {
                    String eventId = String.valueOf(action.getMetadata().getLeagueId());
                    launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getUctEventLaunchParcel(eventId, action.getUrl()));
                }
                break;
            case 8:
                launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getUctTimelineLaunchParcel(action.getUrl()));
                break;
            case 1:
                sportsbookFlow.goToUnifiedOffersForResult(source);
                break;
            case 16:
                // Type 16 opens virtuals with the subscription key, or "" when there is no
                // virtuals metadata.
                if (action.getMetadata() != null && action.getMetadata().getVirtuals() != null) {
                    sportsbookFlow.showVirtuals(action.getMetadata().getVirtuals().getSubscriptionKey());
                } else {
                    sportsbookFlow.showVirtuals("");
                }
                break;
            case 17:
                // Type 17 launches the named instant game, or the instant games list when
                // H.hasString rejects the code; without virtuals metadata nothing happens.
                if (action.getMetadata() != null && action.getMetadata().getVirtuals() != null) {
                    String gameCode = action.getMetadata().getVirtuals().getGameCode();
                    if (H.hasString(gameCode)) {
                        fetchInstantGameInfoAndLaunch(gameCode);
                    } else {
                        showInstantGames();
                    }
                }
                break;
            case 3:
                if (action.getMetadata() != null && action.getMetadata().getCasinoGame() != null) {
                    CasinoGameViewModel casinoGameViewModel = new CasinoGameViewModel(action.getMetadata().getCasinoGame());
                    launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getGameLaunchParcel(casinoGameViewModel, action.getUrl()));
                }
                break;
            case 18:
                if (action.getMetadata() != null && action.getMetadata().getCasinoCategory() != null) {
                    CategoryDto category = action.getMetadata().getCasinoCategory();
                    launchCasinoWithoutExitAnimation(
                            CasinoLaunchParcel.Companion.getGameCategoryParcel(
                                    category,
                                    action.getUrl(),
                                    CasinoCategoryType.Companion.fromInt(category.getCategoryType()),
                                    null)
                    );
                }
                break;
            case 14:
                sportsbookFlow.goToMissions(new SbMissionDetailsFragment.InteractionListener() {
                    @Override
                    public void onParticipationChanged() {
                    }

                    @Override
                    public void goBack() {
                        sportsbookFlow.navigateBack();
                    }
                });
                break;
            case 15:
                if (action.getMetadata() != null && action.getMetadata().getMissionId() != -1) {
                    sportsbookFlow.goToMissionDetails(action.getMetadata().getMissionId(), new SbMissionDetailsFragment.InteractionListener() {
                        @Override
                        public void onParticipationChanged() {
                        }

                        @Override
                        public void goBack() {
                            sportsbookFlow.navigateBack();
                        }
                    }, false);
                }
                break;
            case 13:
                if (action.getMetadata() != null && H.hasString(action.getMetadata().getArticleId())) {
                    navigateToWebview("", action.getMetadata().getArticleId(), true);
                }
                break;
            case 10:
                goToSportsCaller(SportCallerFragment.Companion.getDAILY());
                break;
            case 11:
                goToSportsCaller(SportCallerFragment.Companion.getWEEKLY());
                break;
            case 9:
                showThunderbiteGame(action.getUrl());
                break;
            case 19:
                navigateToLotto(true, true);
                break;
            case 20:
                navigateToSeri();
                break;
            case 21:
                // Type 21 needs a calendar id other than -1 and an enabled calendar configuration;
                // otherwise a disabled toast is shown.
                if (
                    action.getMetadata() != null &&
                    action.getMetadata().getCalendarId() != -1 &&
                    localConfiguration.getServerConfiguration().getCalendarConfiguration() != null &&
                    localConfiguration.getServerConfiguration().getCalendarConfiguration().isEnabled()
                )
                    sportsbookFlow.goToCalendar(action.getMetadata().getCalendarId(), action.getMetadata().getCalendarStageId());
                else
                    Toast.makeText(this, H.getString(R.string.calendar_disabled_error_message), Toast.LENGTH_SHORT).show();

                break;
            default:
                break;
        }

    }

    private void fetchInstantGameInfoAndLaunch(String gameCode) {
        // A null code does nothing. With virtuals or instant games enabled, the game info is
        // fetched: success opens the game unless the activity is finishing, and failure logs and
        // shows the instant games list.
        if (gameCode == null) {
            return;
        }

        boolean shouldShowVirtuals = LocalConfiguration.getInstance().getServerConfiguration()
                .isVirtualsEnabled()
                || LocalConfiguration.getInstance().getServerConfiguration().isInstantGamesEnabled();

        if (shouldShowVirtuals) {
            networkServiceControllerIf.fetchInstantGame(gameCode,
                    responseDto -> {
                        if (!isFinishing()) {
                            navigateToInstantGame(responseDto.getGameUrl(), responseDto.getGame().getTitle());
                        }
                        return Unit.INSTANCE;
                    }
                    , (errorCode, errorMessage) -> {
                        H.Log("Error", "Failed to get virtual game info with error " + errorMessage);
                        showInstantGames();

                        return Unit.INSTANCE;
                    });
        } else {
            H.showToast(H.getString(R.string.virtuals___not_available));
        }
    }

    private void handleWebViewDeepLinkAction(WebViewDeepLinkActionDto action) {
        if (action == null) return;

        // Runs a web-view deep link by type. Type 5 is accepted and does nothing, and unknown
        // types are logged.
        switch (action.getActionType()) {
            case 3:
                if (action.getSportsbookEvent() != null && H.hasString(action.getSportsbookEvent().getEventId())) {
                    // Opens the event with no delay, using PresentEventAction type 1.
                    navigateToEvent(new PresentEventAction(1, action.getSportsbookEvent().getEventId()), 0);
                }
                break;
            case 1:
                if (action.getCasinoGame() != null) {
                    CasinoGameViewModel casinoGameViewModel = new CasinoGameViewModel(action.getCasinoGame());
                    launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getGameLaunchParcel(casinoGameViewModel, action.getRedirectUrl()));
                }
                break;
            case 6:
                showThunderbiteGame(action.getRedirectUrl());
                break;
            case 2:
                navigateToOffers(action, sportsbookFlow);
                break;
            case 5:
                break;
            case 7:
                navigateToLotto(true, true);
                break;
            default:
                H.Log("Unhandled WebView DeepLink Action");
                break;
        }
    }

    public void goToSportsCaller(String callerType) {
        // Login first, then the feature flag. An empty callerType sends the configured default as
        // first argument with an empty second; otherwise "" and callerType are sent. A response
        // without an iframe URL prompts login.
        if (!sbCasinoUserHelper.isLoggedIn()) {
            handleLoginAction();
            return;
        }
        if (!getServerConfiguration().isSportsCallerEnabled()) return;
        networkServiceControllerIf.getSportCallerUrl(
                callerType.isEmpty() ? LocalConfiguration.getInstance().getServerConfiguration().getSportCallerDefault() : "",
                callerType,
                response -> {
                    if (response.getIframeUrl() != null) {
                        sportsbookFlow.goToSportCaller(response.getIframeUrl(), response.getSendCookies());
                    } else {
                        handleLoginAction();
                    }
                    return null;
                }
        );
    }

    public void refreshLiveOverViewFragment() {
        if (sportsbookFlow.getLiveOverViewFragment() != null) {
            sportsbookFlow.getLiveOverViewFragment().refresh();
        }
    }

    public void navigateToPreEvent() {
        sportsbookFlow.goToPreEventPage();
    }

    public void navigateToInstantGame(String gameUrl, String gameName) {
        // Uses the new game page when config says so. Both variants refresh the balance when a
        // game closes and log a close event only for user-initiated closes; only the new page
        // offers quick deposit.
        if (!useNewGamePageForInstantGames()) {
            sportsbookFlow.goToInstantGame(gameUrl, gameName, new GenericGameFragment.OnFragmentInteractionListener() {
                @Override
                public void navigateToMyAccount(String url) {
                    SbActivity.this.navigateToMyAccount(url, true, false);
                }

                @Override
                public void closeGame(GameCloseReason closeReason) {
                    if (closeReason == GameCloseReason.USER_ACTION_CLOSE) {
                        analyticsEngine.send(VirtualGamesAnalyticsEvent.Companion.getVirtualsGameCloseWindowEvent(gameName));
                    }
                    H.logException("", "CODE_46");
                    sportsbookFlow.navigateBack();
                }

                @Override
                public void onGameClosed(String casinoMobileGameCategory, int potentialWin, long amount) {
                    sbCasinoUserHelper.refreshBalance();
                }
            });
        } else {
            sportsbookFlow.goToInstantGameV2(gameUrl, gameName, new GenericGameFragmentV2.OnFragmentInteractionListener() {
                @Override
                public void navigateToMyAccount(String url) {
                    SbActivity.this.navigateToMyAccount(url, true, false);
                }

                @Override
                public void closeGame(GameCloseReason closeReason) {
                    if (closeReason == GameCloseReason.USER_ACTION_CLOSE) {
                        analyticsEngine.send(VirtualGamesAnalyticsEvent.Companion.getVirtualsGameCloseWindowEvent(gameName));
                    }
                    H.logException("", "CODE_46");
                    sportsbookFlow.navigateBack();
                }

                @Override
                public void onGameClosed(String casinoMobileGameCategory, int potentialWin, long amount) {
                    sbCasinoUserHelper.refreshBalance();
                }

                @Override
                public void openQuickDeposit() {
                    sportsbookFlow.showQuickDeposit(new QuickDepositFragment.QuickDepositFragmentListener() {
                        @Override
                        public void close() {
                            sportsbookFlow.navigateBack();
                        }
                    });
                }
            });
        }
    }

    private boolean useNewGamePageForInstantGames() {
        // Any exception along the config chain, such as a missing part, gives false.
        try {
            return localConfiguration.getServerConfiguration().getCasinoConfiguration().getGamePlayConfig().getUseNewDesign();
        } catch (Exception e) {
            return false;
        }
    }

    public void showThunderbiteGame(String gameUrl) {
        // Needs login. From the game, returning to sportsbook selects home and clears its stack. A
        // deep link first closes the game and then runs through handleWebViewDeepLinkAction.
        if (!mIsLoggedIn) {
            navigateToLogin();
            return;
        }

        sportsbookFlow.showThunderbiteGame(new ThunderbiteFragment.OnFragmentInteractionListener() {
            @Override
            public void navigateToSportsbook() {
                goToTabIfNotAlreadyThere(sportsbookFlow.homePosition());
                sportsbookFlow.clearBackStackForCurrentPage();
            }

            @Override
            public void handleWebViewDeepLinkAction(@NotNull WebViewDeepLinkActionDto action) {
                H.logException("", "CODE_47");
                sportsbookFlow.navigateBack();
                SbActivity.this.handleWebViewDeepLinkAction(action);
            }

            @Override
            public void close() {
                H.logException("", "CODE_32");
                sportsbookFlow.navigateBack();
            }
        }, gameUrl);
    }

    public void showUpcomingPreviewForEvent(final EventDto eventDto) {
        // Shows the preview in the multibet holder, which is hidden 300 ms after the preview
        // closes. Choosing an event closes the preview and replays it through actionHelper as a
        // serialized PresentEventAction.
        View fHoler = findViewById(R.id.fl_multibet_holder);
        fHoler.setVisibility(View.VISIBLE);
        sportsbookFlow.showUpcomingPreviewForEvent(
                eventDto,
                new UpcomingEventPreviewFragment.UpcomingEventPreviewFragmentListener() {
                    @Override
                    public void onClosePressed() {
                        onBackPressed();
                    }

                    @Override
                    public void onClosed() {
                        fHoler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fHoler.setVisibility(View.GONE);
                            }
                        }, 300);
                    }

                    @Override
                    public void goToEvent(@NotNull EventDto eventDto) {
                        onClosePressed();
                        PresentEventAction action = new PresentEventAction(1, eventDto.getEventId(), false);
                        String actionString = SerializerHelper.getInstance().serialize(action);
                        actionHelper.handleAction(SbActivity.this, actionString, 0);
                    }
                }
                , R.id.fl_multibet_holder
        );
    }

    private void updateBetslipAmount(float newValue) {
        BetSlip.getInstance().updateSingleLineAmount(newValue);
    }

    @Override
    public void onVisibleStackedFragmentChanged(@NotNull CommonBaseFragment fragment) {
        // The flow reports a new top fragment, and the toolbar follows that fragment's
        // hide-on-home flag.
        handleToolbarVisibility(fragment.getShouldHideToolbarOnHome());
    }

    private void goToTabIfNotAlreadyThere(int tabPosition) {
        // Does nothing when already on the tab. Otherwise the bar's selection is updated before
        // the flow switches, so the two agree.
        if (sportsbookFlow.getCurrentPage() == tabPosition) return;

        if (bottomNavBar != null) {
            bottomNavBar.onBottomBarTabSelected(tabPosition);
        }
        sportsbookFlow.changeTab(tabPosition);
    }

    public void handleProductComponentNavigation(ProductNavigationAction productNavigationAction) {
        // Null does nothing. Features that live in the hub switch to the hub tab first, and
        // optional data picks a specific target; unknown components are logged.
        if (productNavigationAction == null) return;

        switch (productNavigationAction.getProductComponent()) {
            case LIVE_OVERVIEW:
                goToTabIfNotAlreadyThere(sportsbookFlow.liveOverviewPosition());
                break;
            case PREEVENT_OVERVIEW:
                goToTabIfNotAlreadyThere(sportsbookFlow.preEventPosition());
                break;
            case FANTASY:
                navigateToFantasy(sportsbookFlow);
                break;
            case SHOW_EVENT:
                actionHelper.handleAction(this, productNavigationAction.getData(), 0);
                break;
            case VIRTUALS_HOMEPAGE:
                goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
                showVirtuals();
                break;
            case VIRTUAL_SPORTS:
                goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
                if (H.hasString(productNavigationAction.getData())) {
                    showVirtuals(productNavigationAction.getData());
                } else {
                    showVirtuals();
                }
                break;
            case SPORT_CALLER:
                goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
                goToSportsCaller(productNavigationAction.getData());
                break;
            case INSTANT_GAMES:
                goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
                if (H.hasString(productNavigationAction.getData())) {
                    fetchInstantGameInfoAndLaunch(productNavigationAction.getData());
                } else {
                    showInstantGames();
                }
                break;
            default:
                H.Log("Error", "Unhandled product component. Cannot perform component navigation action");
        }
    }

    @Override
    public void handleCoupon(@NonNull NavigationAction.Coupon coupon) {
        // Coupons, winners, specials and next-hours lists open on the hub tab.
        goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
        sportsbookFlow.showCoupon(coupon);
    }

    @Override
    public void handleCompetitionWinner(@NonNull NavigationAction.CompetitionWinner competitionWinner) {
        goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
        sportsbookFlow.showWinners(competitionWinner);
    }

    @Override
    public void handleSpecial(@NonNull NavigationAction.Special special) {
        goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
        sportsbookFlow.showSpecials(special);
    }

    @Override
    public void handleUnifiedOffersDetails(@NonNull NavigationAction.UnifiedOffersDetails unifiedOffersDetails) {
        sportsbookFlow.goToUnifiedOffersForResult(unifiedOffersDetails.getOfferId());
    }

    @Override
    public void handleUnifiedOffers(@NonNull NavigationAction.UnifiedOffers unifiedOffers) {
        sportsbookFlow.goToUnifiedOffersSectionForResult("");
    }

    @Override
    public void handleNextHours(@NonNull NavigationAction.NextHours nextHours) {
        goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
        sportsbookFlow.showUpComingEvents(nextHours);
    }

    @Override
    public void handleFreeToPlayWeeklySportCaller(@NonNull NavigationAction.FreeToPlayWeeklySportCaller freeToPlayWeeklySportCaller) {
        goToSportsCaller(SportCallerFragment.Companion.getWEEKLY());
    }

    @Override
    public void handleFreeToPlayDailySportCaller(@NonNull NavigationAction.FreeToPlayDailySportCaller freeToPlayDailySportCaller) {
        goToSportsCaller(SportCallerFragment.Companion.getDAILY());
    }

    @Override
    public void handleFreeToPlayGame(@NonNull NavigationAction.FreeToPlayGame freeToPlayGame) {
        showThunderbiteGame(freeToPlayGame.getPath());
    }

    @Override
    public void handleMyAccount(@NonNull NavigationAction.MyAccount myAccount) {
        String url = myAccount.getUrl();
        int requestCode = myAccount.getRequestCode();
        // The action's request code is passed on.
        sportsbookFlow.navigateToMyAccount(url, true, requestCode);
    }

    @Override
    public void handleForgotPassword(@NonNull NavigationAction.ForgotPassword forgotPassword) {
        navigateToMyAccount(forgotPassword.getUrl());
    }

    @Override
    public void handleMission(@NonNull NavigationAction.Mission mission) {
        sportsbookFlow.goToMissionDetails(mission.getId(), new SbMissionDetailsFragment.InteractionListener() {
            @Override
            public void onParticipationChanged() {
            }

            @Override
            public void goBack() {
                sportsbookFlow.navigateBack();
            }
        }, false);
    }

    @Override
    public void handleMissions(@NonNull NavigationAction.Missions missions) {
        sportsbookFlow.goToMissions(new SbMissionDetailsFragment.InteractionListener() {
            @Override
            public void onParticipationChanged() {
            }

            @Override
            public void goBack() {
                sportsbookFlow.navigateBack();
            }
        });
    }

    @Override
    public void handleRegister(@NonNull NavigationAction.Register register) {
        // Register URL: the My Account base URL with "register" appended.
        String myAccountUrl = String.format("%s%s", localConfiguration.getMyAccountBaseUrl(), "register");
        sportsbookFlow.navigateToRegister(myAccountUrl);
    }

    @Override
    public void handleFantasy(@NonNull NavigationAction.Fantasy fantasy) {
        navigateToFantasy(sportsbookFlow);
    }

    @Override
    public void handleLiveOverView(@NonNull NavigationAction.LiveOverView liveOverView) {
        goToTabIfNotAlreadyThere(sportsbookFlow.liveOverviewPosition());
        sportsbookFlow.clearBackStackForCurrentPage();
    }

    @Override
    public void handleUnknownLinks(@NonNull NavigationAction.UnknownLinks unknownLinks) {
        sportsbookFlow.navigateToUnknownLinksWebView(unknownLinks.getUrl(), true, () -> {
            H.logException("", "CODE_34");
            sportsbookFlow.navigateBack();
        });
    }

    @Override
    public void handleSport(@NonNull NavigationAction.Sport sport) {
        // Switches to the pre-event tab, then opens the sport's tab from navigationHelper unless
        // the index is -1.
        goToTabIfNotAlreadyThere(sportsbookFlow.preEventPosition());
        int tabIndex = navigationHelper.getTabIndex(sport);

        if (tabIndex != -1) {
            sportsbookFlow.goToSportsSpecificTab(tabIndex);
        }
    }

    @Override
    public void handleRegion(@NonNull NavigationAction.Region region) {
        goToTabIfNotAlreadyThere(sportsbookFlow.preEventPosition());
        // A region opens as a league screen with no single league id, after 300 ms.
        navigateToLeague(region.getSportId(), "", "", region.getRegionId(), region.getTab(), region.getSelectedLeague());
    }

    @Override
    public void handleArticle(@NonNull NavigationAction.Article article) {
        sportsbookFlow.goToWebView(article.getUrl(), true, false);
    }

    @Override
    public void handleArticleDetails(@NonNull NavigationAction.ArticleDetails articleDetails) {
        sportsbookFlow.navigateToWebView("", articleDetails.getArticleId(), true);
    }

    @Override
    public void handleCalendar(@NonNull NavigationAction.Calendar calendar) {
        sportsbookFlow.showLiveCalendar();
    }

    @Override
    public void handleCalendarV2(@NonNull NavigationAction.CalendarV2 calendarV2) {
        int calendarId = calendarV2.getCalendarId();
        int calendarStageId = calendarV2.getStageId();

        // A calendar id of -1 ignores the action; a stage id of -1 opens the calendar without a
        // stage.
        if (calendarId == -1) {
            return;
        }

        if (calendarStageId != -1) {
            sportsbookFlow.goToCalendar(calendarId, calendarStageId);
        } else {
            sportsbookFlow.goToCalendar(calendarId, null);
        }
    }

    @Override
    public void handleLoyalty(@NonNull NavigationAction.Loyalty loyalty) {
        int loyaltyEntryInfoId = loyalty.getCampaignId();
        // A campaign id of -1 shows the loyalty error toast.
        if (loyaltyEntryInfoId == -1) {
            Toast
                    .makeText(this, H.getString(R.string.loyalty_generic_error), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        showLoyalty(new LoyaltyEntryInfo(loyaltyEntryInfoId, false, LoyaltyPage.UNDEFINED));
    }

    @Override
    public void handleLotto(@NonNull NavigationAction.Lotto lotto) {
        navigateToLotto(true, true);
    }

    @Override
    public void handleLeagues(@NonNull NavigationAction.Leagues leagues) {
        goToTabIfNotAlreadyThere(sportsbookFlow.preEventPosition());
        navigateToLeague(leagues.getSportId(), "", leagues.getLeagueIds(), "", leagues.getTab(), leagues.getSelectedLeague());
    }

    @Override
    public void handleVirtualSports(@NonNull NavigationAction.VirtualSports virtualSports) {
        showVirtuals(virtualSports.getSubscriptionKey());
    }

    @Override
    public void handleLiveEventStatistics(@NonNull NavigationAction.LiveEventStatistics liveEventStatistics) {
        sportsbookFlow.showLiveEventStatistics(liveEventStatistics.getStatistics());
    }

    @Override
    public void handleSbDashboard(@NonNull NavigationAction.SbDashboard sbDashboard) {
        goToTabIfNotAlreadyThere(sportsbookFlow.homePosition());
        sportsbookFlow.clearBackStackForCurrentPage();
    }

    @Override
    public void handleQuickLogin() {
        promptBiometricsQuickLoginIfApplicable();
    }

    @Override
    public void handleVirtualGames(@NonNull NavigationAction.VirtualGames virtualGames) {
        if (virtualGames.getGameId().isEmpty()) {
            showInstantGames();
        } else {
            showInstantGames();
            fetchInstantGameInfoAndLaunch(virtualGames.getGameId());
        }
    }

    @Override
    public void handleExternalLink(@NonNull NavigationAction.ExternalUrl externalUrl) {
        ExtensionsKt.openUrlInBrowser(this, externalUrl.getUrl());
    }

    @Override
    public void handleMyBet(@NonNull NavigationAction.MyBet myBet) {
        handleBetNavigationAction(myBet.getActionString());
    }

    @Override
    public void handleMyBets(@NonNull NavigationAction.MyBets myBets) {
        handleBetNavigationAction(myBets.getActionString());
    }

    private void handleBetNavigationAction(String betAction) {
        // An empty action string is ignored; otherwise it is stored as the last action and
        // replayed at once.
        if (!betAction.isEmpty()) {
            actionHelper.setLastAction(this, betAction);
            consumeLastActionFromActionHelper();
        }
    }

    @Override
    public void handleCasinoLobby(@NonNull NavigationAction.CasinoLobby casinoLobby) {
        launchCasinoWithoutExitAnimation(navigationHelper.getCasinoLaunchParcelFromCasinoLobby(casinoLobby));
    }

    @Override
    public void handleLoadCasinoGame(@NonNull NavigationAction.LoadCasinoGame loadCasinoGame) {
        // When config says the casino runs in a browser, the game opens as a lobby from its path
        // and the action is cleared. Otherwise the game is fetched: success launches it and
        // failure falls back to the lobby, both only while the activity is not finishing.
        if (localConfiguration.getServerConfiguration() != null &&
                localConfiguration.getServerConfiguration().isCasinoInBrowser()
        ) {
            consumeCasinoGameWithoutResponse(loadCasinoGame);
            navigationHelper.clearAction();
            return;
        }
        casinoNetworkServiceController.getCasinoGame(
                loadCasinoGame.getGameId(),
                loadCasinoGame.getTableId(),
                loadCasinoGame.isFun(),
                casinoGameDto -> {
                    if (!isFinishing()) {
                        CasinoGameViewModel casinoGameViewModel = new CasinoGameViewModel(casinoGameDto);
                        launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getGameLaunchParcel(casinoGameViewModel));
                    }
                    return Unit.INSTANCE;
                },
                error -> {
                    if (!isFinishing()) {
                        consumeCasinoGameWithoutResponse(loadCasinoGame);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void handleCasinoGame(@NonNull NavigationAction.CasinoGame casinoGame) {
        launchCasinoWithoutExitAnimation(CasinoLaunchParcel.Companion.getGameLaunchParcel(casinoGame.getCasinoGameViewModel(), casinoGame.getPath()));
    }

    @Override
    public void handleCasinoCategory(@NonNull NavigationAction.CasinoCategory casinoCategory) {
        launchCasinoWithoutExitAnimation(navigationHelper.getCasinoLaunchParcelFromCasinoCategory(casinoCategory));
    }

    private void promptBiometricsQuickLoginIfApplicable() {
        // Offered only to logged-out users while the activity is not finishing and the app is in
        // the foreground.
        if (!mIsLoggedIn && !isFinishing() && BackgroundManager.get().isForeground()) {
            mLoginHelperHandler.showFingerPrintLoginIfApplicable(this, this, defaultOptionalValue, null, true, new WeakReference<>(this));
        }
    }

    public void handleNavigationAction(NavigationAction navigationAction) {
        // An action that needs login while logged out becomes a login redirection and is cleared.
        // NoAction is ignored. Any other action is dispatched by navigationHelper to the matching
        // handle method here and then cleared.
        if (!mIsLoggedIn && navigationAction.getRequiresLogin()) {
            handleLoginAction(LoginRedirectionAction.Companion.getNavigationActionRedirection(navigationAction));
            navigationHelper.clearAction();
        } else if (navigationAction instanceof NavigationAction.NoAction) {
            return;
        } else {
            navigationHelper.handleNavigation(navigationAction, this);
            navigationHelper.clearAction();
        }
    }

    @Override
    public void handleCasinoTournaments(@NonNull NavigationAction.CasinoTournaments casinoTournaments) {
        String leagueId = casinoTournaments.getLeagueId();
        String path = casinoTournaments.getPath();
        CasinoLaunchParcel casinoLaunchParcel;

        // A league id gives a tournament event parcel and none gives a timeline; both target the
        // casino HUB tab.
        if (!leagueId.isEmpty()) {
            casinoLaunchParcel = CasinoLaunchParcel.Companion.getUctEventLaunchParcel(leagueId, path, CasinoTab.HUB.getTabId());
        } else {
            casinoLaunchParcel = CasinoLaunchParcel.Companion.getUctTimelineLaunchParcel(path, CasinoTab.HUB.getTabId());
        }

        launchCasinoWithoutExitAnimation(casinoLaunchParcel);
    }

    @Override
    public void handleOpenBetslip(@NonNull NavigationAction.OpenBetslip openBetslip) {
        addSelectionAndOpenBetSlip(openBetslip.getSelections());
    }

    @Override
    public void finish() {
        // Both finish methods log a code before finishing.
        H.logException("[Sportbook] Normal Finish", "CODE_28");
        super.finish();
    }

    @Override
    public void finishAffinity() {
        H.logException("[Sportsbook] Normal Finish Affinity", "CODE_29");
        super.finishAffinity();
    }

    @Override
    public void handleEvent(@NonNull NavigationAction.Event event) {
        String eventId = event.getEventId();
        // The id "live" is skipped; other ids open with the action's tab as the page.
        if (!eventId.equals("live")) {
            goToEvent(eventId, "", event.isLive(), "", event.getTab());
        }
    }

    private void consumeCasinoGameWithoutResponse(NavigationAction.LoadCasinoGame loadCasinoGame) {
        boolean isLive = loadCasinoGame.isLive();
        String path = loadCasinoGame.getPath();
        // Casino lobby fallback with -1 as lobby id and the game's live flag and path.
        NavigationAction.CasinoLobby casinoLobby = new NavigationAction.CasinoLobby(
                -1,
                isLive,
                path,
                false,
                false,
                null
        );
        launchCasinoWithoutExitAnimation(navigationHelper.getCasinoLaunchParcelFromCasinoLobby(casinoLobby));
    }

    /**
     * Same as the second half of doActionInMainEvent, without the 300 ms wait or the JavaScript
     * deep link.
     */
    private void consumeLastActionFromActionHelper() {
        final String sbAction = actionHelper.getLastAction(this);
        if (H.hasString(sbAction)) {
            try {
                actionHelper.handleAction(this, sbAction, 1100);
            } catch (Exception ex) {
                H.Log(ex.getMessage());
            }
        }
    }

    private void handleMaster(String masterId) {
        // Opens the sports caller on the hub tab with masterId as callerType.
        goToTabIfNotAlreadyThere(sportsbookFlow.hubPosition());
        goToSportsCaller(masterId);
    }

    @Override
    public void handlePandoraTournaments(@NonNull NavigationAction.PandoraTournaments pandoraTournaments) {
        // With the seri configuration enabled (a missing one counts as disabled), the tournaments
        // go to seri; otherwise to the sports caller. In both cases an empty cid or the text
        // "null" becomes "".
        boolean isSeriEnabled = localConfiguration.getServerConfiguration().getSeriConfiguration() != null
                ? localConfiguration.getServerConfiguration().getSeriConfiguration().isEnabled()
                : false;

        if (isSeriEnabled) {
            handleNavigationPandoraTournaments(pandoraTournaments);
        } else {
            String cid = pandoraTournaments.getCid();
            handleMaster(cid.isEmpty() || cid.equals("null") ? "" : cid);
        }
    }

    private void handleNavigationPandoraTournaments(NavigationAction.PandoraTournaments pandoraTournaments) {
        String cid = pandoraTournaments.getCid();
        if (cid.isEmpty() || cid.equals("null")) {
            sportsbookFlow.navigateToSeri("");
        } else {
            sportsbookFlow.navigateToSeri(cid);
        }
    }

    @Override
    public void handleSybeMexDeepLink(@NonNull NavigationAction.SybeMexDeepLink sybeMexDeepLink) {
        // Unsupported devices get a toast; otherwise invite data for the id is fetched through the
        // view model.
        if (!melsaTor.isSybeMexSupported()) {
            H.showToast(H.getString(R.string.watch_party_not_supported));
            return;
        }
        String sybeMexId = sybeMexDeepLink.getSybeMexId();
        if (sybeMexViewModel != null) {
            sybeMexViewModel.getSybeMexInviteData(sybeMexId);
        }
    }

    @Override
    public void showSorryAppMaintenance(String errorMessage) {
        sportsbookFlow.goToSorryAppMaintenance(errorMessage, this::navigateToMyAccountFullUrl);
    }

    @Override
    public void participantClicked(Enums.ParticipantType participantType, @NotNull String participantId, @NonNull String sportId, @NonNull String eventId) {
        // An id that H.hasString rejects is ignored. The sheet closes before player or team
        // details open; other participant types only close it.
        if (!H.hasString(participantId)) {
            return;
        }

        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        switch (participantType) {
            case PLAYER:
                sportsbookFlow.showPlayerDetailedInfo("", participantId, "");
                break;
            case TEAM:
                sportsbookFlow.showTeamDetailedInfo("", participantId, "");
                break;
            default:
                break;
        }
    }

    public void gotoSearch(View view) {
        sportsbookFlow.goToSearch(view);
    }

    public View getBetSlipButtonView() {
        return betslipBubbleView.getRootView();
    }

    @Override
    public void onBetslipBubblePressed() {
        showBetslip();
    }

    @Override
    public void onMatchComboExtendedVisibilityChanged(boolean isVisible) {
        // The extended match-combo section needs wider right-hand bounds, so the widths are
        // changed and the position validated.
        updateBetslipPositions(isVisible);
        validateBetslipPosition(0);
    }

    @Nullable
    @Override
    public FrameLayout getFullScreenExoPlayerView() {
        return fullScreenExoPlayerContainer;
    }

    @Override
    public void launchCasinoNatively(@Nullable CasinoLaunchParcel casinoLaunchParcel) {
        // Runs only when a toolbar view exists. After the balance animation, the casino opens for
        // result with the chip as shared element "chipSharedTransition", a fromSb flag, and the
        // parcel when one is given.
        if (toolbarView != null) {
            toolbarView.animateBalanceOnNavigation(() -> {
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(
                                SbActivity.this,
                                chipView.getParentContainer(),
                                "chipSharedTransition"
                        );

                Bundle options = new Bundle();
                options.putBoolean("fromSb", true);

                if (casinoLaunchParcel != null) {
                    options.putParcelable("casino_launch_parcel", casinoLaunchParcel);
                }

                sportsbookFlow.goToCasinoForResult(options, activityOptions.toBundle());
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void launchCasinoInBrowser(String casinoUrl) {
        openCasinoInBrowser(casinoUrl);
    }

    @Override
    public void failedToLaunchCasinoInBrowser(VolleyError error) {
        casinoInBrowserFailResponse(error);
    }

    @Override
    public void onVerifyAccountWithMitIdSuccess() {
        // Social auto login after verification. When two-factor auth is needed, the 2FA screen
        // opens with the social token and the SOCIAL login type.
        sbCasinoUserHelper.autologinWithSocial(this,
                mLoginHelperHandler.getSocialToken(),
                new Runnable() {
                    @Override
                    public void run() {
                        mVelveTecHelper.canPerformAction("Login", false);
                        mVelveTecHelper.startMyIpService();
                        checkAndRequestPostNotificationsPermission();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        recreate();
                    }
                },
                getCzLoginErrorCallbackRunnable(),
                new RunnableWithObject<String>() {
                    @Override
                    public void run(String twoFactorAuthString) {
                        sportsbookFlow.showTwoFactorAuthFragment(null, null, twoFactorAuthString, mLoginHelperHandler.getSocialToken(), LoginType.SOCIAL.getType());
                    }
                });
    }

    @Override
    public void onVerifyAccountWithMitIdFailure() {
        checkTerritoryBeforeRegister();
    }

    @Override
    public void onTwoFactorAuthNeeded(@NonNull String subpath) {
        // Two-factor auth for biometric login uses the stored fingerprint credentials and the
        // BIOMETRICS type.
        sportsbookFlow.showTwoFactorAuthFragment(UserPreferences.getFingerPrintUsername(), UserPreferences.getFingerPrintPassword(), subpath, null, LoginType.BIOMETRICS.getType());
    }

    @Override
    public String getDeepLinkPath() {
        return "sportsbook";
    }

    @Override
    public int getFullScreenFragmentFrameId() {
        // Container ids returned for the full-screen, persistent and stacked fragment frames.
        return R.id.fl_fragment_holder;
    }

    @Override
    public int getPersistentFragmentFrameId() {
        return R.id.fl_persistent_fragment_holder;
    }

    @Override
    public int getStackedFragmentFrameId() {
        return R.id.fl_stacked_fragment_container;
    }

    @Override
    public void launchChatOption(int index) {
    }
}
