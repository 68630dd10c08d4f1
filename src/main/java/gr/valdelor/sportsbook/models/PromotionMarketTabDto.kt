/*
 * Tab model that adds an optional title and type to EventDto; equality and hash use title, type
 * and promoMarkets.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.EventDto

data class PromotionMarketTabDto(
	val title: String? = null,
	val type: Int? = 0,
) : EventDto() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so an instance of any other class never equals this one.
        if (other?.javaClass != javaClass) return false

        other as PromotionMarketTabDto

        if (title != other.title) return false
        if (type != other.type) return false
        if (promoMarkets != other.promoMarkets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // A null type hashes as 0, the same as a type of 0.
        result = 31 * result + (type ?: 0)
        result = 31 * result + promoMarkets.hashCode()
        return result
    }
}
