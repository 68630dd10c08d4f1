/*
 * Holds a trusted-device check result parsed by Gson, whose getters turn null fields into false
 * and an empty cookie.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class TrustedDeviceResult(
    @SerializedName("isTrustedDevice")
    private val _isTrustedDevice: Boolean? = false,
    @SerializedName("cookie")
    private val _cookie: String? = ""
) {
    val isTrustedDevice: Boolean get() = _isTrustedDevice ?: false
    val cookie: String get() = _cookie ?: ""
}
