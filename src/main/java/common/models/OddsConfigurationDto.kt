/*
 * Holds odds display settings parsed from JSON under short keys, and each public getter
 * substitutes a default when its field is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OddsConfigurationDto(
    @SerializedName("d")
    var _defaultType: String? = "decimal",
    @SerializedName("a")
    private val _availableTypes: List<String>? = mutableListOf(),
    @SerializedName("e")
    var _editable: Boolean? = false,
) {

    /**
     * Falls back to "decimal" when the parsed value is null.
     */
    val defaultType
        get() = _defaultType ?: "decimal"

    val availableTypes
        get() = _availableTypes ?: mutableListOf()

    val editable
        get() = _editable ?: false
}
