/*
 * Carries four strings (a video URL, an image and two link URLs) read by Gson from short keys;
 * each getter turns null into an empty string.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionFragmentHeaderDto(
    @SerializedName("vil") private val _headerVideoUrl: String? = "",
    @SerializedName("bil") private val _backgroundImage: String? = "",
    @SerializedName("mdl") private val _howToPlayUrl: String? = "",
    @SerializedName("tcl") private val _termsConditionsUrl: String? = ""
) {

    /**
     * These getters have no declared type, and each infers String from orEmpty.
     */
    val headerVideoUrl get() = _headerVideoUrl.orEmpty()
    val backgroundImage get() = _backgroundImage.orEmpty()
    val howToPlayUrl get() = _howToPlayUrl.orEmpty()
    val termsConditionsUrl get() = _termsConditionsUrl.orEmpty()
}
