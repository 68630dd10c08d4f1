/*
 * Licence data read from JSON keys lc, exp and srvtm; each getter returns an empty string when its
 * value is missing or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class VelvetecLicenceDto(
    @SerializedName("lc") private val _licence: String? = null,
    @SerializedName("exp") private val _expires: String? = null,
    @SerializedName("srvtm") private val _serverTime: String? = null,
) {
    val licence: String get() = _licence ?: ""
    val expires: String get() = _expires ?: ""
    val serverTime: String get() = _serverTime ?: ""
}
