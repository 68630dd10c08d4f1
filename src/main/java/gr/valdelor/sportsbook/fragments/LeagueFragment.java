/*
 * Shows the league screen for one sport. It either opens a league picker first or goes straight to
 * the events of the given leagues. onCreate reads the start arguments into fields, onCreateView
 * builds the list and its helper views, and onViewCreated starts the first fetch and then
 * subscribes to the league view model's state. One observer routes each emitted state into a
 * success, empty, error or loading path; success rebuilds the LeagueAdapter items and binds the
 * filter rows, logo, ribbon, standings, blog and hot-tab content. Filter and tab callbacks update
 * the selection fields or the adapter's mapper and then fetch again, while an activity-scoped
 * SportsViewModel shares the multiple-leagues toggle and the league theming with the parent
 * screen.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import common.constants.Enums;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AnimationHelperKt;
import common.helpers.DateFormatHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.hot.HotTabAnalytics;
import common.helpers.analytics.playerStats.ParticipantAndStatsAnalytics;
import common.helpers.analytics.sbNavigation.LeaguePickerAnalytics;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.views.leaguepicker.LeaguePickerViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.BaseEventAdapter;
import gr.valdelor.sportsbook.adapters.LeagueAdapter;
import gr.valdelor.sportsbook.blog.ui.BlogScreenHelper;
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel;
import gr.valdelor.sportsbook.databinding.RowLeagueMarketFiltersBinding;
import gr.valdelor.sportsbook.databinding.RowMatchTypeFiltersBinding;
import gr.valdelor.sportsbook.detailedinfo.onboarding.DetailedInfoOnboardingProvider;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.LegalFooterHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShowMatchComboPopupHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.helpers.sportsstats.LeaguePlayerStatsFetchHelper;
import gr.valdelor.sportsbook.interfaces.BetBuilderListener;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener;
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener;
import gr.valdelor.sportsbook.live.OnEventClickListenerInterface;
import gr.valdelor.sportsbook.models.SportsIdDto;
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.sealedClasses.LeagueFragmentUiState;
import gr.valdelor.sportsbook.statistics.StatisticsEntryType;
import gr.valdelor.sportsbook.statistics.StatisticsView;
import gr.valdelor.sportsbook.statistics.StatisticsViewContext;
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterItemUIModel;
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterUIModel;
import gr.valdelor.sportsbook.viewModels.PhaseDropdownUiModel;
import gr.valdelor.sportsbook.viewModels.RegionViewModel;
import gr.valdelor.sportsbook.viewModels.SportsViewModel;
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUIModel;
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUIModel;
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel;
import gr.valdelor.sportsbook.viewModels.theming.ThemingUiModelKt;
import gr.valdelor.sportsbook.viewholders.events.LeagueFilterDropdownView;
import gr.valdelor.sportsbook.viewholders.events.LeagueMarketFiltersView;
import gr.valdelor.sportsbook.viewholders.events.MatchTypeView;
import gr.valdelor.sportsbook.viewholders.events.SelectedLeaguesTabsView;
import gr.valdelor.sportsbook.viewholders.hottab.HotTabView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the picker, adapter, stats, participant, bet builder and bet mentor callback
 * interfaces, so the fragment passes itself as the listener to the adapter, the league picker, the
 * bottom sheets and the hot tab view.
 */
public class LeagueFragment extends BaseFragment implements LeaguePickerViewInterface.LeaguePickerViewListener, OnEventClickListenerInterface, LeagueAdapter.OnLeagueNameFilterListener, LeagueAdapter.OnMatchTypeFilterListener, LeagueAdapter.OnSpinnerChangedListener, OnStatsClickedListener, OnParticipantClickedListener, BetBuilderListener, LeagueAdapter.BetMentorClickListener {

    /**
     * Argument bundle keys. onCreate reads every one of them back, but each factory method below
     * writes only some, so the missing keys fall back to the defaults given in onCreate.
     */
    private static final String LEAGUE_TYPE = "league_type";
    private static final String SPORTID = "sportId";
    private static final String LEAGUE_IDS = "leagueIds";
    private static final String TIME_FILTER = "timeFilter";
    private static final String REGION_ID = "regionId";
    private static final String SHOW_FILTERS = "show_filters";
    private static final String TAB = "TAB";
    private static final String SELECTED_LEAGUE = "SELECTED_LEAGUE";
    private static final String COMES_FROM_FAVORITES = "COMES_FROM_FAVORITES";

    /**
     * Written only by newInstanceForEntryPointLeague; the flag is handed to
     * LeagueFilterDropdownView when that view is built.
     */
    private static final String HIDE_LEAGUES_DROPDOWN = "HIDE_LEAGUES_DROPDOWN";

    @Inject
    DetailedInfoOnboardingProvider detailedInfoOnboardingProvider;

    @Inject
    NetworkServiceControllerIf networkServiceController;

    @Inject
    SportsbookFlow sportsbookFlow;

    @Inject
    AssetsImageUtils assetsImageUtils;

    @Inject
    DateFormatHelper dateFormatHelper;

    @Inject
    DeepLinkJavascriptImpl deepLinkJavascriptImpl;

    @Inject
    FavouriteLeaguesHelper favouriteLeaguesHelper;

    @Inject
    ImageUtilsIf imageUtils;

    @Inject
    ImageUtilsIf imageUtilsIf;

    @Inject
    StatisticsView.StatisticsViewFactory statisticsViewFactory;

    /**
     * Factory for BlogViewModel; LeagueFragmentViewModel is built with its own injected factory
     * below.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ViewFactory viewFactory;

    @Inject
    LocalConfiguration localConfiguration;

    @Inject
    AnalyticsEngine analyticsEngine;

    @Inject
    PushNotificationHelper pushNotificationHelper;

    @Inject
    SbCasinoUserHelper sbCasinoUserHelper;

    @Inject
    MultiBetHelper multiBetHelper;

    @Inject
    LeagueFragmentViewModel.Factory leagueFragmentViewModelFactory;

    @Inject
    FetchFooterDataOperation fetchFooterDataOperation;

    /**
     * Read from LEAGUE_TYPE. 0 sends initState to fetchRegularLeagues, and any other value makes
     * it call fetchLeague directly; the value is also passed into the LeagueAdapter constructor.
     */
    private int mLeagueType;
    private String mSportId;
    @Inject
    LegalFooterHelper legalFooterHelper;

    /**
     * Comma-joined league ids sent with every fetch, for example "12,34" after the picker returns
     * ["12","34"], or a single id after a dropdown choice.
     */
    private String mSelectedLeagues;
    private int mTimeFilter;
    private String mRegionId;

    /**
     * Tab type of the current fetch. fetchLeague overwrites it only when its scroll flag is true,
     * and getTabType hands it out and clears it.
     */
    private String mTabType = "";
    /**
     * League id of the chosen tab in the selected-leagues tab strip, as returned by the mapper; it
     * is cleared when the picker returns a new set of leagues.
     */
    private String mSelectedLeagueMultipleTabs = "";

    /**
     * True only via newInstance(String sportId); it makes initState show the league picker instead
     * of fetching events.
     */
    private boolean mShowFilters;

    private boolean comesFromFavorites = false;

    private boolean hideLeaguesDropdown = false;

    /**
     * Set true by fetchLeague and back to false in hideLoading; reset() does nothing while it is
     * true.
     */
    private boolean isRefreshing;

    /**
     * The four filter helper views are built in onCreateView from child views of the inflated
     * layout, so they are null before that.
     */
    @Nullable
    private MatchTypeView matchTypeView;

    @Nullable
    private LeagueFilterDropdownView leagueFilterDropdownView;

    @Nullable
    private LeagueMarketFiltersView leagueMarketFiltersView;

    @Nullable
    private SelectedLeaguesTabsView selectedLeaguesTabsView;

