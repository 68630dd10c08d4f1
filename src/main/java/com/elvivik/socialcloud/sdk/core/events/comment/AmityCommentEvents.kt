package com.elvivik.socialcloud.sdk.core.events.comment

/**
 * What a subscription to a comment receives: changes of the comment.
 */
enum class AmityCommentEvents {
    COMMENT
}
