/*
 * Converts a popup DTO into a parcelable model: scalar fields are copied as they are, and each
 * nested DTO or list of DTOs becomes its model type through that type's DTO constructor or
 * CalendarReward.from.
 */
package calendar.popups.models

import android.os.Parcelable
import androidx.annotation.Keep
import calendar.common.models.CalendarReward
import calendar.popups.dto.CalendarStagePopupDto
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CalendarStagePopup(
    val type: Int = -1,
    val isEligibleForGrandPrize: Boolean? = false,
    val isEventActive: Boolean? = false,
    val title: String = "",
    val subtitle: String = "",
    val currentStage: CurrentStage? = null,
    val stagesProgress: List<StageProgressItem>? = null,
    val eventReward: List<CalendarReward>? = null,
    val navigation: CalendarPopupNavigation? = null,
) : Parcelable {
    /**
     * Nested DTOs that are null stay null rather than becoming empty defaults, so a missing
     * currentStage or stagesProgress reaches callers as null.
     */
    constructor(dto: CalendarStagePopupDto) : this(
        dto.type,
        dto.isEligibleForGrandPrize,
        dto.isEventActive,
        dto.title,
        dto.subtitle,
        dto.currentStage?.let(::CurrentStage),
        dto.stagesProgress?.map(::StageProgressItem),
        dto.eventReward?.map(CalendarReward::from),
        dto.navigation?.let(::CalendarPopupNavigation),
    )
}
