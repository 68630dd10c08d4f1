package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of a community category query: the categories as [results], their avatar files and
 * the paging [token]s.
 */
class CommunityCategoryQueryDto {
    @SerializedName("categories")
    var results: List<EkoCommunityCategoryDto>? = null
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
    @SerializedName("paging")
    var token: Paging? = null

    class Paging(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
