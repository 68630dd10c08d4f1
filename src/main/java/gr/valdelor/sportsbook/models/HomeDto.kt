/*
 * Carries a home payload whose short JSON keys ("b", "p", "t", "sp", "eo", "pl") are exposed
 * through readable nullable getters. initModelMap passes this instance to the BaseModelDto
 * overload, and equals and hashCode are written by hand over the six constructor fields.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.events.EventDto

data class HomeDto(
    @SerializedName("b") private val b: List<BetAdDto>? = null,
    @SerializedName("p") private val p: List<EventDto>? = null,
    @SerializedName("t") private val t: List<NavItemDto>? = null,
    @SerializedName("sp") private val sp: HotPromotionSportsContainerDto? = null,
    @SerializedName("eo") private val eo: List<NavItemDto>? = null,
    @SerializedName("pl") private val pl: List<PopularLeagueHotDto>? = null,
) : BaseModelDto() {
    override fun initModelMap() {
        initModelMap(this)
    }

    val topEvents: List<NavItemDto>? get() = t
    val popularBets: List<EventDto>? get() = p
    val adsOfDay: List<BetAdDto>? get() = b
    val promotionMarkets: HotPromotionSportsContainerDto? get() = sp
    val popularLeagues: List<PopularLeagueHotDto>? get() = pl
    val enhancedOdds: List<NavItemDto>? get() = eo

    override fun equals(other: Any?): Boolean {
        // Compares runtime classes, so an instance of a subclass never equals a HomeDto, and a
        // null argument returns false through the safe call.
        if (javaClass != other?.javaClass) return false

        other as HomeDto

        if (b != other.b) return false
        if (p != other.p) return false
        if (t != other.t) return false
        if (sp != other.sp) return false
        if (eo != other.eo) return false
        if (pl != other.pl) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the six fields in declaration order with the multiplier 31 and counts a null
        // field as 0, so any two objects that are equal under equals get the same hash.
        var result = b?.hashCode() ?: 0
        result = 31 * result + (p?.hashCode() ?: 0)
        result = 31 * result + (t?.hashCode() ?: 0)
        result = 31 * result + (sp?.hashCode() ?: 0)
        result = 31 * result + (eo?.hashCode() ?: 0)
        result = 31 * result + (pl?.hashCode() ?: 0)
        return result
    }
}
