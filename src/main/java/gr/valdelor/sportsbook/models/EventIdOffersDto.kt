/*
 * Holds deserialized offer markets, event offers and article details, with Gson filling nullable
 * raw fields. Getters swap null for an empty map, list or string, but equality and toString still
 * use the raw values, so null and empty differ there.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class EventIdOffersDto constructor(
    @SerializedName("offerMarkets")
    private val rawOfferMarkets: Map<String, List<EventIdOfferDto>>? = null,
    @SerializedName("eventOffers")
    private val rawEventOffers: List<EventIdOfferDto>? = null,
    @SerializedName("articleId")
    private val rawArticleId: String? = null,
    @SerializedName("articleTitle")
    private val rawArticleTitle: String? = null
) {
    /**
     * A missing offerMarkets key gives an empty map, never null.
     */
    val offerMarkets: Map<String, List<EventIdOfferDto>>
        get() = rawOfferMarkets ?: emptyMap()

    val articleId: String
        get() = rawArticleId ?: ""

    val articleTitle: String
        get() = rawArticleTitle ?: ""

    val eventOffers: List<EventIdOfferDto>
        get() = rawEventOffers ?: emptyList()

    override fun toString(): String =
        "EventIdOffersDto(offerMarkets=$rawOfferMarkets, eventOffers=$rawEventOffers, articleId=$rawArticleId, articleTitle=$rawArticleTitle)"
}
