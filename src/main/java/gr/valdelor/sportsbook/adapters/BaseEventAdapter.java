/*
 * Base RecyclerView adapter for sportsbook event cards. It lays out each market's selections in a
 * pool of reusable rows and sends taps on odds buttons to the shared BetSlip. bindSelections and
 * bindSelectionsForEnhancedMarkets feed market view models into handleMarketSelections, which
 * grows the row pool, hides surplus rows and then has refreshHolderRows bind each slot from the
 * market's position map. Rows and slots are hidden rather than removed, so recycled views keep
 * their children across binds. Taps pass through getSelectionClickListener to toggleSelection,
 * which sends an optional analytics event and adds or removes the selection. selectionThemeSetter
 * and the notifications-dialog flag are state shared across binds, and subclasses tune behaviour
 * through four boolean hooks.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import common.constants.Enums;
import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AnalyticsEvent;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.interfaces.AddToBetSlipAnalytics;
import common.interfaces.ToggleSelectionListener;
import common.models.FooterDto;
import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper;
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener;
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.SelectionDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel;
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the holder type so subclasses can bind different holders. Implementing
 * ToggleSelectionListener lets selection widgets call the View-less toggleSelection directly.
 */
public abstract class BaseEventAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements ToggleSelectionListener {

  protected Context mContext;
  /**
   * Typed as Object so items of different kinds can share one list.
   */
  public ArrayList<Object> mListItems = new ArrayList<>();

  /**
   * Replaced on every handleMarketSelections call, and per row in short-description mode.
   * refreshHolderRows reads it for each bound slot, so it must be set before that method runs.
   */
  public SportsbookThemeInterface selectionThemeSetter;
  /**
   * Theme for non-live binds; live rows use LIVE whatever this value is.
   */
  protected EnumsCommon.Theme mTheme = EnumsCommon.Theme.PREEVENT;

  protected ViewFactory viewFactory;
  @Nullable
  private AddToBetSlipAnalyticsEventListener mAddToBetSlipAnalyticsEventListener;
  /**
   * Stays null until setOnStatsListener is called.
   */
  @Nullable
  OnStatsClickedListener onStatsClickedListener;
  OnBaseEventAdapterListener mOnBaseMarketAdapterListener;
  protected OnEventClickedListener mOnEventClickedListener;

  protected FetchFooterDataOperation fetchFooterDataOperation;
  protected FooterViewInterface.FooterViewCommonProductClickListener footerArticlesInterfaceListener;
  /**
   * While true, holders that detach keep their listeners registered; see onViewDetachedFromWindow.
   */
  private boolean isNotificationsDialogOpen = false;
  protected boolean allMarketsCollapsed = false;

  protected FooterDto eeepData = null;

  /**
   * Picks the v2 row layouts, the top margin between rows and the design passed to the theme
   * helper.
   */
  private boolean useNewDesign = true;

  protected PushNotificationHelper pushNotificationHelper;
  public DateFormatHelper dateFormatHelper;

  @NonNull
  protected final AnalyticsEngine analyticsEngine;
  @NonNull
  protected LocalConfiguration localConfiguration;

  /**
   * Full constructor. The other two leave fetchFooterDataOperation null, and the one without a
   * DateFormatHelper also leaves dateFormatHelper null.
   */
  public BaseEventAdapter(Context context, ViewFactory viewFactory, FetchFooterDataOperation fetchFooterDataOperation, PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper, @NonNull AnalyticsEngine analyticsEngine, @NonNull LocalConfiguration localConfiguration) {
    this.mContext = context;
    this.viewFactory = viewFactory;
    this.fetchFooterDataOperation = fetchFooterDataOperation;
    this.pushNotificationHelper = pushNotificationHelper;
    this.dateFormatHelper = dateFormatHelper;
    this.analyticsEngine = analyticsEngine;
    this.localConfiguration = localConfiguration;
    // Read once here, so a later change of the server setting does not reach an adapter that is
    // already built.
    this.useNewDesign = getSBNewDesignFlag(localConfiguration);
  }

  public BaseEventAdapter(Context context, ViewFactory viewFactory, PushNotificationHelper pushNotificationHelper, @NonNull AnalyticsEngine analyticsEngine, @NonNull LocalConfiguration localConfiguration) {
    this.mContext = context;
    this.viewFactory = viewFactory;
    this.pushNotificationHelper = pushNotificationHelper;
    this.analyticsEngine = analyticsEngine;
    this.localConfiguration = localConfiguration;
    this.useNewDesign = getSBNewDesignFlag(localConfiguration);
  }

