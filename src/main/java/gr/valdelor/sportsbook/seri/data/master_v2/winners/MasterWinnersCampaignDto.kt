/*
 * Gson-mapped campaign styling for the winners page: an id, two colors, a header color and a
 * background image, each nullable and defaulting to empty or zero.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName

data class MasterWinnersCampaignDto(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("color1") val color1: String? = "",
    @SerializedName("color2") val color2: String? = "",
    @SerializedName("headerColor") val headerColor: String? = "",
    @SerializedName("backgroundImage") val backgroundImage: String? = "",
)
