/*
 * Shows the detail page of one live sports event: a score board, incident strip, visualisation
 * area (live stream, pitch or statistics web view), a markets/open-bets tab bar and a list of
 * markets, plus entry points into chat and a shared-viewing overlay. Event, statistics, theming
 * and action data arrive as flows from the fragment-scoped LiveEventDetailsViewModel and are
 * observed against the view lifecycle. Each event update passes through onLiveEventStatusChange
 * and onLiveEventChangedCallback, then notifyEventChange, which either redraws the adapter or
 * closes the fragment. The first update builds mEventViewModel, the score board and
 * eventActionsViewModel; later updates reuse them. isBecomingVisible subscribes to the event and
 * isHiding releases it. The stream, pitch and statistics views share videoFrame and statsWebView,
 * so opening one closes the others.
 */
package gr.valdelor.sportsbook.fragments;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import arch.states.UiState;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;
import com.fullstory.FS;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.fragments.ChatDialogFragment;
import common.helpers.AmityHelper;
import common.helpers.AnalyticsEngine;
import common.helpers.AnimationHelperKt;
import common.helpers.BackToTopManager;
import common.helpers.BackgroundManager;
import common.helpers.CrashlyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.DialogControlEvent;
import common.helpers.ErrorEventHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.ReplaysHelper;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SharedPreferencesHelper;
import common.helpers.StreamHelper;
import common.helpers.TaxHelper;
import common.helpers.UserPreferences;
import common.helpers.WebViewBasicsHelper;
import common.helpers.WebViewStreamingBasicsHelper;
import common.helpers.analytics.liveEvent.LiveEventAnalyticsEvent;
import common.helpers.analytics.screenview.ScreenViewAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.analytics.visualizations.VisualizationsAnalyticsEvent;
import common.helpers.analytics.sybeMex.SybeMexAnalyticsEvent;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;
import common.interfaces.FullScreenExoPlayerViewInterface;
import common.models.ChatConfigurationDto;
import common.models.StatsUiModel;
import common.models.VirtualStadiumConfigurationDto;
import common.models.sportsbook.MatchComboDto;
import common.operation.footer.FetchFooterDataOperation;
import common.views.chat.ChatScoreBoardViewData;
import common.views.eventactions.interfaces.EventActionsViewInterface;
import common.views.eventactions.interfaces.EventActionsViewListener;
import common.views.eventactions.viewmodels.EventActionsViewModel;
import common.views.scoreboard.ScoreBoardViewInterface;
import common.views.scoreboard.ScoreBoardViewModel;
import common.views.speedbet.SpeedBetViewInterface;
import common.views.video.StreamViewInterface;
import common.views.video.WatchNBetMarketsAdapter;
import common.views.video.WatchNBetUIHelper;
import common.widgets.BaseWebViewClient;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.activities.YoutubeActivity;
import gr.valdelor.sportsbook.adapters.IncidentsAdapter;
import gr.valdelor.sportsbook.adapters.LiveEventAdapter;
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator;
import gr.valdelor.sportsbook.factories.LiveEventFactory;
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.EventFragmentIntent;
import gr.valdelor.sportsbook.helpers.LiteEventsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShowMatchComboPopupHelper;
import gr.valdelor.sportsbook.helpers.SportbookHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.helpers.dialogs.LiveEventDialog;
import gr.valdelor.sportsbook.helpers.dialogs.TaxDialog;
import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsState;
import gr.valdelor.sportsbook.live.event.pitches.LivePitchHelper;
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIModel;
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIState;
import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.IncidentDto;
import gr.valdelor.sportsbook.models.LiveEventWithStatus;
import gr.valdelor.sportsbook.models.MarketFilterDto;
import gr.valdelor.sportsbook.models.MarketsFilterDto;
import gr.valdelor.sportsbook.models.StatDto;
import gr.valdelor.sportsbook.models.StatsDto;
import gr.valdelor.sportsbook.models.TaxationDto;
import gr.valdelor.sportsbook.models.events.BaseEvrDto;
import gr.valdelor.sportsbook.models.events.DartsEvrDto;
import gr.valdelor.sportsbook.models.events.LiveDartsDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveSoccerDto;
import gr.valdelor.sportsbook.models.events.LiveTennisDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.TouchWebView;
import gr.valdelor.sportsbook.viewModels.BetViewModel;
import gr.valdelor.sportsbook.viewModels.ChatViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel;
import gr.valdelor.sportsbook.viewModels.factories.ChatViewModelFactory;
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel;
import gr.valdelor.sportsbook.views.OnboardingImageButton;
import gr.valdelor.sportsbook.sybeMex.tutorial.TutorialBubble;
import gr.valdelor.sportsbook.sybeMex.tutorial.TutorialBubbleGravity;
import gr.valdelor.sportsbook.sybeMex.tutorial.models.TutorialInfo;

import io.melsator.sdk.MelsaTor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import sybeMex.utils.SybeMexAction;
import sybeMex.utils.SybeMexContract;
import sybeMex.utils.SybeMexState;
import sybeMex.viewModel.SybeMexViewModel;

/**
 * Besides being a page, the fragment is the listener for the score board, stream view and event
 * actions view, observes BetsHelper for cashout changes, and receives the shared-viewing actions
 * through SybeMexContract.LiveContract.
 */
