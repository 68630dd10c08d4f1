package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Communities with their categories, members, creators, files and feeds, as a community query
 * answers or a community event carries them; a query also gives the [paging] tokens.
 */
class CommunityListDto {
    @SerializedName("communities")
    var communities: List<EkoCommunityDto> = emptyList()
    @SerializedName("categories")
    var categories: List<EkoCommunityCategoryDto> = emptyList()
    @SerializedName("communityUsers")
    var communityUsers: List<EkoCommunityMembershipDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
    @SerializedName("feeds")
    var feeds: List<EkoFeedDto> = emptyList()
    @SerializedName("paging")
    var paging: Paging = Paging()

    class Paging(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
