/*
 * Carries an iframe URL and whether cookies should be sent, with a null cookie flag read as false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

class SportCallerGamesDto(
    @SerializedName("ifu")
    val iframeUrl: String? = null,
    @SerializedName("sc")
    private val _sendCookies: Boolean? = false
) {
    val sendCookies: Boolean
        get() = _sendCookies ?: false
}
