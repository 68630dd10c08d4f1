/*
 * Holds one campaign notification preference: a type code and whether it is selected.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class CampaignNotificationPreferencesDto(
    @SerializedName("isSelected")
    val isSelected: Boolean? = false,
    @SerializedName("type")
    val type: Int? = null
)
