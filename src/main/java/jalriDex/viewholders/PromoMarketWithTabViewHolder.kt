/*
 * Binds a horizontal list of promotional markets, with an optional title and a row of filter tabs
 * above it. onBind takes a tab container and rebuilds the tab UI model only when the container's
 * tab list differs from the stored one. It then submits the markets of the tab at the stored
 * scroll position. Tapping a tab marks it current, scrolls the tab row to it and swaps in that
 * tab's markets. Tapping a selection toggles it through the listener and may send an analytics
 * event. Every theme query is forwarded to a helper built from the constructor theme.
 */
package jalriDex.viewholders

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.adapters.PromotionMarketsRecyclerAdapter
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.analytics.promoMarkets.PromoMarketsAnalytics
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.interfaces.ToggleSelectionListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.MarketFilterAdapter
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.PromoMarketsAdapterHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.PromotionMarketTabContainerViewModel
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel.Companion.toPromotionMarketViewModels
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

/**
 * The promo market analytics action of a selection: match combo or enhanced odds.
 */
private val SelectionViewModel.analyticsAction: PromoMarketsAnalytics.Type
    get() = if (isMatchCombo) {
        PromoMarketsAnalytics.Type.ADDTOBETSLIP_MATCHCOMBO
    } else {
        PromoMarketsAnalytics.Type.ADDTOBETSLIP_ENHANCEDODDS
    }

/**
 * titleAndDrawablePair.first is used as the title image resource and second as the title string
 * resource. hideTitle skips title setup in init and hides the title container on every bind.
 * logAnalytics is read on each selection tap, not captured once.
 */
