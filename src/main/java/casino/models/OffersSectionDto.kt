/*
 * Wraps the "o" sliding offers; its getter swaps a null for a fresh empty CasinoSlidingOffersDto.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class OffersSectionDto(
    @SerializedName("o")
    private val _offersSection: CasinoSlidingOffersDto? = CasinoSlidingOffersDto()
) {
    val offersSection: CasinoSlidingOffersDto
        get() = _offersSection ?: CasinoSlidingOffersDto()
}
