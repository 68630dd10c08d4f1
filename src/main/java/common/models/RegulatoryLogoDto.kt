/*
 * Reads a regulatory logo toggle and image URL from short JSON keys, falling back to false and an
 * empty string when either value is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RegulatoryLogoDto(
    @SerializedName("e")
    private val _regulatoryLogoEnabled: Boolean? = false,
    @SerializedName("iurl")
    private val _regulatoryLogoUrl: String? = ""
) {
    val regulatoryLogoEnabled: Boolean
        get() = _regulatoryLogoEnabled ?: false

    val regulatoryLogoUrl: String
        get() = _regulatoryLogoUrl ?: ""
}
