/*
 * Builds the header for a SuperKombi group of legs from either a betslip leg or a history leg, and
 * turns it into display strings and a visibility value. Both secondary constructors map their leg
 * onto the same four primary fields, so every getter behaves the same whichever leg type was used.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import common.helpers.CommonUtils
import common.helpers.ConfigurableOddFormatter
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

data class SuperKombiGroupHeaderViewModel(
    val groupHeaderTitle: String,
    val legItemsSize: Int,
    val isBanker: Boolean,
    val odds: Double
) {

    constructor(leg: BetslipLegDto) : this (
        groupHeaderTitle = leg.partTag,
        legItemsSize = leg.legItems?.size ?: 0,
        isBanker = leg.isBanker(),
        odds = leg.selectionPrice
    )

    constructor(leg: HistoryLegDto) : this (
        groupHeaderTitle = leg.description,
        legItemsSize = leg.legItems?.size ?: 0,
        isBanker = leg.banker,
        odds = leg.odds
    )

    fun getGroupNameText() = CommonUtils.getString(R.string.betslip___header_superkombi_group, groupHeaderTitle)

    fun getSelectionsCountText() = CommonUtils.getStringPlurals(R.plurals.betslip___header_superkombi_selections, legItemsSize)

    /**
     * GONE rather than INVISIBLE, so a non-banker header leaves no empty space for the marker.
     */
    fun getBankerVisibility() = if (isBanker) View.VISIBLE else View.GONE

    fun getOddsText() : String = ConfigurableOddFormatter.getInstance().getFormattedOddOrDash(odds)
}