  public BaseEventAdapter(Context context, ViewFactory viewFactory, PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper, @NonNull AnalyticsEngine analyticsEngine, @NonNull LocalConfiguration localConfiguration) {
    this.mContext = context;
    this.viewFactory = viewFactory;
    this.pushNotificationHelper = pushNotificationHelper;
    this.dateFormatHelper = dateFormatHelper;
    this.analyticsEngine = analyticsEngine;
    this.localConfiguration = localConfiguration;
    this.useNewDesign = getSBNewDesignFlag(localConfiguration);
  }

  public OnEventClickedListener getOnEventClickedListener() {
    return mOnEventClickedListener;
  }

  public OnBaseEventAdapterListener getOnBaseEventAdapterListener() {
    return mOnBaseMarketAdapterListener;
  }

  private boolean getSBNewDesignFlag(LocalConfiguration localConfiguration) {
    return localConfiguration.getServerConfiguration().useNewEventCardDesign();
  }

  public boolean isNotificationsDialogOpen() {
    return isNotificationsDialogOpen;
  }

  public void setNotificationsDialogOpen(boolean notificationsDialogOpen) {
    isNotificationsDialogOpen = notificationsDialogOpen;
  }

  public void setAddToBetSlipAnalyticsEventListener(@Nullable AddToBetSlipAnalyticsEventListener mAddToBetSlipAnalyticsEventListener) {
    this.mAddToBetSlipAnalyticsEventListener = mAddToBetSlipAnalyticsEventListener;
  }

  public void setOnBaseMarketAdapterListener(OnBaseEventAdapterListener onBaseEventAdapterListener) {
    this.mOnBaseMarketAdapterListener = onBaseEventAdapterListener;
  }

  public void setOnEventClickedListener(OnEventClickedListener onEventClickedListener) {
    this.mOnEventClickedListener = onEventClickedListener;
  }

  public void setOnStatsListener(OnStatsClickedListener onStatsListener) {
    this.onStatsClickedListener = onStatsListener;
  }

  /**
   * Listeners on regular event holders are dropped when the holder leaves the window. While the
   * notifications dialog is open they are not dropped, so a holder that detaches behind the dialog
   * keeps its listener.
   */
  @Override
  public void onViewDetachedFromWindow(@NonNull T holder) {
    super.onViewDetachedFromWindow(holder);

    if (holder instanceof RegularEventViewHolder && !isNotificationsDialogOpen) {
      ((RegularEventViewHolder) holder).unregisterListener();
    }
  }

  /**
   * Registers on every attach, pairing with the unregister on detach.
   */
  @Override
  public void onViewAttachedToWindow(@NonNull T holder) {
    super.onViewAttachedToWindow(holder);

    if (holder instanceof RegularEventViewHolder) {
      ((RegularEventViewHolder) holder).registerListener();
    }
  }


  /**
   * Adds the selection when it is not yet selected and removes it otherwise. The analytics event
   * is sent before the add, and only on adds.
   */
  @Override
  public void toggleSelection(final SelectionViewModel selectionViewModel, @NonNull AddToBetSlipAnalytics addToBetSlipAnalytics) {
    if(!selectionViewModel.isSelected()){
      sendAddToBetSlipAnalyticsEvent(addToBetSlipAnalytics);
      BetSlip.getInstance().addSelection(selectionViewModel);
    } else {
      BetSlip.getInstance().removeSelection(selectionViewModel);
    }
  }

  /**
   * Used by click listeners. It flips the tapped view's selected state at once from the pre-toggle
   * value, then updates the bet slip the same way as the other overload. A null view skips only
   * the visual flip.
   */
  public void toggleSelection(View selectedView, final SelectionViewModel selectionViewModel, @NonNull AddToBetSlipAnalytics addToBetSlipAnalytics) {
    boolean isNextSelected = !selectionViewModel.isSelected();
    if (selectedView != null) {
      selectedView.setSelected(isNextSelected);
    }

    if(!selectionViewModel.isSelected()){
      sendAddToBetSlipAnalyticsEvent(addToBetSlipAnalytics);
      BetSlip.getInstance().addSelection(selectionViewModel);
    } else {
      BetSlip.getInstance().removeSelection(selectionViewModel);
    }
  }

  /**
   * Public entry that passes null sport and category names, so the racing icon check gets no sport
   * name for these rows.
   */
  public void handleMarketSelections(ViewGroup selectionRow, EventViewModel eventViewModel, SimpleMarketViewModel simpleMarketViewModel, boolean isLive) {
    handleMarketSelections(selectionRow, eventViewModel, simpleMarketViewModel, isLive, null,null);
  }

