package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

/**
 * The server's answer to a session request: the tokens of the session, and the signed-in user
 * with their files.
 */
class RegisterDeviceResponse {
    @SerializedName("accessToken")
    var accessToken: String = ""
    @SerializedName("refreshToken")
    var refreshToken: String? = null
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
}
