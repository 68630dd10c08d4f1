/*
 * Binds one promotion market card (enhanced odds, super enhanced odds or bet builder) to an
 * inflated layout and sends its clicks back through the constructor callbacks. The child views are
 * looked up once at construction, and the click listeners read whichever view models were bound
 * last, so clicks before the first bindValues do nothing. bindValues stores the market and picks a
 * price, tint colour and logo from its type. bindPromotionValues then applies them and records the
 * selection that the selection button reports. All theme getters forward to a
 * SportsbookThemeHelper built from the constructor's theme.
 */
package gr.valdelor.sportsbook.views

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.fullstory.FS
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.enums.PromoMarketType
import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableOddFormatter
import common.helpers.H
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

/**
 * onSelectionToggle receives the bound selection and market; onEventCardClick receives event id,
 * sport id, an empty string and false; onTitleClick and onDialogDismiss are used only by the super
 * enhanced info icon and default to no-ops.
 */
class PromotionMarketView(
        val view: View,
        val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
        val analyticsEngine: AnalyticsEngine,
        val viewFactory: ViewFactory,
        val serverConfigurationIf: ServerConfigurationIf?,
        private val onSelectionToggle: (SelectionViewModel, PromotionMarketViewModel?) -> Unit,
        private val onEventCardClick: ((String, String, String, Boolean) -> Unit)?,
        private val onTitleClick: () -> Unit = {},
        private val onDialogDismiss: () -> Unit = {}
) : SportsbookThemeInterface {

    // Holds the market last passed to bindValues. The card click listener and the create*Values
    // helpers read it, so bindValues assigns it before calling them.
    private var promotionMarketViewModel: PromotionMarketViewModel? = null
    // Assigned only in bindPromotionValues, and only when the bound market carries a selection
    // model.
    private var selectionViewModel: SelectionViewModel? = null
    // Answers every SportsbookThemeInterface getter below.
    private val sportsbookThemeHelper: SportsbookThemeHelper = SportsbookThemeHelper(theme)

    private val imageType: ImageView = view.findViewById(R.id.img_type)
    private val titleType: TextView = view.findViewById(R.id.tv_title_type)
    private val marketName: TextView = view.findViewById(R.id.tv_market_name)
    private val selectionOdds: TextView = view.findViewById(R.id.tv_selection_odds)
    private val selectionOriginalOdds: TextView = view.findViewById(R.id.tv_selection_original_odds)
    private val selectionView: SelectionButton = view.findViewById(R.id.sfl_selection)
    private val titleInfoIcon: ImageView = view.findViewById(R.id.ic_title_type_info_icon)

    init {
        // Opens the bound market's event. A null eventId or sportId is passed as an empty string,
        // and the last two arguments are always "" and false.
        view.setOnClickListener {
            promotionMarketViewModel?.let { promotionMarket ->
                onEventCardClick?.invoke(promotionMarket.eventId ?: "", promotionMarket.sportId ?: "", "", false)
            }
        }

        // Forwards the stored selection together with the current market, which may be null if
        // bindValues never ran.
        selectionView.setOnClickListener {
            selectionViewModel?.let { selection ->
                onSelectionToggle(selection, promotionMarketViewModel)
            }
        }
        // Set once here because the original odds are always shown struck through.
        selectionOriginalOdds.paintFlags = selectionOriginalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    // Changes only the button's selected state; the stored selection model and the odds text are
    // left as they are.
    fun setSelected(isSelected: Boolean) {
        selectionView.setSelected(isSelected)
    }

    // Sets the title and market name for every market type before branching on type, so an
    // unhandled type still updates those two texts.
    fun bindValues(promotionMarket: PromotionMarketViewModel) {
        promotionMarketViewModel = promotionMarket
        titleType.text = promotionMarket.model?.title
        setMarketName(promotionMarket)

        // The type decides the price source, colour and logo. A null or unknown type returns from
        // bindValues here, so odds, logo, info icon and selection keep the values of the previous
        // bind.
        val resourceValues =
                when (promotionMarketViewModel?.model?.type) {
                    PromoMarketType.ENHANCED_ODDS -> {
                        val resValues = createEnhancedOddsValues()
                        setTitleExtraInfoIcon()
                        // If regularSelection is null, the struck-through view keeps whatever
                        // visibility and text the previous bind left.
                        promotionMarketViewModel?.model?.regularSelection?.let {
                            val originalOdd = it.getOriginalOdd()
                            // Odds of 1.0 or lower are treated as having no original price. For
                            // example, 1.0 hides the view, while 2.5 shows it formatted beside the
                            // boosted price.
                            if (originalOdd <= 1.0) {
                                selectionOriginalOdds.visibility = View.GONE
                            } else {
                                selectionOriginalOdds.visibility = View.VISIBLE
                                selectionOriginalOdds.text = ConfigurableOddFormatter.getFormattedOddOrDash(originalOdd)
                            }
                        }
                        resValues
                    }
                    PromoMarketType.SUPER_ENHANCED_ODDS -> {
                        val resValues = createSuperEnhancedOddsValues()
                        // Super enhanced is the only type that shows the tappable info icon; the
                        // other two types hide it.
                        setTitleExtraInfoIcon(true)
                        promotionMarketViewModel?.model?.regularSelection?.let {
                            val originalOdd = it.getOriginalOdd()
                            if (originalOdd <= 1.0) {
                                selectionOriginalOdds.visibility = View.GONE
                            } else {
                                selectionOriginalOdds.visibility = View.VISIBLE
                                selectionOriginalOdds.text = ConfigurableOddFormatter.getFormattedOddOrDash(originalOdd)
                            }
                        }

                        resValues
                    }
                    PromoMarketType.BET_BUILDER -> {
                        val resValues = createBetBuilderValues()
                        setTitleExtraInfoIcon()
                        // Bet builder cards never show a struck-through original price.
                        selectionOriginalOdds.visibility = View.GONE
                        resValues
                    }
                    else -> {
                        return
                    }
                }

        // Applies the chosen values. This call is skipped only by the early return above.
        bindPromotionValues(promotionMarket, resourceValues.price, resourceValues.colorId, resourceValues.imageId)
    }

    // Calling this again with true replaces the previous click listener. With false the icon is
    // hidden, but any listener set earlier stays attached.
    private fun setTitleExtraInfoIcon(hasExtra: Boolean = false) {
        if (hasExtra) {
            titleInfoIcon.visibility = View.VISIBLE
            titleInfoIcon.setOnClickListener {
                // onTitleClick fires before the dialog opens. Both dialog callbacks then report
                // onDialogDismiss, so either way of closing it is reported the same.
                onTitleClick()
                H.showDialog(
                        view.context,
                        null,
                        view.context.getString(R.string.promotion_super_enhanced_info),
                        false,
                        {
                            onDialogDismiss()
                        },
                        {
                            onDialogDismiss()
                        }
                )
            }
        } else {
            titleInfoIcon.visibility = View.GONE
        }
    }

    // The spannable text is set first, then auto-size is configured, so the text shrinks to fit
    // the bounds.
    private fun setMarketName(promotionMarket: PromotionMarketViewModel) {
        marketName.text = promotionMarket.marketNameSpannable
        setAutoTextResizeForMarketName()
    }

    // Auto-size scales the name uniformly between text_size_xxs9 and text_size_md in 1 px steps.
    // The sizes are read in pixels, so COMPLEX_UNIT_PX keeps them unconverted.
    private fun setAutoTextResizeForMarketName() {
        // Without resources the dimensions cannot be read, so auto-size stays as the layout set
        // it.
        val resources = marketName.resources ?: return

        val minSize: Int = resources.getDimensionPixelSize(R.dimen.text_size_xxs9)
        val maxSize: Int = resources.getDimensionPixelSize(R.dimen.text_size_md)
        val granularity: Int = 1

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(marketName, minSize, maxSize, granularity, TypedValue.COMPLEX_UNIT_PX)
    }

    // Requests a redraw of the market name without rebinding its text.
    fun invalidateMarketName() {
        marketName.invalidate()
    }

    // price is null when the market lacks the selection it is read from, and that shows as empty
    // odds text. colorId is a resolved colour value, not a resource id. imageId is a drawable
    // resource id.
    private data class ResourceValues(val price: Double?, val colorId: Int, val imageId: Int)

    private fun createEnhancedOddsValues(): ResourceValues {
        /**
         * Enhanced and super enhanced odds both take the boosted price from regularSelection; only
         * the colour and logo differ.
         */
        val price = promotionMarketViewModel?.model?.regularSelection?.getPrice()
        val colorId = H.getColor(R.color.enhancedOddsPurple)
        val imageId = R.drawable.ic_enhanced_odds_logo
        return ResourceValues(price, colorId, imageId)
    }

    private fun createSuperEnhancedOddsValues(): ResourceValues {
        val price = promotionMarketViewModel?.model?.regularSelection?.getPrice()
        val colorId = H.getColor(R.color.neptune)
        val imageId = R.drawable.ic_super_enhanced_odds_logo
        return ResourceValues(price, colorId, imageId)
    }

    private fun createBetBuilderValues(): ResourceValues {
        // Bet builder reads its price from matchComboSelection instead of regularSelection and
        // converts it to Double.
        val price = promotionMarketViewModel?.model?.matchComboSelection?.price?.toDouble()
        val colorId = H.getColor(R.color.moon)
        // The bet builder logo depends on the server configuration, which may be null.
        val imageId = BetBuilderUIModel.getBetBuilderDrawableRes(serverConfigurationIf)
        return ResourceValues(price, colorId, imageId)
    }

    // Without a selection model nothing is applied: odds text, title colour and logo keep the
    // previous bind's values, even though the title text and market name were already replaced.
    private fun bindPromotionValues(promotionMarket: PromotionMarketViewModel, price: Double?, colorId: Int, imageId: Int) {
        if (promotionMarket.selectionViewModel == null) {
            return
        }

        // The selection is stored before the button is bound, so a tap reports the same selection
        // the button shows.
        selectionViewModel = promotionMarket.selectionViewModel!!
        selectionView.setSelectionViewModel(promotionMarket.selectionViewModel, analyticsEngine, viewFactory)
        // A null price becomes an empty string. A value such as 3.2 goes through
        // ConfigurableOddFormatter, which may also return a dash.
        selectionOdds.text = price?.let { ConfigurableOddFormatter.getFormattedOddOrDash(it) } ?: ""

        // One colour tints both the title text and the logo, so the two always match for a given
        // type.
        titleType.setTextColor(colorId)
        FS.Resources_setImageResource(imageType, imageId)
        ImageViewCompat.setImageTintList(imageType, ColorStateList.valueOf(colorId))
    }


    // This and every override below delegate unchanged to sportsbookThemeHelper and hold no state
    // of their own.
    override fun getSportsbookTheme(): EnumsCommon.Theme {
        return sportsbookThemeHelper.getSportsbookTheme()
    }

    override fun getSelectionCardRadiusSize(): Int {
        return sportsbookThemeHelper.getSelectionCardRadiusSize()
    }

    override fun getCardRadiusSmallLarge(): Pair<Int, Int> {
        return sportsbookThemeHelper.getCardRadiusSmallLarge()
    }

    override fun getSelectionCardViewStrokeDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionCardViewStrokeDrawableId()
    }

    override fun getColorIdForPreeventImageTint(): Int {
        return sportsbookThemeHelper.getColorIdForPreeventImageTint()
    }

    override fun getColorIdForPreeventImageButtonTint(): Int {
        return sportsbookThemeHelper.getColorIdForPreeventImageButtonTint()
    }

    override fun getSelectionTitleColorId(): Int {
        return sportsbookThemeHelper.getSelectionTitleColorId()
    }

    override fun getStrokeColorId(): Int {
        return sportsbookThemeHelper.getStrokeColorId()
    }

    override fun getSelectionOddsColorId(): Int {
        return sportsbookThemeHelper.getSelectionOddsColorId()
    }

    override fun getSelectionBackgroundDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionBackgroundDrawableId()
    }

    override fun getMarketSwitchHolderBackgroundId(): Int {
        return sportsbookThemeHelper.getMarketSwitchHolderBackgroundId()
    }

    override fun getExtraMarketsSwitchTextColorId(): Int {
        return sportsbookThemeHelper.getExtraMarketsSwitchTextColorId()
    }

    override fun getPromoMarketsTabIndicatorColorId(): Int {
        return sportsbookThemeHelper.getPromoMarketsTabIndicatorColorId()
    }

    override fun getWinnerTextColorId(): Int {
        return sportsbookThemeHelper.getWinnerTextColorId()
    }

    override fun getSelectionSuspendedBackgroundDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionSuspendedBackgroundDrawableId()
    }

    // Styling is applied by the helper directly to the passed card view.
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) {
        sportsbookThemeHelper.applySelectionTheme(selectionCard, newDesign)
    }

    override fun getChipBackground(isMatchCombo: Boolean): Int {
        return sportsbookThemeHelper.getChipBackground(isMatchCombo)
    }

    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getSelectionCardViewBackgroundDrawableId(newDesign)
    }

    override fun getTableLayoutCardBackgroundColor(): Int {
        return sportsbookThemeHelper.getTableLayoutCardBackgroundColor()
    }

    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMainTitleBackgroundDrawableId(isExpanded)
    }

    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutSelectionLayoutId(newDesign)
    }

    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow)
    }

    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionTextTypeface(tableType)
    }

    override fun getTableLayoutMarketRowSelectionTextId(): Int {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionTextId()
    }

    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutShowMoreBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutMarketHeadersTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutMarketHeadersTextColorId()
    }

    override fun getTableLayoutHandicapTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutHandicapTextColorId()
    }

    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutHeaderTypeface(): Int {
        return sportsbookThemeHelper.getTableLayoutHeaderTypeface()
    }

    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface {
        return sportsbookThemeHelper.getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface)
    }

    override fun getTableLayoutSeparatorColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutSeparatorColorId()
    }

    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutExpandCollapseColorId(newDesign)
    }

    override fun getTableLayoutTitleTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutTitleTextColorId()
    }

    override fun getTableLayoutSuspendedColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutSuspendedColorId()
    }

    override fun getBetBuilderBackgroundColorId(): Int {
        return sportsbookThemeHelper.getBetBuilderBackgroundColorId()
    }

    override fun getBetBuilderTextColorId(): Int {
        return sportsbookThemeHelper.getBetBuilderTextColorId()
    }
}
