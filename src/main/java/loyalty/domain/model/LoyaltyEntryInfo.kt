/*
 * Parcelable entry parameters for a loyalty campaign; campaignIdStr turns an id of -1 into an
 * empty string.
 */
package loyalty.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import loyalty.analytics.LoyaltyAnalytics

@Parcelize
data class LoyaltyEntryInfo @JvmOverloads constructor(
    val campaignId: Int,
    val autoOptIn: Boolean,
    val fromPage: LoyaltyPage = LoyaltyPage.UNDEFINED,
    val isAfterLogin: Boolean = false
) : Parcelable {
    var hostLocation = LoyaltyAnalytics.HostLocation.NOT_WIDGET

    val campaignIdStr = if (campaignId == -1) "" else "$campaignId"
}
