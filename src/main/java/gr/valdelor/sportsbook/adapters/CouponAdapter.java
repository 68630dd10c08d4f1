/*
 * Drives a RecyclerView for a three-tab coupon screen: a picker row on top, then event rows, plus
 * a no-events row or a legal footer when needed. Tab and spinner changes in the picker reset the
 * list and ask OnCouponAdapterListener to fetch data. Results come back through refreshCoupon,
 * refreshFullCoupon or refreshFrontRunners, which rebuild or extend visibleList through
 * refreshVisibleList. Selected position 0 is the Greek coupon, 1 the full coupon and 2
 * frontrunners, and that index picks the fetch call, the paging cursor and the analytics label.
 * mIsLoading is set when a fetch starts and cleared when results or a no-results state arrive, so
 * refresh and load-more calls can't overlap.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import common.adapters.BaseAdapter;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.screenview.ScreenViewAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.viewholders.FooterLegalViewHolder;
import common.views.footer.FooterViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.enums.SixPackFooterOptions;
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions;
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions;
import gr.valdelor.sportsbook.enums.SixpackContainerOptions;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.models.FrontrunnerDto;
import gr.valdelor.sportsbook.models.LeagueIdDto;
import gr.valdelor.sportsbook.models.NavItemDto;
import gr.valdelor.sportsbook.models.OpCouponDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.HeaderViewModel;
import gr.valdelor.sportsbook.viewModels.SixpackViewModel;
import gr.valdelor.sportsbook.viewholders.NavigationViewHolder;
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder;
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolder;
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolderV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows come from visibleList. When that list is empty the adapter still reports one row, the
 * picker, so the tabs stay on screen before any data arrives.
 */
public class CouponAdapter extends BaseEventAdapter<RecyclerView.ViewHolder> {

    /**
     * imageUtils is used only to build the legal footer view; assetsImageUtils is handed to the
     * regular event holders.
     */
    private final ImageUtilsIf imageUtils;
    private final AssetsImageUtils assetsImageUtils;

    /**
     * Tab tags passed to setupTab next to the localized titles; the titles, not these tags, are
     * the keys of tabsMap.
     */
    private static final String GREEK_TAB_TEXT = "Greek";
    private static final String FULL_TAB_TEXT = "Full";
    private static final String FAVORITE_TAB_TEXT = "Favorite";

    /**
     * The one picker holder for the whole adapter. It is created on the first TYPE_PICKER request
     * and returned on later ones. Refresh, paging, analytics and the show methods read the current
     * tab and spinner selections from it, and most of them return early while it is null.
     */
    private CouponTypePickerViewHolder mCouponTypePicker;
    /**
     * Host callback for fetches, filter clicks and list size; refreshCalled and loadMoreCalled do
     * nothing until it is set.
     */
    private OnCouponAdapterListener mOnCouponAdapterListener;

    /**
     * View-type ids stored in each ListItemExtended and returned by getItemViewType;
     * onCreateViewHolder and onBindViewHolder both switch on these values.
     */
    private final int TYPE_PICKER = 1;

    private final int TYPE_EVENT = 2;

    private final int TYPE_FOOTER = 3;

    private final int TYPE_NO_RESULTS = 4;

    private final int TYPE_SIX_PACK_EVENT = 5;

    /**
     * Frontrunner sports cached from the first non-empty response; each entry's own nav items fill
     * the odds spinner. Later responses don't replace the cache while it has entries.
     */
    private ArrayList<NavItemDto> mAvailableSportsFrontRunners;
    /**
     * Greek coupon sports cached from the first non-empty response; each sport's nav items are its
     * dates. Later responses don't replace the cache while it has entries.
     */
    private ArrayList<NavItemDto> mAvailableSportsGreekCoupon;
    /**
     * Title text for the picker row. refreshFullCoupon sets it to the first league block name. Tab
     * position changes, the Greek and frontrunner refreshes and the no-data state clear it.
     */
    private String mDescription;
    /**
     * True from the moment a fetch is requested until a refresh result or setToNoResultsState
     * arrives; refreshCalled and loadMoreCalled return early while it is set.
     */
    private boolean mIsLoading = false;
    /**
     * Backing rows. After an overwrite in refreshVisibleList, index 0 is the picker and its data
     * is the sport layout or -1.
     */
    private ArrayList<ListItemExtended> visibleList;
    /**
     * True once any event in the current list has more than one market view model; an overwrite
     * resets it and an append can only raise it.
     */
    private boolean hasExtraMarkets = false;

    /**
     * Maps localized tab titles to fixed English screen names for screen-view analytics; a title
     * missing from the map gives null.
     */
    Map<String, String> tabsMap = new HashMap<>();

    /**
     * Keeps showFooter from adding a second footer row; refreshCalled clears it so a new first
     * page can get its own footer.
     */
    boolean shouldShowFooter = false;

    /**
     * Stays false until refreshVisibleList has run once, whatever the outcome.
     */
    private boolean isInitialized = false;

    /**
     * Read from server configuration in the constructor; true selects the V2 event and six-pack
     * holders and layouts.
     */
    private boolean useNewDesign = true;