public class LiveEventFragment extends BaseFragment implements ScoreBoardViewInterface.ScoreBoardViewListener,
        StreamViewInterface.StreamViewListener, EventActionsViewListener, Observer,
        SybeMexContract.LiveContract {

    /**
     * Ratio of app bar collapse below which the entry-point tutorial may show (see the offset
     * listener): with a total scroll range of 500, an offset of -150 gives 0.3 and allows it,
     * while -250 gives 0.5 and blocks it.
     */
    private static final double MAXIMUM_SCROLL_ALLOW_TO_SHOW_WATCH_PARTY_TUTORIAL = 0.4;
    /**
     * Argument keys written by both newInstance overloads and read back in onCreateView.
     */
    private static final String EVENT_ID = "eventId";
    private static final String SPORT_ID = "sportId";
    private static final String LEAGUE_ID = "leagueId";
    private static final String MARKET_SORT = "marketSort";
    private static final String IS_MATCH_COMBO_ENABLED = "isMatchComboEnabled";
    /**
     * Milliseconds between marking the tutorial initialized and posting the bubble on its anchor
     * view.
     */
    private static final int WATCH_PARTY_TUTORIAL_DELAY = 100;
    /**
     * Preference key for the entry-point tutorial: a missing value reads as true, and the bubble's
     * dismiss callback stores false so it is not shown again.
     */
    private static final String SHOW_WATCH_PARTY_ENTRY_POINT_TUTORIAL = "watch_party_entry_point_tutorial_key";

    /**
     * Tag used to look the event picker up in the child fragment manager, so repeated taps on the
     * league holder open at most one picker.
     */
    private static final String LIVE_EVENT_PICKER_TAG = "LiveEventPickerTag";

    @Inject
    AppConstants appConstants;
    @Inject
    LiveOverviewFactory liveOverviewFactory;
    @Inject
    SbCasinoUserHelper sbCasinoUserHelper;
    @Inject
    AmityCoreClient amityCoreClient;
    @Inject
    AmityChannelRepository amityChannelRepository;
    @Inject
    AnalyticsEngine analyticsEngine;
    @Inject
    PushNotificationHelper pushNotificationHelper;
    @Inject
    LivePitchHelper pitchHelper;
    @Inject
    LocalConfiguration localConfiguration;
    @Inject
    BetsHelper betsHelper;
    @Inject
    DateFormatHelper dateFormatHelper;
    @Inject
    ReplaysHelper replaysHelper;
    @Inject
    CrashlyticsEngine crashlyticsEngine;
    @Inject
    ViewFactory viewFactory;
    @Inject
    BetBuilderBoosterFormatter betBuilderBoosterFormatter;
    @Inject
    AccaBonusFormatHelper accaBonusFormatHelper;
    @Inject
    FetchFooterDataOperation fetchFooterDataOperation;
    @Inject
    TaxHelper taxHelper;
    @Inject
    MelsaTor melsaTor;
    /**
     * Created in onCreateView and scoped to this fragment; most data reaching the page (event,
     * stats fields, visualisation state, theming, picker choice) comes from its flows.
     */
    LiveEventDetailsViewModel liveEventDetailsViewModel;
    @Inject
    LiveEventDetailsViewModel.Factory viewModelFactory;
    @Inject
    SybeMexViewModel.Factory sybeMexViewModelFactory;

    /**
     * Built at most once by initWatchNBetAdapter and handed to every stream view that
     * preparePlayer creates.
     */
    @Nullable
    private WatchNBetMarketsAdapter watchNBetMarketsAdapter;
    /**
     * Last stream result delivered to onStreamSuccess; preparePlayer and initStreamPlayer read its
     * URL and provider from here, and setChatToViewModel passes it to the chat.
     */
    @Nullable
    private LiveStreamViewModel mStream;
    /**
     * Both callbacks are built on the first stream tap and then reused, both by getStreamUrl and
     * by initStreamPlayer.
     */
    private RunnableWithObject<LiveStreamViewModel> onStreamSuccess;
    private RunnableWithObject<String> onStreamError;

    @Inject
    ImageUtilsIf imageUtils;

    @Inject
    NetworkServiceControllerIf networkServiceController;

    @Inject
    SportsbookFlow sportsbookFlow;

    private LiveEventFactory mLiveEventFactory;
    private AlertDialog alertDialog;
    private EventActionsViewInterface eventActionsViewInterface;
    private ScoreBoardViewInterface scoreBoardView;
    private String mSportId;
    private String mEventId;
    @Nullable
    private String mLeagueId;
    @Nullable
    private String mMarketSort;
    /**
     * Set by the item animator while a row animates; notifyEventChange drops an update while this
     * or isScrolling is true instead of queuing it.
     */
    private boolean isAnimating;
    private boolean isScrolling;
    /**
     * Main-thread handler shared with the adapters; removeCallbacksAndMessages(null) in isHiding
     * and handleLivePickerAction drops every pending post, including the delayed scroll to the
     * selected market.
     */
    private Handler mHandler = new Handler();
    private RelativeLayout eventsTopContent;
    private LinearLayout incidentsContainer;
    private TextView lastIncident;
    private TextView lastIncidentTime;
    private FrameLayout scoreBoardHolder;
    private View lastIncidentHolder;
    private FrameLayout buttonHolder;
    private OnboardingImageButton pitchButton;
    private OnboardingImageButton statisticsButton;
    private View moreStatisticsButton;
    private ImageView moreStatisticsLogoView;
    private CardView moreStatisticsOnboardingView;
    private FrameLayout videoFrame;
    private FrameLayout youtubeHolder;
    private FrameLayout statsHolder;
    private BadgeTabLayout cashoutTabLayout;
    private BadgeTabLayout cashoutTabHolder;
    private View tabHolder;
    private ImageButton liveStreamButton;
    private TouchWebView statsWebView;
    private LinearLayout scrollOnStatsHolder;
    private ImageButton scrollOnStatsButton;
    private TextView scrollOnStatsTextView;
    private ImageView incidentImg;
    private TextView extraInfoIncidents;
    private LiveEventDialog dialog;
    /**
     * Position of the most recently selected tab: 0 is markets and 1 is open bets.
     */
    private int selectedProvider;
    private View mContainerView;
    private SimpleExoPlayer mExoPlayer;
    private ViewGroup backToTopView;
    private LiveEventViewModel mEventViewModel;
    private StreamViewInterface mStreamView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View mLoader;

    /**
     * Height of the score board's league holder, set 500 ms after an event arrives; the app bar
     * offset listener starts shifting the score board once the offset passes it.
     */
    private float scoreBoardScrollInitialThreshold;
    private BackToTopManager backToTopManager;

    private CollapsingToolbarLayout mCollapsingToolbarLayout; // information layout
    /**
     * Null until the first event arrives and again after isHiding or an event switch;
     * onLiveEventChangedCallback treats the null-to-event transition as the first load.
     */
    @Nullable
    private LiveEventDto mLiveEventDto;
    private LiveEventAdapter mRecyclerViewAdapter; // events adapter
    private int previousIncidentCount = 0; // flag keeping track of how many incidents have passed
    private IncidentDto previousIncident; // last incident

    private boolean mIsDialogShowing = false;
    private MediaPlayer mediaPlayer;
    /**
     * Re-entrance guard for handleLivePickerAction, true only while an event switch is being
     * carried out.
     */
    private boolean mIsEventSelected = false;

    /**
     * Catches layout exceptions and resubscribes to the event instead of letting them propagate
     * (see LinearLayoutManagerWrapper).
     */
    LinearLayoutManagerWrapper mLayoutManager;

    /**
     * Created at the end of createIncidents on the first event; the callback, notification and
     * subscription methods use it after that point.
     */
    @Nullable
    private EventActionsViewModel eventActionsViewModel;

    @Nullable
    private ChatViewModel chatViewModel;

    @Inject
    ChatViewModelFactory chatViewModelFactory;

    /**
     * Height of the top content minus the tab bar, recomputed on every layout of eventsTopContent
     * and pushed to the shared-viewing view model whenever a stream is prepared.
     */
    private int sybeMexOverlayHeight = 0;
    /**
     * Updated by the app bar offset listener; the entry-point tutorial is skipped while this is
     * false.
     */
    private boolean canShowSybeMexTutorialBecauseOfScroll = false;

    /**
     * The helper receives three callbacks: whether an activity is attached, a dialog builder (or
     * null without an activity), and the fragment's layout inflater.
     */
    @NonNull
    private final ShowMatchComboPopupHelper showMatchComboPopupHelper = new ShowMatchComboPopupHelper(
            () -> getActivity() != null,
            () -> {
                if (getActivity() != null) {
                    return new AlertDialog.Builder(getActivity());
                }
                return null;
            },
            this::getLayoutInflater
    );

    @Nullable
    private SybeMexViewModel sybeMexViewModel = null;

    /**
     * Weak hold on the launched chat dialog; getChatDialog returns null both when no chat was
     * launched and when the dialog has been collected.
     */
    private WeakReference<ChatDialogFragment> chatDialogFragmentWeakReference;

    @Nullable
    private TutorialHelper tutorialHelper;

    /**
     * The short form stores no league id or match combo flag, and an explicit null market sort;
     * onCreateView then reads "" for league and sort (Bundle returns the default for a null value)
     * and false for match combo.
     */
    public static LiveEventFragment newInstance(String eventId, String sportId) {
        LiveEventFragment liveEventFragment = new LiveEventFragment();
        Bundle args = new Bundle();
        args.putString(EVENT_ID, eventId);
        args.putString(SPORT_ID, sportId);
        args.putString(MARKET_SORT, null);
        liveEventFragment.setArguments(args);
        return liveEventFragment;
    }

    /**
     * @param eventId      Event ID.
     * @param sportId      Sport ID.
     * @param leagueId     League ID.
     * @param sort         Events' markets sorting.
     * @param useMCMarkets Whether match combo is enabled for the event.
     * @return {@link LiveEventFragment}.
     */
    public static LiveEventFragment newInstance(@Nullable String eventId, @Nullable String sportId,
                                                @Nullable String leagueId, @Nullable String sort, boolean useMCMarkets) {
        // Every argument is stored as given; nulls become "" when onCreateView reads them with
        // defaults.
        LiveEventFragment liveEventFragment = new LiveEventFragment();
        Bundle args = new Bundle();
        args.putString(EVENT_ID, eventId);
        args.putString(SPORT_ID, sportId);
        args.putString(LEAGUE_ID, leagueId);
        args.putString(MARKET_SORT, sort);
        args.putBoolean(IS_MATCH_COMBO_ENABLED, useMCMarkets);
        liveEventFragment.setArguments(args);
        return liveEventFragment;
    }

    /**
     * Seeded from the arguments, updated by the adapter listener and reset in changeToEvent; it
     * reaches the adapter only through the constructor, so it takes effect when the adapter is
     * next created.
     */
    private boolean isEventMatchCombo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Back is consumed only to leave fullscreen stream mode; in every other case false is
        // returned so normal back handling runs.
        setBackHandler(() -> {
            if (mStreamView != null && mStreamView.isFullScreen()) {
                mStreamView.toggleFullscreen();
                return true;
            }
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mIsVisible = true;

        setTitle("LiveEventFragment");

        if (getActivity() != null) {
            this.tutorialHelper = new TutorialHelper(getActivity());
        }

        // The details view model is scoped to this fragment, while the shared-viewing view model
        // is scoped to the activity so its state is shared with the rest of the activity.
        liveEventDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveEventDetailsViewModel.class);
        sybeMexViewModel = new ViewModelProvider(getActivity(), sybeMexViewModelFactory).get(SybeMexViewModel.class);

        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_live_event, container, false);

        mRecyclerView = rootView.findViewById(R.id.rv_live_sports);
        mContainerView = rootView.findViewById(R.id.rl_live_container);
        final AppBarLayout appBarLayout = rootView.findViewById(R.id.live_event_appbar_layout);
        mCollapsingToolbarLayout = rootView.findViewById(R.id.live_event_collapsing_toolbar_layout);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl_refresh);
        mLoader = rootView.findViewById(R.id.loader);

        // Refresh drops the current subscription and re-initializes after 300 ms; initialize runs
        // with the current ids, so after an event switch it reloads the newly chosen event.
        mSwipeRefreshLayout.setDistanceToTriggerSync(H.getPx(230));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            liveEventDetailsViewModel.unsubscribe(mEventId, false);
            new Handler().postDelayed(() -> liveEventDetailsViewModel.initialize(mEventId, mSportId, mLeagueId), 300);
        });

        // The wrapper is used so a failing layout pass restarts the event subscription.
        mLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The item animator only tracks whether a row is animating, feeding isAnimating.
        mRecyclerView.setItemAnimator(new RecyclerViewAnimator(false) {

            @Override
            public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
                super.onAnimationFinished(viewHolder);

                isAnimating = false;
            }

            @Override
            public void onAnimationStarted(RecyclerView.ViewHolder viewHolder) {
                super.onAnimationStarted(viewHolder);

                isAnimating = true;
            }
        });

        if (getArguments() != null) {
            // A missing or empty event id asks the listener to close the page; the rest of the
            // setup still runs with the empty id.
            mEventId = getArguments().getString(EVENT_ID, "");
            if (mEventId == null || mEventId.isEmpty()) {
                if (mOnBaseFragmentListener != null) {
                    mOnBaseFragmentListener.fragmentClosed(null, false);
                }
            }
            mSportId = getArguments().getString(SPORT_ID, "");
            mLeagueId = getArguments().getString(LEAGUE_ID, "");
            mMarketSort = getArguments().getString(MARKET_SORT, "");
            isEventMatchCombo = getArguments().getBoolean(IS_MATCH_COMBO_ENABLED, false);
        }

        // isHiding nulls the adapter, so it is recreated here or in isBecomingVisible whichever
        // runs first.
        if (mRecyclerViewAdapter == null) {
            initRecyclerAdapter();
        }
        initWatchNBetAdapter();

        if (getActivity() != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "LiveEvent");
        }

        // The disclaimer arrives asynchronously and is applied only if the adapter still exists
        // when it does; failures are ignored.
        networkServiceController.fetchDisclaimer(disclaimerDto -> {
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.setDisclaimer(disclaimerDto);
            }
            return null;
        }, () -> null);

        // These lookups must precede the view factory calls below, which add views into
        // scoreBoardHolder and incidentsContainer.
        scoreBoardViewsByIds(rootView);
        incidentFindViewsByIds(rootView);

        eventsTopContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Before the tab holder is found or laid out its height counts as 0, so the
                // overlay height is then the full top content height.
                int tabHeight = tabHolder != null ? tabHolder.getHeight() : 0;
                sybeMexOverlayHeight = view.getHeight() - tabHeight;
            }
        });

        // The score board view is created for the holder and attached to it; its notifications
        // button is then passed into the event actions view so that view drives it.
        scoreBoardView = viewFactory.getScoreBoardView(
                scoreBoardHolder,
                imageUtils,
                true
        );
        scoreBoardHolder.addView(scoreBoardView.getRootView());
        ImageView notificationsButtonView = scoreBoardView.getRootView().findViewById(R.id.btn_notifications);
        eventActionsViewInterface = viewFactory.getNotificationsView(
                incidentsContainer,
                new SportsbookThemeHelper(EnumsCommon.Theme.LIVE),
                analyticsEngine,
                true,
                notificationsButtonView,
                localConfiguration
        );

        // Tabs are added once here; later events only update the open-bets badge in handleOpenTab.
        initEventTabs();

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            // Swipe to refresh only once the page is back at its top: before that a drag down
            // unfolds the header (the refresh layout wraps the whole page and took every such drag).
            mSwipeRefreshLayout.setEnabled(verticalOffset == 0);

            // Keeps the score board pinned once the league holder has scrolled off: with a
            // threshold of 100, an offset of -150 gives a translation of 50 pixels down, and an
            // offset of -50 gives 0.
            this.scoreBoardHolder.setTranslationY(
                    verticalOffset < -this.scoreBoardScrollInitialThreshold
                            ? -(this.scoreBoardScrollInitialThreshold + verticalOffset) : 0
            );

            // Absolute offset divided by the total scroll range; for example -120 over 400 is 0.3,
            // which is below 0.4 and allows the tutorial.
            canShowSybeMexTutorialBecauseOfScroll = Math.abs((float) verticalOffset / appBarLayout1.getTotalScrollRange()) < MAXIMUM_SCROLL_ALLOW_TO_SHOW_WATCH_PARTY_TUTORIAL;
        });

        backToTopView = rootView.findViewById(R.id.fl_back_to_top_button_container);

        // The back-to-top button is managed against the full screen height (second element of the
        // returned dimensions).
        final int screenHeight = H.getScreenDimensions(getActivity())[1];
        backToTopManager = new BackToTopManager(mRecyclerView, rootView, screenHeight, null, backToTopView);

        // One loading dialog is built here and shown or dismissed by the chat progress events
        // observed in initObservers.
        alertDialog = showLoadingDialog().create();
        // Activity-scoped, so the chat dialog launched later reads the same score board and chat
        // data set here.
        chatViewModel = new ViewModelProvider(requireActivity(), chatViewModelFactory).get(ChatViewModel.class);

        // Toggles whether touches scroll inside the stats web view instead of the page, and fades
        // out the scroll tutorial on any tap.
        scrollOnStatsButton.setOnClickListener(v -> {
            scrollOnStatsButton.setSelected(!scrollOnStatsButton.isSelected());
            statsWebView.setInnerScrollState(scrollOnStatsButton.isSelected());

            hideTutorialViews();
        });

        // Observers are registered against the view lifecycle, so they stop when the view is
        // destroyed.
        initObservers();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event, stats fields, visualisation and action flows are observed once the view
        // exists.
        observeDataChanges();
    }

    private void observeDataChanges() {
        // Each event state is posted on the root view so it is handled in a later message on the
        // UI thread; if the view is gone the state is dropped.
        FlowLiveDataConversions.<UiState>asLiveData(liveEventDetailsViewModel.getEvent())
                .observe(getViewLifecycleOwner(), uiState -> {
                    if (getView() != null) {
                        getView().post(() -> onLiveEventStatusChange(uiState));
                    }
                });

        FlowLiveDataConversions.asLiveData(liveEventDetailsViewModel.getLiveDataFields())
                .observe(getViewLifecycleOwner(), fields -> {
                    // A non-null fields emission only triggers the stats check; the fields
                    // themselves are fetched or cached inside checkIfEventHasStats.
                    if (fields != null) {
                        checkIfEventHasStats();
                    }
                });

        FlowLiveDataConversions.asLiveData(liveEventDetailsViewModel.getVisualizationsState())
                .observe(getViewLifecycleOwner(), this::handleStatisticsState);

        // Of the view model's actions only NavigateToStats is handled here; any other action type
        // is ignored.
        FlowLiveDataConversions.<LiveEventDetailsViewModel.Action>asLiveData(liveEventDetailsViewModel.getActions())
                .observe(getViewLifecycleOwner(), action -> {
                    if (action instanceof LiveEventDetailsViewModel.Action.NavigateToStats) {
                        navigateToStats(((LiveEventDetailsViewModel.Action.NavigateToStats) action).getUrl());
                    }
                });
    }

    private void handleStatisticsAnalyticsClick(LiveEventVisualizationsState state) {
        // Reads the button's selected state before the click callback changes it: a selected
        // inline view sends "Click to Collapse", an unselected one "Click to Expand"; a
        // full-screen view sends "Open New Page" and any other show action sends nothing.
        if (state.getStatistics().getShowAction() == StatsUiModel.ShowAction.WebView) {
            if (statisticsButton.isSelected()) {
                sendStatsAnalyticEvent("Click to Collapse");
            } else {
                sendStatsAnalyticEvent("Click to Expand");
            }
        } else if (state.getStatistics().getShowAction() == StatsUiModel.ShowAction.FullScreenWebView) {
            sendStatsAnalyticEvent("Open New Page");
        }
    }

    private void handleStatisticsState(LiveEventVisualizationsState state) {
        // Each emission rebinds the click listener so it captures the latest state and its click
        // callback.
        if (state.getStatisticsAvailable()) {
            statisticsButton.setVisibility(View.VISIBLE);
            statisticsButton.setOnClickListener(v -> {
                handleStatisticsAnalyticsClick(state);
                state.getOnStatisticsClick().invoke();
            });
        } else {
            statisticsButton.setVisibility(View.GONE);
        }

        // The more-statistics button gets its listener here, but it only becomes visible once the
        // stats page finishes loading (see showStats).
        if (state.getStatisticsVisible()) {
            showStats(state.getStatistics());
            statisticsButton.setSelected(true);
            moreStatisticsButton.setOnClickListener(v -> state.getOnMoreStatisticsClick().invoke());
        } else {
            hideStats();
            statisticsButton.setSelected(false);
            moreStatisticsButton.setVisibility(View.GONE);
        }

        statisticsButton.setOnboardingEnabled(state.isStatisticsOnboardingEnabled());

        // The onboarding card is shown with a fixed colour while the view model reports
        // detailed-statistics onboarding as enabled.
        if (state.isDetailedStatisticsOnboardingEnabled()) {
            moreStatisticsOnboardingView.setVisibility(View.VISIBLE);
            moreStatisticsOnboardingView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.torchRed));
        } else {
            moreStatisticsOnboardingView.setVisibility(View.GONE);
        }
    }

    /**
     * Taken from each successful event state and passed into the score board model.
     */
    private boolean isUsingDanae = false;

    private void onLiveEventStatusChange(UiState uiState) {
        final View rootView = getView();
        if (rootView == null) {
            return;
        }
        // A success with null data is ignored; an error forwards a null event with the error flag,
        // which notifyEventChange turns into closing the page; any other state, such as loading,
        // changes nothing.
        if (uiState instanceof UiState.Success) {
            LiveEventWithStatus liveEventWithStatus = (LiveEventWithStatus) ((UiState.Success) uiState).getData();
            if (liveEventWithStatus != null) {
                isUsingDanae = liveEventWithStatus.isDanae();
                onLiveEventChangedCallback(liveEventWithStatus.getLiveEvent(),
                        false,
                        liveEventWithStatus.isInitialized());
            }
        } else if (uiState instanceof UiState.Error) {
            onLiveEventChangedCallback(null, true, false);
        }
    }

    private void initObservers() {
        // The loading dialog is shown for Show and dismissed for every other event type; the three
        // terminal types differ only in the arguments passed on to
        // showChatAfterTermsAndConditions.
        chatViewModel.getProgressDialogControlEvent().observe(getViewLifecycleOwner(), event -> {
            if (alertDialog == null) {
                return;
            }

            if (event instanceof DialogControlEvent.Show) {
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                // The dialog window is sized to 80 by 80 after show(), so the sizing is applied to
                // the window that show() just displayed.
                alertDialog.getWindow().setLayout(H.getPx(80), H.getPx(80));
            } else if (event instanceof DialogControlEvent.Hide) {
                alertDialog.dismiss();
            } else if (event instanceof DialogControlEvent.Banned) {
                // Banned is passed on as having a previous conversation, Ready as not, and
                // ReadyShowTelroTec as not but with the virtual stadium flag set.
                alertDialog.dismiss();
                showChatAfterTermsAndConditions(true, false);
            } else if (event instanceof DialogControlEvent.Ready) {
                alertDialog.dismiss();
                showChatAfterTermsAndConditions(false, false);
            } else if (event instanceof DialogControlEvent.ReadyShowTelroTec){
                alertDialog.dismiss();
                showChatAfterTermsAndConditions(false, true);
            }
        });

        // When the chat closes and reports what it was showing, the page restores it: an open
        // stream by simulating a tap on the stream button, or an open pitch by clearing the
        // selection first so the tap shows it instead of hiding it.
        chatViewModel.getStreamAndFieldsStatus().observe(getViewLifecycleOwner(), streamAndFieldsOpenCloseStatus -> {

            final boolean isStreamOpen = streamAndFieldsOpenCloseStatus.getHasOpenStream();
            final boolean isInHouseStatOpen = streamAndFieldsOpenCloseStatus.getHasOpenField();

            if (isStreamOpen) {
                liveStreamButton.callOnClick();
            } else if (isInHouseStatOpen && pitchButton != null) {
                pitchButton.setSelected(false);
                pitchButton.callOnClick();
            }
        });

        // A live event chosen in the picker arrives through this flow and triggers the event
        // switch.
        FlowLiveDataConversions.asLiveData(liveEventDetailsViewModel.getUserSelectedLivePickerMutableStateFlow()).observe(getViewLifecycleOwner(), this::handleLivePickerAction);

        // Replay lists and replay URL states are forwarded to the stream view only while one
        // exists.
        replaysHelper.collect(getViewLifecycleOwner(), replays -> {
            if (mStreamView != null) {
                mStreamView.notifyReplays(replays);
            }
            return null;
        }, replayUrlState -> {
            if (mStreamView != null) {
                mStreamView.notifyReplayUrlState(replayUrlState);
            }
            return null;
        });

        // Each theming emission rebuilds the score board model with the new theming.
        FlowLiveDataConversions.<LiveEventThemingUiModel>asLiveData(liveEventDetailsViewModel.getTheming()).observe(
                getViewLifecycleOwner(), this::updateScoreBoard);

        if (sybeMexViewModel != null) {
            FlowLiveDataConversions.<SybeMexAction>asLiveData(sybeMexViewModel.getAction()).observe(
                    getViewLifecycleOwner(), this::handleSybeMexActions);
        }

        FlowLiveDataConversions.<String>asLiveData(chatViewModel.getTelroTecError()).observe(
                getViewLifecycleOwner(), this::handleTelroTecError);
    }

    private void handleTelroTecError(String message) {
        // An empty message falls back to the generic error string.
        final String errMsg = message.isEmpty() ?
                H.getString(R.string.generic___error) : message;
        H.showToast(errMsg);
    }

    private void handleSybeMexActions(SybeMexAction action) {
        // The action calls back into one of the LiveContract methods of this fragment, such as
        // launchSybeMex or updateSybeMexState.
        action.doAction(this);
    }

    private void showSybeMexTutorial() {
        // The bubble needs all of: tutorial not yet dismissed and viewing not started, feature
        // enabled in configuration, a logged-in user, SDK support, and the header collapsed by
        // less than the 0.4 ratio.
        final boolean shouldDisplaySybeMexEntryPoint = checkIfShouldShowSybeMexEntryPointTutorial()
                && localConfiguration.getServerConfiguration().getSybeMexConfig().isEnabled()
                && sbCasinoUserHelper.isLoggedIn() && melsaTor.isSybeMexSupported();

        if (!shouldDisplaySybeMexEntryPoint || !canShowSybeMexTutorialBecauseOfScroll) {
            return;
        }

        final View sybeMexButton = eventActionsViewInterface.getSybeMexSectionPosition();
        if (getActivity() != null && sybeMexButton != null && sybeMexViewModel != null) {
            // The tutorial is marked initialized before the delayed bubble shows.
            // initSybeMexTutorial then will not schedule it a second time.
            sybeMexViewModel.sybeMexTutorialInitialized();
            sybeMexButton.postDelayed(() -> showSybeMexEntryPointTutorialBubble(sybeMexButton), WATCH_PARTY_TUTORIAL_DELAY);
        }
    }

    /**
     * The bubble is anchored below the entry-point view; its dismiss callback stores false under
     * the tutorial key so checkIfShouldShowSybeMexEntryPointTutorial returns false from then on.
     */
    private void showSybeMexEntryPointTutorialBubble(View anchor) {
        if (getActivity() != null) {
            TutorialBubble tutorialBubble = new TutorialBubble(
                    getActivity(),
                    TutorialBubbleGravity.BELOW_ANCHOR,
                    new TutorialInfo(H.getString(R.string.watch_party_entry_point_tutorial_title),
                            H.getString(R.string.watch_party_entry_point_tutorial_subtitle),
                            "",
                            H.getString(R.string.watch_party_tutorial_btn),
                            H.getString(R.string.watch_party_entry_point_tutorial_new_label)),
                    anchor,
                    H.getInt(R.dimen.generic_margin_xxl),
                    () -> { SharedPreferencesHelper.addPreference(SHOW_WATCH_PARTY_ENTRY_POINT_TUTORIAL, false); return null; }
            );
            tutorialBubble.show();
        }
    }

    private boolean checkIfShouldShowSybeMexEntryPointTutorial() {
        //Should show only when watch-party isn't started
        final boolean isSybeMexEnabled = sybeMexViewModel != null && sybeMexViewModel.isSybeMexEnabled();
        // True only when viewing has not started and the preference is still true or has never
        // been stored.
        return !isSybeMexEnabled && SharedPreferencesHelper.getBoolean(SHOW_WATCH_PARTY_ENTRY_POINT_TUTORIAL, true);
    }

    public String getEventId() {
        // Returns "" instead of null before arguments have been read.
        if (mEventId != null) {
            return mEventId;
        }
        return "";
    }

    @Override
    public void launchSybeMex() {

        // The click goes to the view model with the current event id, and an analytics event is
        // sent only when the view model exists.
        if (sybeMexViewModel != null) {
            sybeMexViewModel.sybeMexEntryPointClick(mEventId);
            analyticsEngine.send(SybeMexAnalyticsEvent.Companion.sybeMexEntryPoint());
        }
    }

    @Override
    public void initSybeMexTutorial() {
        // Only the first call shows the tutorial, because showSybeMexTutorial marks it initialized
        // before posting the bubble.
        if (sybeMexViewModel != null && !sybeMexViewModel.isSybeMexTutorialInitialized()) {
          showSybeMexTutorial();
        }
    }

    @Override
    public void updateSybeMexState(SybeMexState sybeMexState) {
        eventActionsViewInterface.updateSybeMexState(sybeMexState);
    }

    ///*** WATCH_PARTY Methods ***///

    private void setupSybeMexEntryPoint() {
        // The entry point is visible only when configuration enables it, the user is logged in,
        // the event is live with data and the SDK supports it; the current viewing state is then
        // pushed to the view.
        if (mEventViewModel != null && localConfiguration.getServerConfiguration().getSybeMexConfig() != null) {
            final boolean configEnabled = localConfiguration.getServerConfiguration().getSybeMexConfig().isEnabled();
            final boolean canDisplaySybeMex = configEnabled && sbCasinoUserHelper.isLoggedIn() && mEventViewModel.isLiveAndHasData() && melsaTor.isSybeMexSupported();
            eventActionsViewInterface.changeSybeMexEntryPointVisibilityState(canDisplaySybeMex);
            if (sybeMexViewModel != null) {
                eventActionsViewInterface.updateSybeMexState(sybeMexViewModel.getSybeMexCurrentState());
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A visible chat dialog is dismissed and launched again so it is laid out for the new
        // configuration; the weak reference is replaced with the new dialog.
        if (chatDialogFragmentWeakReference != null) {
            ChatDialogFragment chatFragment = getChatDialog();
            if (chatFragment != null && chatFragment.isVisible()) {
                chatFragment.dismiss();
                chatDialogFragmentWeakReference = null;
                ChatDialogFragment dialogFragment = sportsbookFlow.launchChat(requireActivity().getSupportFragmentManager());
                chatDialogFragmentWeakReference = new WeakReference<>(dialogFragment);
            }
        }
    }

    /**
     * Finds the incident views, called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     * @param rootView Fragment Layout view.
     */
    private void incidentFindViewsByIds(ViewGroup rootView) {

        eventsTopContent = rootView.findViewById(R.id.live_event_top_content);
        incidentsContainer = rootView.findViewById(R.id.ll_incident_container);

        pitchButton = rootView.findViewById(R.id.btn_pitch);
        statisticsButton = rootView.findViewById(R.id.btn_statistics);
        moreStatisticsButton = rootView.findViewById(R.id.btn_more_statistics);
        moreStatisticsLogoView = rootView.findViewById(R.id.iv_more_statistics_logo);
        moreStatisticsOnboardingView = rootView.findViewById(R.id.view_more_statistics_onboarding);

        liveStreamButton = rootView.findViewById(R.id.btn_live_stream);

        videoFrame = rootView.findViewById(R.id.fl_video_holder);
        youtubeHolder = rootView.findViewById(R.id.fl_youtube_holder);
        statsHolder = rootView.findViewById(R.id.fl_stats_holder);

        // tl_cashout_tabs is also stored as cashoutTabLayout in scoreBoardViewsByIds, so both
        // fields refer to the same tab view; tabs are added through one and the badge is updated
        // through the other.
        cashoutTabHolder = rootView.findViewById(R.id.tl_cashout_tabs);
        tabHolder = rootView.findViewById(R.id.ll_tab_holder);

        statsWebView = rootView.findViewById(R.id.wv_stats);
        scrollOnStatsHolder = rootView.findViewById(R.id.ll_scroll_holder);
        scrollOnStatsTextView = rootView.findViewById(R.id.tv_tutorial_scroll);
        scrollOnStatsButton = rootView.findViewById(R.id.ib_scroll_on_stats);

        buttonHolder = rootView.findViewById(R.id.fl_button_holder);
        lastIncidentHolder = rootView.findViewById(R.id.ll_last_incident_holder);

        // The stats web view starts with a black background so an empty view does not flash white.
        statsWebView.setBackgroundColor(Color.BLACK);
    }

    /**
     * Finds the score board views, called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     * @param rootView Fragment Layout view.
     */
    private void scoreBoardViewsByIds(ViewGroup rootView) {

        scoreBoardHolder = rootView.findViewById(R.id.scoreboard_fl);
        extraInfoIncidents = rootView.findViewById(R.id.tv_extra_info);
        tabHolder = rootView.findViewById(R.id.ll_tab_holder);
        cashoutTabLayout = rootView.findViewById(R.id.tl_cashout_tabs);

        lastIncident = rootView.findViewById(R.id.tv_last_incident);
        lastIncidentTime = rootView.findViewById(R.id.tv_last_incident_time);
        incidentImg = rootView.findViewById(R.id.iv_incident);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both views get this fragment as listener when the page starts; onStop removes only the
        // event actions listener, and the score board listener is removed in isHiding.
        scoreBoardView.registerCommonListener(this);
        eventActionsViewInterface.registerCommonListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventActionsViewInterface.unregisterCommonListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach so the injected fields are set before onCreate and onCreateView
        // use them; an activity without a DI component leaves them null.
        if (getActivity() instanceof DiActivityComponent) {
            ((DiActivityComponent) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    /**
     * Hides the stream and releases the player if the stream is shown.
     */
    private void hideStream() {
        // Only acts while the stream button is selected, so calling it when no stream is open is a
        // no-op.
        if (liveStreamButton != null && liveStreamButton.isSelected()) {
            liveStreamButton.setSelected(false);
            videoFrame.setVisibility(View.GONE);
            releasePlayer();
            if (tutorialHelper != null) {
                tutorialHelper.cancelCurrentSequence();
            }
            replaysHelper.onStop();
        }
    }

    private void closeStream() {
        // Fullscreen is closed first so orientation is restored before the player is released.
        onFullscreenClose();
        hideStream();
    }

    /**
     * Initializes the {@link #mRecyclerViewAdapter} once.
     */
    private void initRecyclerAdapter() {

        // Without an attached activity the adapter stays null, and later callers recreate it when
        // they find it missing.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // initializes the recycler view adapter
        mRecyclerViewAdapter = new LiveEventAdapter(((SbActivity) getActivity()), mHandler,
                imageUtils, isEventMatchCombo, this, () -> {
            if (UserSettings.getInstance().isSoundEnabled()) {
                mediaPlayer.start();
            }
        }, pushNotificationHelper, localConfiguration, analyticsEngine, dateFormatHelper,
                liveEventDetailsViewModel, accaBonusFormatHelper, betsHelper,
                betBuilderBoosterFormatter, fetchFooterDataOperation, viewFactory, taxHelper);

        // setup the recycler view adapter
        mRecyclerViewAdapter.setOnLiveEventAdapterListener(new LiveEventAdapter.OnLiveEventAdapterListener() {

            @Override
            public void cashoutPressed(BetDto bet) {
                if (getActivity() != null && getActivity() instanceof SbActivity && isAdded()) {
                    ((SbActivity) getActivity()).showCashout(bet);
                }
            }

            @Override
            public void onStartWebView(@Nullable String url, @Nullable String id) {
                onStartWebViewArticle(url, id);
            }

            @Override
            public void onMatchComboChanged(boolean isMatchCombo) {
                // Reapplies the sport's market filters when the adapter switches between regular
                // and match-combo markets.
                setFilters();
                isEventMatchCombo = isMatchCombo;
            }

            @Override
            public void onStartWebViewArticle(String url, String id) {

                // With an id, the URL and id are joined without a separator for the popup, e.g.
                // "base/" and "42" give "base/42"; without one the URL opens in the activity's web
                // view.
                if (H.hasString(id)) {
                    showMatchComboPopup(String.format("%s%s", url, id));
                } else if (getActivity() != null && getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).navigateToWebView(url, "", true);
                }
            }

            @Override
            public void onOfferIconClicked(View v, String message) {
                showBetIndicatorPopup(v, message);
            }

            @Override
            public void shareBetClicked(BetViewModel model) {
                // The single bet is shared with its share URL and settlement state.
                sportsbookFlow.gotToShareBetFragment(Collections.singletonList(model.getBet()), null,
                        model.getBet().getShareUrl(), model.isFullySettled(), 0);
            }

            @Override
            public void showTaxDialog(@NonNull View tooltipView, @NonNull TaxationDto taxationDto) {
                if (getContext() != null) {
                    TaxDialog.Companion.create(getContext(), tooltipView,
                            taxationDto,
                            localConfiguration.getServerConfiguration().isSkipFeesChargeEnabled()).show();
                }
            }

            @Override
            public void eventPressed(EventFragmentIntent intent) {
                // Tapping the event already on screen does nothing.
                if (intent.getEventId().equals(mEventId)) {
                    return;
                }

                final MatchComboDto matchComboDto = LocalConfiguration.getInstance().getServerConfiguration().getMatchComboConfiguration();
                // Match combo stays on only if the intent asks for it and the configuration is
                // absent or does not disable bet-builder editing; a configuration that disables
                // editing turns it off even when the intent asks.
                final boolean isMcEnabled = (matchComboDto == null || !matchComboDto.isEditBetBuilderDisabled()) && intent.isMatchComboEnabled();

                showEventFragment(intent.getEventId(),
                        intent.getSportId(),
                        intent.getZoneId(),
                        intent.getLeagueId(),
                        intent.isVirtual(),
                        isMcEnabled,
                        intent.isLive(),
                        false,
                        "",
                        sportsbookFlow);
            }
        });

        // sets the adapter
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

    }

    private Function1<ViewGroup, SpeedBetViewInterface> getSpeedBetViewInterfaceCallback() {
        // Returns null instead of a speed-bet view when the host activity is not an SbActivity.
        return viewGroup -> {
            if (!(getActivity() instanceof SbActivity)) {
                return null;
            }
            return viewFactory.getSpeedBetView(viewGroup, mAnalyticsEngine);
        };
    }

    private void initWatchNBetAdapter() {
        // Created at most once and only while attached with a context; every later call keeps the
        // existing adapter.
        if (watchNBetMarketsAdapter == null && (getActivity() != null) && isAdded() && getContext() != null) {
            // initializes the watch and bet markets adapter
            watchNBetMarketsAdapter = new WatchNBetMarketsAdapter(
                    getContext(), viewFactory, pushNotificationHelper, getSpeedBetViewInterfaceCallback(), mHandler, analyticsEngine, localConfiguration
            );
        }
    }

    @Override
    public void isBecomingVisible() {
        super.isBecomingVisible();

        // Registers for cashout and bet updates, delivered to update(); isHiding removes the
        // registration.
        betsHelper.addObserver(this);

        if (mRecyclerViewAdapter == null) {
            initRecyclerAdapter();
        }
        initWatchNBetAdapter();

        if (getActivity() != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "LiveEvent");
        }

        // Starts or restarts loading the current event; changeToEvent relies on this to load a
        // newly chosen event.
        liveEventDetailsViewModel.initialize(mEventId, mSportId, mLeagueId);

        // A new player is created each time the fragment becomes visible. Any previous player is
        // released first, and isHiding releases it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(H.getContext(), R.raw.goalshort);
    }

    private void onLiveEventChangedCallback(final LiveEventDto liveEventDto, final boolean liveEventError,
                                            boolean isInitialized) {

        // refreshTabs runs on every event update, including errors.
        appConstants.refreshTabs();
        // Computed before assignment, so it is true only when no event was held, i.e. on the first
        // update after creation, hiding or an event switch.
        boolean onlyTheFirstTime = mLiveEventDto == null;

        mLiveEventDto = liveEventDto;

        if (mLiveEventDto != null) {
            // After 500 ms the collapsing toolbar gets the score board height as its minimum, so
            // the score board stays visible when the header collapses; the check inside skips this
            // if the event was cleared meanwhile.
            mCollapsingToolbarLayout.postDelayed(() -> {
                // This makes the SCORE BOARD visible
                if (mLiveEventDto != null) {
                    mCollapsingToolbarLayout.setMinimumHeight(scoreBoardView.getScoreBoardHeightWithExtras());
                    scoreBoardScrollInitialThreshold = scoreBoardView.getLeagueHolderHeight();
                }
            }, 500);

            // The first update builds the event model, score board, incidents strip and event
            // actions view model, sends the screen view and requests theming; later updates only
            // swap the model and restart its timer.
            if (onlyTheFirstTime) {
                mEventViewModel = new LiveEventViewModel(mLiveEventDto, mHandler, null);

                setupScoreBoard();
                createIncidents();
                screenViewPage = new ScreenViewPage.LiveEventScreen(mLiveEventDto.getEventName());
                mAnalyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(screenViewPage));

                liveEventDetailsViewModel.getLiveTheming(mEventViewModel);
            } else {
                mEventViewModel.setModel(mLiveEventDto);
                mEventViewModel.startTimer();
            }
            // The steps below dereference eventActionsViewModel, which exists only after
            // createIncidents ran on the first update.
            liveEventDetailsViewModel.setLiveEventUiModel(mEventViewModel);
            changeStateOfPositiveButton(true);

            final boolean isLoggedIn = SbCasinoUserHelper.Companion.getInstance().isLoggedIn();
            // Subscription state is read from push settings only for logged-in users, sports with
            // notifications and non-outright events; otherwise the event's own flag is kept.
            if (isLoggedIn && pushNotificationHelper.hasSportNotifications(liveEventDto.getSportId()) && !liveEventDto.isOutrightEvent()) {
                mLiveEventDto.setSubscribed(pushNotificationHelper.isCustomerSubscribedToEvent(liveEventDto.getEventId()));
            }

            mEventViewModel.setSubscribed(mLiveEventDto.isSubscribed());
            eventActionsViewModel.setSubscribed(mLiveEventDto.isSubscribed());
            updateScoreBoard(liveEventDetailsViewModel.getCurrentThemingState());
            handleOpenTab();
            refreshIncidents();
            eventActionsViewModel.setViewState();
            eventActionsViewModel.setChat(mLiveEventDto.getChatChannelId());
            setupSybeMexEntryPoint();
        }

        // Runs for null events too, so an error or missing event reaches the close check.
        notifyEventChange(isInitialized, liveEventError);
    }

    private void notifyEventChange(boolean isInitialized, boolean liveEventError) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        getActivity().runOnUiThread(() -> {

            // Updates arriving while rows animate, while scrolling or without an adapter are
            // dropped, not deferred; the next event update redraws.
            if (isAnimating || isScrolling || mRecyclerViewAdapter == null) {
                return;
            }

            // The page closes when there is no event, either id is empty, the ids differ, or the
            // update reported an error; the chat is dropped first so it does not outlive the page.
            if (mOnBaseFragmentListener != null && (mLiveEventDto == null
                    || !H.hasString(mLiveEventDto.getEventId())
                    || !H.hasString(mEventId)
                    || !(mLiveEventDto.getEventId()).equals(mEventId) || liveEventError)) {

                removeChat();
                mOnBaseFragmentListener.fragmentClosed(H.getString(R.string.event_fragment_event_finished), false);
                Timber.tag("Danae").d("View: Event " + mEventId + " is finished");
                return;
            }

            if (getView() == null || !canUpdateRecyclerView()) {
                return;
            }

            setLoading(false);

            if (mLiveEventDto != null) {

                Timber.tag("Danae").d("View: Event " + mEventId + " redrawn");
                // A page opened without a sport id takes it from the first event.
                if (!H.hasString(mSportId)) {
                    mSportId = mLiveEventDto.getSportId();
                }

                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.initializeEvent(mLiveEventDto, isInitialized);
                }

                if (mStreamView != null) {
                    mStreamView.notifyEvent(mLiveEventDto);
                }
                removeChat();
            }

            // Only on an initialized update, after one second, the list scrolls to the market
            // matching mMarketSort with a 20 pixel offset from the top.
            if (isInitialized) {
                if (mRecyclerViewAdapter != null) {
                    mHandler.postDelayed(() -> {
                        Objects.requireNonNull((LinearLayoutManager) mRecyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(mRecyclerViewAdapter.getSelectedMarketPosition(mMarketSort),
                                        20);

                    }, 1000);
                }
            }
            // Filters are reapplied after every redraw because initializeEvent may replace the
            // list content.
            setFilters();
        });
    }

    private void removeChat() {

        VirtualStadiumConfigurationDto config = localConfiguration.getServerConfiguration().getVirtualStadiumConfig();
        // The chat dialog is removed only when the event has no chat channel and the virtual
        // stadium configuration is absent or disabled; for example an event with a channel id, or
        // with virtual stadium enabled, keeps its chat.
        boolean liveEventIsNotRegularChat = (config != null && localConfiguration.getServerConfiguration().getVirtualStadiumConfig().isEnabled());
        boolean shouldRemoveChat = mLiveEventDto != null && !H.hasString(mLiveEventDto.getChatChannelId()) && !liveEventIsNotRegularChat;
        if (shouldRemoveChat) {
            BottomSheetDialogFragment dialogFragment = getChatDialog();
            if (dialogFragment != null) {
                // State-loss dismissal is used because this can run from onDestroyView and from
                // posted event updates.
                dialogFragment.dismissAllowingStateLoss();
                chatDialogFragmentWeakReference = null;
            }
        }
    }

    private ChatDialogFragment getChatDialog() {
        if (chatDialogFragmentWeakReference == null) {
            return null;
        }
        return chatDialogFragmentWeakReference.get();
    }

    @Override
    public void isHiding() {
        // These steps run even when the page is not visible, so the bets observer, pending posts
        // and adapter are always released.
        betsHelper.deleteObserver(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.clearEventViewModel();
            mRecyclerViewAdapter = null;
        }

        // The remaining teardown runs only once per visible period, since mIsVisible is cleared by
        // super.isHiding.
        if (!mIsVisible) {
            return;
        }
        super.isHiding();
        // Unsubscribes with true here, while refresh, event switches and layout recovery pass
        // false.
        liveEventDetailsViewModel.unsubscribe(mEventId, true);
        closeStream();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        mLiveEventDto = null;

        if(mEventViewModel != null) {
            mEventViewModel.clear();
            mEventViewModel = null;
        }
        screenViewPage = null;

        // Reverses what handleOpenTab sets when it shows open bets, and drops this event from the
        // match combo list.
        SharedPreferencesHelper.clearKey(H.getContext(), "IsBetsViewActive");
        betsHelper.setBetsViewActive(false);
        BetSlip.getInstance().removeEventFromMCList(mEventId);
        betsHelper.disconnectFromLiveEventInfo();

        if (scoreBoardView != null) {
            scoreBoardView.unregisterCommonListener(this);
        }

        // Disables the chat welcome dialog's proceed button while no event is shown.
        changeStateOfPositiveButton(false);
    }

    @Override
    public void onDestroyView() {

        if (scoreBoardView != null) {
            // Score board timers and the lite events listener are removed here; the latter was
            // registered in setupScoreBoard.
            scoreBoardView.removeScoreBoardOnSecondChangedListeners();
        }
        if (mLiteEventsListener != null) {
            LiveDataHelper.getInstance().unregisterLiteEventsListener(mLiteEventsListener);
        }

        removeChat();
        super.onDestroyView();
    }

    void checkIfEventHasStats() {
        // Once fields are cached only the pitch is refreshed; otherwise they are fetched and
        // stored only if the adapter still exists and can update, so a dropped result is fetched
        // again on the next call.
        if (mFields != null) {
            if (mRecyclerViewAdapter != null && canUpdateRecyclerView()) {
                notifyPitch();
            }
            return;
        }
        networkServiceController.fetchOverviewStats(mEventId,
                statsDto -> {
                    if (mRecyclerViewAdapter != null && canUpdateRecyclerView()) {
                        mFields = statsDto;
                        notifyPitch();
                    }
                    return null;
                },
                () -> null);
    }

    void setFilters() {
        MarketsFilterDto marketFilters = appConstants.getLiveEventMarketFilters();

        if ((marketFilters != null) && (mRecyclerViewAdapter != null) && (mLiveEventDto != null)) {
            // Filters are keyed by sport id; a sport with no entry leaves the list unfiltered. The
            // second argument tells the adapter whether the event has no markets.
            List<MarketFilterDto> list = marketFilters.get(mSportId);

            if (list == null) {
                return;
            }

            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.notifyFilters(list,
                        mLiveEventDto.getMarkets().isEmpty());

            }

        }
    }

    /**
     * the loader should be shown until the event is ready to be populated
     *
     * @param isLoading whether the loader is shown instead of the content
     */
    private void setLoading(boolean isLoading) {
        if (mLoader != null && mContainerView != null) {
            mLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            mContainerView.setVisibility(!isLoading ? View.VISIBLE : View.GONE);

            // Ends a pull-to-refresh spinner once content is shown.
            if ((mSwipeRefreshLayout != null) && (mSwipeRefreshLayout.isRefreshing()) && !isLoading) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    private void showMatchComboPopup(String url) {
        showMatchComboPopupHelper.showMatchComboPopup(url);
    }

    /**
     * Sets up the score board details after initializing all necessary fields.
     */
    private void setupScoreBoard() {
        ArrayList<LiveEventDto> events = LiteEventsHelper.getEventsOfSport(mLiveEventDto.getSportId());
        // The sport picker is clickable only when at least two events of the same sport exist; the
        // lite events listener recomputes this whenever that list changes.
        scoreBoardView.setSportsPickerClickable(H.hasObjects(events) && events.size() >= 2);
        LiveDataHelper.getInstance().registerOnLiteEventsListener(mLiteEventsListener);
        scoreBoardView.registerCommonListener(this);
    }

    /**
     * Runs on every lite events change while registered; it keeps picker clickability in step with
     * the number of events in the sport.
     */
    private final LiveDataHelper.OnLiteEventsListener mLiteEventsListener = () -> {
        if (mLiveEventDto == null) {
            return;
        }
        ArrayList<LiveEventDto> events = LiteEventsHelper.getEventsOfSport(mLiveEventDto.getSportId());
        scoreBoardView.setSportsPickerClickable(H.hasObjects(events) && events.size() >= 2);
    };

    /**
     * Updates the score board from the model class provided the {@link
     * #mEventViewModel} is populated.
     *
     */
    private void updateScoreBoard(@Nullable LiveEventThemingUiModel theming) {
        // checks if the response field has data inside
        if (mLiveEventDto == null) {
            return;
        }
        ScoreBoardViewModel model;

        // Sport and event types are passed as fixed labels; events matching neither check get "".
        String sportType = mLiveEventDto instanceof LiveSoccerDto ? "LiveSoccerDto"
                :
                mLiveEventDto instanceof LiveTennisDto ? "LiveTennisDto" : "";

        String eventType = mLiveEventDto instanceof AdvancedScoreBoard ? "AdvancedScoreBoard"
                : (mLiveEventDto instanceof FootballInterfaceEvr ? "FootballInterfaceEvr"
                : "");

        try {
            LiveEventViewModel eventModel = mEventViewModel;
            // Outright events never count as having two participants, whatever their participant
            // list holds.
            boolean hasTwoParticipants = (!mLiveEventDto.isOutrightEvent())
                    && has2participants(mLiveEventDto);
            String startTime = SportsHelper.Companion.getInstance()
                    .eventTime(mEventViewModel.getFakeTime());
            BaseEvrDto inHouseStats = mLiveEventDto.getEvr();
            String teamHomeColor =
                    mEventViewModel.getParticipantsColors() != null ? mEventViewModel
                            .getParticipantsColors().first : null;
            String teamAwayColor =
                    mEventViewModel.getParticipantsColors() != null ? mEventViewModel
                            .getParticipantsColors().second : null;

            boolean hasSets = SportsHelper.Companion.getInstance()
                    .hasSets(mLiveEventDto.getSportId());
            Integer totalNumberOfSets = null;
            ArrayList<HomeAwayDto> allPeriodsScore = null;

            if (mLiveEventDto instanceof AdvancedScoreBoard) {
                totalNumberOfSets = ((AdvancedScoreBoard) mLiveEventDto).getTotalNumberOfSets();
                allPeriodsScore = ((AdvancedScoreBoard) mLiveEventDto).getAllPeriodsScore();
            }

            String period = mLiveEventDto.getPeriodDescription();
            HomeAwayDto currentScore = null;

            // Darts game score is used when present, then the advanced score board's current
            // score, then the live data score; for example a darts event without a game score
            // falls back to the second or third source.
            if (mLiveEventDto instanceof LiveDartsDto && mLiveEventDto.getEvr() instanceof DartsEvrDto && ((DartsEvrDto) mLiveEventDto.getEvr()).getGameScore() != null) {
                currentScore = ((DartsEvrDto) mLiveEventDto.getEvr()).getGameScore();
            } else if (mLiveEventDto instanceof AdvancedScoreBoard) {
                currentScore = ((AdvancedScoreBoard) mLiveEventDto).getCurrentScore();
            } else {
                currentScore = mLiveEventDto.getLiveData().getScores();
            }

            // A missing clock is passed as 0 seconds.
            Integer clockSeconds = mLiveEventDto.getClock() == null ? 0
                    : mLiveEventDto.getClock().getSeconds();

            model = new ScoreBoardViewModel(true,
                    eventModel,
                    sportType,
                    eventType,
                    hasTwoParticipants,
                    startTime,
                    inHouseStats,
                    teamHomeColor,
                    teamAwayColor,
                    hasSets,
                    totalNumberOfSets,
                    allPeriodsScore,
                    period,
                    currentScore,
                    clockSeconds,
                    mEventViewModel,
                    theming,
                    isUsingDanae);
        } catch (Exception e) {
            // avoid crash in case the event comes in malformed
            return;
        }
        // The chat view model receives the same model so the chat shows a matching score board.
        if (chatViewModel != null) {
            chatViewModel.setScoreBoard(model);
        }
        scoreBoardView.populateData(model);
    }

    private void setChatToViewModel(boolean isHavingPreviousConversation) {
        // The stream is captured before closeStream so an open stream can continue inside the
        // chat; an open pitch is cleared here and flagged so the chat can show it.
        LiveStreamViewModel streamToDisplayOnChat = null;
        if (liveStreamButton.isSelected()) {
            streamToDisplayOnChat = mStream;
            closeStream();
        }
        boolean isPitchActive = false;
        if (pitchButton.isSelected()) {
            clearWebView();
            isPitchActive = true;
        }
        ChatScoreBoardViewData chatScoreBoardViewData;
        try {
            // Streams are reported as unavailable to the chat when configuration hides chat
            // streams, even if the event has one.
            final boolean hideChat = localConfiguration.getServerConfiguration().getStreamConfiguration() != null && localConfiguration.getServerConfiguration().getStreamConfiguration().getHideChatStreams();
            final boolean hasStream = !hideChat && mEventViewModel.hasStream();
            chatScoreBoardViewData = new ChatScoreBoardViewData(
                    mEventViewModel.getModel(),
                    isHavingPreviousConversation,
                    hasStream,
                    mFields,
                    streamToDisplayOnChat,
                    isPitchActive);
        } catch (Exception e) {
            return;
        }

        if (chatViewModel != null) {
            chatViewModel.setChatBoard(chatScoreBoardViewData);
        }
    }

    private boolean has2participants(LiveEventDto dto) {
        // True only when the list exists and its first two entries are non-null with names.
        return !(
                dto.getParticipants() == null
                        || dto.getParticipants().get(0) == null
                        || !H.hasString(dto.getParticipants().get(0).getName())
                        || dto.getParticipants().get(1) == null
                        || !H.hasString(dto.getParticipants().get(1).getName()));

    }

    private boolean isStreamAlwaysFullscreen() {
        // True when stream configuration hides markets; streams then open straight into fullscreen
        // and no inline frame is shown.
        return localConfiguration.getServerConfiguration().getStreamConfiguration() != null && localConfiguration.getServerConfiguration().getStreamConfiguration().getHideMarkets();
    }

    private void createIncidents() {

        // Event notes are shown above the incidents and hidden when null or empty.
        if (mLiveEventDto.getEventNotes() != null && !mLiveEventDto.getEventNotes().equals("")) {
            extraInfoIncidents.setVisibility(View.VISIBLE);
            extraInfoIncidents.setText(mLiveEventDto.getEventNotes());
        } else {
            extraInfoIncidents.setVisibility(View.GONE);
        }

        // incident holder
        if (!SportsHelper.Companion.getInstance().hasIncidents(mLiveEventDto)) {
            buttonHolder.setVisibility(View.GONE);
        } else {
            buttonHolder.setVisibility(View.VISIBLE);

            lastIncidentHolder.setOnClickListener(v -> {

                // The incidents list opens in a reversed, end-stacked layout; the adapter's second
                // flag is true only for non-outright events with sport id "FOOT".
                if ((mLiveEventDto == null) || (!H.hasObjects(mLiveEventDto.getIncidents()))) {
                    return;
                }

                analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getEventIncidents());

                sendScreenViewAnalyticsEvent(new ScreenViewPage.LiveEventIncidentsScreen(mLiveEventDto.getEventName()));

                LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
                llm.setStackFromEnd(true);
                launchPickerView(
                        new IncidentsAdapter(mLiveEventDto.getIncidents(), !mLiveEventDto.isOutrightEvent() && mLiveEventDto.getSportId().equals("FOOT")),
                        llm,
                        0);
            });

            // configures webview
            final WebSettings webSettings = statsWebView.getSettings();
            // The stats page runs with JavaScript and DOM storage, no cache and a hardware layer.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            statsWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // stream button
            if (mEventViewModel != null && mEventViewModel.hasStream()) {
                liveStreamButton.setVisibility(View.VISIBLE);
                liveStreamButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Analytics reports the state the tap moves to, i.e. the negation of the
                        // current selection.
                        analyticsEngine.send(VisualizationsAnalyticsEvent.Companion.getStreamClickEvent(
                                !liveStreamButton.isSelected(),
                                mLiveEventDto == null ? null : mLiveEventDto.getSportId(),
                                mLiveEventDto == null ? null : mLiveEventDto.getEventName(),
                                mEventViewModel == null ? null : mEventViewModel.getLeagueName(),
                                sbCasinoUserHelper.isLoggedIn()));

                        // streams need a logged in user
                        if (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
                            ((BaseActivity) getActivity()).handleLoginAction();
                            return;
                        }

                        if (mEventViewModel == null) {
                            return;
                        }

                        // A tap on an event that lost its stream is recorded as a stream error
                        // with code -1 and does nothing else.
                        if (!mEventViewModel.hasStream()) {
                            ErrorEventHelper.INSTANCE.setCustomValue("eventId", mLiveEventDto != null ? mLiveEventDto.getEventId() : null);
                            ErrorEventHelper.INSTANCE.setErrorCode(-1);
                            crashlyticsEngine.recordException(ErrorEventHelper.INSTANCE.getStreamErrorEvent());
                            return;
                        }

                        // hide stream if stream is being shown
                        if (liveStreamButton.isSelected()) {
                            closeStream();
                        } else {
                            // Opening the stream clears the pitch or stats view first, so only one
                            // visualisation is active.
                            clearWebView();
                            liveStreamButton.setSelected(true);

                            if (!isStreamAlwaysFullscreen()) {
                                videoFrame.setVisibility(View.VISIBLE);
                            }
                            // On success the stream is stored even in the background, but playback
                            // starts only in the foreground with a non-empty URL, and replays are
                            // requested for it.
                            if (onStreamSuccess == null) {
                                onStreamSuccess = new RunnableWithObject<LiveStreamViewModel>() {
                                    @Override
                                    public void run(LiveStreamViewModel liveStreamViewModel) {
                                        mStream = liveStreamViewModel;

                                        // if the app is on background then we don't want to start the video
                                        if (BackgroundManager.get().isBackground()) {
                                            return;
                                        }
                                        if (H.hasString(mStream.getUrl())) {
                                            preparePlayer();
                                            replaysHelper.getReplays(mStream.getLiveStreamDto(), mLiveEventDto);
                                        }
                                    }
                                };
                            }
                            if (onStreamError == null) {
                                // On failure the button is deselected and the frame hidden, so the
                                // next tap tries again.
                                onStreamError = new RunnableWithObject<String>() {
                                    @Override
                                    public void run(String errorMessage) {
                                        H.handleEx(new Exception("Get Stream Url Error"));
                                        H.showToast(errorMessage);
                                        liveStreamButton.setSelected(false);
                                        videoFrame.setVisibility(View.GONE);
                                    }
                                };
                            }
                            StreamHelper.Companion
                                    .getStreamUrl(mEventId, -1, false, onStreamSuccess, onStreamError,
                                            networkServiceController);
                        }
                    }
                });
            } else {
                liveStreamButton.setVisibility(View.GONE);
            }
        }
        eventActionsViewInterface.setupViews();
        // The event actions view model is built on every first load, whether or not the sport has
        // incidents, using the stored star and subscription state.
        eventActionsViewModel = new EventActionsViewModel(eventActionsViewInterface, pushNotificationHelper, mEventViewModel.getModel().getSportId(),
                SbCasinoUserHelper.Companion.getInstance().isLoggedIn(), true,
                mEventViewModel.isStarred(), mEventViewModel.isSubscribed(), mEventViewModel.getModel().getEventId(),
                mEventViewModel.getModel().isOutrightEvent(), new StatsUiModel());
        eventActionsViewModel.populateView();
    }

    private void handleOpenTab() {
        final List<BetDto> bets = betsHelper.getCashoutBetsForEvent(
                mLiveEventDto.getEventId());

        boolean isLoggedIn = SbCasinoUserHelper.Companion.getInstance().isLoggedIn();
        // Open bets are shown only for logged-in users with at least one cashout bet on this
        // event; with 3 such bets tab 1 gets a badge of 3, and the bets feed for live event info
        // is connected.
        if ((bets != null && !bets.isEmpty()) && isLoggedIn) {
            tabHolder.setVisibility(View.VISIBLE);
            cashoutTabLayout
                    .with(1, R.layout.tab_badge_right_of_text)
                    .setTitle(H.getString(R.string.bets___button_open_title).toUpperCase(Locale.getDefault()))
                    .badgeCount(bets.size())
                    .build();

            SharedPreferencesHelper.addPreference("IsBetsViewActive", true);
            betsHelper.setBetsViewActive(true);
            betsHelper.connectToLiveEventInfo();
        } else {
            // Otherwise the markets tab is selected and the tab bar hidden; exceptions from the
            // tab lookup are reported instead of thrown.
            try {
                cashoutTabLayout.getTabAt(0).select();
                tabHolder.setVisibility(View.GONE);
            } catch (Exception e) {
                H.handleEx(e);
            }
        }
    }

    /**
     * Refresh incidents holder, this where we get the most recent, last incident. And behaves as a
     * small indicator of the game if nothing is being displayed.
     */
    private void refreshIncidents() {
        if (mLiveEventDto == null) {
            return;
        }

        // Incidents are in time order, so the last entry is the most recent.
        final ArrayList<IncidentDto> incidents = mLiveEventDto.getIncidents();

        if (incidents == null || incidents.isEmpty()) {
            lastIncident.setText(H.getString(R.string.live_event___no_incidents));
            return;
        }

        final IncidentDto lastIncidentArrayList = incidents.get(incidents.size() - 1);

        if (lastIncidentArrayList == null) {
            return;
        }

        // check if the incident occurred while we do blink or was the last one we saw
        if ((previousIncidentCount == incidents.size()) && lastIncidentArrayList.equals(previousIncident)) {
            return;
        }

        previousIncidentCount = incidents.size();
        previousIncident = lastIncidentArrayList;

        // Texts and icon change inside the blink callback so the change is not visible
        // mid-animation; a drawable of -1 clears the icon.
        AnimationHelperKt.blink(lastIncident, 300, () -> {
            int drawable = SportsHelper.Companion.getInstance()
                    .getIncidentDrawable(lastIncidentArrayList.getTypeOfIncident());
            Drawable incidentDrawableIncident = drawable != -1 ? H.getDrawable(drawable) : null;
            incidentImg.setImageDrawable(incidentDrawableIncident);
            lastIncidentTime.setText(String
                    .format(Locale.getDefault(), "%s", lastIncidentArrayList
                            .getTimeOfIncident() != null ? lastIncidentArrayList.getTimeOfIncident() : ""));
            lastIncident.setText(lastIncidentArrayList.getDescription());
        }, null);
    }

    private void initEventTabs() {
        // markets and open bets tabs
        cashoutTabHolder.addTab(cashoutTabHolder.newTab().setTag(H.getString(R.string.live_event___markets_tab_caps)));
        cashoutTabHolder
                .with(0, R.layout.tab_badge_right_of_text)
                .setTitle(H.getString(R.string.live_event___markets_tab_caps))
                .noBadge()
                .noLiveIcon()
                .build();

        cashoutTabHolder.addTab(cashoutTabHolder.newTab().setTag(H.getString(R.string.bets___button_open_title)));
        cashoutTabHolder
                .with(1, R.layout.tab_badge_right_of_text)
                .setTitle(H.getString(R.string.bets___button_open_title))
                .build();

        cashoutTabHolder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection is stored, reported to the view model and analytics, and the
                // visible list rebuilt; choosing open bets also refreshes the bets.
                selectedProvider = tab.getPosition();
                analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getEventNavigationTab(selectedProvider));
                liveEventDetailsViewModel.setSelectedTab(tab.getPosition());

                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.refreshVisibleList(false);
                }

                if (tab.getPosition() == 1) {
                    betsHelper.refreshBets();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private LiveEventDialog launchPickerView(RecyclerView.Adapter adapter, LinearLayoutManager llm, int type) {
        // The dialog is built regardless, but shown only while the activity is not finishing; it
        // is returned in both cases.
        LiveEventDialog eventDialog = new LiveEventDialog(getActivity(), R.style.CustomPopupDialog, type, mLiveEventDto.getSportId(), adapter, llm, appConstants, liveOverviewFactory);
        if (!getActivity().isFinishing()) {
            eventDialog.show();
        }
        return eventDialog;
    }

    /**
     * Called from {@link #checkIfEventHasStats()}.
     */
    private void notifyPitch() {
        updatePitch();
        // The incidents container is shown only for sports that have incidents.
        if (mLiveEventDto != null && H.hasString(mLiveEventDto.getSportId())) {
            incidentsContainer
                    .setVisibility(SportsHelper.Companion.getInstance().hasIncidents(mLiveEventDto)
                            ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Overview stats cached for the current event; null means not yet fetched, and an event switch
     * clears it.
     */
    private StatsDto mFields;

    private void updatePitch() {

        if (pitchButton == null) {
            return;
        }

        // The pitch button is hidden when the cached stats carry no stats.
        if (!SportbookHelper.eventHasStats(mFields)) {
            pitchButton.setVisibility(View.GONE);
            return;
        }

        StatDto dto = mFields.getStats().get(0);
        // The pitch state is derived once from the first stat and captured by the click handler,
        // so it is fixed until updatePitch runs again.
        LivePitchUIState pitch = pitchHelper.getPitch(dto, mEventId, mSportId, false);
        boolean showOnboarding = pitch instanceof LivePitchUIState.Show && ((LivePitchUIState.Show) pitch).isOnboardingEnabled();
        pitchButton.setOnboardingEnabled(showOnboarding);

        pitchButton.setOnClickListener(v -> {
            analyticsEngine.send(VisualizationsAnalyticsEvent.Companion.getPitchClickEvent(
                    !pitchButton.isSelected(),
                    mLiveEventDto == null ? null : mLiveEventDto.getSportId(),
                    mLiveEventDto == null ? null : mLiveEventDto.getEventName(),
                    mEventViewModel == null ? null : mEventViewModel.getLeagueName(),
                    sbCasinoUserHelper.isLoggedIn()));

            // The first click turns onboarding off and stores that in preferences.
            if (showOnboarding) {
                pitchButton.setOnboardingEnabled(false);
                SharedPreferencesHelper.addPreference("inhouse.pitch.onboarding", false);
            }

            // A selected pitch is cleared; an unselected one opens only for a Show state, which
            // also closes any stream; the view model is notified on every click.
            if (pitchButton.isSelected()) {
                clearWebView();
                pitchButton.setSelected(false);
            } else if (pitch instanceof LivePitchUIState.Show) {
                showPitch(((LivePitchUIState.Show) pitch).getData());
                pitchButton.setSelected(true);
                closeStream();
            }
            liveEventDetailsViewModel.onPitchButtonClick();
        });

        pitchButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLeagueHolderClicked() {
        // The picker opens only for sports with at least two events, and only if one is not
        // already open under the picker tag.
        if (mLiveEventDto != null && H.hasString(mLiveEventDto.getSportId())) {
            ArrayList<LiveEventDto> events = LiteEventsHelper.getEventsOfSport(mLiveEventDto.getSportId());
            if (!H.hasObjects(events) || events.size() < 2) {
                return;
            }

            sendScreenViewAnalyticsEvent(new ScreenViewPage.ExtraLiveEventPickerScreen(mLiveEventDto.getEventName()));

            // Open new fragment
            if (getChildFragmentManager().findFragmentByTag(LIVE_EVENT_PICKER_TAG) == null) {
                LiveEventPickerBottomSheetFragment.Companion.newInstance(mLiveEventDto.getSportId(), mLiveEventDto.getEventId()).show(getChildFragmentManager(), LIVE_EVENT_PICKER_TAG);
            }
        }
    }

    private void handleLivePickerAction(LiveEventDto liveEventDto) {
        // A second emission while a switch is running is ignored.
        if (mIsEventSelected) {
            return;
        }
        if (mEventViewModel != null && liveEventDto != null) {
            liveEventDetailsViewModel.selectedEventPickerAnalytics(liveEventDto.getEventId(), liveEventDto.getSportId(), liveEventDto.getEventName(), mEventViewModel.getLeagueName());
        }
        mIsEventSelected = true;
        // Pending posts such as delayed scrolls for the old event are dropped before switching.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        liveOverviewFactory.forceNotifyListeners();
        liveOverviewFactory.resetData();

        // The switch runs only for an event with an id; others only reset the overview factory.
        if (liveEventDto != null && H.hasString(liveEventDto.getEventId())) {
            onLiveEventClicked(mEventId, liveEventDto);
        }
        mIsEventSelected = false;
    }

    @Override
    public void onNotificationsClicked() {
        launchNotifications();
    }

    @Override
    public void launchNotifications() {
        // Does nothing until the first event has built the event model.
        if (mEventViewModel == null) {
            return;
        }

        if (analyticsEngine != null) {
            analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getLiveEventNotificationBell());
        }

        eventActionsViewModel.notificationsClicked();
    }

    @Override
    public void navigateToStats(@NonNull String url) {
        // The screen view is sent only when an event is loaded; navigation happens either way.
        if (mLiveEventDto != null) {
            sendScreenViewAnalyticsEvent(new ScreenViewPage.ArticleScreen(mLiveEventDto.getEventName()));
        }
        sportsbookFlow.navigateToWebView(url, "", true);
    }

    /**
     * Displays the {@link #statsWebView}.
     *
     * @param model which contains the information needed for the {@link #statsWebView}
     */
    public void showStats(@NonNull StatsUiModel model) {
        Function0<Void> onContentLoad = null;

        // With detailed statistics the logo is set now (resource 0 when no details exist), and the
        // more-statistics button appears only after the page finishes loading.
        if (model.getHasDetailedStatistics()) {
            int statsLogoResource = model.getDetailedStatistics() != null ? model.getDetailedStatistics().getLogoResource() : 0;

            FS.Resources_setImageResource(moreStatisticsLogoView, statsLogoResource);

            onContentLoad = () -> {
                moreStatisticsButton.setVisibility(View.VISIBLE);
                return null;
            };
        }

        prepareWebView(false, model.getExpectedHeightDimen(), onContentLoad);

        final WebView codeWebView = statsWebView;
        final String codeUrl = model.getUrl();

        FS.trackWebView(codeWebView);
        codeWebView.loadUrl(codeUrl);

        // Showing stats deselects the pitch and closes the stream, since they share the
        // visualisation area.
        if (pitchButton != null && pitchButton.isSelected()) {
            pitchButton.setSelected(false);
        }
        closeStream();
    }

    public void hideStats() {
        // Nothing is cleared while the pitch is selected, because the pitch occupies the same web
        // view.
        if (pitchButton != null && pitchButton.isSelected()) {
            return;
        }
        clearWebView();
    }

    /**
     * Loads the pitch into the stats web view.
     *
     * @param model Web view model.
     */
    private void showPitch(@NonNull LivePitchUIModel model) {
        // A plain pitch loads its URL and shows the scroll tutorial only if scrollable; a data
        // pitch always shows it and loads its HTML with the URL as both base and history URL.
        if (model instanceof LivePitchUIModel.WebViewPitch) {
            LivePitchUIModel.WebViewPitch webviewModel = (LivePitchUIModel.WebViewPitch) model;
            prepareWebView(webviewModel.isScrollable());

            final WebView pitchWebView = statsWebView;
            final String pitchURL = webviewModel.getUrl();

            FS.trackWebView(pitchWebView);
            pitchWebView.loadUrl(pitchURL);

        } else if (model instanceof LivePitchUIModel.WebViewWithDataPitch) {
            prepareWebView(true);

            LivePitchUIModel.WebViewWithDataPitch webview = (LivePitchUIModel.WebViewWithDataPitch) model;
            final String pitchUrl = webview.getUrl();
            final String pitchData = webview.getData();
            final WebView statsWebView = this.statsWebView;

            FS.trackWebView(statsWebView);
            statsWebView.loadDataWithBaseURL(pitchUrl, pitchData, "text/html", "utf-8", pitchUrl);
        }
    }

    @Override
    public void launchChat(String customerId, String eventName, String league) {
        // Requires a customer id and a login; a user with a KYC object is asked to verify in the
        // account screen and does not enter chat.
        if (H.hasString(customerId) && SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            //Check if user has done KYC
            if (SbCasinoUserHelper.Companion.getInstance().getUser().getKyc() != null) {
                Runnable onOkRunnable = () -> sportsbookFlow.navigateToMyAccount(SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getMyAccountPath(), false, -1);
                H.showDialog(getActivity(),
                        null,
                        getString(R.string.amity_chat___verify_kyc_warning_message_text),
                        getString(R.string.amity_chat___verify_kyc_CTA),
                        H.getString(R.string.generic___cancel),
                        onOkRunnable,
                        null,
                        true
                );
            } else {
                // The score board is rebuilt first so the chat view model holds a current board;
                // the result of registration arrives later as progress events observed in
                // initObservers.
                updateScoreBoard(liveEventDetailsViewModel.getCurrentThemingState());
                boolean flaggingEnabled = localConfiguration.getServerConfiguration().getChatConfig() != null &&
                        localConfiguration.getServerConfiguration().getChatConfig().getFlaggingEnabled();
                chatViewModel.initCredentials(sbCasinoUserHelper.getUser(), customerId, eventName, league, flaggingEnabled, mEventId);
                chatViewModel.makeRegisterDevice();
            }
        }
    }

    @Override
    public void launchTelroTec(String eventName, String league) {
        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            //Check if user has done KYC
             if (SbCasinoUserHelper.Companion.getInstance().getUser() == null || SbCasinoUserHelper.Companion.getInstance().getUser().getKyc() == null || getActivity() == null) {
                 updateScoreBoard(liveEventDetailsViewModel.getCurrentThemingState());
                 boolean flaggingEnabled = localConfiguration.getServerConfiguration().getChatConfig() != null &&
                         localConfiguration.getServerConfiguration().getChatConfig().getFlaggingEnabled();
                 chatViewModel.initCredentials(sbCasinoUserHelper.getUser(), "", eventName, league, flaggingEnabled, mEventId);
                 chatViewModel.makeRegisterDevice();
            } else {
                Runnable onOkRunnable = () -> sportsbookFlow.navigateToMyAccount(SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getMyAccountPath(), false, -1);
                H.showDialog(getActivity(),
                        null,
                        getString(R.string.amity_chat___verify_kyc_warning_message_text),
                        getString(R.string.amity_chat___verify_kyc_CTA),
                        H.getString(R.string.generic___cancel),
                        onOkRunnable,
                        null,
                        true
                );
            }
        }
    }

    private void showChatAfterTermsAndConditions(boolean isHavingPreviousConversation, boolean isVirtualStadium) {
        // Stops when the customer id turns into an empty string.
        String userId = String.valueOf(sbCasinoUserHelper.getUser().getCustomerId());
        if (!H.hasString(userId)) {
            return;
        }

        // open chat analytics
        if (mEventViewModel != null) {
            liveEventDetailsViewModel.openChatAnalytics(mEventViewModel.getSportId(), mEventViewModel.getEventName(), userId);
        }

        // TNC status is cached in AmityHelper and loaded from user preferences the first time it
        // is null.
        if (AmityHelper.INSTANCE.shouldShowTNC() == null) {
            AmityHelper.INSTANCE.setTncStatus(UserPreferences.checkIfUserShouldShownTncInChat(userId));
        }

        // Only an explicit true shows the welcome dialog; false or null goes straight to chat.
        if (Objects.equals(AmityHelper.INSTANCE.shouldShowTNC(), true)) {
            showWelcomeDialog(isHavingPreviousConversation, userId, isVirtualStadium);
        } else {
            proceedToChat(isHavingPreviousConversation, isVirtualStadium);
        }

        // The shared-viewing overlay is hidden whichever path was taken.
        minimizeSybeMex();
    }

    private void minimizeSybeMex() {
        if (getActivity() != null) {
            melsaTor.withMelsaTorUI(getActivity(), callback -> {
                callback.hideOverlay();
                return null;
            });
        }
    }

    private void userHasBeenAskedForTncInChat(String userId) {
        AmityHelper.INSTANCE.tncShown();
        UserPreferences.setHasBeenAskedForTncInChat(userId);
    }

    private void showWelcomeDialog(boolean isHavingPreviousConversation, String userId, boolean isVirtualStadium) {

        // The proceed choice opens the chat; the other shows the terms. Both mark the user as
        // asked, so the dialog is not shown again.
        welcomeAlertDialog = H.createAlertDialog(getActivity(),
                getString(R.string.amity_chat___terms_and_conditions_title),
                getString(R.string.amity_chat___terms_and_conditions_message),
                getString(R.string.amity_chat___terms_and_conditions_proceed_cta),
                getString(R.string.amity_chat___terms_and_conditions_cta),
                false,
                () -> {
                    // enter chat analytics
                    if (mEventViewModel != null) {
                        liveEventDetailsViewModel.enterChatAnalytics(mEventViewModel.getSportId(), mEventViewModel.getEventName(), String.valueOf(sbCasinoUserHelper.getUser().getCustomerId()));
                    }

                    userHasBeenAskedForTncInChat(userId);
                    proceedToChat(isHavingPreviousConversation, isVirtualStadium);
                },
                () -> {
                    // terms and conditions analytics
                    if (mEventViewModel != null) {
                        liveEventDetailsViewModel.termsAndConditionChatAnalytics(mEventViewModel.getSportId(), mEventViewModel.getEventName(), String.valueOf(sbCasinoUserHelper.getUser().getCustomerId()));
                    }

                    userHasBeenAskedForTncInChat(userId);
                    showTermsAndConditions();
                }, false
        );

        if (welcomeAlertDialog != null) {
            welcomeAlertDialog.show();
            // The negative button is forced visible after show().
            welcomeAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
        }
    }

    private void changeStateOfPositiveButton(boolean isEnabled) {
        // Acts only while the welcome dialog is showing; events arriving enable proceed and
        // isHiding disables it.
        if (welcomeAlertDialog != null && welcomeAlertDialog.isShowing()) {
            welcomeAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isEnabled);
        }
    }

    private AlertDialog welcomeAlertDialog;

    private void proceedToChat(boolean isHavingPreviousConversation, boolean isVirtualStadium) {
        // Virtual stadium opens the chat without checking the chat user id; regular chat needs a
        // non-empty id from the client.
        if (isVirtualStadium) {
            setChatToViewModel(isHavingPreviousConversation);
            ChatDialogFragment dialogFragment = sportsbookFlow.launchChat(requireActivity().getSupportFragmentManager());
            chatDialogFragmentWeakReference = new WeakReference<>(dialogFragment);

            return;
        }

        String userId = AmityCoreClient.INSTANCE.getUserId();
        if (H.hasString(userId)) {
            setChatToViewModel(isHavingPreviousConversation);
            ChatDialogFragment dialogFragment = sportsbookFlow.launchChat(requireActivity().getSupportFragmentManager());
            chatDialogFragmentWeakReference = new WeakReference<>(dialogFragment);
        }
    }

    private void showTermsAndConditions() {
        final ChatConfigurationDto chatConfiguration = LocalConfiguration.getInstance().getServerConfiguration().getChatConfig();

        // The terms open only when chat configuration names a terms article.
        if (chatConfiguration != null && H.hasString(chatConfiguration.getTermsArticleId())) {
            sportsbookFlow.navigateToWebView("", chatConfiguration.getTermsArticleId(), false);
        }
    }

    @Override
    public void updateSubscriptionState(@NonNull ArrayList<Integer> marketIds, boolean isSubscribed) {
        // Forwarded to the event actions view model.
        eventActionsViewModel.changeSubscriptionState(marketIds, isSubscribed);
    }

    @Override
    public void updateRecycler(boolean isSubscribed) {
        // The subscription flag is written to the event model, its DTO and the event actions view
        // model before the view state is rebuilt.
        if (mEventViewModel == null) {
            return;
        }

        mEventViewModel.getModel().setSubscribed(isSubscribed);
        mEventViewModel.setSubscribed(isSubscribed);
        eventActionsViewModel.setSubscribed(isSubscribed);
        eventActionsViewModel.setViewState();
        if (mLiveEventDto != null) {
            eventActionsViewModel.setChat(mLiveEventDto.getChatChannelId());
            setupSybeMexEntryPoint();
        }
    }

    private void onLiveEventClicked(String id, @NonNull LiveEventDto eventDto) {
        // The old event is unsubscribed and its adapter, fields and DTO dropped before
        // changeToEvent loads the new one; mIsVisible false keeps other steps from acting on the
        // old page meanwhile.
        liveEventDetailsViewModel.unsubscribe(mEventId, false); // unsubscribes from the current event ID

        // free the recycler
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.clearFilterHolder();
            mRecyclerViewAdapter.clearEventViewModel();
            mRecyclerViewAdapter = null;
        }

        liveEventDetailsViewModel.clearFields();

        mFields = null;
        mLiveEventDto = null;

        mIsVisible = false;

        clearWebView();
        closeStream();
        // The old id is removed from the match combo list here and again in changeToEvent.
        BetSlip.getInstance().removeEventFromMCList(id);
        changeToEvent(eventDto);
    }

    private void changeToEvent(@NonNull LiveEventDto event) {
        isEventMatchCombo = false;
        BetSlip.getInstance().removeEventFromMCList(mEventId);
        // An event without an id closes the page when a listener exists; without a listener the
        // switch continues with the empty id.
        if (!H.hasString(event.getEventId())) {
            if (mOnBaseFragmentListener != null) {
                mOnBaseFragmentListener.fragmentClosed(null, false);
                return;
            }
        }
        // update arrays and event data
        mEventId = event.getEventId();
        // The new event opens without a market sort, so the list is not scrolled to a chosen
        // market.
        mMarketSort = null;
        mSportId = event.getSportId();
        mLeagueId = event.getLeagueId();

        // reloads the whole event
        isBecomingVisible();

        // Restored after isBecomingVisible, since onLiveEventClicked cleared it.
        mIsVisible = true;
    }

    /// *** STREAM VIEW *** ///

    @Override
    public void onFullscreenClose() {
        // Leaving fullscreen returns orientation to the user's choice; in always-fullscreen mode
        // the stream has no inline frame, so it is hidden as well.
        if (mStreamView != null && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            mStreamView.closeFullscreen();
        }

        if (isStreamAlwaysFullscreen()) {
            hideStream();
        }
    }

    @Override
    public void onFullscreenOpen() {
        // Tablets keep their orientation; phones are forced to landscape while fullscreen.
        if (getActivity() == null || H.isTablet()) {
            return;
        }
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onReplayClick(@NonNull String replayToken, @NonNull String label) {
        replaysHelper.onReplayClick(replayToken, label);
    }

    @Override
    public void onReplayCloseClick() {
        replaysHelper.onReplayCloseClick();
    }

    @Override
    public void onReplaysButtonClick() {
        replaysHelper.onReplaysButtonClick();
    }

    @Override
    public void onStreamClick(boolean wasReplayShowing) {
        // Tapping the stream while a replay was showing closes the replay.
        if (wasReplayShowing) {
            replaysHelper.onReplaysClosed();
        }
    }

    /// *** VIDEO PLAYER *** ///

    /**
     * Releases the stream player and the web video.
     */
    void releasePlayer() {
        // The stream view is released only together with a player; its container is removed from
        // the frame (first match only) and its listeners unregistered.
        if (mExoPlayer != null) {
            mExoPlayer.stop();
            mExoPlayer.release();
            mExoPlayer = null;
            for (int i = 0; i < videoFrame.getChildCount(); i++) {
                View view = videoFrame.getChildAt(i);
                if (view != null && view.getId() == R.id.exoplayer_container) {
                    videoFrame.removeViewAt(i);
                    break;
                }
            }
            // unregister current player from listeners
            mStreamView.unregisterCommonListener(this);
            mStreamView.removeOrientationListener();
            mStreamView = null;
        }

        // A visible web video is paused and hidden instead of destroyed, so loadWebviewVideo can
        // resume it.
        if (youtubeHolder.getVisibility() == View.VISIBLE) {
            final WebView webview = youtubeHolder.findViewById(R.id.wv_youtube_link);
            webview.onPause();
            webview.setVisibility(View.GONE);
            youtubeHolder.setVisibility(View.GONE);
        }

        // when stream is closed remove flag
        if ((getActivity() != null) && (getActivity().getWindow() != null)) {
            // Releasing clears the keep-screen-on flag that preparePlayer set.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    private void preparePlayer() {
        // Playback starts only while the page is visible and the stream button is still selected,
        // so a late success after closing does nothing.
        if (getActivity() == null || getActivity().getWindow() == null || !mIsVisible) {
            return;
        }

        if (liveStreamButton == null || !liveStreamButton.isSelected()) {
            return;
        }

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Prefixed URLs go to the web video holder: "YOUTUBE:::abc" or "WEBVIEW:::abc" leave "abc"
        // after the first 10 characters.
        if (mStream.getUrl().contains("YOUTUBE:::") || mStream.getUrl().contains("WEBVIEW:::")) {
            youtubeHolder.setVisibility(View.VISIBLE);
            // both prefixes are 10 characters long
            String id = mStream.getUrl().substring(10);
            loadWebviewVideo(mStream.getStreamProvider(), id);
            sybeMexUpdateOverlayHeight(sybeMexOverlayHeight);
        } else {
            youtubeHolder.setVisibility(View.GONE);
            // The player and stream view are created once and reused; each call only sets the
            // media URL again.
            if (mExoPlayer == null) {
                initStreamPlayer();
            }

            if (mStreamView == null) {
                mStreamView = StreamHelper.Companion.setStreamView(viewFactory,
                        videoFrame,
                        mExoPlayer,
                        FullScreenExoPlayerViewInterface.Companion.getFullScreenExoPlayerViewFromActivity(getActivity()),
                        tutorialHelper,
                        new WatchNBetUIHelper(analyticsEngine),
                        mStream.isExclusive(),
                        1);

                // register the new player listeners
                mStreamView.registerCommonListener(this);
                mStreamView.setWatchNBetMarketsAdapter(watchNBetMarketsAdapter);
                if (mLiveEventDto != null) {
                    mStreamView.notifyEvent(mLiveEventDto);
                }
            }

            // In always-fullscreen mode the stream view is switched to fullscreen right away.
            if (!mStreamView.isFullScreen() && isStreamAlwaysFullscreen()) {
                mStreamView.toggleFullscreen();
            }

            StreamHelper.Companion.setMedia(getContext(), mExoPlayer, mStream.getUrl());
            // The overlay height is sent on both paths so the overlay sits below the top content.
            sybeMexUpdateOverlayHeight(sybeMexOverlayHeight);
        }
    }

    private void sybeMexUpdateOverlayHeight(int height) {
        if(sybeMexViewModel != null) {
            sybeMexViewModel.updateOverlayHeight(height);
        }
    }

    private void initStreamPlayer() {
        // The same callbacks as the stream tap are passed so the player can request a new URL.
        mExoPlayer = StreamHelper.Companion.initStreamPlayer(
                requireContext(),
                mEventId,
                mStream,
                onStreamSuccess,
                onStreamError,
                networkServiceController);
    }

    /**
     * Loads the video in the webview using the url provided.
     *
     * @param url YouTube video id or stream url.
     */
    private void loadWebviewVideo(int provider, String url) {
        final WebView webView = youtubeHolder.findViewById(R.id.wv_youtube_link);
        webView.onResume();
        webView.setVisibility(View.VISIBLE);

        // The web view takes the holder's width at this moment and full height, centred.
        FrameLayout.LayoutParams controlLayout = new FrameLayout.LayoutParams(youtubeHolder.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        controlLayout.gravity = Gravity.CENTER_HORIZONTAL;
        webView.setLayoutParams(controlLayout);
        String data;
        // Provider 7 puts the id into an embedded player URL with autoplay and adds tap-to-show
        // controls; every other provider uses the value directly as the iframe source.
        if (provider == 7) {
            data = String.format(Locale.getDefault(), "<html><body><iframe height=100%% width=100%% src=\"https://www.youtube.com/embed/%s?rel=0&autoplay=1&showinfo=0&enablejsapi=1\" frameborder=\"0\" ></iframe></body></html>", url);

            ((FrameLayout) youtubeHolder.findViewById(R.id.fl_youtube_controls_holder)).setOnTouchListener((v, e) -> {

                final FrameLayout controls = youtubeHolder.findViewById(R.id.fl_youtube_controls);
                final ImageButton youtubeFullscreenButton = controls.findViewById(R.id.btn_youtube_fullscreen);

                // A touch down shows the controls, binds the fullscreen button after the fade-in,
                // and after 1500 ms fades them out and unbinds it; a touch while they show hides
                // them at once.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    if (controls.getVisibility() == View.GONE) {
                        controls.setVisibility(View.VISIBLE);
                        Runnable postAction = new Runnable() {
                            @Override
                            public void run() {
                                final ImageButton button = youtubeHolder.findViewById(R.id.fl_youtube_controls).findViewById(R.id.btn_youtube_fullscreen);
                                if (button != null) {
                                    button.setOnClickListener(v1 -> {
                                        Bundle fullScreenWebViewBundle = new Bundle();
                                        fullScreenWebViewBundle.putString("id", url);
                                        if (getActivity() instanceof SbActivity) {
                                            ((SbActivity) getActivity()).navigateTo(YoutubeActivity.class, fullScreenWebViewBundle, R.anim.fade_in, R.anim.slide_hold);
                                        }
                                    });
                                }
                            }
                        };
                        AnimationHelperKt.fade(controls, true, null, postAction);
                        youtubeHolder.postDelayed(() -> {
                            Runnable action = () -> {
                                final FrameLayout tmpControls = youtubeHolder.findViewById(R.id.fl_youtube_controls);
                                final ImageButton button = tmpControls.findViewById(R.id.btn_youtube_fullscreen);
                                tmpControls.setVisibility(View.GONE);
                                if (button != null) {
                                    button.setOnClickListener(null);
                                }
                            };

                            AnimationHelperKt.fade(youtubeHolder.findViewById(R.id.fl_youtube_controls), false, null, action);
                        }, 1500);
                    } else {
                        controls.setVisibility(View.GONE);
                        youtubeFullscreenButton.setOnClickListener(null);
                    }
                }
                // Returning false lets the touch reach the web video as well.
                return false;
            });
        } else {
            data = String.format(Locale.getDefault(), "<html><body><iframe height=100%% width=100%% src=\"%s\" frameborder=\"0\" ></iframe></body></html>", url);
        }

        if (!H.hasString(data)) {
            return;
        }
        WebViewBasicsHelper.INSTANCE.initCookies(data);
        WebViewBasicsHelper.INSTANCE.setAcceptThirdPartyCookies(webView);
        WebViewStreamingBasicsHelper.INSTANCE.initStreamingWebView(webView);

        webView.setBackgroundColor(H.getColor(R.color.black_very_transparent));

        // The base URL is the referer chosen for the provider, with "about:blank" as history URL.
        final String baseUrl = StreamHelper.Companion.getCorrectRefererUrl(provider);
        FS.trackWebView(webView);
        webView.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", "about:blank");
    }

    /// *** PITCH / STATS WEBVIEW  *** ///

    private void prepareWebView(boolean showTutorial) {
        // Uses the default minimum height and no load callback.
        prepareWebView(showTutorial, R.dimen.live_event_web_view_min_height, null);
    }

    private void prepareWebView(boolean showTutorial, @DimenRes int expectedHeight, @Nullable Function0<Void> onContentLoaded) {

        final View loader = statsHolder.findViewById(R.id.web_view_loader);
        // The loader shows until onPageFinished, and the holder is given the expected minimum
        // height while loading.
        loader.setVisibility(View.VISIBLE);


        final int minHeight = statsWebView.getContext().getResources().getDimensionPixelSize(expectedHeight);
        statsHolder.setMinimumHeight(minHeight);

        statsHolder.setVisibility(View.VISIBLE);
        statsWebView.setVisibility(View.VISIBLE);

        if (H.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Any previous scroll mode and scroll tutorial are reset before a new page loads.
        clearWebViewScroll();

        FS.setWebViewClient(statsWebView, new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    loader.setVisibility(View.GONE);
                    statsWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // Blank pages, such as the about:blank loaded by clearWebView, skip the
                    // tutorial and the load callback.
                    if (url.contains("blank")) {
                        return;
                    }

                    if (showTutorial) {
                        startScrollTutorial();
                    }

                    // Call the callback, if provided.
                    if (onContentLoaded != null){
                        onContentLoaded.invoke();
                    }

                } catch (Exception e) {
                    H.Log(e.getMessage());
                }
            }
        });
    }

    private void startScrollTutorial() {

        // The scroll hint fades to 0.8 alpha over 350 ms after a 350 ms delay and becomes visible
        // when the fade ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollOnStatsHolder, View.ALPHA, 0f, 0.8f).setDuration(350);
        animator.setStartDelay(350);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                TutorialHelper.Companion.setHasSeenRepeatedAdHocTutorial(getContext(), "stats_scroll_tutorial");

                if (TutorialHelper.Companion.hasSeenRepeatedAdHocTutorial(getContext(), "stats_scroll_tutorial")) {
                    scrollOnStatsHolder.setBackgroundColor(H.getColor(R.color.transparent));
                    scrollOnStatsTextView.setVisibility(View.INVISIBLE);
                } else {
                    scrollOnStatsHolder.setBackgroundColor(H.getColor(R.color.g900));
                    scrollOnStatsTextView.setAlpha(1f);
                    scrollOnStatsTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scrollOnStatsHolder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animator.start();
    }

    private void hideTutorialViews() {
        // Fades the hint text and holder background only while the text is still showing.
        if (scrollOnStatsTextView.getAlpha() != 0 && scrollOnStatsTextView.getVisibility() != View.INVISIBLE) {
            ObjectAnimator.ofFloat(scrollOnStatsTextView, View.ALPHA, 1f, 0f).setDuration(350).start();
            ObjectAnimator.ofObject(scrollOnStatsHolder,
                    "backgroundColor",
                    new ArgbEvaluator(),
                    H.getColor(R.color.g900),
                    H.getColor(R.color.transparent)).setDuration(350).start();
        }
    }

    private void clearWebViewScroll() {
        // Resets scroll mode: hint hidden, toggle deselected and inner scrolling off.
        if (scrollOnStatsHolder != null) {
            scrollOnStatsHolder.setVisibility(View.GONE);
        }

        if (scrollOnStatsButton != null) {
            scrollOnStatsButton.setSelected(false);
        }

        if (statsWebView != null) {
            statsWebView.setInnerScrollState(false);
        }
    }

    private void clearWebView() {
        if (pitchButton != null && pitchButton.isSelected()) {
            pitchButton.setSelected(false);
        }

        // The view model is told the web view was cleared, then about:blank replaces the page so
        // its content stops before the views are hidden.
        liveEventDetailsViewModel.onWebViewClear();
        clearWebViewScroll();

        if (statsWebView != null) {
            FS.trackWebView(statsWebView);
            statsWebView.loadUrl("about:blank");
            statsWebView.setVisibility(View.GONE);

            if (statsHolder != null) {
                statsHolder.setVisibility(View.GONE);
            }
        }
    }

    private void sendStatsAnalyticEvent(String action) {
        // Sends the stats click event with null sport, event and league when no event is loaded.
        analyticsEngine.send(VisualizationsAnalyticsEvent.Companion.getLiveStatsClickEvent(
                action,
                mLiveEventDto == null ? null : mLiveEventDto.getSportId(),
                mLiveEventDto == null ? null : mLiveEventDto.getEventName(),
                mEventViewModel == null ? null : mEventViewModel.getLeagueName(),
                sbCasinoUserHelper.isLoggedIn()));
    }

    private class LinearLayoutManagerWrapper extends LinearLayoutManager {

        public LinearLayoutManagerWrapper(Context context) {
            super(context);
        }

        public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * A layout failure is reported and the event subscription restarted instead of crashing
         * the list.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                // resubscribes to the event when the layout fails
                H.handleEx(e);
                liveEventDetailsViewModel.unsubscribe(mEventId, false);
                liveEventDetailsViewModel.subscribe(mEventId);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only BetsHelper notifications are handled; a cashout status that is null or "Cancelled"
        // resets cashout state on every bet.
        if (observable instanceof BetsHelper) {
            if (data instanceof CashoutStatusDto) {
                CashoutStatusDto cashoutStatusDto = (CashoutStatusDto) data;
                if (cashoutStatusDto.getCashoutStatus() == null || cashoutStatusDto.getCashoutStatus().equals("Cancelled")) {
                    if (mRecyclerViewAdapter != null) {
                        mRecyclerViewAdapter.resetCashoutStatesOnEveryBet();
                    }
                }
            }
            // Every BetsHelper notification refreshes the visible list and the stream view.
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.refreshVisibleList(false);
            }

            if (mStreamView != null) {
                mStreamView.notifyEvent();
            }
        }
    }
}
