package com.elvivik.socialcloud.sdk.core.events.user

/**
 * What a subscription to a user receives: changes of the user, of the user's posts, or of their comments too.
 */
enum class AmityUserEvents {
    USER,
    POSTS,
    POSTS_AND_COMMENTS
}
