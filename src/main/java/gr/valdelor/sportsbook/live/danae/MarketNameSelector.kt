/*
 * Maps a market to its name, for the hasAtLeastTwo check in groupMarkets.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.Market

internal object MarketNameSelector : (Market) -> String {
    override fun invoke(market: Market): String {
        return market.name
    }
}
