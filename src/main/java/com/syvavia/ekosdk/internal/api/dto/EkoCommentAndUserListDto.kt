package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Comments with their replies, authors and files, as a comment query answers or a comment event
 * carries them; a query also gives the [token]s of the pages before and after, and a reaction
 * event its [reactor].
 */
class EkoCommentAndUserListDto {
    @SerializedName("comments")
    var comments: List<EkoCommentDto> = emptyList()
    @SerializedName("commentChildren")
    var commentChildren: List<EkoCommentDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
    @SerializedName("reactor")
    var reactor: EkoReactorDto = EkoReactorDto()
    @SerializedName("paging")
    var token: Token = Token()

    class Token(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
