package com.elvivik.socialcloud.sdk.social.comment

/**
 * Picks what the comments are queried on.
 */
class AmityCommentQueryTypeSelector internal constructor() {

    fun post(postId: String): AmityCommentQuery.Builder {
        return AmityCommentQuery.Builder()
            .referenceType("post")
            .referenceId(postId)
    }
}
