package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A socket reaction query's answer: the reactions with their reactors, and the [token]s of the
 * pages before and after.
 */
class EkoReactionQueryResultDto {
    @SerializedName("results")
    var results: EkoReactionAndUserListDto = EkoReactionAndUserListDto()
    @SerializedName("paging")
    var token: EkoReactionAndUserListDto.Paging = EkoReactionAndUserListDto.Paging()
}
