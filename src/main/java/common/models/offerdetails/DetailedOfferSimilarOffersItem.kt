/*
 * Holder for a titled list of offers; both start empty, not null.
 */
package common.models.offerdetails

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

class DetailedOfferSimilarOffersItem {
    var title = ""
    var offers: List<BetAdUnifiedOfferDto> = ArrayList()
}
