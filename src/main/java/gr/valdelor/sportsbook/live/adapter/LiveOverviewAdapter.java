/*
 * Builds and drives the RecyclerView list for the live betting overview, turning sports with their
 * live events into rows: sport headers, market filters, league headers, events, tips and footers.
 * notifySports resets the shared caches through setup, rebuilds them through handleSports and
 * handleEvents, and then calls refreshVisibleList. refreshVisibleList picks a tab handler that
 * copies rows from those caches into visibleList and notifies the adapter. Collapse and starred
 * state live on the cached ListItem objects, so a reused item keeps that state across rebuilds.
 * League toggles and favourite taps edit visibleList in place and send targeted notifications, and
 * the holders call back through the contract interfaces this class implements.
 */
package gr.valdelor.sportsbook.live.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.util.Pair;

import arch.adapters.AdapterContract;
import arch.adapters.BaseViewHolder;

import common.activities.CommonActivity;
import common.activities.MyAccountActivity;
import common.activities.WebViewActivity;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FlagManager;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SharedPreferencesHelper;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent;
import common.image_processing.ImageUtilsIf;
import common.interfaces.AddToBetSlipAnalyticsFromEventAndSelection;
import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;
import common.views.upcomingevents.UpcomingPersonalisedEventsViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.BaseEventAdapter;
import gr.valdelor.sportsbook.databinding.RowHomeLiveFooterBinding;
import gr.valdelor.sportsbook.enums.SixpackContainerOptions;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.ListItemComparator;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.live.LiveOverviewAdapterOptions;
import gr.valdelor.sportsbook.live.adapter.contracts.LeagueContract;
import gr.valdelor.sportsbook.live.adapter.contracts.LiveConfigurationContract;
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract;
import gr.valdelor.sportsbook.live.adapter.contracts.PreEventNavigatorContract;
import gr.valdelor.sportsbook.live.adapter.contracts.TutorialsContract;
import gr.valdelor.sportsbook.live.adapter.events.AdvancedLiveEventHolder;
import gr.valdelor.sportsbook.live.adapter.events.AdvancedLiveEventHolderV2;
import gr.valdelor.sportsbook.live.adapter.events.InformationDialogViewHolder;
import gr.valdelor.sportsbook.live.adapter.events.LiveEventHolder;
import gr.valdelor.sportsbook.live.adapter.events.LiveEventOutrightHolder;
import gr.valdelor.sportsbook.live.adapter.events.LiveEventOutrightHolderV2;
import gr.valdelor.sportsbook.live.adapter.events.LiveSixPackViewHolder;
import gr.valdelor.sportsbook.live.adapter.events.LiveSixPackViewHolderV2;
import gr.valdelor.sportsbook.live.adapter.events.SimpleLiveEventHolder;
import gr.valdelor.sportsbook.live.adapter.events.SimpleLiveEventHolderV2;
import gr.valdelor.sportsbook.live.adapter.events.UpcomingEventsHolder;
import gr.valdelor.sportsbook.live.adapter.events.VirtualsLiveEventHolder;
import gr.valdelor.sportsbook.live.adapter.events.VirtualsLiveEventHolderV2;
import gr.valdelor.sportsbook.live.adapter.footer.FooterHolder;
import gr.valdelor.sportsbook.live.adapter.footer.HomeFooterHolder;
import gr.valdelor.sportsbook.live.adapter.helpers.HighlightsHelper;
import gr.valdelor.sportsbook.live.adapter.helpers.LeagueHelper;
import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHolder;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType;
import gr.valdelor.sportsbook.live.adapter.listitems.SportListItem;
import gr.valdelor.sportsbook.live.adapter.marketfilter.SportsMarketTypePickerHolder;
import gr.valdelor.sportsbook.live.adapter.sports.SportsHeaderDataSources;
import gr.valdelor.sportsbook.live.adapter.sports.SportsHeaderHolder;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.events.HighlightSportWithEventsDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.SUB_TYPE_LIVE_EVENT_ADVANCED;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.SUB_TYPE_LIVE_EVENT_VIRTUAL;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_EMPTY_FAV;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_EMPTY_LIST;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_FAV_TIP;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_BETS_OF_DAY;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_LEAGUE_HEADER;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_SPORT_HEADER;
import static gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_UPCOMING_PERSONALISED_EVENTS;

/**
 * The adapter passes itself as the listener or contract to almost every holder it creates, so
 * holder callbacks such as league taps, favourite taps and item notifications all come back to the
 * methods below.
 */
