/*
 * Holds one timeline offer in app form, built from its network DTO and Parcelable so it can travel
 * inside OffersArgumentsBundle. The companion factory copies the DTO's start and end times and
 * type, turns integer codes into status enums, and converts the nested unified offer and each
 * reward through their own from factories.
 */
package calendar.offers.models

import android.os.Parcelable
import androidx.annotation.Keep
import calendar.common.models.CalendarReward
import calendar.offers.enums.TimelineOfferStatus
import calendar.offers.network.TimelineOfferDto
import calendar.stage.enums.TimelineItemStatus
import common.constants.OpenClassTesting
import kotlinx.android.parcel.Parcelize

@OpenClassTesting
@Parcelize
@Keep
data class TimelineOffer(
    val startTime: Long = 0,
    val endTime: Long = 0,
    var status: TimelineOfferStatus = TimelineOfferStatus.UNDEFINED,
    val timelineItemStatus: TimelineItemStatus = TimelineItemStatus.UNDEFINED,
    val type: Int = -1,
    val unifiedOffer: TimelineUnifiedOffer = TimelineUnifiedOffer(),
    val rewards: List<CalendarReward> = listOf(),
) : Parcelable {

    companion object {
        /**
         * The item status comes from the caller, not the DTO. Unknown codes become UNDEFINED
         * instead of throwing.
         */
        fun from(dto: TimelineOfferDto, timelineItemStatus: Int) = TimelineOffer(
            startTime = dto.start,
            endTime = dto.end,
            status = TimelineOfferStatus.create(dto.status),
            type = dto.type,
            timelineItemStatus = TimelineItemStatus.create(timelineItemStatus),
            unifiedOffer = TimelineUnifiedOffer.from(dto.unifiedOffer),
            rewards = dto.rewards.map { CalendarReward.from(it) }
        )
    }

}
