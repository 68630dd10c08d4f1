/*
 * Builds the RecyclerView rows for one live event page as a flat list of AdapterViewPart items:
 * filter tabs, an optional six-pack row, pinned (favourite) markets, the remaining markets, the
 * open cashout bets of the event, and footers. initializeEvent rebuilds fullMarketList and the
 * lookup maps from a LiveEventViewModel, and reuses the normal-market parts of the previous update
 * unless a forced refresh is asked for. notifyFilters turns the server filters into tab models
 * that stay index-aligned with mFilters. refreshVisibleList then derives visibleList, which every
 * adapter callback reads, from either the cashout bets or the filtered markets, depending on the
 * selected tab. Table markets are expanded and collapsed by editing visibleList in place with
 * per-row notifications, and the single FilterViewHolder drives tab clicks, the bet builder switch
 * and expand or collapse all.
 */
package gr.valdelor.sportsbook.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.selrinix.logging.LoggingManager;
import com.selrinix.logging.targets.LoggerType;

import common.activities.CommonActivity;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.TaxHelper;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.liveEvent.LiveEventAnalyticsEvent;
import common.helpers.analytics.markets.MarketsAnalytics;
import common.helpers.analytics.myBets.MyBetsAnalyticsEvent;
import common.image_processing.ImageUtilsIf;
import common.interfaces.AddToBetSlipAnalytics;
import common.models.LiveExpandedMarketsConfigDto;
import common.models.ServerConfigurationIf;
import common.operation.footer.FetchFooterDataOperation;
import common.viewholders.FooterLegalViewHolder;
import common.views.footer.FooterViewInterface;
import common.views.matchcomboswitch.CustomSwitchViewInterface;
import common.widgets.ClickableFrameLayout;
import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.databinding.RowEventBetBuilderBinding;
import gr.valdelor.sportsbook.databinding.RowPromotionMarketNoTitleDarkBinding;
import gr.valdelor.sportsbook.enums.AdapterViewType;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.enums.SixPackFooterOptions;
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions;
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions;
import gr.valdelor.sportsbook.enums.SixpackContainerOptions;
import gr.valdelor.sportsbook.enums.TableLayoutType;
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.EventFragmentIntent;
import gr.valdelor.sportsbook.helpers.PlayerPropsHelperKt;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsCustomDialog;
import gr.valdelor.sportsbook.interfaces.BetBuilderListener;
import gr.valdelor.sportsbook.interfaces.DialogErrorContract;
import gr.valdelor.sportsbook.listeners.AdapterSelectionRowListener;
import gr.valdelor.sportsbook.listeners.ExpandCollapseMarketListener;
import gr.valdelor.sportsbook.live.adapter.events.LiveEnhancedViewHolder;
import gr.valdelor.sportsbook.live.adapter.events.LiveSixPackViewHolder;
import gr.valdelor.sportsbook.live.adapter.events.LiveSixPackViewHolderV2;
import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.DisclaimerDto;
import gr.valdelor.sportsbook.models.FilterModel;
import gr.valdelor.sportsbook.models.FilterTutorialDto;
import gr.valdelor.sportsbook.models.HistoryLegItemDto;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.MarketFilterDto;
import gr.valdelor.sportsbook.models.TaxationDto;
import gr.valdelor.sportsbook.models.Tutorial;
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel;
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult;
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.viewModels.BetViewModel;
import gr.valdelor.sportsbook.viewModels.FilterTutorialViewUIModel;
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel;
import gr.valdelor.sportsbook.viewModels.SixpackViewModel;
import gr.valdelor.sportsbook.viewModels.TutorialEnum;
import gr.valdelor.sportsbook.viewholders.TableMarketColumnHeadersViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketMainTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2;
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder;
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel;
import gr.valdelor.sportsbook.viewholders.events.MarketFooterHolder;
import gr.valdelor.sportsbook.viewholders.events.NoMarketsHolder;
import gr.valdelor.sportsbook.views.MarketsFilterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Live event adapter. Makes the list of the event and contains Favorites
 */
public class LiveEventAdapter extends BaseEventAdapter<RecyclerView.ViewHolder> implements CustomSwitchViewInterface.CustomSwitchViewListener, ExpandCollapseMarketListener, AdapterSelectionRowListener, DialogErrorContract {

    /**
     * initialExpandedState returns true while the running part count is at most 5. That count
     * starts at 1 when a six-pack row reserves position 0, so an event with a six-pack gets its
     * first five market parts (counts 1 to 5) eligible to expand, and one without gets six (counts
     * 0 to 5).
     */
    private static final int EXPANDED_BY_DEFAULT_MARKETS = 5;
    /**
     * Inflates the tooltip popup and hosts the error dialog shown by showDialogError.
     */
    private CommonActivity mActivity;
    /**
     * Passed to LiveEventViewModel both when it is created and on every refreshMarkets call.
     */
    private final Handler mHandler;
    private final ImageUtilsIf imageUtils;
    /**
     * Latest event given to notifyEvent; refreshVisibleList does nothing while it is null, and
     * FilterViewHolder reads its event id when it is built.
     */
    private LiveEventDto mEvent;
    /**
     * Only one filter holder is ever created per adapter; onCreateViewHolder hands back the same
     * instance until clearEventViewModel sets this to null.
     */
    private FilterViewHolder filterHolder;
    private DisclaimerDto mDisclaimer;
    /**
     * Market id mapped to the first part built for that market in the latest notifyEvent: the
     * normal part, or the header of a table or enhanced market. A non-forced update copies it into
     * totalMap for reuse, and addFavouritesToVisibleList rebuilds pinned markets from it.
     */
    private HashMap<String, AdapterViewPart<?>> clearedMap;
    /**
     * Market id mapped to the view model of each pinned market. notifyEvent empties it and refills
     * it from the isFavourite flags; the favourite click handlers add and remove entries between
     * updates.
     */
    private HashMap<String, MarketViewModel> favouriteList;
    /**
     * Every market part of the event in server order, including table column headers, selection
     * rows and enhanced parts, but no filter, six-pack, bet or footer rows; tab filtering always
     * starts from it.
     */
    private ArrayList<AdapterViewPart<?>> fullMarketList;
    private ArrayList<AdapterViewPart<?>> visibleList;
    /**
     * Market parts that passed the selected tab's filter; addMarketsToVisibleList copies them into
     * visibleList after skipping favourites.
     */
    private ArrayList<AdapterViewPart<?>> visibleMarketList;
    /**
     * Filters accepted by notifyFilters; index i here always belongs to the same filter as
     * marketFilters index i, because both lists are appended together.
     */
    private ArrayList<MarketFilterDto> mFilters;
    /**
     * Tab models shown by MarketsFilterView; the filter holder keeps a reference to this same list
     * object, so clearing and refilling it here updates what the holder sees.
     */
    private ArrayList<FilterModel> marketFilters;
    private LiveEventViewModel mEventViewModel;
    /**
     * Non-null once notifyFilters has run; it gates whether refreshEventVisibleList puts a filter
     * or no-markets row at the top, and its type decides when that row must be rebuilt.
     */
    private AdapterViewPart<?> mFilterItem;
    /**
     * Part pinned at position 0 when the event has a six-pack block; notifyEvent sets it back to
     * null when the block disappears.
     */
    private AdapterViewPart<?> sixPackMarket;
    /**
     * Working map used only inside notifyEvent: it starts as the previous clearedMap, each current
     * market removes its id, and the entries left over are markets the new update no longer has.
     */
    private HashMap<String, AdapterViewPart<?>> totalMap;

    private OnLiveEventAdapterListener mOnLiveEventAdapterListener;
    private OnLiveEventScoreUpdateListener onLiveEventScoreUpdateListener;

    /**
     * Raw bet builder flag from the constructor and the switch callback; the isEventMatchCombo()
     * method combines it with the event and BetSlip state, and most filtering reads that method
     * instead.
     */
    private boolean isEventMatchCombo;
    /**
     * Offset where pinned cashout bets start; refreshCashoutVisibleList sets it from
     * visibleList.size() right after emptying the list, so it is 0 whenever bets are shown.
     */
    private int tabsPosition;

    /**
     * Holder of the disclaimer footer, captured on its latest bind.
     */
    private MarketFooterHolder footerHolder = null;
    @Deprecated
    private ArrayList<String> matchComboMarkets;
    /**
     * Market type ids that checkIfMarketIsMC prefers over the name list whenever it has entries
     * and the market has a model.
     */
    @Nullable
    private List<Integer> matchComboMarketTypes;
    /**
     * Set by filterMarkets when bet builder mode is on and the selected tab yields no bet builder
     * market and no six-pack market; it adds the NO_MC_MARKETS row.
     */
    private boolean hasNoMcMarkets = false;
    /**
     * Read once in the constructor from server configuration; it picks the V2 layouts and holders
     * for every row type that has two versions.
     */
    private boolean useNewDesign = true;

    private static final int NO_FILTER_POSITION_FOUND = -1;
    private LiveEventDetailsViewModel liveEventDetailsViewModel;
    private AccaBonusFormatHelper accaBonusFormatHelper;
    private BetBuilderBoosterFormatter betBuilderBoosterFormatter;
    private BetsHelper betsHelper;
    @NonNull
    private final TaxHelper taxHelper;
    private DialogErrorContract dialogErrorContract;

    /**
     * Tells addTableLayoutMarketToVisibleList to append at the end instead of inserting at an
     * index.
     */
    private static final int NO_INDEX = -1;
    /**
     * Value of SimpleMarketViewModel.getLayoutType() that marks an enhanced market, built from
     * getEnhancedParts instead of a single normal part.
     */
    private static final int ENHANCED = 5;
    /**
     * A filter's market type entry counts only when its value equals this Double; because equals
     * is called on the map value, only a Double 1.0 matches, not an Integer 1.
     */
    private static final double FILTER_MARKET_VALUE = 1.0;

    /**
     * Callbacks from the adapter to its host
     */
    public interface OnLiveEventAdapterListener extends BetBuilderListener {

        /**
         * Called when the share action of an open bet row is pressed.
         */
        void shareBetClicked(BetViewModel betModel);

        /**
         * Receives the BetDto behind the bet row whose cashout was pressed.
         */
        void cashoutPressed(BetDto betDto);


        /**
         * Opens another event; the adapter builds the intent from a bet leg's history item.
         */
        void eventPressed(EventFragmentIntent eventFragmentIntent);

        /**
         * Forwards the tapped offer icon together with the text the bet row supplied.
         */
        void onOfferIconClicked(View icon, String offerUrl);

        /**
         * Opens an article; the filter holder passes the article id, as a string, as the second
         * argument.
         */
        void onStartWebViewArticle(String articleUrl, String offerTitle);

        /**
         * Shows tax details for a bet row, anchored on the tapped icon.
         */
        void showTaxDialog(@NonNull View icon, @NonNull TaxationDto taxation);
    }

    /**
     * Notifies when the score of the event is updated
     */
    public interface OnLiveEventScoreUpdateListener {
        /**
         * Fired from checkIfScoreIsUpdated, only for events whose sport id is "FOOT" and only
         * after the view model reports a changed score.
         */
        void scoreUpdated();
    }

    /**
     * Keeps the collaborators, forces the LIVE theme and replaces the base add-to-betslip
     * analytics with one tagged for the live event page.
     */
    public LiveEventAdapter(CommonActivity context, Handler handler, ImageUtilsIf imageUtils, boolean isEventMatchCombo, FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener, OnLiveEventScoreUpdateListener onLiveEventScoreUpdateListener, PushNotificationHelper pushNotificationHelper, LocalConfiguration localConfiguration, @NonNull AnalyticsEngine analyticsEngine, DateFormatHelper dateFormatHelper, LiveEventDetailsViewModel liveEventDetailsViewModel, AccaBonusFormatHelper accaBonusFormatHelper, BetsHelper betsHelper, BetBuilderBoosterFormatter betBuilderBoosterFormatter, FetchFooterDataOperation fetchFooterDataOperation, ViewFactory viewFactory, @NonNull TaxHelper taxHelper) {
        super(context, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration);
        mActivity = context;
        this.imageUtils = imageUtils;
        favouriteList = new HashMap<>();
        mHandler = handler;
        this.onLiveEventScoreUpdateListener = onLiveEventScoreUpdateListener;
        this.isEventMatchCombo = isEventMatchCombo;
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener;
        this.pushNotificationHelper = pushNotificationHelper;
        mTheme = EnumsCommon.Theme.LIVE;
        this.liveEventDetailsViewModel = liveEventDetailsViewModel;
        this.accaBonusFormatHelper = accaBonusFormatHelper;
        this.betBuilderBoosterFormatter = betBuilderBoosterFormatter;
        this.betsHelper = betsHelper;
        this.taxHelper = taxHelper;
        // Rebet errors raised inside OpenBetsHolder callbacks reach this adapter's showDialogError
        // through this field.
        this.dialogErrorContract = this;
        // The lambda ignores sportId, stake, isLive, isEnhanced and source; every add-to-betslip
        // from this page is reported with the live event page label and fragment name, with the
        // last two fields null.
        this.setAddToBetSlipAnalyticsEventListener((sportId, eventId, marketId, selectionId, odds, stake, isLive, isEnhanced, source) -> BettingActivityEvent.Companion.getAddToBetSlipEvent(BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_EVENT_PAGE.getEventLabel(), eventId, marketId, selectionId, odds, AnalyticsPageType.LIVE_EVENT.getFragmentName(), null, null));
        // Design choice is fixed for the adapter's lifetime; a later configuration change needs a
        // new adapter.
        useNewDesign = localConfiguration.getServerConfiguration().useNewEventCardDesign();
    }

