package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of a follower or following query: the follows, the users with their files, and the
 * [paging] tokens of the pages before and after.
 */
class EkoFollowQueryDto {
    @SerializedName("follows")
    var follows: List<EkoFollowDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
    @SerializedName("paging")
    var paging: Paging? = null

    class Paging(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
