/*
 * Central lookup for theme-dependent resources. Most methods return Int resource ids for colors,
 * drawables and layouts, while a few return Typeface objects, radius sizes or a theme enum, and
 * applySelectionTheme styles a selection card directly. Boolean parameters such as newDesign,
 * isExpanded, isFirstRow and isLastRow pick between variants of the same resource.
 */
package gr.valdelor.sportsbook.interfaces

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import common.constants.EnumsCommon

import gr.valdelor.sportsbook.enums.TableLayoutType

interface SportsbookThemeInterface {
    fun getSportsbookTheme(): EnumsCommon.Theme

    fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int

    fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int

    fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int

    fun getTableLayoutMarketHeadersTextColorId(): Int

    fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int

    fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int

    fun getTableLayoutMarketRowSelectionTextId(): Int

    /**
     * The only method here annotated as returning a layout resource, so the result can be inflated
     * directly.
     */
    @LayoutRes
    fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int

    fun getTableLayoutTitleTextColorId(): Int

    fun getTableLayoutHandicapTextColorId(): Int

    fun getTableLayoutSuspendedColorId(): Int

    fun getTableLayoutCardBackgroundColor(): Int

    fun getTableLayoutSeparatorColorId(): Int

    fun getSelectionBackgroundDrawableId(): Int

    fun getSelectionSuspendedBackgroundDrawableId(): Int

    fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int

    fun getSelectionCardViewStrokeDrawableId(): Int

    fun getSelectionTitleColorId(): Int

    fun getSelectionOddsColorId(): Int

    fun getWinnerTextColorId(): Int

    /**
     * The typeface depends on the column passed in, not only on the theme.
     */
    fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface

    fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface

    /**
     * Returns an Int rather than a Typeface, unlike the two typeface methods above.
     */
    fun getTableLayoutHeaderTypeface(): Int

    /**
     * The default of true applies to callers; in Kotlin an overriding implementation cannot
     * declare its own default, so every caller that omits the flag gets the new design.
     */
    fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean = true)

    fun getColorIdForPreeventImageTint(): Int

    fun getColorIdForPreeventImageButtonTint(): Int

    fun getChipBackground(isMatchCombo: Boolean): Int

    /**
     * Returns two radius values at once as a Pair.
     */
    fun getCardRadiusSmallLarge(): Pair<Int, Int>

    fun getSelectionCardRadiusSize(): Int

    fun getStrokeColorId(): Int

    fun getBetBuilderTextColorId(): Int

    fun getBetBuilderBackgroundColorId(): Int

    fun getPromoMarketsTabIndicatorColorId(): Int

    fun getMarketSwitchHolderBackgroundId(): Int

    fun getExtraMarketsSwitchTextColorId(): Int
}
