/*
 * Carries age-verification modal settings from JSON; the getters turn absent or null values into
 * disabled and a minimum age of zero.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AgeVerificationModalConfig(
    @SerializedName("isEnabled") private val _isEnabled: Boolean? = false,
    @SerializedName("minimumAge") private val _minimumAge: Int? = 0
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val minimumAge: Int
        get() = _minimumAge ?: 0
}
