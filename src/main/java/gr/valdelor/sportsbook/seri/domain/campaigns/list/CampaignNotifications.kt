/*
 * Parcelable model holding whether campaign notifications are enabled and their per-type
 * preferences, converted from a DTO that may be null. The bell icon is derived from whether any
 * preference is selected.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import android.os.Parcelable
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignNotificationsDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignNotifications(
    val isEnabled: Boolean = false,
    val preferences: List<CampaignNotificationPreferences> = listOf()
) : Parcelable {

    constructor(dto: CampaignNotificationsDto?) : this(
        dto?.isEnabled ?: false,
        dto?.preferences?.map { CampaignNotificationPreferences(it) } ?: listOf()
    )

    /**
     * An empty list returns false.
     */
    fun atLeastOneSelected() = preferences.find { it.isSelected } != null

    /**
     * Recomputed on every read, so it follows the current preferences list.
     */
    val icon
        get() = if (atLeastOneSelected()) R.drawable.ic_seri_notification_filled else R.drawable.ic_seri_notification
}
