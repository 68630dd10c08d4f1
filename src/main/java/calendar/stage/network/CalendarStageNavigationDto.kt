/*
 * Navigation data for a stage: labels for the previous and next buttons, plus the ids of
 * neighbouring stages and of the calendar. Null values read back as an empty string or 0.
 */
package calendar.stage.network

import com.google.gson.annotations.SerializedName

data class CalendarStageNavigationDto(
    @SerializedName("previousButtonText")
    private val _previousButtonText: String? = "",

    @SerializedName("nextButtonText")
    private val _nextButtonText: String? = "",

    @SerializedName("previousId")
    private val _previousId: Int? = 0,

    @SerializedName("nextId")
    private val _nextId: Int? = 0,

    @SerializedName("calendarId")
    private val _calendarId: Int? = 0
) {
    val previousButtonText get() = _previousButtonText ?: ""

    val nextButtonText get() = _nextButtonText ?: ""

    /**
     * A null id reads as 0, so it cannot be told apart from an id sent as 0.
     */
    val previousId get() = _previousId ?: 0

    val nextId get() = _nextId ?: 0

    val calendarId get() = _calendarId ?: 0
}
