/*
 * Trusted-device error body: a list of error strings under e and details under ed, both nullable.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class TrustedDeviceErrorResponseDto(
    @SerializedName("e")
    var error: ArrayList<String>?,

    @SerializedName("ed")
    var errorDescription: TrustedDeviceErrorDetails?
)
