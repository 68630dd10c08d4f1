package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The answer to a follow action or a follow-info request: the follows it changed, the users'
 * follow counts, and the users with their files.
 */
class EkoFollowListDto {
    @SerializedName("follows")
    var follows: List<EkoFollowDto> = emptyList()
    @SerializedName("followCounts")
    var followCounts: List<EkoFollowCountDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
}
