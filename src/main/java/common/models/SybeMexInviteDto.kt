/*
 * Gson model for one url, read as empty when null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SybeMexInviteDto(
    @SerializedName("url")
    private val _url: String? = "",
) {
    val url: String
        get() = _url ?: ""
}
