/*
 * Wraps a single on/off flag for sharing booking codes and reads null as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ShareBookingCodeConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false
) {
    val enabled: Boolean
        get() = _enabled ?: false
}
