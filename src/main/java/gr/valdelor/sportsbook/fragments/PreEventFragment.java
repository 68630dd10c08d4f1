/*
 * Shows one pre-match event's betting markets in a RecyclerView, loading the event over the
 * network and feeding it to a PreEventAdapter. onCreateView builds the adapter and starts the
 * first fetch. A successful response is stored by updateEvent and passed to the theming view
 * model, whose theming flow, observed in observeViewModel, pushes the event into the adapter and
 * scrolls to the requested market. Tab and match-combo changes from the adapter re-fetch through
 * fetchMarkets instead. When the event turns up among lite events, a live banner expands and a
 * polling manager watches the event status; a polling error or a 422 fetch failure is reported to
 * OnEventFragmentActionListener.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import common.activities.CommonActivity;
import common.constants.Enums;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AnimationHelperKt;
import common.helpers.BackToTopManager;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManager;
import common.helpers.PollingManagerFactory;
import common.helpers.analytics.playerStats.ParticipantAndStatsAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.image_processing.ImageUtilsIf;
import common.models.BaseResponse;
import common.operation.footer.FetchFooterDataOperation;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.PreEventAdapter;
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.LiteEventsHelper;
import gr.valdelor.sportsbook.helpers.PopupHelperPreEventOffers;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShowMatchComboPopupHelper;
import gr.valdelor.sportsbook.helpers.JalriDexHelper;
import gr.valdelor.sportsbook.helpers.dto.EventDtoHelper;
import gr.valdelor.sportsbook.helpers.dto.EventIdDtoHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedHeaderListener;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener;
import gr.valdelor.sportsbook.models.EventIdDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel;
import gr.valdelor.sportsbook.viewModels.PreEventViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts as its own lite-events listener and as both participant click listeners passed into the
 * adapter, so banner updates and participant taps all come back here.
 */
