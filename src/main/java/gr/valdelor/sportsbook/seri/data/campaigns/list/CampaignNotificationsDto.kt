/*
 * Holds a campaign's notification settings: a master flag and a list of per-type preferences, off
 * and empty by default.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class CampaignNotificationsDto(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    @SerializedName("preferences")
    val preferences: List<CampaignNotificationPreferencesDto>? = emptyList()
)
