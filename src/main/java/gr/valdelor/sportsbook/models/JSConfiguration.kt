/*
 * Wraps the pythiaUrl JSON key; its getter replaces null with an empty string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class JSConfiguration(
    @SerializedName("pythiaUrl")
    private val _pythiaUrl: String? = "",
) {
    val pythiaUrl: String
        get() = _pythiaUrl ?: ""
}