    /**
     * Told whether the league picker holder is visible: on resume, after the picker fades in, and
     * after it fades out.
     */
    private OnLeagueFiltersVisibilityChanged mOnLeagueFilterVisibilityChanged;

    /**
     * Activity-scoped, so the toggle state and league theming it carries are shared with other
     * screens of the same activity.
     */
    private SportsViewModel parentViewModel;

    private ViewGroup view;
    private RecyclerView mLeagueRecyclerView;
    private FrameLayout mLoader;

    private ViewGroup filtersContainer;

    private LinearLayout standingsErrorView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private FrameLayout mLeaguePickerHolder;

    private LeagueFragmentViewModel leagueFragmentViewModel;

    private BlogViewModel blogViewModel;

    private ComposeView blogComposeView;

    @Nullable
    private HotTabView hotTabView;

    private ImageView leagueLogo;

    private ImageView leagueRibbon;

    private View loadingOverlay;

    private LeaguePickerViewInterface leaguePicker;

    /**
     * Built in onCreateView. Its LeagueAdapterMapper is the source that the filter, analytics and
     * hot tab code reads through getLeagueAdapterMapper().
     */
    @Nullable
    private LeagueAdapter mLeagueViewAdapter;

    /**
     * Created together with the adapter and handed to both the LeagueAdapter and the HotTabView,
     * so add-to-bet-slip analytics are built the same way in both lists.
     */
    @Nullable
    private BaseEventAdapter.AddToBetSlipAnalyticsEventListener addToBetSlipAnalyticsEventListener;

    /**
     * The suppliers run only when a popup is requested. When the fragment is detached, the
     * availability check is false and the dialog builder supplier returns null.
     */
    @NonNull
    private final ShowMatchComboPopupHelper showMatchComboPopupHelper = new ShowMatchComboPopupHelper(() -> getActivity() != null,
            () -> getActivity() != null ? new AlertDialog.Builder(getActivity()) : null,
            this::getLayoutInflater);

    /**
     * Built in onCreate only when an activity is present. createLeagueAdapter passes it to the
     * adapter as it is, so the adapter may receive null.
     */
    @Nullable
    private TutorialHelper tutorialHelper = null;

    /**
     * Phase dropdown callback passed into the adapter. It asks the view model for the chosen
     * phase's standings, and the result arrives through the league state observer. It returns null
     * in place of Unit.
     */
    private final Function1<PhaseDropdownUiModel, Unit> onPhasesDropdownClick = new Function1<>() {
        @Override
        public Unit invoke(@NonNull PhaseDropdownUiModel model) {
            if (leagueFragmentViewModel != null) {
                leagueFragmentViewModel.fetchLeagueStandings(model);
            }
            return null;
        }
    };

