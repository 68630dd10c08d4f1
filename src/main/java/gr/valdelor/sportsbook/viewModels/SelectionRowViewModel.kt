/*
 * Wraps a market with its optional selections and stats as one table row of RowType.SELECTION.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.MarketStatDto

class SelectionRowViewModel constructor(marketViewModel: SimpleMarketViewModel
,selections: List<SelectionViewModel>? = null
, stats: List<MarketStatDto>? = null
                         ) : SelectionTableItemIf {
    override val type: Enum<RowType> = RowType.SELECTION
    val marketViewModel = marketViewModel
    /**
     * Selections and stats stay null when omitted, so readers must handle null.
     */
    val selections = selections
    val stats = stats
}
