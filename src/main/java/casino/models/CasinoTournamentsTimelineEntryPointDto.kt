/*
 * Gson-parsed timeline entry-point settings: an enabled flag plus image, description and title
 * text, all read through non-null getters.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentsTimelineEntryPointDto(
    @SerializedName("en") private val _enabled: Boolean? = false,
    @SerializedName("img") private val _imageUrl: String? = "",
    @SerializedName("d") private val _description: String? = "",
    @SerializedName("t") private val _title: String? = "",
) {
    /**
     * A missing or null flag reads as false.
     */
    val enabled: Boolean get() = _enabled ?: false
    val imageUrl: String get() = _imageUrl ?: ""
    val description: String get() = _description ?: ""
    val title: String get() = _title ?: ""
}
