/*
 * Gson-mapped token holder; its getter turns a missing token into an empty string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class AmityTokenDto(
    @SerializedName("token") private val _token: String? = ""
) {
    val token get() = _token ?: ""
}
