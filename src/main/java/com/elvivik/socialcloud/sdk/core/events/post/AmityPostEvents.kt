package com.elvivik.socialcloud.sdk.core.events.post

/**
 * What a subscription to a post receives: changes of the post, or of its comments too.
 */
enum class AmityPostEvents {
    POST,
    COMMENTS
}
