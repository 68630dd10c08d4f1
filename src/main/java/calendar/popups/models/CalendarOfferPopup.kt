/*
 * Builds the popup's title and subtitle from a CalendarOfferPopupDto, leaving both nullable.
 */
package calendar.popups.models

import calendar.popups.dto.CalendarOfferPopupDto

data class CalendarOfferPopup(
  val title: String? = "",
  val subtitle: String? = ""
) {
  constructor(dto: CalendarOfferPopupDto): this(
    dto.title,
    dto.subtitle
  )
}
