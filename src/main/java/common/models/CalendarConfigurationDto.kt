/*
 * Holds the calendar's enabled flag, parsed from JSON and read as off when absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CalendarConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false
) {
    /**
     * A null flag counts as disabled.
     */
    fun isEnabled() = _isEnabled ?: false
}
