/*
 * Holds a market's JSON id, name and close time; getters turn nulls into -1, an empty string or 0.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class MarketInfoDto(
    @SerializedName("id") private val id: Int? = -1,
    @SerializedName("name") private val name: String? = "",
    @SerializedName("closeTime") private val closesAt: Long? = 0
) {
    fun getId(): Int = id ?: -1
    fun getName(): String = name.orEmpty()
    fun getClosesAt(): Long = closesAt ?: 0L
}