    /**
     * Bet builder switch callback; filterHolder must already exist, which holds because only
     * FilterViewHolder registers this adapter on the switch.
     */
    @Override
    public void onCheckChanged(boolean isChecked) {
        filterHolder.onSwitchChecked(isChecked);
    }

    public void setDisclaimer(DisclaimerDto disclaimer) {
        mDisclaimer = disclaimer;
    }

    public void setOnLiveEventAdapterListener(OnLiveEventAdapterListener onLiveEventAdapterListener) {
        mOnLiveEventAdapterListener = onLiveEventAdapterListener;
    }

    /**
     * Each branch maps one AdapterViewType id to a holder; any id not matched falls through to the
     * normal market holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == AdapterViewType.FILTERS.getId()) {

            View filterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_event_header, parent, false);
            // When the holder already exists, the freshly inflated view is dropped and the old
            // holder returned, so the MarketsFilterView with its selected tab survives recycling.
            if (filterHolder == null) {
                filterHolder = new FilterViewHolder(filterView, localConfiguration.getServerConfiguration(), mTheme);
            }
            return filterHolder;
        } else if (viewType == AdapterViewType.FOOTER.getId()) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_event_footer, parent, false);
            return new MarketFooterHolder(footer, false);
        } else if (viewType == AdapterViewType.LEGAL_FOOTER.getId()) {
            // Legal footer gets its view from viewFactory instead of a layout resource, along with
            // the footer data operation and the footer click listener.
            return new FooterLegalViewHolder(viewFactory.getLegalView(parent, imageUtils), eeepData, fetchFooterDataOperation, footerArticlesInterfaceListener);
        } else if (viewType == AdapterViewType.CASHOUT_BET.getId()) {
            View betsOpen = LayoutInflater.from(parent.getContext()).inflate(R.layout.bets_open_container_dark, parent, false);
            // Open bet rows on the cashout tab; most callbacks forward to
            // mOnLiveEventAdapterListener, which must be set before such a row is clicked.
            return new OpenBetsHolder(betsOpen, new OpenBetsHolder.OnOpenBetHolderListener() {
                @Override
                public void shareBetClicked(@NonNull BetViewModel betViewModel) {
                    mOnLiveEventAdapterListener.shareBetClicked(betViewModel);
                }

                @Override
                public void onRebetClicked(@NonNull BetViewModel betViewModel, @NonNull Function1<? super Boolean, Unit> setLoading) {
                    // Rebet only works for bets that carry a betslip id; that single bet id is
                    // added back to the betslip, and any error string is shown as a dialog.
                    if (betViewModel.getBet().getBetslipId() != null) {
                        BetSlip.getInstance().addBetsToBetslipByIds(betViewModel.getBet().getBetslipId(), Collections.singletonList(betViewModel.getBetId()), setLoading, (error) -> {
                            if (dialogErrorContract != null) {
                                dialogErrorContract.showDialogError(error);
                            }
                            return null;
                        });
                    }
                }

                @Override
                public void onBetExpand(boolean isExpanded, @NonNull String messageType) {
                    analyticsEngine.send(MyBetsAnalyticsEvent.Companion.getLiveOpenToggleEvent(isExpanded, messageType));
                }

                @Override
                public void cashoutPressed(@NonNull BetViewModel betViewModel) {
                    mOnLiveEventAdapterListener.cashoutPressed(betViewModel.getBet());
                }

                // Pin or unpin moves the bet row. For a bet at row 4 whose helper target is 0, the
                // row is marked changed so its pin icon rebinds, then moved from 4 to 0; a
                // negative target or one past the list end leaves the list untouched.
                @Override
                public void favouriteClicked(@NonNull final BetViewModel betViewModel, boolean isChecked, final int position) {
                    if (!H.hasObjects(visibleList)) {
                        return;
                    }

                    // The helper is asked with the bet id, the new pin state and the event id; a
                    // negative result means no move.
                    int movePosition = betsHelper.getPositionForPinAction(betViewModel.getBet().getBetId(), isChecked, mEvent.getEventId(), true);
                    if (movePosition < 0) {
                        return;
                    }
                    // Target is relative to where the bet block starts in visibleList.
                    movePosition += tabsPosition;
                    if (movePosition >= visibleList.size()) {
                        return;
                    }
                    notifyItemChanged(position);
                    AdapterViewPart<?> item = visibleList.remove(position);
                    visibleList.add(movePosition, item);
                    notifyItemMoved(position, movePosition);
                    analyticsEngine.send(MyBetsAnalyticsEvent.Companion.getTogglePinLiveOpenBetsEvent(isChecked, betViewModel.getBet().getBetType()));
                }

                @Override
                public void onAiCardsClicked(@NonNull BetViewModel model) {
                }

                // isSubscribe selects the direction: false subscribes the bet to push updates,
                // true unsubscribes it; the same bet id and channel number go to both.
                @Override
                public void notificationClicked(@NonNull BetViewModel betViewModel, @NonNull RunnableWithObject<Unit> success, @NonNull RunnableWithObject<Unit> fail, boolean isSubscribe) {
                    if (!isSubscribe) {
                        pushNotificationHelper.subscribe(betViewModel.getBetId(), 8, success, fail);
                    } else {
                        pushNotificationHelper.unsubscribe(betViewModel.getBetId(), 8, fail, success);
                    }

                }

                @Override
                public void eventPressed(@NonNull HistoryLegItemDto history) {
                    // Needs both a listener and a non-empty leg event id before it builds the
                    // EventFragmentIntent.
                    if (mOnLiveEventAdapterListener != null && H.hasString(history.getEventId())) {
                        EventFragmentIntent eventFragmentIntent = EventFragmentIntent.Companion.fromHistoryLegItemDto(history, betsHelper);
                        mOnLiveEventAdapterListener.eventPressed(eventFragmentIntent);
                    }
                }

                @Override
                public void offerIconClicked(@NonNull View icon, @NonNull String message) {
                    mOnLiveEventAdapterListener.onOfferIconClicked(icon, message);
                }

                @Override
                public void showTaxDialog(@NonNull View icon, @NonNull TaxationDto taxation) {
                    mOnLiveEventAdapterListener.showTaxDialog(icon, taxation);
                }
            }, true, pushNotificationHelper, dateFormatHelper, localConfiguration.getServerConfiguration(), null, null, true, taxHelper);
        } else if (viewType == AdapterViewType.NO_MARKETS.getId()) {
            // Shown when the event has no markets; the false flag separates it from the bet
            // builder variant below, which passes true.
            return new NoMarketsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_event_no_markets_row, parent, false), false, BetBuilderUIModel.Companion.getBetBuilderTitle(localConfiguration, parent.getResources()));
        } else if (viewType == AdapterViewType.NO_MC_MARKETS.getId()) {
            return new NoMarketsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_event_no_mc_markets_row, parent, false), true, BetBuilderUIModel.Companion.getBetBuilderTitle(localConfiguration, parent.getResources()));
        } else if (viewType == AdapterViewType.TABLE_MARKET_MAIN_TITLE.getId()) {
            // Pinning a table market works through this holder's title callback, which receives
            // the visibleList position of the tapped header.
            int layout = useNewDesign ? R.layout.table_market_main_title_layout_v2 : R.layout.table_market_main_title_layout;
            View tableMarketMainTitleLayout = LayoutInflater.from(mContext).inflate(layout, parent, false);
            return new TableMarketMainTitleViewHolder(tableMarketMainTitleLayout, this, (position) -> {
                // The callback flips the favourite flag of the header's market, updates
                // favouriteList, refreshes so the table moves into or out of the pinned block,
                // then stores the change in UserFavourites by indexed type.
                MarketViewModel vm = (SimpleMarketViewModel) visibleList.get(position).getModel();
                boolean isFavourite = !vm.isFavourite();
                vm.setFavourite(isFavourite);
                if (favouriteList == null) {
                    favouriteList = new HashMap<>();
                }
                if (isFavourite) {
                    favouriteList.put(vm.getModel().getId(), vm);
                } else if (favouriteList.containsKey(vm.getModel().getId())) {
                    favouriteList.remove(vm.getModel().getId());
                }
                // Refresh runs before UserFavourites is updated; refreshVisibleList reads
                // favouriteList, not UserFavourites, so this order does not change the result.
                refreshVisibleList(false);

                if (isFavourite) {
                    UserFavourites.getInstance().addFavouriteMarket(vm.getIndexedType());
                } else {
                    UserFavourites.getInstance().removeFavouriteMarket(vm.getIndexedType());
                }
                return null;
            }, EnumsCommon.Theme.LIVE, useNewDesign, null);
        } else if (viewType == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS.getId()) {
            View tableMarketColumnHeadersLayout = LayoutInflater.from(mContext).inflate(R.layout.table_market_column_headers_layout, parent, false);
            return new TableMarketColumnHeadersViewHolder(tableMarketColumnHeadersLayout, EnumsCommon.Theme.LIVE, useNewDesign, null);
        } else if (viewType == AdapterViewType.TABLE_MARKET_SELECTIONS.getId()) {
            // Table selection rows have a V2 holder that also receives localConfiguration; both
            // register this adapter for handicap switching.
            if (useNewDesign) {
                View tableMarketRowSelectionsLayout = LayoutInflater.from(mContext).inflate(R.layout.table_market_row_selections_layout_v2, parent, false);
                return new TableMarketRowSelectionsViewHolderV2(tableMarketRowSelectionsLayout, this, analyticsEngine, viewFactory, EnumsCommon.Theme.LIVE, localConfiguration, null);
            } else {
                View tableMarketRowSelectionsLayout = LayoutInflater.from(mContext).inflate(R.layout.table_market_row_selections_layout, parent, false);
                return new TableMarketRowSelectionsViewHolder(tableMarketRowSelectionsLayout, this, analyticsEngine, viewFactory, EnumsCommon.Theme.LIVE, null);
            }
        } else if (viewType == AdapterViewType.TYPE_ENHANCED_SELECTION.getId()) {
            RowPromotionMarketNoTitleDarkBinding rowPromotionMarketNoTitleBinding = RowPromotionMarketNoTitleDarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Tapping an enhanced selection toggles it on the betslip, with analytics built from
            // the current event view model and that selection.
            return new LiveEnhancedViewHolder(rowPromotionMarketNoTitleBinding, EnumsCommon.Theme.LIVE, useNewDesign, (selectionView, m) -> {
                toggleSelection(selectionView, m, AddToBetSlipAnalytics.Companion.getAddToBetSLipAnalytics(mEventViewModel, m));
                return null;
            }, analyticsEngine, viewFactory);
        } else if (viewType == AdapterViewType.TYPE_SIXPACK_EVENT.getId()) {
            // Six-pack row for the live event details container; only the layout and holder class
            // differ between designs.
            if (useNewDesign) {
                return new LiveSixPackViewHolderV2<>(this, pushNotificationHelper, dateFormatHelper, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_six_pack_live_event_v2, parent, false), SixpackContainerOptions.LIVE_EVENT_DETAILS);
            } else {
                return new LiveSixPackViewHolder<>(this, pushNotificationHelper, dateFormatHelper, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_six_pack_live_event, parent, false), SixpackContainerOptions.LIVE_EVENT_DETAILS);
            }
        } else {
            //this is the normal market
            if (useNewDesign) {
                // Normal markets use inner holder classes so their clicks can edit favouriteList,
                // visibleList and the filter holder directly.
                View viewLive = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_selection_dark_v2, parent, false);
                return new LiveEventAdapter.LiveMarketViewHolderV2(viewLive, analyticsEngine);
            } else {
                View viewLive = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_selection_dark, parent, false);
                return new LiveEventAdapter.LiveMarketViewHolder(viewLive, analyticsEngine);
            }
        }
    }

    /**
     * Shows a wrap-content tooltip with the given text 10 pixels below the anchor view.
     */
    private void showBetIndicatorPopup(View v, String sportType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View popup = inflater.inflate(R.layout.tooltip_popup_layout, null);
        TextView tv = popup.findViewById(R.id.tooltip_indicator_tv);
        tv.setText(sportType);
        PopupWindow popupWindow = new PopupWindow(popup,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, 0, 10);
    }

