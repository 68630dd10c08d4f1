package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of a stream query: the [result] and the [token]s of the pages before and after.
 */
class EkoStreamQueryDto {
    @SerializedName("result")
    var result: EkoStreamListDto = EkoStreamListDto()
    @SerializedName("paging")
    var token: Token = Token()

    class Token(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
