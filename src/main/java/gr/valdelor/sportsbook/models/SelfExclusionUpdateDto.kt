/*
 * Maps a self-exclusion update response from short JSON keys. Each nullable field is exposed
 * through a getter that substitutes a default: false for the flag, an empty string for the texts.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class SelfExclusionUpdateDto(
    @SerializedName("scs") val scs: Boolean? = null,
    @SerializedName("ttl") val _title: String? = null,
    @SerializedName("msg") val _message: String? = null,
    @SerializedName("plh") val _placeholder: String? = null,
    @SerializedName("url") val _url: String? = null
) {
    /**
     * A missing scs flag reads as not excluded.
     */
    val isExcluded: Boolean
        get() = scs ?: false

    val title: String
        get() = _title ?: ""

    val message: String
        get() = _message ?: ""

    val placeholder: String
        get() = _placeholder ?: ""

    val url: String
        get() = _url ?: ""
}
