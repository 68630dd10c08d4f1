/*
 * Applies a market table's collapse state to its list of adapter parts. When the first part is a
 * market header with a model and the view model has a table layout, the callback decides whether
 * to collapse. The header's expanded flag is set from that decision, and a collapsed table returns
 * only the header. In every other case the input is returned unchanged.
 */
package gr.valdelor.sportsbook.adapters

import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.TableLayoutModel

object PreEventAdapterMapper {

  fun getTablePartsWithExpandedState(
    simpleMarketViewModel: SimpleMarketViewModel,
    shouldCollapseTableLayout: (TableLayoutModel) -> Boolean,
    tableParts: List<AdapterViewPart<*>>
  ): List<AdapterViewPart<*>> {
    if (tableParts.isEmpty())  {
      return emptyList()
    }

    if (tableParts[0] !is AdapterViewPart.MarketHeader) {
      return tableParts
    }

    val marketHeader = tableParts[0] as AdapterViewPart.MarketHeader
    if (marketHeader.model == null) {
      return tableParts
    }

    val tableLayoutModel = simpleMarketViewModel.tableLayoutModel ?: return tableParts
    val collapsed = shouldCollapseTableLayout(tableLayoutModel)
    // Changes the header object itself, so its flag also holds in the caller's list.
    marketHeader.expanded = !collapsed

    return if (collapsed) listOf(tableParts[0]) else tableParts
  }
}
