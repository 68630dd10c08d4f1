/*
 * Carries a title and a list of offers as one Parcelable value; both default to empty.
 */
package calendar.offers.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class OffersArgumentsBundle(
    val title: String = "",
    val offersList: List<TimelineOffer> = emptyList()
) : Parcelable
