package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of a user query: the users, the files they use (avatars), and the [token]s of the
 * pages before and after.
 */
class EkoUserListDto {
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
    @SerializedName("paging")
    var token: Token = Token()

    class Token(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
