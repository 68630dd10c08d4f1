/*
 * Drives the pre-event page's RecyclerView by turning one event, with its market tabs and offers,
 * into a flat list of typed rows: a header (top section, match-combo or bet builder controls,
 * filter tabs, promo banner and notifications), an optional six-pack, each market as either one
 * collapsible row or a set of table parts, and a legal footer last. setEventIdAndNotifyDataChanged
 * loads the event, builds the view models and restores the stored expand/collapse state, then
 * posts a rebuild of visibleItemList to the main looper; getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read that list by position. Expand and collapse actions either rebuild the
 * whole list or splice table rows in and out of it with matching notify calls, and the event-wide
 * choice is recorded in UserFavourites. Match-combo changes go to BetSlip, while tab changes,
 * league taps, warnings and web pages are handed to an OnPreeventAdapterListener when one is set.
 */
package gr.valdelor.sportsbook.adapters;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;

import common.activities.CommonActivity;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.StatsProviderHelper;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.markets.MarketsAnalytics;
import common.helpers.analytics.visualizations.VisualizationsAnalyticsEvent;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.viewholders.FooterLegalViewHolder;
import common.views.eventactions.interfaces.EventActionsViewInterface;
import common.views.eventactions.interfaces.EventActionsViewListener;
import common.views.eventactions.viewmodels.EventActionsViewModel;
import common.views.footer.FooterViewInterface;
import common.views.matchcomboswitch.CustomSwitchViewInterface;
import common.views.preeventtopsection.PreEventTopSectionViewInterface;
import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.databinding.RowEventBetBuilderBinding;
import gr.valdelor.sportsbook.enums.AdapterViewType;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.enums.SixPackFooterOptions;
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions;
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions;
import gr.valdelor.sportsbook.enums.SixpackContainerOptions;
import gr.valdelor.sportsbook.enums.TableLayoutType;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.JalriDexHelper;
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsCustomDialog;
import gr.valdelor.sportsbook.interfaces.BetBuilderListener;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedHeaderListener;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener;
import gr.valdelor.sportsbook.listeners.AdapterSelectionRowListener;
import gr.valdelor.sportsbook.listeners.ExpandCollapseMarketListener;
import gr.valdelor.sportsbook.listeners.GestureDetectorClickListener;
import gr.valdelor.sportsbook.models.EventIdDto;
import gr.valdelor.sportsbook.models.MarketTabDto;
import gr.valdelor.sportsbook.models.PromoDto;
import gr.valdelor.sportsbook.models.Tutorial;
import gr.valdelor.sportsbook.models.TutorialWrapperModel;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart.AdapterHeader;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart.Footer;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart.MarketHeader;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart.MarketNormal;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart.MarketTableColumnHeaders;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart.MarketTableSelectionsRow;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.FilterTutorialViewUIModel;
import gr.valdelor.sportsbook.viewModels.FilterViewModel;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel;
import gr.valdelor.sportsbook.viewModels.SixpackViewModel;
import gr.valdelor.sportsbook.viewModels.TableLayoutModel;
import gr.valdelor.sportsbook.viewModels.TutorialEnum;
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel;
import gr.valdelor.sportsbook.viewholders.TableMarketColumnHeadersViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketMainTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel;
import gr.valdelor.sportsbook.viewholders.events.SelectionRowsShowAllViewHolder;
import gr.valdelor.sportsbook.viewholders.events.SelectionRowsShowAllViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolder;
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolderV2;
import gr.valdelor.sportsbook.views.MarketsFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public class PreEventAdapter extends BaseEventAdapter<RecyclerView.ViewHolder> implements CustomSwitchViewInterface.CustomSwitchViewListener,
        PreEventTopSectionViewInterface.PreEventTopSectionViewListener, SelectionRowsShowAllViewHolder.ShowAllListener,
        ExpandCollapseMarketListener, AdapterSelectionRowListener {

    @NonNull
    private final CommonActivity mActivity;
    /**
     * Created once in the constructor and refilled from the event's market tabs on every header
     * bind and tab update; the filter chips and the tab-click analytics both read from it.
     */
    private final FilterViewModel filterViewModel;
    private final NetworkServiceControllerIf networkServiceControllerIf;
    @NonNull
    private final LocalConfiguration localConfiguration;
    private final Function1<PreEventOffersUIModel, Unit> offersClickCallback;
    private final OnParticipantClickedListener onParticipantClickedListener;
    private final OnParticipantClickedHeaderListener onParticipantClickedHeaderListener;
    private final ImageUtilsIf imageUtils;
    /**
     * Set together with eventId in setEventIdAndNotifyDataChanged; while either is null
     * getItemCount reports 0 rows, so no holder is created or bound before an event is loaded.
     */
    private EventDto event;
    private EventIdDto eventId;
    /**
     * Built from the event and its offers on each load; it supplies the market list, the optional
     * six-pack model and the sport and league values for analytics.
     */
    private EventViewModel eventViewModel;
    @NonNull
    private final ArrayList<SimpleMarketViewModel> marketViewModels = new ArrayList<>();
    @NonNull
    private final ArrayList<AdapterViewPart<?>> visibleItemList = new ArrayList<>();
    @NonNull
    private TutorialHelper tutorialHelper;
    /**
     * Holds the most recently created header holder so that code outside binding (switch changes,
     * tab updates, the collapse button) can reach its views; it stays null until the header row is
     * first created.
     */
    private EventViewHolder eventViewHolder;
    /**
     * Read once from the server configuration in the constructor; it picks the v2 layouts and
     * holder classes in onCreateViewHolder.
     */
    private boolean useNewDesign = true;
    /**
     * The current match-combo state used when binding the header and building the header row; it
     * is set by refreshUI and by betBuilderOnCheckedCallback.
     */
    private boolean isEventMatchCombo;

    @NonNull
    private final Function0<PreEventThemingUiModel> getPreEventThemingUiModelCallback;
    /**
     * Runs when the bet builder or match-combo switch changes. It does nothing until an event, a
     * header holder with its filter view and a listener are all present, so early toggles leave
     * BetSlip untouched.
     */
    private final Function1<Boolean, Unit> betBuilderOnCheckedCallback = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean aBoolean) {
            if (event == null || eventViewHolder == null || eventViewHolder.mFilterView == null || mOnPreeventAdapterListener == null) {
                return Unit.INSTANCE;
            }
            // add or remove event from match combo list of BetSlip
            BetSlip.getInstance().addOrRemoveEventFromMcList(event, aBoolean);
            // The flag is stored before the listener is told so that any rebind the listener
            // triggers already sees the new state.
            isEventMatchCombo = aBoolean;
            mOnPreeventAdapterListener.onMatchComboChanged(aBoolean);
            return Unit.INSTANCE;
        }
    };

    @Nullable
    private OnPreeventAdapterListener mOnPreeventAdapterListener;
    /**
     * True only while onBindViewHolder runs; onSwitchChecked checks it so that switch changes
     * arriving during a bind are not treated as user actions.
     */
    private boolean onBind;
    @Nullable
    private PreEventOffersUIModel headerOffersViewModel = null;

    /**
     * Wires the shared base adapter, keeps the collaborators and sets a default add-to-bet-slip
     * analytics builder. The theming callback is invoked each time the visible list is rebuilt, so
     * theme changes appear on the next rebuild.
     */
    public PreEventAdapter(@NonNull CommonActivity activity, ImageUtilsIf imageUtils, @NonNull AnalyticsEngine analyticsEngine,
            ViewFactory viewFactory, FetchFooterDataOperation fetchFooterDataOperation, FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
            @NonNull NetworkServiceControllerIf networkServiceControllerIf, PushNotificationHelper pushNotificationHelper,
            @NonNull LocalConfiguration localConfiguration, DateFormatHelper dateFormatHelper,
            @NonNull Function1<PreEventOffersUIModel, Unit> offersClickCallback,
            @NonNull OnParticipantClickedListener onParticipantClickedListener,
            @NonNull OnParticipantClickedHeaderListener onParticipantClickedHeaderListener,
            @NonNull Function0<PreEventThemingUiModel> getPreEventThemingUiModelCallback) {
        super(activity, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration);
        mActivity = activity;
        this.imageUtils = imageUtils;
        filterViewModel = new FilterViewModel();
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener;
        this.networkServiceControllerIf = networkServiceControllerIf;
        tutorialHelper = new TutorialHelper(activity);
        this.localConfiguration = localConfiguration;
        this.offersClickCallback = offersClickCallback;
        this.onParticipantClickedListener = onParticipantClickedListener;
        this.onParticipantClickedHeaderListener = onParticipantClickedHeaderListener;

        setAddToBetSlipAnalyticsEventListener((eventLabel, sportName, leagueName, marketName, selectionName, selectionOdds, isLiveEvent, shouldAddToBet, eventActionSource) -> {
            // A null label from the caller falls back to the pre-event page label, so every
            // add-to-bet-slip event carries a label; the page name is always the pre-event
            // fragment name.
            String buildedLabel = eventLabel != null ? eventLabel : BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PREEVENT_PAGE.getEventLabel();
            return BettingActivityEvent.Companion.getAddToBetSlipEvent(
                    buildedLabel,
                    sportName,
                    leagueName,
                    marketName,
                    selectionName,
                    AnalyticsPageType.PRE_EVENT.getFragmentName(),
                    null,
                    null);
        });

        useNewDesign = localConfiguration.getServerConfiguration().useNewEventCardDesign();
        this.getPreEventThemingUiModelCallback = getPreEventThemingUiModelCallback;
    }

    /**
     * Clears the highlight flag on each market it visits and sets it on the first one whose type
     * equals selectedMarketType, then stops; markets after the match keep their flags. The result
     * is an index into marketViewModels, for example 2 when the third market matches, and 0 when
     * nothing matches or the list is empty.
     */
    public int getSelectedMarketPosition(@Nullable String selectedMarketType) {
        int position = 0;
        for (int i = 0; i < marketViewModels.size(); i++) {
            marketViewModels.get(i).setHighlighted(false);
            if (marketViewModels.get(i).getModel().getType().equals(selectedMarketType)) {
                position = i;
                marketViewModels.get(i).setHighlighted(true);
                break;
            }
        }
        return position;
    }

    public void setOnPreeventAdapterListener(@Nullable OnPreeventAdapterListener onPreeventAdapterListener) {
        mOnPreeventAdapterListener = onPreeventAdapterListener;
    }

    /***
     ********************************************************************************************
     MatchCombo - Event's Custom Match Combo Switch Listener
     ********************************************************************************************
     ***/
    @Override
    public void onCheckChanged(boolean isChecked) {
        // Forwards the custom switch state to the header holder, whose onSwitchChecked ignores it
        // during binding; nothing happens before the header holder exists.
        if (isChecked && eventViewHolder != null) {
            eventViewHolder.onSwitchChecked(true);
        } else if(eventViewHolder != null) {
            eventViewHolder.onSwitchChecked(false);
        }
    }

    /**
     * Only updates the flag and rebinds the rows; it does not rebuild visibleItemList, so the
     * header row built earlier keeps the bet builder values it was given.
     */
    public void refreshUI(boolean isEventMatchCombo) {
        this.isEventMatchCombo = isEventMatchCombo;
        notifyDataSetChanged();
    }


    public void setEventIdAndNotifyDataChanged(EventIdDto eventId, boolean isEventMatchCombo) {
        setEventIdAndNotifyDataChanged(eventId, isEventMatchCombo, false);
    }

    /**
     * Replaces the whole event: theme, view models, optional six-pack, market states and finally
     * the visible rows. The rebuild is posted to the main looper, 200 ms later when called from a
     * tab change and otherwise as soon as the current message finishes, so visibleItemList still
     * holds the previous rows until then.
     */
    public void setEventIdAndNotifyDataChanged(EventIdDto eventId, boolean isEventMatchCombo, boolean fromTabChange) {
        this.eventId = eventId;
        headerOffersViewModel = PreEventOffersUIModel.Companion.createPreEventOffersViewModelForHeader(eventId.getEventIdOffers());

        event = this.eventId.getEvent();
        updateEventTheme(event);
        eventViewModel = new EventViewModel(event, eventId.getEventIdOffers());
        // A six-pack row is added only when the event has a six-pack layout whose header and
        // column lists are both non-empty.
        if(event.getSixPackLayout() != null && !event.getSixPackLayout().getHeader().isEmpty() && !event.getSixPackLayout().getColumns().isEmpty()) {
            SixpackViewModel sixpackViewModel = new SixpackViewModel(
                    event.getSixPackLayout(),
                    eventViewModel,
                    isEventMatchCombo,
                    BetBuilderUIModel.Companion.isMatchComboEnabled(event, localConfiguration.getServerConfiguration()),
                    null,
                    null,
                    SixPackHeaderOptions.PRE_EVENT,
                    SixPackMiddleOptions.PRE_EVENT,
                    SixPackFooterOptions.PRE_EVENT
            );
            eventViewModel.setSixpackViewModel(sixpackViewModel);
        }

        // marketViewModels is refreshed only when this check passes; otherwise it keeps the
        // markets from the previous load.
        if (H.hasObjects(eventViewModel.getMarketViewModels())) {
            handleMarketViewModels(isEventMatchCombo);
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            handleVisibleList(getPreEventThemingUiModelCallback.invoke());
            notifyDataSetChanged();
        }, fromTabChange ? 200 : 0);
    }

    /**
     * Swaps in the new tabs while keeping the event, offers and bet builder tab lists, then
     * refreshes the filter chips and reports the currently selected tab id. It dereferences
     * eventViewHolder directly, so it needs the header row to have been created first.
     */
    public void notifyTabsChanged(List<MarketTabDto> newMarketTabsDataSet) {
        eventId = eventId.copy(newMarketTabsDataSet, eventId.getEvent(), eventId.getEventIdOffers(), eventId.getBetBuilderTabs(), eventId.getNonBetBuilderTabs());
        headerOffersViewModel = PreEventOffersUIModel.Companion.createPreEventOffersViewModelForHeader(eventId.getEventIdOffers());
        filterViewModel.setPreeventFilters(eventId.getMarketTabs());
        eventViewHolder.mFilterView.updatePreEventFilters(filterViewModel.getFilters());

        if (mOnPreeventAdapterListener != null) {
            mOnPreeventAdapterListener.onTabChanged(eventViewHolder.mFilterView.getCurrentSelectedId());
        }
    }

    /**
     * The theme is chosen from the event's competition type and the active JalriDex type; it
     * affects only holders created afterwards, because onCreateViewHolder passes mTheme into each
     * new holder.
     */
    private void updateEventTheme(EventDto event) {
        if (event.getCompetitionType() != null && JalriDexHelper.getActiveJalriDexType(localConfiguration.getServerConfiguration()) == event.getCompetitionType()) {
            mTheme = EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR;
        } else {
            mTheme = EnumsCommon.Theme.PREEVENT;
        }
    }

    /**
     * Maps each AdapterViewType id to a holder; every id not listed, including the normal market
     * type, falls through to MarketViewHolder. useNewDesign picks between v1 and v2 layouts for
     * titles, selection rows, show-all rows, six-packs and market rows.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        if (viewType == AdapterViewType.HEADER.getId()) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.preevent_header, parent, false);
            // Kept in eventViewHolder so that later switch, tab and collapse-button updates can
            // reach the header views outside of binding.
            eventViewHolder = new EventViewHolder(linearLayout);
            return eventViewHolder;
        } else if (viewType == AdapterViewType.FOOTER.getId()) {
            return new FooterLegalViewHolder(viewFactory.getLegalView(parent, imageUtils), eeepData, fetchFooterDataOperation, footerArticlesInterfaceListener);
        } else if (viewType == AdapterViewType.TABLE_MARKET_MAIN_TITLE.getId()) {
            View topTitleView = LayoutInflater.from(mContext)
                    .inflate(useNewDesign ? R.layout.table_market_main_title_layout_v2 : R.layout.table_market_main_title_layout, parent, false);
            return new TableMarketMainTitleViewHolder(topTitleView, this, (type) -> null, mTheme, useNewDesign, offersClickCallback);
        } else if (viewType == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS.getId()) {
            View columnHeadersView = LayoutInflater.from(mContext).inflate(R.layout.table_market_column_headers_layout, parent, false);
            return new TableMarketColumnHeadersViewHolder(columnHeadersView, mTheme, useNewDesign, null);
        } else if (viewType == AdapterViewType.TABLE_MARKET_SELECTIONS.getId()) {
            if (useNewDesign) {
                View rowSelectionsView = LayoutInflater.from(mContext).inflate(R.layout.table_market_row_selections_layout_v2, parent, false);
                return new TableMarketRowSelectionsViewHolderV2(rowSelectionsView, this, analyticsEngine, viewFactory, mTheme, localConfiguration, null, onParticipantClickedListener);
            } else {
                View rowSelectionsView = LayoutInflater.from(mContext).inflate(R.layout.table_market_row_selections_layout, parent, false);
                return new TableMarketRowSelectionsViewHolder(rowSelectionsView, this, analyticsEngine, viewFactory, mTheme, null, onParticipantClickedListener);
            }
        } else if (viewType == AdapterViewType.TABLE_MARKET_SHOW_ALL.getId()) {
            if (useNewDesign) {
                ViewGroup showAllItem = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.row_selections_table_show_all_v2, parent, false);
                return new SelectionRowsShowAllViewHolderV2(showAllItem, this, true);
            } else {
                ViewGroup showAllItem = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.row_selections_table_show_all, parent, false);
                return new SelectionRowsShowAllViewHolder(showAllItem, this, true);
            }
        } else if (viewType == AdapterViewType.TYPE_SIXPACK_EVENT.getId()){
            if (useNewDesign) {
                return new SixPackViewHolderV2(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_six_pack_event_v2, parent, false),
                        SixpackContainerOptions.PRE_EVENT,
                        analyticsEngine
                );
            } else {
                return new SixPackViewHolder(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_six_pack_event, parent, false),
                        SixpackContainerOptions.PRE_EVENT,
                        analyticsEngine
                );
            }
        } else {
            if (useNewDesign) {
                View rowView = LayoutInflater.from(mContext).inflate(R.layout.market_selection_light_v2, parent, false);
                return new MarketViewHolder(rowView, offersClickCallback);
            } else {
                View rowView = LayoutInflater.from(mContext).inflate(R.layout.market_selection_light, parent, false);
                return new MarketViewHolder(rowView, offersClickCallback);
            }
        }
    }

    /**
     * Dispatches by holder class and casts the row at the same position to the part type that
     * holder needs; this works because getItemViewType and onCreateViewHolder pair each part type
     * with its holder.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The flag is raised for the whole bind so that switch changes made while binding do not
        // reach BetSlip; every path, including the early return, lowers it again.
        onBind = true;
        if (holder instanceof EventViewHolder) {
            AdapterHeader<?> header = (AdapterHeader<?>) visibleItemList.get(position);
            bindEventHeaderHolder((EventViewHolder) holder, header);
        } else if (holder instanceof FooterLegalViewHolder) {
            ((FooterLegalViewHolder) holder).bindLegalViewAndData();
        } else if (holder instanceof TableMarketMainTitleViewHolder) {
            MarketHeader marketHeader = (MarketHeader) visibleItemList.get(position);
            MarketViewModel marketViewModel = marketHeader.getModel();
            ((TableMarketMainTitleViewHolder) holder).bindView(marketHeader, marketViewModel.isFavourite(), "");
        } else if (holder instanceof TableMarketColumnHeadersViewHolder) {
            MarketTableColumnHeaders tableMarketModel = (MarketTableColumnHeaders) visibleItemList.get(position);
            ((TableMarketColumnHeadersViewHolder) holder).bindViews(tableMarketModel);
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            MarketTableSelectionsRow selections = (MarketTableSelectionsRow) visibleItemList.get(position);
            ((TableMarketRowSelectionsViewHolder) holder).bindViews(selections);
        } else if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            MarketTableSelectionsRow selections = (MarketTableSelectionsRow) visibleItemList.get(position);
            ((TableMarketRowSelectionsViewHolderV2) holder).bindViews(selections);
        } else if (holder instanceof MarketViewHolder) {
            SimpleMarketViewModel marketViewModel = (SimpleMarketViewModel) visibleItemList.get(position).getModel();
            ((MarketViewHolder) holder).refreshMarket(marketViewModel);
        } else if (holder instanceof SixPackViewHolder) {
            EventViewModel eventViewModel = (EventViewModel) visibleItemList.get(position).getModel();
            // Six-pack rows on this page always show their header, so the flag is set on the
            // shared event view model before each bind.
            eventViewModel.setShouldShowHeader(true);
            ((SixPackViewHolder) holder).onBind(eventViewModel);
        } else if (holder instanceof SixPackViewHolderV2) {
            EventViewModel eventViewModel = (EventViewModel) visibleItemList.get(position).getModel();
            eventViewModel.setShouldShowHeader(true);
            ((SixPackViewHolderV2) holder).onBind(eventViewModel);
        } else {
            onBind = false;
            return;
        }

        onBind = false;
    }

    /**
     * Binds the header from the event and the adapter's current state. Filters are refreshed
     * before bindWarningMessage because that step reads the selected tab from the filter view and
     * the tutorials from filterViewModel.
     */
    private void bindEventHeaderHolder(@NonNull EventViewHolder holder, @NonNull AdapterHeader<?> adapterHeader) {
        holder.mtopSectionView.setupWholeView(event, headerOffersViewModel, adapterHeader.getHeaderTheming(), offersClickCallback);

        // Both flags are computed once here and passed to the bet builder view and the warning
        // message, so the two always agree for a given bind.
        boolean oldBetBuilderViewIsVisible = BetBuilderUIModel.Companion.oldBetBuilderViewIsVisible(isEventMatchCombo, event, localConfiguration.getServerConfiguration());
        boolean betBuilderSwitchIsChecked = BetBuilderUIModel.Companion.betBuilderSwitchIsChecked(event, isEventMatchCombo, BetSlip.getInstance());

        bindBetBuilderView(holder, oldBetBuilderViewIsVisible, betBuilderSwitchIsChecked, adapterHeader);

        filterViewModel.setPreeventFilters(eventId.getMarketTabs());
        holder.mFilterView.updatePreEventFilters(filterViewModel.getFilters());

        // Refreshes the notifications and stats actions row on each bind so that it follows login
        // and subscription changes.
        holder.eventActionsViewModel.setViewState();

        event.getRegionName();
        event.getLeagueDescription();
        PromoDto promo = event.getEventPromo();

        // The promo banner is hidden when the event has no promo; otherwise its image is always
        // loaded, title and date are shown or hidden together, and the subtitle is shown or hidden
        // on its own.
        if (promo == null) {
            holder.cflPromoBanner.setVisibility(View.GONE);
        } else {
            ImageView promoIcon = holder.cflPromoBanner.findViewById(R.id.iv_promo_image);
            TextView promoTitle = holder.cflPromoBanner.findViewById(R.id.tv_promo_title);
            TextView promoSubtitle = holder.cflPromoBanner.findViewById(R.id.tv_promo_more);
            TextView promoDate = holder.cflPromoBanner.findViewById(R.id.tv_promo_date);

            imageUtils.loadImage(mContext, promo.getImageUrl(), promoIcon);

            if (H.hasString(promo.getTitle())) {
                promoTitle.setVisibility(View.VISIBLE);
                promoDate.setVisibility(View.VISIBLE);
                promoTitle.setText(promo.getTitle());
                promoDate.setText(promo.getDate());
            } else {
                promoTitle.setVisibility(View.GONE);
                promoDate.setVisibility(View.GONE);
            }
            if (H.hasString(promo.getSubtitle())) {
                promoSubtitle.setVisibility(View.VISIBLE);
                promoSubtitle.setText(promo.getSubtitle());
            } else {
                promoSubtitle.setVisibility(View.GONE);
            }
            holder.cflPromoBanner.setVisibility(View.VISIBLE);
        }

        // Keeps the expand/collapse-all icon in line with allMarketsCollapsed, which the market
        // state restore and the single-market toggles update.
        holder.collapseButtonSetCollapsed(allMarketsCollapsed);
        holder.bindWarningMessage(event,
                oldBetBuilderViewIsVisible,
                betBuilderSwitchIsChecked,
                filterViewModel);
    }

    /**
     * Shows either the old match-combo switch or the new bet builder container, never both. The
     * warning section starts visible only when the old switch is shown and checked, and
     * bindWarningMessage, which runs afterwards, may change it again.
     */
    private void bindBetBuilderView(
            @NonNull EventViewHolder holder,
            Boolean oldBetBuilderViewIsVisible,
            Boolean betBuilderSwitchIsChecked,
            @NonNull AdapterHeader<?> adapterHeader) {

        holder.setMatchComboSwitchVisibility(oldBetBuilderViewIsVisible);
        holder.warningInfoSection.setVisibility(oldBetBuilderViewIsVisible && betBuilderSwitchIsChecked ? View.VISIBLE : View.GONE);
        holder.mcSwitchView.setChecked(betBuilderSwitchIsChecked);
        holder.betBuilderContainer.setVisibility(oldBetBuilderViewIsVisible ? View.GONE : View.VISIBLE);

        // The header part binds the new bet builder view; switch changes go to
        // betBuilderOnCheckedCallback, and the info action forwards to the listener's warning
        // handler when a listener is set.
        adapterHeader.bind(
                holder.betBuilderBinding,
                LocalConfiguration.getInstance(),
                false,
                betBuilderOnCheckedCallback,
                () -> {
                    if (mOnPreeventAdapterListener != null) {
                        mOnPreeventAdapterListener.onWarningInfoClicked(localConfiguration);
                    }
                    return null;
                },
                null
        );
    }

    @Override
    public int getItemCount() {
        // Reports no rows until both an event id and its event are loaded, which keeps holders,
        // including the header constructor that reads event, from running on empty state.
        return eventId == null || event == null ? 0 : visibleItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the id of the part's AdapterViewType, the same ids onCreateViewHolder
        // compares against.
        return visibleItemList.get(position).getType().getId();
    }

    /**
     * The header unregisters its notifications listener and table row holders cancel their flag
     * and jersey jobs when they leave the window; onViewAttachedToWindow undoes both on return.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof EventViewHolder) {
            ((EventViewHolder) holder).unregisterListener();
        } else if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            ((TableMarketRowSelectionsViewHolderV2) holder).cancelFlagAndJerseyJobs();
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            ((TableMarketRowSelectionsViewHolder) holder).cancelFlagAndJerseyJobs();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof EventViewHolder) {
            ((EventViewHolder) holder).registerListener();
        } else if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            ((TableMarketRowSelectionsViewHolderV2) holder).onAttach();
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            ((TableMarketRowSelectionsViewHolder) holder).onAttach();
        }
    }

    /**
     * Header row holder; it builds the top section, bet builder, match-combo switch, market filter
     * chips, warning area, promo banner and notifications view once, and the adapter rebinds their
     * state in bindEventHeaderHolder. Its constructor reads the adapter's event and
     * eventViewModel, so it can only be created after an event has been loaded.
     */
    private class EventViewHolder extends RecyclerView.ViewHolder implements EventActionsViewListener {
        PreEventTopSectionViewInterface mtopSectionView;
        CustomSwitchViewInterface mcSwitchView;
        FilterViewModel filterModel;
        @NonNull
        RowEventBetBuilderBinding betBuilderBinding;
        ViewGroup betBuilderContainer;
        FrameLayout mcHolder;
        View warningInfoSection;
        View filterView;
        MarketsFilterView mFilterView;
        ClickableFrameLayout cflPromoBanner;
        EventActionsViewInterface viewInterface;
        ImageView expandCollapseButton;
        FrameLayout topSectionContainer;
        TextView warningInfoTitle;
        /**
         * Runs when the warning area is clicked. It finds the selected tab's position, sends
         * statistics-info analytics only when that tab yields tutorials, and opens the article in
         * a web view when both an article id and URL are set. It reads filterModel, which
         * bindWarningMessage assigns.
         */
        private final Function1<FilterTutorialViewUIModel, Unit> betBuilderOnInfoIconClickedCallback = new Function1<FilterTutorialViewUIModel, Unit>() {
            @Override
            public Unit invoke(@NonNull FilterTutorialViewUIModel filterTutorialViewUIModel) {
                int filterPosition = EventViewHolder.this.getFilterPositionFromTabId(
                        EventViewHolder.this.mFilterView.getCurrentSelectedId(),
                        EventViewHolder.this.filterModel
                );
                MarketTabDto marketTabDto = EventViewHolder.this.filterModel.getFilters().get(filterPosition);
                FilterViewModel filterViewModel = EventViewHolder.this.filterModel;
                List<Tutorial> tutorials = filterViewModel.transformToTutorial(filterViewModel.getFilters(), filterPosition);
                if (!tutorials.isEmpty()) {
                    analyticsEngine.send(
                            MarketsAnalytics.Companion.getPreStatisticsInfo(
                                    marketTabDto.getType(),
                                    filterTutorialViewUIModel.getId()
                            )
                    );
                }
                if (filterTutorialViewUIModel.getArticleId() != null &&
                        filterTutorialViewUIModel.getArticleUrl() != null) {
                    if (mOnPreeventAdapterListener != null) {
                        String articleId = Integer.toString(filterTutorialViewUIModel.getArticleId());
                        mOnPreeventAdapterListener.onStartWebView(
                                filterTutorialViewUIModel.getArticleUrl(),
                                articleId
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        };

        @NonNull
        private final FilterTutorialViewUIModel filterTutorialViewUIModel;

        EventActionsViewModel eventActionsViewModel;

        /**
         * Builds every header child view once. The top section and match-combo switch are added
         * into their containers, and the expand/collapse-all button toggles every market of the
         * event.
         */
        EventViewHolder(View itemView) {
            super(itemView);
            topSectionContainer = itemView.findViewById(R.id.top_section_container);
            betBuilderContainer = itemView.findViewById(R.id.bet_builder_container);
            // Replaces the adapter-wide selectionThemeSetter with one for the current mTheme; the
            // top section, bet builder theming and notifications view created below all use it.
            selectionThemeSetter = new SportsbookThemeHelper(mTheme);

            filterTutorialViewUIModel = new FilterTutorialViewUIModel();

            mtopSectionView = viewFactory.getPreEventTopSection(
                    topSectionContainer,
                    imageUtils,
                    analyticsEngine,
                    PreEventAdapter.this,
                    selectionThemeSetter,
                    PreEventAdapter.this.localConfiguration.getServerConfiguration(),
                    PreEventAdapter.this.dateFormatHelper,
                    true,
                    onParticipantClickedHeaderListener
            );
            topSectionContainer.addView(mtopSectionView.getRootView());

            betBuilderBinding = inflateNewBetBuilderView(itemView, betBuilderContainer);
            // set theming for the new bet builder view
            BetBuilderUIModel.Companion.setTheming(betBuilderBinding, selectionThemeSetter);
            filterView = itemView.findViewById(R.id.ll_filters);
            mcHolder = itemView.findViewById(R.id.switch_fl);

            // setup match combo switch view
            mcSwitchView = viewFactory.getCustomSwitchView(mcHolder, localConfiguration.getServerConfiguration());
            // The switch starts checked when either the adapter flag is set or BetSlip already
            // holds this event as a match combo.
            mcSwitchView.setChecked(isEventMatchCombo || BetSlip.getInstance().isEventMc(event.getEventId()));
            mcHolder.addView(mcSwitchView.getRootView());

            // setup filter view
            mFilterView = new MarketsFilterView(filterView, new MarketsFilterView.OnMarketFilterSelected() {
                @Override
                public void filterClicked(String id) {
                    if (mOnPreeventAdapterListener != null) {
                        mOnPreeventAdapterListener.onTabChanged(id);
                    }

                    // The clicked id is parsed as an int and used as a position into the adapter's
                    // filter list for the tab name, so ids must be numeric positions; a
                    // non-numeric id throws NumberFormatException.
                    analyticsEngine.send(MarketsAnalytics.Companion.getTabClickEvent(
                            "Pre Event",
                            filterViewModel.getFilters().get(Integer.parseInt(id)).getTabName(),
                            eventViewModel.getSportId(),
                            eventViewModel.getLeagueName(),
                            null,
                            null
                    ));
                }
            }, mTheme, ContextCompat.getColorStateList(mContext, R.color.chip_text_state),event.getEventId());

            // register switch listener
            mcSwitchView.registerCommonListener(PreEventAdapter.this);

            warningInfoSection = itemView.findViewById(R.id.warning_info_section);
            warningInfoTitle = itemView.findViewById(R.id.warning_info_title);
            // The click handler reads the tutorial model filled by the latest bindWarningMessage
            // call.
            warningInfoSection.setOnClickListener(v -> betBuilderOnInfoIconClickedCallback.invoke(filterTutorialViewUIModel));
            cflPromoBanner = itemView.findViewById(R.id.cfl_promo_banner);
            viewInterface = viewFactory.getNotificationsView(itemView, selectionThemeSetter, analyticsEngine,false, null, LocalConfiguration.getInstance());
            viewInterface.setupViews();

            // Seeds the actions row with the event's sport, id, outright flag, stats and current
            // subscription state, plus the user's login state at creation time.
            eventActionsViewModel = new EventActionsViewModel(
                    viewInterface,
                    pushNotificationHelper,
                    event.getSportId(),
                    SbCasinoUserHelper.Companion.getInstance().isLoggedIn(),
                    false,
                    false,
                    eventViewModel.isSubscribed(),
                    event.getEventId(),
                    event.isOutrightEvent(),
                    StatsProviderHelper.Companion.getStats(event)
            );
            eventActionsViewModel.setViewState();
            eventActionsViewModel.populateView();

            expandCollapseButton = itemView.findViewById(R.id.expand_collapse_button);
            // Flips the shared allMarketsCollapsed flag, applies it to every market and stores the
            // choice for this event, then updates the icon to match.
            expandCollapseButton.setOnClickListener(v -> {
                allMarketsCollapsed = !allMarketsCollapsed;
                collapseOrExpandAllMarkets(event.getEventId(), allMarketsCollapsed, marketViewModels);
                collapseButtonSetCollapsed(allMarketsCollapsed);
            });
        }

        /**
         * Linear search for the filter whose id equals the given id. For example, with tab ids a,
         * b and c and id c it returns 2; an unknown id, or an empty filter list, gives 0.
         */
        private static int getFilterPositionFromTabId(String id, FilterViewModel filterViewModel) {
            for (int filterPosition = 0; filterPosition < filterViewModel.getFilters().size(); filterPosition++) {
                MarketTabDto filterModel = filterViewModel.getFilters().get(filterPosition);
                if (filterModel.getId().equals(id)) {
                    return filterPosition;
                }
            }
            return 0;
        }

        /**
         * Chooses the bet builder warning text and article for the selected tab. With the new bet
         * builder view shown, the switch checked and no tutorials for the tab, the warning area is
         * hidden; in every other case FilterTutorialViewUIModel picks a tutorial type, and that
         * type supplies the id, article id, article URL, text and container visibility that are
         * then bound.
         */
        private void bindWarningMessage(
                EventDto event,
                Boolean oldBetBuilderViewIsVisible,
                Boolean betBuilderSwitchIsChecked,
                FilterViewModel filterModel
        ) {
            // Stored for the warning click callback, which needs the same filters and selected
            // position used here.
            this.filterModel = filterModel;
            int filterPosition = getFilterPositionFromTabId(mFilterView.getCurrentSelectedId(), filterModel);

            List<Tutorial> tutorials = filterModel.transformToTutorial(filterModel.getFilters(), filterPosition);

            if (!oldBetBuilderViewIsVisible && betBuilderSwitchIsChecked && tutorials.isEmpty()) {
                filterTutorialViewUIModel.setContainerVisibility(View.GONE);
                warningInfoSection.setVisibility(View.GONE);
                return;
            }

            String leagueId = event.getLeagueId();

            TutorialEnum typeOfTutorial = FilterTutorialViewUIModel.Companion.getTypeOfTutorial(
                    leagueId,
                    tutorials,
                    isEventMatchCombo,
                    localConfiguration.getServerConfiguration()
            );

            filterTutorialViewUIModel.setId(typeOfTutorial.getId(leagueId, tutorials));
            filterTutorialViewUIModel.setArticleId(typeOfTutorial.getArticleId(
                    leagueId,
                    tutorials,
                    localConfiguration.getServerConfiguration()
            ));
            filterTutorialViewUIModel.setArticleUrl(typeOfTutorial.getArticleUrl(
                    leagueId,
                    tutorials,
                    LocalConfiguration.getInstance()
            ));
            filterTutorialViewUIModel.setWarningText(typeOfTutorial.getArticleText(
                    leagueId,
                    tutorials,
                    H.getString(R.string.bet_builder___preevent_desc)
            ));
            filterTutorialViewUIModel.setContainerVisibility(typeOfTutorial.getWarningContainer());

            filterTutorialViewUIModel.bind(warningInfoSection, warningInfoTitle);
        }

        /**
         * A collapsed state shows the expand icon and an expanded state shows the collapse icon,
         * so the icon shows the action the next tap performs.
         */
        void collapseButtonSetCollapsed(boolean isCollapsed) {
            FS.Resources_setImageResource(
                    expandCollapseButton,
                    isCollapsed ? R.drawable.expand_vertical : R.drawable.collapse_vertical
            );
        }

        /**
         * Ignored while a bind is running. Otherwise it clears any selected filter tab and then
         * routes the new state through betBuilderOnCheckedCallback, which updates BetSlip and the
         * listener.
         */
        void onSwitchChecked(boolean checked) {
            if (onBind) {
                return;
            }
            // clean the selected tab on filter toolbar if by chance a tab is selected
            mFilterView.resetFilter();
            betBuilderOnCheckedCallback.invoke(checked);
        }

        /**
         * Called on each header bind; whenever the switch is shown and combos are enabled in the
         * bet slip configuration, it asks the tutorial model to start its tutorial anchored on the
         * switch container.
         */
        void setMatchComboSwitchVisibility(boolean isVisible) {
            if (isVisible) {
                mcHolder.setVisibility(View.VISIBLE);
                if (LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getCombosEnabled()) {
                    getTutorialModel().startTutorial(tutorialHelper, mcHolder, new Handler());
                }
            } else {
                mcHolder.setVisibility(View.GONE);
            }
        }

        /**
         * Applies the new subscription state to the event, the event view model and the actions
         * view model, then rebinds only the header row.
         */
        @Override
        public void updateRecycler(boolean isSubscribed) {
            event.setSubscribed(isSubscribed);
            eventViewModel.setSubscribed(isSubscribed);
            eventActionsViewModel.setSubscribed(isSubscribed);
            PreEventAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        @Override
        public void updateSubscriptionState(@NotNull ArrayList<Integer> mobileSportBookIds, boolean isSubscribed) {
            eventActionsViewModel.changeSubscriptionState(mobileSportBookIds, isSubscribed);
        }

        /**
         * Builds the match-combo tutorial: the message is formatted with the maximum combo count
         * from the bet slip configuration and the bet builder title, and its action checks the
         * switch through onSwitchChecked(true).
         */
        @NonNull
        private TutorialWrapperModel getTutorialModel() {
            String betBuilderTitle = BetBuilderUIModel.Companion.getBetBuilderTitle(
                    LocalConfiguration.getInstance(),
                    PreEventAdapter.this.mActivity.getResources()
            );
            String formattedMessage = PreEventAdapter.this.mActivity.getString(
                    R.string.bet_builder_interpolation___tutorial_message,
                    LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getMaxMatchCombos(),
                    betBuilderTitle
            );
            return new TutorialWrapperModel("match_combo_combo_tutorial", betBuilderTitle, formattedMessage, () -> onSwitchChecked(true));
        }

        /**
         * Inflates the bet builder layout and attaches it directly into the given container, so
         * the binding's root is already a child of betBuilderContainer.
         */
        private RowEventBetBuilderBinding inflateNewBetBuilderView(View itemView, ViewGroup viewGroup) {
            return RowEventBetBuilderBinding.inflate(
                    LayoutInflater.from(itemView.getContext()),
                    viewGroup,
                    true
            );
        }

        /**
         * Registered and unregistered from the adapter's attach and detach hooks, so the
         * notifications view only reports to this holder while it is on screen.
         */
        void registerListener() {
            viewInterface.registerCommonListener(this);
        }

        void unregisterListener() {
            viewInterface.unregisterCommonListener(this);
        }

        @Override
        public void launchNotifications() {
            eventActionsViewModel.notificationsClicked();
        }

        @Override
        public void launchChat(String chatId, String chatTitle, String chatSubtitle) {
            // No-op
        }

        @Override
        public void launchSybeMex() {
            // No-op
        }

        @Override
        public void launchTelroTec(@Nullable String chatId, @Nullable String chatTitle) {
            // No-op
        }

        /**
         * Sends a stats-click analytics event, with sport, event and league left null when no
         * event view model is loaded, then opens the stats URL through the listener with an empty
         * article id.
         */
        @Override
        public void navigateToStats(@NonNull String statsUrl) {
            final boolean isLoggedIn = SbCasinoUserHelper.Companion.getInstance().isLoggedIn();
            final String sportName = eventViewModel == null ? null : eventViewModel.getSportId();
            final String eventName = eventViewModel == null ? null : eventViewModel.getEventName();
            final String leagueName = eventViewModel == null ? null : eventViewModel.getLeagueName();
            analyticsEngine.send(VisualizationsAnalyticsEvent.Companion.getPreStatsClickEvent(sportName, eventName, leagueName, isLoggedIn));

            if (mOnPreeventAdapterListener != null) {
                mOnPreeventAdapterListener.onStartWebView(statsUrl, "");
            }
        }

        @Override
        public void initSybeMexTutorial() {
            // No-op
        }
    }

    /**
     * Shared parts of a market row: the expand toggle, the selection container and the card whose
     * background marks a highlighted market. viewModel must be set before handleHighlighted runs.
     */
    public abstract class BaseMarketViewHolder extends RecyclerView.ViewHolder {
        ImageView marketToggleButton;
        LinearLayout selectionHolder;
        ViewGroup marketSelection;
        MarketViewModel viewModel;

        public BaseMarketViewHolder(View itemView) {
            super(itemView);

            marketToggleButton = itemView.findViewById(R.id.iv_market_toggle);
            selectionHolder = itemView.findViewById(R.id.ll_selection_row_holder);
            marketSelection = itemView.findViewById(R.id.cv_market_container);
        }

        /**
         * A highlighted market gets a saffron background for 5 seconds. The delayed task restores
         * white only if this holder still shows the same model, because a recycled holder may by
         * then show another market, and it always clears the model's highlight flag so the next
         * bind draws it plain.
         */
        protected void handleHighlighted() {
            if (viewModel.isHighlighted()) {
                marketSelection.setBackgroundColor(H.getColor(R.color.saffron));
                final MarketViewModel highlightedMarket = viewModel;
                new Handler().postDelayed(() -> {
                    if (viewModel == highlightedMarket) {
                        marketSelection.setBackgroundColor(H.getColor(R.color.white));
                    }
                    highlightedMarket.setHighlighted(false);
                }, 5000);
            } else {
                marketSelection.setBackgroundColor(H.getColor(R.color.white));
            }
        }
    }

    /**
     * Row holder for a market shown as a single card, with its title, note button, insights text,
     * offers strip and selections. The card toggles expansion and the note button opens the market
     * notes.
     */
    private class MarketViewHolder extends BaseMarketViewHolder implements View.OnClickListener {
        TextView title;
        @Nullable
        private final TextView insightsText;
        private final RecyclerView offersRecyclerView;
        @NonNull
        private final Function1<PreEventOffersUIModel, Unit> offersClickCallback;
        @NonNull
        private final GestureDetector offersRecyclerViewClickDetector;
        AppCompatImageButton note;
        @NonNull
        private final PreEventMarketOffersAdapter offersAdapter;

        MarketViewHolder(@NonNull View itemView, Function1<PreEventOffersUIModel, Unit> offersClickCallback) {
            super(itemView);
            this.offersClickCallback = offersClickCallback;
            title = itemView.findViewById(R.id.tv_selection_title);
            offersRecyclerView = itemView.findViewById(R.id.rv_offers);
            insightsText = itemView.findViewById(R.id.tv_insight);
            note = itemView.findViewById(R.id.ib_market_note);
            marketSelection.setOnClickListener(this);
            note.setOnClickListener(this);
            // Each row owns its own offers adapter, and item animations are turned off on the
            // offers list.
            offersAdapter = new PreEventMarketOffersAdapter();
            offersRecyclerView.setAdapter(offersAdapter);
            offersRecyclerView.setItemAnimator(null);
            // The gesture detector separates taps from scrolls on the offers strip; handleMarket
            // uses it so that only taps open the offers.
            offersRecyclerViewClickDetector = new GestureDetector(
                    itemView.getContext(),
                    new GestureDetectorClickListener()
            );
        }

        /**
         * Stores the model before redrawing, because handleMarket and later clicks read viewModel.
         */
        void refreshMarket(MarketViewModel marketViewModel) {
            this.viewModel = marketViewModel;
            handleMarket();
        }

        /**
         * Redraws the whole row from viewModel, which must be a SimpleMarketViewModel because of
         * the cast below. The touch listener consumes an event and calls the offers callback only
         * when the detector reports a tap; other touches return false so the strip can still
         * scroll.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void handleMarket() {
            title.setText(viewModel.getModel().getName());
            note.setVisibility(viewModel.isNoteVisible() ? View.VISIBLE : View.GONE);

            final SimpleMarketViewModel simpleViewModel = (SimpleMarketViewModel) viewModel;
            offersRecyclerView.setOnTouchListener((v, event) -> {
                if (offersRecyclerViewClickDetector.onTouchEvent(event)) {
                    offersClickCallback.invoke(simpleViewModel.getOffersViewModel());
                    return true;
                }
                return false;
            });

            offersAdapter.submitList(simpleViewModel.getOffers());

            // Selections are built only for expanded markets; a collapsed market hides the holder
            // and skips building them.
            if (viewModel.isExpanded()) {
                marketToggleButton.setSelected(true);
                selectionHolder.setVisibility(View.VISIBLE);
                handleMarketSelections(selectionHolder, eventViewModel, simpleViewModel, false);
            }

            if (!viewModel.isExpanded()) {
                marketToggleButton.setSelected(false);
                selectionHolder.setVisibility(View.GONE);
            }

            if (insightsText != null) {
                // Insights show only when the market has insights text and is expanded, so
                // collapsing a market also hides them.
                if (H.hasString(viewModel.getModel().getInsights()) && viewModel.isExpanded()) {
                    insightsText.setVisibility(View.VISIBLE);
                    insightsText.setText(viewModel.getModel().getInsights());
                } else {
                    insightsText.setVisibility(View.GONE);
                }
            }
            handleHighlighted();
        }

        /**
         * Clicks before any bind are ignored. Toggling a market clears the event-wide
         * all-collapsed or all-expanded record, so the next load falls back to per-market and
         * default states, and then updates the header icon and rebinds this row.
         */
        @Override
        public void onClick(View v) {
            if (viewModel == null) {
                return;
            }

            int viewId = v.getId();
            if (viewId == R.id.cv_market_container) {
                viewModel.setExpanded(event.getEventId(), !viewModel.isExpanded());
                marketToggleButton.setSelected(viewModel.isExpanded());
                UserFavourites.getInstance().removeAllEventMarketsCollapsedOrExpanded(event.getEventId());
                updateCollapseExpandButtonAfterSingleMarketStateChange();
                notifyItemChanged(getBindingAdapterPosition());
            } else if (viewId == R.id.ib_market_note) {
                H.showDialog(mContext, null, viewModel.getModel().getNotes(), false);
            }
        }
    }

    /**
     * Sets every market's expanded flag from collapseAll and rebuilds the visible list with a
     * predicate that returns collapseAll for every table market, then stores the event-wide
     * choice. The old record is removed before the new one is set, so only one of collapsed or
     * expanded stays stored.
     */
    protected void collapseOrExpandAllMarkets(String eventId, boolean collapseAll, ArrayList<SimpleMarketViewModel> marketViewModels) {
        for (MarketViewModel marketViewModel : marketViewModels) {
            marketViewModel.setExpanded(!collapseAll);
        }
        handleVisibleList(tableLayoutModel -> collapseAll, getPreEventThemingUiModelCallback.invoke());
        notifyDataSetChanged();

        UserFavourites.getInstance().removeAllEventMarketsCollapsedOrExpanded(eventId);
        if (collapseAll) {
            UserFavourites.getInstance().setAllEventMarketsCollapsed(eventId);
        } else {
            UserFavourites.getInstance().setAllEventMarketsExpanded(eventId);
        }
    }

    /**
     * Refreshes marketViewModels from the event view model and then applies the match-combo flag
     * and the expand/collapse state to each market.
     */
    private void handleMarketViewModels(boolean isEventMatchCombo) {
        marketViewModels.clear();
        marketViewModels.addAll(eventViewModel.getMarketViewModels());
        handleMarketsExpandCollapseState(isEventMatchCombo);
    }

    /**
     * Default rebuild: each table market is passed the negation of its table layout's own expanded
     * flag.
     */
    private void handleVisibleList(@Nullable PreEventThemingUiModel preEventThemingUiModel) {
        handleVisibleList(tableLayoutModel -> !tableLayoutModel.isExpanded(), preEventThemingUiModel);
    }

    /**
     * Rebuilds every row from the current state in a fixed order: header at position 0, the
     * six-pack when present, then each market, and the footer last. Table markets whose type is
     * not DEFAULT add several parts starting at the current list size, filtered by the mapper with
     * the given predicate; other markets add one normal row with position i + 1.
     */
    private void handleVisibleList(Function1<TableLayoutModel, Boolean> tableViewShouldUseExpandedState, @Nullable PreEventThemingUiModel preEventThemingUiModel) {
        visibleItemList.clear();

        visibleItemList.add(new AdapterHeader<>(
                AdapterViewType.HEADER,
                0,
                preEventThemingUiModel,
                BetBuilderUIModel.Companion.betBuilderSwitchIsChecked(event, isEventMatchCombo, BetSlip.getInstance()),
                BetBuilderUIModel.Companion.getNewBetBuilderIsVisible(isEventMatchCombo, event, localConfiguration.getServerConfiguration())
                )
        );

        if(eventViewModel.getSixpackViewModel() != null) {
            visibleItemList.add(new MarketNormal<>(
                    AdapterViewType.TYPE_SIXPACK_EVENT,
                    1,
                    eventViewModel
            ));
        }

        for (int i = 0; i < marketViewModels.size(); i++) {
            SimpleMarketViewModel marketViewModel = marketViewModels.get(i);
            TableLayoutModel tableLayoutModel = marketViewModel.getTableLayoutModel();
            if (tableLayoutModel != null && tableLayoutModel.getTableType() != TableLayoutType.DEFAULT) {
                List<AdapterViewPart<?>> tableViews = marketViewModel.getTableParts(visibleItemList.size(), true);
                visibleItemList.addAll(PreEventAdapterMapper.INSTANCE.getTablePartsWithExpandedState(marketViewModel, tableViewShouldUseExpandedState, tableViews));
            } else {
                visibleItemList.add(new MarketNormal<>(AdapterViewType.TYPE_MARKET_NORMAL, i + 1, marketViewModel));
            }
        }
        // The footer is always last and gets the index it lands at; collapseTableMarket depends on
        // it to stop.
        visibleItemList.add(new Footer(AdapterViewType.FOOTER, visibleItemList.size()));
    }

    /**
     * Applies the stored state for each market. An event-wide collapsed record collapses all
     * markets and one for expanded expands all. Otherwise a market is expanded when it is saved as
     * expanded or is among the first five, and a table layout's own flag then overrides that. For
     * example, with no records a plain market at index 3 expands, one at index 7 keeps its current
     * flag, and a table market takes its layout's flag.
     */
    private void handleMarketsExpandCollapseState(boolean isEventMatchCombo) {
        for (int i = 0; i < marketViewModels.size(); i++) {
            SimpleMarketViewModel marketViewModel = marketViewModels.get(i);
            marketViewModel.setMatchCombo(isEventMatchCombo);

            if (UserFavourites.getInstance().areAllEventMarketsCollapsed(event.getEventId())) {
                marketViewModel.setExpanded(false);
                allMarketsCollapsed = true;
            } else if (UserFavourites.getInstance().areAllEventMarketsExpanded(event.getEventId())) {
                marketViewModel.setExpanded(true);
                allMarketsCollapsed = false;
            } else {
                allMarketsCollapsed = false;

                // expand/collapse on defaults
                if (UserFavourites.getInstance().isExpandedMarket(event.getEventId(), marketViewModel.getIndexedType()) || i < 5) {
                    marketViewModel.setExpanded(true);
                }
                TableLayoutModel tableLayoutModel = marketViewModel.getTableLayoutModel();
                if (tableLayoutModel != null) {
                    marketViewModel.setExpanded(tableLayoutModel.isExpanded());
                }
            }
        }
    }

    /**
     * Top-section league tap; it passes the loaded event to the listener when one is set.
     */
    @Override
    public void onLeagueHolderClicked() {
        if (mOnPreeventAdapterListener != null)
            mOnPreeventAdapterListener.onLeaguePressed(event);
    }

    /**
     * Builds the full table parts for the market at this row and hands them with the market name
     * to the listener. requireNonNull throws if the market has no table layout.
     */
    @Override
    public void onShowAllClicked(int position) {
        AdapterViewPart<?> adapterViewPart = visibleItemList.get(position);
        SimpleMarketViewModel simpleMarketViewModel = (SimpleMarketViewModel) adapterViewPart.getModel();
        if (simpleMarketViewModel != null) {
            List<AdapterViewPart<?>> tableItemsList = simpleMarketViewModel.getTableParts(position, false, true, true, false);
            String marketType = Objects.requireNonNull(simpleMarketViewModel.getTableLayoutModel()).getMarketName();
            if (mOnPreeventAdapterListener != null) {
                mOnPreeventAdapterListener.onShowAllClicked(marketType, tableItemsList);
            }
        }
    }

    /**
     * Adds or removes the rows below a table title, then recomputes the header's
     * expand/collapse-all icon.
     */
    @Override
    public void expandCollapseTableMarket(int position, boolean collapse) {
        if (collapse) {
            collapseTableMarket(position);
        } else {
            expandTableMarket(position);
        }

        updateCollapseExpandButtonAfterSingleMarketStateChange();
    }

    /**
     * Opens a picker of the row's handicaps with the current group preselected; choosing one
     * updates the row part through AdapterViewPart and then rebinds just that row.
     */
    @Override
    public void switchHandicap(int position) {
        MarketTableSelectionsRow marketTableModel = (MarketTableSelectionsRow) visibleItemList.get(position);
        SimpleMarketViewModel simpleMarketViewModel = (SimpleMarketViewModel) marketTableModel.getModel();
        if (simpleMarketViewModel != null && simpleMarketViewModel.getTableLayoutModel() != null) {
            List<String> handicaps = marketTableModel.getHandicaps();
            int selectedIndex = marketTableModel.getSelectedGroupIndex();

            new PlayerMarketsCustomDialog(
                    mContext,
                    R.style.CustomPopupDialog,
                    i -> AdapterViewPart.Companion.onPlayerMarketsCustomDialogMarketClicked(marketTableModel, i, () -> {
                        notifyItemChanged(position);
                        return null;
                    }),
                    handicaps,
                    selectedIndex,
                    simpleMarketViewModel.getTableLayoutModel().getMarketName()
            ).show();
        }
    }

    /**
     * Rebinds the title row, then removes each following row until it reaches the next table
     * title, a normal market or the footer. The loop always ends because the visible list always
     * ends with a footer; each removal is notified at the same position so the RecyclerView stays
     * in step.
     */
    private void collapseTableMarket(int position) {
        notifyItemChanged(position);
        while (true) {
            if (visibleItemList.get(position + 1).getType() == AdapterViewType.TABLE_MARKET_MAIN_TITLE ||
                    visibleItemList.get(position + 1).getType() == AdapterViewType.FOOTER ||
                    visibleItemList.get(position + 1).getType() == AdapterViewType.TYPE_MARKET_NORMAL
            ) {
                break;
            }
            visibleItemList.remove(position + 1);
            notifyItemRemoved(position + 1);
        }
    }

    /**
     * Marks the title part expanded, rebinds it and inserts the market's table parts right after
     * it, notifying one inserted range with the same start and count.
     */
    private void expandTableMarket(int position) {
        MarketHeader marketTableHeaderModel = (MarketHeader) visibleItemList.get(position);
        marketTableHeaderModel.setExpanded(true);
        notifyItemChanged(position);
        SimpleMarketViewModel marketViewModel = marketTableHeaderModel.getModel();
        if (marketViewModel != null) {
            List<AdapterViewPart<?>> tableItemsList = marketViewModel.getTableParts(position, true, true, true, false);
            visibleItemList.addAll
                    (position + 1, tableItemsList
                    );
            notifyItemRangeInserted(position + 1, tableItemsList.size());
        }
    }

    /**
     * The header icon shows all collapsed only when no market in marketViewModels is expanded. For
     * example, with three markets where only the second is expanded, allMarketsCollapsed becomes
     * false and the icon offers collapse.
     */
    private void updateCollapseExpandButtonAfterSingleMarketStateChange() {
        boolean isOneMarketExpanded = false;

        for (MarketViewModel marketViewModel : marketViewModels) {
            if (marketViewModel.isExpanded()) {
                isOneMarketExpanded = true;
                break;
            }
        }

        allMarketsCollapsed = !isOneMarketExpanded;

        if (eventViewHolder != null) {
            eventViewHolder.collapseButtonSetCollapsed(!isOneMarketExpanded);
        }
    }

    /**
     * Returns the tab name of the filter that filterViewModel reports as selected, or null when it
     * reports none.
     */
    @Nullable
    public String getCurrentMarketFilterTabName() {
        MarketTabDto marketTabDto = filterViewModel.getSelected();
        return marketTabDto != null ? marketTabDto.getTabName() : null;
    }

    /**
     * Callbacks from the adapter to its host screen. The other calls this adapter makes on it,
     * such as onMatchComboChanged, onWarningInfoClicked and onStartWebView, are inherited.
     */
    public interface OnPreeventAdapterListener extends BetBuilderListener {
        void onShowAllClicked(String description, List<AdapterViewPart<?>> tableViews);

        /**
         * Callers in this adapter pass the selected filter tab's id.
         */
        void onTabChanged(String tabName);

        void onLeaguePressed(EventDto event);
    }

}
