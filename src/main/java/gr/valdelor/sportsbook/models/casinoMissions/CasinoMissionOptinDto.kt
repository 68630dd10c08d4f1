/*
 * Gson response for a mission opt-in, exposing the opted-in flag and a message that reads as empty
 * when null.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import com.google.gson.annotations.SerializedName

data class CasinoMissionOptinDto(
    @SerializedName("o")
    private val _isOptedIn: Boolean = false,

    @SerializedName("msg")
    private val _msg: String? = "",
) {
    val isOptedIn: Boolean
        get() = _isOptedIn

    val msg: String
        get() = _msg ?: ""
}
