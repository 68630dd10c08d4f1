/*
 * Table row of RowType.SHOW_ALL that carries only its market.
 */
package gr.valdelor.sportsbook.viewModels

class SelectionsShowAllRowViewModel constructor(val marketViewModel: SimpleMarketViewModel
) : SelectionTableItemIf {
    override val type: Enum<RowType> = RowType.SHOW_ALL
}
