package com.elvivik.socialcloud.sdk.social.comment

/**
 * Picks what the latest comment is queried on.
 */
class AmityLatestCommentQueryTypeSelector internal constructor() {

    fun post(postId: String): AmityLatestCommentQuery.Builder {
        return AmityLatestCommentQuery.Builder()
            .referenceType("post")
            .referenceId(postId)
    }
}
