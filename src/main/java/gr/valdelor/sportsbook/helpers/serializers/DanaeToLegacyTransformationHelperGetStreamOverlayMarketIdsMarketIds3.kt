/*
 * Maps a market to the string form of its id, not its typeId.
 */
package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.Market

internal object DanaeToLegacyTransformationHelperGetStreamOverlayMarketIdsMarketIds3 : Function1<Market, String> {
  override fun invoke(danaeMarket: Market): String {
    return danaeMarket.id.toString()
  }
}
