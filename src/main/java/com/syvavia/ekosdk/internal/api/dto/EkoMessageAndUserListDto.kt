package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Messages with their senders, as a message query answers or a message event carries them; a
 * query also gives the [token]s of the pages before and after.
 */
class EkoMessageAndUserListDto {
    @SerializedName("messages")
    var messages: MutableList<EkoMessageDto> = mutableListOf()
    @SerializedName("users")
    var users: MutableList<EkoUserDto> = mutableListOf()
    @SerializedName("paging")
    var token: Token = Token()

    class Token(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
