/*
 * Pairs a market with a multi-handicap flag that callers can change after construction.
 */
package gr.valdelor.sportsbook.models

data class MarketModel(
    val market: MarketDto,
    var isMultiHandicapMarket: Boolean
)
