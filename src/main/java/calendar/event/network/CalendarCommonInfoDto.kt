/*
 * Maps the shared how-to-play and terms URLs from JSON via Gson.
 */
package calendar.event.network

import com.google.gson.annotations.SerializedName

data class CalendarCommonInfoDto(
    @SerializedName("howToPlayUrl")
    private val _howToPlayUrl: String? = "",
    @SerializedName("termsAndConditionsUrl")
    private val _termsConditionsUrl: String? = "",
) {
    /**
     * Gson may store an explicit JSON null despite the default, so the getter falls back to an
     * empty string.
     */
    val howToPlayUrl get() = _howToPlayUrl ?: ""
    val termsAndConditionsUrl get() = _termsConditionsUrl ?: ""
}
