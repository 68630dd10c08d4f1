/*
 * Holds a Gson-read "ie" flag; isEnabled returns it, or false when the field is absent or null.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class TopWinnersConfigDto(
    @SerializedName("ie")private val _isEnabled: Boolean? = false) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
