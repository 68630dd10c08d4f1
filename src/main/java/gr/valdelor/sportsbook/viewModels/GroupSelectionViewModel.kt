/*
 * Wraps one selection row of a market for display, deriving the handicap label and one
 * SelectionViewModel per table column. Each derived value is lazy, so it is computed once on first
 * read. Fast markets label from the option, at-least markets from the line, and all others from
 * the numeric handicap.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.SelectionDto

data class GroupSelectionViewModel(val marketViewModel: SimpleMarketViewModel, val groupSelection: GroupSelection?, val isMatchCombo: Boolean = false, val marketRowTitle: String = "", val marketType: String?, val isAtLeastMarket: Boolean, val isFastMarket: Boolean) {

    var isSelected: Boolean = false

    /**
     * A missing selection or handicap yields 0.0f, so such a row shows "0.0".
     */
    val handicap by lazy { groupSelection?.handicap ?: 0.0f }
    val handicapTextValue by lazy {
        if(isFastMarket) {
            groupSelection?.option?.description ?: ""
        } else {
            if (!isAtLeastMarket) handicap.toString() else groupSelection?.line ?: ""
        }
    }
    val handicapShortTextValue by lazy {
        if(isFastMarket) {
            groupSelection?.option?.sortDescription ?: ""
        } else {
            if (!isAtLeastMarket) handicap.toString() else groupSelection?.line ?: ""
        }
    }

    // One entry per column; a column without a matching selection gets null.
    val selections by lazy {
        // Column count comes from the layout's headers for this market type, falling back to the
        // row's own selections; e.g. three headers with selections at indexes 0 and 2 give [s0,
        // null, s2].
        val columnHeaders = marketViewModel.tableLayoutModel?.getColumnHeaderForMarketType(marketType) ?: groupSelection?.selections
        val selections = (0 until (columnHeaders?.size ?: 0)).map { col -> groupSelection?.selections?.firstOrNull { it.getColumnIndex() == col } }
        selections.map {
            SelectionViewModel(marketViewModel, it, isMatchCombo, marketRowTitle)
        }
    }
}