public class LiveOverviewAdapter extends BaseEventAdapter<BaseViewHolder<ViewHoldersData>>
        implements FooterViewInterface.FooterViewCommonProductClickListener,
        FooterViewInterface.FooterViewSbOnlyListener,
        UpcomingPersonalisedEventsViewInterface.UpcomingPersonalisedEventsViewListener,
        LiveLeagueHolder.OnLiveLeagueListener, AdapterContract, TutorialsContract, LiveOverviewEventContract, LiveConfigurationContract, LeagueContract, PreEventNavigatorContract {

    /**
     * Tab flag value that counts as the default sorting. Only under this value are sportListMap,
     * myLiveSportListMap and the league headers built, and only for other values does notifySports
     * call sortWithHeaders.
     */
    public static final int DEFAULT_SORTING_PREFERENCE = 4;

    /**
     * Minimum height and padding handed to the InformationDialogViewHolder that shows the
     * favourite tip.
     */
    public static final int ONBOARDING_BANNER_MIN_HEIGHT = 64;
    public static final int ONBOARDING_BANNER_PADDING = 16;

    /**
     * Returned by findSportParentPosition when no sport header is found at or above the given
     * index. The favourite tip dismiss callback also checks for this value and then skips removing
     * a row.
     */
    private static final int SPORT_PARENT_NOT_FOUNT = -1;
    private final SbCasinoUserHelper casinoHelper;
    private final AnalyticsEngine analyticsEngine;
    private final LayoutInflater mLayoutInflater;
    private final InitialFlowHelper initialFlowHelper;
    private final ImageUtilsIf imageUtils;
    /**
     * Maps a league id to its league header, for leagues with at least one event whose DTO reports
     * a stream. It is filled in handleLeagues and read by LeagueHelper for the Streams tab and for
     * sorting.
     */
    private Map<String, ListItem> leagueListMapWithStream;
    /**
     * Both tutorial flags are read from preferences in the constructor. Once a tip is dismissed
     * the flag turns false and stays false.
     */
    private boolean shouldShowFavouriteTutorial;
    private boolean shouldShowVirtualsTutorial;
    private final FlagManager flagManager;
    private OnLiveOverviewAdapterListener mOnLiveOverviewAdapterListener;
    private OnButtonClickListener mOnButtonClickListener;
    private TutorialListener mTutorialListener;

    /**
     * Sports from the last notifySports call, in the order received. The Sports tab treats its
     * selected index as a position in this list.
     */
    private List<SportDto> mSports;
    /**
     * Index in visibleSportsList of the sport header for each handled sport, passed to
     * sortWithHeaders.
     */
    private List<Integer> headerPositions;
    /**
     * Flat ordered master list of sport headers, market filters, league headers and the events
     * that pass the per-sport cap. The All and Streams tabs build from it, and league expansion
     * copies rows out of it.
     */
    private List<ListItem> visibleSportsList;

    /**
     * Always equal to the last tabFlag given to notifySports.
     */
    private int sortingPreference = DEFAULT_SORTING_PREFERENCE;

    /**
     * sportListMap holds, per sport id, the market filter, league headers and capped events used
     * by the Sports tab. myLiveSportListMap holds league headers and every event, with no cap, for
     * My Live. Both are only filled under the default sorting.
     */
    private Map<String, List<ListItem>> sportListMap, myLiveSportListMap;
    /**
     * Sport id to the events that have a stream. An entry exists only when at least one event of
     * that sport streams.
     */
    private Map<String, List<ListItem>> sportListMapWithStream;

    /**
     * Every sport header, league header and event, the events beyond the cap included. The
     * Highlights tab searches it.
     */
    @NonNull
    private final List<ListItem> fullSportsList = new ArrayList<>();
    /**
     * Event id to ListItem for starred events. It is not reset in setup, and its size is what gets
     * reported as the favourite count.
     */
    @NonNull
    private final Map<String, ListItem> favouriteList = new HashMap<>();

    /**
     * totalMap caches items keyed by sport id or by event id, which is why the key type is Object.
     * clearedMap is a snapshot of totalMap taken after each build, and setup may restore it.
     */
    private Map<Object, ListItem> totalMap;
    private Map<Object, ListItem> clearedMap;
    /**
     * Market filter rows keyed by whatever LeagueHelper uses. It is cleared on every setup and on
     * clearEventViewModels.
     */
    private Map<String, ListItem> marketsFiltersMap;

    /**
     * League maps filled by LeagueHelper, one each for the default list, the Highlights tab and My
     * Live.
     */
    private Map<String, List<ListItem>> leaguesMap;
    private Map<String, List<ListItem>> highlightLeaguesMap;
    private Map<String, List<ListItem>> myLiveLeaguesMap;

    /**
     * Replaced wholesale by setHighlightsData. It also drives whether the Highlights tab is shown
     * at all.
     */
    private List<HighlightSportWithEventsDto> mHighlightSportsWithEventsList = new ArrayList<>();

    /**
     * Sport id to a flag that league toggles set true on collapse and false on expand.
     * LeagueHelper also reads it when building league headers.
     */
    private final Map<String, Boolean> allLeaguesOfSportAreCollapsedMap;

    private final OnScoreUpdateListener onScoreUpdateListener;
    private final DateFormatHelper dateFormatHelper;
    @NonNull
    private final ILiveOverviewTabsCheck tabsCheck;
    private final CommonActivity mActivity;
    private final LocalConfiguration localConfiguration;

    /**
     * The rows the RecyclerView shows. Every position given by a holder or a callback indexes into
     * this list.
     */
    @Nullable
    private List<ListItem> visibleList;

    private List<EventDto> mUpcomingEventData;
    /**
     * Only the most recently created upcoming events holder is kept, so
     * refreshUpcomingEventsHolder reaches that one alone.
     */
    private HolderRefreshListener<List<EventDto>> mUpcomingEventsHolderRefreshListener;

    private final Handler mHandler;

    /**
     * Preference keys holding whether each tip should still be shown.
     */
    private final static String SHOULD_SHOW_FAVOURITE_TUTORIAL = "SHOULD_SHOW_FAVOURITE_TUTORIALV2";
    private final static String SHOULD_SHOW_VIRTUALS_TUTORIAL = "SHOULD_SHOW_VIRTUALS_TUTORIAL";
    private OnEventClickedWithSubscriptionListener mOnEventClickedWithSubscriptionListener;
    @NonNull
    private final LiveOverviewAdapterOptions liveOptions;
    public static final String HIGHLIGHTS_PREFS_SUFFIX = "_highlights";
    /**
     * Chooses the V2 holders when true. The constructor overwrites it from server configuration,
     * so the initializer value applies only during construction.
     */
    boolean useNewDesign = true;

    public LiveOverviewAdapter(CommonActivity activity, Handler handler, OnScoreUpdateListener onScoreUpdateListener, ImageUtilsIf imageUtils,
                               @NonNull AnalyticsEngine analyticsEngine, InitialFlowHelper initialFlowHelper, PushNotificationHelper pushNotificationHelper,
                               FlagManager flagManager, LocalConfiguration localConfiguration, SbCasinoUserHelper caseinoHelper, DateFormatHelper dateFormatHelper,
                               @NonNull ILiveOverviewTabsCheck tabsCheck, @NonNull ViewFactory viewFactory, @NonNull FetchFooterDataOperation fetchFooterDataOperation,
                               @NonNull LiveOverviewAdapterOptions liveOptions) {
        // The super call must run first because the later lines use mContext, set by the base
        // class.
        super(activity, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration);
        this.imageUtils = imageUtils;
        this.localConfiguration = localConfiguration;
        this.analyticsEngine = analyticsEngine;
        this.initialFlowHelper = initialFlowHelper;
        this.flagManager = flagManager;
        mLayoutInflater = LayoutInflater.from(mContext);
        visibleList = new ArrayList<>();

        mHandler = handler;
        allLeaguesOfSportAreCollapsedMap = new HashMap<>();

        this.onScoreUpdateListener = onScoreUpdateListener;
        this.dateFormatHelper = dateFormatHelper;
        this.tabsCheck = tabsCheck;
        this.mActivity = activity;
        this.casinoHelper = caseinoHelper;
        mTheme = EnumsCommon.Theme.LIVE;
        this.liveOptions = liveOptions;
        // Both flags default to true, so a tip shows until its flag is stored as false.
        shouldShowFavouriteTutorial = SharedPreferencesHelper.getBoolean(SHOULD_SHOW_FAVOURITE_TUTORIAL, true);
        shouldShowVirtualsTutorial = SharedPreferencesHelper.getBoolean(SHOULD_SHOW_VIRTUALS_TUTORIAL, true);

        // Installs the builder for the add-to-betslip analytics event. Returning null when BetSlip
        // reports a mixed bets error means no event is built for that selection.
        setAddToBetSlipAnalyticsEventListener((sportId, eventId, marketId, marketName, selectionId,
                                               selectionName, isEventLive, isEventVirtual, addDataToBetslip) -> {
            if (BetSlip.getInstance().hasMixedBetsError(isEventLive)) {
                return null;
            }

            // Live events get the live overview event tagged with the page type. Any other event
            // falls through to the generic betting activity event with the live overview label.
            if (isEventLive) {
                return LiveOverviewAnalyticsEvent.Companion.getAddToBetslipEvent(liveOptions.getPageType(), eventId, addDataToBetslip);
            }

            return BettingActivityEvent.Companion.getAddToBetSlipEvent(
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_OVERVIEW.getEventLabel(),
                    eventId, marketId, marketName, selectionId,
                    liveOptions.getPageType(), addDataToBetslip, null);
        });
        // This must be set before any holder is created, since onCreateViewHolder branches on it
        // for every event type.
        useNewDesign = localConfiguration.getServerConfiguration().useNewEventCardDesign();
    }

    public void setOnEventClickedWithSubscriptionListener(OnEventClickedWithSubscriptionListener listener) {
        this.mOnEventClickedWithSubscriptionListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
    }

    public void setTutorialListener(TutorialListener onTutorialAddedListener) {
        this.mTutorialListener = onTutorialAddedListener;
    }

    /**
     * Pairs each heavy view type code with a count: 20 for each of the three live event subtypes
     * and 15 for sport headers. The caller decides how to apply these limits.
     */
    public List<Pair<Integer, Integer>> getCacheLimitsForHeavyTypes() {
        //setting limits to reduce memory load
        List<Pair<Integer, Integer>> cacheLimitsForHeavyTypes = new ArrayList<>();
        cacheLimitsForHeavyTypes.add(new Pair<>(SUB_TYPE_LIVE_EVENT_SIMPLE.getCode(), 20));
        cacheLimitsForHeavyTypes.add(new Pair<>(SUB_TYPE_LIVE_EVENT_ADVANCED.getCode(), 20));
        cacheLimitsForHeavyTypes.add(new Pair<>(SUB_TYPE_LIVE_EVENT_VIRTUAL.getCode(), 20));
        cacheLimitsForHeavyTypes.add(new Pair<>(TYPE_LIVE_SPORT_HEADER.getCode(), 15));

        return cacheLimitsForHeavyTypes;
    }

    /**
     * Clears the cached items and the visible list
     */
    public void clearEventViewModels() {

        // Clearing clearedMap as well means the next setup has nothing to restore, so every item
        // is built anew.
        if (totalMap != null)
            totalMap.clear();

        if (clearedMap != null)
            clearedMap.clear();

        if (marketsFiltersMap != null)
            marketsFiltersMap.clear();

        // The null check guards the clear. visibleList is nulled nowhere in the class, though
        // several methods still test it.
        if (visibleList != null && !visibleList.isEmpty()) {
            visibleList.clear();
        }

    }

    public void setOnLiveOverviewAdapterListener(OnLiveOverviewAdapterListener mOnLiveOverviewAdapterListener) {
        this.mOnLiveOverviewAdapterListener = mOnLiveOverviewAdapterListener;
    }

    public List<HighlightSportWithEventsDto> getHighlightsCurrentData() {
        return mHighlightSportsWithEventsList;
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewHoldersData> onCreateViewHolder(@NonNull ViewGroup group, int viewType) {

        // Codes that ListItemType does not know, and known types without a case below, all fall
        // back to the empty-sport holder.
        ListItemType listItemType = ListItemType.fromCode(viewType);
        if (listItemType == null) {
            return new EmptySportHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_no_events, group, false), this);
        }

        switch (listItemType) {
            case TYPE_LIVE_SPORT_HEADER:
                return new SportsHeaderHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_sport_header, group, false), analyticsEngine, this, this, casinoHelper, localConfiguration, tabsCheck, liveOptions);
            case TYPE_LIVE_FILTER_TYPE_PICKER_HEADER:
                return new SportsMarketTypePickerHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_sport_market_type, group, false), analyticsEngine, this, liveOptions.getPageType());
            case TYPE_LIVE_EVENT_MORE_SELECTIONS:
                if (useNewDesign) {
                    // Both outright holders take the same arguments and differ only in class and
                    // layout.
                    return new LiveEventOutrightHolderV2(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_outright_v2, group, false), pushNotificationHelper, analyticsEngine, viewFactory);

                }

                return new LiveEventOutrightHolder(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_outright, group, false), pushNotificationHelper, analyticsEngine, viewFactory);
            case TYPE_LIVE_OVERVIEW_FOOTER:
                // The footer view is registered for both product and sportsbook-only callbacks.
                // Link and chat taps therefore reach navigateToWebView, navigateToMyAccount,
                // onFooterLogoClicked and showLiveChat here.
                FooterViewInterface footerView = viewFactory.getFooterView(group, imageUtils, dateFormatHelper);
                footerView.registerCommonListener(this);
                footerView.registerSbListener(this);
                return new FooterHolder(footerView, this, fetchFooterDataOperation, mHandler);
            case TYPE_LIVE_OVERVIEW_FOOTER_HOME:
                return new HomeFooterHolder(RowHomeLiveFooterBinding.inflate(LayoutInflater.from(group.getContext()), group, false), mOnLiveOverviewAdapterListener);
            case TYPE_UPCOMING_PERSONALISED_EVENTS:
                UpcomingPersonalisedEventsViewInterface personalisedUpcomingEventsView = viewFactory.getPersonalisedUpcomingEventsView(group, dateFormatHelper);
                personalisedUpcomingEventsView.registerCommonListener(this);
                UpcomingEventsHolder upcomingEventsHolder = new UpcomingEventsHolder(personalisedUpcomingEventsView, localConfiguration, initialFlowHelper, this);
                // Keeping the holder reference lets refreshUpcomingEventsHolder push new data
                // without rebinding. A later holder of this type replaces the reference.
                mUpcomingEventsHolderRefreshListener = upcomingEventsHolder;
                return upcomingEventsHolder;
            case TYPE_LIVE_LEAGUE_HEADER:
                // sortingPreference is captured when the holder is created. The bind data also
                // carries the current value.
                return new LiveLeagueHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_overview_league, group, false), imageUtils, sortingPreference, this, flagManager);
            case SUB_TYPE_LIVE_EVENT_SIMPLE:
                if (useNewDesign) {
                    return new SimpleLiveEventHolderV2(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_simple_v2, group, false), pushNotificationHelper, analyticsEngine, viewFactory, localConfiguration);
                }

                return new SimpleLiveEventHolder(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_simple, group, false), pushNotificationHelper, analyticsEngine, viewFactory);
            case SUB_TYPE_LIVE_EVENT_ADVANCED:
                if (useNewDesign) {
                    // Advanced and virtual events reuse the simple event layouts with their own
                    // holder classes.
                    return new AdvancedLiveEventHolderV2(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_simple_v2, group, false), pushNotificationHelper, analyticsEngine, viewFactory);
                }

                return new AdvancedLiveEventHolder(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_simple, group, false), pushNotificationHelper, analyticsEngine, viewFactory);
            case SUB_TYPE_LIVE_EVENT_VIRTUAL:
                if (useNewDesign) {
                    return new VirtualsLiveEventHolderV2(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_simple_v2, group, false), pushNotificationHelper, analyticsEngine, viewFactory);
                }
                return new VirtualsLiveEventHolder(this, this, mLayoutInflater, LayoutInflater.from(group.getContext()).inflate(R.layout.row_live_event_item_dark_simple, group, false), pushNotificationHelper, analyticsEngine, viewFactory);
            case TYPE_SIXPACK_EVENT:
                if (useNewDesign) {
                    // The six-pack callback forwards to onEventActionClicked. Its return of null
                    // only satisfies the callback's return type.
                    return new LiveSixPackViewHolderV2<>(this, pushNotificationHelper, dateFormatHelper, LayoutInflater.from(group.getContext()).inflate(R.layout.row_six_pack_live_event_v2, group, false), SixpackContainerOptions.LIVE_OVERVIEW,
                            (model, position, favouriteClickTypes) -> {
                                this.onEventActionClicked(model, position, favouriteClickTypes);
                                return null;
                            });
                }

                return new LiveSixPackViewHolder<>(this, pushNotificationHelper, dateFormatHelper, LayoutInflater.from(group.getContext()).inflate(R.layout.row_six_pack_live_event, group, false), SixpackContainerOptions.LIVE_OVERVIEW,
                        (model, position, favouriteClickTypes) -> {
                            this.onEventActionClicked(model, position, favouriteClickTypes);
                            return null;
                        });
            case TYPE_FAV_TIP:
                // The dismiss callback receives the tip's position. It always stores the tip as
                // hidden, and removes that row from visibleList only when the position is not
                // SPORT_PARENT_NOT_FOUNT.
                return new InformationDialogViewHolder(new ComposeView(group.getContext()), R.drawable.ic_long_tap_tutorial, R.string.how_to_add_to_favourite_v2, ONBOARDING_BANNER_MIN_HEIGHT, ONBOARDING_BANNER_PADDING,
                        number -> {
                            this.hideFavouriteTutorialDialog();
                            if (number == SPORT_PARENT_NOT_FOUNT) return null;
                            visibleList.remove(number.intValue());
                            notifyItemRemoved(number);
                            return null;
                        });
            case TYPE_EMPTY_FAV:
                return new EmptyMyLiveHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_no_fav, group, false), this);
        }

        return new EmptySportHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_no_events, group, false), this);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Throws if position is outside visibleList, since no range check is made.
        ListItem item = visibleList.get(position);

        viewType = item.getType();

        // A plain live event reports its subtype, so onCreateViewHolder chooses among the simple,
        // advanced and virtual holders. For example, an item of type TYPE_LIVE_EVENT with subtype
        // SUB_TYPE_LIVE_EVENT_SIMPLE returns the SIMPLE code.
        if (viewType == ListItemType.TYPE_LIVE_EVENT.getCode()) {
            viewType = visibleList.get(position).getSubType();
        }

        return viewType;

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewHoldersData> holder, int position) {

        ViewHoldersData baseViewHolderData = null;
        ListItem listItem;
        // Switches on the stored type, not the subtype, so every live event subtype goes through
        // the TYPE_LIVE_EVENT case. Types with no case leave the data null and the holder is not
        // bound.
        ListItemType listItemType = ListItemType.fromCode(visibleList.get(position).getType());
        if (listItemType == null) return;
        switch (listItemType) {
            case TYPE_LIVE_SPORT_HEADER: {
                // The sports header receives the adapter's current maps, lists and
                // sortingPreference, so the header works with the same collections the tabs read.
                SportsHeaderDataSources sportsHeaderDataSources = new SportsHeaderDataSources(
                        sportListMapWithStream,
                        myLiveSportListMap,
                        sportListMap,
                        visibleList,
                        mHighlightSportsWithEventsList,
                        allLeaguesOfSportAreCollapsedMap,
                        visibleSportsList,
                        leaguesMap,
                        highlightLeaguesMap,
                        favouriteList,
                        marketsFiltersMap,
                        sortingPreference);
                baseViewHolderData = ViewHoldersData.Companion.createSportsHeader(visibleList.get(position), sportsHeaderDataSources);

                break;
            }
            case TYPE_LIVE_FILTER_TYPE_PICKER_HEADER: {
                baseViewHolderData = ViewHoldersData.Companion.createMarketFilter(visibleList.get(position));
                break;
            }
            case TYPE_LIVE_EVENT:
            case TYPE_LIVE_EVENT_MORE_SELECTIONS:
                baseViewHolderData = ViewHoldersData.Companion.createLiveEvent(visibleList.get(position));
                break;
            case TYPE_LIVE_OVERVIEW_FOOTER:
                baseViewHolderData = ViewHoldersData.Companion.createLiveOverviewFooter();
                break;
            case TYPE_UPCOMING_PERSONALISED_EVENTS:
                baseViewHolderData = ViewHoldersData.Companion.createUpcomingEvents(mUpcomingEventData);
                break;
            case TYPE_LIVE_LEAGUE_HEADER:
                listItem = visibleList.get(position);
                boolean isLeagueCollapsed;
                LiveLeagueHolder.LiveLeagueData liveLeagueData;
                // On the Highlights tab the separate collapsedForHighlights flag is used. In both
                // branches the value handed to LiveLeagueData is the negation of the stored
                // collapsed flag.
                if (shouldShowHighlightsTab() && isOnHighlightsTab()) {
                    isLeagueCollapsed = !listItem.isCollapsedForHighlights();

                    liveLeagueData = new LiveLeagueHolder.LiveLeagueData(
                            listItem.getRegionName(),
                            listItem.getRegionId(),
                            listItem.getLeagueDescription(),
                            listItem.getLeagueId(),
                            listItem.getSportId(),
                            listItem.isVirtual(),
                            isLeagueCollapsed,
                            sortingPreference,
                            listItem);
                } else {
                    isLeagueCollapsed = !listItem.isCollapsed();
                    liveLeagueData = new LiveLeagueHolder.LiveLeagueData(
                            listItem.getRegionName(),
                            listItem.getRegionId(),
                            listItem.getLeagueDescription(),
                            listItem.getLeagueId(),
                            listItem.getSportId(),
                            listItem.isVirtual(),
                            isLeagueCollapsed,
                            sortingPreference,
                            listItem);
                }
                baseViewHolderData = ViewHoldersData.Companion.createLiveLeague(liveLeagueData);
                break;
            case TYPE_SIXPACK_EVENT:
                LiveEventViewModel model = visibleList.get(position).getEventViewModel();
                // The six-pack header shows when the row is first, or when the row above is a
                // league header. For example, a row at position 3 with a league header at 2 shows
                // it, but with an event at 2 it does not.
                model.setShouldShowHeader(!(position != 0 && visibleList.get(position - 1).getType() != ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode()));
                baseViewHolderData = ViewHoldersData.Companion.createSixPackLiveEvent(model);
                break;
        }

        if (baseViewHolderData != null) {
            holder.bind(baseViewHolderData);
        }
    }

    @Override
    public int getItemCount() {
        return visibleList != null ? visibleList.size() : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder<ViewHoldersData> holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the per-second updates of a live event holder once its view leaves the window, so
        // detached rows do not keep updating.
        if (holder instanceof LiveEventHolder) {
            ((LiveEventHolder) holder).removeOnSecondChangeListener();
        }
    }

    public void notifySports(List<SportDto> sports, boolean shouldKeepState, int tabFlag) {
        // setup runs first and clears the caches. handleSports then refills them, and everything
        // after depends on that order.
        setup(shouldKeepState, tabFlag);
        // A null sports list is treated as empty, which leaves only the rows the tab handlers add
        // without events.
        if (sports == null) {
            sports = new ArrayList<>();
        }
        try {
            mSports.addAll(sports);
            handleSports(sports);
            // With the default flag, 4, the list keeps the incoming order. Any other flag sorts
            // visibleSportsList and the related maps around headerPositions.
            if (tabFlag != DEFAULT_SORTING_PREFERENCE) {
                sortWithHeaders();
            }

            // This snapshot is what the next setup restores into totalMap when keepState is false.
            clearedMap.putAll(totalMap);
            // This runs over visibleList as left by the previous refresh, because the new one is
            // built only in refreshVisibleList below.
            checkScoreUpdateInSoccerEvents();

            // Favourites are brought in line with the new sports before the rows are built and the
            // count is reported.
            SportsHelper.Companion.getInstance().updateStarredEvents(favouriteList, mSports);

            refreshVisibleList();
            if (mOnLiveOverviewAdapterListener != null) {
                int size = favouriteList.size();
                mOnLiveOverviewAdapterListener.favouriteListCounted(size);
            }
        } catch (Exception ex) {
            // Any exception is passed to H.handleEx. The caches may then be only partly built, and
            // no refresh or count is sent.
            H.handleEx(ex);
        }
    }

    private void setup(boolean keepState, int tabFlag) {
        // The new tab flag decides in handleSports and handleEvents whether league headers and
        // per-sport maps are built.
        this.sortingPreference = tabFlag;
        //make sure everything is new
        if (visibleSportsList == null) {
            visibleSportsList = new ArrayList<>();
        } else {
            visibleSportsList.clear();
        }

        // fullSportsList is final, so it is cleared rather than replaced.
        fullSportsList.clear();

        if (totalMap == null) {
            totalMap = new HashMap<>();
        } else {
            totalMap.clear();
        }

        if (marketsFiltersMap == null) {
            marketsFiltersMap = new HashMap<>();
        } else {
            marketsFiltersMap.clear();
        }

        if (sportListMap == null) {
            sportListMap = new HashMap<>();
        } else {
            sportListMap.clear();
        }


        if (sportListMapWithStream == null) {
            sportListMapWithStream = new HashMap<>();
        } else {
            sportListMapWithStream.clear();
        }

        if (leagueListMapWithStream == null) {
            leagueListMapWithStream = new HashMap<>();
        } else {
            leagueListMapWithStream.clear();
        }

        // clearedMap is only created here, not cleared, because its contents from the last build
        // are still needed below.
        if (clearedMap == null) {
            clearedMap = new HashMap<>();
        }

        if (leaguesMap == null)
            leaguesMap = new HashMap<>();
        else
            leaguesMap.clear();

        if (highlightLeaguesMap == null)
            highlightLeaguesMap = new HashMap<>();
        else
            highlightLeaguesMap.clear();

        if (myLiveLeaguesMap == null)
            myLiveLeaguesMap = new HashMap<>();
        else
            myLiveLeaguesMap.clear();

        if (myLiveSportListMap == null)
            myLiveSportListMap = new HashMap<>();
        else
            myLiveSportListMap.clear();

        if (headerPositions != null) {
            headerPositions.clear();
        } else {
            headerPositions = new ArrayList<>();
        }

        // With keepState false, the items cached by the previous build go back into totalMap and
        // are reused with their collapse and starred state. With true, totalMap stays empty and
        // every item is created anew.
        if (!keepState) {
            totalMap.putAll(clearedMap);
        }
        // The snapshot is emptied once used. notifySports refills it at the end of a successful
        // build.
        clearedMap.clear();
        // mSports is replaced instead of cleared, so any list obtained earlier is not touched.
        mSports = new ArrayList<>();
    }

    private void handleSports(List<SportDto> sports) {

        for (SportDto sport : sports) {
            // A sport with no events gets no header and no entries in any map.
            if (sport == null || sport.getEvents() == null || sport.getEvents().isEmpty())
                continue;
            ListItem currentSport;
            List<ListItem> listItemsPerSport = new ArrayList<>();
            List<ListItem> myLiveList = new ArrayList<>();
            List<ListItem> listItemsOnlyWithStream = new ArrayList<>();

            // The cached sport item is updated in place. Items stored under a sport id are
            // expected to be SportListItem because of this cast.
            if (totalMap.containsKey(sport.getSportId())) {
                currentSport = totalMap.get(sport.getSportId());
                ((SportListItem) currentSport).updateSport(sport);
            } else {
                currentSport = ListItem.createFromSport(sport);
                totalMap.put(sport.getSportId(), currentSport);
            }

            visibleSportsList.add(currentSport);
            fullSportsList.add(currentSport);
            // The sport header index is recorded before any market filter is added. For example, a
            // size of 10 after adding the header gives index 9.
            int lastheaderIndex = visibleSportsList.size() - 1;

            //Market Filters
            ListItem nextHeader = LeagueHelper.getMarketFilterListItem(sport, sport.getMarketSortList(), marketsFiltersMap, currentSport.getSportViewModel(), liveOptions);
            if (nextHeader != null) {
                visibleSportsList.add(nextHeader);
                // After the market filter is added the size is 11, and 11 - 2 is still 9, the
                // header's index.
                lastheaderIndex = visibleSportsList.size() - 2; //-1 index of the new sport added and -1 index of market pick added
                listItemsPerSport.add(nextHeader);
            }

            headerPositions.add(lastheaderIndex);

            // handleEvents adds league headers and events to the lists created above and reports
            // whether any event streams.
            boolean streamAvailable = handleEvents(sport, currentSport, listItemsPerSport, myLiveList, listItemsOnlyWithStream);

            // Per-sport lists for the Sports and My Live tabs exist only under the default
            // sorting, so other tab flags leave those maps empty.
            if (sortingPreference == DEFAULT_SORTING_PREFERENCE) {
                sportListMap.put(sport.getSportId(), listItemsPerSport);
                myLiveSportListMap.put(sport.getSportId(), myLiveList);
            }
            if (streamAvailable)
                sportListMapWithStream.put(sport.getSportId(), listItemsOnlyWithStream);
        }
    }

    private boolean handleEvents(SportDto sport, ListItem currentSport, List<ListItem> listItemsPerSport, List<ListItem> myLiveList, List<ListItem> listItemsOnlyWithStream) {
        // Without a visibleList, no events are processed and the sport is recorded as having no
        // stream.
        if (visibleList == null) return false;

        String lastLeagueId = "";
        String myLiveLastLeagueId = "";
        boolean streamAvailable = false;
        List<LiveEventDto> sportEvents = sport.getEvents();

        // An AtomicInteger serves as the running count of events that passed the cap for this
        // sport.
        final AtomicInteger liveSportEventListsCount = new AtomicInteger(0);
        for (LiveEventDto event : sportEvents) {

            if (event == null) {
                continue;
            }

            // Subscription is only evaluated for sports with notifications, and it can only be
            // true for a logged-in customer.
            if (pushNotificationHelper.hasSportNotifications(event.getSportId())) {
                event.setSubscribed(casinoHelper.isLoggedIn() && pushNotificationHelper.isCustomerSubscribedToEvent(event.getEventId()));
            }

            ListItem eventItem;
            // A cached item is reused as is. A new one is created with a callback that redraws the
            // favourite row matching the changed event.
            if (totalMap.containsKey(event.getEventId())) {
                eventItem = totalMap.get(event.getEventId());
            } else {
                eventItem = ListItem.createFromLiveEvent(currentSport.getSportViewModel(), event, mHandler, eventModel -> {
                    // refresh the row of the favourite item that matches the changed event
                    ListItem listItem = favouriteList.get(eventModel.getEventId());
                    notifyItemChanged(visibleList.indexOf(listItem));
                });
                // favouriteList is synced with the starred flag only for newly created items.
                // Cached items keep whatever entry they already have.
                boolean starred = eventItem.getEventViewModel().isStarred();
                if (starred) {
                    favouriteList.put(eventItem.getEvent().getEventId(), eventItem);
                } else {
                    favouriteList.remove(eventItem.getEvent().getEventId());
                }
                totalMap.put(event.getEventId(), eventItem);
            }

            if (eventItem != null) {
                // Markets and subscription are refreshed from the new DTO on every call, for
                // cached items too.
                eventItem.getEventViewModel().refreshMarkets(event, mHandler);
                eventItem.getEventViewModel().setSubscribed(event.isSubscribed());
            }

            // Only events that pass the cap get league headers and go into visibleSportsList and
            // sportListMap. Events beyond it still reach My Live and fullSportsList below.
            if (liveOptions.checkMaxVisibleEvents(liveSportEventListsCount.get())) {
                if (sortingPreference == DEFAULT_SORTING_PREFERENCE) {
                    lastLeagueId = handleLeagues(lastLeagueId, event, listItemsPerSport, event, eventItem);
                }
                liveSportEventListsCount.getAndIncrement();
                visibleSportsList.add(eventItem);
            }

            if (sortingPreference == DEFAULT_SORTING_PREFERENCE) {
                // Handle leagues for my live tab
                myLiveLastLeagueId = handleLeaguesForMyLive(myLiveLastLeagueId, event, myLiveList, eventItem);
            }

            fullSportsList.add(eventItem);

            // Streamed events are gathered per sport, for the Streams tab and
            // sportListMapWithStream.
            if (eventItem != null && eventItem.getEventViewModel().hasStream()) {
                listItemsOnlyWithStream.add(eventItem);
                streamAvailable = true;
            }
        }
        return streamAvailable;
    }

    private String handleLeagues(String lastLeagueId, LiveEventDto event, List<ListItem> listItemsPerSport, EventDto dto, ListItem item) {
        // The same event is passed as both event and dto. The league item comes from LeagueHelper
        // using the previous league id.
        ListItem nextLeague = LeagueHelper.buildLeagueItem(allLeaguesOfSportAreCollapsedMap, leaguesMap, lastLeagueId, event, sortingPreference);

        if (nextLeague == null) return lastLeagueId;

        // A header is inserted only when the league id differs from the last one handled. For
        // example, events in leagues A, A, B produce headers before the first A and before B.
        if (!lastLeagueId.equals(nextLeague.getLeagueId())) {
            // The header is appended at the current end of both visibleSportsList and
            // listItemsPerSport, just before its first event.
            LeagueHelper.addLeagueToLists(nextLeague, visibleSportsList, listItemsPerSport, visibleSportsList.size(), listItemsPerSport.size());
            fullSportsList.add(nextLeague);
            lastLeagueId = nextLeague.getLeagueId();
        }

        LeagueHelper.addEventToLeagueMap(lastLeagueId, nextLeague, item, leaguesMap);
        // A league enters the stream map as soon as one of its events reports a stream.
        if (dto.isStreamAvailable()) {
            leagueListMapWithStream.put(nextLeague.getLeagueId(), nextLeague);
        }

        listItemsPerSport.add(item);
        return lastLeagueId;
    }

    private String handleLeaguesForMyLive(String myLiveLastLeagueId, LiveEventDto event, List<ListItem> myLiveList, ListItem item) {
        // Works like handleLeagues but writes to myLiveList and myLiveLeaguesMap only.
        // visibleSportsList and fullSportsList are left alone.
        ListItem myLiveNextLeague = LeagueHelper.buildLeagueItem(allLeaguesOfSportAreCollapsedMap, myLiveLeaguesMap, myLiveLastLeagueId, event, sortingPreference);

        if (myLiveNextLeague == null) return myLiveLastLeagueId;

        if (!myLiveLastLeagueId.equals(myLiveNextLeague.getLeagueId())) {
            myLiveList.add(myLiveNextLeague);
            myLiveLastLeagueId = myLiveNextLeague.getLeagueId();
        }

        LeagueHelper.addEventToLeagueMap(myLiveLastLeagueId, myLiveNextLeague, item, myLiveLeaguesMap);

        myLiveList.add(item);
        return myLiveLastLeagueId;
    }

    public void setHighlightsData(List<HighlightSportWithEventsDto> highlights) {
        // The list is stored as given and takes effect on the next refresh. It also decides
        // whether the Highlights tab is shown.
        mHighlightSportsWithEventsList = highlights;
    }

    private void checkScoreUpdateInSoccerEvents() {
        // iterate sorted list and update footbal live score
        // if score updated notify the user once
        boolean shouldShowDialogOnce = false;

        for (ListItem item : visibleList) {
            // Only simple-subtype events whose sport id is "FOOT" are checked. Each one refreshes
            // its score whether or not it is starred.
            if (item.getType() == ListItemType.TYPE_LIVE_EVENT.getCode() &&
                    item.getSubType() == ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE.getCode() &&
                    item.getEvent().getSportId().equals("FOOT")) {

                item.getEventViewModel().refreshScore();
                // However many starred events changed score, the user is notified at most once per
                // call.
                if (favouriteList.containsKey(item.getEvent().getEventId())
                        && item.getEventViewModel().wasScoreUpdated() &&
                        !shouldShowDialogOnce) {
                    shouldShowDialogOnce = true;
                    onScoreUpdateListener.notifyUser();

                }
            }
        }
    }

    public boolean shouldShowHighlightsTab() {
        return HighlightsHelper.shouldShowHighlightsTab(localConfiguration, casinoHelper, mHighlightSportsWithEventsList);
    }

    public boolean isOnHighlightsTab() {
        return this.tabsCheck.isOnHighlightsTab();
    }

    public boolean shouldShowUpcomingEvents() {
        // In order to show upcoming events to non logged in users upcomingLiveEventsConfig.popularityEnabled = true
        return (casinoHelper.isLoggedIn() && isUpcomingLiveEventsEnabledFromConfig()) ||
                (!casinoHelper.isLoggedIn() && isUpcomingPopularEnabledFromConfig());
    }

    private boolean isUpcomingPopularEnabledFromConfig() {
        return localConfiguration.getServerConfiguration().getSportsbookPersonalisationConfig() != null &&
                localConfiguration.getServerConfiguration().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().isPopularityEnabled();
    }

    private boolean isUpcomingLiveEventsEnabledFromConfig() {
        return localConfiguration.getServerConfiguration().getSportsbookPersonalisationConfig() != null &&
                localConfiguration.getServerConfiguration().getSportsbookPersonalisationConfig().getUpcomingLiveEventsConfig().isEnabled();
    }

    public void refreshVisibleList() {
        // The tabs are checked in this order. The Sports and All handlers clear visibleList and
        // notify by themselves, so they return before the shared clearing below.
        if (tabsCheck.isOnSportsTab()) {
            // The callback returns a position in mSports. When it returns null, visibleList is
            // left as it was and no notification is sent.
            Integer itemClicked = liveOptions.getCurrentSportIndexCallback().invoke();
            if (itemClicked != null) {
                handleSportsTab(itemClicked);
            }
            return;
        }

        if (tabsCheck.isOnAllTab()) {
            handleAllTab();
            return;
        }

        if (visibleList == null) {
            visibleList = new ArrayList<>();
        } else {
            visibleList.clear();
        }

        // The Streams handler adds its own footer and notification, so it returns before the
        // shared tail.
        if (tabsCheck.isOnStreamsTab()) {
            handleStreamsTab();
            return;
        }

        // Highlights needs both the current tab and the config check. If highlights should not
        // show, My Live or the All tab is used instead.
        if (isOnHighlightsTab() && shouldShowHighlightsTab()) {
            handleHighlightsTab();
        } else if (tabsCheck.isOnMyLiveTab()) {
            handleMyLiveTab();
        } else {
            // no other tab matched, so display the entire current sport list
            handleAllTab();
            return;
        }
        // The Highlights and My Live handlers add no footer and send no notification, so both are
        // done here.
        addFooterToVisibleList();
        notifyDataSetChanged();
    }

    public void handleSportsTab(int groupPosition) {
        // Adds the footer by default.
        handleSportsTab(groupPosition, true);
    }

    public void handleSportsTab(int groupPosition, boolean addFooter) {

        // visibleList is cleared before the guards, so each early exit that notifies shows an
        // empty list, or only the tip.
        if (visibleList == null) {
            visibleList = new ArrayList<>();
        } else {
            visibleList.clear();
        }

        if (mSports == null) {
            notifyDataSetChanged();
            return;
        }

        // Any position outside mSports, including -1, leaves the list empty.
        if (groupPosition < 0 || groupPosition > mSports.size() - 1) {
            notifyDataSetChanged();
            return;
        }

        SportDto itemClickedSportDto = mSports.get(groupPosition);
        if (itemClickedSportDto == null) {
            notifyDataSetChanged();
            return;
        }

        // The favourite tip is added only while its flag is set and the options allow it, and
        // never for the "VRTS" sport.
        if (shouldShowFavouriteTutorial && liveOptions.getInformationDialog() && !itemClickedSportDto.getSportId().equals("VRTS"))
            visibleList.add(ListItem.createFromType(TYPE_FAV_TIP.getCode()));

        ListItem sport = totalMap.get(itemClickedSportDto.getSportId());

        List<ListItem> sportItems = sportListMap.get(itemClickedSportDto.getSportId());

        // When the sport has no header in totalMap or no per-sport list, for example under a
        // non-default sorting, the list keeps at most the tip.
        if (sport == null || sportItems == null || sportItems.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        if (liveOptions.getShowSportHeaderInSportsTabs()) {
            visibleList.add(sport);
        }

        boolean currentLeagueIsCollapsed = false;

        // Each league header decides whether the events after it are shown. For example, [filter,
        // L1 collapsed, e1, e2, L2, e3] yields L1, L2 and e3, plus the filter when sport headers
        // are shown.
        for (ListItem listItem : sportItems) {
            if (listItem == null) continue;

            if (listItem.getType() == TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                currentLeagueIsCollapsed = listItem.isCollapsed();
            }

            if (listItem.getType() == TYPE_LIVE_LEAGUE_HEADER.getCode() || (listItem.getEventViewModel() != null && !currentLeagueIsCollapsed)) {
                visibleList.add(listItem);
            }

            // The market filter comes first in the per-sport list, before any league header, so
            // the collapsed flag is still false when it is checked.
            if (listItem.getType() == TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode()) {
                if (!currentLeagueIsCollapsed && liveOptions.getShowSportHeaderInSportsTabs()) {
                    visibleList.add(listItem);
                }
            }
        }

        if (addFooter) {
            addFooterToVisibleList();
        }

        notifyDataSetChanged();
    }

    public void handleHighlightsTab() {

        // The caller has already cleared visibleList. Unlike the Sports tab, the tip here is not
        // skipped for any sport.
        if (shouldShowFavouriteTutorial && liveOptions.getInformationDialog()) {
            visibleList.add(ListItem.createFromType(TYPE_FAV_TIP.getCode()));
        }

        // Sports are added in the order of the highlights data, and highlighted sports missing
        // from fullSportsList are skipped.
        for (HighlightSportWithEventsDto sportWithEvents : mHighlightSportsWithEventsList) {
            findAndAddSportForHighlights(sportWithEvents);
        }

    }

    private void findAndAddSportForHighlights(HighlightSportWithEventsDto sportWithEvents) {
        for (ListItem sport : fullSportsList) {
            // The first sport header with a matching id is used. Its collapsedForHighlights flag
            // is passed on as the isExpanded argument.
            if (sport.getSport() != null && sport.getSport().getSportId().equals(sportWithEvents.getSport())) {
                boolean isCollapsed = sport.isCollapsedForHighlights();

                // Add the sport to the list
                visibleList.add(sport);

                // Iterate through event and add the visible events
                findAndAddEventToListForHighlights(sportWithEvents, isCollapsed);

                break;
            }
        }

    }

    private void findAndAddEventToListForHighlights(HighlightSportWithEventsDto sportWithEvents, boolean isExpanded) {
        // -1 as start position and an empty league id are used for the initial build of the tab.
        findAndAddEventToListForHighlights(sportWithEvents, isExpanded, "", -1, false);
    }

    /**
     * Returns how many rows the helper added, which callers pass to notifyItemRangeInserted.
     */
    public int findAndAddEventToListForHighlights(HighlightSportWithEventsDto sportWithEvents, boolean isExpanded, String lastLeagueId, int startPosition, boolean calledFromLeague) {
        return HighlightsHelper.findAndAddEventToListForHighlights(
                new HighlightsHelper.HighlightSportWithEventsData(sportWithEvents, isExpanded, lastLeagueId, calledFromLeague),
                new HighlightsHelper.DataSources(fullSportsList, leaguesMap, highlightLeaguesMap, visibleList, favouriteList, marketsFiltersMap),
                liveOptions,
                startPosition
        );
    }


    private void handleMyLiveTab() {
        if (visibleList == null)
            visibleList = new ArrayList<>();
        else
            visibleList.clear();

        if (mSports == null)
            return;

        // The count of starred events shown runs across all sports, so the cap applies to the
        // whole tab, not to each sport.
        int starredEventsNumber = 0;
        for (SportDto sport :
                mSports) {
            List<ListItem> sportItems = myLiveSportListMap.get(sport.getSportId());
            boolean leagueHasStarredEvents;

            List<ListItem> leagueList = new ArrayList<>();
            leagueHasStarredEvents = false;

            if (sportItems != null) {
                int i = 0;
                // The loop jumps from header to header. Events between them are collected by
                // getStarredEventsBetweenLeagues rather than visited here.
                while (i < sportItems.size()) {

                    ListItem item = sportItems.get(i);
                    if (item.getType() == TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                        StarredEventsChanges leagueEvents = getStarredEventsBetweenLeagues(i, sportItems, starredEventsNumber);
                        starredEventsNumber = leagueEvents.getDisplayedEventsNumber();
                        // A league appears only when it has at least one starred event, and its
                        // events are shown only when it is expanded.
                        if (!leagueEvents.getStarredEvents().isEmpty()) {
                            leagueHasStarredEvents = true;
                            //add the league header to current league list
                            leagueList.add(item);
                            if (!item.isCollapsed()) {
                                //add all the events to current league list if it is not collapsed
                                leagueList.addAll(leagueEvents.getStarredEvents());
                            }
                        }
                        //extract index of next header by checking the returned header position
                        i = i < leagueEvents.getNextLeaguePosition() ? leagueEvents.getNextLeaguePosition() : i + 1;
                        continue;
                    }
                    i++;
                }
            }

            if (leagueHasStarredEvents) {
                //add sport header if leagues have starred events
                ListItem sportItem = totalMap.get(sport.getSportId());

                // A sport with starred events but no cached header ends the whole rebuild here.
                if (sportItem == null) return;

                visibleList.add(sportItem);

                // Market Filter
                ListItem nextHeader = LeagueHelper.getMarketFilterListItem(sport, sport.getMarketSortList(), marketsFiltersMap, sportItem.getSportViewModel(), liveOptions);
                if (nextHeader != null) {
                    visibleList.add(nextHeader);
                }

                //add league items if sport is not collapsed
                if (!sportItem.isCollapsed()) {
                    visibleList.addAll(leagueList);
                }
            }

        }
        // When no starred event was counted, a single empty-favourites row is added.
        if (starredEventsNumber == 0) {
            //add empty favourites item if no starred events were found
            ListItem item = ListItem.createFromType(TYPE_EMPTY_FAV.getCode());
            visibleList.add(item);
        }
    }

    private StarredEventsChanges getStarredEventsBetweenLeagues(int currentLeaguePosition, List<? extends ListItem> sportItems, int displayedEventsNumber) {
        List<ListItem> starredEvents = new ArrayList<>();

        // iterate league event items
        int nextPosition = currentLeaguePosition + 1;
        // If the header is the last item, the loop never runs and the returned position stays 0.
        int lastIteratedPosition = 0;
        while (nextPosition < sportItems.size()) {
            ListItem currentItem = sportItems.get(nextPosition);
            // stop at the next league header or when the events limit is reached
            if (currentItem.getType() == TYPE_LIVE_LEAGUE_HEADER.getCode() || !liveOptions.checkMaxVisibleEvents(displayedEventsNumber)) {
                return new StarredEventsChanges(nextPosition, starredEvents, displayedEventsNumber);
            }

            if (currentItem.isStarred()) {
                //add the event in a array that will be returned and increase the displayed events number(used for more events item)
                starredEvents.add(currentItem);
                // A count of -1 is never incremented, so it stays -1 for every event.
                if (displayedEventsNumber != -1) {
                    displayedEventsNumber++;
                }
            }
            // For example, [L, e1 starred, e2, L2] scanned from 0 collects e1, adds one to the
            // count, stops at 3 and returns position 3.
            lastIteratedPosition = nextPosition;
            nextPosition++;
        }

        // end of the list reached: next position is the last iterated event item
        return new StarredEventsChanges(lastIteratedPosition, starredEvents, displayedEventsNumber);
    }

    private void handleStreamsTab() {
        //if leagues and sports are not initialised yet then return
        if (visibleSportsList == null) return;

        // visibleList was cleared by refreshVisibleList. Only streamed rows are added here.
        addSportsLeaguesEventsToVisibleItems(true);
        addFooterToVisibleList();

        // The sort covers every row, the footer included, using the comparator for the current
        // sorting preference.
        Collections.sort(visibleList, ListItemComparator.getEventDtoComparator(sortingPreference));

        notifyDataSetChanged();
    }

    public void handleAllTab() {
        if (visibleList == null)
            visibleList = new ArrayList<>();

        // On the All tab, a bets-of-day row at position 0 is kept and everything after it is
        // removed. Otherwise the list is cleared.
        if (visibleList.size() > 0 && (visibleList.get(0).getType() == TYPE_LIVE_BETS_OF_DAY.getCode() && tabsCheck.isOnAllTab())) {
            visibleList.subList(1, visibleList.size()).clear();
        } else {
            visibleList.clear();
        }


        if (shouldShowUpcomingEvents()) {
            visibleList.add(ListItem.createFromType(TYPE_UPCOMING_PERSONALISED_EVENTS.getCode()));
        }
        // When the check on visibleSportsList fails, a single empty-list row stands in for the
        // events.
        if (H.hasObjects(visibleSportsList)) {
            addSportsLeaguesEventsToVisibleItems(false);
        } else {
            ListItem noEvents = ListItem.createFromType(TYPE_EMPTY_LIST.getCode());
            visibleList.add(noEvents);
        }

        addFooterToVisibleList();

        // A partial range change starting at 1 is sent only when the row at position 1 is a
        // bets-of-day row on the All tab. Every other case refreshes the whole list.
        if (visibleList.size() > 1 && (visibleList.get(1).getType() == TYPE_LIVE_BETS_OF_DAY.getCode() && tabsCheck.isOnAllTab())) {
            notifyItemRangeChanged(1, visibleList.size() - 1);
        } else {
            notifyDataSetChanged();
        }
    }

    private void addSportsLeaguesEventsToVisibleItems(boolean onlyStreams) {

        // With onlyStreams true the helper uses the stream maps, so the Streams tab and the All
        // tab share this one path.
        LeagueHelper.addSportsLeaguesEventsToVisibleItems(visibleSportsList, sportListMapWithStream, leagueListMapWithStream, leaguesMap, visibleList, onlyStreams);
    }

    private void sortWithHeaders() {

        // Reorders visibleSportsList and the league maps, using headerPositions to find each
        // sport's block.
        LeagueHelper.sortWithHeaders(this.sortingPreference, headerPositions, visibleSportsList, sportListMap, leaguesMap, leagueListMapWithStream, allLeaguesOfSportAreCollapsedMap);
    }

    private void navToWebView(String url) {
        // Without a context the tap is ignored.
        if (mContext == null) return;
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("javascriptEnabled", true);
        mContext.startActivity(intent);
    }

    private void navToMyAccount(String url) {
        if (mContext == null) return;
        Intent intent = new Intent(mContext, MyAccountActivity.class);
        // The path is appended to the configured My Account base URL with no separator added, so
        // the path must supply any leading slash.
        intent.putExtra("url", String.format("%s%s", localConfiguration.getMyAccountBaseUrl(), url));
        intent.putExtra("canClose", true);
        mContext.startActivity(intent);
    }

    @Override
    public void onUpcomingEventsButtonClickListener() {
        if (mOnButtonClickListener != null) {
            mOnButtonClickListener.openUpcomingEvents();
        }
    }

    @Override
    public void navigateToWebView(@NotNull String url) {
        navToWebView(url);
    }

    @Override
    public void navigateToMyAccount(@NotNull String url) {
        navToMyAccount(url);
    }

    @Override
    public void onFooterLogoClicked(@NotNull String url) {
        if (mContext != null) {
            // ACTION_VIEW leaves the choice of app to open the footer link to the system.
            Intent iLogo = new Intent(Intent.ACTION_VIEW);
            iLogo.setData(Uri.parse(url));
            mContext.startActivity(iLogo);
        }
    }

    @Override
    public void showLiveChat() {
        // The chat helper is given the activity only through a weak reference.
        mActivity.mChatHelper.show(new WeakReference<>(mActivity));
    }

    @Override
    public void onEventClicked(@NotNull EventDto eventDto) {
        // The overview listener must be set before any event is clicked, since no null check is
        // made.
        mOnLiveOverviewAdapterListener.onEventClicked(eventDto);
    }

    @Override
    public void onLeagueViewClicked(int position, final boolean viewAction) {
        // The position must index visibleList. The Highlights tab uses its own collapse flag and
        // insertion logic.
        ListItem leagueItem = visibleList.get(position);

        if (shouldShowHighlightsTab() && isOnHighlightsTab()) {
            handleLeagueExpandCollapseForHighlights(leagueItem, position);
        } else {
            handleLeagueExpandCollapse(leagueItem, position, viewAction);
        }
    }

    private void handleLeagueExpandCollapseForHighlights(ListItem leagueItem, int position) {
        leagueItem.setCollapsedForHighlights(!leagueItem.isCollapsedForHighlights());
        // The league id plus the suffix keeps the highlights collapse state apart from the normal
        // one. For example, league 123 is stored as "123_highlights".
        String leagueIdForPrefs = leagueItem.getLeagueId() + HIGHLIGHTS_PREFS_SUFFIX;
        updateLeagueStateInSharedPrefs(leagueItem.isCollapsedForHighlights(), leagueIdForPrefs, position);

        // On expand, the league's events are taken from the highlight sport and inserted right
        // after the header. The inserted count is reported as it is.
        if (!leagueItem.isCollapsedForHighlights()) {
            allLeaguesOfSportAreCollapsedMap.put(leagueItem.getSportId(), false);

            //leagueItem expanded so insert league event items into the list
            for (HighlightSportWithEventsDto item : mHighlightSportsWithEventsList) {

                if (item.getSport() != null && item.getSport().equals(leagueItem.getSportId())) {
                    String lastLeagueId = leagueItem.getLeagueId();

                    int itemsAdded = findAndAddEventToListForHighlights(item, false, lastLeagueId, position + 1, false);

                    notifyItemRangeInserted(position + 1, itemsAdded);


                    break;
                }
            }
        } else {
            allLeaguesOfSportAreCollapsedMap.put(leagueItem.getSportId(), true);

            // On collapse, every row after the header up to the next header or footer is removed.
            removeLeagueRange(position);
        }


    }

    private void handleLeagueExpandCollapse(ListItem leagueItem, int position, final boolean viewAction) {
        leagueItem.setCollapsed(!leagueItem.isCollapsed());
        // The new state is persisted, and the header row redrawn, before any rows are added or
        // removed.
        updateLeagueStateInSharedPrefs(leagueItem.isCollapsed(), leagueItem.getLeagueId(), position);

        if (leagueItem.isCollapsed()) {
            removeLeagueRange(position);

            // viewAction true suppresses the analytics event. On expand it also skips marking the
            // sport as no longer all collapsed.
            if (!viewAction) {
                analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getLeagueCollapseAllEvent(leagueItem.getLeagueDescription(), leagueItem.getSportId()));
            }

        } else {
            insertLeagueRange(leagueItem, position);
            if (!viewAction) {
                allLeaguesOfSportAreCollapsedMap.put(leagueItem.getSportId(), false);
                analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getLeagueExpandAllEvent(leagueItem.getLeagueDescription(), leagueItem.getSportId()));
            }
        }

        // update parent
        notifyItemChanged(findSportParentPosition(position));
    }

    /**
     * find sport parent when league is collapsed
     *
     * @param leagueIndex index of last selected league
     * @return index of parent else SPORT_PARENT_NOT_FOUNT
     */
    private int findSportParentPosition(int leagueIndex) {
        // The search starts at the league's own index and walks back to 0.
        for (int i = leagueIndex; i >= 0; i--) {
            if (visibleList.get(i).getType() == TYPE_LIVE_SPORT_HEADER.getCode()) {
                return i;
            }
        }
        return SPORT_PARENT_NOT_FOUNT;
    }

    private void updateLeagueStateInSharedPrefs(boolean isLeagueCollapsed, String leagueId, int position) {
        if (isLeagueCollapsed) {
            UserFavourites.getInstance().addCollapsedLeague(leagueId);
        } else {
            UserFavourites.getInstance().removeCollapsedLeague(leagueId);
        }

        // Redraws the league header so its arrow or state matches the stored value.
        notifyItemChanged(position);
    }


    private void removeLeagueRange(int pos) {
        int endOffsetPos = getLastIndexOfLeagueRange(pos, visibleList, false);
        // Rows are removed from the end backwards so the indices still to be removed stay valid.
        // For example, header 5 and next header 9 remove 8, 7 and 6, then report 3 rows from 6.
        for (int i = endOffsetPos - 1; i >= pos + 1; i--) {
            visibleList.remove(i);
        }
        int size = endOffsetPos - pos - 1;

        notifyItemRangeRemoved(pos + 1, size);
    }

    private void insertLeagueRange(ListItem leagueItem, int pos) {
        // The league header is looked up in the master list, because the collapsed events exist
        // only there.
        int index = visibleSportsList.indexOf(leagueItem);

        boolean isStreaming = mSports != null && tabsCheck.isOnStreamsTab();
        boolean isMyLiveTab = mSports != null && tabsCheck.isOnMyLiveTab();

        // On Streams, getCountOfAddedStreamedEvents inserts the rows itself and returns their
        // count. Otherwise the end of the league's range in the master list is found, counting a
        // trailing item.
        int endOffsetPos = isStreaming
                ? getCountOfAddedStreamedEvents(index, visibleSportsList, pos)
                : getLastIndexOfLeagueRange(index, visibleSportsList, true);

        if (isStreaming) {
            notifyItemRangeInserted(pos + 1, endOffsetPos);
        } else {
            // On My Live only starred events are copied. The notify count is the number of rows
            // actually added.
            int sizeBefore = visibleList.size();
            // The insert count is taken as the growth of visibleList, since the copy may skip
            // items.
            addEventsToVisibleList(index + 1, endOffsetPos, pos + 1, isMyLiveTab);
            notifyItemRangeInserted(pos + 1, visibleList.size() - sizeBefore);
        }
    }

    private void addEventsToVisibleList(int startIndex, int endOffsetPos, int pos, boolean isMyLiveTab) {
        // Only rows with an event view model are copied, and only starred ones on My Live. pos++
        // keeps the copied rows in master order.
        for (int i = startIndex; i < endOffsetPos; i++) {
            ListItem item = visibleSportsList.get(i);
            if (item.getEventViewModel() != null && (!isMyLiveTab || item.isStarred())) {
                visibleList.add(pos++, item);
            }
        }
    }

    private void addFooterToVisibleList() {
        // An empty list gets no footer, so a tab with no rows at all stays empty.
        if (visibleList == null || visibleList.isEmpty()) return;
        // The options callback decides which footer row, if any, to append.
        liveOptions.getAddFooterCallback().invoke(visibleList);
    }

    private int getLastIndexOfLeagueRange(int index, List<ListItem> list, boolean shouldAddFooterHeight) {

        // Returns the index of the next sport or league header. At the last element or a footer it
        // returns that index, plus one when shouldAddFooterHeight is set, as an exclusive end.
        for (int i = index + 1; i < list.size(); i++) {
            if (list.get(i).getType() == TYPE_LIVE_SPORT_HEADER.getCode() || list.get(i).getType() == TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                return i;
            }
            if (i == list.size() - 1 || isFooter(list.get(i))) {
                return shouldAddFooterHeight ? i + 1 : i;
            }
        }
        // Returns 0 when nothing follows the given index.
        return 0;
    }

    private int getCountOfAddedStreamedEvents(int index, List<ListItem> list, int pos) {
        int newLeaguesCount = 0;
        for (int i = index + 1; i < list.size(); i++) {
            // Scanning stops at the next sport or league header, or at a footer.
            if (list.get(i).getType() == TYPE_LIVE_SPORT_HEADER.getCode() || list.get(i).getType() == TYPE_LIVE_LEAGUE_HEADER.getCode() || isFooter(list.get(i))) {
                break;
            }
            if ((list.get(i).getEventViewModel() != null && list.get(i).getEventViewModel().hasStream())
                    || list.get(i).getType() == TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode()) {
                // Streamed events and market filter rows are inserted into visibleList directly
                // after pos, in master order.
                visibleList.add(++pos, visibleSportsList.get(i));
                newLeaguesCount++;
            }
        }
        return newLeaguesCount;
    }

    private boolean isFooter(ListItem item) {
        return item.getType() == ListItemType.TYPE_LIVE_OVERVIEW_FOOTER.getCode() || item.getType() == ListItemType.TYPE_LIVE_OVERVIEW_FOOTER_HOME.getCode();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<ViewHoldersData> holder) {
        // The Compose content of a tip holder is disposed before the holder is recycled.
        if (holder instanceof InformationDialogViewHolder)
            ((InformationDialogViewHolder) holder).getComposeView().disposeComposition();
        super.onViewRecycled(holder);

    }

    // Upcoming data
    public void refreshUpcomingEventsHolder() {
        // Does nothing until an upcoming events holder has been created.
        if (mUpcomingEventsHolderRefreshListener != null) {
            mUpcomingEventsHolderRefreshListener.refreshHolder(mUpcomingEventData);
        }
    }

    public void setUpcomingEventData(ArrayList<EventDto> upcomingEventData) {
        mUpcomingEventData = upcomingEventData;
    }

    public List<EventDto> getUpcomingEventData() {
        return mUpcomingEventData;
    }


    private void hideFavouriteTutorialDialog() {
        // The preference is written only on the first hide. Later calls find the flag false and
        // skip the write.
        if (shouldShowFavouriteTutorial) {
            SharedPreferencesHelper.addPreference(SHOULD_SHOW_FAVOURITE_TUTORIAL, false);
            shouldShowFavouriteTutorial = false;
        }
    }

    private void hideVirtualsTutorialDialog() {
        if (shouldShowVirtualsTutorial) {
            SharedPreferencesHelper.addPreference(SHOULD_SHOW_VIRTUALS_TUTORIAL, false);
            shouldShowVirtualsTutorial = false;
        }
    }

    @Override
    public void onNotificationsDialogChangedState(boolean isOpen) {
        setNotificationsDialogOpen(isOpen);
    }

    @Override
    public void onSelectionToggled(@NonNull View view, @NonNull EventViewModel event, @NonNull SelectionViewModel selectionModel) {
        // The analytics wrapper gets the current tab's analytics value for the event's sport.
        this.toggleSelection(view, selectionModel, new AddToBetSlipAnalyticsFromEventAndSelection(event, selectionModel, liveOptions.getCurrentTabAnalyticsValue().invoke(event.getSportId())));
    }

    @Override
    public void onEventMoreClicked(@NonNull LiveEventViewModel event) {
        // Without the event click listener, the tap is ignored and no analytics is sent.
        if (mOnEventClickedListener == null) return;

        // Virtual events navigate through their subscription id and time, and need the
        // subscription listener set. Other events navigate by ids, with an empty string as the
        // fourth argument.
        if (event.getModel().isVirtual()) {
            final String subscriptionId = event.getSubscriptionId();
            mOnEventClickedWithSubscriptionListener.navigateToEventWithSubscription(subscriptionId, event.getModel().getEventId(), event.getTime());
        } else {
            mOnEventClickedListener.navigateToEvent(event.getModel().getEventId(), event.getModel().getSportId(), event.getLeagueId(), "", event.getModel().isLiveNow());
        }


        // The click event is sent after navigation, with the tab value, league details, page type
        // and the event's var state.
        analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getLiveEventClick(liveOptions.getCurrentTabAnalyticsValue().invoke(event.getSportId()),
                event.getRegionName(),
                event.getLeagueDescription(),
                event.getSportId(),
                liveOptions.getPageType(),
                event.isVarState()));
    }

    /**
     * starred is read from the model as it is at this point. favouriteList only changes when
     * totalMap knows the event, while the persisted favourite always changes. My Live is rebuilt
     * whenever it is the current tab.
     */
    @Override
    public void onEventActionClicked(@NonNull LiveEventViewModel event, int position, @NonNull EnumsCommon.FavouriteClickTypes eventType) {
        // The new starred state is read from the model before anything else changes.
        boolean starred = event.isStarred();
        // The tapped row is redrawn first, so it reflects the new state even when the My Live
        // rebuild below does not run.
        notifyItemChanged(position);
        //update model
        if (totalMap != null && totalMap.containsKey(event.getModel().getEventId())) {
            ListItem item = totalMap.get(event.getModel().getEventId());
            if (item != null) {
                item.setStarred(starred);
            }

            if (starred) {
                favouriteList.put(event.getModel().getEventId(), item);
            } else {
                favouriteList.remove(event.getModel().getEventId());
            }
        }

        // The persisted favourite changes in every case. Starring an event also hides the
        // favourite tip for good.
        if (starred) {
            UserFavourites.getInstance().addFavouriteEvent(event.getModel().getEventId());
            hideFavouriteTutorialDialog();
        } else {
            UserFavourites.getInstance().removeFavouriteEvent(event.getModel().getEventId());
        }

        //send count to listener
        int size = favouriteList.size();

        if (mOnLiveOverviewAdapterListener != null) {
            mOnLiveOverviewAdapterListener.favouriteListCounted(size);
        }

        // On My Live, starring changes which rows belong, so the tab is rebuilt with its footer
        // and fully refreshed.
        if (tabsCheck.isOnMyLiveTab()) {
            handleMyLiveTab();
            addFooterToVisibleList();

            notifyDataSetChanged();
        }

        analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getFavouriteTapEvent(eventType, starred, event.getEventId(), event.getSportId()));
    }

    @Override
    public void onRefresh() {
        // Re-applies the current tab to the caches without rebuilding them from sports data.
        refreshVisibleList();
    }

    @Override
    public void onItemChanged(int position) {
        // These callbacks let holders announce their own inserts, removals and changes after
        // editing visibleList.
        notifyItemChanged(position);
    }

    @Override
    public void onItemInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void onItemRangeInserted(int position, int size) {
        notifyItemRangeInserted(position, size);
    }

    @Override
    public void onItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onLeagueInteract(int position, boolean viewAction) {
        onLeagueViewClicked(position, viewAction);
    }

    @NonNull
    @Override
    public StarredEventsChanges retrieveStarredEventsFromLeague(int currentLeaguePosition, @NonNull List<? extends ListItem> sportItems, int displayedEventsNumber) {
        // Gives holders the same league scan that handleMyLiveTab uses.
        return getStarredEventsBetweenLeagues(currentLeaguePosition, sportItems, displayedEventsNumber);
    }

    @Override
    public void onMyLiveConfigurationInteract() {
        // The button click listener must be set before this callback fires, since no null check is
        // made.
        mOnButtonClickListener.openMyLiveConfiguration();
    }

    @Override
    public void onTutorialAdded() {
        mTutorialListener.onTutorialAdded();
    }

    @Override
    public void onNavigateToPreevent() {
        mOnLiveOverviewAdapterListener.navigateToPreevent();
    }

    /**
     * Called at most once per notifySports when a starred football event's score changed.
     */
    public interface OnScoreUpdateListener {
        void notifyUser();
    }

    public interface OnEventClickedWithSubscriptionListener {
        /**
         * Used for virtual events: the subscription id, event id and time come from the event view
         * model.
         */
        void navigateToEventWithSubscription(String subscriptionId, String eventId, int time);
    }

    public interface OnButtonClickListener {
        void openUpcomingEvents();

        void openMyLiveConfiguration();
    }

    public interface TutorialListener {
        void onTutorialAdded();
    }

    public interface OnLiveOverviewAdapterListener {
        void favouriteListCounted(int number);

        void onViewAllClicked();

        void onEventClicked(EventDto mCurrentEvent);

        void actionCalled(String action);

        void navigateToPreevent();

        void handleUnifiedOfferAction(@NonNull UnifiedOfferActionDto unifiedOfferActionDto, String url);
    }

    /**
     * refreshVisibleList asks Sports, then All, then Streams, then Highlights, then My Live. If
     * several report true, the first one in that order decides the tab.
     */
    public interface ILiveOverviewTabsCheck {
        boolean isOnMyLiveTab();

        boolean isOnAllTab();

        boolean isOnStreamsTab();

        boolean isOnSportsTab();

        boolean isOnHighlightsTab();
    }
}
