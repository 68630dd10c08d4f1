/*
 * Error details: a nullable numeric code under key ec and a string under key p.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class TrustedDeviceErrorDetails(
    @SerializedName("ec")
    var errorCode: Int?,

    @SerializedName("p")
    var p: String?
)
