/*
 * Turns a settled offer into display values: its text, its refund formatted as currency, and an
 * icon resource.
 */
package gr.valdelor.sportsbook.helpers

import androidx.annotation.DrawableRes
import common.helpers.ConfigurableCurrencyFormatter
import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.models.SettledOfferDto

class SettledBetsOffersUIModel(
    settledOffersDto: SettledOfferDto
) {
    
    val offerText = settledOffersDto.offerText
    val offerReturns: String = ConfigurableCurrencyFormatter.getFormattedAmount(settledOffersDto.refundAmount)

    /**
     * This is null when BetOfferTypes has no entry for the offer type.
     */
    @DrawableRes
    val offerIcon = BetOfferTypes.get(settledOffersDto.offerType)?.icon

}
