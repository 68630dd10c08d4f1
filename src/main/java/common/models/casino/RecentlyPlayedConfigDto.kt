/*
 * Holds a Gson-read "ie" flag, exposed as isEnabled, which reads a missing or null value as false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class RecentlyPlayedConfigDto(
    @SerializedName("ie")private val _isEnabled: Boolean? = false) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
