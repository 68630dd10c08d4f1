/*
 * Reads a casino web URL from JSON; a null url becomes empty.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CasinoWebUrlDto(
    @SerializedName("url")
    private val _url: String? = ""
) {
    val url: String get() = _url ?: ""
}
