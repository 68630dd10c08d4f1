/*
 * Binds one popular-bet card: a title, a description, an icon with a fallback drawable, an
 * optional number badge, and the market name and odds of a single selection. A tap on the
 * selection is sent to the optional callback. Every SportsbookThemeInterface member is passed
 * unchanged to one SportsbookThemeHelper built from the constructor theme. The selection card is
 * styled once at construction. Each bind then only sets content, so the holder can be recycled
 * across rows without styling it again.
 */
package jalriDex.viewholders

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowJalriDexPopularBetBinding
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.JalriDexHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.viewModels.PopularBetViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class JalriDexPopularBetViewHolder(
    private val viewBinding: RowJalriDexPopularBetBinding,
    theme: EnumsCommon.Theme,
    private val callback: ((View, SelectionViewModel?) -> Unit)?,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory
) : RecyclerView.ViewHolder(viewBinding.root), SportsbookThemeInterface {

    /**
     * Every theme override below reads from this helper, so the theme is fixed for the life of the
     * holder. This field must stay declared above the init block, because Kotlin runs initializers
     * in source order and init calls applySelectionTheme, which uses it.
     */
    private val themeHelper = SportsbookThemeHelper(theme)

    init {
        // The card is styled here once rather than in bind. The same view is reused for every row
        // this holder shows, so the styling carries over.
        applySelectionTheme(viewBinding.incSelection.cvMarketSelection)
    }

    fun bind(item: PopularBetViewModel) {
        viewBinding.tvPopularBetTitle.setText(item.title)
        viewBinding.tvPopularBetSubtitle.setText(item.description)
        // The icon is looked up from the image id and type. If the helper returns null, the
        // default popular-competition drawable is shown, so the image never keeps a recycled row's
        // picture.
        viewBinding.ivPopularBetImage.setImageDrawable(
            JalriDexHelper.getIconForTeamId(
                viewBinding.root.context, item.image.id,  item.image.type,
                true
            ) ?: H.getDrawable(R.drawable.ic_special_competition_popular_romvos_default)
        )

        // Both branches set visibility on purpose. Without the hide, a recycled row with a blank
        // number would still show the previous row's badge.
        if (item.image.number.isNotBlank()) {
            viewBinding.tvNumber.show()
            viewBinding.tvNumber.setText(item.image.number)
        } else {
            viewBinding.tvNumber.hide()
        }

        // The label comes from getFinalMarketName, so a null selection gives an empty title rather
        // than a crash.
        viewBinding.tvMarketTitle.setText(getFinalMarketName(item.selectionViewModel))
        // A null selection or price passes null to TextView.setText, which shows empty text.
        viewBinding.incSelection.tvSelectionOdds.setText(item.selectionViewModel?.price)
        // The selection model goes to the selection layout together with the analytics engine and
        // view factory.
        viewBinding.incSelection.sflSelection.setSelectionViewModel(item.selectionViewModel, analyticsEngine, viewFactory)

        // The listener is replaced on every bind so that it captures the current item. A recycled
        // row therefore reports its own selection. With a null callback the tap does nothing.
        viewBinding.incSelection.sflSelection.setOnClickListener { callback?.invoke(it, item.selectionViewModel) }
    }

    /**
     * Prefers fullName and falls back to name, then to "". For example, fullName "" with name
     * "Over 2.5" gives "Over 2.5", and a null selection gives "".
     */
    private fun getFinalMarketName(selection: SelectionViewModel?): String {
        return if (selection?.fullName.isNullOrEmpty()) {
            selection?.name ?: ""
        } else {
            selection?.fullName ?: ""
        }
    }

    /**
     * This override and every one after it forward to themeHelper without change. To alter the
     * styling, change the helper or the theme passed in, not these methods.
     */
    override fun getMarketSwitchHolderBackgroundId(): Int {
        return themeHelper.getMarketSwitchHolderBackgroundId()
    }

    override fun getExtraMarketsSwitchTextColorId(): Int {
        return themeHelper.getExtraMarketsSwitchTextColorId()
    }

    override fun getSelectionTitleColorId(): Int {
        return themeHelper.getSelectionTitleColorId()
    }

    override fun getSelectionOddsColorId(): Int {
        return themeHelper.getSelectionOddsColorId()
    }

    override fun getWinnerTextColorId(): Int {
        return themeHelper.getWinnerTextColorId()
    }

    override fun getStrokeColorId(): Int {
        return themeHelper.getStrokeColorId()
    }

    override fun getTableLayoutHandicapTextColorId(): Int {
        return themeHelper.getTableLayoutHandicapTextColorId()
    }

    override fun getTableLayoutMarketHeadersTextColorId(): Int {
        return themeHelper.getTableLayoutMarketHeadersTextColorId()
    }

    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int {
        return themeHelper.getTableLayoutExpandCollapseColorId(newDesign)
    }

    override fun getTableLayoutMarketRowSelectionTextId(): Int {
        return themeHelper.getTableLayoutMarketRowSelectionTextId()
    }

    override fun getTableLayoutSeparatorColorId(): Int {
        return themeHelper.getTableLayoutSeparatorColorId()
    }

    override fun getTableLayoutTitleTextColorId(): Int {
        return themeHelper.getTableLayoutTitleTextColorId()
    }

    override fun getPromoMarketsTabIndicatorColorId(): Int {
        return themeHelper.getPromoMarketsTabIndicatorColorId()
    }

    override fun getColorIdForPreeventImageButtonTint(): Int {
        return themeHelper.getColorIdForPreeventImageButtonTint()
    }

    override fun getColorIdForPreeventImageTint(): Int {
        return themeHelper.getColorIdForPreeventImageTint()
    }

    override fun getTableLayoutHeaderTypeface(): Int {
        return themeHelper.getTableLayoutHeaderTypeface()
    }

    /**
     * This is the two-argument form. The one-argument call in init resolves to it through the
     * interface.
     */
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) {
        themeHelper.applySelectionTheme(selectionCard, newDesign)
    }

    override fun getTableLayoutSuspendedColorId(): Int {
        return themeHelper.getTableLayoutSuspendedColorId()
    }

    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface {
        return themeHelper.getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface)
    }

    override fun getTableLayoutCardBackgroundColor(): Int {
        return themeHelper.getTableLayoutCardBackgroundColor()
    }

    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface {
        return themeHelper.getTableLayoutMarketRowSelectionTextTypeface(tableType)
    }

    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int {
        return themeHelper.getTableLayoutShowMoreBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int {
        return themeHelper.getTableLayoutMainTitleBackgroundDrawableId(isExpanded)
    }

    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int {
        return themeHelper.getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow)
    }

    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int {
        return themeHelper.getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow)
    }

    /**
     * The annotation tells lint that the returned value is a layout resource id.
     */
    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int {
        return themeHelper.getTableLayoutSelectionLayoutId(newDesign)
    }

    override fun getChipBackground(isMatchCombo: Boolean): Int {
        return themeHelper.getChipBackground(isMatchCombo)
    }

    override fun getBetBuilderTextColorId(): Int {
        return themeHelper.getBetBuilderTextColorId()
    }

    override fun getBetBuilderBackgroundColorId(): Int {
        return themeHelper.getBetBuilderBackgroundColorId()
    }

    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int {
        return themeHelper.getSelectionCardViewBackgroundDrawableId(newDesign)
    }

    override fun getSelectionCardViewStrokeDrawableId(): Int {
        return themeHelper.getSelectionCardViewStrokeDrawableId()
    }

    override fun getSelectionCardRadiusSize(): Int {
        return themeHelper.getSelectionCardRadiusSize()
    }

    override fun getCardRadiusSmallLarge(): Pair<Int, Int> {
        return themeHelper.getCardRadiusSmallLarge()
    }

    override fun getSelectionSuspendedBackgroundDrawableId(): Int {
        return themeHelper.getSelectionSuspendedBackgroundDrawableId()
    }

    override fun getSportsbookTheme(): EnumsCommon.Theme {
        return themeHelper.getSportsbookTheme()
    }

    override fun getSelectionBackgroundDrawableId(): Int {
        return themeHelper.getSelectionBackgroundDrawableId()
    }

}
