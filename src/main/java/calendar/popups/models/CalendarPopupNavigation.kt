/*
 * Copies the button text, stage id and calendar id from a DTO into a Parcelable model, so the
 * model can be passed in an Intent or Bundle.
 */
package calendar.popups.models

import android.os.Parcelable
import calendar.popups.dto.CalendarPopupNavigationDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalendarPopupNavigation(
  val buttonText: String = "",
  val stageId: Int = -1,
  val calendarId: Int = -1,
) : Parcelable {
  constructor(dto: CalendarPopupNavigationDto) : this(
    dto.buttonText,
    dto.stageId,
    dto.calendarId
    )
}