    /**
     * Used when specific leagues are opened. If no events are found and comesFromFavorites is
     * true, noEventFound offers to remove these leagues from favourites.
     */
    public static LeagueFragment newInstance(String sportId, String leagueId, int timeFilter, String regionId, String tab, String selectedLeague, boolean comesFromFavorites) {
        LeagueFragment fragment = new LeagueFragment();
        Bundle args = new Bundle();
        args.putString(SPORTID, sportId);
        args.putString(LEAGUE_IDS, leagueId);
        args.putInt(TIME_FILTER, timeFilter);
        args.putString(REGION_ID, regionId);
        args.putString(TAB, tab);
        args.putString(SELECTED_LEAGUE, selectedLeague);
        args.putBoolean(COMES_FROM_FAVORITES, comesFromFavorites);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picker mode: only the sport id and SHOW_FILTERS=true are stored, so the leagues are chosen
     * on screen before any event fetch.
     */
    public static LeagueFragment newInstance(String sportId) {
        LeagueFragment fragment = new LeagueFragment();
        Bundle args = new Bundle();
        args.putString(SPORTID, sportId);
        args.putBoolean(SHOW_FILTERS, true);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Opens one league with the league dropdown hidden; the time filter, region and tab fall back
     * to their defaults.
     */
    public static LeagueFragment newInstanceForEntryPointLeague(String sportId, String leagueId) {
        LeagueFragment fragment = new LeagueFragment();
        Bundle args = new Bundle();
        args.putString(SPORTID, sportId);
        args.putString(LEAGUE_IDS, leagueId);
        args.putBoolean(HIDE_LEAGUES_DROPDOWN, true);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Injection has to happen here, before onCreate, because onCreate already uses the injected
     * view model factories.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("LeagueFragment");

        // Bundle.getString with a default returns "" both for a missing key and for a stored null,
        // so a null regionId passed to newInstance still reaches the fetch as "".
        if (getArguments() != null) {
            mSportId = getArguments().getString(SPORTID, "");
            mSelectedLeagues = getArguments().getString(LEAGUE_IDS, "");
            mTimeFilter = getArguments().getInt(TIME_FILTER, 0);
            mRegionId = getArguments().getString(REGION_ID, "");
            mLeagueType = getArguments().getInt(LEAGUE_TYPE, 0);
            mShowFilters = getArguments().getBoolean(SHOW_FILTERS, false);
            mTabType = getArguments().getString(TAB, "");
            mSelectedLeagueMultipleTabs = getArguments().getString(SELECTED_LEAGUE, "");
            comesFromFavorites = getArguments().getBoolean(COMES_FROM_FAVORITES);
            hideLeaguesDropdown = getArguments().getBoolean(HIDE_LEAGUES_DROPDOWN, false);
        }

        // Scoped to this fragment, so the league state survives configuration changes of the same
        // fragment.
        leagueFragmentViewModel = new ViewModelProvider(this, leagueFragmentViewModelFactory).get(LeagueFragmentViewModel.class);
        blogViewModel = new ViewModelProvider(this, viewModelFactory).get(BlogViewModel.class);

        if (getActivity() != null) {
            // Built here because createLeagueAdapter in onCreateView passes this helper to the
            // adapter.
            tutorialHelper = new TutorialHelper(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_league_view, container, false);

        mLeagueRecyclerView = view.findViewById(R.id.rv_league_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mLeagueRecyclerView.setLayoutManager(linearLayoutManager);

        loadingOverlay = view.findViewById(R.id.v_loading_overlay);
        standingsErrorView = view.findViewById(R.id.ll_error_container);
        mSwipeRefreshLayout = view.findViewById(R.id.srl_refresh);
        // Pull-to-refresh passes "" with the scroll flag false, so mTabType is kept and the
        // current tab is fetched again, still with the selected leagues, filters and region.
        mSwipeRefreshLayout.setOnRefreshListener(() -> fetchLeague("", false, false, false));

        mLoader = view.findViewById(R.id.loader);
        mLeaguePickerHolder = view.findViewById(R.id.fl_league_picker);

        // Must run before createHotTabView, which receives both mLeagueViewAdapter and
        // addToBetSlipAnalyticsEventListener. The adapter is also set on the RecyclerView inside
        // createLeagueAdapter, so the RecyclerView must already be found.
        mLeagueViewAdapter = createLeagueAdapter();

        // Must exist before onViewCreated, because initState reads its toggle value when it
        // creates the picker.
        parentViewModel = createSportsViewModelAndObserve();

        leagueFilterDropdownView = createLeagueFilterDropdownView();

        matchTypeView = createMatchTypeView();

        selectedLeaguesTabsView = createSelectedLeaguesTabView();

        leagueMarketFiltersView = createLeagueMarketFiltersView();

        leagueLogo = view.findViewById(R.id.iv_league_logo);

        filtersContainer = view.findViewById(R.id.filters_container_cl);

        leagueRibbon = view.findViewById(R.id.iv_league_ribbon);

        // Built after the adapter so that it wraps the same LeagueAdapter and bet-slip analytics
        // listener.
        hotTabView = createHotTabView();

        blogComposeView = view.findViewById(R.id.blog_compose_view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ties the asset helper's coroutine work to the view's lifecycle, so that work is
        // cancelled when the view is destroyed.
        assetsImageUtils.setScope(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // initState may start a fetch before the observer is attached. LiveData delivers the
        // latest value once the observer becomes active, so the result is still received.
        initState();
        observeDataChanges();
    }

    /**
     * Routes each league state. Success with data binds the screen, Success without data and Error
     * both go to noEventFound, and ErrorWithMessage goes to the standings error handling. The two
     * partial-loading states bind any data they carry and then show loading content for one
     * section; they do not call hideLoading.
     */
    private final Observer<LeagueFragmentUiState<LeagueFragmentViewModel.LeagueFragmentState>> observer = leagueFragmentUiState -> {
        if (leagueFragmentUiState instanceof LeagueFragmentUiState.Success) {
            LeagueFragmentUiState.Success typedState = (LeagueFragmentUiState.Success) leagueFragmentUiState;
            if (typedState.getData() != null) {
                onSuccess(typedState.getData());
            } else {
                noEventFound();
            }
            hideErrorMessage();
            hideLoading();
        } else if (leagueFragmentUiState instanceof LeagueFragmentUiState.Error) {
            noEventFound();
            hideLoading();
        } else if (leagueFragmentUiState instanceof LeagueFragmentUiState.ErrorWithMessage) {
            handleErrorWithMessage();
            hideLoading();
        } else if (leagueFragmentUiState instanceof LeagueFragmentUiState.SuccessHotTabLoading) {
            LeagueFragmentUiState.SuccessHotTabLoading<LeagueFragmentViewModel.LeagueFragmentState> hotTabLoadingUiState = (LeagueFragmentUiState.SuccessHotTabLoading<LeagueFragmentViewModel.LeagueFragmentState>) leagueFragmentUiState;
            if (hotTabLoadingUiState.getData() != null) {
                onSuccess(hotTabLoadingUiState.getData());
            }
            // The hot tab loading content is drawn only when the hot tab is the selected tab.
            // During a swipe refresh the current hot tab content is left in place.
            if (getLeagueAdapterMapper() != null && getLeagueAdapterMapper().isHotTabSelected() && !mSwipeRefreshLayout.isRefreshing()) {
                hotTabView.clearAdapters();
                hotTabView.setStateToLoading(getLeagueAdapterMapper().getHotTabComponents(), getLeagueAdapterMapper());
            }
        } else if (leagueFragmentUiState instanceof LeagueFragmentUiState.SuccessStandingsLoading) {
            LeagueFragmentUiState.SuccessStandingsLoading standingsLoadingUiState = (LeagueFragmentUiState.SuccessStandingsLoading) leagueFragmentUiState;
            if (standingsLoadingUiState.getData() != null) {
                onSuccess(standingsLoadingUiState.getData());
            }
            // The skeleton type comes from the state. The spinner is hidden so that only the
            // skeleton rows show while the standings load.
            if (mLeagueViewAdapter.getLeagueAdapterMapper() != null) {
                mLoader.setVisibility(View.GONE);
                mLeagueViewAdapter.showSkeletonViews(standingsLoadingUiState.getType());
            }
        }
    };

    /**
     * Runs each time the screen is shown. It refreshes the bet slip, syncs the picker toggle with
     * the shared state, refreshes notification subscriptions for logged-in users so the list's
     * notification data updates, and sends this league's theming to the parent.
     */
    @Override
    public void isBecomingVisible() {
        super.isBecomingVisible();

        BetSlip.getInstance().notifyBetslipChanged(true);

        if (leaguePicker != null) {
            leaguePicker.resetMultipleLeaguesToggle(Boolean.TRUE.equals(parentViewModel.getToggleState().getValue()));
        }

        if (sbCasinoUserHelper.isLoggedIn()) {
            pushNotificationHelper.refreshActiveSubscriptions(false, () -> {
                if (mLeagueViewAdapter != null) mLeagueViewAdapter.updateNotificationsData();
            }, null);
        }

        parentViewModel.emitLeagueThemingState(getLeagueTheming(), isVisible());
    }

    /**
     * The picker listener is registered here and removed in onPause, so picker callbacks reach the
     * fragment only while it is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (leaguePicker != null) {
            leaguePicker.registerCommonListener(this);
            leaguePicker.resetMultipleLeaguesToggle(Boolean.TRUE.equals(parentViewModel.getToggleState().getValue()));
        }

        if (mOnLeagueFilterVisibilityChanged != null) {
            mOnLeagueFilterVisibilityChanged.leagueFiltersVisibilitySet(mLeaguePickerHolder.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Sends null theming so the parent drops this league's look while the screen is hidden.
     */
    @Override
    public void isHiding() {
        super.isHiding();
        parentViewModel.emitLeagueThemingState(null, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (leaguePicker != null) leaguePicker.unregisterCommonListener(this);
    }

    /**
     * Replaces any previous listener; only one is held.
     */
    public void setOnLeagueFiltersVisibilityChanged(OnLeagueFiltersVisibilityChanged onLeagueFilterVisibilityChanged) {
        this.mOnLeagueFilterVisibilityChanged = onLeagueFilterVisibilityChanged;
    }

    /**
     * Returns true only when it starts showing the picker, that is in picker mode with the holder
     * not visible. The league theming is cleared first, and the listener hears true once the fade
     * finishes.
     */
    public boolean showLeaguePickerIfHidden() {
        if (!mShowFilters || mLeaguePickerHolder.getVisibility() == View.VISIBLE) return false;

        leagueFragmentViewModel.setLeagueTheming(null);

        AnimationHelperKt.fade(mLeaguePickerHolder, true, () -> {
            if (mOnLeagueFilterVisibilityChanged != null) {
                mOnLeagueFilterVisibilityChanged.leagueFiltersVisibilitySet(true);
            }
        }, null);

        return true;
    }

    /**
     * Does nothing before the view exists or while a fetch is running. Both steps are posted, so
     * they run after pending layout: first the list scrolls to the top, then the picker is
     * reopened if it is hidden.
     */
    public void reset() {
        if (mLeagueRecyclerView == null) return;

        if (!isRefreshing) {
            if (getView() != null) {
                getView().post(() -> mLeagueRecyclerView.scrollToPosition(0));

                getView().post(this::showLeaguePickerIfHidden);
            }
        }
    }

    /**
     * Only GONE counts as loaded; a visible or invisible picker holder returns false.
     */
    public boolean hasLeaguesLoaded() {
        return mLeaguePickerHolder.getVisibility() == View.GONE;
    }

    @Nullable
    public LeagueThemingUiModel getLeagueTheming() {
        return leagueFragmentViewModel.getLeagueTheming();
    }

    @Nullable
    public Boolean getShouldShowTeamIcons() {
        return leagueFragmentViewModel.getShouldShowTeamIcons();
    }

    /**
     * The leagues for the sport are fetched only after the picker is attached, and the result is
     * passed to leaguePicker.setData.
     */
    private void showLeaguePicker() {
        mLeaguePickerHolder.addView(leaguePicker.getRootView());
        mLeaguePickerHolder.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        fetchLeagueFilters(mSportId);
    }

    private void observeDataChanges() {
        leagueFragmentViewModel.getLeagueState().observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Ends both loading indicators and clears isRefreshing, which lets reset() work again.
     */
    private void hideLoading() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mLoader.setVisibility(View.GONE);
        isRefreshing = false;
    }

    private void hideErrorMessage() {
        standingsErrorView.setVisibility(View.GONE);
    }

    /**
     * Same fetch with match combo off.
     */
    private void fetchLeague(String tabType, boolean scrollToTop, boolean isLeagueMultipleTabs, boolean refreshLeagueFilters) {
        fetchLeague(tabType, scrollToTop, isLeagueMultipleTabs, refreshLeagueFilters, false);
    }

    /**
     * Shows the loader and marks a refresh. The scroll flag also decides whether tabType replaces
     * mTabType, for example onTabChanged("3") sets mTabType to "3", while pull-to-refresh keeps
     * it. The list is scrolled to the top in either case.
     */
    private void fetchLeague(String tabType, boolean scrollToTop, boolean isLeagueMultipleTabs, boolean refreshLeagueFilters, boolean isMatchCombo) {
        mLoader.setVisibility(View.VISIBLE);
        isRefreshing = true;

        if (scrollToTop) {
            mTabType = tabType;
        }

        scrollToTop();

        leagueFragmentViewModel.fetchLeague(isLeagueMultipleTabs, scrollToTop, mSportId,
                mSelectedLeagues, mTimeFilter, mRegionId, mSelectedLeagueMultipleTabs, mTabType, refreshLeagueFilters, isMatchCombo);
    }

    /**
     * Shows the error block and clears every list item.
     */
    private void showErrorMessageStandings() {
        loadingOverlay.setVisibility(View.GONE);
        standingsErrorView.setVisibility(View.VISIBLE);
        showEmptyScreen();
    }

    /**
     * With no mapper, or when the hot tab is selected, it shows the full error. Otherwise the
     * current items are rebuilt if the mapper has league blocks or a phase dropdown to show. With
     * a dropdown, only the error block is shown, so the list stays and another phase can be
     * picked; without one, the full error also clears the items.
     */
    private void handleErrorWithMessage() {
        loadingOverlay.setVisibility(View.GONE);
        if (mLeagueViewAdapter == null || mLeagueViewAdapter.getLeagueAdapterMapper() == null ||
                mLeagueViewAdapter.getLeagueAdapterMapper().isHotTabSelected()) {
            showErrorMessageStandings();
            return;
        }

        boolean isDropwdownDisplayed = mLeagueViewAdapter.getLeagueAdapterMapper().getPhaseListDropdownUiModel() != null && mLeagueViewAdapter.getLeagueAdapterMapper().getPhaseListDropdownUiModel().shouldDisplayDropdown();

        if (mLeagueViewAdapter.getLeagueAdapterMapper().hasLeagueBlocks() || isDropwdownDisplayed) {
            mLeagueViewAdapter.createLeagueAdapterViewItems(mLeagueViewAdapter.getLeagueAdapterMapper());
        }
        if (isDropwdownDisplayed) {
            standingsErrorView.setVisibility(View.VISIBLE);
        } else {
            showErrorMessageStandings();
        }
    }

    /**
     * Runs only when the selected parent tab has a players-stats URL for mTabType. Loading shows a
     * skeleton and the overlay, a result rebuilds the items from a mapper copy that holds the
     * stats, and a null result or a network error shows the standings error.
     */
    private void fetchPlayersStats() {
        if (mLeagueViewAdapter == null || mLeagueViewAdapter.getLeagueAdapterMapper() == null) return;

        String playersStatsUrl = mLeagueViewAdapter.getLeagueAdapterMapper().getSelectedParentTabPlayersStatsUrl(mTabType);
        if (playersStatsUrl == null || playersStatsUrl.isEmpty()) return;

        // A new helper is made for each request.
        final LeaguePlayerStatsFetchHelper helper = new LeaguePlayerStatsFetchHelper(networkServiceController);
        helper.fetchLeaguePlayerStats(playersStatsUrl,
                () -> {
                    mLeagueViewAdapter.showGenericStandingsSkeletonView();
                    loadingOverlay.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                },
                (playerStats) -> {
                    loadingOverlay.setVisibility(View.GONE);
                    if (playerStats != null && mLeagueViewAdapter.getLeagueAdapterMapper() != null) {
                        mLeagueViewAdapter.createLeagueAdapterViewItems(mLeagueViewAdapter.getLeagueAdapterMapper().copyWithPlayerStats(playerStats));
                    } else {
                        showErrorMessageStandings();
                    }
                    return Unit.INSTANCE;
                },
                (volleyError) -> {
                    showErrorMessageStandings();
                    return Unit.INSTANCE;
                });
    }

    /**
     * The boolean is forwarded as the isLeagueMultipleTabs argument, and a filter refresh is
     * always requested. The spinner listener is set on the adapter after the fetch is started.
     */
    private void fetchRegularLeagues(boolean refreshLeaguesFilters) {
        fetchLeague(getTabType(), true, refreshLeaguesFilters, true);
        if (mLeagueViewAdapter != null) {
            mLeagueViewAdapter.setOnSpinnerChangedListener(this);
        }
    }

    /**
     * Hands out mTabType once and clears it. Because fetchRegularLeagues and initState pass the
     * result to fetchLeague with the scroll flag true, "5" comes back as "5" and is stored in
     * mTabType again.
     */
    private String getTabType() {
        String tabType = "";
        if (!mTabType.equals("")) {
            tabType = mTabType;
            mTabType = "";
        }
        return tabType;
    }

    /**
     * The class's simple name is passed along with the request.
     */
    private void fetchLeagueFilters(String currentSportId) {
        networkServiceController.fetchLeaguesForSport(currentSportId, getClass().getSimpleName(), this::onSuccessFetchLeagues, this::onFailFetchLeagues);
    }

    /**
     * Kotlin callback, so it returns Unit.INSTANCE.
     */
    private Unit onSuccessFetchLeagues(SportsIdDto sportsIdDto) {
        leaguePicker.setData(sportsIdDto);
        return Unit.INSTANCE;
    }

    /**
     * On failure the picker receives null data.
     */
    private Unit onFailFetchLeagues(VolleyError volleyError) {
        leaguePicker.setData(null);
        return Unit.INSTANCE;
    }

    private void hideLeaguePicker() {
        AnimationHelperKt.fade(mLeaguePickerHolder, false, () -> {
            if (mOnLeagueFilterVisibilityChanged != null) {
                mOnLeagueFilterVisibilityChanged.leagueFiltersVisibilitySet(false);
            }
        }, null);
    }

    /**
     * Skipped when isSafeToUpdateUi is false. Leagues opened from favourites get a yes/no dialog:
     * yes removes mSelectedLeagues from favourites and goes back, no only goes back. Otherwise a
     * toast is shown and the list is emptied.
     */
    private void noEventFound() {
        if (!isSafeToUpdateUi()) return;

        if (comesFromFavorites) {
            H.showDialog(getContext(), null,
                    H.getString(R.string.warning___no_event_found_remove_from_favorites),
                    H.getString(R.string.generic___yes),
                    H.getString(R.string.generic___no),
                    () -> {
                        favouriteLeaguesHelper.removeLeagueFromFavourites(mSelectedLeagues);
                        navigateBack();
                    },
                    this::navigateBack,
                    true
            );
        } else {
            H.showToast(H.getString(R.string.league_picker___no_event));
            showEmptyScreen();
        }
    }

    /**
     * Only an SbActivity host removes the overlapping fragment; with any other host nothing
     * happens.
     */
    private void navigateBack() {
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).removeOverLappingFragment();
        }
    }

    private void showEmptyScreen() {
        if (mLeagueViewAdapter != null) {
            mLeagueViewAdapter.clearAllItems();
        }
    }

    /**
     * The fragment passes itself for several constructor listeners. The adapter is set on the
     * RecyclerView here, before the mLeagueViewAdapter field is assigned by the caller.
     */
    private LeagueAdapter createLeagueAdapter() {
        LeagueAdapter adapter = new LeagueAdapter(getContext(), mLeagueType, viewFactory, fetchFooterDataOperation,
                imageUtils, analyticsEngine, this, pushNotificationHelper, dateFormatHelper,
                assetsImageUtils, localConfiguration, this, tutorialHelper, this, onPhasesDropdownClick);

        adapter.setOnStatsListener(this);
        adapter.setOnParticipantClickedListener(this);

        addToBetSlipAnalyticsEventListener = createAddToBetSlipAnalyticsEventListener(adapter);

        adapter.setAddToBetSlipAnalyticsEventListener(addToBetSlipAnalyticsEventListener);

        // Event clicks send analytics through the mapper when one exists, and the event screen
        // opens either way.
        adapter.setOnEventClickedListener((eventId, leagueName, sportName, sportId, showNa) -> {
            if (mLeagueViewAdapter != null && mLeagueViewAdapter.getLeagueAdapterMapper() != null) {
                mLeagueViewAdapter.getLeagueAdapterMapper().onEventClickedAnalytics(analyticsEngine, eventId);
            }
            showEventFragment(eventId, leagueName, sportName, showNa, sportsbookFlow);
        });

        // Market links open in the activity's web view only under a BaseActivity host.
        adapter.setOnBaseMarketAdapterListener(url -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).navigateToWebView(url, "", true);
            }
        });

        adapter.setOnSelectionsRowActionsListener(this::handleSelectionsRowActions);

        mLeagueRecyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The parameter shadows the field because the field is still unset when this listener is
     * built, so the lambda reads the adapter it was given. The top-players check goes through
     * getLeagueAdapterMapper() at click time. With the top-players tab selected a top-players
     * event is built; otherwise a league add-to-bet-slip event is built from the tab and block
     * analytics names.
     */
    private BaseEventAdapter.AddToBetSlipAnalyticsEventListener createAddToBetSlipAnalyticsEventListener(LeagueAdapter mLeagueViewAdapter) {
        return (marketName, providerOfferId, selectionName, opponents, numericalOddValue, competitionType, isEvent, isBoostedOddEnabled, obj) ->
                getLeagueAdapterMapper() != null && getLeagueAdapterMapper().isTopPlayersTabSelected() ?

                        ParticipantAndStatsAnalytics.Companion.topPlayersAddToBetslipEvent(
                                numericalOddValue,
                                mSportId,
                                opponents,
                                mLeagueViewAdapter.getLeagueAdapterMapper() != null ? mLeagueViewAdapter.getLeagueAdapterMapper().getBlockHeaderAnalyticsName() : "",
                                getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().findSelectedParentChildMarketTab() : null) :

                        BettingActivityEvent.Companion.getAddToBetSlipEvent(
                                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_LEAGUE.getEventLabel(),
                                mSportId,
                                selectionName,
                                opponents,
                                numericalOddValue,
                                AnalyticsPageType.LEAGUE.getFragmentName(),
                                mLeagueViewAdapter.getLeagueAdapterMapper().getTabAnalyticsName(),
                                mLeagueViewAdapter.getLeagueAdapterMapper().getBlockHeaderAnalyticsName()
                        );
    }

    /**
     * Opens the activity's bottom sheet with the selections in pre-event theme, with this fragment
     * as both listeners. Under any other host the action is dropped.
     */
    private void handleSelectionsRowActions(String title, List<AdapterViewPart<?>> selections) {
        if (!(getActivity() instanceof SbActivity)) return;

        ((SbActivity) getActivity()).openBottomSheetDrawer(
                title,
                selections,
                this,
                this,
                EnumsCommon.Theme.PREEVENT,
                null
        );
    }

    /**
     * The observer follows the view lifecycle and pushes every toggle change into the picker, if
     * one exists.
     */
    private SportsViewModel createSportsViewModelAndObserve() {
        SportsViewModel sportsViewModel = new ViewModelProvider(requireActivity()).get(SportsViewModel.class);

        sportsViewModel.getToggleState().observe(getViewLifecycleOwner(), isMultipleLeaguesMode -> {
            if (leaguePicker != null) {
                leaguePicker.resetMultipleLeaguesToggle(isMultipleLeaguesMode);
            }
        });

        return sportsViewModel;
    }

    /**
     * Tapping the league title opens the league picker drawer through the mapper and logs the
     * click; with no mapper it does nothing.
     */
    private LeagueFilterDropdownView createLeagueFilterDropdownView() {
        return new LeagueFilterDropdownView(view.findViewById(R.id.cl_league_title_dropdown_holder),
                imageUtils, hideLeaguesDropdown, () -> {
            LeagueAdapterMapper mapper = getLeagueAdapterMapper();
            if (mapper != null) {
                mapper.showLeaguePickerBottomDrawer(LeagueFragment.this);
                mapper.onLeagueDropdownClickedAnalytics(analyticsEngine);
            }
            return null;
        });
    }

    /**
     * The mapper records the tapped filter first. If no filter ends up selected, nothing else
     * happens. When titles are hidden, the filter's type is sent as the tab; otherwise its id is
     * sent. Analytics use the raw filterId.
     */
    private MatchTypeView createMatchTypeView() {
        return new MatchTypeView(RowMatchTypeFiltersBinding.bind(view.findViewById(R.id.rv_match_type_tabs)), filterId -> {
            LeagueAdapterMapper mapper = getLeagueAdapterMapper();
            if (mapper == null) return null;

            mapper.updateMatchTypeFilterUIModel(filterId);
            if (mapper.getMatchTypeFilterUIModel().getSelectedFilter() == null) return null;

            MatchTypeFilterUIModel matchTypeFilterUIModel = mapper.getMatchTypeFilterUIModel();
            boolean shouldHideTitles = mapper.shouldHideTitles();
            MatchTypeFilterItemUIModel matchTypeFilterItemUIModel = matchTypeFilterUIModel.getSelectedFilter();
            String id = shouldHideTitles ? matchTypeFilterItemUIModel.getType() : matchTypeFilterItemUIModel.getId();

            mapper.onParentMarketTabChanged(LeagueFragment.this, id);
            mapper.onParentFilterClickedSendAnalytics(analyticsEngine, filterId);
            return null;
        });
    }

    /**
     * Leagues with standings change only the standings view locally; other leagues switch tabs and
     * fetch again.
     */
    private LeagueMarketFiltersView createLeagueMarketFiltersView() {
        return new LeagueMarketFiltersView(RowLeagueMarketFiltersBinding.bind(view.findViewById(R.id.rv_market_filter)), EnumsCommon.Theme.PREEVENT, filterId -> {
            LeagueAdapterMapper mapper = getLeagueAdapterMapper();
            if (mapper == null) return null;

            if (mapper.hasStandings()) {
                onMarketFilterClickedForStandings(filterId);
            } else {
                onMarketFilterClicked(filterId);
            }
            return null;
        });
    }

    /**
     * Only when the mapper has markets to show does the tap change tab. The tab string is the
     * selected filter's type when titles are hidden and a filter is selected; otherwise it is the
     * number itself, for example 7 becomes "7". Analytics are sent in every case where a mapper
     * exists.
     */
    private void onMarketFilterClicked(int filterId) {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        if (mapper.getMarketsToShow() != null) {
            mapper.updateMarketFilterUIModel(filterId);
            String selectedMarketFilterType = shouldHideTitles() && mapper.getMarketFilterUIModel().getSelectedMarketFilter() != null ?
                    mapper.getMarketFilterUIModel().getSelectedMarketFilter().getType() :
                    String.valueOf(filterId);

            onTabChanged(selectedMarketFilterType);
        }

        mapper.onFilterClickedSendAnalytics(analyticsEngine, filterId);
    }

    /**
     * No fetch is made: the mapper updates its filter model, the filter row is rebound, and the
     * whole list is redrawn.
     */
    private void onMarketFilterClickedForStandings(int filterId) {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        mapper.updateMarketFilterUIModelForStandings(analyticsEngine, filterId);
        bindLeagueMarketFiltersViewForLeagueStandings();
        mLeagueViewAdapter.notifyDataSetChanged();
    }

    /**
     * A tab tap stores the league id the mapper returns and fetches again, with filters refreshed.
     */
    private SelectedLeaguesTabsView createSelectedLeaguesTabView() {
        return new SelectedLeaguesTabsView(view.findViewById(R.id.tl_leagues_selected_tabs), imageUtils, index -> {
            LeagueAdapterMapper mapper = getLeagueAdapterMapper();
            if (mapper == null) return null;

            mSelectedLeagueMultipleTabs = mapper.onSelectedLeaguesTabClick(analyticsEngine, index);
            fetchRegularLeagues(true);
            return null;
        });
    }

    /**
     * Shown only when the mapper has selected leagues. The second argument is true when the
     * dropdown list has at least one league.
     */
    private void bindLeagueFilterDropdownView() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        if (leagueFilterDropdownView != null && mapper.getSelectedLeagues() != null) {
            leagueFilterDropdownView.setUpLeagueDropdownFilter(
                    mapper.getSelectedLeagues(),
                    mapper.getDropdownLeagues() != null && !mapper.getDropdownLeagues().isEmpty(),
                    mapper.getTheme()
            );
            leagueFilterDropdownView.getView().setVisibility(View.VISIBLE);
        }
    }

    private void hideLeagueFilterDropdownView() {
        if (leagueFilterDropdownView != null) {
            leagueFilterDropdownView.getView().setVisibility(View.GONE);
        }
    }

    /**
     * Binds the current match-type model and makes the row visible.
     */
    private void bindMatchTypeView() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        if (matchTypeView != null) {
            matchTypeView.onBind(mapper.getMatchTypeFilterUIModel(), true);
            matchTypeView.show();
        }
    }

    private void hideMatchTypeView() {
        if (matchTypeView != null) matchTypeView.hide();
    }

    /**
     * Leagues with standings are skipped here; their filter row is bound by
     * bindLeagueMarketFiltersViewForLeagueStandings.
     */
    private void bindLeagueMarketFiltersViewForRegularLeagues() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        if (!mapper.hasStandings()) {
            if (leagueMarketFiltersView != null) {
                leagueMarketFiltersView.onBind(mapper.getMarketFilterUIModel());
            }
        }
    }

