package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.Market

import kotlin.comparisons.compareValues

// Orders markets by their position in the event's market id list
class DanaeToLegacyTransformationHelperGetMarketsOfEventSortedBy1(val eventToCheck: EventIf) : Comparator<Market> {
  /**
   * Ids missing from marketIdList get index -1, so they sort before all listed markets.
   */
  override fun compare(a: Market, b: Market): Int = compareValues(eventToCheck.marketIdList.indexOf(a.id), eventToCheck.marketIdList.indexOf(b.id))
}
