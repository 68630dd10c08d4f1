/*
 * Gson token model; the getter maps a null raw token to an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class SybeMexTokenDto(
    @SerializedName("token")
    val _token: String?
) {
    val token: String
        get() = _token ?: ""
}
