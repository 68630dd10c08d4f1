/*
 * Builds a RowType.TITLE row for a market, copying the market model's column titles whose type is
 * "market" into selectionsTitles, in their original order.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.MarketRowsTitleDto

class SelectionsTitleRowViewModel constructor(marketViewModel: SimpleMarketViewModel
) : SelectionTableItemIf{
    override val type: Enum<RowType> = RowType.TITLE
    val marketViewModel = marketViewModel
    /**
     * Filled once in init; it stays empty when no title has type "market".
     */
    val selectionsTitles: MutableList<MarketRowsTitleDto> = ArrayList()

    init{
        // Keep only the column titles of type "market"
        for(k in marketViewModel.model.columnTitles){
            if(k.type == "market"){
                selectionsTitles.add(k)
            }
        }
    }
}
