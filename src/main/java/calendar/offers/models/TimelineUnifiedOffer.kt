/*
 * App-side Parcelable form of a unified offer, filled field by field from its network DTO by the
 * companion factory.
 */
package calendar.offers.models

import android.os.Parcelable
import calendar.offers.network.TimelineUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimelineUnifiedOffer(
    val id: Int = -1,
    val title: String = "",
    val subtitle: String = "",
    val image: String = "",
    val howToPlay: String = "",
    val actions: List<UnifiedOfferActionDto> = listOf()
) : Parcelable {

    companion object {
        /**
         * Actions are not mapped: the DTO's own list is assigned, so its items stay DTO objects.
         */
        fun from(dto: TimelineUnifiedOfferDto) = TimelineUnifiedOffer(
            id = dto.id,
            title = dto.title,
            subtitle = dto.subtitle,
            image = dto.image,
            howToPlay = dto.howToPlay,
            actions = dto.actions
        )
    }

}
