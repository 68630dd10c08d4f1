/*
 * Maps each market passed in to its Int typeId, not to its own id.
 */
package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.Market

internal object DanaeToLegacyTransformationHelperGetStreamOverlayMarketIdsMarketIds2 : Function1<Market, Int> {
  override fun invoke(danaeMarket: Market): Int {
    return danaeMarket.typeId
  }
}
