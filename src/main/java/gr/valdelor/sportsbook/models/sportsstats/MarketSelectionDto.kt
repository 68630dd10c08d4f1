/*
 * Holds one selection parsed from JSON by Gson. Every field is nullable and has no default, and
 * each getter replaces null with a fallback so callers never have to handle null.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class MarketSelectionDto(
    @SerializedName("id") private val id: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("marketTypeId") private val marketTypeId: Int?,
    @SerializedName("price") private val price: Double?,
    @SerializedName("handicap") private val handicap: Float?,
    @SerializedName("betRef") private val betRef: String?,
    @SerializedName("shortName") private val shortName: String?,
    @SerializedName("suspended") private val suspended: Boolean?,
    @SerializedName("eventId") private val eventId: String?
) {
    fun getId(): String = id.orEmpty()
    fun getName(): String = name.orEmpty()
    /**
     * A missing market type reads as -1, the same fallback MarketInfoDto uses for its id.
     */
    fun getMarketTypeId(): Int = marketTypeId ?: -1
    fun getPrice(): Double = price ?: 0.0
    /**
     * A missing handicap reads as 0.0f, so it cannot be told apart from a real zero handicap.
     */
    fun getHandicap(): Float = handicap ?: 0.0f
    fun getBetRef(): String = betRef.orEmpty()
    fun getShortName(): String = shortName.orEmpty()
    fun getIsSuspended(): Boolean = suspended ?: false
    fun getEventId(): String = eventId.orEmpty()
}
