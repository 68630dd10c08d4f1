/*
 * Shows a league screen as a RecyclerView. The adapter turns the flat list of AdapterViewPart
 * items in the inherited mListItems into rows: league titles, event cards, outright markets, table
 * markets, standings, knockouts, skeleton placeholders and a legal footer. A LeagueAdapterMapper
 * builds those items and works out expand/collapse, filter and skeleton changes. The adapter
 * copies the results into mListItems and sends the matching notify calls. getItemViewType reads
 * each item's type id, and onCreateViewHolder picks a holder for it, choosing newer or older
 * layouts from a server flag. onBindViewHolder casts each item's model to what that holder
 * expects. Holder callbacks come back into lambdas here that edit mListItems in place, so every
 * list edit must be followed by a notify that matches it.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.UserPreferences;
import common.image_processing.ImageUtilsIf;
import common.interfaces.ToggleSelectionListener;
import common.models.sportsbook.LeagueGroupingFeatureDto;
import common.operation.footer.FetchFooterDataOperation;
import common.viewholders.FooterLegalViewHolder;
import common.views.footer.FooterViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding;
import gr.valdelor.sportsbook.databinding.KnockoutsContainerViewBinding;
import gr.valdelor.sportsbook.databinding.KnockoutsSkeletonContainerViewBinding;
import gr.valdelor.sportsbook.databinding.LeagueDividerViewBinding;
import gr.valdelor.sportsbook.databinding.RegularTitleWithViewAllBinding;
import gr.valdelor.sportsbook.databinding.RowEventBetBuilderLeagueBinding;
import gr.valdelor.sportsbook.databinding.RowFateLegendItemsBinding;
import gr.valdelor.sportsbook.databinding.RowHeadersLeagueStandingsBinding;
import gr.valdelor.sportsbook.databinding.RowLeagueStandingItemBinding;
import gr.valdelor.sportsbook.databinding.RowPlayerStatsGroupHeaderBinding;
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabMatchesBinding;
import gr.valdelor.sportsbook.databinding.RowSkeletonStandingsTableItemBinding;
import gr.valdelor.sportsbook.databinding.RowSkeletonStandingsTableTitleBinding;
import gr.valdelor.sportsbook.enums.AdapterViewType;
import gr.valdelor.sportsbook.enums.SixpackContainerOptions;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsCustomDialog;
import gr.valdelor.sportsbook.interfaces.BetBuilderListener;
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener;
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener;
import gr.valdelor.sportsbook.listeners.AdapterSelectionRowListener;
import gr.valdelor.sportsbook.listeners.ExpandCollapseMarketListener;
import gr.valdelor.sportsbook.models.sportsstats.StatsType;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper;
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;
import gr.valdelor.sportsbook.viewModels.PhaseDropdownUiModel;
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel;
import gr.valdelor.sportsbook.viewModels.RegionViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel;
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel;
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel;
import gr.valdelor.sportsbook.viewModels.hottab.TopGoalscorerUIModel;
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendUIModel;
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel;
import gr.valdelor.sportsbook.viewModels.sportsstats.SkeletonRowUIModel;
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersUIModel;
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutsUIModel;
import gr.valdelor.sportsbook.viewholders.DividerHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketColumnHeadersViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketMainTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolder;
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2;
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolder;
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolderFactory;
import gr.valdelor.sportsbook.viewholders.events.EnhancedOddsEventHeaderViewHolder;
import gr.valdelor.sportsbook.viewholders.events.EnhancedOddsEventItemViewHolder;
import gr.valdelor.sportsbook.viewholders.events.LeagueBetBuilderViewHolder;
import gr.valdelor.sportsbook.viewholders.events.LeagueBlockSimpleTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.events.LeagueBlockTabsHeaderViewHolder;
import gr.valdelor.sportsbook.viewholders.events.LeagueBlockTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.events.LeagueTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.events.LeagueTitleViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.OutrightEventViewHolder;
import gr.valdelor.sportsbook.viewholders.events.OutrightEventViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.OutrightMarketViewHolder;
import gr.valdelor.sportsbook.viewholders.events.OutrightMarketViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.OutrightSelectionViewHolder;
import gr.valdelor.sportsbook.viewholders.events.OutrightSelectionViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.PhasesDropdownViewHolder;
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder;
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.SelectionRowsShowAllViewHolder;
import gr.valdelor.sportsbook.viewholders.events.SelectionRowsShowAllViewHolderV2;
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolder;
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolderV2;
import gr.valdelor.sportsbook.viewholders.hottab.HotTabTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.hottab.MatchesSkeletonViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.FateLegendViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.LeagueStandingsHeaderViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.SkeletonRowViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.SkeletonTitleViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.StandingsTableRowItemViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutsSkeletonViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutsViewHolder;
import gr.valdelor.sportsbook.viewholders.sportsstats.playerStats.PlayerStatsGroupHeaderRowViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Adapter for league rows. It implements the show-all, selection-row, expand/collapse-market and
 * toggle-selection listeners so that many holders can be given `this` as their callback target.
 * Its rows always come from mListItems, which the mapper fills and which the lambdas below edit in
 * place.
 */
