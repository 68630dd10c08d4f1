/*
 * Shows the live-betting overview tab: a sport tab strip, a top banner with bets of the day and
 * story thumbnails, and a recycler list of live events. Flows from LiveOverviewViewModel are
 * observed as LiveData and pushed into LiveOverviewAdapter and BetOfDayRecyclerAdapter, and each
 * sports update carries the sort index held in the static SORTING_PREFERENCE. Two polling managers
 * fetch personalised highlight and upcoming events; empty responses are held back up to a
 * configured retry count before they replace what the adapter shows. isBecomingVisible starts
 * loading, polling, the goal sound and the clock timer, and isHiding undoes them. Dependencies are
 * injected in onAttach, so they are present before onCreate and the view callbacks use them.
 */
package gr.valdelor.sportsbook.live;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import arch.states.UiState;

import com.android.volley.VolleyError;
import com.fullstory.FS;
import com.google.android.material.appbar.AppBarLayout;

import common.activities.CommonActivity;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.BackToTopManager;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FlagManager;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManager;
import common.helpers.PollingManagerFactory;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.Timer;
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent;
import common.helpers.analytics.screenview.ScreenViewAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.extensions.ExtensionsKt;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;
import common.interfaces.FullScreenExoPlayerViewInterface;
import common.models.BaseResponse;
import common.models.CasinoLaunchParcel;
import common.operation.footer.FetchFooterDataOperation;
import common.views.topbar.TopBetOfDayView;
import common.views.topbar.TopStoriesView;
import common.views.upcomingevents.UpcomingPersonalisedEventsViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.LiveScheduleActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.BaseEventAdapter;
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator;
import gr.valdelor.sportsbook.betofday.BetOfDayHelper;
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne;
import gr.valdelor.sportsbook.helpers.SportbookHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.homepage.sportspicker.SelectedLiveSportsTabSelectorHelper;
import gr.valdelor.sportsbook.homepage.sportspicker.SportsPickerTabListenerDelegate;
import gr.valdelor.sportsbook.interfaces.DiffUtilModel;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter;
import gr.valdelor.sportsbook.models.BetAdDto;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.SportsWithStatus;
import gr.valdelor.sportsbook.models.TutorialModel;
import gr.valdelor.sportsbook.models.TutorialSequence;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.events.HighlightEventsDto;
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.signalR.SignalRController;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper;
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout;
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel;
import gr.valdelor.sportsbook.viewModels.SbViewModel;
import gr.valdelor.sportsbook.viewModels.SortingOptionViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import stories.adapter.StoryGroupThumbnailAdapter;
import stories.analytics.StoryAnalyticsHelper;
import stories.data.response.StoryGroup;
import stories.utils.ThumbnailSize;

/**
 * Live overview tab fragment: a Timer callback that ticks bet-of-day clocks, the tab-state oracle
 * LiveOverviewAdapter queries, and the receiver of tab selections from LiveBadgeTabLayout.
 */
