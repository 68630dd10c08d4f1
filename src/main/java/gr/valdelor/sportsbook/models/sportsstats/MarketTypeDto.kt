/*
 * Maps a market type's JSON id and name; both fields stay public and nullable.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class MarketTypeDto(
    @SerializedName("id") val id: Int? = -1,
    @SerializedName("name") val name: String? = ""
)