    /**
     * Row types come straight from visibleList, so onCreateViewHolder and onBindViewHolder always
     * see the same AdapterViewType ids.
     */
    @Override
    public int getItemViewType(int position) {
        return visibleList.get(position).getType().getId();
    }

    /**
     * This method checks the type of the {@link AdapterViewPart} and it binds the correct data to the views
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts in each case depend on each part type being paired with its holder type by
        // onCreateViewHolder.
        AdapterViewPart<?> part = visibleList.get(position);
        switch (part.getType()) {
            case TYPE_ENHANCED_SELECTION:
                AdapterViewPart.EnhancedSelection enhancedSelection = (AdapterViewPart.EnhancedSelection) part;
                ((LiveEnhancedViewHolder) holder).onBind(enhancedSelection.getSelectionViewModel(), isLastMarket(position, AdapterViewType.TYPE_ENHANCED_SELECTION));
                break;
            case TYPE_SIXPACK_EVENT:
                LiveEventViewModel model = (LiveEventViewModel) part.getModel();
                // Header display is switched on for the six-pack model on every bind before it
                // reaches the holder.
                model.setShouldShowHeader(true);
                if (holder instanceof LiveSixPackViewHolderV2) {
                    ((LiveSixPackViewHolderV2) holder).bind(model);
                } else if (holder instanceof LiveSixPackViewHolder) {
                    ((LiveSixPackViewHolder) holder).bind(model);
                }
                break;
            case TYPE_MARKET_NORMAL:
                SimpleMarketViewModel marketViewModel = (SimpleMarketViewModel) part.getModel();
                if (holder instanceof LiveMarketViewHolderV2) {
                    ((LiveMarketViewHolderV2) holder).bindData(marketViewModel);
                } else if (holder instanceof LiveMarketViewHolder) {
                    ((LiveMarketViewHolder) holder).bindData(marketViewModel);
                }
                break;
            case FILTERS:
                // Filter row binds with the adapter's own marketFilters list and the shared
                // allMarketsCollapsed flag; nothing happens if the holder has not built its filter
                // view.
                if (filterHolder != null && filterHolder.mFilterView != null) {
                    filterHolder.onBind(marketFilters, allMarketsCollapsed, mEvent, (AdapterViewPart.Filter<?>) part);
                }
                break;
            case CASHOUT_BET:
                BetViewModel betViewModel = (BetViewModel) part.getModel();
                // Each bind calls toggleExpandedUnsettled on the bet view model before binding; a
                // null model is still passed to bindData.
                if (betViewModel != null) {
                    betViewModel.toggleExpandedUnsettled();
                }
                ((OpenBetsHolder) holder).bindData(betViewModel);
                break;
            case FOOTER:
                // Last bound footer holder is kept and then given the current disclaimer.
                footerHolder = ((MarketFooterHolder) holder);
                footerHolder.onBind(mDisclaimer);
                break;
            case LEGAL_FOOTER:
                ((FooterLegalViewHolder) holder).bindLegalViewAndData();
                break;
            case TABLE_MARKET_MAIN_TITLE:
                AdapterViewPart.MarketHeader marketMainTitleHeader = (AdapterViewPart.MarketHeader) part;
                SimpleMarketViewModel marketMainTitleModel = (SimpleMarketViewModel) part.getModel();
                ((TableMarketMainTitleViewHolder) holder).bindView(marketMainTitleHeader, marketMainTitleModel.isFavourite(), "");
                break;
            case TABLE_MARKET_COLUMN_HEADERS:
                AdapterViewPart.MarketTableColumnHeaders marketTableColumnHeader = (AdapterViewPart.MarketTableColumnHeaders) part;
                TableMarketColumnHeadersViewHolder tableMarketColumnHeadersViewHolder = (TableMarketColumnHeadersViewHolder) holder;
                tableMarketColumnHeadersViewHolder.bindViews(marketTableColumnHeader);
                break;
            case TABLE_MARKET_SELECTIONS:
                AdapterViewPart.MarketTableSelectionsRow marketTableSelectionsRow = (AdapterViewPart.MarketTableSelectionsRow) part;
                if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
                    TableMarketRowSelectionsViewHolderV2 tableMarketRowSelectionsViewHolder = (TableMarketRowSelectionsViewHolderV2) holder;
                    tableMarketRowSelectionsViewHolder.bindViews(marketTableSelectionsRow);
                } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
                    TableMarketRowSelectionsViewHolder tableMarketRowSelectionsViewHolder = (TableMarketRowSelectionsViewHolder) holder;
                    tableMarketRowSelectionsViewHolder.bindViews(marketTableSelectionsRow);
                }
                break;
            case NO_MARKETS:
                ((NoMarketsHolder) holder).onBind();
                break;
            // NO_MC_MARKETS and any other type not listed get no data binding.
            default:
        }
    }


    @Override
    public int getItemCount() {
        // Zero before the first refresh builds visibleList.
        return visibleList != null ? visibleList.size() : 0;
    }


    // Check to see if the current item is the last item of a continuous EnhancedSelection block (i.e. block of market with equal number of selections)
    // Used to draw with different background as the last in the card
    private boolean isLastMarket(int currentPosition, AdapterViewType marketType) {
        // For rows [E, E, M] position 1 returns true because the next row is a different type,
        // position 0 returns false, and the final row of the list always returns true.
        if ((currentPosition + 1) >= visibleList.size()) {
            return true;
        }
        return visibleList.get(currentPosition + 1).getType() != marketType;
    }

    /**
     * Finds the first market of the given type and marks it highlighted so its holder flashes;
     * markets before it get their highlight cleared, later ones are left as they are. Returns 0
     * when the list is null or nothing matches. The index counts fullMarketList entries, which
     * hold no filter, six-pack, pinned or footer rows, so it can differ from the row's adapter
     * position.
     */
    public int getSelectedMarketPosition(String selectedMarketType) {

        if (fullMarketList == null) {
            return 0;
        }

        for (int i = 0; i < fullMarketList.size(); i++) {
            MarketViewModel mvm = (MarketViewModel) fullMarketList.get(i).getModel();
            if (mvm != null) {
                mvm.setHighlighted(false);
                if (mvm.getModel().getType().equals(selectedMarketType)) {
                    mvm.setHighlighted(true);
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Rebuilds all market parts for a new event snapshot. Steps: refresh match combo lists and
     * BetSlip membership, create or refresh the view model, reset the maps, build parts market by
     * market while tracking positions, set up or drop the six-pack, remove vanished markets, check
     * the score and refresh visibleList.
     */
    private void notifyEvent(LiveEventDto newEvent, boolean forceRefresh) {
        // Null events and any product other than "sportsbook" leave the adapter unchanged.
        if (newEvent == null || !H.getProduct().equals("sportsbook")) {
            return;
        }
        mEvent = newEvent;

        matchComboMarkets = mEvent.getMatchComboMarkets();
        matchComboMarketTypes = mEvent.getMatchComboMarketTypes();
        // Registers the event in BetSlip's bet builder list only when the adapter flag is on and
        // bet builder is enabled for the event by configuration; otherwise it is removed.
        BetSlip.getInstance().addOrRemoveEventFromMcList(mEvent, isEventMatchCombo && BetBuilderUIModel.Companion.isMatchComboEnabled(mEvent, localConfiguration.getServerConfiguration()));

        // View model is created once and refreshed in place afterwards, so state kept inside it
        // persists between updates until clearEventViewModel.
        if (mEventViewModel == null) {
            mEventViewModel = new LiveEventViewModel(mEvent, mHandler, null);
        } else {
            mEventViewModel.refreshMarkets(mEvent, mHandler);
        }
        ArrayList<SimpleMarketViewModel> markets = mEventViewModel.getMarketViewModels();

        //clear the arrays/maps
        if (fullMarketList == null) {
            fullMarketList = new ArrayList<>();
        } else {
            fullMarketList.clear();
        }
        if (totalMap == null) {
            totalMap = new HashMap<>();
        } else {
            totalMap.clear();
        }
        if (favouriteList == null) {
            favouriteList = new HashMap<>();
        } else {
            favouriteList.clear();
        }
        if (clearedMap == null) {
            clearedMap = new HashMap<>();
        }
        // Without a forced refresh, last update's parts go into totalMap so addNormalMarket can
        // reuse the same part objects; with one, totalMap stays empty and every part is built new.
        // clearedMap is then emptied to collect this update's parts.
        if (!forceRefresh) {
            //keep the parts of the previous update so they can be reused
            totalMap.putAll(clearedMap);
        }
        clearedMap.clear();
        boolean hasSixPackBlock = mEventViewModel.hasSixPackBlock();
        //creates adapter items
        int size = hasSixPackBlock ? 1 : 0;
        if (markets != null && !markets.isEmpty()) {
            for (SimpleMarketViewModel simpleMarketViewModel : markets) {
                simpleMarketViewModel.setMatchCombo(isEventMatchCombo());
                // Markets without a table layout, or with a DEFAULT one, become a single normal
                // part or enhanced parts; any other table type becomes header, column and
                // selection parts.
                if (simpleMarketViewModel.getTableLayoutModel() == null || simpleMarketViewModel.getTableLayoutModel().getTableType() == TableLayoutType.DEFAULT) {
                    if (simpleMarketViewModel.getLayoutType() != ENHANCED) {
                        addNormalMarket(simpleMarketViewModel, size);
                        size++;
                    } else {
                        List<AdapterViewPart<?>> advancedMarketsInParts = simpleMarketViewModel.getEnhancedParts(size);
                        boolean shouldExpand = initialExpandedState(size, simpleMarketViewModel.getType());
                        // Enhanced markets advance the position by their part count: a normal
                        // market at 0 followed by a four-part enhanced market at 1 puts the next
                        // market at 5.
                        size += addAdvancedMarkets(advancedMarketsInParts, simpleMarketViewModel, shouldExpand);
                    }
                } else {
                    List<AdapterViewPart<?>> advancedMarketsInParts = simpleMarketViewModel.getTableParts(size,false);
                    // Table markets use their own stored expanded state instead of
                    // initialExpandedState.
                    size += addAdvancedMarkets(advancedMarketsInParts, simpleMarketViewModel, simpleMarketViewModel.isExpanded());
                }
                if (simpleMarketViewModel.isFavourite()) {
                    favouriteList.put(simpleMarketViewModel.getId(), simpleMarketViewModel);
                }
                //what is left in totalMap afterwards are the markets that no longer exist
                totalMap.remove(simpleMarketViewModel.getId());
            }
        }
        if (hasSixPackBlock) {
            //creating the sixpack object for row in position 0
            addSixpackMarket(mEventViewModel);
            // Only the first six-pack block of the event is used, combined with the current bet
            // builder state and match combo lists.
            SixpackViewModel viewModel = new SixpackViewModel(mEvent.getSixPackBlocks().get(0), mEventViewModel, isEventMatchCombo(), BetBuilderUIModel.Companion.isMatchComboEnabled(mEventViewModel.getModel(), localConfiguration.getServerConfiguration()), matchComboMarkets, matchComboMarketTypes, SixPackHeaderOptions.LIVE_EVENT, SixPackMiddleOptions.LIVE_EVENT, SixPackFooterOptions.LIVE_EVENT);
            mEventViewModel.setSixpackViewModel(viewModel);
        } else {
            sixPackMarket = null;
            mEventViewModel.setSixpackViewModel(null);
        }

        //removing the markets that no longer exist from the full list
        Iterator it = totalMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (fullMarketList.contains(pair.getValue())) {
                fullMarketList.remove(pair.getValue());
            }
        }
        // Score check runs before refreshVisibleList so the host hears about a new score in the
        // same update.
        checkIfScoreIsUpdated(mEventViewModel);
        refreshVisibleList(forceRefresh);
    }

    /**
     * Add each advanced market part to the map/list
     *
     * @param parts                        the parts of the advanced market
     * @param simpleMarketViewModel        the view model of this advanced market
     * @param hasMarketSelectionsCollapsed the initial expanded state passed to the market status
     * @return the size of the parts
     */
    private int addAdvancedMarkets(List<AdapterViewPart<?>> parts, SimpleMarketViewModel simpleMarketViewModel, boolean hasMarketSelectionsCollapsed) {
        // The flag reaches invalidateMarketStatus as shouldExpand. Only the first part is stored
        // in clearedMap, because pinned table and enhanced markets are rebuilt from that header;
        // these parts are never reused from totalMap.
        fullMarketList.addAll(parts);
        invalidateMarketStatus(mEvent.getEventId(), simpleMarketViewModel, hasMarketSelectionsCollapsed);
        if (!parts.isEmpty()) {
            clearedMap.put(simpleMarketViewModel.getId(), parts.get(0));
        }
        return parts.size();
    }

    /**
     * A part cached from the previous update is kept as it is, with the model it already holds,
     * and only gets refreshSelections; its stored position and expanded state are not recomputed.
     * A missing or null cache entry gets a new part and a fresh expanded state.
     */
    private void addNormalMarket(SimpleMarketViewModel simpleMarketViewModel, int size) {
        AdapterViewPart.MarketNormal<SimpleMarketViewModel> marketViewPart;
        boolean shouldExpand = initialExpandedState(size, simpleMarketViewModel.getType());
        if (totalMap.containsKey(simpleMarketViewModel.getId())) {
            AdapterViewPart.MarketNormal<SimpleMarketViewModel> cachedMarketViewPart = (AdapterViewPart.MarketNormal<SimpleMarketViewModel>) totalMap.get(simpleMarketViewModel.getId());
            if (cachedMarketViewPart == null) {
                invalidateMarketStatus(mEvent.getEventId(), simpleMarketViewModel, shouldExpand);
                marketViewPart = new AdapterViewPart.MarketNormal<>(AdapterViewType.TYPE_MARKET_NORMAL, size, simpleMarketViewModel);
            } else {
                marketViewPart = cachedMarketViewPart;
            }
            marketViewPart.refreshSelections();
        } else {
            invalidateMarketStatus(mEvent.getEventId(), simpleMarketViewModel, shouldExpand);
            marketViewPart = new AdapterViewPart.MarketNormal<>(AdapterViewType.TYPE_MARKET_NORMAL, size, simpleMarketViewModel);
        }
        fullMarketList.add(marketViewPart);
        clearedMap.put(simpleMarketViewModel.getId(), marketViewPart);
    }

    /**
     * Example: a market at position 3 returns true; at position 8 it returns true only when the
     * server's expanded markets config exists, is not empty and contains the market's type.
     */
    private boolean initialExpandedState(int size, String type) {
        if (size <= EXPANDED_BY_DEFAULT_MARKETS) {
            return true;
        } else {
            LiveExpandedMarketsConfigDto config = localConfiguration.getServerConfiguration().getLiveExpandedMarketsConfig();
            if (config == null) {
                return false;
            }
            HashSet<String> markets = config.getExpandedMarkets();
            if (markets.isEmpty()) {
                return false;
            } else {
                return markets.contains(type);
            }
        }
    }

    private void addSixpackMarket(LiveEventViewModel liveEventViewModel) {
        sixPackMarket = new AdapterViewPart.MarketSixPack<>(AdapterViewType.TYPE_SIXPACK_EVENT, 0, liveEventViewModel);
    }

    /**
     * Event-wide state wins: if all markets were collapsed or expanded for this event, the market
     * follows it and allMarketsCollapsed is set to match. Otherwise a market the user expanded
     * keeps its state; the rest expand when the event has one market, or when they have at most 3
     * selection rows and shouldExpand is true.
     */
    private void invalidateMarketStatus(String eventId, SimpleMarketViewModel marketViewModel, boolean shouldExpand) {
        if (UserFavourites.getInstance().areAllEventMarketsCollapsed(eventId)) {
            marketViewModel.setExpanded(false);
            // allMarketsCollapsed is overwritten on every call, so after a rebuild it reflects the
            // last market processed.
            allMarketsCollapsed = true;
        } else if (UserFavourites.getInstance().areAllEventMarketsExpanded(eventId)) {
            marketViewModel.setExpanded(true);
            allMarketsCollapsed = false;
        } else {
            allMarketsCollapsed = false;
            if (!UserFavourites.getInstance().isExpandedMarket(eventId, marketViewModel.getIndexedType())) {
                //markets in normal state are expanded or collapsed due to the number of selections
                if (mEventViewModel.getMarketViewModels().size() == 1) {
                    marketViewModel.setExpanded(eventId, true);
                } else {
                    marketViewModel.setExpanded(eventId, marketViewModel.getSelectionRows() <= 3 && shouldExpand);
                }
            }
        }

        // Favourite markets are registered here as well, keyed by the model id.
        if (marketViewModel.isFavourite()) {
            favouriteList.put(marketViewModel.getModel().getId(), marketViewModel);
        }
    }


    /**
     * Only sport id "FOOT" is checked; onLiveEventScoreUpdateListener must be non-null for such
     * events or the callback fails.
     */
    private void checkIfScoreIsUpdated(LiveEventViewModel liveEventViewModel) {
        if (liveEventViewModel.getModel().getSportId().equals("FOOT")) {//evaluating home and away score if any
            liveEventViewModel.refreshScore();
            if (liveEventViewModel.wasScoreUpdated()) {
                onLiveEventScoreUpdateListener.scoreUpdated();
            }
        }

    }


    /**
     * Public entry for new event data; forceRefresh drops reused parts and makes the adapter
     * notify a full data set change.
     */
    public void initializeEvent(LiveEventDto eventDto, boolean forceRefresh) {
        notifyEvent(eventDto, forceRefresh);
    }

    /**
     * Drops the view model and the filter holder so the next notifyEvent builds a new
     * LiveEventViewModel and the next filter row gets a new holder; fullMarketList and the maps
     * are kept until the next notifyEvent.
     */
    public void clearEventViewModel() {
        mEventViewModel = null;
        filterHolder = null;
        if (visibleList != null) {
            visibleList.clear();
        }
        if (visibleMarketList != null) {
            visibleMarketList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Turns server filters into tab models. The all-markets filter is always kept, a specific
     * filter with hiddenOnUnavailable explicitly false is kept even without markets, and any other
     * specific filter is kept only if checkIfFilterHasMarket finds a market for it in
     * fullMarketList, so this should run after initializeEvent.
     */
    public void notifyFilters(List<? extends MarketFilterDto> filters, boolean hasNoMarkets) {
        if (filters == null) {
            return;
        }

        if (mFilters == null) {
            mFilters = new ArrayList<>();
        } else {
            mFilters.clear();
        }

        // Size holds the previous tab count so the view is pushed new tabs only when the count
        // changes.
        int size = 0;
        if (marketFilters == null) {
            marketFilters = new ArrayList<>();
        } else {
            size = marketFilters.size();
            marketFilters.clear();
        }

        // A filter view that already has a selected id means this is a refresh, so the checked tab
        // is matched by name instead of defaulting to the first.
        boolean isFirstTabSelected = true;
        if (filterHolder != null && filterHolder.mFilterView != null && H.hasString(filterHolder.mFilterView.getCurrentSelectedId())) {
            isFirstTabSelected = false; //this is a refresh for the filters
        }

        for (int i = 0; i < filters.size(); i++) {
            MarketFilterDto filter = filters.get(i);
            // check if this is all markets filter or if it's a specific markets filter
            if (!filter.isAllMarket()) {
                if (filter.getHiddenOnUnavailable() != null && !filter.getHiddenOnUnavailable()) {

                } else {
                    //check all markets to see if there are markets available for this filter
                    boolean skipCreation = !checkIfFilterHasMarket(fullMarketList, filter);
                    if (skipCreation) {
                        continue;
                    }
                }
            }
            FilterModel filterModel = new FilterModel();
            filterModel.setName(filter.getName());
            filterModel.setId(filter.getName());
            // Position records the index in the incoming list, which differs from the index in
            // marketFilters once an earlier filter was skipped.
            filterModel.setPosition(i);
            filterModel.setType(filter.getType());

            // On first load only the incoming filter at index 0 is checked, so if that filter was
            // skipped no tab starts checked; on a refresh the tab whose name equals the current
            // selection is checked.
            boolean isChecked = i == 0 && isFirstTabSelected || !isFirstTabSelected && filterModel.name.equals(filterHolder.mFilterView.getCurrentSelectedId());

            filterModel.setChecked(isChecked);
            filterModel.setShowNewBadge(filter.isNewTab());
            //parse tutorials
            if (!filter.getTutorials().isEmpty()) {
                List<Tutorial> tutorialList = new ArrayList<>();
                for (FilterTutorialDto tutorial : filter.getTutorials()) {
                    tutorialList.add(new Tutorial(tutorial.getId(), tutorial.getTitle(), tutorial.getArticleId(), tutorial.getArticleUrl(), tutorial.getEnforced(), tutorial.getLeagueIds()));
                }
                filterModel.setTutorials(tutorialList);
            }
            marketFilters.add(filterModel);
            mFilters.add(filter);
        }
        if (filterHolder != null && filterHolder.mFilterView != null) {
            //only update them if the number of filters that are enabled for the tabs have changed
            if (size != marketFilters.size()) {
                filterHolder.mFilterView.updateLiveFilters(marketFilters);
            }
        }

        // The filter part is rebuilt and the list refreshed only the first time or when switching
        // between filters and the no-markets row.
        int type = hasNoMarkets ? AdapterViewType.NO_MARKETS.getId() : AdapterViewType.FILTERS.getId();
        if (mFilterItem == null || type != mFilterItem.getType().getId()) {
            //this is called only when the item is first created or its type changes
            mFilterItem = getFilterOrNoMarketsAdapterViewPart(hasNoMarkets);
            refreshVisibleList(false);
        }
    }

    /**
     * Clears the confirmation state of every bet row; visibleList must already exist.
     */
    public void resetCashoutStatesOnEveryBet() {
        for (AdapterViewPart<?> item : visibleList) {
            if (item.getType() == AdapterViewType.CASHOUT_BET && item.getModel() != null) {
                ((BetViewModel) item.getModel()).setOnConfirmationState(false);
            }
        }
    }

    /**
     * Tab 1 of the details view model shows the event's cashout bets; every other tab, or a
     * missing view model, shows markets.
     */
    public void refreshVisibleList(boolean forceRefresh) {
        if (mEvent == null) {
            return;
        }
        int selectedTab = liveEventDetailsViewModel != null ? liveEventDetailsViewModel.getSelectedTab() : 0;
        if (selectedTab == 1) {
            refreshCashoutVisibleList(forceRefresh);
        } else {
            refreshEventVisibleList(forceRefresh);
        }
    }

    /**
     * Expands or collapses all the given markets and stores the state for the event
     *
     * @param eventId
     * @param mAllMarketsCollapsed
     */
    protected void collapseOrExpandAllMarkets(String eventId, boolean mAllMarketsCollapsed, ArrayList<SimpleMarketViewModel> expandedMarketViewModels) {
        for (MarketViewModel expandedMarketViewModel : expandedMarketViewModels) {
            expandedMarketViewModel.setExpanded(!mAllMarketsCollapsed);
        }
        refreshVisibleList(true);

        UserFavourites.getInstance().removeAllEventMarketsCollapsedOrExpanded(eventId);

        if (mAllMarketsCollapsed) {
            UserFavourites.getInstance().setAllEventMarketsCollapsed(eventId);
        } else {
            UserFavourites.getInstance().setAllEventMarketsExpanded(eventId);
        }
    }

    /**
     * Rebuilds the cashout tab. Existing BetViewModel objects are kept by bet id so their expanded
     * and confirmation state survive; pinned bets are inserted in order at the top and the rest
     * appended. Example: bets A, pinned B, pinned C give [A], then [B, A], then [B, C, A].
     */
    private void refreshCashoutVisibleList(boolean forceRefresh) {
        int length = 0;

        HashMap<String, BetViewModel> savedExpandedState = new HashMap<>();
        if (visibleList == null) {
            visibleList = new ArrayList<>();
        } else {
            length = visibleList.size();
            for (AdapterViewPart<?> part : visibleList) {
                if (part.getType() == AdapterViewType.CASHOUT_BET && part.getModel() != null) {
                    BetViewModel model = (BetViewModel) part.getModel();
                    savedExpandedState.put(model.getBet().getBetId(), model);
                }
            }
            visibleList.clear();
        }

        ArrayList<BetDto> cashoutBets = betsHelper.getCashoutBetsForEvent(mEvent.getEventId());

        // No cashout bet list means the tab is switched back to 0 and the market list is rebuilt
        // with a full refresh.
        if (cashoutBets == null) {
            liveEventDetailsViewModel.setSelectedTab(0);
            refreshVisibleList(true);
        } else {
            tabsPosition = visibleList.size();
            int betPosition = 0;


            for (BetDto cb : cashoutBets) {
                BetViewModel betViewModel = savedExpandedState.get(cb.getBetId());
                if (betViewModel == null) {
                    betViewModel = new BetViewModel(cb, betsHelper, accaBonusFormatHelper, betBuilderBoosterFormatter);
                } else {
                    // Reused view models receive the fresh BetDto instead of being rebuilt.
                    betViewModel.updateBetDto(cb, true);
                }

                // Bonus results are attached by kind: acca bonus or bet builder booster; other
                // kinds attach nothing.
                BetslipBonusType betslipBonusType = betsHelper.getBonusBet(cb.getBetId());
                if (betslipBonusType instanceof AccaBonusResultModel) {
                    betViewModel.setAccaBonusResultModel((AccaBonusResultModel) betslipBonusType);
                } else if (betslipBonusType instanceof BetBuilderBoosterResult) {
                    betViewModel.setBetBuilderBooster((BetBuilderBoosterResult) betslipBonusType);
                }

                if (UserFavourites.getInstance().isFavouriteBet(cb.getBetId())) {
                    visibleList.add(tabsPosition + betPosition, new AdapterViewPart.CashoutBet(AdapterViewType.CASHOUT_BET, tabsPosition + betPosition, betViewModel));
                    betPosition++;
                } else {
                    visibleList.add(new AdapterViewPart.CashoutBet(AdapterViewType.CASHOUT_BET, visibleList.size() - 1, betViewModel));
                }
            }

            // Counts changes from row 0, since the cashout list has no filter row.
            notifyListChanges(length, 0, forceRefresh);
        }
    }

    /**
     * Rebuilds the market tab in a fixed order: filter row, six-pack, pinned markets, other
     * markets, then the bet builder notice and the two footers; the footers ensure index 0 exists
     * for the filter check below.
     */
    private void refreshEventVisibleList(boolean forceRefresh) {
        int length = 0;

        if (visibleList == null) {
            visibleList = new ArrayList<>();
        } else {
            length = visibleList.size();
            visibleList.clear();
        }


        if (visibleMarketList == null) {
            visibleMarketList = new ArrayList<>();
        } else {
            visibleMarketList.clear();
        }

        if (fullMarketList == null) {
            fullMarketList = new ArrayList<>();
        }

        int end = 0;

        //here we filter the markets according to the selected filter
        if (mFilterItem != null) {
            // prepare the market list with the filter
            visibleList.add(getFilterOrNoMarketsAdapterViewPart(mEvent != null && mEvent.getMarkets().isEmpty()));
            // With a filter holder the selected tab filters the markets; if that tab id is not
            // found while mFilters is empty, visibleMarketList stays empty. Without a holder every
            // market from getFilteredList is shown.
            if (filterHolder != null) {
                String id = filterHolder.mFilterView.getCurrentSelectedId();
                filterMarkets(id);
            } else {
                visibleMarketList.addAll(getFilteredList(fullMarketList));
            }
        } else {
            visibleMarketList.addAll(getFilteredList(fullMarketList));
        }


        addSixpackToVisibleList();
        addFavouritesToVisibleList();
        addMarketsToVisibleList();
        addNonMarketToVisibleList();

        // When the first row is the filter row, change notifications start at 1 and the filter row
        // is not rebound.
        end = getItemViewType(0) == AdapterViewType.FILTERS.getId() ? 1 : 0;

        notifyListChanges(length, end, forceRefresh);
    }

    /**
     * Recalculates the sixpack markets according to the match combo state
     *
     * @param forceRefresh
     */
    private void refreshSixpackMarkets(boolean forceRefresh) {
        if (sixPackMarket != null && (LiveEventViewModel) sixPackMarket.getModel() != null
                && ((LiveEventViewModel) sixPackMarket.getModel()).getSixpackViewModel() != null) {
            ((LiveEventViewModel) sixPackMarket.getModel()).getSixpackViewModel().calculateMarkets(forceRefresh, BetBuilderUIModel.Companion.isMatchComboEnabled(mEventViewModel.getModel(), localConfiguration.getServerConfiguration()), matchComboMarkets, matchComboMarketTypes, mEventViewModel);
        }
    }

    /**
     * False when there is no six-pack part, model or six-pack view model.
     */
    private boolean hasSixpackMarkets() {
        if (sixPackMarket != null && sixPackMarket.getModel() != null
                && ((LiveEventViewModel) sixPackMarket.getModel()).getSixpackViewModel() != null) {
            return ((LiveEventViewModel) sixPackMarket.getModel()).getSixpackViewModel().hasSixpackMarkets();
        } else {
            return false;
        }
    }

    /**
     * The bet builder notice needs the flag and at least one market; the two footers are always
     * the last rows.
     */
    private void addNonMarketToVisibleList() {
        if (hasNoMcMarkets && !fullMarketList.isEmpty()) {
            visibleList.add(new AdapterViewPart.NoMcMarkets(AdapterViewType.NO_MC_MARKETS, visibleList.size() - 1));
        }

        visibleList.add(new AdapterViewPart.Footer(AdapterViewType.FOOTER, visibleList.size() - 1));
        visibleList.add(new AdapterViewPart.LegalFooter(AdapterViewType.LEGAL_FOOTER, visibleList.size() - 1));
    }

    /**
     * Pinned markets are skipped because addFavouritesToVisibleList already placed them; every
     * part of a pinned table shares its model, so the whole table is skipped.
     */
    private void addMarketsToVisibleList() {
        for (AdapterViewPart<?> part : visibleMarketList) {
            SimpleMarketViewModel mvm = ((SimpleMarketViewModel) part.getModel());
            if (mvm.isFavourite()) {
                continue;
            }

            // Each market gets the current bet builder flag and rebuilt selections before it is
            // listed.
            invalidateMarketViewModel(mvm, isEventMatchCombo());

            // table parts in match combo skip the parts that are excluded from it
            if (mvm.isMatchCombo() && (part.getType() == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS || part.getType() == AdapterViewType.TABLE_MARKET_SELECTIONS || part.getType() == AdapterViewType.TABLE_MARKET_MAIN_TITLE)) {
                addTableLayoutMarketToVisibleList(part);
            } else {
                addNormalMarketsToVisibleList(part);
            }
        }
    }

    private void addNormalMarketsToVisibleList(AdapterViewPart<?> part) {
        visibleList.add(part);
    }

    /**
     * Adds the sixpack row when the current tab has an active sixpack with available markets
     */
    private void addSixpackToVisibleList() {
        // Six-pack shows only with a filter holder, when the selected tab has an active six-pack
        // and the six-pack still has markets.
        if (sixPackMarket != null && filterHolder != null
                && currentTabHasActiveSixpack(filterHolder.mFilterView.getCurrentSelectedId())
                && hasSixpackMarkets()) {
            visibleList.add(sixPackMarket);
        }
    }

    /**
     * Pinned markets are listed in HashMap iteration order, not in pin order. With bet builder on,
     * only bet builder markets are pinned; a pinned id with no part in clearedMap is skipped.
     */
    private void addFavouritesToVisibleList() {
        if (favouriteList == null || favouriteList.isEmpty()) {
            return;
        }

        Iterator it = favouriteList.entrySet().iterator();
        boolean isEventMatchCombo = isEventMatchCombo();

        while (it.hasNext()) {
            boolean isMatchCombo = false;
            String id = "";
            Map.Entry pair = (Map.Entry) it.next();
            // Any exception while reading the entry leaves id empty and the market counted as not
            // bet builder, so the lookup below finds nothing for it.
            try {
                isMatchCombo = checkIfMarketIsMC((MarketViewModel) pair.getValue());
                id = ((MarketViewModel) pair.getValue()).getModel().getId();
            } catch (Exception e) {
                H.Log("Some Error happened");
            }
            if (!isEventMatchCombo || isMatchCombo) {
                if (clearedMap.containsKey(id)) {
                    AdapterViewPart<?> part = clearedMap.get(id);
                    if (part == null) {
                        continue;
                    }
                    AdapterViewType type = part.getType();
                    // Normal parts are pinned as they are; table and enhanced markets are found by
                    // their header part and expanded by the helpers below.
                    if (type.equals(AdapterViewType.TYPE_MARKET_NORMAL)) {
                        SimpleMarketViewModel smvm = (SimpleMarketViewModel) part.getModel();
                        invalidateMarketViewModel(smvm, isEventMatchCombo);
                        visibleList.add(part);
                    } else if (type.equals(AdapterViewType.TABLE_MARKET_MAIN_TITLE)) {
                        SimpleMarketViewModel smvm = (SimpleMarketViewModel) part.getModel();
                        if ((smvm == null) || (smvm.getLayoutType() != ENHANCED)) {
                            addTableLayoutToVisibleList(part);
                        } else {
                            addEnhancedToVisibleList(part);
                        }
                    }
                }
            }
        }
    }

    /**
     * Expanded headers are replaced by the full part list regenerated from the model at the
     * header's real position, each passing the bet builder exclusion check; a collapsed header is
     * listed alone. An expanded header whose model has a DEFAULT or no table layout adds no row.
     */
    private void addTableLayoutToVisibleList(AdapterViewPart<?> part) {
        if (((AdapterViewPart.MarketHeader) part).getExpanded()) {
            SimpleMarketViewModel smvm = (SimpleMarketViewModel) part.getModel();
            if (smvm == null) return;
            if (smvm.getTableLayoutModel() != null && smvm.getTableLayoutModel().getTableType() != TableLayoutType.DEFAULT) {
                List<AdapterViewPart<?>> tableParts = smvm.getTableParts(part.getRealPosition(), false);
                for (AdapterViewPart<?> tablePart : tableParts) {
                    addTableLayoutMarketToVisibleList(tablePart);
                }
            }
        } else {
            visibleList.add(part);
        }
    }

    private void addTableLayoutMarketToVisibleList(AdapterViewPart<?> tablePart) {
        addTableLayoutMarketToVisibleList(NO_INDEX, tablePart);
    }

    /**
     * Only table column header, selection and main title parts can be excluded; any other part
     * type is always added. NO_INDEX appends, any other value inserts at that visibleList index.
     */
    private void addTableLayoutMarketToVisibleList(int middleIndex, AdapterViewPart<?> tablePart) {
        boolean isExcludedFromMatchCombo = false;
        if (tablePart.getType() == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS) {
            isExcludedFromMatchCombo = ((AdapterViewPart.MarketTableColumnHeaders) tablePart).isMatchComboExcluded();
        } else if (tablePart.getType() == AdapterViewType.TABLE_MARKET_SELECTIONS) {
            isExcludedFromMatchCombo = ((AdapterViewPart.MarketTableSelectionsRow) tablePart).isMatchComboExcluded();
        } else if (tablePart.getType() == AdapterViewType.TABLE_MARKET_MAIN_TITLE) {
            isExcludedFromMatchCombo = ((AdapterViewPart.MarketHeader) tablePart).isMatchComboExcluded();
        }

        if (!isExcludedFromMatchCombo) {
            if (middleIndex == NO_INDEX) {
                visibleList.add(tablePart);
            } else {
                visibleList.add(middleIndex, tablePart);
            }
        }
    }

    /**
     * Expanded enhanced markets are listed as all parts regenerated from the model; collapsed ones
     * show just the header.
     */
    private void addEnhancedToVisibleList(AdapterViewPart<?> part) {
        if (((AdapterViewPart.MarketHeader) part).getExpanded()) {
            SimpleMarketViewModel smvm = (SimpleMarketViewModel) part.getModel();
            if (smvm == null) return;
            List<AdapterViewPart<?>> parts = smvm.getEnhancedParts(part.getRealPosition());
            visibleList.addAll(parts);
        } else {
            visibleList.add(part);
        }
    }

    /**
     * Null models are ignored; otherwise the bet builder flag is set before selections are
     * rebuilt, since the selections may depend on it.
     */
    private void invalidateMarketViewModel(SimpleMarketViewModel smvm, boolean isEventMatchCombo) {
        if (smvm == null) {
            return;
        }

        smvm.setMatchCombo(isEventMatchCombo);
        smvm.makeSelections();
    }

    /**
     * Keeps the normal and sixpack markets, the table headers and, for expanded tables, the parts that follow them
     *
     * @param fullMarketList the full list of market parts
     * @return the filtered list
     */
    private ArrayList<AdapterViewPart<?>> getFilteredList(ArrayList<AdapterViewPart<?>> fullMarketList) {
        ArrayList<AdapterViewPart<?>> filteredList = new ArrayList<>();
        for (int i = 0; i < fullMarketList.size(); i++) {
            AdapterViewPart<?> part = fullMarketList.get(i);
            if (part.getType().equals(AdapterViewType.TABLE_MARKET_MAIN_TITLE)) {
                filteredList.add(part);
                boolean areSelectionsVisible = ((AdapterViewPart.MarketHeader) part).getExpanded();
                if (areSelectionsVisible) {
                    int j = 1;
                    while (i + j < fullMarketList.size()) {
                        AdapterViewPart<?> item = fullMarketList.get(i + j);
                        if (!item.getType().equals(AdapterViewType.TABLE_MARKET_MAIN_TITLE) && !item.getType().equals(AdapterViewType.TYPE_MARKET_NORMAL)) {
                            filteredList.add(fullMarketList.get(i + j));
                            j++;
                        } else {
                            break;
                        }
                    }
                }
            } else if (part.getType().equals(AdapterViewType.TYPE_MARKET_NORMAL) || part.getType().equals(AdapterViewType.TYPE_SIXPACK_EVENT)) {
                filteredList.add(part);
            }
        }
        return filteredList;
    }

    /**
     * Combines the adapter flag with the event and the BetSlip singleton.
     */
    private boolean isEventMatchCombo() {
        return BetBuilderUIModel.Companion.betBuilderSwitchIsChecked(mEvent, isEventMatchCombo, BetSlip.getInstance());
    }

    /**
     * Example: 10 rows before and 12 after notifies 2 rows inserted at 10, then a change from end;
     * with fewer rows the surplus tail is removed. forceRefresh skips the fine-grained calls for
     * one full data set change.
     */
    private void notifyListChanges(int length, int end, boolean forceRefresh) {
        if (forceRefresh) {
            notifyDataSetChanged();
        } else if (length < visibleList.size()) {
            notifyItemRangeInserted(length, visibleList.size() - length);
            notifyItemRangeChanged(end, visibleList.size());
        } else if (length > visibleList.size()) {
            notifyItemRangeRemoved(visibleList.size(), length - visibleList.size());
            notifyItemRangeChanged(end, visibleList.size());
        } else {
            notifyItemRangeChanged(end, visibleList.size());
        }
    }

    /**
     * When a new filter is selected it takes care of it
     *
     * @param id
     */
    private void filterMarkets(@NonNull String id) {
        int position = getFilterPositionFromTabId(id);
        // With no matching filter, visibleMarketList keeps its previous content and hasNoMcMarkets
        // is not updated.
        if (position == NO_FILTER_POSITION_FOUND) {
            return;
        }

        boolean hasMarketWithCheckedFilter = false;

        MarketFilterDto filter = mFilters.get(position);

        visibleMarketList.clear();
        //here we get all the row markets

        List<AdapterViewPart<?>> filteredList = getFilteredList(fullMarketList);
        for (AdapterViewPart<?> item : filteredList) {
            if (filter.isAllMarket()) {
                // we do this for all markets
                if (handleIncludeAllMarkets(item, filter)) {
                    hasMarketWithCheckedFilter = true;
                }
            } else {
                if (!filter.getMarketTypes().isEmpty()) {
                    if (handleRestOfMarkets(item, filter)) {
                        hasMarketWithCheckedFilter = true;
                    }
                }
            }
        }

        if (!isEventMatchCombo() || hasMarketWithCheckedFilter || hasSixpackMarkets()) {
            hasNoMcMarkets = false;
        } else {
            hasNoMcMarkets = true;
        }
    }

    /**
     * This one handles the case where the filter has a "include all markets" chip
     *
     * @param item   the market item of the {@link AdapterViewPart}
     * @param filter the selected market filter
     * @return true if the item was added to the visible list as a match combo market, false otherwise
     */
    private boolean handleIncludeAllMarkets(AdapterViewPart<?> item, MarketFilterDto filter) {
        boolean hasMarketlessThanMinimumRequest = false;

        SimpleMarketViewModel mvm = (SimpleMarketViewModel) item.getModel();
        if (mvm == null) {
            return false;
        }
        if (isEventMatchCombo()) {
            boolean isMatchComboMarket = checkIfMarketIsMC(mvm);
            if (isMatchComboMarket && (!mvm.getModel().isSixPackIncluded())) {
                visibleMarketList.add(item);
                hasMarketlessThanMinimumRequest = true;
            }
        } else {
            if (Boolean.valueOf(filter.getHasSixPack()).equals(Boolean.TRUE)) {
                //this filter has active sixPack -- the "All markets" has to be visible IF it doesn't include the sixPack market
                if (!mvm.getHasSixpackAvailable()) {
                    visibleMarketList.add(item);
                }
            } else {
                //this filter has NO active sixPack -- show the "All markets" filter with no exclusions
                visibleMarketList.add(item);
            }
        }

        return hasMarketlessThanMinimumRequest;
    }

    /**
     * This one handles the case where the filter has a set of markets as chips
     *
     * @param item   the market item of the {@link AdapterViewPart}
     * @param filter the selected market filter
     * @return true if the item was added to the visible list as a match combo market, false otherwise
     */
    private boolean handleRestOfMarkets(AdapterViewPart<?> item, MarketFilterDto filter) {
        boolean hasMarketlessThanMinimumRequest = false;

        SimpleMarketViewModel mvm = (SimpleMarketViewModel) item.getModel();
        if (mvm == null) {
            return false;
        }
        // this is one of the specific markets
        if (checkIfMarketIsInFilter(mvm, filter.getMarketTypes())) {
            boolean hasActiveSixPack = filter.getHasSixPack();
            boolean marketHasSixPack = mvm.getHasSixpackAvailable();
            if (hasActiveSixPack && marketHasSixPack) {
                return false;
            }
            if (isEventMatchCombo()) {
                boolean isMatchComboMarket = checkIfMarketIsMC(mvm);
                if (isMatchComboMarket && (!mvm.getModel().isSixPackIncluded())) {
                    visibleMarketList.add(item);
                    hasMarketlessThanMinimumRequest = true;
                }
            } else {
                visibleMarketList.add(item);
            }
        }
        return hasMarketlessThanMinimumRequest;
    }

    /**
     * False when no filter can be found; otherwise the six-pack flag of the filter found by name.
     */
    private boolean currentTabHasActiveSixpack(@NonNull String tabId) {

        int position = getFilterPositionFromTabId(tabId);
        if (position == NO_FILTER_POSITION_FOUND) {
            return false;
        }

        return mFilters.get(position).getHasSixPack();
    }

    /**
     * Gets the index of the filter from the tabId (maps the name)
     *
     * @param id market tab name
     * @return int the position of the array index
     */
    private int getFilterPositionFromTabId(@NonNull String id) {
        if (mFilters.isEmpty()) {
            return NO_FILTER_POSITION_FOUND;
        }

        for (int i = 0; i < mFilters.size(); i++) {
            if (mFilters.get(i).getName().equals(id)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * it checks if the market item is a match combo item
     *
     * @param mvm
     * @return
     */
    private boolean checkIfMarketIsMC(MarketViewModel mvm) {
        boolean marketInMCList;
        if (H.hasObjects(matchComboMarketTypes) && mvm.getModel() != null) {
            marketInMCList = matchComboMarketTypes.contains(mvm.getModel().getTypeId());
        } else if (H.hasObjects(matchComboMarkets)) {
            //here we get the whole market key (market + param)
            String id = mvm.getIndexedType();
            //check if market has a param after "::"
            if (id.contains("::")) {
                String[] temp = id.split("::");
                id = temp[0];
            }
            //check if market is included in MC markets list
            marketInMCList = matchComboMarkets.contains(id);
        } else {
            marketInMCList = false;
        }

        /*
        check if market is excluded from MC
         */
        return marketInMCList && !mvm.isMatchComboExcluded();
    }


    /**
     * True at the first normal market or table header whose type is in the filter with value 1.0,
     * provided it is a bet builder market while bet builder is on; false for a null list or no
     * match.
     */
    private boolean checkIfFilterHasMarket(ArrayList<AdapterViewPart<?>> fullMarketList, MarketFilterDto filter) {
        if (fullMarketList == null) {
            return false;
        }
        for (AdapterViewPart<?> item : fullMarketList) {
            if (item.getType().getId() == AdapterViewType.TYPE_MARKET_NORMAL.getId() ||
                    (item.getType().getId() == AdapterViewType.TABLE_MARKET_MAIN_TITLE.getId())) {
                SimpleMarketViewModel mvm = (SimpleMarketViewModel) item.getModel();
                MarketDto dto = mvm.getModel();
                for (HashMap.Entry<String, Object> entry : filter.getMarketTypes().entrySet()) {// check all the filter's markets to see if they match (1.0)
                    if (entry.getValue().equals(FILTER_MARKET_VALUE) && dto.getType().equals(entry.getKey())) {
                        //we need to check if there is at least one market that will be shown at this tab
                        if (isEventMatchCombo()) {
                            if (checkIfMarketIsMC((MarketViewModel) item.getModel())) {
                                return true;
                            }
                        } else {
                            return true;
                        }

                    }
                }
            }
        }
        return false;
    }

    /**
     * Same type match as checkIfFilterHasMarket, without the bet builder check.
     */
    private boolean checkIfMarketIsInFilter(SimpleMarketViewModel smvm, HashMap<String, Object> filterMarketTypes) {
        for (HashMap.Entry<String, Object> entry : filterMarketTypes.entrySet()) {// check all the filter's markets to see if they match (1.0)
            if (entry.getValue().equals(FILTER_MARKET_VALUE) && smvm.getModel().getType().equals(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both parts sit at position 0; the filter part carries whether the bet builder switch is on
     * and whether the new bet builder view should show.
     */
    private AdapterViewPart<?> getFilterOrNoMarketsAdapterViewPart(boolean hasNoMarkets) {
        if (hasNoMarkets) {
            return new AdapterViewPart.NoMarkets<>(AdapterViewType.NO_MARKETS, 0);
        } else {
            boolean betBuilderSwitchIsChecked = BetBuilderUIModel.Companion.betBuilderSwitchIsChecked(mEvent, isEventMatchCombo, BetSlip.getInstance());
            boolean betBuilderIsEnabled = BetBuilderUIModel.Companion.getNewBetBuilderIsVisible(isEventMatchCombo, mEvent, localConfiguration.getServerConfiguration());
            return new AdapterViewPart.Filter<>(AdapterViewType.FILTERS, 0, betBuilderSwitchIsChecked, betBuilderIsEnabled);
        }
    }

    /**
     * Runs only when the filter view exists, which implies notifyFilters has created both lists.
     */
    public void clearFilterHolder() {
        if (filterHolder != null && filterHolder.mFilterView != null) {
            marketFilters.clear();
            mFilters.clear();
            filterHolder.mFilterView.clearFilters();
        }
    }

    /**
     * This method collapses or expands a table
     * In collapsed status, the selections are collapsed and only header is shown
     * In expanded status, all the parts are shown
     *
     * @param headerPartIndex this is the index of the headerPart
     * @param isCollapsed     true to collapse the table, false to expand it
     */
    @Override
    public void expandCollapseTableMarket(int headerPartIndex, boolean isCollapsed) {
        AdapterViewPart.MarketHeader marketHeader = (AdapterViewPart.MarketHeader) visibleList.get(headerPartIndex);
        int index;
        if (marketHeader.getPinned()) {
            index = marketHeader.getRealPosition() - (mEventViewModel.hasSixPackBlock() ? 1 : 0);
        } else {
            index = fullMarketList.indexOf(marketHeader);
        }

        if (index == -1) {
            return;
        }

        // State is written on the fullMarketList header and its model, and any stored event-wide
        // state is cleared so this single choice is kept on rebuild.
        marketHeader = ((AdapterViewPart.MarketHeader) fullMarketList.get(index));
        marketHeader.updateExpandedStateOfTableMarketViewModel(!isCollapsed, mEventViewModel);

        UserFavourites.getInstance().removeAllEventMarketsCollapsedOrExpanded(mEventViewModel.getEventId());
        if (!isCollapsed) {
            expandTableMarket(index, headerPartIndex);
        } else {
            collapseTableMarket(headerPartIndex);
        }
    }

    /**
     * @param headerPartIndex index of the full markets list
     * @param visibleIndex    index of the visible list
     */
    private void expandTableMarket(int headerPartIndex, int visibleIndex) {
        int i = 1;
        int inserted = 0;
        while (headerPartIndex + i < fullMarketList.size()) {
            if (fullMarketList.get(headerPartIndex + i).getType().equals(AdapterViewType.TABLE_MARKET_MAIN_TITLE) ||
                    fullMarketList.get(headerPartIndex + i).getType().equals(AdapterViewType.TYPE_MARKET_NORMAL)) {
                break;
            }
            int sizeBefore = visibleList.size();
            addTableLayoutMarketToVisibleList(visibleIndex + 1 + inserted, fullMarketList.get(headerPartIndex + i));
            if (visibleList.size() > sizeBefore) {
                notifyItemInserted(visibleIndex + 1 + inserted);
                inserted++;
            }
            i++;
        }
    }

    /**
     * Removes rows after the header one at a time until the next table header, normal market,
     * footer or the end of the list.
     */
    private void collapseTableMarket(int headerPartIndex) {
        while (headerPartIndex + 1 < visibleList.size()) {
            if (visibleList.get(headerPartIndex + 1).getType().equals(AdapterViewType.TABLE_MARKET_MAIN_TITLE) ||
                    visibleList.get(headerPartIndex + 1).getType().equals(AdapterViewType.FOOTER) ||
                    visibleList.get(headerPartIndex + 1).getType().equals(AdapterViewType.TYPE_MARKET_NORMAL)) {
                break;
            }
            visibleList.remove(headerPartIndex + 1);
            notifyItemRemoved(headerPartIndex + 1);
        }
    }

    @Override
    public void switchHandicap(int parentRowIndex) {
        AdapterViewPart.MarketTableSelectionsRow row = (AdapterViewPart.MarketTableSelectionsRow) visibleList.get(parentRowIndex);
        SimpleMarketViewModel marketVM = (SimpleMarketViewModel) row.getModel();
        if (marketVM == null || marketVM.getTableLayoutModel() == null) {
            return;
        }

        List handicaps = row.getHandicaps();
        int selectedHandicap = row.getSelectedGroupIndex();
        PlayerMarketsCustomDialog dialog = new PlayerMarketsCustomDialog(mContext, R.style.CustomPopupDialog, (handicapIndex) -> {
            AdapterViewPart.Companion.onPlayerMarketsCustomDialogMarketClicked(row, handicapIndex, () -> {
                marketVM.getSelectedHandicapViewModel().put(row.getRowId(), row.getSelectedGroup());
                notifyItemChanged(parentRowIndex);
                return null;
            });
        }, handicaps, selectedHandicap, marketVM.getTableLayoutModel().getMarketName());
        dialog.show();
    }

    // Implementation for DialogErrorContract interface
    @Override
    public void showDialogError(@NonNull String message) {
        H.showDialog(mActivity, null, message);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            ((TableMarketRowSelectionsViewHolderV2) holder).cancelFlagAndJerseyJobs();
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            ((TableMarketRowSelectionsViewHolder) holder).cancelFlagAndJerseyJobs();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            ((TableMarketRowSelectionsViewHolderV2) holder).onAttach();
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            ((TableMarketRowSelectionsViewHolder) holder).onAttach();
        }
    }

    /**
     * View holders
     */
    private class FilterViewHolder extends RecyclerView.ViewHolder {

        ImageView expandCollapseButton;
        TextView warningInfoTitle;
        MarketsFilterView mFilterView;
        /**
         * Same list object as the adapter's marketFilters once onBind has run; null before that,
         * so tab clicks and the callbacks below need a bind first.
         */
        private ArrayList<FilterModel> marketFilters;
        ViewGroup warningInfoSection;
        private FilterTutorialViewUIModel filterTutorialViewUIModel;
        private final ServerConfigurationIf serverConfigurationIf;
        @NonNull
        private final Function1<Boolean, Unit> betBuilderOnCheckedCallback;
        @NonNull
        private final Function0<Unit> betBuilderOnInfoIconClickedCallback;
        ViewGroup betBuilderContainer;
        @NonNull
        RowEventBetBuilderBinding betBuilderBinding;
        FrameLayout mcHolder;
        CustomSwitchViewInterface mcSwitchView;
        View filterView;

        /**
         * Builds the bet builder switch and banner, wires click handlers and creates the filter
         * view with the current event id, so mEvent must be set before the filter row is created.
         */
        FilterViewHolder(View itemView, ServerConfigurationIf serverConfigurationIf, EnumsCommon.Theme eventPageTheme) {
            super(itemView);
            this.serverConfigurationIf = serverConfigurationIf;

            filterTutorialViewUIModel = new FilterTutorialViewUIModel();
            betBuilderOnCheckedCallback = getBetBuilderOnCheckedCallback();
            betBuilderOnInfoIconClickedCallback = getBetBuilderOnInfoIconClickedCallback();

            mcHolder = itemView.findViewById(R.id.switch_fl);
            warningInfoSection = itemView.findViewById(R.id.warning_info_section);
            filterView = itemView.findViewById(R.id.ll_filters);
            expandCollapseButton = itemView.findViewById(R.id.expand_collapse_button);
            warningInfoTitle = itemView.findViewById(R.id.warning_info_title);

            mcSwitchView = viewFactory.getCustomSwitchView(mcHolder, serverConfigurationIf);
            mcHolder.addView(mcSwitchView.getRootView());

            betBuilderContainer = itemView.findViewById(R.id.bet_builder_container);
            // Binding is attached to the container while inflating, so the banner needs no
            // separate addView.
            betBuilderBinding = inflateNewBetBuilderView(itemView, betBuilderContainer);
            SportsbookThemeHelper themeHelper = new SportsbookThemeHelper(mTheme);
            BetBuilderUIModel.Companion.setTheming(betBuilderBinding, themeHelper);

            warningInfoSection.setOnClickListener((v) -> {
                betBuilderOnInfoIconClickedCallback.invoke();
            });

            // Switch starts from the combined bet builder state and reports changes to the
            // adapter's onCheckChanged.
            mcSwitchView.setChecked(LiveEventAdapter.this.isEventMatchCombo());
            mcSwitchView.registerCommonListener(LiveEventAdapter.this);
            // Tab click: find the filter by name, check it and uncheck the rest, refilter, refresh
            // the list, then send two analytics events with the tab name. Checking uses the same
            // index in marketFilters because it stays aligned with mFilters.
            mFilterView = new MarketsFilterView(filterView, new MarketsFilterView.OnMarketFilterSelected() {
                @Override
                public void filterClicked(String id) {
                    int position = getFilterPositionFromTabId(id);
                    if (position == NO_FILTER_POSITION_FOUND) {
                        return;
                    }
                    if (!marketFilters.isEmpty()) {
                        if (marketFilters.get(position) == null) {
                            return;
                        }
                        FilterModel filterModel = marketFilters.get(position);
                        filterModel.setChecked(true);
                        checkFilters(position);
                        filterMarkets(id);
                        refreshVisibleList(false);
                        String event = filterModel.name;
                        //send analytics
                        if (mEventViewModel != null) {
                            analyticsEngine.send(MarketsAnalytics.Companion.getTabClickEvent("Live Event", event, mEventViewModel.getSportId(), mEventViewModel.getLeagueName(), null, null));
                        }
                        analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getLiveMarketCategorySelection(event));
                    }
                }
            }, EnumsCommon.Theme.LIVE, ContextCompat.getColorStateList(mContext, R.color.chip_text_state_dark), mEvent.getEventId());

            // Flips the shared collapsed flag and applies it to every visible normal market and
            // table header, pinned ones included; table sub-rows add no models.
            expandCollapseButton.setOnClickListener((v) -> {
                allMarketsCollapsed = !allMarketsCollapsed;
                analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getExpandCollapseAllMarketsButton(allMarketsCollapsed));
                ArrayList<SimpleMarketViewModel> viewModels = new ArrayList<>();
                for (AdapterViewPart<?> part : visibleList) {
                    if (part.getType() == AdapterViewType.TYPE_MARKET_NORMAL) {
                        addMarketViewModel(viewModels, part);
                    } else if (part.getType() == AdapterViewType.TABLE_MARKET_MAIN_TITLE) {
                        addMarketViewModel(viewModels, part);
                    }
                }
                collapseOrExpandAllMarkets(mEvent.getEventId(), allMarketsCollapsed, viewModels);
                collapseButtonSetState(allMarketsCollapsed);
            });

        }

        /**
         * Stores the list for later clicks, pushes tabs to the view with any exception logged,
         * then binds bet builder state, the collapse icon and the warning.
         */
        private void onBind(ArrayList<FilterModel> marketFilters, boolean mAllMarketsCollapsed, final LiveEventDto event, @NonNull AdapterViewPart.Filter<?> part) {


            this.marketFilters = marketFilters;

            try {
                mFilterView.updateLiveFilters(marketFilters);
            } catch (Exception e) {
                LoggingManager.e(e, LoggerType.CRASHLYTICS);
            }
            // The value from oldBetBuilderViewIsVisible controls both the switch visibility and
            // the warning handling below.
            boolean newBetBuilderIsVisible = BetBuilderUIModel.Companion.oldBetBuilderViewIsVisible(isEventMatchCombo, event, this.serverConfigurationIf);
            boolean betBuilderSwitchIsChecked = BetBuilderUIModel.Companion.betBuilderSwitchIsChecked(event, isEventMatchCombo, BetSlip.getInstance());
            bindBetBuilderView(newBetBuilderIsVisible, betBuilderSwitchIsChecked, part);
            collapseButtonSetState(mAllMarketsCollapsed);
            bindWarningMessage(newBetBuilderIsVisible, betBuilderSwitchIsChecked, event);
        }

        /**
         * The switch holder shows only when the view is visible; the warning section needs both
         * the view and a checked switch. The part binds the banner, and its info action calls
         * onWarningInfoClicked when a listener is set.
         */
        private void bindBetBuilderView(Boolean betBuilderIsVisible, Boolean betBuilderSwitchIsChecked, @NonNull AdapterViewPart.Filter<?> part) {
            setMatchComboSwitchVisibility(betBuilderIsVisible);
            warningInfoSection.setVisibility(betBuilderIsVisible && betBuilderSwitchIsChecked ? View.VISIBLE : View.GONE);
            mcSwitchView.setChecked(betBuilderSwitchIsChecked);
            part.bind(betBuilderBinding, localConfiguration, false, betBuilderOnCheckedCallback, () -> {
                if (mOnLiveEventAdapterListener != null)
                    mOnLiveEventAdapterListener.onWarningInfoClicked(localConfiguration);
                return null;
            }, null);
        }

        /**
         * With the view hidden, the switch on and no tutorials for the tab, both the tutorial
         * container and the warning are hidden. Otherwise the tutorial kind for the league and
         * tabs fills id, article, URL, text and visibility, falling back to the default bet
         * builder description text.
         */
        private void bindWarningMessage(Boolean betBuilderIsVisible, Boolean betBuilderSwitchIsChecked, LiveEventDto event) {
            String leagueId = event.getLeagueId();
            int position = getFilterPositionFromTabId(mFilterView.getCurrentSelectedId());
            if (position == NO_FILTER_POSITION_FOUND) {
                return;
            }
            List<Tutorial> tutorials = marketFilters.get(position).getTutorials();

            if (!betBuilderIsVisible && betBuilderSwitchIsChecked && tutorials.isEmpty()) {
                filterTutorialViewUIModel.setContainerVisibility(View.GONE);
                warningInfoSection.setVisibility(View.GONE);
                return;
            }

            TutorialEnum tutorialEnum = FilterTutorialViewUIModel.Companion.getTypeOfTutorial(leagueId, tutorials, isEventMatchCombo, serverConfigurationIf);
            filterTutorialViewUIModel.setId(tutorialEnum.getId(leagueId, tutorials));
            filterTutorialViewUIModel.setArticleId(tutorialEnum.getArticleId(leagueId, tutorials, serverConfigurationIf));
            filterTutorialViewUIModel.setArticleUrl(tutorialEnum.getArticleUrl(leagueId, tutorials, localConfiguration));
            filterTutorialViewUIModel.setWarningText(tutorialEnum.getArticleText(leagueId, tutorials, H.getString(R.string.bet_builder___preevent_desc)));
            filterTutorialViewUIModel.setContainerVisibility(tutorialEnum.getWarningContainer());
            filterTutorialViewUIModel.bind(warningInfoSection, warningInfoTitle);
        }


        void setMatchComboSwitchVisibility(boolean show) {
            if (show) {
                mcHolder.setVisibility(View.VISIBLE);
            } else {
                mcHolder.setVisibility(View.GONE);
            }
        }

        /**
         * Third argument true attaches the inflated banner to betBuilderContainer.
         */
        private RowEventBetBuilderBinding inflateNewBetBuilderView(View view, ViewGroup betBuilderContainer) {
            return RowEventBetBuilderBinding.inflate(LayoutInflater.from(view.getContext()), betBuilderContainer, true);
        }

        private void addMarketViewModel(ArrayList<SimpleMarketViewModel> viewModels, AdapterViewPart<?> part) {
            SimpleMarketViewModel viewModel = (SimpleMarketViewModel) part.getModel();
            if (viewModel != null) {
                viewModels.add(viewModel);
            }
        }

        /**
         * Shows the expand or the collapse icon on the expand/collapse all button
         *
         * @param mAllMarketsCollapsed the state (collapsed or expanded)
         */
        void collapseButtonSetState(boolean mAllMarketsCollapsed) {
            FS.Resources_setImageResource(expandCollapseButton, mAllMarketsCollapsed ? R.drawable.live_expand_vertical : R.drawable.live_collapse_vertical);
        }

        /**
         * Unchecks every filter except the one at the given position
         *
         * @param position
         */
        private void checkFilters(int position) {
            for (int i = 0; i < marketFilters.size(); i++) {
                if (i != position) {
                    marketFilters.get(i).setChecked(false);
                }
            }
        }

        /**
         * Switch changes run the bet builder callback and then report the new state to analytics
         * when an engine exists.
         */
        void onSwitchChecked(boolean isChecked) {
            betBuilderOnCheckedCallback.invoke(isChecked);
            if (analyticsEngine != null) {
                analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getBetBuilderToggle(isChecked));
            }
        }

        /**
         * Updates BetSlip and the adapter flag first, since filtering reads them. With a listener
         * set it notifies the host, refilters the current tab, recomputes the six-pack and
         * refreshes; the warning is rebound in every case.
         */
        private Function1<Boolean, Unit> getBetBuilderOnCheckedCallback() {
            return (isChecked) -> {
                boolean isBetBuildwerViewVisible = BetBuilderUIModel.Companion.oldBetBuilderViewIsVisible(isChecked, mEvent, serverConfigurationIf);
                BetSlip.getInstance().addOrRemoveEventFromMcList(mEvent, isChecked);
                isEventMatchCombo = isChecked;
                if (mOnLiveEventAdapterListener != null) {
                    mOnLiveEventAdapterListener.onMatchComboChanged(isChecked);
                    filterMarkets(mFilterView.getCurrentSelectedId());
                    refreshSixpackMarkets(isEventMatchCombo);
                    refreshVisibleList(false);
                }
                bindWarningMessage(isBetBuildwerViewVisible, isChecked, mEvent);
                return Unit.INSTANCE;
            };
        }

        /**
         * Sends tutorial analytics when the tab has tutorials, and opens the article only when
         * both its id and URL are known and a listener is set.
         */
        private Function0<Unit> getBetBuilderOnInfoIconClickedCallback() {
            return () -> {
                int position = getFilterPositionFromTabId(mFilterView.getCurrentSelectedId());
                if (position == NO_FILTER_POSITION_FOUND) {
                    return Unit.INSTANCE;
                }
                FilterModel currentFilterModel = marketFilters.get(position);

                if (!currentFilterModel.getTutorials().isEmpty()) {
                    analyticsEngine.send(MarketsAnalytics.Companion.getLiveStatisticsInfo(currentFilterModel.getType(), filterTutorialViewUIModel.getId()));
                }

                if (filterTutorialViewUIModel.getArticleId() != null && filterTutorialViewUIModel.getArticleUrl() != null) {
                    if (mOnLiveEventAdapterListener != null) {
                        String articleIdAsString = Integer.toString(filterTutorialViewUIModel.getArticleId());
                        mOnLiveEventAdapterListener.onStartWebViewArticle(filterTutorialViewUIModel.getArticleUrl(), articleIdAsString);
                    }
                }
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Normal market row for the new design; it matches LiveMarketViewHolder apart from its layout
     * and the dark background color it draws.
     */
    private class LiveMarketViewHolderV2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleMarketViewModel viewModel;

        private AnalyticsEngine analyticsEngine;

        private TextView marketTitle;

        private LinearLayout selectionsList;
        private LinearLayout marketContainer;

        private SelectableFrameLayout marketToggle;

        private ClickableFrameLayout favourite;

        private LinearLayout cvChipContainer;
        private TextView chipTitle;

        LiveMarketViewHolderV2(View itemView, AnalyticsEngine analyticsEngine) {
            super(itemView);
            this.analyticsEngine = analyticsEngine;
            marketTitle = itemView.findViewById(R.id.tv_selection_title);
            selectionsList = itemView.findViewById(R.id.ll_selections);
            marketContainer = itemView.findViewById(R.id.ll_market);

            marketToggle = itemView.findViewById(R.id.sfl_container);
            favourite = itemView.findViewById(R.id.cfl_favourite);
            cvChipContainer = itemView.findViewById(R.id.chip_container);
            chipTitle = itemView.findViewById(R.id.tv_chip_title);

            favourite.setOnClickListener(this);
            marketToggle.setOnClickListener(this);
        }

        /**
         * Selected state of the toggle and favourite icons follows the model; the stats chip and
         * selections come from its labels and expanded state.
         */
        public void bindData(SimpleMarketViewModel vm) {
            this.viewModel = vm;

            marketToggle.setSelected(vm.isExpanded());
            favourite.setSelected(viewModel.isFavourite());
            Pair<String, Integer> playerProps = PlayerPropsHelperKt.handlePlayerProps(viewModel.getModel().getLabels(), viewModel.isExpanded());
            handlePlayerPropsChip(playerProps);
            handleLiveMarket(vm);
        }

        /**
         * The second value of the pair is passed straight to setVisibility; the first is appended
         * after the stats title and a space.
         */
        private void handlePlayerPropsChip(Pair<String, Integer> labels) {
            cvChipContainer.setVisibility(labels.getSecond());
            StringBuilder chipTitleBuilder = new StringBuilder(H.getString(R.string.live_event__current_stats_title) + " ").append(labels.getFirst());
            chipTitle.setText(chipTitleBuilder);
        }

        /**
         * Clicks arriving before the first bind are ignored.
         */
        @Override
        public void onClick(View v) {

            if (viewModel == null) {
                return;
            }

            int viewId = v.getId();

            if (viewId == R.id.cfl_favourite) {
                boolean isFavourite = !viewModel.isFavourite();
                viewModel.setFavourite(isFavourite);
                if (analyticsEngine != null) {
                    analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getEventPinMarket(isFavourite));
                }
                if (favouriteList == null) {
                    favouriteList = new HashMap<>();
                }
                if (isFavourite) {
                    favouriteList.put(viewModel.getModel().getId(), viewModel);
                } else {
                    if (favouriteList.containsKey(viewModel.getModel().getId())) {
                        favouriteList.remove(viewModel.getModel().getId());
                    }
                }
                // Refresh moves the market into or out of the pinned block before UserFavourites
                // stores the change by indexed type.
                LiveEventAdapter.this.refreshVisibleList(false);

                if (isFavourite) {
                    UserFavourites.getInstance().addFavouriteMarket(viewModel.getIndexedType());
                } else {
                    UserFavourites.getInstance().removeFavouriteMarket(viewModel.getIndexedType());
                }
            } else if (viewId == R.id.sfl_container) {
                boolean isExpanded = !viewModel.isExpanded();
                // Expanded state is stored with the event id so invalidateMarketStatus keeps it on
                // later rebuilds.
                viewModel.setExpanded(mEvent.getEventId(), isExpanded);
                marketToggle.setSelected(isExpanded);
                if (analyticsEngine != null) {
                    analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getEventExpandCollapseMarket(isExpanded));
                }
                // A single market change clears any event-wide expand or collapse state, so later
                // rebuilds stop forcing all markets one way.
                UserFavourites.getInstance().removeAllEventMarketsCollapsedOrExpanded(mEvent.getEventId());

                updateCollapseExpandButtonAfterSingleMarketStateChange();
                // Only this row rebinds, which shows or hides its selections.
                notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * When single market changes state, button at top right corner with expand all/collapse all
         * has to change accordingly.
         */
        private void updateCollapseExpandButtonAfterSingleMarketStateChange() {
            boolean hasExpandedMarket = false;
            for (AdapterViewPart<?> part : visibleList) {
                if (part.getType() != AdapterViewType.TYPE_MARKET_NORMAL)
                    continue;

                SimpleMarketViewModel model = (SimpleMarketViewModel) part.getModel();
                if (model != null && model.isExpanded()) {
                    hasExpandedMarket = true;
                    break;
                }
            }
            if (filterHolder != null) {
                filterHolder.collapseButtonSetState(!hasExpandedMarket);
            }
        }


        /**
         * Expanded markets get their selections built by the base adapter; collapsed ones hide the
         * list. A highlighted market shows the highlight color for 5000 ms, then the background
         * returns to normal and the flag is cleared so later binds do not flash again.
         */
        private void handleLiveMarket(SimpleMarketViewModel vm) {
            // set selection title
            marketTitle.setText(vm.getModel().getName());

            // set correct quick bets
            if (vm.isExpanded()) {
                handleMarketSelections(selectionsList, mEventViewModel, vm, true);
            } else {
                selectionsList.setVisibility(View.GONE);
            }

            if (vm.isHighlighted()) {
                marketContainer.setBackgroundColor(H.getColor(R.color.saffron));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // reset the background after the highlight
                        marketContainer.setBackgroundColor(H.getColor(R.color.black_pearl));
                        vm.setHighlighted(false);
                    }
                }, 5000);
            } else {
                marketContainer.setBackgroundColor(H.getColor(R.color.black_pearl));
            }
        }
    }

    /**
     * Normal market row for the older design; apart from its layout and the background color
     * resource it behaves like the V2 holder.
     */
    private class LiveMarketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleMarketViewModel viewModel;

        private AnalyticsEngine analyticsEngine;

        private TextView marketTitle;

        private LinearLayout selectionsList;
        private LinearLayout marketContainer;

        private SelectableFrameLayout marketToggle;

        private ClickableFrameLayout favourite;

        private LinearLayout cvChipContainer;
        private TextView chipTitle;

        LiveMarketViewHolder(View itemView, AnalyticsEngine analyticsEngine) {
            super(itemView);
            this.analyticsEngine = analyticsEngine;
            marketTitle = itemView.findViewById(R.id.tv_selection_title);
            selectionsList = itemView.findViewById(R.id.ll_selections);
            marketContainer = itemView.findViewById(R.id.ll_market);

            marketToggle = itemView.findViewById(R.id.sfl_container);
            favourite = itemView.findViewById(R.id.cfl_favourite);
            cvChipContainer = itemView.findViewById(R.id.chip_container);
            chipTitle = itemView.findViewById(R.id.tv_chip_title);

            favourite.setOnClickListener(this);
            marketToggle.setOnClickListener(this);
        }

        /**
         * Also binds model state on every bind, so a recycled row never shows the previous
         * market's toggles.
         */
        public void bindData(SimpleMarketViewModel vm) {
            this.viewModel = vm;

            marketToggle.setSelected(vm.isExpanded());
            favourite.setSelected(viewModel.isFavourite());
            Pair<String, Integer> playerProps = PlayerPropsHelperKt.handlePlayerProps(viewModel.getModel().getLabels(), viewModel.isExpanded());
            handlePlayerPropsChip(playerProps);
            handleLiveMarket(vm);
        }

        /**
         * Chip text is rebuilt on every bind even when the chip is hidden.
         */
        private void handlePlayerPropsChip(Pair<String, Integer> labels) {
            cvChipContainer.setVisibility(labels.getSecond());
            StringBuilder chipTitleBuilder = new StringBuilder(H.getString(R.string.live_event__current_stats_title) + " ").append(labels.getFirst());
            chipTitle.setText(chipTitleBuilder);
        }

        /**
         * Favourite clicks edit favouriteList and reorder the list; toggle clicks change only this
         * market and the expand-all icon.
         */
        @Override
        public void onClick(View v) {

            if (viewModel == null) {
                return;
            }

            int viewId = v.getId();

            if (viewId == R.id.cfl_favourite) {
                boolean isFavourite = !viewModel.isFavourite();
                viewModel.setFavourite(isFavourite);
                if (analyticsEngine != null) {
                    analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getEventPinMarket(isFavourite));
                }
                if (favouriteList == null) {
                    favouriteList = new HashMap<>();
                }
                if (isFavourite) {
                    favouriteList.put(viewModel.getModel().getId(), viewModel);
                } else {
                    if (favouriteList.containsKey(viewModel.getModel().getId())) {
                        favouriteList.remove(viewModel.getModel().getId());
                    }
                }
                // Full list refresh, since pinning changes where the row sits.
                LiveEventAdapter.this.refreshVisibleList(false);

                if (isFavourite) {
                    UserFavourites.getInstance().addFavouriteMarket(viewModel.getIndexedType());
                } else {
                    UserFavourites.getInstance().removeFavouriteMarket(viewModel.getIndexedType());
                }
            } else if (viewId == R.id.sfl_container) {
                boolean isExpanded = !viewModel.isExpanded();
                viewModel.setExpanded(mEvent.getEventId(), isExpanded);
                marketToggle.setSelected(isExpanded);
                if (analyticsEngine != null) {
                    analyticsEngine.send(LiveEventAnalyticsEvent.Companion.getEventExpandCollapseMarket(isExpanded));
                }
                // The toggle replaces any stored all collapsed or all expanded choice for the
                // event.
                UserFavourites.getInstance().removeAllEventMarketsCollapsedOrExpanded(mEvent.getEventId());

                updateCollapseExpandButtonAfterSingleMarketStateChange();
                notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * When single market changes state, button at top right corner with expand all/collapse all
         * has to change accordingly.
         */
        private void updateCollapseExpandButtonAfterSingleMarketStateChange() {
            boolean hasExpandedMarket = false;
            for (AdapterViewPart<?> part : visibleList) {
                if (part.getType() != AdapterViewType.TYPE_MARKET_NORMAL)
                    continue;

                SimpleMarketViewModel model = (SimpleMarketViewModel) part.getModel();
                if (model != null && model.isExpanded()) {
                    hasExpandedMarket = true;
                    break;
                }
            }
            if (filterHolder != null) {
                filterHolder.collapseButtonSetState(!hasExpandedMarket);
            }
        }


        /**
         * Same selection and highlight handling as the new design, using the live card background
         * color before and after the highlight.
         */
        private void handleLiveMarket(SimpleMarketViewModel vm) {
            // set selection title
            marketTitle.setText(vm.getModel().getName());

            // set correct quick bets
            if (vm.isExpanded()) {
                handleMarketSelections(selectionsList, mEventViewModel, vm, true);
            } else {
                selectionsList.setVisibility(View.GONE);
            }

            if (vm.isHighlighted()) {
                marketContainer.setBackgroundColor(H.getColor(R.color.saffron));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // reset the background after the highlight
                        marketContainer.setBackgroundColor(H.getColor(R.color.liveCardBackgroundColor));
                        vm.setHighlighted(false);
                    }
                }, 5000);
            } else {
                marketContainer.setBackgroundColor(H.getColor(R.color.liveCardBackgroundColor));
            }
        }
    }
}
