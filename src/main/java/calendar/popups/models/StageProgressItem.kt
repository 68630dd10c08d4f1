/*
 * Holds one stage's progress entry, parcelable so it can be passed between screens, and built from
 * its DTO by the secondary constructor, which turns the raw status into CalendarStageStatus
 * through create.
 */
package calendar.popups.models

import android.os.Parcelable
import androidx.annotation.ColorRes
import calendar.common.enums.CalendarStageStatus
import calendar.popups.dto.StageProgressItemDto
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StageProgressItem(
    val id: Int = -1,
    val stageKeyImage: String = "",
    val status: CalendarStageStatus = CalendarStageStatus.UNDEFINED,
    val index: Int = -1,
) : Parcelable {

    /**
     * White only for ENDED_WON; every other status, the UNDEFINED default included, gives slate.
     */
    @ColorRes
    val lineColour: Int = if (status == CalendarStageStatus.ENDED_WON) R.color.white else R.color.slate

    constructor(dto: StageProgressItemDto) : this(
        id = dto.id,
        stageKeyImage = dto.stageKeyImage,
        status = CalendarStageStatus.create(dto.status),
        index = dto.index
    )
}
