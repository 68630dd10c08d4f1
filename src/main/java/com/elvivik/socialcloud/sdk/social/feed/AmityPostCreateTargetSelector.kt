package com.elvivik.socialcloud.sdk.social.feed

/**
 * First step of creating a post: picks the feed the post goes to, then the data type selector
 * builds the post.
 */
class AmityPostCreateTargetSelector {

    fun targetUser(userId: String): AmityPostCreateDataTypeSelector =
        object : AmityPostCreateDataTypeSelector(AmityPost.TargetType.USER.apiKey, userId) {}

    fun targetCommunity(communityId: String): AmityPostCreateDataTypeSelector =
        object : AmityPostCreateDataTypeSelector(AmityPost.TargetType.COMMUNITY.apiKey, communityId) {}
}
