/*
 * Gson model pairing a sport id with a layout name. Its getters turn null JSON values into empty
 * strings.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LayoutConfigurationDto(
    @SerializedName("si")
    private val _sportId: String? = "",
    @SerializedName("l")
    private val _layout: String? = "",
) {
    val sportId: String
        get() = _sportId ?: ""

    val layout: String
        get() = _layout ?: ""
}
