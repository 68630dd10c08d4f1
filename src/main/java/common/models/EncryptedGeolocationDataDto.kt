package common.models

import com.google.gson.annotations.SerializedName

/**
 * The encrypted geolocation payload sent to the backend for decryption.
 */
data class EncryptedGeolocationDataDto(
    @SerializedName("data") val data: String?,
)
