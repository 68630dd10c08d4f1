/*
 * Wraps a trusted-device result. A missing Result is replaced by a TrustedDeviceResult built with
 * its defaults.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class TrustedDeviceResponseDto(
    @SerializedName("Result")
    private val _result: TrustedDeviceResult?
) {
    val result get() = _result ?: TrustedDeviceResult()
}
