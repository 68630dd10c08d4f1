package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Posts with everything they refer to (child posts, comments, users, files, communities and their
 * categories and memberships, feeds, streams, polls), as a post query answers or a post event
 * carries them; a query also gives the [paging] tokens, and a reaction event its [reactor].
 */
class EkoPostQueryDto {
    @SerializedName("posts")
    var posts: List<EkoPostDto> = emptyList()
    @SerializedName("children")
    var children: List<EkoPostDto> = emptyList()
    @SerializedName("comments")
    var comments: List<EkoCommentDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
    @SerializedName("communities")
    var communities: List<EkoCommunityDto> = emptyList()
    @SerializedName("categories")
    var categories: List<EkoCommunityCategoryDto> = emptyList()
    @SerializedName("communityUsers")
    var communityUsers: List<EkoCommunityMembershipDto> = emptyList()
    @SerializedName("feeds")
    var feeds: List<EkoFeedDto> = emptyList()
    @SerializedName("streams")
    var streams: List<EkoStreamDto> = emptyList()
    @SerializedName("polls")
    var polls: List<EkoPollDto> = emptyList()
    @SerializedName("reactor")
    var reactor: EkoReactorDto? = null
    @SerializedName("paging")
    var paging: Paging = Paging()

    class Paging(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )
}
