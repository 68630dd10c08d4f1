/*
 * Gson-mapped header toggles. Each property's Boolean type is inferred from its getter, which
 * turns a null backing value into false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedHeaderConfig(
    @SerializedName("enabled") private val _enabled: Boolean? = false,
    @SerializedName("showSearch") private val _showSearch: Boolean? = false,
    @SerializedName("showOldLogo") private val _showOldLogo: Boolean? = false,
) {
    val enabled get() = _enabled ?: false
    val showSearch get() = _showSearch ?: false
    val showOldLogo get() = _showOldLogo ?: false
}