public class LeagueAdapter extends BaseEventAdapter<RecyclerView.ViewHolder> implements SelectionRowsShowAllViewHolder.ShowAllListener,
        AdapterSelectionRowListener,
        ExpandCollapseMarketListener, ToggleSelectionListener {

    /**
     * True only when the primary constructor gets a non-null view factory, footer data operation
     * and footer click listener. The constructor that takes no footer operation never sets it, so
     * it stays false there. The value is passed to the mapper whenever items are built, and it
     * decides whether clearAllItems appends a footer.
     */
    boolean showFooter = false;
    /**
     * Stays null until createLeagueAdapterViewItems gets a non-null mapper or
     * setLeagueAdapterMapper is called. Almost every change to the list is skipped while it is
     * null. For example, showSkeletonViews then only empties the list, and the title toggle
     * callbacks do nothing.
     */
    @Nullable
    private LeagueAdapterMapper leagueAdapterMapper = null;
    /**
     * When true, HEADER rows are bound without calling setupFilters, so the filter controls keep
     * whatever the holder last showed.
     */
    private boolean mHideMarketFilters;
    /**
     * Gets filter-tab changes from the HEADER row as a String tab index. It is also passed as it
     * is, possibly null, to the mapper when the sport tab changes.
     */
    @Nullable
    private OnSpinnerChangedListener mOnSpinnerChangedListener;
    /**
     * Gets the match type chosen in a hot-tab title's view-all action. When it is null, that click
     * is dropped.
     */
    @Nullable
    private OnMatchTypeFilterListener mOnMatchTypeFilterListener;
    /**
     * Only stored and returned through its getter and setter in this class. It starts as an empty
     * string and is marked non-null.
     */
    @NonNull
    private String manualTitle = "";
    /**
     * Only stored and returned through its getter and setter here. It starts at -1 until
     * setTitleImageId is called.
     */
    private int titleImageId = -1;
    /**
     * Shared flag. It is written each time a TYPE_LEAGUE_BLOCK_TITLE holder is created, from the
     * league-grouping redesign setting, and read each time a regular event card is bound. It stays
     * false until at least one block-title holder has been created.
     */
    private boolean showEventCardMarketName = false;
    @Nullable
    private OnShowAllListener mOnShowAllListener;
    /**
     * Every constructor overwrites this from the server configuration's new-event-card flag, so
     * the initial value is never what a holder sees. It chooses between the V2 and older holders
     * for titles, regular and outright events, six-packs and table markets.
     */
    private boolean useNewDesign = true; //default to true
    /**
     * Expand/collapse handler shared by league title holders and enhanced-odds block headers. The
     * mapper's companion flips the block's state and returns the block. The header row is redrawn,
     * and then the block's event rows are either inserted right after it or removed. Example:
     * expanding a header at position 4 whose block yields 3 events inserts them at positions 5 to
     * 7 and calls notifyItemRangeInserted(5, 3).
     */
    private final Function1<Integer, Unit> expandCollapseCallback = new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer collapseIndex) {
            LeagueBlockViewModel leagueBlock;
            // The holder passes a boxed Integer, so a null index ends the call before anything is
            // read or changed.
            if (collapseIndex == null) {
                return null;
            }
            //expand/collapse the block
            leagueBlock = LeagueAdapterMapper.Companion.getNewExpandCollapseState(mListItems, collapseIndex);
            // The header is redrawn even when no block comes back or no mapper is set, so its
            // arrow state updates even if no rows move.
            notifyItemChanged(collapseIndex);
            if (leagueBlock != null && leagueAdapterMapper != null) {
                if (leagueBlock.isExpanded()) {
                    // The mapper instance creates the event rows for this block. They are added at
                    // the index just after the header so that the block's rows stay directly
                    // beneath it.
                    ArrayList<Object> events = leagueAdapterMapper.expandEvent(leagueBlock, collapseIndex);
                    mListItems.addAll(collapseIndex + 1, events);
                    notifyItemRangeInserted(collapseIndex + 1, events.size());
                } else {
                    // collapseEvent removes the rows from mListItems itself and returns how many
                    // it removed. The adapter uses that count only to tell RecyclerView, starting
                    // from the row under the header.
                    int toRemove = leagueAdapterMapper.collapseEvent(collapseIndex, mListItems);
                    notifyItemRangeRemoved(collapseIndex + 1, toRemove);
                }
            }
            return null;
        }
    };
    /**
     * Expand/collapse handler for player-stats group headers. It works like the block handler, but
     * the rows come from the companion's expandTableMarket, which returns a pair of (row count,
     * rows) built from the table market model.
     */
    private final Function1<Integer, Unit> expandCollapseStatsMarket = new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer collapseIndex) {
            if (collapseIndex == null) {
                return null;
            }
            // Stops when the index is past the end of mListItems, so the mapper is never asked
            // about a row that is no longer in the list.
            if (collapseIndex >= mListItems.size()) {
                return null;
            }

            SimpleMarketViewModel tableMarket;
            // The companion flips the stats market's expanded state at this index and returns its
            // model, or null. The check below therefore sees the new state.
            tableMarket = LeagueAdapterMapper.Companion.getPlayerStatsExpandCollapseState(mListItems, collapseIndex);
            notifyItemChanged(collapseIndex);
            // Both branches need a mapper instance. The expand branch only uses companion
            // functions, and the collapse branch uses the instance's collapseEvent.
            if (tableMarket != null && leagueAdapterMapper != null) {
                if (tableMarket.isExpanded()) {
                    Pair<Integer, List<Object>> pair = LeagueAdapterMapper.Companion.expandTableMarket(collapseIndex, tableMarket);
                    Integer rowCount = pair.getFirst();
                    List<Object> rows = pair.getSecond();

                    mListItems.addAll(collapseIndex + 1, rows);
                    // The count sent to RecyclerView is the pair's first value, not rows.size().
                    // The two must be equal, or the adapter's count and mListItems drift apart.
                    notifyItemRangeInserted(collapseIndex + 1, rowCount);
                } else {
                    // The same collapseEvent used for league blocks removes this header's rows and
                    // returns how many went, starting at the next index.
                    int toRemove = leagueAdapterMapper.collapseEvent(collapseIndex, mListItems);
                    notifyItemRangeRemoved(collapseIndex + 1, toRemove);
                }
            }
            return null;
        }
    };
    /**
     * Passed to both kinds of league title holder when they are created.
     */
    private final boolean mShowTitles;
    @NonNull
    private final ImageUtilsIf imageUtils;
    /**
     * Passed to title holders, the V2 outright event holder and the block-title holder. A value of
     * 7 selects the special-competition title layout in onCreateViewHolder.
     */
    private final int mLeagueType;
    @Nullable
    private AssetsImageUtils assetsImageUtils;
    /**
     * Given to bet-builder rows each time they are bound, not when they are created. It is null in
     * the constructor without footer support and in the constructors that pass null for it.
     */
    @Nullable
    private final BetBuilderListener betBuilderListener;
    /**
     * Given to the bet-builder holder when it is created. It is null unless a constructor that
     * takes it is used.
     */
    @Nullable
    private final TutorialHelper tutorialHelper;

    /**
     * Called when a bet-mentor row is clicked. The click handler checks for null, so a null
     * listener simply ignores clicks.
     */
    @Nullable
    private final BetMentorClickListener betMentorClickedListener;
    /**
     * Given to hot-tab title holders. It passes the chosen match type on to
     * mOnMatchTypeFilterListener, and does nothing if no listener is set.
     */
    private final Function1<String, Unit> onViewAllRedirectTabClicked = new Function1<String, Unit>() {
        @Override
        public Unit invoke(String matchType) {
            if (mOnMatchTypeFilterListener != null) {
                mOnMatchTypeFilterListener.onMatchTypeChanged(matchType);
            }
            return null;
        }
    };

    /**
     * Passed to every phases-dropdown holder when it is created. It is null unless a constructor
     * that takes it is used.
     */
    @Nullable
    private final Function1<PhaseDropdownUiModel, Unit> onPhasesDropdownClick;
    /**
     * Handed to table-market row and standings-row holders when they are created. Because the
     * reference is copied then, a later call to the setter only reaches holders created after that
     * call.
     */
    @Nullable
    private OnParticipantClickedListener onParticipantClickedListener;
    /**
     * Given to column-header holders when they are created. It is only set by the constructors
     * that accept it.
     */
    @Nullable
    private AdapterColumnHeaderListener adapterColumnHeaderListener;


    // region =====================================================================
    // Constructor
    // ===========================================================================
    LeagueAdapter(Context ctx, int aLeagueType, ViewFactory viewFactory,
                  boolean showTitles,
                  EnumsCommon.Theme mTheme,
                  @NonNull ImageUtilsIf aImageUtils,
                  @NonNull AnalyticsEngine analyticsEngine,
                  FetchFooterDataOperation fetchFooterDataOperation,
                  FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
                  PushNotificationHelper pushNotificationHelper,
                  DateFormatHelper dateFormatHelper,
                  @Nullable AssetsImageUtils assetsImageUtils,
                  @NonNull LocalConfiguration config,
                  @Nullable BetBuilderListener betBuilderListener,
                  @Nullable TutorialHelper tutorialHelper,
                  @Nullable BetMentorClickListener mBetMentorClickedListener,
                  @Nullable Function1<PhaseDropdownUiModel, Unit> onPhasesDropdownClick) {
        // Primary, package-private constructor. The other footer-capable constructors delegate
        // here, so the theme, flags and optional callbacks are all set in one place.
        super(ctx, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, config);
        this.imageUtils = aImageUtils;
        this.mTheme = mTheme;
        mShowTitles = showTitles;
        mLeagueType = aLeagueType;
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener;
        this.assetsImageUtils = assetsImageUtils;
        // Footer support needs all three collaborators. If any one is null, showFooter is false
        // and clearAllItems will not try to append a footer.
        showFooter = viewFactory != null && fetchFooterDataOperation != null && footerArticlesInterfaceListener != null;
        // The server flag is read once, so a configuration change later does not switch the
        // layouts this adapter inflates.
        useNewDesign = config.getServerConfiguration().useNewEventCardDesign();
        this.betBuilderListener = betBuilderListener;
        this.tutorialHelper = tutorialHelper;
        this.betMentorClickedListener = mBetMentorClickedListener;
        this.onPhasesDropdownClick = onPhasesDropdownClick;
    }

    /**
     * Constructor without a footer data operation: showFooter keeps its default false, the theme
     * is fixed to PREEVENT, and the bet-builder, tutorial, bet-mentor and phases callbacks are
     * null. Only the participant and column-header listeners are wired up. assetsImageUtils and
     * the footer click listener are not set here.
     */
    public LeagueAdapter(Context ctx, ViewFactory aViewFactory,
                         int aLeagueType, boolean showTitles, @NonNull ImageUtilsIf aImageUtils,
                         @NonNull AnalyticsEngine analyticsEngine,
                         PushNotificationHelper pushNotificationHelper,
                         DateFormatHelper dateFormatHelper, @Nullable OnParticipantClickedListener onParticipantClickedListener,
                         @Nullable AdapterColumnHeaderListener adapterColumnHeaderListener, @NonNull LocalConfiguration config) {
        super(ctx, aViewFactory, pushNotificationHelper, dateFormatHelper, analyticsEngine, config);
        this.mTheme = EnumsCommon.Theme.PREEVENT;
        this.mShowTitles = showTitles;
        this.imageUtils = aImageUtils;
        this.mLeagueType = aLeagueType;
        this.onParticipantClickedListener = onParticipantClickedListener;
        this.adapterColumnHeaderListener = adapterColumnHeaderListener;
        this.useNewDesign = config.getServerConfiguration().useNewEventCardDesign();
        this.betBuilderListener = null;
        this.tutorialHelper = null;
        this.betMentorClickedListener = null;
        this.onPhasesDropdownClick = null;
    }

    /**
     * Footer-capable constructor that always shows titles and uses the PREEVENT theme. It passes
     * the bet-builder, tutorial, bet-mentor and phases callbacks through to the primary
     * constructor.
     */
    public LeagueAdapter(Context ctx, int aLeagueType, ViewFactory aViewFactory,
                         FetchFooterDataOperation aFetchFooterDataOperation,
                         @NonNull ImageUtilsIf aImageUtils,
                         @NonNull AnalyticsEngine analyticsEngine,
                         FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
                         PushNotificationHelper pushNotificationHelper,
                         DateFormatHelper dateFormatHelper, @Nullable AssetsImageUtils assetsImageUtils,
                         @NonNull LocalConfiguration config,
                         @Nullable BetBuilderListener betBuilderListener,
                         @Nullable TutorialHelper tutorialHelper,
                         @Nullable BetMentorClickListener betMentorClickedListener,
                         @Nullable Function1<PhaseDropdownUiModel, Unit> onPhasesDropdownClick) {
        this(ctx,
                aLeagueType,
                aViewFactory,
                true,
                EnumsCommon.Theme.PREEVENT,
                aImageUtils,
                analyticsEngine,
                aFetchFooterDataOperation,
                footerArticlesInterfaceListener,
                pushNotificationHelper,
                dateFormatHelper,
                assetsImageUtils,
                config,
                betBuilderListener,
                tutorialHelper,
                betMentorClickedListener,
                onPhasesDropdownClick);
    }

    /**
     * Footer-capable constructor with a caller-chosen title flag. It passes null for the
     * bet-builder, tutorial, bet-mentor and phases callbacks, and adds the participant and
     * column-header listeners afterwards.
     */
    public LeagueAdapter(Context ctx, int aLeagueType, ViewFactory aViewFactory, boolean showTitles,
                         @NonNull ImageUtilsIf aImageUtils,
                         @NonNull AnalyticsEngine analyticsEngine,
                         FetchFooterDataOperation aFetchFooterDataOperation,
                         FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
                         PushNotificationHelper pushNotificationHelper,
                         DateFormatHelper dateFormatHelper, @Nullable AssetsImageUtils assetsImageUtils,
                         @NonNull LocalConfiguration config,
                         @Nullable OnParticipantClickedListener onParticipantClickedListener,
                         @Nullable AdapterColumnHeaderListener adapterColumnHeaderListener) {
        this(ctx,
                aLeagueType,
                aViewFactory,
                showTitles,
                EnumsCommon.Theme.PREEVENT,
                aImageUtils,
                analyticsEngine,
                aFetchFooterDataOperation,
                footerArticlesInterfaceListener,
                pushNotificationHelper,
                dateFormatHelper,
                assetsImageUtils,
                config,
                null,
                null,
                null,
                null);
        // These are assigned after delegating because the primary constructor has no parameters
        // for them.
        this.onParticipantClickedListener = onParticipantClickedListener;
        this.adapterColumnHeaderListener = adapterColumnHeaderListener;
    }

    /**
     * The simplest footer-capable constructor. Titles are shown, the theme is PREEVENT, and none
     * of the optional bet-builder, tutorial, bet-mentor or phases callbacks are set.
     */
    public LeagueAdapter(Context ctx, ViewFactory aViewFactory,
                         FetchFooterDataOperation aFetchFooterDataOperation,
                         int aLeagueType, @NonNull ImageUtilsIf aImageUtils,
                         @NonNull AnalyticsEngine analyticsEngine,
                         FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener,
                         PushNotificationHelper pushNotificationHelper,
                         DateFormatHelper dateFormatHelper, @Nullable AssetsImageUtils assetsImageUtils, @NonNull LocalConfiguration config) {
        this(ctx,
                aLeagueType,
                aViewFactory,
                true,
                EnumsCommon.Theme.PREEVENT,
                aImageUtils,
                analyticsEngine,
                aFetchFooterDataOperation,
                footerArticlesInterfaceListener,
                pushNotificationHelper,
                dateFormatHelper,
                assetsImageUtils,
                config,
                null,
                null,
                null,
                null);
    }


    /**
     * Called by show-all rows. It only accepts positions from 1 up to size-1, so index 0 and
     * out-of-range indexes do nothing. The row's SimpleMarketViewModel builds its table parts for
     * that position, and these are passed with the market name to mOnShowAllListener. Without a
     * listener nothing is built.
     */
    @Override
    public void onShowAllClicked(int position) {
        if (position >= 1 && position < mListItems.size()) {
            if (mOnShowAllListener != null) {

                // Both casts fail with ClassCastException if the row is not an AdapterViewPart or
                // its model is not a SimpleMarketViewModel. Only market rows should call this.
                SimpleMarketViewModel itemModel = (SimpleMarketViewModel) ((AdapterViewPart) mListItems.get(position)).getModel();
                if (itemModel != null) {
                    List marketValues = itemModel.getTableParts(position, false, true, true, false);
                    String title = itemModel.getTableLayoutModel().getMarketName();
                    mOnShowAllListener.onShowAllClicked(title, marketValues);
                }
            }
        }
    }

    /**
     * Opens a dialog listing the row's handicaps, with the current group index pre-selected. When
     * the user picks one, the companion updates the row and then asks for only this position to be
     * redrawn.
     */
    @Override
    public void switchHandicap(int position) {
        // The cast happens before any null check, so the position must hold a
        // MarketTableSelectionsRow or this throws.
        AdapterViewPart.MarketTableSelectionsRow marketTableSelectionsRow = (AdapterViewPart.MarketTableSelectionsRow) mListItems.get(position);
        SimpleMarketViewModel row = (SimpleMarketViewModel) marketTableSelectionsRow.getModel();
        // The dialog needs a context and a table layout for the market name. If either is missing,
        // or the row has no model, no dialog is shown.
        if (row != null && mContext != null && row.getTableLayoutModel() != null) {
            List handicaps = marketTableSelectionsRow.getHandicaps();
            int selectedIndex = marketTableSelectionsRow.getSelectedGroupIndex();
            PlayerMarketsCustomDialog playerMarketsCustomDialog = new PlayerMarketsCustomDialog(mContext,
                    R.style.CustomPopupDialog,
                    index -> {
                        AdapterViewPart.Companion.onPlayerMarketsCustomDialogMarketClicked(
                                marketTableSelectionsRow,
                                index,
                                () -> {
                                    notifyItemChanged(position);
                                    return null;
                                }
                        );
                    },
                    handicaps,
                    selectedIndex,
                    row.getTableLayoutModel().getMarketName()
            );
            playerMarketsCustomDialog.show();
        }
    }

    /**
     * The companion does the switch on mListItems using the current mapper, which may be null. It
     * reports each position it changed, and each of those positions is then redrawn one by one.
     */
    public void switchMarket(int position, @Nullable String marketId) {
        AdapterViewPart.Companion.switchMarket(mListItems,
                position,
                marketId,
                this.leagueAdapterMapper,
                positionUpdate -> {
                    notifyItemChanged(positionUpdate);
                    return null;
                });
    }

    /**
     * Expands or collapses a standings table. The mapper returns a ListDiff holding the complete
     * new list and up to three optional ranges. Example: a diff with changed (3,1) and inserted
     * (4,5) redraws row 3 and adds rows 4 to 8.
     */
    private void expandCollapseStandings(int position) {
        if (leagueAdapterMapper == null) {
            return;
        }

        LeagueAdapterMapper.ListDiff diff = leagueAdapterMapper.expandCollapseStandings(position, mListItems);
        // The contents are replaced but the list object is kept, so other code holding mListItems
        // sees the new rows.
        mListItems.clear();
        mListItems.addAll(diff.getListItems());

        // Each range is optional, and a null range means that kind of change did not happen.
        // Notifications are sent in the order changed, inserted, removed.
        if (diff.getItemChangedRange() != null) {
            notifyItemRangeChanged(diff.getItemChangedRange().getPosition(), diff.getItemChangedRange().getCount());
        }

        if (diff.getItemInsertedRange() != null) {
            notifyItemRangeInserted(diff.getItemInsertedRange().getPosition(), diff.getItemInsertedRange().getCount());
        }

        if (diff.getItemRemovedRange() != null) {
            notifyItemRangeRemoved(diff.getItemRemovedRange().getPosition(), diff.getItemRemovedRange().getCount());
        }
    }

    /**
     * Called by table-market headers, which say whether this click collapses or expands. The
     * companion removes the rows on collapse, and on expand it builds rows that are inserted just
     * after the header.
     */
    @Override
    public void expandCollapseTableMarket(int position, boolean isCollapse) {
        //item clicked is not visible-safety check
        if (position >= mListItems.size()) {
            return;
        }
        // This cast throws unless the row is a MarketHeader. The null check that follows only
        // covers a null entry in the list.
        AdapterViewPart.MarketHeader marketNormal = (AdapterViewPart.MarketHeader) mListItems.get(position);
        if (marketNormal == null) {
            return;
        }

        int size;
        if (isCollapse) {
            // The companion removes the market's rows from mListItems and returns how many.
            // Example: a header at 10 with 4 rows calls notifyItemRangeRemoved(11, 4).
            size = LeagueAdapterMapper.Companion.collapseTableMarket(position, mListItems);
            notifyItemRangeRemoved(position + 1, size);
        } else {
            // A header with no model cannot be expanded, so the click is ignored and the list is
            // not changed.
            if (marketNormal.getModel() != null) {
                Pair<Integer, List<Object>> pair = LeagueAdapterMapper.Companion.expandTableMarket(position, marketNormal.getModel());
                Integer rowCount = pair.getFirst();
                List<Object> rows = pair.getSecond();
                mListItems.addAll(position + 1, rows);
                notifyItemRangeInserted(position + 1, rowCount);
            }
        }
    }
    // endregion

    // region =====================================================================
    // RecyclerView
    // ===========================================================================
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
            throws RuntimeException {

        // View types are matched in order against AdapterViewType ids, and the first match
        // returns. Regular and outright titles share one title holder. In both design versions,
        // league type 7 selects the special-competition layout.
        if (viewType == AdapterViewType.TYPE_REGULAR_TITLE.getId()
                || viewType == AdapterViewType.TYPE_OUTRIGHT_TITLE.getId()) {

            if (useNewDesign) {
                ViewGroup view = ((ViewGroup) LayoutInflater.from(parent.getContext())
                        .inflate(
                                mLeagueType == 7
                                        ? R.layout.league_title_special_competition
                                        : R.layout.league_title_v2,
                                parent,
                                false
                        )
                );
                // Title holder toggle: the companion updates the extra-markets toggle across
                // mListItems, and then the whole list is redrawn because any number of rows may
                // change. The toggle is ignored while no mapper is set. The shared
                // expandCollapseCallback handles block expansion.
                return new LeagueTitleViewHolderV2(view, mTheme, mLeagueType,
                        mShowTitles, (index, isToggleOn) -> {
                    if (leagueAdapterMapper != null) {
                        LeagueAdapterMapper.Companion.doExtraMarketTogglePressed(index, isToggleOn, mListItems);
                        notifyDataSetChanged();
                    }
                    return null;
                }, expandCollapseCallback);
            } else {
                ViewGroup view = ((ViewGroup) LayoutInflater.from(parent.getContext())
                        .inflate(
                                mLeagueType == 7
                                        ? R.layout.league_title_special_competition : R.layout.league_title,
                                parent, false));
                return new LeagueTitleViewHolder(view, mTheme, mLeagueType, mShowTitles, (index, isToggleOn) -> {
                    if (leagueAdapterMapper != null) {
                        LeagueAdapterMapper.Companion.doExtraMarketTogglePressed(index, isToggleOn, mListItems);
                        notifyDataSetChanged();
                    }
                    return null;
                }, expandCollapseCallback);
            }
        }
        // Each time one of these holders is created, the league-grouping feature is read from the
        // LocalConfiguration singleton, not from the configuration the constructor was given. The
        // result is also stored in showEventCardMarketName, which affects how regular event cards
        // are bound from then on.
        if (viewType == AdapterViewType.TYPE_LEAGUE_BLOCK_TITLE.getId()) {
            ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.league_simple_block_title, parent, false);
            LeagueGroupingFeatureDto leagueGroupingFeatureDto = LocalConfiguration.getInstance().getServerConfiguration().getLeagueGroupingFeature();
            this.showEventCardMarketName = leagueGroupingFeatureDto != null && leagueGroupingFeatureDto.getWithLayoutRedesign();
            return new LeagueBlockSimpleTitleViewHolder(
                    this.showEventCardMarketName,
                    view,
                    mTheme,
                    (index, isToggleOn) -> {
                        if (leagueAdapterMapper != null) {
                            LeagueAdapterMapper.Companion.doExtraMarketTogglePressed(index, isToggleOn, mListItems);
                            notifyDataSetChanged();
                        }
                        return null;
                    });

        }

        if (viewType == AdapterViewType.TYPE_LEAGUE_BLOCK_HEADER_TABS.getId()) {
            ViewGroup blockHeaderTabs = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_league_type_tabs, parent, false);
            // On a tab change the list is rebuilt from the mapper. It is cleared first only if the
            // mapper asks for that, then the mapper's new rows are appended. The position and id
            // the holder passes are not read here.
            return new LeagueBlockTabsHeaderViewHolder(blockHeaderTabs, (position, id) -> {
                // Map response and add items on each tab change
                if (leagueAdapterMapper != null && leagueAdapterMapper.getClearListItems()) {
                    mListItems.clear();
                }

                if (leagueAdapterMapper != null) {
                    List<?> commonEventItems = leagueAdapterMapper.createLeagueAdapterViewItems(
                            LeagueAdapterMapper.Companion.getIsMarketToggleEnabled(mListItems),
                            showFooter
                    );
                    mListItems.addAll(commonEventItems);
                }

                // When the mapper asks to reset selections and league grouping is off, the market
                // filter is moved back to index 0.
                if (leagueAdapterMapper.getResetSelections() && !leagueAdapterMapper.getLeagueGroupingFeature()) {
                    leagueAdapterMapper.updateMarketFilterUIModel(0);
                }

                // The rebuild may replace any rows, so the whole list is redrawn.
                notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }

        // Both regular event holders get `this` as their selection listener. Only the older one
        // also takes the push helper and view factory.
        if (viewType == AdapterViewType.TYPE_REGULAR_EVENT.getId()) {
            if (useNewDesign) {
                LinearLayout view =
                        (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regular_event_v2, parent, false);
                return new RegularEventViewHolderV2(this, dateFormatHelper, view,
                        mTheme, analyticsEngine, assetsImageUtils);
            } else {
                LinearLayout view =
                        (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regular_event, parent, false);
                return new RegularEventViewHolder(this, pushNotificationHelper, dateFormatHelper, view,
                        mTheme, analyticsEngine, assetsImageUtils, viewFactory);
            }
        }
        // Enhanced-odds event cards send event taps to the inherited event-click listener with a
        // null third argument. Their expand/collapse lambda has the companion toggle the card at
        // that position and redraws only that row, and it does nothing without a mapper.
        if (viewType == AdapterViewType.TYPE_ENHANCED_EVENT.getId()) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_enhanced_odds_pre_event, parent, false);
            return new EnhancedOddsEventItemViewHolder(
                    new Function4<String, String, String, Boolean, Unit>() {
                        @Override
                        public Unit invoke(String eventId, String eventName, String leagueName, Boolean isLive) {
                            mOnEventClickedListener.navigateToEvent(eventId, eventName, null, leagueName, isLive);
                            return null;
                        }
                    },
                    this,
                    dateFormatHelper,
                    view,
                    analyticsEngine,
                    viewFactory,
                    aPosition -> {
                        if (leagueAdapterMapper != null) {
                            LeagueAdapterMapper.Companion.expandCollapseEnhancedOddsCards(aPosition, mListItems);
                            notifyItemChanged(aPosition);
                        }
                        return null;
                    }
            );
        }
        // Enhanced-odds block headers share expandCollapseCallback with the league titles, so the
        // same insert or remove of block events happens.
        if (viewType == AdapterViewType.TYPE_ENHANCED_EVENT_HEADER.getId()) {
            ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pre_event_eo_block_header, parent, false);
            return new EnhancedOddsEventHeaderViewHolder(view, expandCollapseCallback);
        }
        // Only the V2 outright event holder gets the league type.
        if (viewType == AdapterViewType.TYPE_OUTRIGHT_EVENT.getId()) {
            if (useNewDesign) {
                FrameLayout view =
                        (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.outright_event_v2, parent, false);
                return new OutrightEventViewHolderV2(this, view, mLeagueType);
            } else {
                FrameLayout view =
                        (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.outright_event, parent, false);
                return new OutrightEventViewHolder(this, view);
            }

        }
        // Outright market holders get `this` as their listener. Which class is used depends on
        // useNewDesign.
        if (viewType == AdapterViewType.TYPE_OUTRIGHT_MARKET.getId()) {
            if (useNewDesign) {
                FrameLayout view =
                        (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.outright_market_v2, parent, false);
                return new OutrightMarketViewHolderV2(this, view);
            } else {
                FrameLayout view =
                        (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.outright_market, parent, false);
                return new OutrightMarketViewHolder(this, view);
            }
        }
        // Outright selection holders get the theme, analytics and view factory in both versions.
        if (viewType == AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS.getId()) {
            if (useNewDesign) {
                ViewGroup view =
                        (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outright_selection_v2, parent, false);
                return new OutrightSelectionViewHolderV2(this, view, mTheme, analyticsEngine, viewFactory);
            } else {
                ViewGroup view =
                        (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outright_selection, parent, false);
                return new OutrightSelectionViewHolder(this, view, mTheme, analyticsEngine, viewFactory);
            }
        }

        // The footer view comes from the view factory, so this path needs a non-null viewFactory.
        // Footer rows only appear when the mapper adds them.
        if (viewType == AdapterViewType.LEGAL_FOOTER.getId()) {
            return new FooterLegalViewHolder(
                    viewFactory.getLegalView(parent, imageUtils),
                    eeepData,
                    fetchFooterDataOperation,
                    footerArticlesInterfaceListener
            );
        }

        // Six-pack cards are created with the LEAGUE container option in both design versions.
        if (viewType == AdapterViewType.TYPE_SIXPACK_EVENT.getId()) {
            if (useNewDesign) {
                return new SixPackViewHolderV2(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_six_pack_event_v2, parent, false),
                        SixpackContainerOptions.LEAGUE,
                        analyticsEngine);
            } else {
                return new SixPackViewHolder(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_six_pack_event, parent, false),
                        SixpackContainerOptions.LEAGUE,
                        analyticsEngine);
            }
        }

        // Top header holder with filter actions. A clear request resets the list to header plus
        // footer. A filter click moves the mapper's filter and informs the spinner listener.
        // Analytics are sent whenever a mapper exists, even with no spinner listener.
        if (viewType == AdapterViewType.HEADER.getId()) {
            LinearLayout leagueHeader = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.league_view, parent, false);
            LeagueBlockTitleViewHolder leagueBlockTitleViewHolder = new LeagueBlockTitleViewHolder(
                    leagueHeader,
                    mLeagueType,
                    mTheme,
                    new LeagueBlockTitleViewHolder.OnLeagueBlockViewHolderActionListener() {

                        @Override
                        public void onClearEventsRequested() {
                            clearAllItems();
                        }

                        @Override
                        public void filterClicked(int position) {
                            // The filter only moves when a spinner listener, a mapper and
                            // navigation tabs are all present.
                            if (mOnSpinnerChangedListener != null && leagueAdapterMapper != null && leagueAdapterMapper.getNavigationTabs() != null) {
                                leagueAdapterMapper.updateMarketFilterUIModel(position);
                                // String.valueOf picks the String overload of onTabChanged, not
                                // the int overload.
                                mOnSpinnerChangedListener.onTabChanged(String.valueOf(position));
                            }
                            if (leagueAdapterMapper != null) {
                                leagueAdapterMapper.onFilterClickedSendAnalytics(analyticsEngine, position);
                            }
                        }

                        @Override
                        public void onSportTabChangedListener(@NonNull TabLayout.Tab tab) {
                            if (leagueAdapterMapper != null) {
                                // The sport-tab change is handed to the mapper together with the
                                // spinner listener, which may still be null.
                                leagueAdapterMapper.onSportTabChanged(mOnSpinnerChangedListener, tab.getPosition());
                            }
                        }
                    });
            return leagueBlockTitleViewHolder;
        }

        // Table-market holders inflate with the adapter's mContext instead of the parent's
        // context. The column-header holder also gets the column-header listener.
        if (viewType == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS.getId()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.table_market_column_headers_layout, parent, false);
            return new TableMarketColumnHeadersViewHolder(view, mTheme, useNewDesign, adapterColumnHeaderListener);
        }

        // Both row holders get the participant and inherited stats-click listeners. Only the V2
        // holder also gets localConfiguration.
        if (viewType == AdapterViewType.TABLE_MARKET_SELECTIONS.getId()) {
            if (useNewDesign) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.table_market_row_selections_layout_v2, parent, false);
                return new TableMarketRowSelectionsViewHolderV2(view, this, analyticsEngine, viewFactory, mTheme, localConfiguration, assetsImageUtils,
                        onParticipantClickedListener, onStatsClickedListener);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.table_market_row_selections_layout, parent, false);
                return new TableMarketRowSelectionsViewHolder(view, this, analyticsEngine, viewFactory, mTheme, assetsImageUtils,
                        onParticipantClickedListener, onStatsClickedListener);
            }
        }

        if (viewType == AdapterViewType.TABLE_MARKET_MAIN_TITLE.getId()) {
            View view = LayoutInflater.from(mContext)
                    .inflate(useNewDesign ? R.layout.table_market_main_title_layout_v2 : R.layout.table_market_main_title_layout, parent, false);
            // The main-title holder gets a callback that does nothing and a null final argument.
            // The design flag picks its layout.
            return new TableMarketMainTitleViewHolder(view, this, param -> null, mTheme, useNewDesign, null);

        }

        // Show-all rows get `this`, so their clicks arrive at onShowAllClicked.
        if (viewType == AdapterViewType.TABLE_MARKET_SHOW_ALL.getId()) {
            if (useNewDesign) {
                ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.row_selections_table_show_all_v2, parent, false);
                return new SelectionRowsShowAllViewHolderV2(view, this, true);
            } else {
                ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.row_selections_table_show_all, parent, false);
                return new SelectionRowsShowAllViewHolder(view, this, true);
            }
        }

        if (viewType == AdapterViewType.TYPE_LEAGUE_STANDINGS_HEADER.getId()) {
            RowHeadersLeagueStandingsBinding binding = RowHeadersLeagueStandingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Clicking a standings header leads to expandCollapseStandings, which replaces the
            // list from the mapper's diff.
            return new LeagueStandingsHeaderViewHolder(binding, (index) -> {
                expandCollapseStandings(index);
                return null;
            });
        }
        if (viewType == AdapterViewType.TYPE_LEAGUE_STANDINGS_ROW.getId()) {
            RowLeagueStandingItemBinding binding = RowLeagueStandingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new StandingsTableRowItemViewHolder(binding, this, analyticsEngine, viewFactory, assetsImageUtils, onParticipantClickedListener);
        }
        if (viewType == AdapterViewType.TYPE_LEAGUE_STANDINGS_LEGEND.getId()) {
            RowFateLegendItemsBinding binding = RowFateLegendItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Dark mode is read when the holder is created. A holder created before a theme change
            // keeps the old value until it is created again.
            return new FateLegendViewHolder(binding, UserPreferences.isDarkModeSelected());
        }
        if (viewType == AdapterViewType.TYPE_LEAGUE_SKELETON_TITLE.getId()) {
            RowSkeletonStandingsTableTitleBinding binding = RowSkeletonStandingsTableTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SkeletonTitleViewHolder(binding);
        }
        if (viewType == AdapterViewType.TYPE_LEAGUE_SKELETON_ROW.getId()) {
            RowSkeletonStandingsTableItemBinding binding = RowSkeletonStandingsTableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SkeletonRowViewHolder(binding);
        }
        if (viewType == AdapterViewType.TYPE_PLAYER_STATS_GROUP_HEADER.getId()) {
            RowPlayerStatsGroupHeaderBinding binding = RowPlayerStatsGroupHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Player-stats group headers use expandCollapseStatsMarket, which inserts and removes
            // the group's rows.
            return new PlayerStatsGroupHeaderRowViewHolder(binding, expandCollapseStatsMarket);
        }

        if (viewType == AdapterViewType.TYPE_LEAGUE_SKELETON_KNOCKOUTS_VIEW.getId()) {
            KnockoutsSkeletonContainerViewBinding binding = KnockoutsSkeletonContainerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new KnockoutsSkeletonViewHolder(binding);
        }

        if (viewType == AdapterViewType.TYPE_KNOCKOUTS_VIEW.getId()) {
            KnockoutsContainerViewBinding binding = KnockoutsContainerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new KnockoutsViewHolder(binding, this, analyticsEngine, viewFactory, assetsImageUtils);
        }

        if (viewType == AdapterViewType.TYPE_DIVIDER.getId()) {
            LeagueDividerViewBinding binding = LeagueDividerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DividerHolder(binding);
        }

        if (viewType == AdapterViewType.TYPE_BETBUILDER.getId()) {
            RowEventBetBuilderLeagueBinding binding = RowEventBetBuilderLeagueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The tutorial helper is given when the holder is created. The bet-builder listener
            // and configuration are given later at bind time.
            return new LeagueBetBuilderViewHolder(binding, tutorialHelper);
        }

        if (viewType == AdapterViewType.TYPE_REGULAR_TITLE_WITH_VIEW_ALL.getId()) {
            RegularTitleWithViewAllBinding binding = RegularTitleWithViewAllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Hot-tab title holders send view-all clicks through onViewAllRedirectTabClicked to
            // the match-type listener.
            return new HotTabTitleViewHolder(binding, onViewAllRedirectTabClicked);
        }

        if (viewType == AdapterViewType.TYPE_BET_MENTOR.getId()) {
            // The factory builds the bet-mentor holder. Its click lambda calls the listener only
            // when one exists.
            return BetMentorViewHolderFactory.createBetMentorViewHolder(
                    parent,
                    () -> {
                        if (betMentorClickedListener != null) {
                            betMentorClickedListener.onBetMentorClick();
                        }
                        return null;
                    }
            );
        }

        if (viewType == AdapterViewType.TYPE_PHASES_DROPDOWN.getId()) {
            GenericComposeViewHolderBinding binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PhasesDropdownViewHolder(binding, onPhasesDropdownClick);
        }

        if (viewType == AdapterViewType.TYPE_MATCHES_SKELETON.getId()) {
            RowSkeletonHotTabMatchesBinding binding = RowSkeletonHotTabMatchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MatchesSkeletonViewHolder(binding);
        }
        // Any id not matched above throws. A new AdapterViewType needs a branch here and, if it
        // has data, a case in onBindViewHolder.
        throw new RuntimeException("Unhandled case in onCreateViewHolder");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every item must be an AdapterViewPart. The switch chooses by its type, and each case
        // casts the model to what that holder needs. Where two designs exist, instanceof tells
        // apart the holder that onCreateViewHolder chose. Divider, skeleton-title and
        // matches-skeleton rows have no case, so their holders are left as created.
        AdapterViewPart<?> moduleViewPart = (AdapterViewPart<?>) mListItems.get(position);
        switch (moduleViewPart.getType()) {
            case TYPE_REGULAR_TITLE:
            case TYPE_OUTRIGHT_TITLE:
                LeagueBlockViewModel model = (LeagueBlockViewModel) moduleViewPart.getModel();
                if (holder instanceof LeagueTitleViewHolder) {
                    LeagueTitleViewHolder tempLeagueTitleViewHolder = (LeagueTitleViewHolder) holder;
                    tempLeagueTitleViewHolder.onBind(model);
                } else if (holder instanceof LeagueTitleViewHolderV2) {
                    LeagueTitleViewHolderV2 tempLeagueTitleViewHolder = (LeagueTitleViewHolderV2) holder;
                    tempLeagueTitleViewHolder.onBind(model);
                }
                break;
            case TYPE_ENHANCED_EVENT_HEADER:
                EnhancedOddsEventHeaderViewHolder enhancedOddsEventHeaderViewHolder = (EnhancedOddsEventHeaderViewHolder) holder;
                // The header learns whether titles are hidden. This is false whenever no mapper is
                // set.
                enhancedOddsEventHeaderViewHolder.onBind((LeagueBlockViewModel) moduleViewPart.getModel(), shouldHideTitles());
                break;
            case TYPE_ENHANCED_EVENT:
                ((EnhancedOddsEventItemViewHolder) holder).setupWholeView(
                        (EventViewModel) moduleViewPart.getModel()
                );
                break;
            case TYPE_LEAGUE_BLOCK_HEADER_TABS:
                LeagueBlockTabsHeaderViewHolder headerTabsViewHolder = (LeagueBlockTabsHeaderViewHolder) holder;
                headerTabsViewHolder.onBind((List) moduleViewPart.getModel());
                break;
            case TYPE_LEAGUE_BLOCK_TITLE:
                LeagueBlockSimpleTitleViewHolder leagueBlockTabsHeaderViewHolder = (LeagueBlockSimpleTitleViewHolder) holder;
                LeagueBlockViewModel leagueBlockViewModel = (LeagueBlockViewModel) moduleViewPart.getModel();
                if (leagueBlockViewModel != null && leagueAdapterMapper != null) {
                    // Block titles are only bound when both the model and the mapper exist. The
                    // mapper's promo flag decides how they are drawn.
                    leagueBlockTabsHeaderViewHolder.onBind(leagueBlockViewModel, leagueAdapterMapper.getRenderAsPromos());
                }
                break;
            case TYPE_REGULAR_EVENT:
                if (holder instanceof RegularEventViewHolderV2) {
                    RegularEventViewHolderV2 tempRegularEventHolder = (RegularEventViewHolderV2) holder;
                    // The market-name flag comes from the last block-title holder creation, so it
                    // is false until one has been created.
                    tempRegularEventHolder.bindEvent(
                            (EventViewModel) moduleViewPart.getModel(),
                            showEventCardMarketName
                    );
                } else if (holder instanceof RegularEventViewHolder) {
                    RegularEventViewHolder tempRegularEventHolder = (RegularEventViewHolder) holder;
                    tempRegularEventHolder.bindEvent(
                            (EventViewModel) moduleViewPart.getModel(),
                            showEventCardMarketName
                    );
                }
                break;
            case TYPE_OUTRIGHT_EVENT:
                if (holder instanceof OutrightEventViewHolder) {
                    OutrightEventViewHolder outrightEventViewHolder = (OutrightEventViewHolder) holder;
                    outrightEventViewHolder.bindOutrightEvent((EventViewModel) moduleViewPart.getModel());
                } else if (holder instanceof OutrightEventViewHolderV2) {
                    OutrightEventViewHolderV2 outrightEventViewHolderV2 = (OutrightEventViewHolderV2) holder;
                    outrightEventViewHolderV2.bindOutrightEvent((EventViewModel) moduleViewPart.getModel());
                }
                break;
            case TYPE_OUTRIGHT_MARKET:
                if (holder instanceof OutrightMarketViewHolder) {
                    OutrightMarketViewHolder outRightMarketholder = (OutrightMarketViewHolder) holder;
                    outRightMarketholder.bindOutrightMarket(
                            (SimpleMarketViewModel) moduleViewPart.getModel());
                } else if (holder instanceof OutrightMarketViewHolderV2) {
                    OutrightMarketViewHolderV2 outRightMarketholder = (OutrightMarketViewHolderV2) holder;
                    // The V2 holder also needs to know whether this is the first market, so the
                    // part itself is cast to MarketNormal.
                    AdapterViewPart.MarketNormal marketNormal = (AdapterViewPart.MarketNormal) moduleViewPart;
                    outRightMarketholder.bindOutrightMarket(
                            (SimpleMarketViewModel) marketNormal.getModel(),
                            marketNormal.isFirstMarket());
                }
                break;
            case TYPE_MARKET_OUTRIGHT_SELECTIONS:
                if (holder instanceof OutrightSelectionViewHolder) {
                    OutrightSelectionViewHolder outRightSelectionViewHolder = (OutrightSelectionViewHolder) holder;
                    outRightSelectionViewHolder.bindOutrightSelection(
                            (SelectionViewModel) moduleViewPart.getModel());
                } else if (holder instanceof OutrightSelectionViewHolderV2) {
                    OutrightSelectionViewHolderV2 outrightSelectionViewHolderV2 = (OutrightSelectionViewHolderV2) holder;
                    // The V2 holder also needs the last-selection flag, read by casting the part
                    // to MarketSelections.
                    outrightSelectionViewHolderV2.bindOutrightSelection(
                            (SelectionViewModel) moduleViewPart.getModel(),
                            ((AdapterViewPart.MarketSelections) moduleViewPart).isLastSelectionOfMarket());

                }
                break;
            case TYPE_SIXPACK_EVENT:
                EventViewModel eventViewModel = (EventViewModel) moduleViewPart.getModel();
                if (holder instanceof SixPackViewHolder) {
                    ((SixPackViewHolder) holder).onBind(eventViewModel);
                } else if (holder instanceof SixPackViewHolderV2) {
                    ((SixPackViewHolderV2) holder).onBind(eventViewModel);
                }
                break;
            case HEADER:
                // Filters are set up from the mapper's current sports, tab position, navigation
                // tabs and saved scroll position. This is skipped when filters are hidden or no
                // mapper is set.
                if (!mHideMarketFilters && leagueAdapterMapper != null) {
                    ((LeagueBlockTitleViewHolder) holder).setupFilters(
                            leagueAdapterMapper.getSportDtos(),
                            leagueAdapterMapper.getTabPosition(),
                            leagueAdapterMapper.getNavigationTabs(),
                            leagueAdapterMapper.getMarketFilterUIModel().getRecyclerScrollingPosition()
                    );
                }
                break;
            case LEGAL_FOOTER:
                FooterLegalViewHolder mFooterLegalViewHolder = (FooterLegalViewHolder) holder;
                mFooterLegalViewHolder.bindLegalViewAndData();
                break;
            case TABLE_MARKET_MAIN_TITLE:
                TableMarketMainTitleViewHolder tableMarketMainTitleViewHolder = (TableMarketMainTitleViewHolder) holder;
                // The part must be a MarketHeader and its model a SimpleMarketViewModel. It is
                // only bound when both the model and its inner model exist, and the market close
                // time is formatted as a short date.
                AdapterViewPart.MarketHeader marketNormalHeader = (AdapterViewPart.MarketHeader) moduleViewPart;
                MarketViewModel marketViewModel = (SimpleMarketViewModel) moduleViewPart.getModel();
                if (marketViewModel != null && marketViewModel.getModel() != null) {
                    tableMarketMainTitleViewHolder.bindView(marketNormalHeader, marketViewModel.isFavourite(),
                            dateFormatHelper.getShortDate(marketViewModel.getModel().getMarketCloseTimeMillis()));
                }
                break;
            case TABLE_MARKET_COLUMN_HEADERS:
                TableMarketColumnHeadersViewHolder tableMarketColumnHeadersViewHolder = (TableMarketColumnHeadersViewHolder) holder;
                tableMarketColumnHeadersViewHolder.bindViews((AdapterViewPart.MarketTableColumnHeaders) moduleViewPart);
                break;
            case TABLE_MARKET_SELECTIONS:
                AdapterViewPart.MarketTableSelectionsRow marketTableSelectionsRow = (AdapterViewPart.MarketTableSelectionsRow) moduleViewPart;
                if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
                    TableMarketRowSelectionsViewHolderV2 tableMarketRowSelectionsViewHolderV2 = (TableMarketRowSelectionsViewHolderV2) holder;
                    tableMarketRowSelectionsViewHolderV2.bindViews(marketTableSelectionsRow);
                } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
                    TableMarketRowSelectionsViewHolder tableMarketRowSelectionsViewHolder = (TableMarketRowSelectionsViewHolder) holder;
                    tableMarketRowSelectionsViewHolder.bindViews(marketTableSelectionsRow);
                }
                break;
            case TYPE_LEAGUE_STANDINGS_HEADER:
                StandingHeadersUIModel standingHeadersUIModel = (StandingHeadersUIModel) moduleViewPart.getModel();
                LeagueStandingsHeaderViewHolder leagueStandingsHeaderViewHolder = (LeagueStandingsHeaderViewHolder) holder;
                // hasStandingsMarket is treated as false when there is no mapper.
                leagueStandingsHeaderViewHolder.onBind(standingHeadersUIModel, leagueAdapterMapper != null && leagueAdapterMapper.hasStandingsMarket());
                break;
            case TYPE_LEAGUE_STANDINGS_ROW:
                GroupItemUIModel groupItemUIModel = (GroupItemUIModel) moduleViewPart.getModel();
                StandingsTableRowItemViewHolder standingsTableRowItemViewHolder = (StandingsTableRowItemViewHolder) holder;
                // Before binding, the mapper's selected standings market id and name are written
                // into the row model, so every row binds with the current selection. The row is
                // not bound without a mapper or a model.
                if (this.leagueAdapterMapper != null && groupItemUIModel != null) {
                    if (this.leagueAdapterMapper.getSelectedMarketStandingItem() != null) {
                        groupItemUIModel.setSelectedMarketId(this.leagueAdapterMapper.getSelectedMarketStandingItem().getId());
                        groupItemUIModel.setSelectedMarketName(this.leagueAdapterMapper.getSelectedMarketStandingItem().getTabName());
                    }
                    standingsTableRowItemViewHolder.onBind(groupItemUIModel);
                }
                break;
            case TYPE_LEAGUE_STANDINGS_LEGEND:
                FateLegendUIModel fateLegendUIModel = (FateLegendUIModel) moduleViewPart.getModel();
                FateLegendViewHolder fateLegendViewHolder = (FateLegendViewHolder) holder;
                fateLegendViewHolder.onBind(fateLegendUIModel);
                break;
            case TYPE_LEAGUE_SKELETON_ROW:
                SkeletonRowUIModel skeletonRowUIModel = (SkeletonRowUIModel) moduleViewPart.getModel();
                if (skeletonRowUIModel != null) {
                    SkeletonRowViewHolder skeletonRowViewHolder = (SkeletonRowViewHolder) holder;
                    skeletonRowViewHolder.onBind(skeletonRowUIModel);
                }
                break;
            case TYPE_KNOCKOUTS_VIEW:
                KnockoutsUIModel knockoutsUIModel = (KnockoutsUIModel) moduleViewPart.getModel();
                KnockoutsViewHolder knockoutsViewHolder = (KnockoutsViewHolder) holder;
                // Knockouts are given the selected market the same way before binding. They are
                // skipped without a mapper or a model.
                if (this.leagueAdapterMapper != null && knockoutsUIModel != null) {
                    if (this.leagueAdapterMapper.getSelectedMarketStandingItem() != null) {
                        knockoutsUIModel.setSelectedMarketId(this.leagueAdapterMapper.getSelectedMarketStandingItem().getId());
                        knockoutsUIModel.setSelectedMarketName(this.leagueAdapterMapper.getSelectedMarketStandingItem().getTabName());
                    }
                    knockoutsViewHolder.onBind(knockoutsUIModel);
                }
                break;
            case TYPE_LEAGUE_SKELETON_KNOCKOUTS_VIEW:
                KnockoutsSkeletonViewHolder knockoutsSkeletonViewHolder = (KnockoutsSkeletonViewHolder) holder;
                knockoutsSkeletonViewHolder.onBind();
                break;
            case TYPE_PLAYER_STATS_GROUP_HEADER:
                AdapterViewPart.PlayerStatsGroupHeader playerStatsGroupHeader = (AdapterViewPart.PlayerStatsGroupHeader) moduleViewPart;
                PlayerStatsGroupHeaderRowViewHolder playerStatsGroupHeaderRowViewHolder = (PlayerStatsGroupHeaderRowViewHolder) holder;
                playerStatsGroupHeaderRowViewHolder.onBind(playerStatsGroupHeader);
                break;
            case TYPE_BETBUILDER:
                // The instanceof check skips parts of this type that are not LeagueBetBuilder
                // items, so those rows stay unbound.
                if (moduleViewPart instanceof AdapterViewPart.LeagueBetBuilder) {
                    AdapterViewPart.LeagueBetBuilder leagueBetBuilder = (AdapterViewPart.LeagueBetBuilder) moduleViewPart;
                    LeagueBetBuilderViewHolder betBuilderViewHolder = (LeagueBetBuilderViewHolder) holder;
                    betBuilderViewHolder.bind(leagueBetBuilder.getBetBuilderUIModel(), betBuilderListener, localConfiguration);
                }
                break;
            case TYPE_REGULAR_TITLE_WITH_VIEW_ALL:
                HotTabTitleUIModel hotTabTitleModel = (HotTabTitleUIModel) moduleViewPart.getModel();
                if (hotTabTitleModel != null) {
                    HotTabTitleViewHolder hotTabTitleViewHolder = (HotTabTitleViewHolder) holder;
                    hotTabTitleViewHolder.bind(hotTabTitleModel);
                }
                break;
            case TYPE_PHASES_DROPDOWN:
                PhaseListDropdownUiModel phaseDropdowns = (PhaseListDropdownUiModel) moduleViewPart.getModel();
                if (phaseDropdowns != null) {
                    PhasesDropdownViewHolder phasesDropdownViewHolder = (PhasesDropdownViewHolder) holder;
                    phasesDropdownViewHolder.bind(phaseDropdowns);
                }
                break;
            case TYPE_BET_MENTOR:
                BetMentorViewHolder betMentorViewHolder = (BetMentorViewHolder) holder;
                // The bet-mentor holder binds without a model.
                betMentorViewHolder.bind();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The id returned here must equal the id checked in onCreateViewHolder. An item that is
        // not an AdapterViewPart throws ClassCastException.
        return ((AdapterViewPart) mListItems.get(position)).getType().getId();
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }
    // endregion

    // region =====================================================================
    // Private Methods
    // ===========================================================================
    private boolean shouldHideTitles() {
        // This is false when there is no mapper, so titles stay visible until a mapper says
        // otherwise.
        return leagueAdapterMapper != null && leagueAdapterMapper.shouldHideTitles();
    }
    // endregion

    // region =====================================================================
    // Getters/Setters
    // ===========================================================================
    public void createLeagueAdapterViewItems(@Nullable LeagueAdapterMapper aLeagueAdapterMapper) {
        // Uses the footer decision made by the constructor.
        createLeagueAdapterViewItems(aLeagueAdapterMapper, showFooter);
    }

    /**
     * A null mapper leaves everything unchanged, including the stored mapper. Otherwise the mapper
     * is stored first so that later callbacks use it. The list is cleared only if the mapper asks,
     * and the new rows are appended, followed by a full redraw.
     */
    public void createLeagueAdapterViewItems(@Nullable LeagueAdapterMapper aLeagueAdapterMapper,
                                             boolean showFooter) {
        if (aLeagueAdapterMapper != null) {
            leagueAdapterMapper = aLeagueAdapterMapper;
            if (aLeagueAdapterMapper.getClearListItems()) {
                mListItems.clear();
            }
            List<?> commonEventItems = aLeagueAdapterMapper.createLeagueAdapterViewItems(
                    LeagueAdapterMapper.Companion.getIsMarketToggleEnabled(mListItems),
                    showFooter
            );
            mListItems.addAll(commonEventItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows with the mapper's block list for the given winner events, passing a null
     * working list and a false flag. Without a mapper the list is not even cleared.
     */
    public void addCompetitionWinnerItems(List<EventViewModel> events, HotTabTitleUIModel hotTabTitleUIModel) {
        if (leagueAdapterMapper != null) {
            mListItems.clear();
            mListItems.addAll(leagueAdapterMapper.handleEventsInBlockList(events, null, hotTabTitleUIModel, false));
            notifyDataSetChanged();
        }
    }

    /**
     * With a mapper, the list is always cleared. Rows are only added when the goalscorer data
     * exists, so null input leaves an empty list that is still redrawn. A new empty list is handed
     * to the mapper to build into.
     */
    public void addTopGoalscorerItems(TopGoalscorerUIModel events, HotTabTitleUIModel hotTabTitleUIModel) {
        if (leagueAdapterMapper != null) {
            mListItems.clear();
            if (events != null && events.getTopGoalscorer() != null) {
                ArrayList<Object> commonEventItems = new ArrayList<>();
                mListItems.addAll(leagueAdapterMapper.createPlayerStatsTableLayoutRow(events.getTopGoalscorer(), commonEventItems, hotTabTitleUIModel, false));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as the top-goalscorer rows, but built through handleEventsInBlockList with the
     * flag true. Without a mapper nothing changes.
     */
    public void addMatchesItems(MatchesContainerUIModel matchesContainerUIModel, HotTabTitleUIModel hotTabTitleUIModel) {
        if (leagueAdapterMapper != null) {
            mListItems.clear();
            if (matchesContainerUIModel != null && matchesContainerUIModel.getEventViewModelList() != null) {
                ArrayList<Object> commonEventItems = new ArrayList<>();
                mListItems.addAll(leagueAdapterMapper.handleEventsInBlockList(matchesContainerUIModel.getEventViewModelList(), commonEventItems, hotTabTitleUIModel, true));
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds the items with the stored mapper. When that mapper is null the rebuild does nothing
     * and only this redraw runs.
     */
    public void updateNotificationsData() {
        createLeagueAdapterViewItems(this.leagueAdapterMapper);
        notifyDataSetChanged();
    }

    /**
     * Takes effect the next time a HEADER row is bound.
     */
    public void setHideMarketFilters(boolean hideMarketFilters) {
        this.mHideMarketFilters = hideMarketFilters;
    }


    /**
     * The listener is read when a filter is clicked or a sport tab changes, so it can be set after
     * holders exist.
     */
    public void setOnSpinnerChangedListener(OnSpinnerChangedListener listener) {
        this.mOnSpinnerChangedListener = listener;
    }

    /**
     * Needed for show-all clicks to do anything. onShowAllClicked returns early while it is null.
     */
    public void setOnSelectionsRowActionsListener(OnShowAllListener listener) {
        this.mOnShowAllListener = listener;
    }

    /**
     * Holders keep the reference they were created with, so this only affects holders created
     * after the call.
     */
    public void setOnParticipantClickedListener(@Nullable OnParticipantClickedListener onParticipantClickedListener) {
        this.onParticipantClickedListener = onParticipantClickedListener;
    }

    /**
     * The view-all callback reads this field each time it runs, so holders created earlier also
     * see a new listener.
     */
    public void setOnMatchTypeFilterListener(OnMatchTypeFilterListener listener) {
        this.mOnMatchTypeFilterListener = listener;
    }

    public int getTitleImageId() {
        return titleImageId;
    }

    public void setTitleImageId(int aTitleImageId) {
        this.titleImageId = aTitleImageId;
    }

    @NonNull
    public String getManualTitle() {
        return manualTitle;
    }

    public void setManualTitle(@NonNull String aManualTitle) {
        this.manualTitle = aManualTitle;
    }

    /**
     * Scans rows in order and returns the extra-markets flag of the first TYPE_REGULAR_TITLE row
     * whose model is a LeagueBlockViewModel. A matching row with any other model is skipped,
     * outright titles are ignored, and no match gives false. The unchecked cast means a
     * non-AdapterViewPart item throws while iterating.
     */
    public boolean getIsMarketToggleEnabled() {
        for (AdapterViewPart<Object> item : (List<AdapterViewPart<Object>>) (List) mListItems) {
            if (item.getType() == AdapterViewType.TYPE_REGULAR_TITLE) {
                if (item.getModel() instanceof LeagueBlockViewModel) {
                    return ((LeagueBlockViewModel) item.getModel()).isShowExtraMarketsEnabled();
                }
            }
        }
        return false;
    }

    /**
     * The mapper decides whether a footer item exists for the current list, and a non-null one is
     * appended at the end. No notify is sent here, so callers must redraw, as clearAllItems does.
     */
    public void addFooter() {
        if (leagueAdapterMapper != null) {
            AdapterViewPart<Object> legalFooter = leagueAdapterMapper.addFooter(mListItems);
            if (legalFooter != null) {
                mListItems.add(legalFooter);
            }
        }
    }

    /**
     * Always empties the list. With a mapper, the skeleton rows for the given type are added. The
     * list is redrawn either way, so without a mapper the screen goes blank.
     */
    public void showSkeletonViews(int type) {
        this.mListItems.clear();
        if (this.leagueAdapterMapper != null) {
            mListItems.addAll(this.leagueAdapterMapper.addSkeletonView(type));
        }
        notifyDataSetChanged();
    }

    /**
     * Same as showSkeletonViews, using the standings stats type value.
     */
    public void showGenericStandingsSkeletonView() {
        this.mListItems.clear();
        if (this.leagueAdapterMapper != null) {
            mListItems.addAll(this.leagueAdapterMapper.addSkeletonView(StatsType.STANDINGS.getValue()));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the list and shows the mapper's matches skeleton rows, or an empty list when there is
     * no mapper.
     */
    public void showMatchesSkeleton() {
        this.mListItems.clear();
        if (this.leagueAdapterMapper != null) {
            mListItems.addAll(this.leagueAdapterMapper.addMatchesSkeletonView());
        }
        notifyDataSetChanged();
    }

    /**
     * Resets the list to the mapper's header, if it gives one, plus a footer when showFooter is
     * set and the mapper returns one. Header row actions call this when a clear is requested.
     */
    public void clearAllItems() {
        mListItems.clear();
        if (this.leagueAdapterMapper != null) {
            AdapterViewPart.AdapterHeaderWithModel header = this.leagueAdapterMapper.addHeader();
            if (header != null) {
                mListItems.add(header);
            }
        }
        if (showFooter) {
            addFooter();
        }
        notifyDataSetChanged();
    }
    // endregion

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only these four holder kinds have jobs to cancel. Every other holder only gets the base
        // class handling.
        super.onViewDetachedFromWindow(holder);
        // must cancel job when views are deattached
        if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            ((TableMarketRowSelectionsViewHolderV2) holder).cancelFlagAndJerseyJobs();
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            ((TableMarketRowSelectionsViewHolder) holder).cancelFlagAndJerseyJobs();
        } else if (holder instanceof StandingsTableRowItemViewHolder) {
            ((StandingsTableRowItemViewHolder) holder).cancelFlagJobs();
        } else if (holder instanceof RegularEventViewHolder) {
            ((RegularEventViewHolder) holder).cancelTeamFlagsJob();
        } else if (holder instanceof RegularEventViewHolderV2) {
            ((RegularEventViewHolderV2) holder).cancelTeamFlagsJob();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Matches the detach handling: the same four holder kinds get onAttach when they are shown
        // again, so their work starts again after being cancelled.
        super.onViewAttachedToWindow(holder);

        if (holder instanceof TableMarketRowSelectionsViewHolderV2) {
            ((TableMarketRowSelectionsViewHolderV2) holder).onAttach();
        } else if (holder instanceof TableMarketRowSelectionsViewHolder) {
            ((TableMarketRowSelectionsViewHolder) holder).onAttach();
        } else if (holder instanceof StandingsTableRowItemViewHolder) {
            ((StandingsTableRowItemViewHolder) holder).onAttach();
        } else if (holder instanceof RegularEventViewHolder) {
            ((RegularEventViewHolder) holder).onAttach();
        } else if (holder instanceof RegularEventViewHolderV2) {
            ((RegularEventViewHolderV2) holder).onAttach();
        }
    }

    // region =====================================================================
    // Listeners
    // ===========================================================================
    public interface OnMatchTypeFilterListener {
        /**
         * Called from hot-tab view-all clicks with the holder's match type.
         */
        void onMatchTypeChanged(String matchType);
    }

    /**
     * This adapter calls only the String onTabChanged directly. The listener is also passed to the
     * mapper's sport-tab handling, which may use the other methods.
     */
    public interface OnSpinnerChangedListener {
        void onSportChanged(String sportId);

        void onTabChanged(int tabId);

        void onTabChanged(String tabId);
    }

    public interface OnLeagueNameFilterListener {
        void onLeagueNameFilterClicked(ArrayList<RegionViewModel> regions);

        void onLeagueNameDropdownFilterClicked(@NonNull String leagueName);
    }

    public interface BetMentorClickListener {
        /**
         * Called from the click lambda of bet-mentor rows.
         */
        void onBetMentorClick();
    }
    // endregion
    @Nullable
    public LeagueAdapterMapper getLeagueAdapterMapper() {
        // Returns null until a mapper has been set through createLeagueAdapterViewItems or the
        // setter.
        return leagueAdapterMapper;
    }

    public void setLeagueAdapterMapper(@Nullable LeagueAdapterMapper leagueAdapterMapper) {
        // Unlike createLeagueAdapterViewItems, this neither rebuilds nor redraws, and it accepts
        // null. The current rows stay until the next rebuild, while callbacks use the new mapper
        // straight away.
        this.leagueAdapterMapper = leagueAdapterMapper;
    }
}
