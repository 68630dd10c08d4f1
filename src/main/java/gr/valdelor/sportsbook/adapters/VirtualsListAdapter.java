/*
 * Builds and drives the scrolling list of the virtual sports screen: an optional stream or
 * click-to-watch row, an event picker of tabs, an optional matchday filter row, then either market
 * cards or result rows, a legal footer, and an optional disclaimer. Each row is a ListItem whose
 * type picks the view holder, and a SparseIntArray keeps the positions of the single-instance rows
 * so later updates can find them without scanning. notifySports must run first to build the list.
 * Later calls patch it in place (updateEventMarkets, updateResults, expand/collapse, picker
 * updates) and report each change through range notifications. The holders call back into the
 * adapter through MarketFunctionalitiesIf and the listener interfaces declared at the end.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.google.android.material.tabs.TabLayout;

import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.WebViewStreamingBasicsHelper;
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.viewholders.FooterLegalViewHolder;
import common.views.footer.FooterViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkBinding;
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkMatchdayBinding;
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkV2Binding;
import gr.valdelor.sportsbook.databinding.VirtualResultsEventHeaderItemBinding;
import gr.valdelor.sportsbook.databinding.VirtualResultsEventHeaderRacingItemBinding;
import gr.valdelor.sportsbook.databinding.VirtualResultsEventLeagueTitleItemBinding;
import gr.valdelor.sportsbook.databinding.VirtualResultsEventMarketItemBinding;
import gr.valdelor.sportsbook.databinding.VirtualResultsEventTitlePlacementItemBinding;
import gr.valdelor.sportsbook.databinding.VirtualResultsNoResultsWarningItemBinding;
import gr.valdelor.sportsbook.databinding.VirtualsClickToWatchLayoutBinding;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.VirtualsAdapterHelper;
import gr.valdelor.sportsbook.interfaces.MarketFunctionalitiesIf;
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel;
import gr.valdelor.sportsbook.viewholders.virtuals.ClickToWatchViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.DisclaimerViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.LiveMarketViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.LiveMarketViewHolderV2;
import gr.valdelor.sportsbook.viewholders.virtuals.MarketMatchDayViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.MatchDayViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultHeaderRacingViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultHeaderViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultMarketPlacementViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultMarketViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultTitleMatchDayViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultTitlePlacementViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultWarningViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

public class VirtualsListAdapter extends BaseEventAdapter<RecyclerView.ViewHolder> implements MarketFunctionalitiesIf {
    /**
     * Sentinel for SparseIntArray lookups, so a missing key can be told apart from a real position
     * 0.
     */
    private final int DEFAULT_VALUE_NOT_FOUND = -1;
    /**
     * View type ids. They must stay distinct because each one is both a RecyclerView view type and
     * a key of elementsMap.
     */
    private final int TYPE_CLICK_TO_WATCH_FRAME = 17;
    private final int TYPE_STREAM_FRAME = 2;
    public static final int TYPE_EVENT_PICKER = 3;
    private final int TYPE_MARKET = 4;
    private final int TYPE_MARKET_MATCHDAY = 41;
    public static final int TYPE_DISCLAIMER = 5;
    public static final int TYPE_MATCHDAY_MARKET_SELECTION = 6;
    public static final int TYPE_RESULTS_HEADER = 7;
    public static final int TYPE_RESULTS_HEADER_RACING = 8;
    public static final int TYPE_RESULTS_HEADER_MATCHDAY = 9;
    public static final int TYPE_RESULTS_TITLE_LEAGUE = 11;
    public static final int TYPE_RESULTS_TITLE_LEAGUE_MATCHDAY = 12;
    public static final int TYPE_RESULTS_TITLE_PLACEMENT = 13;
    public static final int TYPE_RESULTS_MARKET = 14;
    public static final int TYPE_RESULTS_MARKET_PLACEMENT = 15;
    public static final int TYPE_RESULTS_EMPTY_WARNING = 16;
    /**
     * View type of the legal footer row that closes the market or result section.
     */
    private final int EEEP_FOOTER = 10;
    private String sportId;
    /**
     * Silk group forwarded to handleMarketSelections for racing selections; normalised to "" when
     * the caller passes no text.
     */
    private String mSilkGroup = "";
    private String marketFilterDisplayName = "";
    /**
     * Backing list of rows, in adapter order; null until notifySports and again after clearData.
     */
    private ArrayList<ListItem> elements;
    /**
     * Maps a view type to the adapter position of its single-instance row (stream placeholder,
     * click-to-watch, picker, matchday selection, disclaimer, footer). The positions are not
     * updated automatically, so any code that inserts or removes rows above them must adjust the
     * entries itself, as removeClickToWatchElement does.
     */
    private SparseIntArray elementsMap;
    /**
     * Passed to WebViewStreamingBasicsHelper when a stream holder sets up its WebView.
     */
    private String loadInitializationString;
    @Nullable
    private WebView streamWebView;
    private ConstraintLayout streamUnavailableConstraintLayout;
    private OnVirtualsListAdapterListener mListener;
    private OnClickResultsListener onClickResultsListener;
    private OnVirtualsStreamLoginListener onStreamLoginListener;
    private GestureDetector gestureDetector;
    private final ImageUtilsIf imageUtils;

    private boolean mIsRacing;
    /**
     * Previous racing flag, compared with mIsRacing in the picker so its tabs are rebuilt when the
     * tab layout style changes.
     */
    private boolean wasRacing;
    private boolean isMatchDay;
    /**
     * Previous matchday flag; it plays the same role as wasRacing.
     */
    private boolean wasMatchDay;
    /**
     * True while the results view replaces the markets. The picker's results toggle flips it, and
     * it decides whether market rows are rebuilt.
     */
    private boolean isResultOnDisplay;
    private boolean isResultsEnabled;
    private boolean mIsLogoutStreamEnabled;
    private boolean showClickToWatchIntro;
    /**
     * Chooses the V2 market card; the constructor overwrites this default from the server
     * configuration.
     */
    private boolean useNewDesign = true;
    /**
     * Controls the picker's loading overlay at bind time; updateEventMarkets and updateResults
     * reset it to false.
     */
    private boolean mIsLoading;

    /**
     * Per-market sizes for matchday cards, read by index alongside the market list in
     * refreshMarketList.
     */
    private List<Integer> marketSizes;
    /**
     * Markets in their server order. updateMarketsAfterClick uses it to put an unfavourited market
     * back where it came from.
     */
    private List<SimpleMarketViewModel> initialMarketList;
    /**
     * Flat result items of the group on display; expand/collapse looks up an event's markets here.
     */
    private List<VirtualResultItem> resultsToDisplayList;
    /**
     * Every result group, kept so a title click or refreshResultsWithNewEvent can switch groups
     * without refetching.
     */
    private List<VirtualResult> allResultsList;

    /**
     * Favourite markets keyed by model id, created on first use by setMarketInFavouriteList.
     */
    private HashMap<String, SimpleMarketViewModel> favouriteList;
    private VirtualAnalyticsStateHelper virtualAnalyticsStateHelper;

    /**
     * Lets market view holders refresh their own row through the adapter interface.
     */
    @Override
    public void notifyItemChangedOnAdapter(int position) {
        notifyItemChanged(position);
    }

    /**
     * Forwards market expand/collapse analytics to the screen listener.
     */
    @Override
    public void analyticsMarketExpandCollapseSelected(@NonNull String eventId, @NonNull String eventName) {
        mListener.analyticsMarketExpandCollapseSelected(eventId, eventName);
    }

    /**
     * Forwards favourite-toggle analytics to the screen listener.
     */
    @Override
    public void analyticsMarketFavorite(@NonNull String marketDisplayName) {
        mListener.analyticsMarketFavorite(marketDisplayName);
    }

    /**
     * Stores the collaborators and sets up two internal listeners: one that turns add-to-betslip
     * analytics into a market selection event, and one that routes result header and title clicks
     * to this adapter and to the screen.
     */
    public VirtualsListAdapter(Context context, OnVirtualsListAdapterListener mListener, ViewFactory viewFactory,
                               FetchFooterDataOperation eeepFooterDataOp, ImageUtilsIf imageUtils,
                               FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
                               OnVirtualsStreamLoginListener onStreamLoginListener, PushNotificationHelper pHelper,
                               DateFormatHelper dateFormatHelper,
                               GestureDetector gestureDetector, VirtualAnalyticsStateHelper virtualAnalyticsStateHelper,
                               @NonNull AnalyticsEngine analyticsEngine, @NonNull LocalConfiguration localConfiguration) {
        super(context, viewFactory, eeepFooterDataOp, pHelper, dateFormatHelper, analyticsEngine, localConfiguration);

        this.mListener = mListener;
        this.imageUtils = imageUtils;
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener;
        this.onStreamLoginListener = onStreamLoginListener;
        this.gestureDetector = gestureDetector;
        this.virtualAnalyticsStateHelper = virtualAnalyticsStateHelper;
        // Virtuals always use the live theme for the shared event rendering in the base class.
        mTheme = EnumsCommon.Theme.LIVE;

        // Keeps only the competition, event, market and selection names from the betslip callback.
        // The lambda returns null because the callback is a Kotlin function type returning Unit.
        setAddToBetSlipAnalyticsEventListener((sportName, eventId, competitionName, eventName, marketDisplayName, selectionDisplayName, isLoggedIn, isEventLiveNow, parlayType) -> {
            mListener.analyticsMarketSelectionSelected(competitionName, eventName, marketDisplayName, selectionDisplayName);
            return null;
        });

        // Expanding inserts the event's market rows below the header at currentPosition;
        // collapsing removes them again.
        onClickResultsListener = new OnClickResultsListener() {
            @Override
            public void onClickExpandCollapse(String eventId, int currentPosition, boolean isExpanded) {
                mListener.analyticsResultHeaderExpandCollapse(isExpanded);
                if (isExpanded) {
                    expandResultEvent(eventId, currentPosition);
                } else {
                    collapseResultEvent(eventId);
                }
            }

            @Override
            public void onClickTitle(String date) {
                // Hands the screen every matchday derived from all result groups, plus the clicked
                // date.
                mListener.onResultTitleClicked(VirtualsAdapterHelper.Companion.getMatchDaysFromResults(allResultsList), date);
            }
        };

        // The server flag wins over the field default, so either card design can be served without
        // a release.
        useNewDesign = localConfiguration.getServerConfiguration().useNewEventCardDesign();
    }

    /**
     * Rebuilds the whole list for a newly selected sport. It resets rows and the position map,
     * records the previous racing and matchday modes for the picker, then adds in order: a
     * stream-related row, the picker, the matchday filter row when needed, the market cards with
     * the footer unless results are on display, and finally the disclaimer. Notifications come
     * only from notifyMarketListChanges, so when results are on display this method sends none.
     */
    public void notifySports(String stream, String loadInitializationString, boolean isRacing, boolean isMatchDay, boolean isResultOnDisplay, boolean isLogoutStreamEnabled,
                             boolean showClickToWatchIntro, boolean isResultsEnabled, String silkGroup, String marketFilterDisplayName, List<Integer> marketSizes,
                             List<VirtualUpcomingEventModel> upcomingEvents, List<SimpleMarketViewModel> initialMarketList, int startingMarketPos,
                             String title, String content) {

        // Reuses the lists when present, so references held elsewhere (for example by a pending
        // Handler callback) see the reset.
        if (elements == null) {
            elements = new ArrayList<>();
        } else {
            elements.clear();
        }

        if (elementsMap == null) {
            elementsMap = new SparseIntArray();
        } else {
            elementsMap.clear();
        }

        // The old values must be captured before being overwritten. The picker compares old and
        // new to decide whether to drop its tabs.
        wasRacing = mIsRacing;
        mIsRacing = isRacing;
        mIsLogoutStreamEnabled = isLogoutStreamEnabled;
        this.showClickToWatchIntro = showClickToWatchIntro;
        this.isResultsEnabled = isResultsEnabled;
        wasMatchDay = this.isMatchDay;
        this.isMatchDay = isMatchDay;
        this.isResultOnDisplay = isResultOnDisplay;
        mSilkGroup =  H.hasString(silkGroup) ? silkGroup : "";
        this.marketFilterDisplayName =  H.hasString(marketFilterDisplayName) ? marketFilterDisplayName : "";
        this.marketSizes = marketSizes;
        // For racing the sport id comes from the first upcoming event, so a racing call needs a
        // non-empty list or get(0) throws. Non-racing sports pass "".
        sportId = mIsRacing ? upcomingEvents.get(0).getSportId() : "";

        this.loadInitializationString = loadInitializationString;

        // When a logged-out user may not stream, a placeholder stream row is added (it inflates
        // the unavailable layout). Otherwise the click-to-watch intro takes priority, and a real
        // stream row is added only for a non-empty stream. Only the first two cases are recorded
        // in elementsMap.
        if (!isLogoutStreamingAllowed()) {
            elements.add(new ListItem(TYPE_STREAM_FRAME));
            elementsMap.put(TYPE_STREAM_FRAME, elements.size() - 1);
        } else if (this.showClickToWatchIntro) {
            elements.add(new ListItem(TYPE_CLICK_TO_WATCH_FRAME));
            elementsMap.put(TYPE_CLICK_TO_WATCH_FRAME, elements.size() - 1);
        } else if (!stream.isEmpty()) {
            elements.add(new ListItem(stream));
        }

        // The picker keeps its own reference to upcomingEvents, and later picker updates mutate
        // that list in place.
        ListItem eventPickerListItem = new ListItem(upcomingEvents, isRacing, startingMarketPos);
        elements.add(eventPickerListItem);

        elementsMap.put(TYPE_EVENT_PICKER, elements.size() - 1);

        if (isMatchDay) {
            elements.add(new ListItem(TYPE_MATCHDAY_MARKET_SELECTION));
            elementsMap.put(TYPE_MATCHDAY_MARKET_SELECTION, elements.size() - 1);
        }

        // Stored before the refresh so that favourite moves and updateResults work on the same
        // list.
        this.initialMarketList = initialMarketList;

        if (!isResultOnDisplay) {
            notifyMarketListChanges(false, initialMarketList);
        }

        // The disclaimer goes last, after the footer. Its map entry makes
        // getCurrentSizeWithoutDisclaimer leave it out of range notifications.
        if (H.hasString(title) || H.hasString(content)) {
            elements.add(new ListItem(title, content));
            elementsMap.put(TYPE_DISCLAIMER, elements.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps a view type to a holder. Result and market types create binding-based holders, and
        // any unknown type falls back to a market card in the configured design.
        switch (viewType) {
            case TYPE_STREAM_FRAME:
                // The layout depends on streaming permission at creation time. The holder
                // constructor checks the same condition, so it looks up the views that exist in
                // the inflated layout.
                int layoutId = isStreamingAllowed() ? R.layout.virtuals_video_holder : R.layout.virtuals_stream_unavailable;

                View holder = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                return new VirtualsStreamHolder(holder);

            case TYPE_EVENT_PICKER:
                View eventPickerHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.virtuals_event_picker_holder, parent, false);
                return new EventPickerViewHolder(eventPickerHolder, mListener, gestureDetector);

            // The market holder gets this adapter as MarketFunctionalitiesIf, so favourite moves
            // and analytics come back here.
            case TYPE_MARKET:
                if (useNewDesign) {
                    MarketSelectionDarkV2Binding marketSelectionDarkV2Binding = MarketSelectionDarkV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new LiveMarketViewHolderV2(marketSelectionDarkV2Binding, this);
                } else {
                    MarketSelectionDarkBinding marketSelectionBinding = MarketSelectionDarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new LiveMarketViewHolder(marketSelectionBinding, this);
                }

            case TYPE_DISCLAIMER:
                View disclaimerHolder = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_instant_games_disclaimer, parent,
                                false);
                return new DisclaimerViewHolder(disclaimerHolder);

            case EEEP_FOOTER:
                // The footer shares eeepData and the fetch operation owned by the base adapter.
                return new FooterLegalViewHolder(viewFactory.getLegalView(parent, imageUtils), eeepData,
                        fetchFooterDataOperation, footerArticlesInterfaceListener);

            case TYPE_MATCHDAY_MARKET_SELECTION:
                View matchDayMarketSelectionHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.virtuals_matchday_market_filter_selection, parent, false);
                return new MatchDayViewHolder(matchDayMarketSelectionHolder, mListener);
            case TYPE_MARKET_MATCHDAY:
                MarketSelectionDarkMatchdayBinding halfFullTimeBinding = MarketSelectionDarkMatchdayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MarketMatchDayViewHolder(halfFullTimeBinding, this, mListener);

            case TYPE_RESULTS_HEADER:
                VirtualResultsEventHeaderItemBinding headerBinding = VirtualResultsEventHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultHeaderViewHolder(headerBinding, onClickResultsListener);
            case TYPE_RESULTS_HEADER_RACING:
                VirtualResultsEventHeaderRacingItemBinding raceHeaderBinding = VirtualResultsEventHeaderRacingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultHeaderRacingViewHolder(raceHeaderBinding, onClickResultsListener);
            case TYPE_RESULTS_TITLE_LEAGUE:
                VirtualResultsEventLeagueTitleItemBinding leagueTitle = VirtualResultsEventLeagueTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultTitleViewHolder(leagueTitle);
            case TYPE_RESULTS_TITLE_LEAGUE_MATCHDAY:
                VirtualResultsEventLeagueTitleItemBinding leagueTitleMatchDay = VirtualResultsEventLeagueTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultTitleMatchDayViewHolder(leagueTitleMatchDay, onClickResultsListener);
            case TYPE_RESULTS_TITLE_PLACEMENT:
                VirtualResultsEventTitlePlacementItemBinding placementTitle = VirtualResultsEventTitlePlacementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultTitlePlacementViewHolder(placementTitle);
            case TYPE_RESULTS_MARKET:
                VirtualResultsEventMarketItemBinding resultsMarket = VirtualResultsEventMarketItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultMarketViewHolder(resultsMarket, SportsHelper.Companion.getInstance());
            case TYPE_RESULTS_MARKET_PLACEMENT:
                VirtualResultsEventMarketItemBinding resultsMarketPlace = VirtualResultsEventMarketItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultMarketPlacementViewHolder(resultsMarketPlace, SportsHelper.Companion.getInstance());
            case TYPE_RESULTS_EMPTY_WARNING:
                VirtualResultsNoResultsWarningItemBinding resultsWarningItemBinding = VirtualResultsNoResultsWarningItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ResultWarningViewHolder(resultsWarningItemBinding);
            case TYPE_CLICK_TO_WATCH_FRAME:
                VirtualsClickToWatchLayoutBinding streamClickToWatchBinding = VirtualsClickToWatchLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ClickToWatchViewHolder(streamClickToWatchBinding, mListener);
            default:
                if (useNewDesign) {
                    MarketSelectionDarkV2Binding marketSelectionDarkV2Binding = MarketSelectionDarkV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new LiveMarketViewHolderV2(marketSelectionDarkV2Binding, this);
                } else {
                    MarketSelectionDarkBinding marketSelectionBinding = MarketSelectionDarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new LiveMarketViewHolder(marketSelectionBinding, this);
                }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row carries its own type, so any new row kind needs a matching case in
        // onCreateViewHolder and onBindViewHolder.
        return elements.get(position).getType();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only holders built with the video layout have a WebView, so pausing is skipped when
        // streaming is not allowed.
        if (holder instanceof VirtualsStreamHolder && isStreamingAllowed()) {
            ((VirtualsStreamHolder) holder).pauseStream();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Resumes the WebView when the stream row scrolls back into view, under the same
        // permission rule as pausing.
        if (holder instanceof VirtualsStreamHolder && isStreamingAllowed()) {
            ((VirtualsStreamHolder) holder).resumeStream();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binds by type. Casts rely on the type to holder mapping in onCreateViewHolder, and
        // result rows cast resultViewModel to the model subtype that matches the row type.
        ListItem element = elements.get(position);

        switch (getItemViewType(position)) {
            case TYPE_STREAM_FRAME:
                // A placeholder stream row has no URL and its layout has no WebView, so loading is
                // done only when streaming is allowed.
                if (isStreamingAllowed()) {
                    ((VirtualsStreamHolder) viewHolder).loadUrl(elements.get(position).mStream);
                }
                break;
            case TYPE_EVENT_PICKER:
                EventPickerViewHolder eventPickerViewHolder = ((EventPickerViewHolder) viewHolder);
                // The picker shows the loading overlay from mIsLoading and rebuilds its tabs from
                // the current event list and selected index.
                eventPickerViewHolder.loading.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
                eventPickerViewHolder.updateEventsHolderViews(elements.get(position).mPickerEvents, elements.get(position).mSelectedPos);
                break;
            case TYPE_MARKET:
                // The holder class depends on useNewDesign at creation time. Favourite state is
                // read from the UserFavourites singleton at each bind, not from the model.
                if (viewHolder instanceof LiveMarketViewHolderV2) {
                    ((LiveMarketViewHolderV2) viewHolder).bind(element.getMarketViewModel(), UserFavourites.getInstance().isFavouriteMarket(element.getMarketViewModel().getIndexedType()));
                } else if (viewHolder instanceof  LiveMarketViewHolder) {
                    ((LiveMarketViewHolder) viewHolder).bind(element.getMarketViewModel(), UserFavourites.getInstance().isFavouriteMarket(element.getMarketViewModel().getIndexedType()));
                }
                break;
            case TYPE_MARKET_MATCHDAY:
                MarketMatchDayViewHolder matchDayViewHolder = ((MarketMatchDayViewHolder) viewHolder);
                matchDayViewHolder.bind(element.getMarketViewModel(),  element.firstParticipant, element.secondParticipant, element.marketSize);
                break;
            case TYPE_DISCLAIMER:
                ((DisclaimerViewHolder) viewHolder).bindData(elements.get(position).title, elements.get(position).content);
                break;
            case EEEP_FOOTER:
                ((FooterLegalViewHolder) viewHolder).bindLegalViewAndData();
                break;
            case TYPE_MATCHDAY_MARKET_SELECTION:
                MatchDayViewHolder matchDayHolder = (MatchDayViewHolder) viewHolder;
                // Reads the filter name from the adapter field, which updateFilterDisplayMatchDay
                // changes before it asks for a redraw.
                matchDayHolder.bind(marketFilterDisplayName);
                break;
            case TYPE_RESULTS_HEADER:
                ResultHeaderViewHolder resultHeaderViewHolder = (ResultHeaderViewHolder) viewHolder;
                VirtualResultItem.Header header = (VirtualResultItem.Header) element.resultViewModel;
                resultHeaderViewHolder.bind(header);
                break;
            case TYPE_RESULTS_HEADER_RACING:
                ResultHeaderRacingViewHolder resultHeaderRacingViewHolder = (ResultHeaderRacingViewHolder) viewHolder;
                VirtualResultItem.Header headerRacing = (VirtualResultItem.Header) element.resultViewModel;
                resultHeaderRacingViewHolder.bind(headerRacing);
                break;
            case TYPE_RESULTS_TITLE_LEAGUE:
                ResultTitleViewHolder resultTitleViewHolder = (ResultTitleViewHolder) viewHolder;
                VirtualResultItem.Title resultTitlet = (VirtualResultItem.Title) element.resultViewModel;
                resultTitleViewHolder.bind(resultTitlet);
                break;
            case TYPE_RESULTS_TITLE_LEAGUE_MATCHDAY:
                ResultTitleMatchDayViewHolder resultTitleMatchDayViewHolder = (ResultTitleMatchDayViewHolder) viewHolder;
                VirtualResultItem.TitleMatchDay resultTitleMatchday = (VirtualResultItem.TitleMatchDay) element.resultViewModel;
                resultTitleMatchDayViewHolder.bind(resultTitleMatchday);
                break;
            case TYPE_RESULTS_MARKET:
                ResultMarketViewHolder resultMarketViewHolder = (ResultMarketViewHolder) viewHolder;
                VirtualResultItem.Market resultMarket = (VirtualResultItem.Market) element.resultViewModel;
                resultMarketViewHolder.bind(resultMarket);
                break;
            case TYPE_RESULTS_MARKET_PLACEMENT:
                ResultMarketPlacementViewHolder resultMarketPlacementViewHolder = (ResultMarketPlacementViewHolder) viewHolder;
                VirtualResultItem.Market resultMarketP = (VirtualResultItem.Market) element.resultViewModel;
                resultMarketPlacementViewHolder.bind(resultMarketP);
                break;
            case TYPE_CLICK_TO_WATCH_FRAME:
                ClickToWatchViewHolder clickToWatchViewHolder = (ClickToWatchViewHolder) viewHolder;
                clickToWatchViewHolder.bind();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before notifySports and after clearData, when the list is null.
        return elements != null ? elements.size() : 0;
    }

    /**
     * Reacts to the first upcoming event going live or ending. Going live marks the first picker
     * event as live and redraws the picker. If it has markets, it rebuilds them as suspended, then
     * after 2.5 s selects tab 1. Otherwise, when asked, it moves the selection back to tab 0.
     */
    public void updateStateOfFirstEvent(boolean isLiveNow, boolean hasMarkets, boolean redirectToFirstMarket) {
        if (!H.hasObjects(elements) || elementsMap == null || elementsMap.size() == 0) {
            return;
        }

        if (isLiveNow) {
            ListItem element = elements.get(elementsMap.get(TYPE_EVENT_PICKER));
            // This local shadows the field: it is the picker's list of upcoming events, not the
            // adapter rows.
            List<VirtualUpcomingEventModel> elements = element.mPickerEvents;

            if (elements != null && !elements.isEmpty()) {
                elements.get(0).setLiveNow(true);
            }

            notifyItemChanged(elementsMap.get(TYPE_EVENT_PICKER));
            if (hasMarkets) {
                if (!isResultOnDisplay) {
                    // forceSuspend = true marks every rebuilt market as suspended while the event
                    // runs.
                    notifyMarketListChanges(true, initialMarketList);
                }

                // The delayed callback checks elementsMap again because clearData may have run in
                // the meantime. It also uses the ListItem captured earlier, which a later
                // notifySports may have replaced.
                new Handler().postDelayed(() -> {
                    if (elementsMap == null) {
                        return;
                    }

                    // Index 1 is the next upcoming event once the first one is live.
                    element.mSelectedPos = 1;
                    notifyItemChanged(elementsMap.get(TYPE_EVENT_PICKER));
                }, 2500);
            }
        } else {
            if (redirectToFirstMarket) {
                elements.get(elementsMap.get(TYPE_EVENT_PICKER)).mSelectedPos = 0;
                notifyItemChanged(elementsMap.get(TYPE_EVENT_PICKER));
            }
        }
    }

    /**
     * Stores the new filter label and redraws the matchday selection row, which reads it at bind
     * time.
     */
    public void updateFilterDisplayMatchDay(String displayName) {
        marketFilterDisplayName = displayName;
        notifyItemChanged(elementsMap.get(TYPE_MATCHDAY_MARKET_SELECTION));
    }

    /**
     * Applies the markets for a newly selected event. It clears loading and redraws the picker if
     * the results state changed. It keeps the old sizes when an empty size list is passed, stores
     * the picker selection, and rebuilds the market rows unless results are active. The new
     * selection is shown when the picker is next bound.
     */
    public void updateEventMarkets(List<SimpleMarketViewModel> marketList, int startingMarketPos, List<Integer> marketSizes, boolean isResultActive) {
        if (!H.hasObjects(elements) || elementsMap == null) {
            return;
        }

        mIsLoading = false;

        if (this.isResultOnDisplay != isResultActive) {
            this.isResultOnDisplay = isResultActive;
            notifyItemChangedOnAdapter(elementsMap.get(TYPE_EVENT_PICKER));
        }

        this.initialMarketList = marketList;

        if (!marketSizes.isEmpty()) {
            this.marketSizes = marketSizes;
        }
        elements.get(elementsMap.get(TYPE_EVENT_PICKER)).mSelectedPos = startingMarketPos;

        if (!isResultActive) {
            notifyMarketListChanges(false, marketList);
        }
    }

    /**
     * Keeps every result group and shows the first one. An empty input still passes an empty list
     * to updateResults, which then shows the no-results warning.
     */
    public void showResultsInitialization(@NonNull List<VirtualResult> results) {
        allResultsList = results;

        if (!allResultsList.isEmpty()) {
            updateResults(allResultsList.get(0).getResultItemList());
        } else {
            updateResults(new ArrayList<>());
        }
    }

    /**
     * Replaces everything below the fixed rows with results. It clears the stored market list in
     * place, trims the rows below the market start, adds either the empty warning or only the
     * header and title rows, ensures the footer, and notifies from the row after the picker.
     * Market rows of a result are added later by expandResultEvent.
     */
    public void updateResults(List<VirtualResultItem> newResultItems) {
        if (!H.hasObjects(elements) || elementsMap == null) {
            return;
        }
        mIsLoading = false;
        int listSize = elements.size();
        // Taken before trimming; the helper removes rows from this position onward.
        int marketStartingPos = getMarketItemPositionInAdapter(elementsMap);

        if (marketStartingPos == 0) {
            return;
        }

        // Clears the list in place, so any other holder of the same list reference sees it
        // emptied.
        initialMarketList.clear();
        VirtualsAdapterHelper.Companion.clearItemsBelowPosition(elements, marketStartingPos);
        this.resultsToDisplayList = newResultItems;

        if (resultsToDisplayList.isEmpty()) {
            elements.add(new ListItem(TYPE_RESULTS_EMPTY_WARNING));
        } else {
            for (VirtualResultItem resultsItem : newResultItems) {
                int type = VirtualsAdapterHelper.Companion.mapModelToAdapterType(resultsItem);

                if (type == TYPE_RESULTS_HEADER || type == TYPE_RESULTS_HEADER_RACING || type == TYPE_RESULTS_TITLE_LEAGUE || type == TYPE_RESULTS_TITLE_LEAGUE_MATCHDAY) {//show only headers and titles
                    ListItem listItem = new ListItem(resultsItem, type);
                    elements.add(listItem);
                }
            }
        }

        // Adds a footer only when the list does not already end with one, and records its new
        // position.
        if (elements.get(elements.size() - 1).getType() != EEEP_FOOTER) {
            elements.add(new ListItem(EEEP_FOOTER));
            elementsMap.put(EEEP_FOOTER, elements.size() - 1);
        }

        notifyResultsChanged(listSize, getCurrentSizeWithoutDisclaimer(elementsMap, elements), elementsMap.get(TYPE_EVENT_PICKER) + 1);
    }

    /**
     * Returns the position right after the last fixed row. The helper picks that row's type from
     * the results and matchday state, and the map gives its position. Example: the type is stored
     * at 1, so markets start at 2. A type missing from the map reads as 0, giving 1.
     */
    private int getMarketItemPositionInAdapter(SparseIntArray map){
        int lastNonMarketType = VirtualsAdapterHelper.Companion.getLastNonMarketTypeFromStart(isResultOnDisplay, isMatchDay);
        return map.get(lastNonMarketType, 0) + 1;
    }

    /**
     * Counts rows without the trailing disclaimer. Example: 9 rows with a disclaimer entry gives
     * 8, and without one gives 9. A null row list gives -1.
     */
    private int getCurrentSizeWithoutDisclaimer(SparseIntArray elementsMap, ArrayList<ListItem> elements) {
        if (elements != null) {
            return (elementsMap.get(TYPE_DISCLAIMER, DEFAULT_VALUE_NOT_FOUND) == DEFAULT_VALUE_NOT_FOUND) ? elements.size() : elements.size() - 1;
        }
        return DEFAULT_VALUE_NOT_FOUND;
    }

    /**
     * Switches the display to the result group with the given id. Every matching group is applied
     * in turn, so with duplicate ids the last one wins. An unknown id changes nothing.
     */
    public void refreshResultsWithNewEvent(String expandEventId) {
        for (int i = 0; i < allResultsList.size(); i++) {
            if (allResultsList.get(i).getResultId().equals(expandEventId)) {
                updateResults(allResultsList.get(i).getResultItemList());
            }
        }
    }

    /**
     * Turns an old and a new row count into RecyclerView notifications. Example: old 6, new 9,
     * start 2 gives a change from 2, then 3 rows inserted at 6. Old 9, new 6 removes 3 rows at 6,
     * then changes from 2. Equal counts only send a change.
     */
    private void notifyResultsChanged(int oldSize, int newSize, int startingPos) {
        if (oldSize < newSize) {
            notifyItemRangeChanged(startingPos, oldSize);
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
            notifyItemRangeChanged(startingPos, newSize);
        } else {
            notifyItemRangeChanged(startingPos, newSize);
        }
    }

    /**
     * Removes the market rows of one result event. It walks backwards so removals don't shift the
     * indexes still to visit, and matches rows by their result model through a HashSet of that
     * event's markets.
     */
    public void collapseResultEvent(String eventId) {
        List<VirtualResultItem> resultMarketsList = VirtualsAdapterHelper.Companion.getExpandedEventMarketsList(eventId, resultsToDisplayList);
        int oldSize = elements.size();
        int startingPosition = elementsMap.get(TYPE_EVENT_PICKER) + 1;

        HashSet<VirtualResultItem> set = new HashSet<>(resultMarketsList);
        for (int i = elements.size() - 1; i >= 0; i--) {
            ListItem listItem = elements.get(i);

            if (set.contains(listItem.resultViewModel)) {
                // Removes by object. ListItem does not override equals, so this removes the row
                // found at this index.
                elements.remove(listItem);
            }
        }

        notifyResultsChanged(oldSize, getCurrentSizeWithoutDisclaimer(elementsMap, elements), startingPosition);
    }

    /**
     * Inserts the event's market rows right after its header. currentPosition must be the header's
     * adapter position, as passed by the header holder.
     */
    public void expandResultEvent(String eventId, int currentPosition) {
        List<VirtualResultItem> resultMarketsList = VirtualsAdapterHelper.Companion.getExpandedEventMarketsList(eventId, resultsToDisplayList);
        List<ListItem> resultList = mapResultsToListItems(resultMarketsList);
        int oldSize = elements.size();
        int startingPosition = elementsMap.get(TYPE_EVENT_PICKER) + 1;

        // Rows after the insertion point shift down. The footer's stored position is not adjusted
        // here.
        elements.addAll(currentPosition + 1, resultList);
        notifyResultsChanged(oldSize, getCurrentSizeWithoutDisclaimer(elementsMap, elements), startingPosition);
    }

    /**
     * Wraps each result item in a row whose type comes from the helper's model mapping, keeping
     * the input order.
     */
    public List<ListItem> mapResultsToListItems(List<VirtualResultItem> resultsList) {
        List<ListItem> resultsToDisplay = new ArrayList<>();
        for (VirtualResultItem marketItem : resultsList) {
            int type = VirtualsAdapterHelper.Companion.mapModelToAdapterType(marketItem);
            ListItem resultModel = new ListItem(marketItem, type);
            resultsToDisplay.add(resultModel);
        }
        return resultsToDisplay;
    }

    /**
     * Updates the picker's event list in place. A null argument means the first event has
     * finished: it is dropped, and a selection above 1 moves back one so it stays on the same
     * event. Otherwise the new events are appended. In both cases the picker is redrawn.
     */
    public void updateEventsPicker(List<VirtualUpcomingEventModel> newEvents) {
        if (!H.hasObjects(elements) || elementsMap == null || elementsMap.size() == 0) {
            return;
        }

        ListItem element = elements.get(elementsMap.get(TYPE_EVENT_PICKER));
        List<VirtualUpcomingEventModel> elements = element.mPickerEvents;

        if (elements == null) {
            return;
        }

        if (newEvents == null && !elements.isEmpty()) {
            elements.remove(0);
            int selectedPos = element.mSelectedPos;

            // Selections 0 and 1 stay as they are. Example: selection 3 becomes 2 after the head
            // is removed.
            if (selectedPos > 1) {
                element.mSelectedPos = selectedPos - 1;
            }
        } else {
            elements.addAll(newEvents);
        }

        notifyItemChanged(elementsMap.get(TYPE_EVENT_PICKER));
    }

    /**
     * Drops the first picker event, shifts a selection above 1 back by one, and sets the live flag
     * of the new first event from firstEventWillGoLive before redrawing the picker.
     */
    public void removeFirstEventFromEventPicker(boolean firstEventWillGoLive) {
        if (!H.hasObjects(elements) || elementsMap == null || elementsMap.size() == 0) {
            return;
        }

        ListItem element = elements.get(elementsMap.get(TYPE_EVENT_PICKER));
        List<VirtualUpcomingEventModel> elements = element.mPickerEvents;

        if (elements == null) {
            return;
        }

        if (!elements.isEmpty()) {
            elements.remove(0);
        }

        int selectedPos = element.mSelectedPos;

        if (selectedPos > 1) {
            element.mSelectedPos = selectedPos - 1;
        }

        // Checked again because removing the only event leaves the list empty.
        if (elements.size() > 0) {
            elements.get(0).setLiveNow(firstEventWillGoLive);
        }

        notifyItemChanged(elementsMap.get(TYPE_EVENT_PICKER));
    }

    /**
     * Removes the click-to-watch row and keeps the position map consistent. It expects that row to
     * be registered.
     */
    public void removeClickToWatchElement() {
        // The index inside the SparseIntArray, needed by removeAt; this is not the adapter
        // position.
        int clickToWatchFrameKey = elementsMap.indexOfKey(TYPE_CLICK_TO_WATCH_FRAME);

        int clickToWatchFramePos = elementsMap.get(TYPE_CLICK_TO_WATCH_FRAME);

        elements.remove(clickToWatchFramePos);
        elementsMap.removeAt(clickToWatchFrameKey);
        // Every fixed row below the removed one moves up by one. Example: click-to-watch at 0 and
        // picker at 1 leaves the picker at 0. Each put overwrites an existing key, so the map's
        // size and order stay the same during the loop.
        for (int i = 0; i < elementsMap.size(); i++) {
            if (elementsMap.valueAt(i) > clickToWatchFramePos) {
                elementsMap.put(elementsMap.keyAt(i), elementsMap.valueAt(i) - 1);
            }
        }
        // Same disclaimer rule as getCurrentSizeWithoutDisclaimer, and the change notification
        // covers the rows from the removed position to that size.
        int currentSize = elementsMap.get(TYPE_DISCLAIMER, DEFAULT_VALUE_NOT_FOUND) == DEFAULT_VALUE_NOT_FOUND ? elements.size() : elements.size() - 1;

        notifyItemRemoved(clickToWatchFramePos);
        notifyItemRangeChanged(clickToWatchFramePos, currentSize - clickToWatchFramePos);
    }


    /**
     * Rebuilds the market rows, ensures the footer, and notifies with the same size comparison as
     * notifyResultsChanged, starting at the row after the picker. oldSize is taken before the
     * rebuild so the difference gives the inserted or removed count.
     */
    private void notifyMarketListChanges(boolean forceSuspend, List<SimpleMarketViewModel> markets) {
        int oldSize = this.elements.size();
        this.refreshMarketList(forceSuspend, markets);

        if (elements.get(elements.size() - 1).getType() != EEEP_FOOTER) {
            elements.add(new ListItem(EEEP_FOOTER));
            elementsMap.put(EEEP_FOOTER, elements.size() - 1);
        }

        int newSize = getCurrentSizeWithoutDisclaimer(this.elementsMap, this.elements);
        int marketStartingPosition = this.elementsMap.get(TYPE_EVENT_PICKER) + 1;

        if (oldSize < newSize) {
            notifyItemRangeChanged(marketStartingPosition, oldSize);
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
            notifyItemRangeChanged(marketStartingPosition, newSize);
        } else {
            notifyItemRangeChanged(marketStartingPosition, newSize);
        }
    }

    /**
     * Drops the adapter's references to the stream views. Loading about:blank first stops whatever
     * the WebView was playing.
     */
    public void clearWebView() {
        streamUnavailableConstraintLayout = null;
        if (streamWebView != null) {
            FS.trackWebView(streamWebView);
            streamWebView.loadUrl("about:blank");
        }
        streamWebView = null;
    }

    /**
     * Updates both the UserFavourites singleton (keyed by indexed type, read at bind) and the
     * local map (keyed by model id).
     */
    @Override
    public void setMarketInFavouriteList(SimpleMarketViewModel market, boolean isToBeAdded) {
        if (favouriteList == null) {
            favouriteList = new HashMap<>();
        }

        if (isToBeAdded) {
            UserFavourites.getInstance().addFavouriteMarket(market.getIndexedType());
            favouriteList.put(market.getModel().getId(), market);
        } else {
            UserFavourites.getInstance().removeFavouriteMarket(market.getIndexedType());
            favouriteList.remove(market.getModel().getId());
        }
    }

    /**
     * Moves a market card after its favourite state changes. A new favourite goes to the first row
     * after the picker that is not a favourite market card, or to the end. A removed favourite
     * goes back to its original index from initialMarketList. With a single market nothing moves.
     */
    @Override
    public void updateMarketsAfterClick(int pos, boolean isToBeAdded) {
        if (initialMarketList.size() == 1) {
            return;
        }

        // Removed first, so the target position is computed against the shortened list.
        ListItem isClickedElement = elements.remove(pos);
        int newPos = 0;
        int startOfMarketsPos = elementsMap.get(TYPE_EVENT_PICKER) + 1;

        if (isToBeAdded) {
            newPos = elements.size();

            for (int i = startOfMarketsPos; i < elements.size(); i++) {
                if (elements.get(i).getType() != TYPE_MARKET || !elements.get(i).mMarketViewModel.isFavourite()) {
                    newPos = i;
                    break;
                }
            }
        } else {
            // Example: start of markets at 2 and the market at index 3 in the initial list gives
            // newPos 5. If no id matches, newPos stays 0.
            for (int i = 0; i < initialMarketList.size(); i++) {
                if (isClickedElement.mMarketViewModel.getId().equals(initialMarketList.get(i).getId())) {
                    newPos = startOfMarketsPos + i;
                    break;
                }
            }
        }

        elements.add(newPos, isClickedElement);
        notifyItemMoved(pos, newPos);
    }

    @Override
    public void handleMarketSelections(LinearLayout container, EventViewModel model, SimpleMarketViewModel market, boolean forceWebsocketSubscription) {
        super.handleMarketSelections(container, model, market, forceWebsocketSubscription, sportId, mSilkGroup);
    }

    /**
     * Releases the row list and map. Afterwards getItemCount returns 0 and the guarded update
     * methods return early.
     */
    public void clearData() {
        if (elements != null && elementsMap != null) {
            elements.clear();
            elementsMap.clear();
            elements = null;
            elementsMap = null;
        }
    }

    /**
     * Holds either the stream WebView or the stream-unavailable panel with a login button,
     * depending on permission when it is created. It publishes the view it owns to the adapter
     * fields so clearWebView can reach it.
     */
    private class VirtualsStreamHolder extends RecyclerView.ViewHolder {
        WebView streamHolder;
        /**
         * Last loaded content, starting as "" so the first non-empty stream always loads.
         */
        String streamUrl = "";
        ConstraintLayout streamUnavailableCl;
        AppCompatButton loginButton;

        VirtualsStreamHolder(View streamView) {
            super(streamView);

            if (isStreamingAllowed()) {
                setUpWebviewFunctionality(streamView);
            } else {
                setUpStreamUnavailableFunctionality(streamView);
            }
        }

        /**
         * The login button reports analytics first, then asks the screen to start the login flow.
         */
        private void setUpStreamUnavailableFunctionality(View streamView) {
            streamUnavailableCl = streamView.findViewById(R.id.cl_stream_unavailable);
            loginButton = streamView.findViewById(R.id.btn_virtuals_stream_login);
            streamUnavailableConstraintLayout = streamUnavailableCl;

            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.analyticsLogInToWatch();
                    onStreamLoginListener.onStreamLogin();
                }
            });
        }

        /**
         * Publishes the WebView to the adapter, sizes it, then applies the shared streaming setup
         * with the initialization string.
         */
        private void setUpWebviewFunctionality(View streamView) {
            streamHolder = streamView.findViewById(R.id.wv_virtuals_stream);
            ConstraintLayout streamLayout = streamView.findViewById(R.id.cl_virtuals_stream_area);
            streamWebView = streamHolder;
            setWebviewHeight(streamLayout);

            WebViewStreamingBasicsHelper.setUpWebviewFunctionality(streamWebView, loadInitializationString);
        }

        /**
         * Gives the container and the WebView the same height, computed by the helper from the
         * screen size, so the stream area does not depend on the layout's own height.
         */
        private void setWebviewHeight(ConstraintLayout streamLayout) {
            int height = VirtualsAdapterHelper.Companion.calculateAdapterWebViewHeight(H.getScreenSize());
            ViewGroup.LayoutParams layoutParams = streamLayout.getLayoutParams();
            layoutParams.height = height;
            streamLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams webviewLayoutParams = streamHolder.getLayoutParams();
            webviewLayoutParams.height = height;
            streamHolder.setLayoutParams(webviewLayoutParams);
        }

        /**
         * Skips reloading when the content is unchanged, because onBindViewHolder runs again on
         * every redraw of the stream row.
         */
        void loadUrl(String newUrlStream) {
            if (streamUrl.equals(newUrlStream)) {
                return;
            }
            streamUrl = newUrlStream;
            H.Log("Webview", "About to load url: " + (H.hasString(newUrlStream) ? newUrlStream : "-"));

            WebViewStreamingBasicsHelper.loadFromHtml(streamHolder, newUrlStream);
        }

        /**
         * The null check covers holders built with the unavailable layout, which have no WebView.
         */
        void pauseStream() {
            if (streamHolder != null) {
                streamHolder.onPause();
            }
        }

        void resumeStream() {
            if (streamHolder != null) {
                streamHolder.onResume();
            }
        }
    }

    /**
     * One adapter row. mType decides which fields are meaningful: stream text, market model (with
     * participants and size for matchday), picker events and selection, result model, or
     * disclaimer text.
     */
    public class ListItem {
        int mType;
        String mStream;
        SimpleMarketViewModel mMarketViewModel;
        List<VirtualUpcomingEventModel> mPickerEvents;
        VirtualResultItem resultViewModel;

        boolean mIsRacing;
        /**
         * Selected picker tab, changed by the picker update methods and applied at bind.
         */
        int mSelectedPos;
        int mInitialMarketPos;
        String title;
        String content;
        String firstParticipant;
        String secondParticipant;
        int marketSize;

        /**
         * Market row. Creating it sets the shared model's expanded flag to the given value.
         */
        ListItem(SimpleMarketViewModel market, boolean expanded, int startingPos) {
            this.mMarketViewModel = market;
            mMarketViewModel.setExpanded(expanded);
            mType = TYPE_MARKET;
            mInitialMarketPos = startingPos;
        }

        ListItem(VirtualResultItem resultViewModel, int type) {
            this.resultViewModel = resultViewModel;
            mType = type;
        }

        ListItem(String stream) {
            mStream = stream;
            mType = TYPE_STREAM_FRAME;
        }

        ListItem(SimpleMarketViewModel market, boolean expanded, int startingPos, String first, String second, Integer marketSize) {
            this.mMarketViewModel = market;
            mMarketViewModel.setExpanded(expanded);
            mType = TYPE_MARKET_MATCHDAY;
            mInitialMarketPos = startingPos;
            firstParticipant = first;
            secondParticipant = second;
            this.marketSize = marketSize;
        }

        /**
         * Picker row. It keeps the caller's event list itself, so in-place edits through this row
         * change that list.
         */
        ListItem(List<VirtualUpcomingEventModel> eventList, boolean isRacing, int startingPos) {
            mPickerEvents = eventList;
            mIsRacing = isRacing;
            mType = TYPE_EVENT_PICKER;
            mSelectedPos = startingPos;
        }

        ListItem(String title, String content) {
            this.title = title;
            this.content = content;
            mType = TYPE_DISCLAIMER;
        }

        /**
         * Row for types that carry no data (placeholders, footer, warning, click-to-watch,
         * matchday selection).
         */
        ListItem(int type) {
            this.mType = type;
        }

        SimpleMarketViewModel getMarketViewModel() {
            return mMarketViewModel;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Streaming is allowed for a logged-in user, or for anyone when logged-out streaming is
     * enabled.
     */
    private boolean isStreamingAllowed() {
        return SbCasinoUserHelper.Companion.getInstance().isLoggedIn() || mIsLogoutStreamEnabled;
    }

    private boolean isLogoutStreamingAllowed() {
        return SbCasinoUserHelper.Companion.getInstance().isLoggedIn() || mIsLogoutStreamEnabled;
    }

    /**
     * Rebuilds market rows from the first market position. Favourites are inserted at an advancing
     * cursor at the top, so they keep their input order, and the rest are appended. When
     * forceSuspend is set, each model is also marked suspended.
     */
    private void refreshMarketList(boolean forceSuspend, List<SimpleMarketViewModel> markets) {
        int marketStartingPos = getMarketItemPositionInAdapter(elementsMap);

        // Returns early only when the computed start is 0, and then the rows are left as they are.
        if (marketStartingPos == 0) {
            return;
        }

        // The helper trims the existing rows before the new ones are added; the matchday flag is
        // passed through to it.
        VirtualsAdapterHelper.Companion.removeBeforeRefresh(marketStartingPos, elements, isMatchDay);

        ListItem listItem;

        if (isMatchDay) {
            elements.add(new ListItem(TYPE_MATCHDAY_MARKET_SELECTION));
        }

        for (int i = 0; i < markets.size(); i++) {
            SimpleMarketViewModel market = markets.get(i);
            // With forceSuspend every market is marked suspended; otherwise a market already
            // suspended is simply set again.
            if (forceSuspend ? forceSuspend : market.getModel().isSuspended()) {
                market.getModel().setIsSuspended(true);
            }

            if (isMatchDay) {
                // marketSizes is read with the same index as markets, so in matchday mode it needs
                // at least as many entries. mInitialMarketPos records the row count at creation.
                listItem = new ListItem(market, true, elements.size(), market.getParentEvent().getHomeTeamName(), market.getParentEvent().getAwayTeamName(), marketSizes.get(i));
            } else {
                listItem = new ListItem(market, true, elements.size());
            }

            if (UserFavourites.getInstance().isFavouriteMarket(market.getIndexedType())) {
                // Each favourite goes below the previous one, so the favourites block grows
                // downward in input order.
                elements.add(marketStartingPos, listItem);
                marketStartingPos++;
            } else {
                elements.add(listItem);
            }
        }
    }

    /**
     * Tab strip of upcoming events, with a loading overlay, a results toggle and a last-event
     * warning. It binds the events through updateEventsHolderViews and reports tab changes to the
     * screen.
     */
    private class EventPickerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout loading;
        ConstraintLayout lastEventWarningLayout;
        BadgeTabLayout eventsHolder;
        FrameLayout results;

        EventPickerViewHolder(View view, OnVirtualsListAdapterListener mListener, GestureDetector gestureDetector) {
            super(view);

            loading = view.findViewById(R.id.fl_loading);
            eventsHolder = view.findViewById(R.id.btl_events);
            lastEventWarningLayout = view.findViewById(R.id.cl_last_event_layout);
            results = view.findViewById(R.id.fl_results);

            if (isResultsEnabled) {
                results.setVisibility(View.VISIBLE);
                results.setSelected(isResultOnDisplay);
                // The toggle flips the adapter's isResultOnDisplay and its own selected state
                // before telling the screen, so a later rebind shows the same state.
                results.setOnClickListener(view1 -> {
                    isResultOnDisplay = !isResultOnDisplay;
                    view1.setSelected(!view1.isSelected());
                    mListener.onClickResults();
                });
            } else {
                results.setVisibility(View.GONE);
            }

            eventsHolder.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches go to the shared gesture detector; what it returns decides whether
                    // the tab strip also gets the event.
                    return gestureDetector.onTouchEvent(event);
                }
            });

            eventsHolder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab asks the screen to load that event.
                    mListener.refreshEvent(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // In results mode a reselect reloads the event. Otherwise it only clears the
                    // picker's pending analytics state.
                    if (isResultOnDisplay) {
                        mListener.refreshEvent(tab.getPosition());
                    } else {
                        virtualAnalyticsStateHelper.clearGAEvent("Event picker");
                    }
                }
            });
        }

        /**
         * Brings the tab strip in line with the events. It drops all tabs when the racing or
         * matchday mode changed, adds or removes tabs to match the count, then fills each tab's
         * custom view with names and start time or live status. At the end it updates the warning
         * and selects selectedPos. A null event stops the method, so neither the warning nor the
         * selection is updated.
         */
        void updateEventsHolderViews(List<VirtualUpcomingEventModel> events, int selectedPos) {
            if (eventsHolder == null || events == null) {
                return;
            }

            if (isResultsEnabled) {
                results.setVisibility(View.VISIBLE);
                results.setSelected(isResultOnDisplay);
            } else {
                results.setVisibility(View.GONE);
            }

            // The tab layout for racing and matchday differs from the two-participant one, so tabs
            // built in the other mode can't be reused.
            if ((mIsRacing != wasRacing || wasMatchDay != isMatchDay) && eventsHolder.getTabCount() > 0) {
                eventsHolder.removeAllTabs();
                eventsHolder.clearTabBuilders();
            }

            eventsHolder.smoothScrollTo(0, 0);

            if (eventsHolder.getTabCount() < events.size()) {
                for (int i = eventsHolder.getTabCount(); i < events.size(); i++) {
                    TabLayout.Tab newTab = eventsHolder.newTab();
                    eventsHolder.addTab(newTab, false);
                }
            } else if (eventsHolder.getTabCount() > events.size()) {
                // Removes from the end so the lower indexes stay valid while removing.
                for (int i = eventsHolder.getTabCount() - 1; i >= events.size(); i--) {
                    eventsHolder.removeTabAt(i);
                }
            }

            for (int i = 0; i < events.size(); i++) {
                VirtualUpcomingEventModel currentEvent = events.get(i);
                if (currentEvent == null) {
                    return;
                }

                // Head-to-head events use the two-participant layout; racing and matchday use the
                // racing layout.
                eventsHolder.with(i,
                        !mIsRacing && !isMatchDay ? R.layout.tab_virtuals_event : R.layout.tab_virtual_event_racing)
                        .noBadge()
                        .noLiveIcon().build();
                View view = eventsHolder.getTabAt(i).getCustomView();

                if (view != null) {
                    TextView tvParticipantOne = view.findViewById(R.id.tv_participant_one);
                    TextView tvStartTime = view.findViewById(R.id.tv_start_time);

                    // Names come from the participant list: an empty list shows "", and the second
                    // name is shown only in the head-to-head layout.
                    String participantOneName = currentEvent.getParticipantNames().isEmpty() ? "" :
                            currentEvent.getParticipantNames().get(0).getName();
                    tvParticipantOne.setText(participantOneName);

                    if (!mIsRacing && !isMatchDay) {
                        TextView tvParticipantTwo = view.findViewById(R.id.tv_participant_two);
                        String participantTwoName = currentEvent.getParticipantNames().size() > 1 ?
                                currentEvent.getParticipantNames().get(1).getName() : "";
                        tvParticipantTwo.setText(participantTwoName);

                        TextView tvReversed = view.findViewById(R.id.tv_american_at);
                        tvReversed.setVisibility(events.get(i).getReversed() ? View.VISIBLE : View.GONE);
                    }

                    // A live event shows the live-betting label when getWillGoLive is true,
                    // otherwise the running label. Other events show their short start time.
                    if (currentEvent.isLiveNow()) {
                        if (currentEvent.getWillGoLive()) {
                            tvStartTime.setTextColor(H.getColor(R.color.saffron));
                            tvStartTime.setText(R.string.virtuals___live_betting_event);
                        } else {
                            tvStartTime.setTextColor(H.getColor(R.color.jungleGreen));
                            tvStartTime.setText(R.string.virtuals___running_event);
                        }
                    } else {
                        tvStartTime.setTextColor(H.getColor(R.color.g200));
                        tvStartTime.setText(dateFormatHelper.getShortTime(currentEvent.getStartTime()));
                    }
                }
            }

            checkIfWarningShouldBeVisible(events);
            // The analytics item is flagged as refreshing before select(), which fires the tab
            // listener for a new selection or the reselect callback for the current one.
            if (eventsHolder.getTabAt(selectedPos) != null) {
                VirtualAnalyticsStateHelper.ItemGA virtualGAItem = virtualAnalyticsStateHelper.getGAEvent("Event picker");
                if (virtualGAItem != null) {
                    virtualGAItem.setComponentRefreshing(true);
                }
                eventsHolder.getTabAt(selectedPos).select();
            }
        }

        /**
         * Shows the last-event warning only when exactly one tab exists and the first event is its
         * league's last. It is placed after that tab using the tab's measured width plus two large
         * margins. Example: a 120 px tab with a 16 px margin gives a start margin of 152 px.
         */
        private void checkIfWarningShouldBeVisible(List<VirtualUpcomingEventModel> events) {
            boolean atLeastOneEventExists = !events.isEmpty() && events.get(0) != null;
            boolean isSingleEventVisible = eventsHolder.getTabCount() == 1;
            boolean isLastEventOnLeague = atLeastOneEventExists && events.get(0).getLeagueLastEvent();

            if (isSingleEventVisible && isLastEventOnLeague) {
                lastEventWarningLayout.setVisibility(View.VISIBLE);

                //set warning position to be right after the event picker
                eventsHolder.getTabAt(0).parent.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int eventPickerWidth = eventsHolder.getTabAt(0).parent.getMeasuredWidth();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lastEventWarningLayout.getLayoutParams();
                layoutParams.setMarginStart(eventPickerWidth + 2 * (int) lastEventWarningLayout.getResources().getDimension(R.dimen.generic_margin_large));
            } else {
                lastEventWarningLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Screen callbacks for navigation, stream login and analytics raised by the adapter and its
     * holders.
     */
    public interface OnVirtualsListAdapterListener {
        /**
         * Receives the tab index of the event to load.
         */
        void refreshEvent(int newEventTabPos);

        void onClickMarketFilters();

        void analyticsMarketSelectionSelected(String competitionName, String eventName, String marketDisplayName, String selectionDisplayName);

        void onClickMarketContainer(String silkGroup, String marketName);

        void analyticsLogInToWatch();

        void analyticsMarketFavorite(String marketDisplayName);

        void analyticsMarketExpandCollapseSelected(String competitionName, String eventName);

        void onClickResults();

        void analyticsResultHeaderExpandCollapse(boolean isExpanded);

        /**
         * Receives the matchday pairs derived from all result groups and the clicked title's date.
         */
        void onResultTitleClicked(List<Pair<String, String>> matchdays, String message);

        void onClickEnableStream();
    }

    /**
     * Used by result header and title holders to report expand/collapse with the header's position
     * and title clicks.
     */
    public interface OnClickResultsListener {
        void onClickExpandCollapse(String eventId, int currentPosition, boolean isExpanded);

        void onClickTitle(String date);
    }

    /**
     * Raised by the stream-unavailable panel's login button.
     */
    public interface OnVirtualsStreamLoginListener {
        void onStreamLogin();
    }
}
