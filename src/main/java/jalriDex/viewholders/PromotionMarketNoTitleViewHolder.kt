/*
 * Shows a promotion market row without a title inside a RecyclerView list by handing all drawing
 * to a PromotionMarketView built over the row's root view. Selection taps coming back from that
 * view are given the holder's current adapter position and an analytics object, then passed to the
 * caller's toggle callback. The holder also implements SportsbookThemeInterface by forwarding each
 * theme query to a helper built from the same theme the view received, so the view and the theme
 * answers stay consistent. Build the holder first, then call bindValues for each item it shows.
 */
package jalriDex.viewholders

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.interfaces.AddToBetSlipAnalytics
import common.interfaces.AddToBetSlipAnalyticsFromSelectionAndPromoMarketViewModel
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.databinding.RowPromotionMarketNoTitleBinding
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.views.PromotionMarketView

/**
 * The binding and the callbacks are fixed for the holder's lifetime. onEventCardClick and
 * configuration may be null and are passed to the view unchanged. When no theme is given, PREEVENT
 * is used for both the view and the theme helper.
 */
class PromotionMarketNoTitleViewHolder(
    binding: RowPromotionMarketNoTitleBinding,
    private val onSelectionToggle: (Int, SelectionViewModel, AddToBetSlipAnalytics) -> Unit,
    onEventCardClick: ((String, String, String, Boolean) -> Unit)?,
    configuration: ServerConfigurationIf? = null,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    analyticsEngine: AnalyticsEngine,
    viewFactory: ViewFactory
) :
    RecyclerView.ViewHolder(binding.root), SportsbookThemeInterface {
    /**
     * Assigned in init, so it is set as soon as construction ends. Because it is a public var, it
     * can be replaced or set to null later, and a null value turns bindValues into a no-op.
     */
    var promotionMarketView: PromotionMarketView? = null

    /**
     * Built from the same theme value as the view in init, so every theme answer below matches the
     * theme the view draws with.
     */
    private val sportsbookThemeHelper = SportsbookThemeHelper(theme)

    init {
        // The toggle lambda reads bindingAdapterPosition each time a selection is tapped, not when
        // the holder is created. This means a recycled holder reports the item it shows at that
        // moment. If the holder is not bound to an adapter, RecyclerView returns NO_POSITION (-1)
        // instead. The analytics label is read through safe calls, so a null view model, model or
        // type gives a null label rather than an exception.
        promotionMarketView = PromotionMarketView(
            binding.root,
            theme,
            analyticsEngine,
            viewFactory,
            configuration,
            { selection, promotionMarketViewModel ->
                onSelectionToggle(
                    bindingAdapterPosition,
                    selection,
                    AddToBetSlipAnalyticsFromSelectionAndPromoMarketViewModel(
                        promotionMarketViewModel?.model?.type?.analyticsEventLabel,
                        promotionMarketViewModel,
                        selection
                    )
                )
            },
            onEventCardClick,
        )
    }

    /**
     * Call this from the adapter's bind step for every item. The holder keeps no per-item state of
     * its own; everything is held by promotionMarketView.
     */
    fun bindValues(promotionMarket: PromotionMarketViewModel) {
        promotionMarketView?.bindValues(promotionMarket)
    }

    /**
     * From here to the end of the class, each interface member returns exactly what
     * sportsbookThemeHelper returns for the same arguments. That includes this Unit-returning
     * expression body, which passes selectionCard and newDesign straight through.
     */
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) =
        sportsbookThemeHelper.applySelectionTheme(selectionCard, newDesign)

    override fun getBetBuilderBackgroundColorId(): Int = sportsbookThemeHelper.getBetBuilderBackgroundColorId()

    override fun getBetBuilderTextColorId(): Int = sportsbookThemeHelper.getBetBuilderTextColorId()

    /**
     * The pair is passed back as the helper builds it. The order of the two values is set by the
     * helper, not changed here.
     */
    override fun getCardRadiusSmallLarge(): Pair<Int, Int> = sportsbookThemeHelper.getCardRadiusSmallLarge()

    override fun getChipBackground(isMatchCombo: Boolean): Int = sportsbookThemeHelper.getChipBackground(isMatchCombo)

    override fun getColorIdForPreeventImageButtonTint(): Int = sportsbookThemeHelper.getColorIdForPreeventImageButtonTint()

    override fun getColorIdForPreeventImageTint(): Int = sportsbookThemeHelper.getColorIdForPreeventImageTint()

    override fun getExtraMarketsSwitchTextColorId(): Int =
        sportsbookThemeHelper.getExtraMarketsSwitchTextColorId()

    override fun getMarketSwitchHolderBackgroundId(): Int =
        sportsbookThemeHelper.getMarketSwitchHolderBackgroundId()

    override fun getPromoMarketsTabIndicatorColorId(): Int = sportsbookThemeHelper.getPromoMarketsTabIndicatorColorId()

    override fun getSelectionBackgroundDrawableId(): Int = sportsbookThemeHelper.getSelectionBackgroundDrawableId()

    override fun getSelectionOddsColorId(): Int = sportsbookThemeHelper.getSelectionOddsColorId()

    override fun getSelectionSuspendedBackgroundDrawableId(): Int = sportsbookThemeHelper.getSelectionSuspendedBackgroundDrawableId()

    override fun getSelectionTitleColorId(): Int = sportsbookThemeHelper.getSelectionTitleColorId()

    override fun getSportsbookTheme(): EnumsCommon.Theme = sportsbookThemeHelper.getSportsbookTheme()

    override fun getStrokeColorId(): Int = sportsbookThemeHelper.getStrokeColorId()

    override fun getTableLayoutCardBackgroundColor(): Int = sportsbookThemeHelper.getTableLayoutCardBackgroundColor()

    /**
     * The typeface is chosen by the helper from the given column interface. The holder adds no
     * caching or fallback of its own.
     */
    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface {
        return sportsbookThemeHelper.getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface)
    }

    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutExpandCollapseColorId(newDesign)
    }

    override fun getTableLayoutHandicapTextColorId(): Int = sportsbookThemeHelper.getTableLayoutHandicapTextColorId()

    override fun getTableLayoutHeaderTypeface(): Int = sportsbookThemeHelper.getTableLayoutHeaderTypeface()

    /**
     * isExpanded is forwarded so the helper can return a different drawable for expanded and
     * collapsed titles.
     */
    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMainTitleBackgroundDrawableId(isExpanded)
    }

    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow)
    }

    override fun getTableLayoutMarketHeadersTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutMarketHeadersTextColorId()
    }

    /**
     * isLastRow is passed on unchanged, so callers decide which row counts as last.
     */
    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutMarketRowSelectionTextId(): Int {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionTextId()
    }

    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionTextTypeface(tableType)
    }

    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutSelectionLayoutId(newDesign)
    }

    override fun getTableLayoutSeparatorColorId(): Int = sportsbookThemeHelper.getTableLayoutSeparatorColorId()

    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutShowMoreBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutSuspendedColorId(): Int = sportsbookThemeHelper.getTableLayoutSuspendedColorId()

    override fun getTableLayoutTitleTextColorId(): Int = sportsbookThemeHelper.getTableLayoutTitleTextColorId()

    override fun getWinnerTextColorId(): Int = sportsbookThemeHelper.getWinnerTextColorId()

    /**
     * newDesign is forwarded unchanged, just as in applySelectionTheme and
     * getTableLayoutSelectionLayoutId.
     */
    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getSelectionCardViewBackgroundDrawableId(newDesign)
    }

    override fun getSelectionCardViewStrokeDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionCardViewStrokeDrawableId()
    }

    /**
     * The size is returned as the helper gives it, with no unit conversion in this holder.
     */
    override fun getSelectionCardRadiusSize(): Int {
        return sportsbookThemeHelper.getSelectionCardRadiusSize()
    }
}
