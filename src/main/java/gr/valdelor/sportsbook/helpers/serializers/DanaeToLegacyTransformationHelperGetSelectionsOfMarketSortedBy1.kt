package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Selection

import kotlin.comparisons.compareValues

// Orders selections by their position in the market's selection id list
class DanaeToLegacyTransformationHelperGetSelectionsOfMarketSortedBy1(val market: Market) : Comparator<Selection> {
  /**
   * Ids missing from selectionIdList get -1 and sort first; indexOf rescans the list per
   * comparison.
   */
  override fun compare(a: Selection, b: Selection): Int = compareValues(market.selectionIdList.indexOf(a.id), market.selectionIdList.indexOf(b.id))
}