  /**
   * Shows the container, picks the theme, grows the row pool, hides surplus rows, then binds every
   * slot with full selection names. The order matters: refreshHolderRows reads
   * selectionThemeSetter and expects enough row children to exist.
   */
  void handleMarketSelections(ViewGroup selectionRow, EventViewModel eventViewModel, SimpleMarketViewModel simpleMarketViewModel, boolean isLive, String sportName, String categoryName) {
    selectionRow.setVisibility(View.VISIBLE);
    selectionThemeSetter = new SportsbookThemeHelper(isLive ? EnumsCommon.Theme.LIVE : mTheme);

    createRowsIfNeeded(selectionRow, simpleMarketViewModel, isLive);
    removeRowIfNeeded(selectionRow, simpleMarketViewModel);
    refreshHolderRows(eventViewModel,selectionRow, simpleMarketViewModel, sportName, categoryName, isLive, false);

    if (isHorizontalRecycler()) {
      // Posted so the relayout runs after the current pass and picks up the wrap-content heights
      // that refreshHolderRows gives selection names in horizontal lists.
      selectionRow.post(selectionRow::requestLayout);
    }
  }

  /**
   * Binds each slot of a market grid from the market's position map. Rows are the container's
   * children and columns are each row's children. A missing selection hides either the whole slot
   * or only its button, depending on the layout of the last bound selection. With
   * shouldUseShortDescription, row visibility is left alone, the theme is rebuilt per row and
   * names come from the short description.
   */
  public void refreshHolderRows(EventViewModel eventViewModel, ViewGroup selectionRow,
                                SimpleMarketViewModel simpleMarketViewModel, String sportName, String categoryName,
                                boolean isLive, boolean shouldUseShortDescription) {
    // Rendering layout of the last bound selection; decides how empty slots are hidden.
    int layoutType = 4;

    // layoutType is declared outside both loops, so an empty slot inherits the layout of the last
    // bound selection, even one from an earlier row. Empty slots before any bound selection are
    // treated as layout 4.
    for (int i = 0; i < selectionRow.getChildCount(); i++) {
      // An empty map stops the loop on its first pass and leaves every row as it was.
      if (simpleMarketViewModel.getSelectionsPositionMap().isEmpty()) break;
      ViewGroup child = (ViewGroup) selectionRow.getChildAt(i);

      if (!shouldUseShortDescription) {
        // Rows at or past getSelectionRows are hidden and their slots are not rebound.
        if (i >= simpleMarketViewModel.getSelectionRows()) {
          child.setVisibility(View.GONE);
          continue;
        } else {
          child.setVisibility(View.VISIBLE);
        }
      } else {
        selectionThemeSetter = new SportsbookThemeHelper(isLive ? EnumsCommon.Theme.LIVE : mTheme);
      }

      for (int j = 0; j < child.getChildCount(); j++) {
        View selectionHolder = child.getChildAt(j);
        SelectionViewModel selectionViewModel = null;
        boolean shouldDisableSelection = true;

        // Map the selection to its position in the row; layout type 4 is keyed column first.
        if (eventViewModel != null && eventViewModel.getLayoutType() == Enums.EventTypes.SIX_PACK) {
          // Keys are "first-second" strings. For row 1, column 0, a normal event looks up "1-0",
          // while a SIX_PACK event swaps the indices and looks up "0-1".
          selectionViewModel = simpleMarketViewModel.getSelectionsPositionMap().get(String.format("%s-%s", j, i));
        } else {
          selectionViewModel = simpleMarketViewModel.getSelectionsPositionMap().get(String.format("%s-%s", i, j));
        }
        // Each slot must contain a SelectionButton with this id, since both the empty and the
        // bound branches use it.
        SelectionButton sfl_selection = selectionHolder.findViewById(R.id.sfl_selection);

        // Hiding only the button keeps the slot's space so the other columns stay aligned; hiding
        // the holder collapses the column. Example for layout 2: empty columns 0 and 1 keep their
        // space, while an empty column 2 collapses.
        if (selectionViewModel == null) {
          switch (layoutType) {
            case 1:
              selectionHolder.setVisibility(View.GONE);
              break;
            case 2:
              if (j <= 1) {
                sfl_selection.setVisibility(View.GONE);
              } else {
                selectionHolder.setVisibility(View.GONE);
              }
              break;
            // Layout 3 keeps empty columns 0 to 2 as placeholders and collapses from column 3
            // onward.
            case 3:
              if (j <= 2) {
                sfl_selection.setVisibility(View.GONE);
              } else {
                selectionHolder.setVisibility(View.GONE);
              }
              break;
            case 4:
            default:
              // A selection that gives no layout (0) counts as the jagged grid. Jagged column
              // count 3 keeps every empty slot as a placeholder. Count 2 keeps columns 0 and 1,
              // and count 1 keeps only column 0. Any other count leaves the empty
              // slot as it was on the previous bind.
              switch (simpleMarketViewModel.getJaggedColumns()) {
                case 3:
                  sfl_selection.setVisibility(View.GONE);
                  break;
                case 2:
                  if (j < 2) {
                    sfl_selection.setVisibility(View.GONE);
                  } else {
                    selectionHolder.setVisibility(View.GONE);
                  }
                  break;
                case 1:
                  if (j < 1) {
                    sfl_selection.setVisibility(View.GONE);
                  } else {
                    selectionHolder.setVisibility(View.GONE);
                  }
                  break;
              }
              break;
          }
          continue;
        }

        // Save the layout type of the selection so we can use it above.
        layoutType = selectionViewModel.getModel().getRenderingLayout();

        // The button gets the view model plus the long-press hook. The click listener captures
        // this event and selection, so a tap toggles the right entry.
        sfl_selection.setSelectionViewModel(selectionViewModel, attachSpeedBetOnLongPress(), analyticsEngine, viewFactory);
        sfl_selection.setOnClickListener(getSelectionClickListener(eventViewModel, selectionViewModel, sfl_selection), animateBetslipBubble());
        // Shown again because a recycled slot may have been hidden by an empty-slot branch on an
        // earlier bind.
        selectionHolder.setVisibility(View.VISIBLE);

        // A slot is disabled when the event, selection or market is suspended, or when the price
        // is null, empty or "-". A null event view model skips only the event check.
        shouldDisableSelection = (eventViewModel != null &&
                eventViewModel.getModel() != null && eventViewModel.getModel().isSuspended())
                || selectionViewModel.getModel().isSuspended()
                || simpleMarketViewModel.getModel().isSuspended()
                || selectionViewModel.getPrice() == null
                || selectionViewModel.getPrice().equals("")
                || selectionViewModel.getPrice().equals("-");

        sfl_selection.setSuspended(shouldDisableSelection);

        final TextView marketSelectionNameOdd = selectionHolder.findViewById(R.id.tv_selection_odds);
        final TextView marketSelectionName = selectionHolder.findViewById(R.id.tv_selection_title);

        // Applied to every bound button on each bind, using the current theme helper and design
        // flag.
        selectionThemeSetter.applySelectionTheme(sfl_selection, useNewDesign);
        marketSelectionNameOdd.setText(selectionViewModel.getPrice());
        // Short mode hides the title when the short description is blank; full mode always shows
        // the full name.
        if (shouldUseShortDescription) {
          if (H.hasString(selectionViewModel.getModel().getShortDescription())) {
            marketSelectionName.setText(selectionViewModel.getModel().getShortDescription());
            marketSelectionName.setVisibility(View.VISIBLE);
          } else {
            marketSelectionName.setVisibility(View.GONE);
          }
        } else {
          marketSelectionName.setText(selectionViewModel.getModel().getName());
          marketSelectionName.setVisibility(View.VISIBLE);
        }
        makeSelectionNameWrapContentForHorizontalRecycler(marketSelectionName);

        // Only turns auto-sizing off; when the hook returns false, the layout's own setting is
        // kept.
        if (disableAutoTextResize()) {
          TextViewCompat.setAutoSizeTextTypeWithDefaults(marketSelectionName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }

        // Holder state mirrors the view model on each bind, so a recycled slot does not keep a
        // previous highlight.
        if (selectionViewModel.isSelected()) {
          selectionHolder.setSelected(true);
        } else {
          selectionHolder.setSelected(false);
        }

        // Only slot layouts that include the racing number view get the icon; the others skip it.
        final ImageView racingLayer = selectionHolder.findViewById(R.id.iv_racing_number);
        if (racingLayer != null) {
          setIconInRacingVirtuals(racingLayer, sportName, categoryName, selectionViewModel.getPosition());
        }
      } // SELECTION HOLDER LOOP
    } // SELECTIONS LOOP
  }

  /**
   * Applies only to horizontal lists; other lists keep the height set in the row layout.
   */
  private void makeSelectionNameWrapContentForHorizontalRecycler(@NonNull TextView selectionNameTextView) {
    if (!isHorizontalRecycler()) return;

    final ViewGroup.LayoutParams lp = selectionNameTextView.getLayoutParams();
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    selectionNameTextView.setLayoutParams(lp);
  }

  /**
   * The icon is shown only when a sport name is given and the sports helper allows racing icons
   * for that sport. The drawable is picked by the selection's position, sport and category. Any
   * other case hides the view, so a recycled slot drops an old icon.
   */
  private void setIconInRacingVirtuals(ImageView racingLayer, String sportName, String categoryName, int position) {
    if (H.hasString(sportName) &&
            SportsHelper.Companion.getInstance().shouldShowRacingIcon(sportName)
    ) {
      racingLayer.setVisibility(View.VISIBLE);
      racingLayer.setImageDrawable(
              SportsHelper.Companion.getInstance().getPositionDrawable(position, sportName, categoryName)
      );
    } else {
      racingLayer.setVisibility(View.GONE);
    }
  }

  /**
   * Surplus rows are hidden, not removed, so a later bind with more rows can reuse them. Example:
   * 4 children and 2 selection rows leave children 0 and 1 visible and hide 2 and 3.
   */
  private void removeRowIfNeeded(ViewGroup selectionRow, SimpleMarketViewModel simpleMarketViewModel) {
    for (int i = 0; i < selectionRow.getChildCount(); i++) {
      if (i < simpleMarketViewModel.getSelectionRows()) {
        selectionRow.getChildAt(i).setVisibility(View.VISIBLE);
      } else {
        selectionRow.getChildAt(i).setVisibility(View.GONE);
      }
    }
  }

  /**
   * Grows the pool only and never shrinks it. Example: 1 child and 3 selection rows inflate 2
   * rows, with the layout chosen by live state and the design flag.
   */
  private void createRowsIfNeeded(ViewGroup selectionRow, SimpleMarketViewModel simpleMarketViewModel, boolean isLive) {
    if (selectionRow.getChildCount() < simpleMarketViewModel.getSelectionRows()) {
      int diff = simpleMarketViewModel.getSelectionRows() - selectionRow.getChildCount();
      for (int i = 0; i < diff; i++) {
        int selectionRowLayout;

        if(isLive){
          selectionRowLayout = useNewDesign ? R.layout.row_selections_dark_v2 : R.layout.row_selections_dark;
        }else{
          selectionRowLayout = useNewDesign ? R.layout.row_selections_light_v2 : R.layout.row_selections_light;
        }

        // Inflated without a parent, so addView assigns the layout params. The margin cast below
        // depends on those params being MarginLayoutParams.
        View selectionView = LayoutInflater.from(mContext).inflate(selectionRowLayout, null);
        selectionRow.addView(selectionView);

        // In the new design each row added after the first child gets a large top margin; a row
        // added to an empty container stays flush.
        if(useNewDesign && selectionRow.getChildCount() > 1){
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) selectionView.getLayoutParams();
          marginLayoutParams.setMargins(0, Math.round(H.getDimension(R.dimen.generic_margin_large)), 0, 0);
          selectionView.setLayoutParams(marginLayoutParams);
        }
      }
    }
  }

