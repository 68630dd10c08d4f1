package gr.valdelor.sportsbook.interfaces

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import common.constants.EnumsCommon

import gr.valdelor.sportsbook.enums.TableLayoutType

interface SportsbookThemeInterface {
    val sportsbookTheme: EnumsCommon.Theme

    fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int

    fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int

    fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int

    val tableLayoutMarketHeadersTextColorId: Int

    fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int

    fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int

    val tableLayoutMarketRowSelectionTextId: Int

    @LayoutRes
    fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int

    val tableLayoutTitleTextColorId: Int

    val tableLayoutHandicapTextColorId: Int

    val tableLayoutSuspendedColorId: Int

    val tableLayoutCardBackgroundColor: Int

    val tableLayoutSeparatorColorId: Int

    val selectionBackgroundDrawableId: Int

    val selectionSuspendedBackgroundDrawableId: Int

    fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int

    val selectionCardViewStrokeDrawableId: Int

    val selectionTitleColorId: Int

    val selectionOddsColorId: Int

    val winnerTextColorId: Int

    /**
     * Takes the column interface, while the row text typeface below is chosen by TableLayoutType.
     */
    fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface

    fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface

    /**
     * Declared as Int, unlike the two methods above that return Typeface.
     */
    val tableLayoutHeaderTypeface: Int

    /**
     * newDesign defaults to true here only; the other getters taking newDesign have no default, so
     * callers must pass it.
     */
    fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean = true)

    val colorIdForPreeventImageTint: Int

    val colorIdForPreeventImageButtonTint: Int

    fun getChipBackground(isMatchCombo: Boolean): Int

    /**
     * First is the small radius, second the large, as the name orders them.
     */
    fun getCardRadiusSmallLarge(): Pair<Int, Int>

    val selectionCardRadiusSize: Int

    val strokeColorId: Int

    val betBuilderTextColorId: Int

    val betBuilderBackgroundColorId: Int

    val promoMarketsTabIndicatorColorId: Int

    val marketSwitchHolderBackgroundId: Int

    val extraMarketsSwitchTextColorId: Int
}
