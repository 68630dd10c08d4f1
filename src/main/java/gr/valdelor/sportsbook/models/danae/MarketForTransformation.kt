/*
 * Wraps a base market with optional extra data; every field except the base market defaults to
 * null.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.models.LabelsDto

data class MarketForTransformation(
    val normalMarket: Market,
    val tableLayoutMarket: TableLayoutMarket? = null,
    val enhancedOddsMarket: List<Market>? = null,
    val statForMarket: List<LabelsDto>? = null,
    val selectionListOverriden: Map<Long, Selection>? = null
) {
}
