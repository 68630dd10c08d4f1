/*
 * Wraps a Gson-parsed offers response: offers under "o", event promo markets, and a login-required
 * flag under "rl". Absent lists become empty and an absent flag becomes false.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.OfferDto
import gr.valdelor.sportsbook.models.PromotionMarketTabDto

data class JalriDexOffersHolderDto(
    @SerializedName("o")
    private val _offers: List<OfferDto>? = null,
    @SerializedName("eventsPromoMarkets")
    private val _eventsPromoMarkets: List<PromotionMarketTabDto>? = null,
    @SerializedName("rl")
    private val _requiresLogin: Boolean? = null
) {

    val offers: List<OfferDto>
        get() = _offers ?: emptyList()

    /**
     * Exposed as promoMarkets, though it is read from the eventsPromoMarkets key.
     */
    val promoMarkets: List<PromotionMarketTabDto>
        get() = _eventsPromoMarkets ?: emptyList()
    val requiresLogin: Boolean
        get() = _requiresLogin ?: false
}
