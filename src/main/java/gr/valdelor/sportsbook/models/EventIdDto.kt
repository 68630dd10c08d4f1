/*
 * Gson model of an event-id response that maps short JSON keys to private fields. It exposes them
 * through getters that replace missing offers and tab lists with defaults. Equality and hashing
 * compare all five fields.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.events.EventDto

data class EventIdDto(
    @SerializedName("t") private val t: List<MarketTabDto>? = null,
    @SerializedName("e") private val e: EventDto? = null,
    @SerializedName("ofr") private val ofr: EventIdOffersDto? = null,
    @SerializedName("betBuilderTabs") private val betBuilderTabs: List<MarketTabDto>? = null,
    @SerializedName("nonBetBuilderTabs") private val nonBetBuilderTabs: List<MarketTabDto>? = null,
) : BaseModelDto() {
    override fun initModelMap() {
        initModelMap(this)
    }

    fun getMarketTabs() = t
    fun getEvent() = e
    /**
     * A missing offers object yields a new default instance on each call.
     */
    fun getEventIdOffers() = ofr ?: EventIdOffersDto()
    fun getBetBuilderTabs() = betBuilderTabs ?: emptyList()
    fun getNonBetBuilderTabs() = nonBetBuilderTabs ?: emptyList()

    override fun equals(other: Any?): Boolean {
        // Comparing javaClass also rejects a null other and instances of subclasses.
        if (javaClass != other?.javaClass) return false

        other as EventIdDto

        if (t != other.t) return false
        if (e != other.e) return false
        if (ofr != other.ofr) return false
        if (betBuilderTabs != other.betBuilderTabs) return false
        if (nonBetBuilderTabs != other.nonBetBuilderTabs) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with factor 31, over the same fields equals compares.
        var result = t?.hashCode() ?: 0
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + (ofr?.hashCode() ?: 0)
        result = 31 * result + (betBuilderTabs?.hashCode() ?: 0)
        result = 31 * result + (nonBetBuilderTabs?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Sets only tabs, event and offers, so both bet-builder tab getters return empty lists for
         * objects built here.
         */
        fun createEventIdDto(
            marketTabs: List<MarketTabDto>? = null,
            event: EventDto? = null,
            eventIdOffersDto: EventIdOffersDto? = null
        ): EventIdDto {
            return EventIdDto(marketTabs, event, eventIdOffersDto)
        }
    }
}