    public CouponAdapter(SbActivity activity,
                         ViewFactory viewFactory,
                         FetchFooterDataOperation fetchFooterDataOperation,
                         ImageUtilsIf imageUtils,
                         AssetsImageUtils assetsImageUtils,
                         FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
                         PushNotificationHelper pushNotificationHelper,
                         DateFormatHelper dateFormatHelper,
                         @NonNull AnalyticsEngine analyticsEngine,
                         @NonNull LocalConfiguration localConfiguration) {
        super(activity, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration);
        // The keys are the same localized strings the picker uses as tab titles, so
        // getTabEnglishValue can look up the selected tab's name.
        tabsMap.put(H.getString(R.string.coupon___greek_button), "Coupon");
        tabsMap.put(H.getString(R.string.coupon___full_button), "Full Coupon");
        tabsMap.put(H.getString(R.string.coupon___favorite_button), "Short Odds");
        this.imageUtils = imageUtils;
        this.assetsImageUtils = assetsImageUtils;
        visibleList = new ArrayList<>();
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener;
        // The bet-slip analytics lambda ignores state, eventId, eventRisks, isAsian and
        // priceChangeUp. It calls getAddToBetSlipAnalyticsLabel each time it runs, so the label
        // follows the tab that is selected at that moment.
        setAddToBetSlipAnalyticsEventListener((state, isOnlineEvent, providerEventInfoDto, selectedOdd, sport, eventId, eventRisks, isAsian, priceChangeUp) -> BettingActivityEvent.Companion.getAddToBetSlipEvent(
                getAddToBetSlipAnalyticsLabel(),
                isOnlineEvent,
                providerEventInfoDto,
                selectedOdd,
                sport,
                AnalyticsPageType.COUPON.getFragmentName(),
                null,
                null));
        useNewDesign = localConfiguration.getServerConfiguration().useNewEventCardDesign();
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setOnCouponAdapterListener(OnCouponAdapterListener onCouponAdapterListener) {
        mOnCouponAdapterListener = onCouponAdapterListener;
    }

    /**
     * Appends the footer only once; later calls do nothing until refreshCalled clears the flag.
     * The footer row stays until the next overwrite clears visibleList.
     */
    public void showFooter() {
        if (!shouldShowFooter) {
            shouldShowFooter = true;
            visibleList.add(new ListItemExtended(TYPE_FOOTER, null));
            notifyItemInserted(getItemCount());
        }
    }

    /**
     * Given to old-design event holders. It reports option clicks to the listener only while the
     * Greek filters are visible, which is how isGreekCouponSelected decides, and returns null as
     * the Kotlin Unit result.
     */
    private Function1<EventViewModel, Unit> onEventOptionsCLicked() {
        return eventViewModel -> {
            if (mCouponTypePicker.isGreekCouponSelected()) {
                mOnCouponAdapterListener.onEventOptionsClick(mCouponTypePicker.getSelectedTabName(), mCouponTypePicker.getGreekCouponSelectedSport());
            }
            return null;
        };
    }

    /**
     * Builds a holder for each view type. The event and six-pack types use the V2 layouts and
     * holders when useNewDesign is set, and any unknown type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_PICKER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coupon_filters, parent, false);
                // Only the first picker holder is kept. It has to be stored in mCouponTypePicker
                // before setup, because setupGenericPicker reads that field.
                if (mCouponTypePicker == null) {
                    mCouponTypePicker = new CouponTypePickerViewHolder(view);
                    // With the Greek tab the tabs are Greek, Full and Favorite, and the first tab
                    // is position 0. Without it they are Full and Favorite, and the first tab is
                    // position 1, so the positions keep the same meaning in both setups.
                    if (LocalConfiguration.getInstance().getServerConfiguration().isGreekCouponEnabled()) {
                        mCouponTypePicker.setupPickerWithGreekCouponIncluded();
                        mCouponTypePicker.setSelectedPosition(0);
                    } else {
                        mCouponTypePicker.setupGenericPicker();
                        mCouponTypePicker.setSelectedPosition(1);
                    }
                }
                return mCouponTypePicker;
            }
            case TYPE_EVENT:
                // Both branches bind the same event data; only the layout and holder class differ,
                // and only the old holder gets the push helper, view factory and options callback.
                if (useNewDesign) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regular_event_v2, parent, false);
                    return new RegularEventViewHolderV2(this, dateFormatHelper, view, EnumsCommon.Theme.PREEVENT, analyticsEngine, assetsImageUtils);
                }
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regular_event, parent, false);
                return new RegularEventViewHolder(this, pushNotificationHelper, dateFormatHelper, view, EnumsCommon.Theme.PREEVENT, analyticsEngine, assetsImageUtils, viewFactory, onEventOptionsCLicked());
            case TYPE_FOOTER:
                // The footer holder wraps the legal view built by the shared view factory, plus
                // the base adapter's footer data and fetch operation.
                return new FooterLegalViewHolder(viewFactory.getLegalView(parent, imageUtils), eeepData, fetchFooterDataOperation, footerArticlesInterfaceListener);
            case TYPE_NO_RESULTS:
                View noEventsLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_no_events_row, parent, false);
                return new NoEventsViewHolder(noEventsLayout);
            case TYPE_SIX_PACK_EVENT:
                // Six-pack rows use the LEAGUE container option in both designs, which matches the
                // LEAGUE view model options set in refreshVisibleList.
                if (useNewDesign) {
                    return new SixPackViewHolderV2(
                            this,
                            pushNotificationHelper,
                            dateFormatHelper,
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.row_six_pack_event_v2, parent, false),
                            SixpackContainerOptions.LEAGUE,
                            analyticsEngine);
                }
                return new SixPackViewHolder(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_six_pack_event, parent, false),
                        SixpackContainerOptions.LEAGUE,
                        analyticsEngine);
        }
        return null;
    }

    /**
     * Returns null for any title not put into tabsMap in the constructor.
     */
    private String getTabEnglishValue(String tabTitle) {
        return tabsMap.get(tabTitle);
    }

    /**
     * Does nothing until the picker row has been created.
     */
    public void moveSelectionToFirstTab() {
        if (mCouponTypePicker != null) {
            mCouponTypePicker.forceSelectTab(0);
        }
    }

    /**
     * Reports the picker's selected position, not the tab index: with the Greek tab disabled, the
     * first tab reports 1. Returns 0 before the picker exists.
     */
    public int getSelectedTab() {
        return mCouponTypePicker != null ? mCouponTypePicker.getSelectedPosition() : 0;
    }

    @Override
    public int getItemCount() {
        // When H.hasObjects rejects visibleList, the adapter reports a single row, and
        // getItemViewType reports that row as the picker.
        return H.hasObjects(visibleList) ? visibleList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return H.hasObjects(visibleList) ? visibleList.get(position).getType() : TYPE_PICKER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemExtended item;
        EventViewModel event;
        // TYPE_NO_RESULTS has no case here, so the no-events row is shown as inflated, with
        // nothing bound.
        switch (getItemViewType(position)) {
            case TYPE_PICKER:
                // The title is refreshed on every picker bind. The expand-markets check runs only
                // when the list holds a picker item whose data is the Integer sport layout or -1.
                mCouponTypePicker.setDate();
                if (!visibleList.isEmpty()) {
                    mCouponTypePicker.onBind((Integer) visibleList.get(position).getData());
                }
                break;
            // Which holder class arrives here depends on useNewDesign, so both classes are checked
            // before binding the same EventViewModel.
            case TYPE_EVENT:
                item = visibleList.get(position);
                event = (EventViewModel) item.getData();
                if (holder instanceof RegularEventViewHolder) {
                    RegularEventViewHolder eventViewHolder = (RegularEventViewHolder) holder;
                    eventViewHolder.bindEvent(event, false);
                } else if (holder instanceof RegularEventViewHolderV2) {
                    RegularEventViewHolderV2 eventViewHolder = (RegularEventViewHolderV2) holder;
                    eventViewHolder.bindEvent(event, false);
                }
                break;
            // The footer holder binds its legal view and data on every bind.
            case TYPE_FOOTER:
                FooterLegalViewHolder footerViewHolder = (FooterLegalViewHolder) holder;
                footerViewHolder.bindLegalViewAndData();
                break;
            // Six-pack items carry an EventViewModel whose six-pack view model refreshVisibleList
            // attaches when the header has market types.
            case TYPE_SIX_PACK_EVENT:
                if (holder instanceof SixPackViewHolder) {
                    item = visibleList.get(position);
                    EventViewModel eventModel = (EventViewModel) item.getData();
                    ((SixPackViewHolder) holder).onBind(eventModel);
                } else if (holder instanceof SixPackViewHolderV2) {
                    item = visibleList.get(position);
                    EventViewModel eventModel = (EventViewModel) item.getData();
                    ((SixPackViewHolderV2) holder).onBind(eventModel);
                }
        }
    }

    /**
     * Cancels the holder's team-flag job when its row leaves the window; onViewAttachedToWindow
     * calls onAttach when a row comes back. Other holder types pass through to the base adapter
     * only.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof RegularEventViewHolder) {
            ((RegularEventViewHolder) holder).cancelTeamFlagsJob();
        } else if (holder instanceof RegularEventViewHolderV2) {
            ((RegularEventViewHolderV2) holder).cancelTeamFlagsJob();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof RegularEventViewHolder) {
            ((RegularEventViewHolder) holder).onAttach();
        } else if (holder instanceof RegularEventViewHolderV2) {
            ((RegularEventViewHolderV2) holder).onAttach();
        }
    }

    /**
     * Maps the picker's position to a bet-slip label: 0 Greek, 1 full and 2 frontrunners. It
     * returns an empty label before the picker exists or for any other position, including -1.
     */
    @NonNull
    private String getAddToBetSlipAnalyticsLabel() {
        if (mCouponTypePicker == null) {
            return "";
        }
        switch (mCouponTypePicker.getSelectedPosition()) {
            case 0:
                return BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_GREEK_COUPON.getEventLabel();
            case 1:
                return BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FULL_COUPON.getEventLabel();
            case 2:
                return BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FRONTRUNNERS_COUPON.getEventLabel();
            default:
                return "";
        }
    }

    /**
     * Starts a first-page fetch for the current position; every listener call here passes a null
     * cursor. It is skipped while a fetch is pending or before the picker and listener exist.
     * Clearing shouldShowFooter lets showFooter add a footer again for the new page.
     */
    public void refreshCalled() {
        if (mCouponTypePicker == null || mOnCouponAdapterListener == null || mIsLoading) {
            return;
        }
        shouldShowFooter = false;
        mIsLoading = true;

        switch (mCouponTypePicker.getSelectedPosition()) {
            case 0:
                // Either value is null when its Greek spinner has no adapter, no items or no
                // selection.
                String sport = mCouponTypePicker.getSelectedSport();
                String date = mCouponTypePicker.getSelectedDate();
                mOnCouponAdapterListener.greekCouponRefresh(sport, date, null);
                break;
            case 1:
                mOnCouponAdapterListener.fullCouponRefresh(null);
                break;
            case 2:
                String frontRunnersSport = mCouponTypePicker.getFrontRunnerSelectedSport();
                String frontRunnersOdds = mCouponTypePicker.getFrontRunnerSelectedOdds();
                mOnCouponAdapterListener.frontRunnersRefresh(frontRunnersSport, frontRunnersOdds, null);
                break;
            // No fetch was started for an unknown position such as -1, so the loading flag is
            // released right away.
            default:
                mIsLoading = false;
        }
    }

    /**
     * Fetches the next page, using the event id of the last row as the cursor. The Greek and
     * frontrunner cases read their spinners' selected items directly rather than through the
     * null-returning getters.
     */
    public void loadMoreCalled() {
        if (mCouponTypePicker == null || mOnCouponAdapterListener == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        switch (mCouponTypePicker.getSelectedPosition()) {
            case 0:
                if (mCouponTypePicker.greekCouponSport.getAdapter() != null) {
                    String sport = ((NavItemDto) mCouponTypePicker.greekCouponSport.getSelectedItem()).getNavItemId();
                    String date = ((NavItemDto) mCouponTypePicker.greekCouponDate.getSelectedItem()).getNavItemId();
                    String lastLeagueId = null;
                    // Example: with 11 rows, the picker plus 10 events, the event at index 10
                    // supplies lastLeagueId.
                    if (visibleList != null && visibleList.size() > 0) {
                        lastLeagueId = ((EventViewModel) visibleList.get(visibleList.size() - 1).getData()).getModel().getEventId();
                    }
                    mOnCouponAdapterListener.greekCouponRefresh(sport, date, lastLeagueId);
                }
                break;
            case 1:
                // The full coupon has no filters, so the cursor is its only argument.
                String lastEventId = null;
                if (visibleList != null && visibleList.size() > 0) {
                    lastEventId = ((EventViewModel) visibleList.get(visibleList.size() - 1).getData()).getModel().getEventId();
                }
                mOnCouponAdapterListener.fullCouponRefresh(lastEventId);
                break;
            case 2:
                if (mCouponTypePicker.frontRunnerSport.getAdapter() != null) {
                    String frontRunnerSport = ((NavItemDto) mCouponTypePicker.frontRunnerSport.getSelectedItem()).getNavItemId();
                    String frontRunnerOdds = ((NavItemDto) mCouponTypePicker.frontRunnerOdds.getSelectedItem()).getNavItemId();
                    String lastEventId1 = null;
                    if (visibleList != null && visibleList.size() > 0) {
                        lastEventId1 = ((EventViewModel) visibleList.get(visibleList.size() - 1).getData()).getModel().getEventId();
                    }
                    mOnCouponAdapterListener.frontRunnersRefresh(frontRunnerSport, frontRunnerOdds, lastEventId1);
                }
                break;
        }
    }

    /**
     * Implemented by the host. lastSavedEventId is null for a first page and the last shown
     * event's id when paging.
     */
    public interface OnCouponAdapterListener {
        void greekCouponRefresh(String sport, String date, String lastSavedEventId);

        void fullCouponRefresh(String lastSavedEventId);

        void frontRunnersRefresh(String sport, String odds, String lastSavedEventId);

        void onSportMenuClick(@Nullable String selectedTabName, @Nullable NavItemDto selectedSport);

        /**
         * Receives the totalAvailableEvents of the block or date being shown, or -1 when the
         * response gives none.
         */
        void setMaxListSize(int size);

        void onDateMenuClick(@Nullable NavItemDto selectedDate, @Nullable NavItemDto selectedSport);

        void onEventOptionsClick(@Nullable String selectedTabName, @Nullable NavItemDto selectedSport);

        /**
         * Called only when the expand-markets switch changes while the Greek coupon filters are
         * visible.
         */
        void onExtraMarketToggle(boolean shouldExpand, @Nullable String selectedTabName, @Nullable NavItemDto selectedSport);
    }

    /**
     * A row entry. Its data is the Integer sport layout or -1 for the picker, an EventViewModel
     * for event and six-pack rows, and null for the footer and no-events rows.
     */
    private class ListItemExtended extends BaseAdapter.ListItem {

        private final Object data;

        ListItemExtended(int type, Object data) {
            super(type);
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }

    /**
     * A holder for the static no-events layout; onBindViewHolder never binds it.
     */
    private class NoEventsViewHolder extends RecyclerView.ViewHolder {

        NoEventsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Picker row: NavigationViewHolder supplies the tab layout and the selected position. The row
     * adds two filter groups with two spinners each, a title and an expand-markets switch, and it
     * is the item-selected listener for all four spinners.
     */
    private class CouponTypePickerViewHolder extends NavigationViewHolder implements AdapterView.OnItemSelectedListener {

        View greekCouponFilterHolder;
        View frontRunnersFilterHolder;
        AppCompatSpinner greekCouponSport;
        AppCompatSpinner greekCouponDate;
        AppCompatSpinner frontRunnerSport;
        AppCompatSpinner frontRunnerOdds;
        private MaterialCardView expandMarketsContainer;
        TextView title;
        SwitchCompat expandMarketsSwitch;

        private NavItemSpinnerAdapter greekCouponSportAdapter;
        private NavItemSpinnerAdapter greekCouponDateAdapter;
        private NavItemSpinnerAdapter frontRunnerSportAdapter;
        private NavItemSpinnerAdapter frontRunnerOddsAdapter;

        CouponTypePickerViewHolder(View itemView) {
            super(itemView);

            greekCouponFilterHolder = itemView.findViewById(R.id.ll_greek_coupon_filters);
            frontRunnersFilterHolder = itemView.findViewById(R.id.ll_frontrunners_filters);
            greekCouponSport = itemView.findViewById(R.id.sp_greek_coupon_sport);
            greekCouponDate = itemView.findViewById(R.id.sp_greek_coupon_date);
            frontRunnerSport = itemView.findViewById(R.id.sp_frontrunner_sport);
            frontRunnerOdds = itemView.findViewById(R.id.sp_frontrunner_odds);
            expandMarketsContainer = itemView.findViewById(R.id.expand_markets_container);
            title = itemView.findViewById(R.id.tv_title);
            expandMarketsSwitch = itemView.findViewById(R.id.switch_expand_markets);
            // Applies the switch state to every TYPE_EVENT row; six-pack rows are left as they
            // are. notifyDataSetChanged then rebinds everything, and the host hears of the toggle
            // only on the Greek tab.
            expandMarketsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                for (ListItemExtended item : visibleList) {
                    if (item.getType() == TYPE_EVENT)
                        ((EventViewModel) item.getData()).setExpanded(isChecked);
                }
                notifyDataSetChanged();
                if (isGreekCouponSelected()) {
                    mOnCouponAdapterListener.onExtraMarketToggle(isChecked, getSelectedTabName(), getGreekCouponSelectedSport());
                }
            });

            // Each spinner gets its adapter once, here. The init and show methods later replace
            // the adapters' data, never the adapters themselves.
            greekCouponSportAdapter = new NavItemSpinnerAdapter(mContext);
            greekCouponSport.setAdapter(greekCouponSportAdapter);

            greekCouponDateAdapter = new NavItemSpinnerAdapter(mContext);
            // The date spinner shows a calendar icon; the odds spinner hides its icon.
            greekCouponDateAdapter.setImageResource(R.drawable.ic_calendar);
            greekCouponDate.setAdapter(greekCouponDateAdapter);

            frontRunnerSportAdapter = new NavItemSpinnerAdapter(mContext);
            frontRunnerSport.setAdapter(frontRunnerSportAdapter);

            frontRunnerOddsAdapter = new NavItemSpinnerAdapter(mContext);
            frontRunnerOddsAdapter.setShowIcon(false);
            frontRunnerOdds.setAdapter(frontRunnerOddsAdapter);

            // One listener serves all four spinners; onItemSelected tells them apart by the parent
            // view's id.
            greekCouponSport.setOnItemSelectedListener(this);
            greekCouponDate.setOnItemSelectedListener(this);
            frontRunnerSport.setOnItemSelectedListener(this);
            frontRunnerOdds.setOnItemSelectedListener(this);
        }

        /**
         * The argument is the picker row's data: the header's sport layout, or -1 after a reset
         * with no events. 4 and -1 hide the expand-markets container and any other value, for
         * example 2, shows it. refreshVisibleList also sets this container from hasExtraMarkets,
         * so whichever runs last decides.
         */
        void onBind(int listSize) {
            if (listSize != 4 && listSize != -1)
                expandMarketsContainer.setVisibility(View.VISIBLE);
            else
                expandMarketsContainer.setVisibility(View.GONE);
        }

        /**
         * An index with no tab is ignored.
         */
        void forceSelectTab(int index) {
            TabLayout.Tab test = getTabLayout().getTabAt(index);
            if (test == null)
                return;

            test.select();
        }

        /**
         * Shows mDescription as the title, or hides the title when H.hasString rejects it.
         */
        void setDate() {
            title.setVisibility(H.hasString(mDescription) ? View.VISIBLE : View.GONE);
            title.setText(mDescription);
        }

        /**
         * The Greek tab is added before the generic tabs so that it takes tab index 0.
         */
        void setupPickerWithGreekCouponIncluded() {
            setupTab(H.getString(R.string.coupon___greek_button), GREEK_TAB_TEXT);
            setupGenericPicker();
        }

        void setupGenericPicker() {
            setupTab(H.getString(R.string.coupon___full_button), FULL_TAB_TEXT);
            setupTab(H.getString(R.string.coupon___favorite_button), FAVORITE_TAB_TEXT);

            //offset positions of fullCoupon and frontrunners when greek coupon is disabled
            addOnTabSelectedListener(() -> {
                // The list is first reset to the picker plus the no-events row, so rows from the
                // old tab don't stay on screen while the new one loads.
                refreshVisibleList(null, new HeaderViewModel(), true);
                if (!mCouponTypePicker.getSelectedTabName().isEmpty()) {
                    analyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(new ScreenViewPage.CouponTabScreen(getTabEnglishValue(mCouponTypePicker.getSelectedTabName()))));
                }

                // Example: with the Greek tab disabled, tab index 1 (Favorite) becomes position 2,
                // the frontrunners.
                setSelectedPosition(LocalConfiguration.getInstance().getServerConfiguration().isGreekCouponEnabled() ?
                        getTabLayout().getSelectedTabPosition() :
                        getTabLayout().getSelectedTabPosition() + 1);
                // Runs after the position is set, so refreshCalled fetches for the new tab; it
                // returns early if a fetch is already pending.
                refreshCalled();
            }, null);
            // Selects the first tab and logs a screen view for it directly; an empty selected tab
            // name skips the analytics event.
            getTabLayout().getTabAt(0).select();
            if (!mCouponTypePicker.getSelectedTabName().isEmpty()) {
                analyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(new ScreenViewPage.CouponTabScreen(getTabEnglishValue(mCouponTypePicker.getSelectedTabName()))));
            }
        }

        /**
         * Hides both filter groups, the expand-markets container and the title, and clears
         * mDescription, so an empty result shows no stale filters.
         */
        void setPickerStateToNoData() {
            frontRunnersFilterHolder.setVisibility(View.GONE);
            greekCouponFilterHolder.setVisibility(View.GONE);
            expandMarketsContainer.setVisibility(View.GONE);
            mDescription = "";
            title.setVisibility(View.GONE);
            title.setText("");
        }

        @Override
        public void setSelectedPosition(int position) {
            super.setSelectedPosition(position);
            mDescription = "";
            switch (position) {
                case 0:
                    setSpinnersVisibility(true, false);
                    break;
                case 1:
                    setSpinnersVisibility(false, false);
                    break;
                case 2:
                    setSpinnersVisibility(false, true);
                    break;
                default:
                    super.setSelectedPosition(-1);
                    break;
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (mOnCouponAdapterListener == null) {
                return;
            }

            switch (getSelectedPosition()) {
                case 0:
                    if (parent.getId() == R.id.sp_greek_coupon_sport && greekCouponSportAdapter.isUserInteracting) {
                        // Resets the list to the picker and the no-events row before fetching; the
                        // new sport is fetched with a null date, so the host picks the date.
                        refreshVisibleList(null, new HeaderViewModel(), true);
                        mOnCouponAdapterListener.onSportMenuClick(getSelectedTabName(), getGreekCouponSelectedSport());
                        mOnCouponAdapterListener.greekCouponRefresh(mCouponTypePicker.greekCouponSportAdapter.getItem(position).getNavItemId(), null, null);
                        greekCouponSportAdapter.isUserInteracting = false;
                    } else if (parent.getId() == R.id.sp_greek_coupon_date && greekCouponDateAdapter.isUserInteracting) {
                        refreshVisibleList(null, new HeaderViewModel(), true);
                        // A date change fetches for the sport selected right now; if no sport is
                        // selected, nothing is fetched but the flag is still cleared.
                        NavItemDto sport = (NavItemDto) mCouponTypePicker.greekCouponSport.getSelectedItem();
                        if (sport != null) {
                            mOnCouponAdapterListener.onDateMenuClick(mCouponTypePicker.greekCouponDateAdapter.getItem(position), sport);
                            mOnCouponAdapterListener.greekCouponRefresh(sport.getNavItemId(), mCouponTypePicker.greekCouponDateAdapter.getItem(position).getNavItemId(), null);
                        }
                        greekCouponDateAdapter.isUserInteracting = false;
                    }
                    break;
                case 1:
                    break;
                case 2:
                    if (parent.getId() == R.id.sp_frontrunner_sport && frontRunnerSportAdapter.isUserInteracting) {
                        refreshVisibleList(null, new HeaderViewModel(), true);
                        // A new sport is fetched with null odds, and the odds spinner goes back to
                        // its first entry.
                        mOnCouponAdapterListener.frontRunnersRefresh(mCouponTypePicker.frontRunnerSportAdapter.getItem(position).getNavItemId(), null, null);
                        mCouponTypePicker.frontRunnerOdds.setSelection(0);                       // reset odds selection
                        frontRunnerSportAdapter.isUserInteracting = false;
                    } else if (parent.getId() == R.id.sp_frontrunner_odds && frontRunnerOddsAdapter.isUserInteracting) {
                        refreshVisibleList(null, new HeaderViewModel(), true);
                        // An odds change fetches for the frontrunner sport selected right now;
                        // with no sport selected, only the flag is cleared.
                        NavItemDto sport = (NavItemDto) mCouponTypePicker.frontRunnerSport.getSelectedItem();
                        if (sport != null) {
                            mOnCouponAdapterListener.frontRunnersRefresh(sport.getNavItemId(), mCouponTypePicker.frontRunnerOddsAdapter.getItem(position).getNavItemId(), null);
                        }
                        frontRunnerOddsAdapter.isUserInteracting = false;
                    }
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        /**
         * Shows at most the filter groups asked for; passing false for both hides every filter.
         */
        private void setSpinnersVisibility(boolean isGreekCouponShown, boolean isFrontRunnersShown) {
            greekCouponFilterHolder.setVisibility(isGreekCouponShown ? View.VISIBLE : View.GONE);
            frontRunnersFilterHolder.setVisibility(isFrontRunnersShown ? View.VISIBLE : View.GONE);
        }

        /**
         * Fills the sport spinner from the cached Greek sports, and the date spinner with the
         * dates of the sport at selectedSport when that index exists. Example: with 3 cached
         * sports and index 5, the date list is left unchanged.
         */
        void initGreekCouponSpinners(int selectedSport) {
            greekCouponSportAdapter.setData(mAvailableSportsGreekCoupon);
            if (mAvailableSportsGreekCoupon != null && mAvailableSportsGreekCoupon.size() > selectedSport) {
                greekCouponDateAdapter.setData(mAvailableSportsGreekCoupon.get(selectedSport).getNavItems());
            }
        }

        void initFrontRunnerSpinners(int selectedSport) {
            frontRunnerSportAdapter.setData(mAvailableSportsFrontRunners);
            // The only caller, refreshFrontRunners, fills mAvailableSportsFrontRunners just before
            // this runs.
            if (mAvailableSportsFrontRunners.size() > selectedSport) {
                frontRunnerOddsAdapter.setData(mAvailableSportsFrontRunners.get(selectedSport).getNavItems());
            }
        }

        /**
         * -1 means no index was given. The spinners are filled for the given sport, or sport 0.
         * Example: (2, -1) fills the dates of sport 2, then selects sport 2 and date 0. (-1, -1)
         * fills the dates of sport 0 and selects nothing.
         */
        void handleGreekCouponSpinners(int selectedSport, int selectedDate) {
            initGreekCouponSpinners(selectedSport != -1 ? selectedSport : 0);

            boolean sportHasGivenIndex = selectedSport != -1 && greekCouponSport != null;
            boolean dateHasGivenIndex = selectedDate != -1 && greekCouponDate != null;
            boolean showFirstEvent = selectedSport != -1 && selectedDate == -1 && greekCouponDate != null;

            if (sportHasGivenIndex) {
                greekCouponSport.setSelection(selectedSport);
            }

            if (dateHasGivenIndex) {
                greekCouponDate.setSelection(selectedDate);
            } else if (showFirstEvent) {
                greekCouponDate.setSelection(0);
            }
        }

        /**
         * Same rules as handleGreekCouponSpinners for sport and odds. Example: (1, 3) fills the
         * odds of sport 1, then selects sport 1 and odds entry 3.
         */
        void handleFrontRunnerSpinners(int selectedSport, int selectedOdds) {
            initFrontRunnerSpinners(selectedSport != -1 ? selectedSport : 0);

            boolean sportHasGivenIndex = selectedSport != -1 && frontRunnerSport != null;
            boolean oddsHasGivenIndex = selectedOdds != -1 && frontRunnerOdds != null;
            boolean showFirstOdds = selectedSport != -1 && selectedOdds == -1 && frontRunnerOdds != null;

            if (sportHasGivenIndex) {
                frontRunnerSport.setSelection(selectedSport);
            }

            if (oddsHasGivenIndex) {
                frontRunnerOdds.setSelection(selectedOdds);
            } else if (showFirstOdds) {
                frontRunnerOdds.setSelection(0);
            }
        }

        /**
         * Each of these getters returns null when its spinner has no adapter, an empty adapter or
         * no selected item; otherwise it returns that item's nav id.
         */
        @Nullable
        String getFrontRunnerSelectedSport() {
            if (frontRunnerSport.getAdapter() == null || frontRunnerSport.getAdapter().isEmpty() || frontRunnerSport.getSelectedItem() == null)
                return null;

            return ((NavItemDto) frontRunnerSport.getSelectedItem()).getNavItemId();
        }

        @Nullable
        String getFrontRunnerSelectedOdds() {
            if (frontRunnerOdds.getAdapter() == null || frontRunnerOdds.getAdapter().isEmpty() || frontRunnerOdds.getSelectedItem() == null)
                return null;

            return ((NavItemDto) frontRunnerOdds.getSelectedItem()).getNavItemId();
        }

        @Nullable
        String getSelectedSport() {
            if (greekCouponSport.getAdapter() == null || greekCouponSport.getAdapter().isEmpty() || greekCouponSport.getSelectedItem() == null)
                return null;

            return ((NavItemDto) greekCouponSport.getSelectedItem()).getNavItemId();
        }

        @Nullable
        String getSelectedDate() {
            if (greekCouponDate.getAdapter() == null || greekCouponDate.getAdapter().isEmpty() || greekCouponDate.getSelectedItem() == null)
                return null;

            return ((NavItemDto) greekCouponDate.getSelectedItem()).getNavItemId();
        }

        /**
         * Looks up the adapter item at the spinner's selected position, so the result follows the
         * adapter's own data, not the cache.
         */
        @Nullable
        NavItemDto getGreekCouponSelectedSport() {
            return greekCouponSportAdapter.getItem(greekCouponSport.getSelectedItemPosition());
        }

        /**
         * True only while the Greek filter group is visible, that is at position 0, until
         * setPickerStateToNoData hides it.
         */
        boolean isGreekCouponSelected() {
            return greekCouponFilterHolder.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Uses the picker without a null check, so it has to run after the picker row exists. It
     * leaves a picker row with -1 data and a no-events row.
     */
    public void setToNoResultsState() {
        mIsLoading = false;
        mCouponTypePicker.setPickerStateToNoData();
        refreshVisibleList(null, new HeaderViewModel(), true);
    }

    /**
     * Shows only the first league block. A null coupon returns before the loading flag is cleared;
     * a coupon with no usable first block clears the flag and leaves the rows untouched.
     */
    public void refreshFullCoupon(LeagueIdDto coupon, boolean overwrite) {
        if (coupon == null) {
            return;
        }
        mIsLoading = false;

        if (coupon.getLeagueBlocks() == null || coupon.getLeagueBlocks().isEmpty() || coupon.getLeagueBlocks().get(0) == null) {
            return;
        }

        // The header combines the block's column headers with its layout type; refreshVisibleList
        // reads its sport layout and market types.
        HeaderViewModel header = new HeaderViewModel(coupon.getLeagueBlocks().get(0).getHeaders(), coupon.getLeagueBlocks().get(0).getLayoutType());
        mDescription = coupon.getLeagueBlocks().get(0).getBlockName();

        // Example: a block with totalAvailableEvents 40 reports 40; a null total reports -1.
        mOnCouponAdapterListener.setMaxListSize(coupon.getLeagueBlocks().get(0).getTotalAvailableEvents() != null ? coupon.getLeagueBlocks().get(0).getTotalAvailableEvents() : -1);
        refreshVisibleList(coupon.getLeagueBlocks().get(0).getEvents(), header, overwrite);
    }

    /**
     * Builds or extends visibleList from events. With overwrite, the list restarts with a picker
     * item; null events add a no-events row. Each event gets its six-pack model, subscription
     * state, expand state, date-header flag and row type before it is appended, and then the
     * matching change notification is sent.
     */
    private void refreshVisibleList(ArrayList<EventDto> events, HeaderViewModel header, boolean overwrite) {
        if (visibleList == null) {
            visibleList = new ArrayList<>();
        }

        // An overwrite restarts the list with a picker item whose data is -1 when there are no
        // events, so the expand-markets container is hidden, or the header's sport layout
        // otherwise.
        if (overwrite) {
            visibleList.clear();
            hasExtraMarkets = false;
            visibleList.add(new ListItemExtended(TYPE_PICKER, events == null ? -1 : header.getSportLayout()));
        }

        if (events != null) {
            for (int i = 0; i < events.size(); i++) {
                EventViewModel event = null;
                EventDto eventDto = events.get(i);
                // Null entries are skipped, so fewer rows than events can be added.
                if (eventDto != null) {
                    event = new EventViewModel(eventDto);
                    // Only headers with market types get a six-pack view model and the header's
                    // layout type on the event.
                    if (!header.getMarketTypes().isEmpty()) {
                        SixpackViewModel sixPackDataViewModel = new SixpackViewModel(header, event, SixPackHeaderOptions.LEAGUE, SixPackMiddleOptions.LEAGUE, SixPackFooterOptions.LEAGUE);
                        event.setSixpackViewModel(sixPackDataViewModel);
                        event.setLayoutType(header.getSportLayout());
                    }
                    // The subscription flag is refreshed only for logged-in users, for sports that
                    // have notifications and for events that are not outrights.
                    if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()
                            && pushNotificationHelper.hasSportNotifications(eventDto.getSportId()) && !eventDto.isOutrightEvent()) {
                        eventDto.setSubscribed(pushNotificationHelper.isCustomerSubscribedToEvent(eventDto.getEventId()));
                    }
                    if (event.getMarketViewModels() != null && event.getMarketViewModels().size() > 1) {
                        hasExtraMarkets = true;
                    }
                    // New rows take the switch's current state, so appended pages match rows
                    // already shown.
                    if (mCouponTypePicker != null && mCouponTypePicker.expandMarketsSwitch != null) {
                        event.setExpanded(mCouponTypePicker.expandMarketsSwitch.isChecked());
                    }
                    // Logic for showing the headers (with date) only before the first event with different starting date than the previous one
                    event.setShouldShowHeader(true);
                    if (!visibleList.isEmpty() && visibleList.get(visibleList.size() - 1).getType() != TYPE_PICKER) {
                        EventViewModel previousEventViewModel = (EventViewModel) visibleList.get(visibleList.size() - 1).getData();
                        String previousEventDate = dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(previousEventViewModel.getModel().getStartTime(), false);
                        String currentEventDate = dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(event.getModel().getStartTime(), false);
                        if (previousEventDate.equals(currentEventDate)) {
                            event.setShouldShowHeader(false);
                        } else {
                            event.setShouldShowHeader(true);
                        }
                    }
                    // Sport layout 4 makes every event in this batch a six-pack row; any other
                    // layout gives a regular event row.
                    if (header.getSportLayout() == 4) {
                        visibleList.add(new ListItemExtended(TYPE_SIX_PACK_EVENT, event));
                    } else {
                        visibleList.add(new ListItemExtended(TYPE_EVENT, event));
                    }
                }
            }
            // Shows the expand-markets switch only when some event in the list has more than one
            // market.
            if (mCouponTypePicker != null && mCouponTypePicker.expandMarketsSwitch != null)
                mCouponTypePicker.expandMarketsContainer.setVisibility(hasExtraMarkets ? View.VISIBLE : View.GONE);
            // An append notifies only the new tail. Example: 11 rows before plus 5 events gives
            // size 16, so the range starts at 11 with a count of 5.
            if (overwrite) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(visibleList.size() - events.size(), events.size());
            }
        } else {
            // With overwrite this leaves the picker plus one no-events row; without it, the row is
            // added after the existing rows.
            visibleList.add(new ListItemExtended(TYPE_NO_RESULTS, null));
            notifyDataSetChanged();
        }
        isInitialized = true;
    }

    /**
     * Recomputes the subscription state on both the DTO and the view model for every event row,
     * under the same login, sport and outright rules as refreshVisibleList, then rebinds all rows.
     * It does nothing before the picker exists.
     */
    public void updateNotificationsData() {
        if (mCouponTypePicker == null) {
            return;
        }
        for (ListItemExtended item : visibleList) {
            Object obj = item.getData();
            if (obj instanceof EventViewModel) {
                EventViewModel event = (EventViewModel) obj;
                if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn() && pushNotificationHelper.hasSportNotifications(event.getModel().getSportId()) && !event.getModel().isOutrightEvent()) {
                    event.getModel().setSubscribed(pushNotificationHelper.isCustomerSubscribedToEvent(event.getModel().getEventId()));
                    event.setSubscribed(pushNotificationHelper.isCustomerSubscribedToEvent(event.getModel().getEventId()));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing until the picker row exists; an index with no tab is ignored.
     */
    public void changeTab(int position) {
        if (mCouponTypePicker == null) {
            return;
        }
        mCouponTypePicker.forceSelectTab(position);
    }

    /**
     * position and type are the sport and odds indexes (-1 for none), applied only when the
     * frontrunner sport cache is first filled. A null response returns before the loading flag is
     * cleared.
     */
    public void refreshFrontRunners(FrontrunnerDto frontrunners, boolean showFilters, boolean overwrite, int position, int type) {
        if (frontrunners == null) {
            return;
        }
        mDescription = "";
        mIsLoading = false;
        // Only an empty or missing cache is filled from this response; once filled, the spinners
        // keep their sports until the cache is emptied.
        if (mAvailableSportsFrontRunners == null || mAvailableSportsFrontRunners.isEmpty()) {
            mAvailableSportsFrontRunners = new ArrayList<>();
            for (NavItemDto navItemDto : frontrunners.getNavItems()) {
                mAvailableSportsFrontRunners.add(navItemDto);
            }
            if (mCouponTypePicker != null) {
                mCouponTypePicker.handleFrontRunnerSpinners(position, type);
            }
        }
        showFrontRunners(frontrunners, showFilters, overwrite);
    }

    /**
     * position and type are the sport and date indexes (-1 for none), applied only when the Greek
     * sport cache is first filled. A null response returns before the loading flag is cleared.
     */
    public void refreshCoupon(OpCouponDto coupon, boolean showFilters, boolean overwrite, int position, int type) {
        if (coupon == null) {
            return;
        }
        mDescription = "";
        mIsLoading = false;
        // Only an empty or missing cache is filled from this response; once filled, the spinners
        // keep their sports until the cache is emptied.
        if (mAvailableSportsGreekCoupon == null || mAvailableSportsGreekCoupon.isEmpty()) {
            mAvailableSportsGreekCoupon = new ArrayList<>();
            for (NavItemDto navItemDto : coupon.getNavItems()) {
                mAvailableSportsGreekCoupon.add(navItemDto);
            }
            if (mCouponTypePicker != null) {
                mCouponTypePicker.handleGreekCouponSpinners(position, type);
            }
        }
        showGreekCoupon(coupon, showFilters, overwrite);
    }

    /**
     * Finds the response entry for the current sport. With initSports it reloads that sport's
     * dates into the date spinner and shows the first date's events. Otherwise it shows the events
     * of the selected date, appending or overwriting as the caller asks.
     */
    private void showGreekCoupon(OpCouponDto nav, boolean initSports, boolean overwrite) {
        if (mCouponTypePicker == null) {
            return;
        }
        // With no selection yet, the first entry of each spinner's adapter is used; an empty date list gives none.
        NavItemDto selectedDateIndex = (NavItemDto) mCouponTypePicker.greekCouponDate.getSelectedItem();
        String selectedDateNavItemId = selectedDateIndex != null ? selectedDateIndex.getNavItemId() : mCouponTypePicker.greekCouponDate.getAdapter().isEmpty() ? null : ((NavItemDto) mCouponTypePicker.greekCouponDate.getAdapter().getItem(0)).getNavItemId();

        NavItemDto selectedSportIndex = (NavItemDto) mCouponTypePicker.greekCouponSport.getSelectedItem();
        // With no sport selected, the first item of the sport adapter is used, so that adapter
        // must hold at least one item.
        String currentSport = selectedSportIndex != null ? selectedSportIndex.getNavItemId() : ((NavItemDto) mCouponTypePicker.greekCouponSport.getAdapter().getItem(0)).getNavItemId();
        int listSize = -1;
        for (NavItemDto sportNavItem : nav.getNavItems()) {
            if (sportNavItem.getNavItemId().equals(currentSport)) {
                HeaderViewModel header = new HeaderViewModel(sportNavItem.getHeaders(), sportNavItem.getLayout());
                // A reload always overwrites the list and selects date 0. The max list size comes
                // from the first date. Example: 37 gives 37 and a null total gives -1.
                if (initSports) {
                    mCouponTypePicker.greekCouponDateAdapter.setData(sportNavItem.getNavItems());
                    if (mCouponTypePicker.greekCouponDateAdapter != null && !mCouponTypePicker.greekCouponDateAdapter.isEmpty()) {
                        ArrayList<EventDto> visibilitySource = mCouponTypePicker.greekCouponDateAdapter.getItem(0).getEvents();
                        refreshVisibleList(visibilitySource, header, true);
                        mCouponTypePicker.greekCouponDate.setSelection(0);
                        if (mOnCouponAdapterListener != null) {
                            listSize = sportNavItem.getNavItems().get(0).getTotalAvailableEvents() != null ? sportNavItem.getNavItems().get(0).getTotalAvailableEvents() : -1;
                            mOnCouponAdapterListener.setMaxListSize(listSize);
                        }
                    } else {
                        if (H.hasObjects(sportNavItem.getNavItems())) {
                            selectedDateNavItemId = sportNavItem.getNavItems().get(0).getNavItemId();
                        }
                    }
                } else {
                    // Only a date whose nav id matches the selected date is shown, so an unknown
                    // date id adds no rows and leaves the list as it was.
                    for (NavItemDto dateNavItem : sportNavItem.getNavItems()) {
                        if (dateNavItem.getNavItemId().equals(selectedDateNavItemId)) {
                            if (mOnCouponAdapterListener != null) {
                                listSize = dateNavItem.getTotalAvailableEvents() != null ? dateNavItem.getTotalAvailableEvents() : -1;
                                mOnCouponAdapterListener.setMaxListSize(listSize);
                            }
                            ArrayList<EventDto> visibilitySource = dateNavItem.getEvents();
                            refreshVisibleList(visibilitySource, header, overwrite);
                        }
                    }
                }
            }
        }
    }


    /**
     * The frontrunner version of showGreekCoupon, with the odds spinner in place of dates. It
     * reads the picker without a null check, and when it reloads the odds it does not change the
     * odds spinner's selection.
     */
    private void showFrontRunners(FrontrunnerDto nav, boolean initSports, boolean overwrite) {
        NavItemDto selectedDateIndex = (NavItemDto) mCouponTypePicker.frontRunnerOdds.getSelectedItem();
        String selectedDateIndexNavItemId = selectedDateIndex != null ? selectedDateIndex.getNavItemId() : mCouponTypePicker.frontRunnerOdds.getAdapter().isEmpty() ? null : ((NavItemDto) mCouponTypePicker.frontRunnerOdds.getAdapter().getItem(0)).getNavItemId();
        NavItemDto selectedSportIndex = (NavItemDto) mCouponTypePicker.frontRunnerSport.getSelectedItem();
        String currentSport = selectedSportIndex != null ? selectedSportIndex.getNavItemId() : ((NavItemDto) mCouponTypePicker.frontRunnerSport.getAdapter().getItem(0)).getNavItemId();
        int listSize = -1;
        for (NavItemDto sportNavItem : nav.getNavItems()) {
            if (sportNavItem.getNavItemId().equals(currentSport)) {
                HeaderViewModel header = new HeaderViewModel(sportNavItem.getHeaders(), sportNavItem.getLayout());
                // A reload overwrites the list with the first odds entry's events and reports that
                // entry's total, or -1 when the total is missing.
                if (initSports) {
                    mCouponTypePicker.frontRunnerOddsAdapter.setData(sportNavItem.getNavItems());
                    if (mCouponTypePicker.frontRunnerOddsAdapter != null && !mCouponTypePicker.frontRunnerOddsAdapter.isEmpty()) {
                        ArrayList<EventDto> visibilitySource = mCouponTypePicker.frontRunnerOddsAdapter.getItem(0).getEvents();
                        refreshVisibleList(visibilitySource, header, true);
                        if (mOnCouponAdapterListener != null) {
                            listSize = sportNavItem.getNavItems().get(0).getTotalAvailableEvents() != null ? sportNavItem.getNavItems().get(0).getTotalAvailableEvents() : -1;
                            mOnCouponAdapterListener.setMaxListSize(listSize);
                        }
                    } else {
                        if (H.hasObjects(sportNavItem.getNavItems())) {
                            selectedDateIndexNavItemId = sportNavItem.getNavItems().get(0).getNavItemId();
                        }
                    }
                } else {
                    // Only the odds entry whose nav id matches the selected odds is shown,
                    // appending or overwriting as the caller asks.
                    for (NavItemDto dateNavItem : sportNavItem.getNavItems()) {
                        if (dateNavItem.getNavItemId().equals(selectedDateIndexNavItemId)) {
                            if (mOnCouponAdapterListener != null) {
                                listSize = dateNavItem.getTotalAvailableEvents() != null ? dateNavItem.getTotalAvailableEvents() : -1;
                                mOnCouponAdapterListener.setMaxListSize(listSize);
                            }
                            ArrayList<EventDto> visibilitySource = dateNavItem.getEvents();
                            refreshVisibleList(visibilitySource, header, overwrite);
                        }
                    }
                }
            }
        }
    }

}
