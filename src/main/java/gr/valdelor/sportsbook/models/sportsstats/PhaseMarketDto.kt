/*
 * Holds a market entry that Gson reads from JSON, with getters that replace missing values with
 * defaults; only the public type field can still be null.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class PhaseMarketDto(
    @SerializedName("id") private val id: Int?,
    @SerializedName("title") private val title: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("url") private val url: String?,
    @SerializedName("primary") private val primary: Boolean?
) {
    /**
     * A missing id reads as -1.
     */
    fun getId(): Int = id ?: -1

    fun getTitle(): String = title.orEmpty()

    fun getUrl(): String = url.orEmpty()

    fun getPrimary(): Boolean = primary ?: false
}