  /**
   * Holds one row per market after the first, since the first market is drawn in the main
   * selections row. Rows are inflated until at least that many exist. Then exactly size minus one
   * are shown and the rest hidden; with 3 markets, children 0 and 1 are visible.
   */
  private void handleExtraMarketRows(LinearLayout llMarketContainer, EventViewModel eventViewModel) {
    boolean shouldHaveExtraRows = llMarketContainer.getChildCount() < eventViewModel.getMarketViewModels().size() - 1;

    if (shouldHaveExtraRows) {
      for (int i = llMarketContainer.getChildCount() - 1; i < eventViewModel.getMarketViewModels().size(); i++) {
        LayoutInflater.from(mContext).inflate(R.layout.row_regular_league_market, llMarketContainer);
      }
    }
    for (int i = 0; i < llMarketContainer.getChildCount(); i++) {
      if (i < eventViewModel.getMarketViewModels().size() - 1) {
        llMarketContainer.getChildAt(i).setVisibility(View.VISIBLE);
      } else {
        llMarketContainer.getChildAt(i).setVisibility(View.GONE);
      }
    }
  }

  /**
   * One enhanced row per market, the first market included; extra children left from earlier binds
   * are hidden. Example: 2 markets and 4 children leave 2 rows visible.
   */
  private void handleEnhancedMarketRows(LinearLayout llEnhancedContainer, EventViewModel eventViewModel) {
    boolean shouldHaveExtraRows = llEnhancedContainer.getChildCount() < eventViewModel.getMarketViewModels().size();

    if (shouldHaveExtraRows) {
      for (int i = llEnhancedContainer.getChildCount(); i < eventViewModel.getMarketViewModels().size(); i++) {
        LayoutInflater.from(mContext).inflate(R.layout.row_enhanced_odds_market, llEnhancedContainer);
      }
    }

    for (int i = 0; i < llEnhancedContainer.getChildCount(); i++) {
      if (i < eventViewModel.getMarketViewModels().size()) {
        llEnhancedContainer.getChildAt(i).setVisibility(View.VISIBLE);
      } else {
        llEnhancedContainer.getChildAt(i).setVisibility(View.GONE);
      }
    }
  }

