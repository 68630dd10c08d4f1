/*
 * Holds one player-stats market entry parsed from JSON. Its getters replace missing fields with
 * fixed defaults: -1 for id and type, an empty string for title and url, and false for primary.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PlayerStatsMarketDto(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("type")
    private val type: Int?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("primary")
    private val primary: Boolean?,
) {
    fun getId(): Int = id ?: -1

    fun getTitle(): String = title ?: ""

    fun getType(): Int = type ?: -1

    fun getUrl(): String = url ?: ""

    fun getPrimary(): Boolean = primary ?: false
}
