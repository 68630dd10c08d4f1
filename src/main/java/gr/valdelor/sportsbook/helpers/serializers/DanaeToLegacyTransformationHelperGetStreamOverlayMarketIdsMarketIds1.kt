/*
 * Accepts a market only when its typeId is in availableMarketIds, which is fixed at construction,
 * so an empty list rejects every market.
 */
package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.Market

internal class DanaeToLegacyTransformationHelperGetStreamOverlayMarketIdsMarketIds1(
  val availableMarketIds: List<Int>
) : Function1<Market, Boolean> {
  override fun invoke(danaeMarket: Market): Boolean {
    return availableMarketIds.contains(danaeMarket.typeId)
  }
}
