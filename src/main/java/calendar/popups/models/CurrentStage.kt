/*
 * Builds a parcelable stage model from its DTO, copying id, image and index directly and
 * converting status through CalendarStageStatus.create and each reward through
 * CalendarReward.from.
 */
package calendar.popups.models

import android.os.Parcelable
import calendar.common.enums.CalendarStageStatus
import calendar.common.models.CalendarReward
import calendar.popups.dto.CurrentStageDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CurrentStage(
    val id: Int = -1,
    val stageKeyImage: String = "",
    val status: CalendarStageStatus = CalendarStageStatus.UNDEFINED,
    val index: Int = -1,
    val rewards: List<CalendarReward> = emptyList(),
) : Parcelable {
    /**
     * Rewards are mapped without a null-safe call, so this constructor needs the DTO's reward list
     * to be present.
     */
    constructor(dto: CurrentStageDto) : this(
        dto.id,
        dto.stageKeyImage,
        CalendarStageStatus.create(dto.status),
        dto.index,
        dto.rewards.map(CalendarReward::from),
    )
}
