/*
 * Groups the possible sections of one offer-details item under an integer type tag; the nullable
 * sections start as null.
 */
package common.models.offerdetails

import common.models.OptInPromptItem

class RecyclerDetailedOfferItem(val type: Int) {
    var headerItem: DetailedOfferHeaderItem? = null
    var optInPromptItem: OptInPromptItem? = null
    var textItem: DetailedOfferHtmlTextItem? = null
    var tnc: DetailedOfferTncItem? = null
    /**
     * Both holders start as empty instances, so callers can fill them without null checks.
     */
    var gamesHolder : DetailedOfferGamesItem = DetailedOfferGamesItem()
    var similarOffersHolder : DetailedOfferSimilarOffersItem = DetailedOfferSimilarOffersItem()
}
