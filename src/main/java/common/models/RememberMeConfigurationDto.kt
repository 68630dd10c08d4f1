/*
 * Gson-read remember-me toggle under key ie; an absent or null value makes isEnabled false.
 */
package common.models

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class RememberMeConfigurationDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