    /**
     * Each rebind also checks whether the team or player onboarding should be shown.
     */
    private void bindLeagueMarketFiltersViewForLeagueStandings() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        if (leagueMarketFiltersView != null) {
            leagueMarketFiltersView.onBind(mapper.getMarketFilterUIModel());
            showTeamPlayerOnboardingIfEligible();
        }
    }

    private void bindSelectedLeaguesTabsView() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        if (mapper.getSelectedLeagues() != null) {
            if (selectedLeaguesTabsView != null) {
                selectedLeaguesTabsView.bind(mapper.getSelectedLeaguesUIModels());
                selectedLeaguesTabsView.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideSelectedLeaguesTabsView() {
        if (selectedLeaguesTabsView != null) {
            selectedLeaguesTabsView.getView().setVisibility(View.GONE);
        }
    }

    /**
     * Builds the mapper from the league DTO with fixed flags, plus the reset flag, theming, bet
     * builder and phase dropdown from the state. A null DTO leaves the current items untouched.
     * bindFilters then reads its data through getLeagueAdapterMapper().
     */
    private void createLeagueAdapterViewItems(@NonNull LeagueFragmentViewModel.LeagueFragmentState leagueFragmentState) {
        if (mLeagueViewAdapter != null) {
            if (leagueFragmentState.getLeagueIdDto() != null) {
                mLeagueViewAdapter.createLeagueAdapterViewItems(
                        LeagueAdapterMapper.Companion.toLeagueAdapterViewModel(
                                leagueFragmentState.getLeagueIdDto(),
                                pushNotificationHelper,
                                false,
                                true,
                                false,
                                leagueFragmentState.getResetSelection(),
                                true,
                                true,
                                0,
                                dateFormatHelper,
                                leagueFragmentState.getLeagueThemingUiModel(),
                                leagueFragmentState.getBetBuilderUIModel(),
                                leagueFragmentState.getPhaseListDropdownUiModel()
                        )
                );
            }
        }
    }

    /**
     * Does nothing without a mapper. Otherwise the league selector, match-type row and market
     * filter row are each shown or hidden from the same mapper.
     */
    private void bindFilters() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        bindLeagueFilters(mapper);
        bindMatchTypeView(mapper);
        bindLeagueMarketFiltersViewForRegularLeagues();
    }

    /**
     * At most one league selector is shown: the dropdown, the selected-leagues tabs, or neither.
     */
    private void bindLeagueFilters(@NonNull LeagueAdapterMapper mapper) {
        LeagueAdapterMapper.VisibleLeagueFilters visibleLeagueFilters = mapper.getFiltersVisibility();

        if (visibleLeagueFilters.equals(LeagueAdapterMapper.VisibleLeagueFilters.LEAGUE_FILTERS_DROPDOWN)) {
            bindLeagueFilterDropdownView();
            hideSelectedLeaguesTabsView();
        } else if (visibleLeagueFilters.equals(LeagueAdapterMapper.VisibleLeagueFilters.SELECTED_LEAGUES_TABS_VIEW)) {
            bindSelectedLeaguesTabsView();
            hideLeagueFilterDropdownView();
        } else {
            hideSelectedLeaguesTabsView();
            hideLeagueFilterDropdownView();
        }
    }

    private void bindMatchTypeView(@NonNull LeagueAdapterMapper mapper) {
        if (mapper.shouldBindMatchTypeView()) {
            bindMatchTypeView();
        } else {
            hideMatchTypeView();
        }
    }

    /**
     * Order matters. The items are built first because the filter, standings and player-stats
     * steps read the mapper they produce. A visible blog hides the list. Last, the adapter is
     * chosen: any tab other than the hot tab gets the LeagueAdapter, and the hot tab, or no mapper
     * at all, goes to bindHotTabView.
     */
    private void onSuccess(@NonNull LeagueFragmentViewModel.LeagueFragmentState leagueFragmentState) {
        ThemingUiModelKt.setBackgroundForView(leagueFragmentState.getBackground(), filtersContainer, R.dimen.league_header_bottom_radius);

        parentViewModel.emitLeagueThemingState(leagueFragmentState.getLeagueThemingUiModel(), isVisible());

        createLeagueAdapterViewItems(leagueFragmentState);

        bindFilters();

        bindLogoImage(leagueFragmentState);

        bindRibbon(leagueFragmentState);

        fetchPlayersStats();

        if (leagueFragmentState.getPhaseDto() != null) {
            bindLeagueStandings(leagueFragmentState.getPhaseDto());
        }

        if (leagueFragmentState.getBlogListPathUrl() != null) {
            setBlogContent(leagueFragmentState.getBlogListPathUrl());
            toggleBlogComposeView(true);
        } else {
            toggleBlogComposeView(false);
        }

        // bindHotTabView may have replaced the RecyclerView adapter with the hot tab's adapter, so
        // the LeagueAdapter is set back here when another tab is shown.
        if (mLeagueViewAdapter.getLeagueAdapterMapper() != null && !mLeagueViewAdapter.getLeagueAdapterMapper().isHotTabSelected()) {
            mLeagueRecyclerView.setAdapter(mLeagueViewAdapter);
            return;
        }

        bindHotTabView(leagueFragmentState.getHotTabUIModel());
    }

    /**
     * The items are rebuilt from a mapper copy that holds the phase, and the standings filter row
     * is then rebound.
     */
    private void bindLeagueStandings(PhaseDto phaseDto) {
        if (mLeagueViewAdapter.getLeagueAdapterMapper() != null) {
            mLeagueViewAdapter.createLeagueAdapterViewItems(
                    mLeagueViewAdapter.getLeagueAdapterMapper().copyWithPhase(phaseDto, getShouldShowTeamIcons())
            );
        }
        bindLeagueMarketFiltersViewForLeagueStandings();
    }

    /**
     * The logo is hidden unless the theming has a background logo URL.
     */
    private void bindLogoImage(@NonNull LeagueFragmentViewModel.LeagueFragmentState leagueFragmentState) {
        if (leagueFragmentState.getLeagueThemingUiModel() != null
                && leagueFragmentState.getLeagueThemingUiModel().getBackgroundTheming().getLogoUrl() != null) {
            leagueLogo.setVisibility(View.VISIBLE);
            imageUtils.loadImage(getContext(), leagueFragmentState.getLeagueThemingUiModel().getBackgroundTheming().getLogoUrl(), leagueLogo);
        } else leagueLogo.setVisibility(View.GONE);
    }

    /**
     * The ribbon follows the same rule with the theming's ribbon URL.
     */
    private void bindRibbon(@NonNull LeagueFragmentViewModel.LeagueFragmentState leagueFragmentState) {
        if (leagueFragmentState.getLeagueThemingUiModel() != null
                && leagueFragmentState.getLeagueThemingUiModel().getRibbonUrl() != null) {
            leagueRibbon.setVisibility(View.VISIBLE);
            imageUtils.loadImage(getContext(), leagueFragmentState.getLeagueThemingUiModel().getRibbonUrl(), leagueRibbon);
        } else leagueRibbon.setVisibility(View.GONE);
    }

    /**
     * Wraps the LeagueAdapter and shares the bet-slip analytics listener. Its callbacks route
     * cross-promotion taps to deep links, view-all taps to a tab change, event taps to the event
     * screen, links to the web view and selection rows to the bottom sheet.
     */
    private HotTabView createHotTabView() {
        return new HotTabView(
                imageUtils,
                analyticsEngine,
                viewFactory,
                getContext(),
                pushNotificationHelper,
                dateFormatHelper,
                localConfiguration,
                assetsImageUtils,
                mLeagueViewAdapter,
                (item) -> {
                    // A null or empty item URL becomes "", which is still passed to the deep link
                    // action.
                    launchDeepLinkingAction(!TextUtils.isEmpty(item.getUrl()) ? item.getUrl() : "");
                    sendHotTabCrossPromotionalAnalytics(item);
                    return Unit.INSTANCE;
                },
                (tabName) -> {
                    onHotTabViewAllClicked(tabName);
                    return Unit.INSTANCE;
                },
                (String eventId, String sportName, String sportId, String competitionType, Boolean isEvent) -> {
                    showEventFragment(eventId, sportName, sportId, isEvent, sportsbookFlow);
                    return Unit.INSTANCE;
                },
                (url) -> {
                    navigateToWebView(url);
                    return Unit.INSTANCE;
                },
                (selectionsTitle, selections) -> {
                    handleSelectionsRowActions(selectionsTitle, (List<AdapterViewPart<?>>) selections);
                    return Unit.INSTANCE;
                },
                LeagueFragment.this,
                this,
                addToBetSlipAnalyticsEventListener);
    }

    /**
     * Empty strings stand in for a missing block name or item title.
     */
    private void sendHotTabCrossPromotionalAnalytics(CrossPromotionUIModel item) {
        analyticsEngine.send(
                HotTabAnalytics.Companion.hotTabCrossPromotionalAnalytic(
                        mSportId,
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getBlockName() : "",
                        !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                        leagueFragmentViewModel.getScreenViewPage().getPageType()
                )
        );
    }

    private void launchDeepLinkingAction(String url) {
        deepLinkJavascriptImpl.setDeepLinkUrl(url);
        deepLinkJavascriptImpl.executeDeepLinkAction();
    }

    /**
     * View-all switches the mapper's parent tab to the named tab, then logs the tap.
     */
    private void onHotTabViewAllClicked(String tabName) {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return;

        mapper.onParentMarketTabChanged(this, tabName);

        analyticsEngine.send(
                HotTabAnalytics.Companion.hotTabViewAllAnalytic(
                        mSportId,
                        tabName,
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getBlockName() : "",
                        leagueFragmentViewModel.getScreenViewPage().getPageType()
                )
        );
    }

    /**
     * Each section is passed on only when it is not null. The RecyclerView is switched to the hot
     * tab adapter only while it still holds the LeagueAdapter. The bet mentor is added only when
     * multi-bet is enabled and the model has one.
     */
    private void bindHotTabView(HotTabUIModel hotTabUIModel) {
        if (hotTabUIModel == null || hotTabView == null) return;

        if (hotTabUIModel.getSpecialBets() != null) {
            hotTabView.setSpecialBetsItems(hotTabUIModel.getSpecialBets());
        }
        if (hotTabUIModel.getSmartPicks() != null) {
            hotTabView.setSmartPicksItems(hotTabUIModel.getSmartPicks());
        }
        if (hotTabUIModel.getCrossPromotions() != null) {
            hotTabView.setCrossPromotionsItems(hotTabUIModel.getCrossPromotions());
        }
        if (hotTabUIModel.getMatches() != null) {
            hotTabView.setMatchesItems(hotTabUIModel.getMatches());
        }
        if (hotTabUIModel.getCompetitionWinners() != null) {
            hotTabView.setCompetitionWinnersItems(hotTabUIModel.getCompetitionWinners());
        }
        if (hotTabUIModel.getTopGoalscorer() != null) {
            hotTabView.setTopGoalscorersItems(hotTabUIModel.getTopGoalscorer());
        }
        if (hotTabUIModel.getStandings() != null && getLeagueAdapterMapper() != null) {
            hotTabView.setStandingsItems(hotTabUIModel.getStandings(), getLeagueAdapterMapper(), getShouldShowTeamIcons());
        }

        if (mLeagueRecyclerView.getAdapter() instanceof LeagueAdapter) {
            mLeagueRecyclerView.setAdapter(hotTabView.getFinalAdapter());
        }
        hotTabView.addFooterAndBetMentor(multiBetHelper.isMultiBetEnabled() && hotTabUIModel.getHasBetMentor());

        showTeamPlayerOnboardingIfEligible();
    }

    /**
     * Posted to the main looper, so the check runs after the current binding work has finished.
     */
    private void showTeamPlayerOnboardingIfEligible() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            // The onboarding is only shown in portrait mode
            if (detailedInfoOnboardingProvider.shouldShowOnboarding() && H.isPortrait()) {
                sportsbookFlow.showOnboarding(detailedInfoOnboardingProvider);
            }
        });
    }

    /**
     * Reloads the articles for the path, then sets the compose content. Article links open the web
     * view through the flow, and the legal footer is added below.
     */
    private void setBlogContent(@NonNull String leagueBlogPathUrl) {
        blogViewModel.refreshArticles(leagueBlogPathUrl);
        BlogScreenHelper blogScreenHelper = BlogScreenHelper.INSTANCE;
        blogScreenHelper.setBlogContent(blogComposeView, blogViewModel, url -> {
            sportsbookFlow.navigateToWebView("", url, true);
            return null;
        }, legalFooterHelper.getFooter(viewFactory, blogComposeView, this));
    }

    /**
     * The blog and the league list are never visible together, and pull-to-refresh is off while
     * the blog is shown.
     */
    private void toggleBlogComposeView(boolean visible) {
        if (visible) {
            mLeagueRecyclerView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(false);
            blogComposeView.setVisibility(View.VISIBLE);
        } else {
            mLeagueRecyclerView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setEnabled(true);
            blogComposeView.setVisibility(View.GONE);
        }
    }

    /**
     * Picker mode builds the picker with the current shared toggle value and shows it. Otherwise
     * league type 0 fetches the regular leagues and records a screen view, and any other type
     * fetches directly with the pending tab.
     */
    private void initState() {
        if (mShowFilters) {
            leaguePicker = viewFactory.getLeaguePickerView(mLeaguePickerHolder, analyticsEngine, false, mSportId, imageUtils, Boolean.TRUE.equals(parentViewModel.getToggleState().getValue()));
            showLeaguePicker();
        } else {
            if (mLeagueType == 0) {
                fetchRegularLeagues(false);

                if (getActivity() != null) {
                    H.recordScreenGoogleAnalytics("Fragment name", "League");
                }
            } else {
                fetchLeague(getTabType(), true, false, true);
            }
        }
    }

    /**
     * Null until the adapter exists, and also whenever the adapter holds no mapper.
     */
    @Nullable
    private LeagueAdapterMapper getLeagueAdapterMapper() {
        if (mLeagueViewAdapter == null) return null;
        return mLeagueViewAdapter.getLeagueAdapterMapper();
    }

    /**
     * Defaults to false when there is no mapper.
     */
    private boolean shouldHideTitles() {
        LeagueAdapterMapper mapper = getLeagueAdapterMapper();
        if (mapper == null) return false;
        return mapper.shouldHideTitles();
    }

    private void scrollToTop() {
        if (mLeagueRecyclerView != null) {
            mLeagueRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Joins the ids with commas, for example ["12","34","56"] gives "12,34,56" and an empty list
     * gives "". The tab and tab-strip selection are reset before fetching, so the new leagues open
     * on their default tab.
     */
    @Override
    public void onShowLeaguesPressed(@NonNull List<String> leagueId) {
        if (getActivity() != null) {
            H.hideSoftKeyboard(getActivity());
        }

        if (mLeaguePickerHolder.getVisibility() == View.VISIBLE) {
            hideLeaguePicker();
        }

        StringBuilder competitionsText = new StringBuilder();
        for (int i = 0; i < leagueId.size(); i++) {
            competitionsText.append(leagueId.get(i));
            if (i < leagueId.size() - 1) {
                competitionsText.append(",");
            }
        }

        mSelectedLeagues = competitionsText.toString();
        mTabType = "";
        mSelectedLeagueMultipleTabs = "";
        fetchRegularLeagues(true);
    }

    /**
     * Logged only when a sport id is present.
     */
    @Override
    public void onClearLeaguesPressed() {
        if (H.hasString(mSportId) && analyticsEngine != null) {
            analyticsEngine.send(LeaguePickerAnalytics.Companion.getClearLeagueEventPicker(mSportId));
        }
    }

    @Override
    public void onTextUpdated(@NonNull String query) {
        if (leaguePicker != null) {
            leaguePicker.filterData(query);
        }
    }

    /**
     * The change goes to the shared view model, and the toggle observer sends it back to the
     * picker.
     */
    @Override
    public void onMultipleLeaguesToggleChange(boolean isMultipleLeaguesOn) {
        parentViewModel.onUpdateToggleState(isMultipleLeaguesOn);
    }

    @Override
    public void onLeagueNameFilterClicked(ArrayList<RegionViewModel> regions) {
        sportsbookFlow.showLeaguePickerBottomSheet(getParentFragmentManager(), regions, mSportId, imageUtils, analyticsEngine, this);
    }

    /**
     * A dropdown choice replaces the selection with one league and clears the tab before fetching.
     */
    @Override
    public void onLeagueNameDropdownFilterClicked(@NonNull String leagueId) {
        mSelectedLeagues = leagueId;

        mTabType = "";
        fetchRegularLeagues(true);
    }

    @Override
    public void onSportChanged(String leagueId) {

    }

    /**
     * Both tab callbacks store the new type, scroll to the top and fetch without a filter refresh.
     */
    @Override
    public void onMatchTypeChanged(String type) {
        fetchLeague(type, true, false, false);
    }

    @Override
    public void onTabChanged(String type) {
        fetchLeague(type, true, false, false);
    }

    @Override
    public void onTabChanged(int parentTitle) {

    }

    /**
     * The stats popup opens only when an activity is present, but the analytics event is always
     * sent.
     */
    @Override
    public void statsClicked(@NonNull View anchorView, @NonNull String eventId, @NonNull Enums.ParticipantType statsType, @NonNull String teamId, @NonNull String statsUrl, @NonNull String teamName) {
        if (getActivity() != null) {
            StatisticsViewContext context = new StatisticsViewContext(getActivity());
            StatisticsEntryType.URL statsEntryType = new StatisticsEntryType.URL(statsUrl);
            statisticsViewFactory.create(anchorView, context, statsEntryType).showPopupWindow();
        }

        onStatsClickedSendAnalytics(statsType, teamName);
    }

    /**
     * Runs only under an SbActivity. The drawer is closed first, then a team opens team info and
     * any other type opens player info; an empty sport id is sent as "".
     */
    @Override
    public void participantClicked(@NonNull Enums.ParticipantType participantType, @NonNull String matchId, @NonNull String competitionId, @NonNull String participantId) {
        if (!(getActivity() instanceof SbActivity)) return;

        ((SbActivity) getActivity()).closeBottomSheetDrawer();

        if (participantType == Enums.ParticipantType.TEAM) {
            sportsbookFlow.showTeamDetailedInfo(competitionId,
                    matchId,
                    H.hasString(mSportId) ? mSportId : "");
        } else {
            sportsbookFlow.showPlayerDetailedInfo(competitionId,
                    matchId,
                    H.hasString(mSportId) ? mSportId : "");
        }

        onParticipantClickedSendAnalytic(participantType, participantId);
    }

    /**
     * Every mapper-derived field falls back to "" or null when there is no mapper.
     */
    private void onParticipantClickedSendAnalytic(Enums.ParticipantType participantType, String analyticName) {
        analyticsEngine.send(
                ParticipantAndStatsAnalytics.Companion.onParticipantClicked(analyticName,
                        mSportId,
                        leagueFragmentViewModel.getScreenViewPage().getPageType(),
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getBlockHeaderAnalyticsName() : "",
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getOptInSourceAnalyticsName() : "",
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getBlockName() : "",
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().findSelectedParentChildMarketTab() : null,
                        participantType)
        );
    }

    private void onStatsClickedSendAnalytics(Enums.ParticipantType participantType, String analyticsName) {
        analyticsEngine.send(
                ParticipantAndStatsAnalytics.Companion.onStatsClicked(analyticsName,
                        mSportId,
                        leagueFragmentViewModel.getScreenViewPage().getPageType(),
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getBlockHeaderAnalyticsName() : "",
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getOptInSourceAnalyticsName() : "",
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().getBlockName() : "",
                        getLeagueAdapterMapper() != null ? getLeagueAdapterMapper().findSelectedParentChildMarketTab() : null,
                        participantType)
        );
    }

    @Override
    public void onBetMentorClick() {
        super.openMultiBet(sbCasinoUserHelper);
    }

    /**
     * Fetches again with the combo flag, keeping the current tab and scroll flag false.
     */
    @Override
    public void onMatchComboChanged(boolean isEnabled) {
        fetchLeague("", false, false, false, isEnabled);
    }

    /**
     * Runs only when both values are present. The key is the two strings joined with no separator,
     * for example "1" and "12,34" give "112,34".
     */
    @Override
    public void onStartWebView(@Nullable String sportId, @Nullable String selectedLeagues) {
        if (sportId != null && selectedLeagues != null) {
            showMatchComboPopupHelper.showMatchComboPopup(String.format("%s%s", sportId, selectedLeagues));
        }
    }

    /**
     * Implemented by the host to learn when the league picker is shown or hidden.
     */
    public interface OnLeagueFiltersVisibilityChanged {
        void leagueFiltersVisibilitySet(boolean isVisible);
    }
}