class PromoMarketWithTabViewHolder(
    val view: View,
    theme: EnumsCommon.Theme,
    listener: ToggleSelectionListener,
    onEventCardClick: ((eventId: String, marketId: String, selectionId: String, isLive: Boolean) -> Unit)?,
    analyticsEngine: AnalyticsEngine,
    viewFactory: ViewFactory,
    private val hideTitle: Boolean = false,
    private val logAnalytics: Boolean,
    private val onViewAllClickedCallback: ((View) -> Unit)?,
    private val titleAndDrawablePair: Pair<Int, Int>? = null,
) : RecyclerView.ViewHolder(view), SportsbookThemeInterface {

    /**
     * Built once from the constructor theme, so the theme answers stay fixed for the holder's
     * lifetime.
     */
    private val themeHelper = SportsbookThemeHelper(theme)

    companion object {
        const val WIDTH_PERCENT = 0.8
    }

    /**
     * Declared nullable so layouts without ll_title_holder do not fail at construction; onBind
     * reaches it through a safe call.
     */
    private val titleContainer: View? = view.findViewById(R.id.ll_title_holder)
    private val title: TextView = view.findViewById(R.id.tv_special_competition_container_title)
    private val titleImage: ImageView = view.findViewById(R.id.img_title)
    private val recyclerView: RecyclerView = view.findViewById(R.id.rv_promo_markets)
    private val marketsRecyclerView: RecyclerView = view.findViewById(R.id.rv_market_filter)
    private val viewAllTextView: View = view.findViewById(R.id.tv_redirection)
    /**
     * Used only for the promo markets list; the tab row gets no layout manager from this class.
     */
    private val linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    private var marketFilterAdapter: MarketFilterAdapter<DiffUtilModel>? = null
    /**
     * Holds the tab row state: which filter is current and the scroll position used to choose
     * which tab's markets are shown.
     */
    private var marketFilterUIModel: MarketFilterUIModel? = null

    /**
     * The container whose tab list was last accepted by onBind; its tabList is the comparison key
     * for deciding whether to rebuild tab state.
     */
    private var tabsContainer: PromotionMarketTabContainerViewModel? = null

    /**
     * Toggles the selection before any analytics call, so a failing analytics send cannot skip the
     * toggle.
     */
    private val promotionMarketsRecyclerAdapter: PromotionMarketsRecyclerAdapter<DiffUtilModel> = PromoMarketsAdapterHelper.setupRecycler(
        widthPercent = WIDTH_PERCENT,
        listener = { adapterPosition, selectionViewModel, addToBetSlipAnalytics ->
            listener.toggleSelection(selectionViewModel, addToBetSlipAnalytics)
            if (this.logAnalytics) {
                // For example, a match combo selection tapped at adapter position 2 sends
                // promoMarketClicked(ADDTOBETSLIP_MATCHCOMBO, 2).
                analyticsEngine.send(
                    PromoMarketsAnalytics.promoMarketClicked(
                        selectionViewModel.analyticsAction,
                        adapterPosition,
                    )
                )
            }
        },
        onEventCardClick = onEventCardClick,
        analyticsEngine = analyticsEngine,
        viewFactory = viewFactory,
        theme = theme,
    )

    /**
     * Runs once per holder, before any onBind, so tabsContainer is still null here. That means
     * setViewAllTextView falls back to VISIBLE until onBind sets the container's visibility.
     */
    init {
        // The adapter is attached to the markets list before the title, view-all link and tab row
        // are prepared.
        PromoMarketsAdapterHelper.setupAdapter(
            recyclerView,
            linearLayoutManager,
            promotionMarketsRecyclerAdapter
        )
        setTitleAndImage()
        setViewAllTextView()
        setupMarketsRecyclerView()
    }

    /**
     * Returns null when there is no container or its tabList is null, which also keeps the tab row
     * hidden in onBind.
     */
    private fun setupMarketFilterUIModel(): MarketFilterUIModel? =
        tabsContainer?.tabList?.let {
            MarketFilterUIModel.fromPromotionTabs(it)
        }

    /**
     * With three filters and position 1, the flags become false, true, false, the selected filter
     * is the second item and the scroll position is 1. An out-of-range position selects null and
     * clears every flag, but the position is still stored. With no model, only the scroll runs.
     */
    private fun updateMarketFilterUIModel(position: Int) {
        val scrolledItemUIModel = marketFilterUIModel?.listMarketFilters?.getOrNull(position)
        val listMarketFilters = marketFilterUIModel?.listMarketFilters?.mapIndexed { i, item ->
            item.copy(currentTab = i == position)
        }

        marketFilterUIModel = marketFilterUIModel?.copy(
            listMarketFilters = listMarketFilters,
            selectedMarketFilter = scrolledItemUIModel,
            recyclerScrollingPosition = position,
        )
        marketsRecyclerView.scrollToPosition(position)
    }

    private fun setupMarketsRecyclerView() {
        // The model is updated before setMarketFilters so the resubmitted list carries the new
        // current flag. If there is no container or the tab yields no markets, the previous
        // markets stay on screen.
        marketFilterAdapter = MarketFilterAdapter<DiffUtilModel>(
            onClickListener = { adapterPosition ->
                updateMarketFilterUIModel(adapterPosition)
                setMarketFilters()
                tabsContainer?.getSelectedTabPromoMarkets(adapterPosition)?.toPromotionMarketViewModels()?.let {
                    setPromoMarkets(it)
                }
            },
        )
        marketsRecyclerView.apply {
            // With no item animator, resubmitting the filters with changed current flags redraws
            // the tabs without default change animations.
            itemAnimator = null
            adapter = marketFilterAdapter
        }
    }

    private fun setTitleAndImage() {
        // On early return the image keeps its layout visibility and the title text is left as
        // inflated.
        if (hideTitle) {
            return
        }

        titleImage.apply {
            visibility = View.VISIBLE
            titleAndDrawablePair?.let {
                FS.Resources_setImageResource(this, it.first)
            }
            // The steel tint is applied even when no drawable pair was given.
            setColorFilter(ContextCompat.getColor(itemView.context, R.color.steel))
        }
        titleAndDrawablePair?.let {
            title.setText(it.second)
        }
    }

    fun onBind(promosContainer: PromotionMarketTabContainerViewModel?) {
        titleContainer?.isVisible = !hideTitle
        recyclerView.show()
        // Falls back to VISIBLE when the container is null or gives no visibility.
        viewAllTextView.visibility = promosContainer?.viewAllVisibility ?: View.VISIBLE
        // Tab lists are compared with equals. When a rebind brings an equal list, the model and
        // the tapped tab are kept, and tabsContainer keeps the older container that later tab taps
        // read from. When both are null, nothing is rebuilt. A null container replacing a non-null
        // one clears the tab state.
        if (promosContainer?.tabList != tabsContainer?.tabList) {
            tabsContainer = promosContainer
            marketFilterUIModel = setupMarketFilterUIModel()
            setMarketFilters()
        }
        // Evaluated after any rebuild, so a null model or a false answer hides the tab row.
        marketsRecyclerView.isVisible = marketFilterUIModel?.isMarketRecyclerViewVisible() == true

        // Uses the stored scroll position, so a tab picked by tapping stays selected across
        // rebinds that keep the same tab list.
        tabsContainer?.getSelectedTabPromoMarkets(marketFilterUIModel?.recyclerScrollingPosition)
            ?.toPromotionMarketViewModels()
            ?.let { setPromoMarkets(it) }
    }

    private fun setPromoMarkets(markets: List<PromotionMarketViewModel>) {
        promotionMarketsRecyclerAdapter.submitList(markets)
    }

    private fun setMarketFilters() {
        // Passes null when no model exists.
        marketFilterAdapter?.submitList(marketFilterUIModel?.listMarketFilters)
    }

    private fun setViewAllTextView() {
        viewAllTextView.apply {
            // Read only from init, when tabsContainer is null, so this resolves to VISIBLE;
            // onBind then applies each container's visibility.
            visibility = tabsContainer?.viewAllVisibility ?: View.VISIBLE
            // init runs once per holder, so the click callback is attached at most once and only
            // when one was given.
            onViewAllClickedCallback?.let {
                setSafeOnClickListener(it)
            }
        }
    }

    /**
     * From here to the end, every override forwards its arguments unchanged to themeHelper and
     * returns its result.
     */
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) =
        themeHelper.applySelectionTheme(selectionCard, newDesign)

    override fun getBetBuilderBackgroundColorId(): Int = themeHelper.getBetBuilderBackgroundColorId()

    override fun getBetBuilderTextColorId(): Int = themeHelper.getBetBuilderTextColorId()

    override fun getCardRadiusSmallLarge(): Pair<Int, Int> = themeHelper.getCardRadiusSmallLarge()

    override fun getChipBackground(isMatchCombo: Boolean): Int =
        themeHelper.getChipBackground(isMatchCombo)

    override fun getColorIdForPreeventImageButtonTint(): Int =
        themeHelper.getColorIdForPreeventImageButtonTint()

    override fun getColorIdForPreeventImageTint(): Int =
        themeHelper.getColorIdForPreeventImageTint()

    override fun getExtraMarketsSwitchTextColorId(): Int =
        themeHelper.getExtraMarketsSwitchTextColorId()

    override fun getMarketSwitchHolderBackgroundId(): Int =
        themeHelper.getMarketSwitchHolderBackgroundId()

    override fun getPromoMarketsTabIndicatorColorId(): Int =
        themeHelper.getPromoMarketsTabIndicatorColorId()

    override fun getSelectionBackgroundDrawableId(): Int =
        themeHelper.getSelectionBackgroundDrawableId()

    override fun getSelectionCardRadiusSize(): Int = themeHelper.getSelectionCardRadiusSize()

    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int =
        themeHelper.getSelectionCardViewBackgroundDrawableId(newDesign)

    override fun getSelectionCardViewStrokeDrawableId(): Int =
        themeHelper.getSelectionCardViewStrokeDrawableId()

    override fun getSelectionOddsColorId(): Int = themeHelper.getSelectionOddsColorId()

    override fun getSelectionSuspendedBackgroundDrawableId(): Int =
        themeHelper.getSelectionSuspendedBackgroundDrawableId()

    override fun getSelectionTitleColorId(): Int = themeHelper.getSelectionTitleColorId()

    override fun getSportsbookTheme(): EnumsCommon.Theme = themeHelper.getSportsbookTheme()

    override fun getStrokeColorId(): Int = themeHelper.getStrokeColorId()

    override fun getTableLayoutCardBackgroundColor(): Int =
        themeHelper.getTableLayoutCardBackgroundColor()

    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface =
        themeHelper.getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface)

    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int =
        themeHelper.getTableLayoutExpandCollapseColorId(newDesign)

    override fun getTableLayoutHandicapTextColorId(): Int =
        themeHelper.getTableLayoutHandicapTextColorId()

    override fun getTableLayoutHeaderTypeface(): Int = themeHelper.getTableLayoutHeaderTypeface()

    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int =
        themeHelper.getTableLayoutMainTitleBackgroundDrawableId(isExpanded)

    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int =
        themeHelper.getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow)

    override fun getTableLayoutMarketHeadersTextColorId(): Int =
        themeHelper.getTableLayoutMarketHeadersTextColorId()

    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int =
        themeHelper.getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow)

    override fun getTableLayoutMarketRowSelectionTextId(): Int =
        themeHelper.getTableLayoutMarketRowSelectionTextId()

    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface =
        themeHelper.getTableLayoutMarketRowSelectionTextTypeface(tableType)

    /**
     * The annotation marks the returned id as a layout resource, letting lint check callers that
     * inflate it.
     */
    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int =
        themeHelper.getTableLayoutSelectionLayoutId(newDesign)

    override fun getTableLayoutSeparatorColorId(): Int =
        themeHelper.getTableLayoutSeparatorColorId()

    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int =
        themeHelper.getTableLayoutShowMoreBackgroundDrawableId(isLastRow)

    override fun getTableLayoutSuspendedColorId(): Int =
        themeHelper.getTableLayoutSuspendedColorId()

    override fun getTableLayoutTitleTextColorId(): Int =
        themeHelper.getTableLayoutTitleTextColorId()

    override fun getWinnerTextColorId(): Int = themeHelper.getWinnerTextColorId()
}
