/*
 * Carries a popup button's label and its target stage and calendar ids, parsed from JSON, behind
 * getters that never return null.
 */
package calendar.popups.dto

import com.google.gson.annotations.SerializedName

data class CalendarPopupNavigationDto(
    @SerializedName("buttonText")
    private val _buttonText: String? = "",

    @SerializedName("stageId")
    private val _stageId: Int? = -1,

    @SerializedName("calendarId")
    private val _calendarId: Int? = -1
) {
    val buttonText: String get() = _buttonText.orEmpty()
    /**
     * A null or missing id reads as -1.
     */
    val stageId: Int get() =_stageId ?: -1
    val calendarId: Int get() = _calendarId ?: -1
}
