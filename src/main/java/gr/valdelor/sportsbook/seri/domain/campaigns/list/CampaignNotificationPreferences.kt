/*
 * Parcelable domain model for one campaign notification choice, built from a DTO that may be null.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import android.os.Parcelable
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignNotificationPreferencesDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignNotificationPreferences(
    val isSelected: Boolean = false,
    val type: CampaignNotificationType = CampaignNotificationType.UNKNOWN
) : Parcelable {
    
    /**
     * A null DTO or null fields give an unselected UNKNOWN entry, and an unmatched type code also
     * becomes UNKNOWN through fromInt.
     */
    constructor(dto: CampaignNotificationPreferencesDto?) : this(
        dto?.isSelected ?: false,
        dto?.type?.let { CampaignNotificationType.fromInt(it) } ?: CampaignNotificationType.UNKNOWN
    )
}
