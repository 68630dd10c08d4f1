/*
 * Wraps a Gson-read enabled flag, reporting false when the JSON omits it.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RebetConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false
) {
    val enabled: Boolean
        get() = _enabled ?: false
}