public class PreEventFragment extends BaseFragment implements LiveDataHelper.OnLiteEventsListener, OnParticipantClickedListener, OnParticipantClickedHeaderListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String EVENT_ID = "EVENT_ID";
    private static final String MARKET_SORT = "MARKET_SORT";
    private static final String TAB = "TAB";
    private static final String IS_MATCH_COMBO_ENABLED = "isMatchComboEnabled";
    /**
     * Marks "no tab chosen": makeFetchEventRequest calls fetchEventWithoutTab instead of
     * fetchEvent when it sees this value.
     */
    public static final int DEFAULT_TAB_INDEX = -1;
    /**
     * Sent as the source value in the participant-click analytics event.
     */
    private static final String OPT_IN_SOURCE = "Pre-event";

    // main views // components
    View liveBanner;
    @Nullable
    View loader;
    RecyclerView recyclerView;
    @Nullable SwipeRefreshLayout swipeRefreshLayout;
    @Nullable PreEventAdapter mAdapter;
    private Handler mHandler;
    /**
     * Created lazily by initPollingManager, and only once the event is found among lite events;
     * onStop and changeEvent set it to null so the next banner check builds a manager for the
     * current eventId.
     */
    private PollingManager<BaseResponse<EventIdDto>> mEventStatusPollingManager;

    @Inject NetworkServiceControllerIf networkServiceController;
    @Inject PushNotificationHelper pushNotificationHelper;

    @Inject AnalyticsEngine analyticsEngine;
    @Inject ImageUtilsIf imageUtils;
    @Inject ViewFactory viewFactory;
    @Inject LocalConfiguration localConfiguration;
    @Inject DateFormatHelper dateFormatHelper;
    @Inject SportsbookFlow sportsbookFlow;
    @Inject FetchFooterDataOperation fetchFooterDataOperation;
    @Inject PollingManagerFactory pollingManagerFactory;

    @Inject PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory assistedFactory;

    // data
    private String eventId;
    @Nullable
    private String marketSort;
    /**
     * Last fetched response, replaced by updateEvent on every successful fetch; getEvent reads the
     * event from it and returns null when it is null.
     */
    @Nullable EventIdDto eventIdDto = new EventIdDto();
    /**
     * Built from the event name in updateEvent and sent as a screen view after each initial fetch.
     */
    @Nullable ScreenViewPage screenViewPage = null;
    /**
     * Current market tab id, changed by onTabChanged and onMatchComboChanged and reused by
     * swipe-to-refresh.
     */
    private int tabIndex = DEFAULT_TAB_INDEX;
    /**
     * Match-combo mode; while true, isBecomingVisible adds eventId to the BetSlip match-combo
     * list.
     */
    private boolean isMc = false;
    /**
     * Recomputed by updateEventTheme after each fetchMarkets response and passed to the "show all"
     * bottom sheet.
     */
    private EnumsCommon.Theme mTheme = EnumsCommon.Theme.PREEVENT;
    /**
     * Set directly by newInstance, not stored in the arguments Bundle, so every use checks it for
     * null.
     */
    private OnEventFragmentActionListener mListener;

    private PreEventViewModel viewModel;
    private PreEventThemingViewModel preEventThemingViewModel;

    /**
     * Puts the parameters into the arguments Bundle for onCreate; eventId and marketSort may be
     * null, and marketSort is later treated as empty.
     */
    public static PreEventFragment newInstance(@Nullable String eventId, @Nullable String marketSort, boolean mc, int tab, OnEventFragmentActionListener listener) {
        PreEventFragment fragment = new PreEventFragment();
        Bundle args = new Bundle();
        args.putString(EVENT_ID, eventId);
        args.putString(MARKET_SORT, marketSort);
        args.putBoolean(IS_MATCH_COMBO_ENABLED, mc);
        args.putInt(TAB, tab);
        fragment.setArguments(args);
        fragment.setOnPreEventActionListener(listener);
        return fragment;
    }

    public void setOnPreEventActionListener(OnEventFragmentActionListener listener) {
        mListener = listener;
    }

    /**
     * Re-runs the delayed banner check whenever the lite event set changes.
     */
    @Override
    public void onLiteEventsChanged() {
        handleLiveBannerVisibility();
    }

    /**
     * Registers for lite events before the adapter check, so the listener is in place even if no
     * adapter was built.
     */
    @Override
    public void isBecomingVisible() {
        super.isBecomingVisible();

        initLiveDataHelper();

        if (mAdapter == null) {
            return;
        }

        // Paired with removeEventFromMCList in isHiding, so the id stays in the list only while
        // the fragment is visible.
        if (isMc) {
            BetSlip.getInstance().addEventinMCList(eventId);
        }

        mAdapter.refreshUI(isMc);

        // An existing manager is simply restarted; without one, the banner check decides whether
        // to create one.
        if (mEventStatusPollingManager != null) {
            mEventStatusPollingManager.startPolling();
        } else {
            handleLiveBannerVisibility();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("PreEventFragment");

        // Without arguments the fields keep their defaults: tab -1 and match combo off.
        if (getArguments() != null) {
            eventId = getArguments().getString(EVENT_ID);
            marketSort = getArguments().getString(MARKET_SORT);
            isMc = getArguments().getBoolean(IS_MATCH_COMBO_ENABLED, false);
            tabIndex = getArguments().getInt(TAB, DEFAULT_TAB_INDEX);
        }

        // Bound to the looper of the thread running onCreate; the banner check and the polling
        // manager both use this handler.
        mHandler = new Handler(Looper.myLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pre_event, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        liveBanner = view.findViewById(R.id.fl_live_banner);
        loader = view.findViewById(R.id.pre_event_loader);
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new RecyclerViewAnimator(false) {
            @Override
            public void onAnimationFinished(@NonNull RecyclerView.ViewHolder viewHolder) {
                super.onAnimationFinished(viewHolder);
            }

            @Override
            public void onAnimationStarted(@NonNull RecyclerView.ViewHolder viewHolder) {
                super.onAnimationStarted(viewHolder);
            }
        });

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The adapter needs the activity cast to CommonActivity and is built only when
            // attached, so mAdapter can stay null and later code checks it.
            mAdapter = new PreEventAdapter(
                    (CommonActivity) activity,
                    imageUtils,
                    analyticsEngine,
                    viewFactory,
                    fetchFooterDataOperation,
                    this,
                    networkServiceController,
                    pushNotificationHelper,
                    localConfiguration,
                    dateFormatHelper,
                    preEventOffersUIModel -> {
                        // Opens the offers popup; the Unit return satisfies the Kotlin function
                        // type the adapter expects.
                        PopupHelperPreEventOffers.INSTANCE.show(
                                getContext(),
                                getLayoutInflater(),
                                preEventOffersUIModel,
                                getParentFragmentManager(),
                                sportsbookFlow,
                                null
                        );
                        return Unit.INSTANCE;
                    },
                    this,
                    this,
                    () -> viewModel == null ? null : preEventThemingViewModel.getCurrentTheming());

            mAdapter.setOnPreeventAdapterListener(new PreEventAdapter.OnPreeventAdapterListener() {

                @Override
                public void onTabChanged(String tabId) {
                    // The tab id string is also the numeric tab index, e.g. "3" sets tabIndex to 3
                    // and fetches tab 3; a non-numeric id makes parseInt throw.
                    int tab = Integer.parseInt(tabId);
                    tabIndex = tab;
                    fetchMarkets(tab, isMc);
                }

                @Override
                public void onLeaguePressed(EventDto eventDto) {
                    // Skipped until an event has loaded, since the analytics page needs its name.
                    if (getEvent() == null) return;

                    sendScreenViewAnalyticsEvent(new ScreenViewPage.ExtraPreEventPickerScreen(getEvent().getEventName()));
                    sportsbookFlow.showLeagueBottomSheet(getParentFragmentManager(), eventDto);
                }

                @Override
                public void onStartWebView(@Nullable String url, @Nullable String redirectParam) {
                    // A non-empty redirect parameter is appended to the url, e.g. "a/" and "b"
                    // give "a/b", and shown in the match-combo popup; otherwise a non-null url
                    // opens in the web view.
                    if (H.hasString(redirectParam)) {
                        showMatchComboPopup(String.format("%s%s", url, redirectParam));
                    } else if (url != null) {
                        sportsbookFlow.navigateToWebView(url, "", true);
                    }

                    if (getEvent() != null) {
                        sendScreenViewAnalyticsEvent(new ScreenViewPage.ArticleScreen(getEvent().getEventName()));
                    }
                }

                @Override
                public void onMatchComboChanged(boolean mc) {
                    // The current tab is mapped to its counterpart in the bet-builder or the
                    // regular tab set of the stored response before re-fetching, so the user stays
                    // on a matching tab.
                    PreEventFragment.this.isMc = mc;
                    if (mc) {
                        PreEventFragment.this.tabIndex = EventIdDtoHelper.INSTANCE.findIdInBetBuilderTabs(eventIdDto, PreEventFragment.this.tabIndex);
                    } else {
                        PreEventFragment.this.tabIndex = EventIdDtoHelper.INSTANCE.findIdInNonBetBuilderTabs(eventIdDto, PreEventFragment.this.tabIndex);
                    }
                    fetchMarkets(tabIndex, mc);
                }

                @Override
                public void onShowAllClicked(String marketTitle, List<AdapterViewPart<?>> markets) {
                    // Needs SbActivity for the drawer and a loaded event for the analytics name.
                    if (getActivity() instanceof SbActivity && getEvent() != null) {
                        sendScreenViewAnalyticsEvent(new ScreenViewPage.EventAllMarketsScreen(getEvent().getEventName()));
                        ((SbActivity) getActivity()).openBottomSheetDrawer(marketTitle, markets, PreEventFragment.this, null, mTheme, null);
                    }
                }
            });

            recyclerView.setAdapter(mAdapter);
        }

        // Order matters: the refresh listener is ready before the first fetch, which shows the
        // loader and may use the cache.
        initSwipeToRefreshLayout();
        makeFetchEventRequest(tabIndex, isMc);

        // Index 1 of the screen dimensions (the height) is passed to BackToTopManager.
        new BackToTopManager(recyclerView, (ViewGroup) view, H.getScreenDimensions(getActivity())[1], null, null);
        return view;
    }

    /**
     * View models are created here, after onCreateView, and must exist before their flows are
     * observed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        observeViewModel();
    }

    private void initViewModel() {
        // PreEventViewModel is activity-scoped, so a ChangeEvent sent from elsewhere in the
        // activity reaches this fragment; the theming model is scoped to this fragment and built
        // with the injected assisted factory.
        viewModel = new ViewModelProvider(requireActivity()).get(PreEventViewModel.class);
        preEventThemingViewModel = new ViewModelProvider(this, new PreEventThemingViewModel.Factory(assistedFactory)).get(PreEventThemingViewModel.class);
    }

    private void observeViewModel() {
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        FlowLiveDataConversions.asLiveData(viewModel.getAction()).observe(getViewLifecycleOwner(), action -> {
            if (action instanceof PreEventViewModel.Action.ChangeEvent) {
                String eventId = ((PreEventViewModel.Action.ChangeEvent) action).getId();
                changeEvent(eventId);
            }
        });

        FlowLiveDataConversions.asLiveData(preEventThemingViewModel.getTheming()).observe(getViewLifecycleOwner(), state -> {
            // Theming states without an event are ignored; only those with one update the adapter
            // and scroll.
            if (state.getEvent() == null) return;

            updateUIAndScrollToMarketPosition(state.getEvent());
        });
    }


    private void changeEvent(String eventId) {
        // Must run before eventId changes so that the old id leaves the match-combo list and the
        // old polling stops.
        isHiding(); // hiding current
        // Dropping the manager lets initPollingManager build one for the new id.
        mEventStatusPollingManager = null;

        this.eventId = eventId;
        // The new event starts with no market to scroll to and without match combo.
        this.marketSort = "";
        this.isMc = false;

        // Re-registers for lite events and lets the banner check start polling for the new event.
        isBecomingVisible();

        // Fetches with the default tab (-1) and match combo off, showing the loader.
        makeFetchEventRequest(-1, false);
    }

    /**
     * Shows the loader before a request; swipe-to-refresh passes null instead because the refresh
     * spinner is already showing.
     */
    private final Function0<Unit> showLoaderCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (loader != null) {
                loader.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }
    };

    private void makeFetchEventRequest(int tabIndex, boolean isMatchCombo) {
        makeFetchEventRequest(tabIndex, isMatchCombo, true, showLoaderCallback);
    }

    /**
     * useCache is false only for swipe refresh; a null marketSort is sent as "". Both paths share
     * the same success and failure handlers.
     */
    private void makeFetchEventRequest(int tabIndex, boolean isMatchCombo, boolean useCache, @Nullable Function0<Unit> showLoader) {
        if (showLoader != null) showLoader.invoke();

        String marketSort = this.marketSort == null ? "" : this.marketSort;
        if (tabIndex != DEFAULT_TAB_INDEX) {
            networkServiceController.fetchEvent(eventId, tabIndex, isMatchCombo, marketSort, useCache, this::successEventInitialResponse, this::failEventInitialResponse);
        } else {
            networkServiceController.fetchEventWithoutTab(eventId, false, marketSort, useCache, this::successEventInitialResponse, this::failEventInitialResponse);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    /**
     * Stores the response, checks the banner, sets the subscription flag, sends the screen view
     * and re-registers for lite events; the adapter is updated later, when the theming flow emits
     * for this response.
     */
    private Unit successEventInitialResponse(EventIdDto eventIdDto) {
        updateEvent(eventIdDto);

        handleLiveBannerVisibility();

        if (getEvent() != null) {
            // The subscribed flag is filled in only for events eligible for subscription.
            if (EventDtoHelper.INSTANCE.isEligibleForSubscription(getEvent(), pushNotificationHelper)) {
                getEvent().setSubscribed(pushNotificationHelper.isCustomerSubscribedToEvent(getEvent().getEventId()));
            }
        }

        // screenViewPage is non-null only after some response has carried an event.
        if (this.eventIdDto != null && screenViewPage != null) {
            sendScreenViewAnalyticsEvent(screenViewPage);
        }

        initLiveDataHelper();
        preEventThemingViewModel.getPreTheming(eventIdDto);
        return Unit.INSTANCE;
    }

    /**
     * Every failure closes the fragment through the base listener with the event-started message
     * and hides the loaders; only HTTP 422 also calls onEventHasStartedError.
     */
    private Unit failEventInitialResponse(VolleyError error) {
        if (mOnBaseFragmentListener != null) {
            mOnBaseFragmentListener.fragmentClosed(H.getString(R.string.event_fragment_event_started), true);
        }

        if (error != null) {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null) {
                if (networkResponse.statusCode == 422) {
                    if (mListener != null) {
                        mListener.onEventHasStartedError(eventId);
                    }
                }
            }
        }

        hideLoaders();
        return Unit.INSTANCE;
    }

    /**
     * The layout listener is added before the data change so that the scroll runs after the new
     * rows are laid out.
     */
    private void updateUIAndScrollToMarketPosition(EventIdDto eventIdDto) {
        PreEventAdapter adapter = mAdapter;
        RecyclerView recyclerView = this.recyclerView;

        if (adapter != null && recyclerView != null) {
            /* RecyclerView should be already measured and put on the screen first, before we can scroll to it */
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the scroll runs on one layout pass only.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.getSelectedMarketPosition(marketSort), 20);
                        marketSort = "";
                    }
                }
            });

            if (this.eventIdDto != null) {
                adapter.setEventIdAndNotifyDataChanged(eventIdDto, false);
            }
            // Loaders are hidden even when no data was pushed.
            hideLoaders();
        }
    }

    /**
     * Undoes isBecomingVisible: unregisters from lite events, removes the match-combo entry and
     * stops polling.
     */
    @Override
    public void isHiding() {
        super.isHiding();

        LiveDataHelper.getInstance().unregisterLiteEventsListener(this);
        BetSlip.getInstance().removeEventFromMCList(eventId);

        if (mEventStatusPollingManager != null) {
            mEventStatusPollingManager.stopPolling();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the reference makes initPollingManager create a new manager on the next banner
        // check.
        mEventStatusPollingManager = null;
    }

    /**
     * Registers only while attached; it is called from several lifecycle points and response
     * handlers.
     */
    private void initLiveDataHelper() {
        if (getActivity() != null && isAdded()) {
            LiveDataHelper.getInstance().registerOnLiteEventsListener(this);
        }
    }

    private void handleLiveBannerVisibility() {
        // Runs 1000 ms later on mHandler and does nothing when detached, when eventId is empty or
        // when the fragment is not visible.
        mHandler.postDelayed(() -> {
            FragmentActivity activity = getActivity();
            if (activity != null && H.hasString(eventId)) {
                if (!mIsVisible) {
                    return;
                }

                // For a live event, the banner expands to 40 dp over 500 ms, then the list gets 46
                // dp of top padding and scrolls to the top; tapping the banner reports the event
                // as started.
                if (LiteEventsHelper.checkIfEventIsInLites(eventId)) {
                    if (liveBanner.getVisibility() != View.VISIBLE) {
                        activity.runOnUiThread(() -> {
                            AnimationHelperKt.expand(
                                    liveBanner,
                                    H.getPx(40),
                                    500,
                                    () -> {
                                        recyclerView.setPadding(0, H.getPx(46), 0, recyclerView.getPaddingBottom());
                                        recyclerView.smoothScrollToPosition(0);
                                    }
                            );
                        });
                        liveBanner.setOnClickListener(v -> {
                            if (mListener != null) {
                                mListener.onEventHasStartedError(eventId);
                            }
                        });
                    }
                    // Called on every check while the event is live; initPollingManager creates
                    // and starts a manager only when none exists.
                    initPollingManager();
                } else {
                    // When the event is no longer live, a visible banner collapses, the top
                    // padding is removed and polling stops.
                    if (liveBanner.getVisibility() == View.VISIBLE) {
                        activity.runOnUiThread(() -> {
                            AnimationHelperKt.collapse(liveBanner, () -> {
                                recyclerView.setPadding(0, 0, 0, recyclerView.getPaddingBottom());
                            });
                        });

                        if (mEventStatusPollingManager != null) {
                            mEventStatusPollingManager.stopPolling();
                        }
                    }
                }
            }
        }, 1000);
    }

    private void initSwipeToRefreshLayout() {
        if (swipeRefreshLayout != null) {
            // Refresh skips the cache and the loader callback, keeping the current tab and
            // match-combo mode.
            swipeRefreshLayout.setOnRefreshListener(() -> makeFetchEventRequest(tabIndex, isMc, false, null));
        }
    }

    private void initPollingManager() {
        if (getActivity() == null) {
            return;
        }

        // The server gives the interval in seconds, e.g. 30 becomes 30000 ms.
        long intervalSeconds = LocalConfiguration.getInstance().getServerConfiguration().getBannerTime();
        long intervalMilliseconds = intervalSeconds * 1000L;
        if (mEventStatusPollingManager == null) {
            mEventStatusPollingManager = pollingManagerFactory.getEventStatusManager(eventId, intervalMilliseconds, mHandler, new PollingManager.BasePollingListener<BaseResponse<EventIdDto>>() {
                @Override
                public void onError(@Nullable VolleyError error) {
                    // Any polling error is handled as "event has started"; fetched data is
                    // ignored.
                    if (mListener != null) {
                        mListener.onEventHasStartedError(eventId);
                    }
                }

                @Override
                public void onDataFetched(@Nullable BaseResponse<EventIdDto> responseData) {
                }
            });

            mEventStatusPollingManager.startPolling();
        }
    }

    /**
     * Always asks for fresh market data with an empty market sort and a cacheable request, and
     * feeds the adapter directly rather than through the theming view model.
     */
    private void fetchMarkets(int tab, boolean mc) {
        networkServiceController.fetchEvent(
                eventId,
                tab,
                mc,
                "",
                true,
                eventIdDto -> {
                    PreEventFragment.this.updateEvent(eventIdDto);

                    updateEventTheme(getEvent());

                    initLiveDataHelper();
                    // With a stored response the whole adapter is refreshed for the given
                    // match-combo mode; otherwise only the market tabs are updated.
                    if (PreEventFragment.this.eventIdDto != null) {
                        if (mAdapter != null) {
                            mAdapter.setEventIdAndNotifyDataChanged(eventIdDto, mc, true);
                        }
                    } else if (eventIdDto.getMarketTabs() != null) {
                        if (mAdapter != null) {
                            mAdapter.notifyTabsChanged(eventIdDto.getMarketTabs());
                        }
                    }
                    hideLoaders();
                    return Unit.INSTANCE;
                },
                this::failEventInitialResponse
        );
    }

    /**
     * The special theme applies only when the event's competition type equals the active type from
     * the server configuration; any other case, including a null type, gives PREEVENT.
     */
    private void updateEventTheme(@Nullable EventDto event) {
        if (event == null) return;
        mTheme = event.getCompetitionType() != null &&
                (JalriDexHelper.getActiveJalriDexType(localConfiguration.getServerConfiguration()) == event.getCompetitionType()) ?
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR : EnumsCommon.Theme.PREEVENT;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on every resume so lite-event updates keep reaching the banner check.
        initLiveDataHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops every pending message on mHandler, including queued banner checks.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The helper gets three callbacks: whether an activity is present, a dialog builder that is
     * null when detached, and the layout inflater.
     */
    @NonNull
    private final ShowMatchComboPopupHelper showMatchComboPopupHelper = new ShowMatchComboPopupHelper(
            () -> getActivity() != null,
            () -> {
                if (getActivity() != null) {
                    return new AlertDialog.Builder(getActivity());
                } else {
                    return null;
                }
            },
            this::getLayoutInflater
    );

    private void showMatchComboPopup(String redirectUrl) {
        showMatchComboPopupHelper.showMatchComboPopup(redirectUrl);
    }

    /**
     * Clears both loading indicators, the full loader and the swipe spinner.
     */
    private void hideLoaders() {
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void participantClicked(@NonNull Enums.ParticipantType participantType, @NonNull String uniqueParticipantIdentifier, @NonNull String participantIdentifier, @NonNull String participantImageUrl) {
        // List taps report the current market tab name; header taps report no tab.
        participantClicked(participantType, uniqueParticipantIdentifier, participantIdentifier, participantImageUrl, getTabName());
    }

    @Override
    public void eventHeaderParticipantClicked(@NonNull Enums.ParticipantType participantType, @NonNull String uniqueParticipantIdentifier, @NonNull String participantIdentifier, @NonNull String participantImageUrl) {
        participantClicked(participantType, uniqueParticipantIdentifier, participantIdentifier, participantImageUrl, null);
    }

    /**
     * Works only inside SbActivity; the drawer closes first so the detail screen is not covered.
     */
    private void participantClicked(
            @NonNull Enums.ParticipantType participantType,
            @NonNull String uniqueParticipantIdentifier,
            @NonNull String participantIdentifier,
            @NonNull String participantImageUrl,
            @Nullable String tabName
    ) {
        if (!(getActivity() instanceof SbActivity)) return;

        ((SbActivity) getActivity()).closeBottomSheetDrawer();

        if (participantType == Enums.ParticipantType.PLAYER) {
            // Navigation gets "" when there is no sport id, while the analytics event below gets
            // the nullable id.
            sportsbookFlow.showPlayerDetailedInfo(participantIdentifier, uniqueParticipantIdentifier, getSportIdNonNull());
        } else {
            sportsbookFlow.showTeamDetailedInfo(participantIdentifier, uniqueParticipantIdentifier, getSportIdNonNull());
        }

        analyticsEngine.send(ParticipantAndStatsAnalytics.Companion.onParticipantClicked(
                participantImageUrl,
                getSportId(),
                getScreenViewPageTypeArgument(),
                null,
                OPT_IN_SOURCE,
                getMatchTypeArgument(),
                tabName,
                participantType
        ));
    }

    @Nullable
    private String getMatchTypeArgument() {
        if (getEvent() == null) return null;
        return getEvent().getRegionName();
    }

    @Nullable
    private String getScreenViewPageTypeArgument() {
        if (screenViewPage == null) return null;
        return screenViewPage.getPageType();
    }

    @NonNull
    private String getSportIdNonNull() {
        String sportId = getSportId();
        return sportId == null ? "" : sportId;
    }

    @Nullable
    private String getSportId() {
        if (getEvent() == null) return null;
        return getEvent().getSportId();
    }

    @Nullable
    private String getTabName() {
        if (mAdapter == null) return null;
        return mAdapter.getCurrentMarketFilterTabName();
    }

    @Nullable
    private EventDto getEvent() {
        if (eventIdDto == null) return null;
        return eventIdDto.getEvent();
    }

    /**
     * A null response is stored as well; screenViewPage is replaced only when the response has an
     * event, so otherwise the previous page stays.
     */
    private void updateEvent(@Nullable EventIdDto eventIdDto) {
        this.eventIdDto = eventIdDto;
        if (getEvent() == null) return;
        this.screenViewPage = new ScreenViewPage.PreEventScreen(getEvent().getEventName());
    }

    /**
     * Called when the event is found to have started: a 422 fetch error, a polling error or a tap
     * on the live banner.
     */
    public interface OnEventFragmentActionListener {
        void onEventHasStartedError(String eventId);
    }
}