  /**
   * Sizes a market's selection holder to its selection count. A missing model or list counts as
   * zero, so every child is hidden.
   */
  private void handleEnhancedSelectionRows(ViewGroup selectionHolder, SimpleMarketViewModel simpleMarketViewModel) {
    int selectionsSize = 0;
    if (simpleMarketViewModel.getModel() != null && simpleMarketViewModel.getModel().getSelections() != null) {
      selectionsSize = simpleMarketViewModel.getModel().getSelections().size();
    }
    boolean shouldHaveExtraRows = selectionHolder.getChildCount() < selectionsSize;

    if (shouldHaveExtraRows) {
      for (int i = selectionHolder.getChildCount(); i < selectionsSize; i++) {
        LayoutInflater.from(mContext).inflate(R.layout.row_enhanced_odds_selection, selectionHolder);
      }
    }

    for (int i = 0; i < selectionHolder.getChildCount(); i++) {
      if (i < selectionsSize) {
        selectionHolder.getChildAt(i).setVisibility(View.VISIBLE);
      } else {
        selectionHolder.getChildAt(i).setVisibility(View.GONE);
      }
    }
  }

  /**
   * Builds the enhanced-odds block. Each market gets a row with its name, optional notes, and one
   * entry per selection showing the price, name and struck-through original price. Selection view
   * models are built here from the raw selections on every bind.
   */
  public void bindSelectionsForEnhancedMarkets(RegularEventViewHolder holder, EventViewModel eventViewModel) {
    LinearLayout llEnhancedMarketContainer = holder.enhancedOddsContainer;

    handleEnhancedMarketRows(llEnhancedMarketContainer, eventViewModel);

    for (int i = 0; i < eventViewModel.getMarketViewModels().size(); i++) {
      SimpleMarketViewModel simpleMarketViewModel = eventViewModel.getMarketViewModels().get(i);

      View marketRow = llEnhancedMarketContainer.getChildAt(i);

      TextView tvEnhancedMarketName = marketRow.findViewById(R.id.tv_market_name);
      TextView tvEnhancedExtraInfo = marketRow.findViewById(R.id.tv_extra_info);
      ViewGroup llSelectionI = marketRow.findViewById(R.id.ll_selection_holder);

      // A market without a model gets a cleared row, which stays visible but empty.
      if(simpleMarketViewModel.getModel() == null){
        tvEnhancedMarketName.setText("");
        tvEnhancedExtraInfo.setVisibility(View.GONE);
        llSelectionI.setVisibility(View.GONE);
        continue;
      }

      if (simpleMarketViewModel.getModel().getNotes() != null && !simpleMarketViewModel.getModel().getNotes().isEmpty()) {
        tvEnhancedExtraInfo.setVisibility(View.VISIBLE);
        tvEnhancedExtraInfo.setText(simpleMarketViewModel.getModel().getNotes());
      } else {
        tvEnhancedExtraInfo.setVisibility(View.GONE);
      }

      if (simpleMarketViewModel.getModel().getName() != null) {
        tvEnhancedMarketName.setText(simpleMarketViewModel.getModel().getName());
      } else {
        tvEnhancedMarketName.setText("");
      }

      if (simpleMarketViewModel.getModel().getSelections() != null) {
        llSelectionI.setVisibility(View.VISIBLE);
        handleEnhancedSelectionRows(llSelectionI, simpleMarketViewModel);
        int selectionSize = simpleMarketViewModel.getModel().getSelections().size();
        for (int j = 0; j < selectionSize; j++) {
          SelectionDto selectionDto = simpleMarketViewModel.getModel().getSelections().get(j);

          View selection = llSelectionI.getChildAt(j);
          final TextView marketSelectionName = selection.findViewById(R.id.tv_selection_odds);
          final TextView selectionName = selection.findViewById(R.id.tv_selection_name);
          final TextView selectionOriginalOdds = selection.findViewById(R.id.tv_selection_original_odds);
          final SelectionButton sfl_selection = selection.findViewById(R.id.sfl_selection);

          // A new view model is made on each bind, carrying the event's virtual flag. Clicks go
          // through the same listener as regular slots.
          SelectionViewModel selectionViewModel = new SelectionViewModel(selectionDto, eventViewModel.getModel().isVirtual());
          marketSelectionName.setText(selectionViewModel.getPrice());
          selectionName.setText(selectionViewModel.getName());
          selectionOriginalOdds.setText(selectionViewModel.getOriginalPrice());
          // OR keeps the view's other paint flags; setting the flag again on a recycled view
          // changes nothing.
          selectionOriginalOdds.setPaintFlags(selectionOriginalOdds.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          // Uses the overload without the long-press argument; no suspension state or theme is
          // applied in this block.
          sfl_selection.setSelectionViewModel(selectionViewModel, analyticsEngine, viewFactory);
          sfl_selection.setOnClickListener(getSelectionClickListener(eventViewModel, selectionViewModel, sfl_selection), animateBetslipBubble());
        }
      }
    }
  }

  /**
   * Returns true when the event has no layout market groups. Otherwise the first market's type
   * must be in the normal-markets list: with ["A","B"], a first market of type "B" gives true and
   * "C" gives false. An empty list gives false.
   */
  protected boolean isNormalMarketEvent(EventDto eventDto, EventViewModel eventViewModel) {
    if (eventDto.getLayoutMarketGroups() == null || eventDto.getLayoutMarketGroups().isEmpty()) {
      return true;
    } else {
      if (eventViewModel.getEventBasketPerPlayerData().getNormalMarkets().isEmpty()) {
        return false;
      }
      // Expects at least one market once layout groups exist.
      String marketType = eventDto.getMarkets().get(0).getType();
      return eventViewModel.getEventBasketPerPlayerData().getNormalMarkets().contains(marketType);
    }
  }

  /**
   * Binds the main market into selectionsRowHolder and, when the event is expanded, every other
   * market into marketContainer. A collapsed event shows only the main market, the zero-rake badge
   * and a title that may be hidden.
   */
  public void bindSelections(RegularEventViewHolder holder, EventViewModel eventViewModel, boolean shouldShowMarketTitle) {

    holder.mainMarketHolder.setVisibility(View.VISIBLE);
    if (eventViewModel.getMarketViewModels() != null && eventViewModel.getMarketViewModels().size() > 0) {
      holder.regularMarketRow.setVisibility(View.VISIBLE);
      holder.marketNotAvailableTextView.setVisibility(View.GONE);
      // Only the first market view model goes to the main row; the container rows handle the rest.
      handleMarketSelections(holder.selectionsRowHolder, eventViewModel, eventViewModel.getMarketViewModels().get(0), false);
    } else {
      holder.regularMarketRow.setVisibility(View.GONE);
      holder.marketNotAvailableTextView.setVisibility(View.VISIBLE);
    }

    LinearLayout llMarketContainer = holder.marketContainer;

    handleExtraMarketRows(llMarketContainer, eventViewModel);

    final TextView marketName = holder.mainMarketHolder.findViewById(R.id.tv_market_name);
    // With no market DTOs, the title and extra rows are hidden and the method returns before the
    // expanded state is checked.
    if (!H.hasObjects(eventViewModel.getModel().getMarkets())) {
      marketName.setVisibility(View.GONE);
      llMarketContainer.setVisibility(View.GONE);
      return;
    }
    final MarketDto marketDto = eventViewModel.getModel().getMarkets().get(0);
    final String mainMarketName = marketDto.getName();

    marketName.setText(mainMarketName);
    if (eventViewModel.isExpanded()) {
      marketName.setVisibility(View.VISIBLE);
      llMarketContainer.setVisibility(View.VISIBLE);
      final int marketsSize = eventViewModel.getMarketViewModels().size();

      // Container row i shows market j = i + 1. Example with markets named A, A, B: row 0 binds
      // market 1 and hides its title because it matches market 0; row 1 binds market 2 and shows
      // "B".
      for (int i = 0, j = 1; i < marketsSize - 1; i += 1, j += 1) {

        llMarketContainer.getChildAt(i).setVisibility(View.VISIBLE);
        TextView marketNameI = llMarketContainer.getChildAt(i).findViewById(R.id.tv_market_name);
        if (showMarketTitle(eventViewModel.getMarketViewModels().get(j), eventViewModel.getMarketViewModels().get(i))) {
          marketNameI.setVisibility(View.VISIBLE);
          marketNameI.setText(eventViewModel.getMarketViewModels().get(j).getModel().getName());
        } else {
          marketNameI.setVisibility(View.GONE);
        }

        LinearLayout selectionRowHolderI = llMarketContainer.getChildAt(i).findViewById(R.id.ll_selection_row_holder);
        handleMarketSelections(selectionRowHolderI, eventViewModel, eventViewModel.getMarketViewModels().get(j), false);
      }
    } else {
      // The title is hidden when the main market's type is the sport's major market or when
      // shouldShowMarketTitle is true.
      boolean shouldHideTitle = marketDto.getType().equals(SportsHelper.Companion.getInstance().majorMarket(eventViewModel.getModel().getSportId())) || shouldShowMarketTitle;
      marketName.setVisibility(shouldHideTitle ? View.GONE : View.VISIBLE);
      // The zero-rake badge is set only on the collapsed path; the expanded path leaves it
      // unchanged.
      if (eventViewModel.hasZeroRake()) {
        holder.zeroRake.setVisibility(View.VISIBLE);
      } else {
        holder.zeroRake.setVisibility(View.GONE);
      }

      llMarketContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Compares names, so a title appears only when a market's name differs from the one before it.
   */
  private boolean showMarketTitle(SimpleMarketViewModel simpleMarketViewModelJ, SimpleMarketViewModel simpleMarketViewModelI) {
    return !simpleMarketViewModelJ.getModel().getName().equals(simpleMarketViewModelI.getModel().getName());
  }

  /**
   * Sends nothing when there is no listener or the listener returns null, so a listener can
   * suppress single events by returning null.
   */
  private void sendAddToBetSlipAnalyticsEvent(@NonNull AddToBetSlipAnalytics addToBetSlipAnalytics) {
    if (mAddToBetSlipAnalyticsEventListener == null) {
      return;
    }

    AnalyticsEvent analyticsEvent =
          mAddToBetSlipAnalyticsEventListener.getAddToBetslipAnalyticsEvent(
                  addToBetSlipAnalytics.getEventLabel(),
                  addToBetSlipAnalytics.getSportName(),
                  addToBetSlipAnalytics.getEventName(),
                  addToBetSlipAnalytics.getMarketName(),
                  addToBetSlipAnalytics.getName(),
                  addToBetSlipAnalytics.getPrice(),
                  addToBetSlipAnalytics.isVirtual(),
                  addToBetSlipAnalytics.isEnhancedOdds(),
                  addToBetSlipAnalytics.getTabName()
          );

    if (analyticsEvent == null) {
      return;
    }

    analyticsEngine.send(analyticsEvent);
  }

  /**
   * The analytics payload is built from the event and selection at tap time, then passed with the
   * tapped view to the View-taking toggleSelection.
   */
  @NonNull
  protected View.OnClickListener getSelectionClickListener(@Nullable final EventViewModel eventViewModel, @NonNull final SelectionViewModel selectionViewModel, SelectionButton sfl_selection) {
    return v -> toggleSelection(v, selectionViewModel, AddToBetSlipAnalytics.Companion.getAddToBetSLipAnalytics(eventViewModel, selectionViewModel));
  }

  public interface OnShowAllListener {
    void onShowAllClicked(String mode, List<AdapterViewPart<?>> adapterViewPartList);
  }

  /**
   * Any of the ids may be null; the flag tells the receiver whether the event is live.
   */
  public interface OnEventClickedListener {
    void navigateToEvent(@Nullable String eventId, @Nullable String sportId, @Nullable String tournamentId, @Nullable String marketId, boolean isLive);
  }

  public interface OnBaseEventAdapterListener {
    void onStartWebView(String article);
  }

  /**
   * Returning null from this factory suppresses the add-to-bet-slip event.
   */
  public interface AddToBetSlipAnalyticsEventListener {
    @Nullable
    AnalyticsEvent getAddToBetslipAnalyticsEvent(@Nullable String eventLabel, @NonNull String sportName, @NonNull String eventName, @NonNull String marketName, @NonNull String name, @NonNull String price, boolean isVirtual, boolean isEnhancedOdds, @Nullable String tabName);
  }

  /**
   * Subclass hooks read on each bind; this one decides whether taps animate the bet slip bubble.
   */
  protected boolean animateBetslipBubble() {
    return true;
  }

  /**
   * Passed to each bound SelectionButton along with its view model.
   */
  protected boolean attachSpeedBetOnLongPress() {
    return true;
  }

  /**
   * When true, auto-sizing is turned off for selection names.
   */
  protected boolean disableAutoTextResize() {
    return false;
  }

  /**
   * When true, selection name heights wrap their content and the grid requests a relayout after
   * binding.
   */
  protected boolean isHorizontalRecycler() {
    return false;
  }
}
