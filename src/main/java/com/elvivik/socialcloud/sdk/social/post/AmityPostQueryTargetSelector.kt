package com.elvivik.socialcloud.sdk.social.post

/** First step of a post query: picks the user or community feed whose posts are queried. */
class AmityPostQueryTargetSelector {

    fun targetUser(userId: String): AmityUserPostQuery.Builder = AmityUserPostQuery.Builder(userId)

    fun targetCommunity(communityId: String): AmityCommunityPostQuery.Builder =
        AmityCommunityPostQuery.Builder(communityId)
}
