/*
 * Gson model for an on/off flag and a list of sport strings, falling back to false or an empty
 * list.
 */
package common.models

import com.google.gson.annotations.SerializedName

class VirtualStadiumConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,

    @SerializedName("enabledSports")
    private val _enabledSports: List<String>? = emptyList(),
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    /**
     * An explicit JSON null bypasses the default, so this guard is still needed.
     */
    val enabledSports: List<String>
        get() = _enabledSports ?: emptyList()
}
