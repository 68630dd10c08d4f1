/*
 * Parcelable carrier of a stage's index, calendar name and status, which default to 0, an empty
 * name and UNDEFINED.
 */
package calendar.analytics

import android.os.Parcelable
import androidx.annotation.Keep
import calendar.common.enums.CalendarStageStatus
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class CalendarOffersAnalyticsBundle(
    val stageIndex : Int = 0,
    val calendarEventName: String = "",
    val stageStatus: CalendarStageStatus = CalendarStageStatus.UNDEFINED
) : Parcelable
