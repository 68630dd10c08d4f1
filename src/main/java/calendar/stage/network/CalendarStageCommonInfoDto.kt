/*
 * Holds the stage-wide fields Gson reads from the "common" JSON object, exposing private nullable
 * fields through getters that swap null for an empty value.
 */
package calendar.stage.network

import calendar.event.network.CalendarOptInStatusDto
import com.google.gson.annotations.SerializedName

data class CalendarStageCommonInfoDto(
    @SerializedName("optinUrl")
    private val _optInUrl: String? = "",

    @SerializedName("optinStatus")
    private val _optInStatus: CalendarOptInStatusDto? = CalendarOptInStatusDto(),

    @SerializedName("eventName")
    private val _eventName: String? = "",

    @SerializedName("numOfStages")
    private val _numOfStages: Int? = 0
) {
    /**
     * A fresh default object is built on every read while the field is null.
     */
    val optInStatus get() = _optInStatus ?: CalendarOptInStatusDto()

    val eventName get() = _eventName ?: ""
}