public class LiveOverviewFragment extends BaseFragment implements Timer.TimerCallbacks,
        LiveOverviewAdapter.ILiveOverviewTabsCheck, LiveBadgeTabLayout.OnLiveTabSelectedListener {

    View mFragmentHolder;
    /**
     * Root of the inflated layout, set in onCreateView; setupTopBarView looks up
     * top_banners_container through it, so onCreateView must have run first.
     */
    ViewGroup view;

    /**
     * Index into sortingOptions of the active sort. It is static, so every instance shares it and
     * it outlives a recreated fragment in the same process. The value 4 is the "no filtering"
     * entry, the fifth of the five options built in initSortingDialog, and it is the only value
     * that restores the plain sort icon.
     */
    public static int SORTING_PREFERENCE = 4;
    View mContainerView;
    /**
     * Loading state is the pair of this view and mContainerView: setLoading shows one and hides
     * the other. Several methods test "loader visible and container gone" to detect the first data
     * arrival.
     */
    View mLoader;
    SwipeRefreshLayout mSwipeRefreshLayout;

    // header
    private FrameLayout mSortLayout;
    private AppBarLayout topContainerAppBar;

    /**
     * Held in a field so onDestroyView can remove the same listener instance from
     * topContainerAppBar.
     */
    private AppBarLayout.OnOffsetChangedListener swipeTeRefreshActivator;

    /**
     * Order matters: the dialog returns a position, which is stored in SORTING_PREFERENCE and
     * later used to read back the option's text for analytics.
     */
    private ArrayList<SortingOptionViewModel> sortingOptions;

    LiveBadgeTabLayout mSportSelector;
    /**
     * Sports after SportsHelper filtering, set in initSports. Null until the first sports update,
     * which is why onTabSelected and onSportTabSelected return early on null.
     */
    List<SportDto> sportList;

    LiveOverviewAdapter mRecyclerViewAdapter;
    /**
     * Last initialized flag passed to setLiveEvents; the sort dialog reuses it when it re-sorts
     * the current sports.
     */
    private boolean isInitializedTemp;

    /**
     * Shared with LiveOverviewAdapter, BetOfDayRecyclerAdapter and the Timer; isHiding clears
     * every callback and message pending on it.
     */
    private Handler mHandler = new Handler();

    LiveDataHelper mLiveDataHelper;

    /**
     * Consecutive empty personalisation responses, compared with the configured retries to decide
     * when an empty list is finally applied.
     */
    private int numberOfEmptyResponsesForHighlights = 0;
    private int numberOfEmptyResponsesForUpcoming = 0;
    /**
     * Highlights polling exists only when home is disabled; upcoming polling depends only on its
     * own config.
     */
    private PollingManager<BaseResponse<HighlightEventsDto>> mHighlightsPersonalisationPollingManager;
    private PollingManager<BaseResponse<UpcomingEventsDto>> mUpcomingPersonalisationPollingManager;
    /**
     * Error message value that makes the personalisation handlers stop their polling manager.
     */
    private static final String STOP_POLLING = "stop_polling";

    private ViewGroup backToTopView;
    private TopBetOfDayView mTopBetOfDayView;
    private AppBarLayout badgesAppBar;

    private TopStoriesView mTopStoriesView;
    private StoryGroupThumbnailAdapter<DiffUtilModel> storyGroupThumbnailAdapter;

    /**
     * Created in onViewCreated and used on configuration change to reposition the back-to-top
     * button.
     */
    private BackToTopManager backToTopManager;
    private TutorialHelper tutorialHelper;
    private BetOfDayRecyclerAdapter betOfDayAdapter;
    /**
     * Attached only in portrait; onConfigurationChanged detaches it in landscape and reattaches it
     * otherwise.
     */
    private SnapHelperOneByOne betOfDaySnapHelper = new SnapHelperOneByOne();
    /**
     * Favourites count from the adapter callback; passed to refreshTabs and stored in the selector
     * before a pull refresh.
     */
    private int mFavouriteCount;

    /**
     * Created in onViewCreated, started in isBecomingVisible, stopped in isHiding, and purged and
     * nulled in onDestroyView.
     */
    private Timer timer;

    /**
     * Created in isBecomingVisible and released in isHiding; the adapter's goal callback starts it
     * when sound is enabled in UserSettings.
     */
    private MediaPlayer mediaPlayer;

    @Inject
    SbViewModel.Factory sbViewModelFactory;

    @Inject
    DeepLinkJavascriptImpl deepLinkJavascript;

    @Inject
    LiveOverviewViewModel.Factory viewModelFactory;

    @Inject
    LiveOverviewFactory liveOverviewFactory;

    @Inject
    BetOfDayHelper betOfDayHelper;

    /**
     * Scoped to this fragment, while sbViewModel is scoped to the activity and keeps the last
     * selected live tab tag; sbViewModel stays null if no activity was present when the view was
     * created.
     */
    LiveOverviewViewModel liveOverviewViewModel;
    @Nullable SbViewModel sbViewModel;

    @Inject
    DateFormatHelper dateFormatHelper;

    @Inject
    RewardsAndCommsHelper rewardsAndCommsHelper;

    @Inject
    ViewFactory viewFactory;

    @Inject
    FetchFooterDataOperation fetchFooterDataOperation;

    @Inject
    ActionHelper actionHelper;

    @Inject
    InitialFlowHelper initialFlowHelper;

    @Inject
    PushNotificationHelper pushNotificationHelper;

    @Inject
    FlagManager flagManager;

    @Inject
    SbCasinoUserHelper casinoUserHelper;

    @Inject
    ImageUtilsIf imageUtils;

    @Inject
    AnalyticsEngine analyticsEngine;

    @Inject
    LocalConfiguration localConfiguration;

    @Inject
    ExternalActionHelper externalActionHelper;

    @Inject
    NetworkServiceControllerIf networkServiceController;

    @Inject
    PollingManagerFactory pollingManagerFactory;

    @Inject
    SportsbookFlow sportsbookFlow;

    @Inject
    StoryHelper storyHelper;

    @Inject
    TimeWrapper timeWrapper;

    /**
     * Built in onCreate; the tab listeners it hands out are passed to refreshTabs and to
     * selectDefaultTab.
     */
    @Nullable private SportsPickerTabListenerDelegate sportsPickerTabListenerDelegate;

    /**
     * Shared click handler for list events and bet-of-day cards. Clicks without an event or sport
     * id are dropped. setLoading(true) shows the loader and hides the list container before
     * showEventFragment runs.
     */
    private final BaseEventAdapter.OnEventClickedListener onEventClickListener = (eventId, sportId, leagueId, marketType, isLive) -> {
        if (eventId == null || sportId == null) return;
        setLoading(true);
        showEventFragment(eventId, sportId, leagueId, marketType, isLive, sportsbookFlow);
    };

    /**
     * Virtual event click: drops clicks without ids or without a host activity, logs the market
     * position with the page name, then asks SbActivity to show the virtuals event.
     */
    private final LiveOverviewAdapter.OnEventClickedWithSubscriptionListener onEventClickedWithSubscriptionListener = (event_id, sport_id, marketPosition) -> {
        if (event_id == null || sport_id == null || getActivity() == null) return;
        analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getVirtualEventClickedEvent(marketPosition, AnalyticsPageType.LIVEOVERVIEW.getFragmentName()));
        ((SbActivity) getActivity()).showVirtuals(event_id, sport_id);
    };

    /**
     * Callbacks from LiveOverviewAdapter, each forwarded to the host activity or to ActionHelper.
     */
    private final LiveOverviewAdapter.OnLiveOverviewAdapterListener onLiveOverviewAdapterListener = new LiveOverviewAdapter.OnLiveOverviewAdapterListener() {
        @Override
        public void favouriteListCounted(int count) {
            // A new favourites count rebuilds the tabs so the favourites badge matches it; nothing
            // is rebuilt while the sport list is empty.
            mFavouriteCount = count;
            if (!sportList.isEmpty()) {
                mSportSelector.refreshTabs(sportList, mFavouriteCount, casinoUserHelper, localConfiguration, sportsPickerTabListenerDelegate.getTabSelectedListener(), isHomeDisabled(), true, true);
            }
        }

        @Override
        public void navigateToPreevent() {
            if (getActivity() instanceof SbActivity) {
                ((SbActivity) getActivity()).navigateToPreEvent();
            }
        }

        @Override
        public void onViewAllClicked() {
        }

        @Override
        public void actionCalled(String url) {
            // Deep-link URLs from list items are resolved by ActionHelper against the current
            // activity and sportsbook flow.
            actionHelper.onActionDeepLinking(url, getActivity(), sportsbookFlow);
        }

        @Override
        public void onEventClicked(EventDto eventDto) {
            if (getActivity() != null) {
                ((SbActivity) getActivity()).showUpcomingPreviewForEvent(eventDto);
            }
        }

        @Override
        public void handleUnifiedOfferAction(@NonNull UnifiedOfferActionDto usersActionDto, String pageName) {
            if (getActivity() instanceof SbActivity) {
                ((SbActivity) getActivity()).handleUnifiedOfferAction(usersActionDto, pageName);
            }
        }
    };

    public static LiveOverviewFragment newInstance() {
        return new LiveOverviewFragment();
    }

    /**
     * Sets the tab's title, icon and id, and registers resetHandler as the reset action
     * BaseFragment holds for this tab.
     */
    public LiveOverviewFragment() {
        setTitle(H.getString(R.string.app_sections___live));
        setIcon(R.drawable.ic_tab_live_overview);
        setResetHandler(this::resetHandler);
        setIdentifier(R.id.sb_tab_live);
    }

    /**
     * Builds the five sort options, each with a plain and a highlighted icon, and wires the sort
     * button to open a chooser. A choice is stored in the static SORTING_PREFERENCE, the sort icon
     * is swapped, and the current sports are re-sent to the adapter.
     */
    private void initSortingDialog(ViewGroup layout) {
        sortingOptions = new ArrayList<>();

        sortingOptions.add(new SortingOptionViewModel(H.getString(R.string.sorting__alphabetical_A_Z), R.drawable.ic_sorting_a_z, R.drawable.ic_sorting_a_z_blue));
        sortingOptions.add(new SortingOptionViewModel(H.getString(R.string.sorting__alphabetical_Z_A), R.drawable.ic_sorting_z_a, R.drawable.ic_sorting_z_a_blue));
        sortingOptions.add(new SortingOptionViewModel(H.getString(R.string.sorting__ends_first), R.drawable.ic_sorting_endsfirst, R.drawable.ic_sorting_endsfirst_blue));
        sortingOptions.add(new SortingOptionViewModel(H.getString(R.string.sorting__starts_first), R.drawable.ic_sorting_startsfirst, R.drawable.ic_sorting_startsfirst_blue));
        sortingOptions.add(new SortingOptionViewModel(H.getString(R.string.sorting__no_filtering), R.drawable.ic_sorting_nofilter, R.drawable.ic_sorting_nofilter_blue));

        mSortLayout = layout.findViewById(R.id.rl_sort);

        mSortLayout.setOnClickListener(view -> {
            // Without the activity-scoped view model there is no tab tag for analytics, so the
            // click is ignored.
            if (sbViewModel == null) return;

            // Falls back to the localised "all" label when no tab tag has been saved yet.
            final String tag = sbViewModel.getLastSelectedLiveTabTag() == null
                ? H.getString(R.string.league_picker___all)
                : sbViewModel.getLastSelectedLiveTabTag();

            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getSportsMenuSortingEvent(tag));

            // The current SORTING_PREFERENCE is passed as the dialog's selected position; the last
            // null argument is passed through unchanged.
            SportbookHelper.showChoiceDialogWithIcons(getContext(), H.getString(R.string.sorting__live_dialog_title), sortingOptions, SORTING_PREFERENCE, new RunnableWithObject<Integer>() {
                @Override
                public void run(Integer selection) {
                    // Example: picking the second row gives selection 1, so sortingOptions.get(1)
                    // supplies the Z-A text for the analytics event and the icon turns yellow.
                    SORTING_PREFERENCE = selection;
                    analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getSportsMenuSortingEvent(
                            tag,
                            sortingOptions.get(SORTING_PREFERENCE).text
                    ));

                    // Any choice other than 4 (no filtering) gets the yellow arrows, marking that
                    // a sort is active.
                    if (SORTING_PREFERENCE != 4) {
                        FS.Resources_setImageResource((ImageView) layout.findViewById(R.id.iv_sort_icon), R.drawable.ic_sort_arrows_yellow);
                    } else {
                        FS.Resources_setImageResource((ImageView) layout.findViewById(R.id.iv_sort_icon), R.drawable.ic_sort_arrows);
                    }

                    // Re-sends the existing sports so the adapter re-sorts them; setLiveEvents
                    // passes the new SORTING_PREFERENCE along.
                    setLiveEvents(sportList, isInitializedTemp);
                }
            }, null);
        });
    }

    /**
     * Selects the first tab and scrolls back to the top.
     *
     * @return false while the views are missing or the screen is loading, true otherwise
     */
    private boolean resetHandler() {
        // Any missing view means the view is not created yet or has been destroyed, so the caller
        // is told the reset did not happen.
        if (mSwipeRefreshLayout == null || mLoader == null || mRecyclerView == null || mSportSelector == null || topContainerAppBar == null)
            return false;

        if (mSwipeRefreshLayout.isRefreshing()) return false;
        if (mLoader != null && mLoader.getVisibility() == View.VISIBLE) return false;

        // Tab 0 is selected only if another tab is active, so re-pressing on the first tab does
        // not trigger its listener again.
        if (mSportSelector.getSelectedTabPosition() != 0) {
            mSportSelector.selectTab(mSportSelector.getTabAt(0));
        }

        topContainerAppBar.setExpanded(true, true);

        // An offset of 0 means the list is already at the top, so no smooth scroll is started.
        if (mRecyclerView.computeVerticalScrollOffset() != 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }

        return true;
    }

    /**
     * TutorialHelper needs the activity. The polling attempt here returns at once while the
     * fragment is not visible, which holds before its view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialHelper = new TutorialHelper(requireActivity());

        startPollingForPersonalizationFeatures();

        // The delegate gets five callbacks: save a tab tag in sbViewModel, move the selector to a
        // tag, report the current sport index (-1 with no tab), log analytics for tag tabs, and
        // log analytics for sport tabs by position.
        sportsPickerTabListenerDelegate = new SportsPickerTabListenerDelegate(this, tag -> {
            if (sbViewModel != null) {
                sbViewModel.setLastSelectedLiveTabTag(tag);
            }
            return Unit.INSTANCE;
        }, tag -> {
            if (mSportSelector != null) {
                mSportSelector.updateCurrentTabFromTag(tag);
            }
            return null;
        }, () -> {
            if (mSportSelector != null && mSportSelector.getCurrentTab() != null) {
                return mSportSelector.getCurrentTab().getSportIndex();
            }
            return -1;
        },  tag -> {
            analyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(new ScreenViewPage.LiveOverview.Extras(tag)));
            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getSportsTabClickedEvent(tag, AnalyticsPageType.LIVEOVERVIEW.getFragmentName()));
            return Unit.INSTANCE;
        }, position -> {
            // The position indexes sportList; an index out of range or other failure is reported
            // through H.handleEx so analytics never breaks the tab switch.
            if (position != null && sportList != null) {
                try {
                    SportDto eventSport = sportList.get(position);
                    sendScreenViewAnalyticsEvent(new ScreenViewPage.LiveOverview.Sports(eventSport.getSportId()));
                    analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getSportsTabClickedEvent(eventSport.getSportId(), AnalyticsPageType.LIVEOVERVIEW.getFragmentName()));
                } catch (Exception e) {
                    H.handleEx(e);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container and kept in the view field for
        // setupTopBarView.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_live, container, false);

        H.Log("Debug", this + " OnCreateView " + view.getParent() + "  container " + container);

        // Sort wiring needs only the inflated layout, so it runs before onViewCreated.
        initSortingDialog(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the factories injected in onAttach; sbViewModel comes from the activity so the
        // saved tab tag is shared across fragments there.
        liveOverviewViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveOverviewViewModel.class);
        if (getActivity() != null) {
            sbViewModel = new ViewModelProvider(getActivity(), sbViewModelFactory).get(SbViewModel.class);
        }
        mLoader = view.findViewById(R.id.loader);
        topContainerAppBar = view.findViewById(R.id.app_bar_layout);
        badgesAppBar = view.findViewById(R.id.app_bar_badges);
        mSwipeRefreshLayout = view.findViewById(R.id.srl_refresh);
        screenViewPage = new ScreenViewPage.LiveOverview.All();

        // Pull-to-refresh is enabled only when the top app bar is fully expanded (offset 0), the
        // first list item is the first one visible, and the badges bar is expanded, so a downward
        // drag refreshes only from the very top.
        swipeTeRefreshActivator = (appBarLayout, i) -> {
            final boolean canSwapePullRefresh = shouldEnableSwipeToRefresh(i);
            mSwipeRefreshLayout.setEnabled(canSwapePullRefresh);
        };
        topContainerAppBar.addOnOffsetChangedListener(swipeTeRefreshActivator);

        // The trigger distance is 150 converted by H.getPx.
        mSwipeRefreshLayout.setDistanceToTriggerSync(H.getPx(150));

        // Refresh order: drop live subscriptions, clear the factory's data, keep the favourites
        // count for the selector, empty both adapters, show the loader, then rerun doInitialCall
        // after 300 ms and restart polling so personalised data is fetched again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                liveOverviewViewModel.unsubscribeAll(false);
                liveOverviewFactory.clearAllData();
                mSportSelector.setFavoriteCountBeforeRefresh(mFavouriteCount);

                if(mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.clearEventViewModels();
                    mRecyclerViewAdapter.notifyDataSetChanged();
                    clearBetOfDayListAndNotify();
                }

                // Loader is shown only when hidden, so an already visible loader is left alone.
                if (mLoader != null && mLoader.getVisibility() == View.GONE) {
                    setLoading(true);
                }

                // Uses a new Handler rather than mHandler, so isHiding's
                // removeCallbacksAndMessages on mHandler does not cancel this delayed call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doInitialCall();
                    }
                }, 300);

                if(mUpcomingPersonalisationPollingManager != null) {
                    mUpcomingPersonalisationPollingManager.stopPolling();
                    mUpcomingPersonalisationPollingManager.startPolling();
                }

                // Highlights polling is restarted only when home is disabled, matching the
                // condition under which it was created.
                if(isHomeDisabled() && mHighlightsPersonalisationPollingManager != null) {
                    mHighlightsPersonalisationPollingManager.stopPolling();
                    mHighlightsPersonalisationPollingManager.startPolling();
                }
            }
        });

        mContainerView = view.findViewById(R.id.rl_live_container);
        mFragmentHolder = view.findViewById(R.id.fl_holder);
        // Hidden until setLoading(false) runs, which setSports or setLiveEvents do when the loader
        // is visible and the container is gone.
        mContainerView.setVisibility(View.GONE);
        mRecyclerView = view.findViewById(R.id.rv_live_sports);
        mSportSelector = view.findViewById(R.id.tabs);
        // Runs after the view field is set and after injection, since it reads imageUtils and the
        // inflated banner container.
        setupTopBarView();

        // Live updates come from the SignalRController singleton's LiveDataHelper.
        mLiveDataHelper = SignalRController.getInstance().getLiveDataHelper();
        backToTopView = view.findViewById(R.id.fl_back_to_top_button_container);

        // BackToTopManager gets the screen height (dimension index 1) and expandAppBars, so
        // returning to the top also reopens both app bars.
        backToTopManager = new BackToTopManager(
            mRecyclerView,
            (ViewGroup) mContainerView,
            H.getScreenDimensions(requireActivity())[1],
            this::expandAppBars,
            backToTopView
        );

        // The adapter exists before the observers below, so the first emission finds it in place.
        initRecyclerAdapter();

        observeDataChanges();
        observeStoriesChanges();
        // The timer is only created here; it starts ticking in isBecomingVisible.
        timer = new Timer(mHandler, this);
    }

    /**
     * Story thumbnails appear only when the list is non-empty and the All tab is active; any other
     * case hides the story strip.
     */
    private void observeStoriesChanges() {
        FlowLiveDataConversions.asLiveData(liveOverviewViewModel.getStoryThumbnails()).observe(getViewLifecycleOwner(), storyGroups -> {
            if (!storyGroups.isEmpty() && mSportSelector.isOnAll()) {
                mTopStoriesView.showRecyclerView();
                storyGroupThumbnailAdapter.submitList(storyGroups);
            } else {
                mTopStoriesView.hideRecyclerView();
            }
        });
    }

    /**
     * Jumps instantly rather than smooth-scrolling, and expands only the top app bar.
     */
    private void scrollToScreenTop() {
        // scroll to top of recycler view
        mRecyclerView.scrollToPosition(0);
        // expand the app bar layout manually
        topContainerAppBar.setExpanded(true);
    }

    /**
     * Example: offset 0, first visible item 0, badges bar height 120 and bottom 120 gives 120 -
     * 120 = 0, so refresh is enabled; with the badges bar pushed to bottom 60 the difference is 60
     * and refresh stays disabled.
     */
    private boolean shouldEnableSwipeToRefresh(int offset) {
        boolean verticalOffSetIsZero = offset == 0;

        boolean badgesAppBarIsExpanded = badgesAppBar.getHeight() - badgesAppBar.getBottom() == 0;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        boolean firstVisibleItemIsFirstElement =
            linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0;

        return verticalOffSetIsZero
            && firstVisibleItemIsFirstElement
            && badgesAppBarIsExpanded;
    }

    /**
     * Passed to BackToTopManager; expands both bars with animation.
     */
    private void expandAppBars() {
        topContainerAppBar.setExpanded(true, true);
        badgesAppBar.setExpanded(true, true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Injection runs only when the host implements DiActivityComponent; otherwise the @Inject
        // fields remain null.
        if (getActivity() instanceof DiActivityComponent) {
            ((DiActivityComponent) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the views go; the timer is purged and nulled, and the null
        // checks in isBecomingVisible and isHiding then skip it.
        liveOverviewFactory.removeListeners();
        topContainerAppBar.removeOnOffsetChangedListener(swipeTeRefreshActivator);
        if (timer != null) {
            timer.purge();
            timer = null;
        }

        super.onDestroyView();
    }

    /**
     * Creates the upcoming-events manager with the configured period and a new main-thread
     * handler, and starts it. Fetched data goes to handleUpcomingPersonalisedListToFilterEvents;
     * errors are ignored here.
     */
    private void startUpcomingEventsPollingIfEnabled() {
        if (!isUpcomingEventsEnabled()) return;

        mUpcomingPersonalisationPollingManager = pollingManagerFactory.getUpcomingPersonalizationPollingManager(
            LocalConfiguration.getInstance().getServerConfiguration()
                .getSportsbookPersonalisationConfig()
                .getUpcomingLiveEventsConfig()
                .getPeriodInterval(),
            new Handler(),
            new PollingManager.BasePollingListener<BaseResponse<UpcomingEventsDto>>() {
                @Override
                public void onDataFetched(BaseResponse<UpcomingEventsDto> response) {
                    handleUpcomingPersonalisedListToFilterEvents(response.getData());
                }

                @Override
                public void onError(VolleyError volleyError) {
                }
            });

        mUpcomingPersonalisationPollingManager.startPolling();
    }

    /**
     * Logged-in users need the config's isEnabled, logged-out users need isPopularityEnabled, and
     * both need a non-null personalisation config. Example: logged out with isEnabled true and
     * isPopularityEnabled false gives false.
     */
    private boolean isUpcomingEventsEnabled() {
        return (SbCasinoUserHelper.Companion.getInstance().isLoggedIn() &&
            LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig() != null &&
            LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().isEnabled()) ||
            (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn() &&
                LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig() != null &&
                LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().isPopularityEnabled());
    }

    /**
     * Highlights polling starts only when highlights personalisation is enabled and home is
     * disabled.
     */
    private void startHighlightsPollingIfEnabled() {
        if (!isHighlightsPersonalisationEnabled() || !isHomeDisabled()) return;

        mHighlightsPersonalisationPollingManager = pollingManagerFactory.getHighlightsPersonalizationManager(
            LocalConfiguration.getInstance().getServerConfiguration()
                .getSportsbookPersonalisationConfig()
                .getHighlightsLiveEventConfig()
                .getPeriodInterval(),
            new Handler(),
            new PollingManager.BasePollingListener<BaseResponse<HighlightEventsDto>>() {
                @Override
                public void onDataFetched(BaseResponse<HighlightEventsDto> response) {
                    handleHighlightPersonalisedListToFilterEvents(response);
                }

                @Override
                public void onError(VolleyError volleyError) {
                }
            });

        mHighlightsPersonalisationPollingManager.startPolling();
    }

    /**
     * Same logged-in/logged-out split as isUpcomingEventsEnabled, applied to the highlights
     * config.
     */
    private boolean isHighlightsPersonalisationEnabled() {
        return (SbCasinoUserHelper.Companion.getInstance().isLoggedIn() &&
            LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig() != null &&
            LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig().getHighlightsLiveEventConfig().isEnabled()) ||
            (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn() &&
                LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig() != null &&
                LocalConfiguration.getInstance().getServerConfiguration().getSportsbookPersonalisationConfig().getHighlightsLiveEventConfig().isPopularityEnabled());
    }

    /**
     * Three cases: the stop-polling marker, an empty list, and a non-empty list. Each may flip the
     * selector's hide-highlights flag, and tabs are rebuilt only when that flag changes and sports
     * are loaded.
     */
    private void handleHighlightPersonalisedListToFilterEvents(BaseResponse<HighlightEventsDto> highlightEventsDtoBaseResponse) {
        if(highlightEventsDtoBaseResponse == null || mRecyclerViewAdapter == null) return;

        final HighlightEventsDto eventsDto = highlightEventsDtoBaseResponse.getData();

        // On the stop marker polling ends, and the highlights tab is hidden only if the adapter
        // has no highlight data to keep showing.
        if (shouldStopPolling(eventsDto.getErrorMessage())) {
            mHighlightsPersonalisationPollingManager.stopPolling();

            if(mRecyclerViewAdapter.getHighlightsCurrentData() == null ||
                (mRecyclerViewAdapter.getHighlightsCurrentData() != null && mRecyclerViewAdapter.getHighlightsCurrentData().isEmpty())) {

                if(!mSportSelector.getShouldHideHighlights()) {
                    mSportSelector.setShouldHideHighlights(true);
                    if(sportList != null && !sportList.isEmpty()) {
                        mSportSelector.refreshTabs(sportList, mFavouriteCount, casinoUserHelper, localConfiguration, sportsPickerTabListenerDelegate.getTabSelectedListener(), isHomeDisabled(), true, true);
                    }
                }
            }
        } else if (eventsDto.getSportsWithEventsList().isEmpty()) {
            // Empty lists are held back while retries remain and the adapter still shows data.
            // Example with 3 retries: three empty responses raise the counter to 3 and return, the
            // fourth is applied and hides the tab. The counter is not reset here, so later empty
            // responses apply at once until a non-empty one arrives. If the adapter is already
            // empty, the empty list applies immediately.
            if (numberOfEmptyResponsesForHighlights < getHighlightsMaxRetries() && !mRecyclerViewAdapter.getHighlightsCurrentData().isEmpty()) {
                // Increment the counter if the response has an empty list
                numberOfEmptyResponsesForHighlights++;
                return;
            }
            mRecyclerViewAdapter.setHighlightsData(eventsDto.getSportsWithEventsList());
            mRecyclerViewAdapter.refreshVisibleList();

            if(!mSportSelector.getShouldHideHighlights()) {
                mSportSelector.setShouldHideHighlights(true);
                if(sportList != null && !sportList.isEmpty()) {
                    mSportSelector.refreshTabs(sportList, mFavouriteCount, casinoUserHelper, localConfiguration, sportsPickerTabListenerDelegate.getTabSelectedListener(), isHomeDisabled(), true, true);
                }
            }
        } else {
            // Reset the counter if the response has a non-empty list
            numberOfEmptyResponsesForHighlights = 0;

            mRecyclerViewAdapter.setHighlightsData(eventsDto.getSportsWithEventsList());
            mRecyclerViewAdapter.refreshVisibleList();

            if(mSportSelector.getShouldHideHighlights()) {
                mSportSelector.setShouldHideHighlights(false);
                if(sportList != null && !sportList.isEmpty()) {
                    mSportSelector.refreshTabs(sportList, mFavouriteCount, casinoUserHelper, localConfiguration, sportsPickerTabListenerDelegate.getTabSelectedListener(), isHomeDisabled(), true, true);
                }
            }
        }
    }

    /**
     * Retry limit read from the highlights personalisation config on each call.
     */
    private int getHighlightsMaxRetries() {
        return LocalConfiguration.getInstance().getServerConfiguration()
                .getSportsbookPersonalisationConfig()
                .getHighlightsLiveEventConfig()
                .getRetries();
    }

    /**
     * Empty lists are held back up to the configured retries. Example with 2 retries: the first
     * two empty responses raise the counter and return, the third is applied and the counter goes
     * back to 0, so the next two empty responses are held back again. The stop marker stops
     * polling but does not return, so its list is still applied.
     */
    private void handleUpcomingPersonalisedListToFilterEvents(UpcomingEventsDto upcomingEventsDtoBaseResponse) {
        if(upcomingEventsDtoBaseResponse == null || mRecyclerViewAdapter == null) return;

        if (shouldStopPolling(upcomingEventsDtoBaseResponse.getErrorMessage())) {
            mUpcomingPersonalisationPollingManager.stopPolling();
        } else if (upcomingEventsDtoBaseResponse.getEventList().isEmpty()) {
            if (numberOfEmptyResponsesForUpcoming < getUpcomingMaxRetries()) {
                // Increment the counter if the response has an empty list
                numberOfEmptyResponsesForUpcoming++;
                return;
            }
        }

        // Reset the counter once the response is applied
        numberOfEmptyResponsesForUpcoming = 0;

        mRecyclerViewAdapter.setUpcomingEventData(upcomingEventsDtoBaseResponse.getEventList());
        mRecyclerViewAdapter.refreshUpcomingEventsHolder();
    }

    /**
     * Retry limit read from the upcoming-events personalisation config on each call.
     */
    private int getUpcomingMaxRetries() {
        return LocalConfiguration.getInstance().getServerConfiguration()
                .getSportsbookPersonalisationConfig()
                .getUpcomingLiveEventsConfig()
                .getRetries();
    }

    /**
     * Null-safe comparison with the stop-polling marker.
     */
    private boolean shouldStopPolling(String errorMessage) {
        return errorMessage != null && errorMessage.equals(STOP_POLLING);
    }

    /**
     * Builds the banner: the story thumbnail adapter opens stories on click, and the bet-of-day
     * view is added to the container before the stories view, which sets their order in the
     * LinearLayout.
     */
    private void setupTopBarView() {
        storyGroupThumbnailAdapter = new StoryGroupThumbnailAdapter<>(imageUtils, rewardsAndCommsHelper, ThumbnailSize.X_SMALL, (pos, thumbClicked) -> {
            onStoryClicked(liveOverviewViewModel.getStoryGroups(), pos, thumbClicked);
            return null;
        });

        LinearLayout topBanner = view.findViewById(R.id.top_banners_container);

        mTopStoriesView = new TopStoriesView(requireActivity(), getLayoutInflater(), topBanner);
        mTopBetOfDayView = new TopBetOfDayView(requireActivity(), getLayoutInflater(), topBanner);

        createBetOfDayAdapter();
        topBanner.addView(mTopBetOfDayView.getRootView());

        // Detect portrait or landscape orientation

        if (getResources().getConfiguration().orientation == 1) {
            // Portrait
            mTopBetOfDayView.setupRecyclerView(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false), betOfDaySnapHelper, betOfDayAdapter);
        } else {
            // Landscape
            mTopBetOfDayView.setupRecyclerView(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false), null, betOfDayAdapter);
        }
        // Stories are added after bet of day so they sit below it, and they scroll horizontally
        // without a snap helper.
        topBanner.addView(mTopStoriesView.getRootView());
        mTopStoriesView.setupRecyclerView(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false), null, storyGroupThumbnailAdapter);

    }

    /**
     * Builds the bet-of-day adapter with the PREEVENT theme; the full-screen player is looked up
     * from the activity each time the supplier is called, not at construction.
     */
    private void createBetOfDayAdapter() {
        betOfDayAdapter = new BetOfDayRecyclerAdapter(viewFactory,
                imageUtils,
                analyticsEngine,
                mHandler,
                actionHelper,
                dateFormatHelper,
                betOfDayHelper,
                EnumsCommon.Theme.PREEVENT,
            () -> FullScreenExoPlayerViewInterface.Companion.getFullScreenExoPlayerViewFromActivity(getActivity()),
            timeWrapper
        );
        // Card actions are routed to the event click listener, ActionHelper or SbActivity.
        betOfDayAdapter.setOnItemSelectedListener(new BetOfDayRecyclerAdapter.OnItemSelectedListener() {
            @Override
            public void betOfDaySelected(BetOfDayViewModel betOfDayViewModel, Boolean shouldIncludeDefaultMarketIdInDeeplink) {
                if (betOfDayViewModel == null || onEventClickListener == null) {
                    return;
                }

                // A null isLiveNow is treated as not live.
                final boolean isLive = betOfDayViewModel.getModel().isLiveNow() == null
                    ? false
                    : betOfDayViewModel.getModel().isLiveNow();

                // Market type is added to the deep link only when asked; otherwise an empty string
                // is sent.
                final String defaultMarketType = shouldIncludeDefaultMarketIdInDeeplink
                        ? betOfDayViewModel.getMarket().getType()
                        : "";

                // Goes through the same listener as list clicks, so the loader appears first;
                // league id is passed as null.
                onEventClickListener.navigateToEvent(betOfDayViewModel.getModel().getEventId(),
                        betOfDayViewModel.getModel().getSportId(),
                        null, defaultMarketType, isLive);
            }

            @Override
            public void onDeepLinkAction(String url) {
                actionHelper.onActionDeepLinking(url, getActivity(), sportsbookFlow);
            }

            @Override
            public void virtualsBetOfDaySelected(String sportId) {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).navigateToVirtuals(sportId);
                }
            }

            @Override public void navigateToLogin() {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).navigateToLogin();
                }
            }

            @Override
            public void handleUnifiedOfferAction(@NonNull UnifiedOfferActionDto usersActionDto, String pageName) {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).handleUnifiedOfferAction(usersActionDto, pageName);
                }
            }
        });
    }

    /**
     * Bets of day: success fills the banner and loading empties it; other states change nothing.
     * Sports: success passes the sports and their initialized flag; an error clears the list as
     * not initialized.
     */
    private void observeDataChanges() {
        FlowLiveDataConversions.asLiveData(liveOverviewViewModel.getBetsOfDay()).observe(getViewLifecycleOwner(), state -> {
            if (state instanceof UiState.Success) {
                setBetsOfDay(((UiState.Success<List<BetAdDto>>) state).getData());
            } else if (state instanceof UiState.Loading) {
                clearBetOfDayListAndNotify();
            }
        });

        FlowLiveDataConversions.asLiveData(liveOverviewViewModel.getSportsData()).observe(getViewLifecycleOwner(), state -> {
            if (state instanceof UiState.Success) {
                SportsWithStatus sportsWrapper = ((UiState.Success<SportsWithStatus>) state).getData();
                setSports(sportsWrapper.getSports(), sportsWrapper.isInitialized());
            } else if (state instanceof UiState.Error) {
                setSports(Collections.emptyList(), false);
            }
        });
    }

    /**
     * Starts the view model's data load; stories are fetched here only when home is disabled.
     */
    private void doInitialCall() {
        liveOverviewViewModel.initialize();

        if (isHomeDisabled()) {
            liveOverviewViewModel.fetchStories();
        }
    }

    /**
     * On rotation: recompute the screen height, refetch stories when home is disabled, snap
     * bet-of-day cards only outside landscape, update card width, rebind the cards, and reposition
     * the back-to-top button.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setScreenHeight();

        if (isHomeDisabled()) {
            liveOverviewViewModel.fetchStories();
        }

        // landscape
        if (newConfig.orientation == 2) {
            betOfDaySnapHelper.attachToRecyclerView(null);
        } else {
            betOfDaySnapHelper.attachToRecyclerView(mTopBetOfDayView.getRecyclerView());
        }

        setScreenWidthForBetOfDay();
        refreshBetOfDay();

        // update button position on orientation change
        backToTopManager.handleBackToTopButton(0);
    }

    /**
     * Rebinds every card so the new screen width takes effect.
     */
    private void refreshBetOfDay() {
        if (betOfDayAdapter != null ) {
            betOfDayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cards are sized from the screen width (dimension index 0).
     */
    private void setScreenWidthForBetOfDay() {
        if (betOfDayAdapter != null) {
            betOfDayAdapter.setScreenWidth(H.getScreenDimensions(requireActivity())[0]);
        }
    }

    /**
     * Returns without an activity or sports; the rest runs through runOnUiThread because this may
     * be called from a background thread. Order: hide the loader on first data, rebuild the
     * adapter if needed, filter and store the sports, send them to the adapter, then restore the
     * saved tab.
     */
    private void setSports(List<SportDto> sportDtos, boolean isInitializedTemp) {
        if (getActivity() == null) {
            H.Log("SignalR", "Activity was null .");
            return;
        }

        if (sportDtos == null) return;

        getActivity().runOnUiThread(() -> {
            if (mLoader.getVisibility() == View.VISIBLE && mContainerView.getVisibility() == View.GONE) {
                setLoading(false);
            }

            // Rebuilds the adapter if the recycler has lost it.
            if (mRecyclerView.getAdapter() == null) {
                initRecyclerAdapter();
            }

            initSports(sportDtos);
            setLiveEvents(sportDtos, isInitializedTemp);

            BadgeTabLayout sportSelector = mSportSelector;
            // Select the saved tab if possible
            if (sportSelector == null || sbViewModel == null || sportsPickerTabListenerDelegate == null) {
                return;
            }

            // currentTag is null when no tab is selected; selectDefaultTab compares it with the
            // saved tag to decide which tab to select.
            Object currentTag = sportSelector.getCurrentTab() == null ? null :
                    sportSelector.getCurrentTab().getTag();
            SelectedLiveSportsTabSelectorHelper.INSTANCE.selectDefaultTab(
                sbViewModel.getLastSelectedLiveTabTag(),
                currentTag,
                mSportSelector,
                sportsPickerTabListenerDelegate.getTabSelectedListener(),
                sportsPickerTabListenerDelegate.getCustomTabSelectedListener()
            );
        });
    }

    /**
     * Stores the filtered list, so positions in sportList match the filtered sports.
     */
    private void initSports(List<SportDto> sportDtos) {
        sportList = SportsHelper.Companion.getInstance().filterSports(sportDtos);
    }

    /**
     * Builds LiveOverviewAdapter and attaches it to the recycler; does nothing without an
     * activity.
     */
    public void initRecyclerAdapter() {
        if(getActivity() == null) return;

        // When the wrapper catches a layout exception, it reports it and resubscribes all live
        // updates by unsubscribing first.
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(getActivity(), new RunnableWithObject<Exception>() {
            @Override
            public void run(Exception ex) {
                H.handleEx(ex);
                liveOverviewViewModel.unsubscribeAll(false);
                H.Log("SignalR", "subscribe from exception in linearlayoutmanager");
                liveOverviewViewModel.subscribeAll();

            }
        });

        // The previous adapter is released before the new one is built.
        mRecyclerViewAdapter = null;
        LiveOverviewAdapterOptions.LiveOption liveOption =
            new LiveOverviewAdapterOptions.LiveOption(mSportSelector);
        mRecyclerViewAdapter
            = new LiveOverviewAdapter(
            (CommonActivity) getActivity(),
            mHandler,
            () -> {
                // Goal callback: plays the sound only when enabled; mediaPlayer is created in
                // isBecomingVisible.
                if (UserSettings.getInstance().isSoundEnabled()) {
                    mediaPlayer.start();
                }
            },
            imageUtils,
            analyticsEngine,
            initialFlowHelper,
            pushNotificationHelper,
            flagManager,
            localConfiguration,
            casinoUserHelper,
            dateFormatHelper,
            this,
            viewFactory,
            fetchFooterDataOperation,
            liveOption
        );

        mRecyclerViewAdapter.setOnEventClickedListener(onEventClickListener);
        mRecyclerViewAdapter.setOnEventClickedWithSubscriptionListener(onEventClickedWithSubscriptionListener);

        mRecyclerViewAdapter.setOnBaseMarketAdapterListener((url) -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).navigateToWebView(url, "", true);
            }
        });

        mRecyclerViewAdapter.setOnButtonClickListener(new LiveOverviewAdapter.OnButtonClickListener() {
            @Override
            public void openMyLiveConfiguration() {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).showFavouriteLeaguesPicker();
                }
            }

            @Override
            public void openUpcomingEvents() {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).navigateTo(LiveScheduleActivity.class,
                            1,
                            R.anim.fade_in,
                            R.anim.slide_hold);
                }
            }
        });
        // Set listener to observe click actions
        mRecyclerViewAdapter.setOnLiveOverviewAdapterListener(onLiveOverviewAdapterListener);

        // Set listener for personalization tutorial
        mRecyclerViewAdapter.setTutorialListener(() -> {
            // The highlights tutorial is queued only if upcoming events are shown and there are at
            // least LOWER_LIMIT_FOR_UPCOMING of them; the initial flow continues either way.
            if (mRecyclerViewAdapter.shouldShowUpcomingEvents() && mRecyclerViewAdapter.getUpcomingEventData() != null
                    && mRecyclerViewAdapter.getUpcomingEventData().size() >= UpcomingPersonalisedEventsViewInterface.LOWER_LIMIT_FOR_UPCOMING) {
                addHighlightsTutorial();
            }

            initialFlowHelper.checkFlowStateAndContinue();
        });

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new RecyclerViewAnimator(false));

        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            pushNotificationHelper.refreshActiveSubscriptions(false, null, null);
        }

        // Each pair is a view type and its pool limit, applied before the adapter is set.
        List<Pair<Integer, Integer>> cacheLimitsForHeavyTypes = mRecyclerViewAdapter.getCacheLimitsForHeavyTypes();
        for (Pair<Integer, Integer> cachePair : cacheLimitsForHeavyTypes) {
            mRecyclerView.getRecycledViewPool().setMaxRecycledViews(cachePair.first, cachePair.second);
        }
        // Set after the layout manager, animator and pool limits.
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * The flag is stored before the early returns, so the sort dialog always reuses the latest
     * value.
     */
    void setLiveEvents(List<SportDto> sports, boolean isInitializedTemp) {
        this.isInitializedTemp = isInitializedTemp;
        if (getView() == null || mLoader == null || mContainerView == null) return;
        if (mLoader.getVisibility() == View.VISIBLE
                && mContainerView.getVisibility() == View.GONE) {
            setLoading(false);
        }

        // The update is skipped when there is no adapter or when BaseFragment's
        // canUpdateRecyclerView returns false.
        if (mRecyclerViewAdapter == null || !canUpdateRecyclerView()) {
            return;
        }

        // Sports, initialized flag and sort index go to the adapter together.
        mRecyclerViewAdapter.notifySports(sports, isInitializedTemp, SORTING_PREFERENCE);
    }

    /**
     * Loader and container are always opposite; leaving the loading state also ends a running
     * pull-to-refresh spinner.
     */
    private void setLoading(boolean isLoading) {
        if (mLoader == null || mContainerView == null) return;
        mLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mContainerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing() && !isLoading) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Screen height is dimension index 1; no activity means no change.
     */
    private void setScreenHeight() {
        if (getActivity() == null) return;
        backToTopManager.setScreenHeight(H.getScreenDimensions(getActivity())[1]);
    }

    /**
     * Rebuilds and resizes the adapter if the recycler has lost it; the banner is visible only on
     * the All tab, then the cards are replaced and resized.
     */
    void setBetsOfDay(List<BetAdDto> betsOfDay) {
        if (mTopBetOfDayView.getRecyclerView() == null) return;

        if (mTopBetOfDayView.getRecyclerView().getAdapter() == null) {
            createBetOfDayAdapter();
            mTopBetOfDayView.getRecyclerView().setAdapter(betOfDayAdapter);
            setScreenWidthForBetOfDay();
        }

        if (!canUpdateRecyclerView()) {
            return;
        }

        mTopBetOfDayView.changeVisibilityState(mSportSelector.isOnAll());
        betOfDayAdapter.setObjects(betsOfDay);
        setScreenWidthForBetOfDay();
    }

    /**
     * Returns when the saved territory country is "BR" and virtuals or instant games are enabled.
     * Otherwise the tutorial is queued only if the fragment is shown, the adapter has a highlights
     * tab, the tab at index 1 exists, and the tutorial has not been seen.
     */
    public void addHighlightsTutorial() {
        final boolean shouldHideTutorial = LocalConfiguration.getInstance().getServerConfiguration().isVirtualsEnabled() || LocalConfiguration.getInstance().getServerConfiguration().isInstantGamesEnabled();
        final boolean isBrazil = LocalConfiguration.getInstance().getLastSavedTerritory().getCountry().equalsIgnoreCase("BR");

        if (isBrazil && shouldHideTutorial)
            return;


        if (!isHidden() && mRecyclerViewAdapter.shouldShowHighlightsTab() &&
                ((ViewGroup) this.mSportSelector.getChildAt(0)).getChildAt(1) != null && !TutorialHelper.Companion.hasSeenAdHocTutorial(getActivity(), "personalization_highlights_tutorial")) {
            // Targets the second tab view, marks the tutorial seen when done, and selects tab 1 as
            // its action; 44 is passed with the sequence to addSequence.
            TutorialModel highlightTutorial = new TutorialModel(((ViewGroup) this.mSportSelector.getChildAt(0)).getChildAt(1),
                    H.getString(R.string.personalization_tutorial_highlights_title),
                    H.getString(R.string.personalization_tutorial_highlights),
                    null,
                () -> TutorialHelper.Companion.setHasSeenAdHocTutorial(getActivity(), true, "personalization_highlights_tutorial"),
                () -> mSportSelector.getTabAt(1).select(),
                true);

            initialFlowHelper.addSequence(
                new TutorialSequence(
                    Arrays.asList(highlightTutorial),
                    "personalization_highlights_tutorial"),
                44);
        }
    }

    /**
     * The tab tag is computed once and used for both the click and the story opening. The four
     * handlers launch casino games, forward unified offers with an empty page name, store
     * deep-link URLs, and open stories animated from the tapped thumbnail.
     */
    private void onStoryClicked(List<StoryGroup> storyGroupList, int index, View thumbClicked) {
        String tag = StoryAnalyticsHelper.INSTANCE.getSportsbookVerticalName(R.id.sb_tab_live);

        storyHelper.handleStoryClick(
            storyGroupList,
            index,
            casinoGameDto -> {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).launchCasinoWithoutExitAnimation(
                        CasinoLaunchParcel.Companion.getGameLaunchParcel(
                            casinoGameDto,
                            casinoGameDto.getSubPath()
                        )
                    );
                }
                return Unit.INSTANCE;
            },
            unifiedOfferActionDto -> {
                if (getActivity() instanceof SbActivity) {
                    ((SbActivity) getActivity()).handleUnifiedOfferAction(unifiedOfferActionDto, "");
                }
                return Unit.INSTANCE;
            },
            url -> {
                deepLinkJavascript.setDeepLinkUrl(url);
                return Unit.INSTANCE;
            },
            (groups, startIndex) -> {
                storyHelper.openStory(
                    groups,
                    startIndex,
                    ExtensionsKt.getSceneTransitionAnimationBundle(getActivity(), thumbClicked),
                    sportsbookFlow,
                    tag
                );
                return Unit.INSTANCE;
            },
            tag
        );
    }

    /**
     * The bet slip page is set before the mIsVisible check, so repeat calls still mark it; the
     * rest runs only on the change to visible.
     */
    @Override
    public void isBecomingVisible() {
        BetSlip.getInstance().currentFragmentPage = AnalyticsPageType.LIVEOVERVIEW;
        if (mIsVisible) return;
        super.isBecomingVisible();

        pushNotificationHelper.updateAvailableSports();

        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            pushNotificationHelper.refreshActiveSubscriptions(false, null, null);
        }

        // A new player is created each time the tab shows and released in isHiding.
        mediaPlayer = MediaPlayer.create(H.getContext(), R.raw.goalshort);

        startDataWhenVisible();
        startPollingForPersonalizationFeatures();

        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Returns while the fragment is not visible. Existing managers are restarted; missing ones are
     * created only if enabled, and highlights reuse depends on home being disabled.
     */
    private void startPollingForPersonalizationFeatures() {
        if (!isVisible()) {
            return;
        }

        if (mHighlightsPersonalisationPollingManager != null && isHomeDisabled()) {
            mHighlightsPersonalisationPollingManager.startPolling();
        } else {
            startHighlightsPollingIfEnabled();
        }

        if (mUpcomingPersonalisationPollingManager != null) {
            mUpcomingPersonalisationPollingManager.startPolling();
        } else {
            startUpcomingEventsPollingIfEnabled();
        }
    }

    /**
     * Shows the loader if hidden, starts the data load, and records the screen view when attached.
     */
    private void startDataWhenVisible() {
        if (mLoader != null && mLoader.getVisibility() == View.GONE) {
            setLoading(true);
        }
        doInitialCall();

        if (getActivity() != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "LiveOverview");
        }
    }

    /**
     * Pending callbacks and adapter contents are cleared on every call; the rest runs only on the
     * change from visible. unsubscribeAll gets true here, while pull-to-refresh passes false.
     */
    @Override
    public void isHiding() {
        BetSlip.getInstance().currentFragmentPage = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.clearEventViewModels();
            mRecyclerViewAdapter.notifyDataSetChanged();
            clearBetOfDayListAndNotify();
        }

        if (!mIsVisible) return;
        super.isHiding();

        liveOverviewFactory.forceNotifyListeners();
        liveOverviewFactory.resetData();

        liveOverviewViewModel.unsubscribeAll(true);

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mHighlightsPersonalisationPollingManager != null && isHomeDisabled()) {
            mHighlightsPersonalisationPollingManager.stopPolling();
        }

        if (mUpcomingPersonalisationPollingManager != null) {
            mUpcomingPersonalisationPollingManager.stopPolling();
        }

        if (timer != null) {
            timer.stop();
        }
    }

    /**
     * Empties the bet-of-day cards by passing null as the list.
     */
    private void clearBetOfDayListAndNotify() {
        betOfDayAdapter.setObjects(null);
    }

    /**
     * Home disabled means the live tab also hosts stories and highlights polling.
     */
    private boolean isHomeDisabled() {
        return !localConfiguration.isHomeEnabled();
    }

    /**
     * Polling stops with the activity; it resumes through startPollingForPersonalizationFeatures
     * in isBecomingVisible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mHighlightsPersonalisationPollingManager != null && isHomeDisabled()) {
            mHighlightsPersonalisationPollingManager.stopPolling();
        }
        if (mUpcomingPersonalisationPollingManager != null) {
            mUpcomingPersonalisationPollingManager.stopPolling();
        }
    }

    /**
     * Public refresh that re-filters the visible list; does nothing unless attached and the
     * adapter exists.
     */
    public void refresh() {
        if (getActivity() != null && isAdded() && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.refreshVisibleList();
        }
    }

    /**
     * Each timer tick updates bet-of-day countdowns.
     */
    @Override
    public void onTimerTick() {
        if (betOfDayAdapter != null) {
            betOfDayAdapter.onClockTicked();
        }
    }

    /**
     * Tag tabs: banners are visible only on All, the adapter re-filters for the new tab, and the
     * list scrolls to the top.
     */
    @Override
    public void onTabSelected() {
        if (mRecyclerViewAdapter == null || sportList == null) return;
        if (mSportSelector != null) {
            mTopBetOfDayView.changeVisibilityState(mSportSelector.isOnAll());
            mTopStoriesView.changeVisibilityState(mSportSelector.isOnAll()); //handles default visibility
            mRecyclerViewAdapter.refreshVisibleList();// Refresh adapter list to execute new filter

            scrollToScreenTop(); // scrolls to top on every tab change
        }
    }

    // Handle live on individual sport tabs
    @Override
    public void onSportTabSelected(int position) {
        // Sport tabs hide both banners and let the adapter filter by the tab position before
        // scrolling to the top.
        if (mRecyclerViewAdapter == null || sportList == null) return;
        mTopBetOfDayView.hideRecyclerView();
        mTopStoriesView.hideRecyclerView();
        mRecyclerViewAdapter.handleSportsTab(position);
        scrollToScreenTop(); // scrolls to top on every tab change
    }

    /**
     * These five checks answer LiveOverviewAdapter's tab queries; each returns false before the
     * selector is found.
     */
    @Override
    public boolean isOnHighlightsTab() {
        return mSportSelector != null && mSportSelector.isOnHighlights();
    }

    @Override
    public boolean isOnAllTab() {
        return mSportSelector != null && mSportSelector.isOnAll();
    }

    @Override
    public boolean isOnMyLiveTab() {
        return mSportSelector != null && mSportSelector.isOnMyLive();
    }

    @Override
    public boolean isOnStreamsTab() {
        return mSportSelector != null && mSportSelector.isOnStreams();
    }

    @Override
    public boolean isOnSportsTab() {
        return mSportSelector != null && mSportSelector.isOnSports();
    }
}
