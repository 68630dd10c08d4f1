package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.annotations.SerializedName

/**
 * Signs a user in on this device: the body of the session request.
 */
class RegisterDeviceRequest private constructor(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("authToken")
    val authToken: String?
) {
    companion object {
        @JvmStatic
        fun create(userId: String, displayName: String?, deviceId: String?, authToken: String?): RegisterDeviceRequest =
            RegisterDeviceRequest(userId, displayName, deviceId, authToken)
    }
}
