package com.elvivik.socialcloud.sdk.core.events.community

/**
 * What a subscription to a community receives: changes of the community, of its posts, or of their comments too.
 */
enum class AmityCommunityEvents {
    COMMUNITY,
    POSTS,
    POSTS_AND_COMMENTS
}
