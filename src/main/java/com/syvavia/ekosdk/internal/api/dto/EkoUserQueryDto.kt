package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Users with the files they use (avatars), as a user query or a session answers them.
 */
class EkoUserQueryDto {
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
}
