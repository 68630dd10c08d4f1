/*
 * Gson model holding one optional flag; a missing or null value reads as false.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class SybeMexConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean?,
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
