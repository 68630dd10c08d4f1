/*
 * Gson body holding one optional isSelected flag, null unless set.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SeriNotificationPreferencesBodyDto(
    @SerializedName("isSelected") val isSelected: Boolean? = null
)
