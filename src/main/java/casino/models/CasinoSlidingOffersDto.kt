/*
 * Wraps the sliding offers parsed from key "sl", and the getter returns an empty list instead of
 * null.
 */
package casino.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class CasinoSlidingOffersDto(
    @SerializedName("sl")
    private val _slidingOffers : List<BetAdUnifiedOfferDto>? = emptyList()
) {
    val slidingOffers get() = _slidingOffers ?: emptyList()
}
