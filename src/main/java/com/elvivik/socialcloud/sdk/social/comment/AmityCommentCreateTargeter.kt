package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.comment.CommentType

/**
 * Entry point for creating a comment. commentId is null when the id is to be generated, and it is
 * carried unchanged through every later step into the text creator.
 */
class AmityCommentCreateTargeter internal constructor(
    private val commentId: String? = null
) {
    /**
     * The reference type comes from CommentType.POST, and postId becomes the reference id.
     * content() does the same with CommentType.CONTENT and contentId.
     */
    fun post(postId: String) = Builder(CommentType.POST.value, postId, commentId)

    fun content(contentId: String) = Builder(CommentType.CONTENT.value, contentId, commentId)

    class Builder internal constructor(
        private val referenceType: String,
        private val referenceId: String,
        private val commentId: String? = null
    ) {
        // Stays null unless parentId() is called. with() then forwards null as the parent.
        private var parentId: String? = null

        /**
         * mark the comment as a child of the parent comment.
         *
         * This function sets the parentId for the comment that is being created. This allows the comment
         * to be linked to a parent comment, forming a hierarchical structure of child comments.
         *
         * @param parentId The ID of the parent comment. This should be the unique identifier of the comment
         *                 that this new comment is a reply to.
         *
         * @return The current instance of [Builder] enabling method chaining.
         *
         * @see [AmityCommentCreateTypeSelector] The next step in the comment creation process.
         */
        fun parentId(parentId: String?) = apply {
            // Passing null clears any parent set by an earlier call.
            this.parentId = parentId
        }

        /**
         * Finalizes the current configuration and returns a [AmityCommentCreateTypeSelector] instance.
         *
         * This function should be called in the builder pattern to transition to the next step in the
         * comment creation process. At this point, all necessary information such as reference type,
         * reference ID, and an optional parent ID have been set.
         *
         * @return An instance of [AmityCommentCreateTypeSelector] to continue the comment creation process.
         *
         * @see [AmityCommentCreateTypeSelector] The next step in the comment creation process.
         */
        fun with() = AmityCommentCreateTypeSelector(referenceType, referenceId, parentId, commentId)
    }
}
