package com.elvivik.socialcloud.sdk.social.comment

/**
 * Carries the target, the optional parent and the comment id from
 * AmityCommentCreateTargeter.Builder into AmityTextCommentCreator.Builder. Null parentId and
 * commentId are forwarded as null.
 */
class AmityCommentCreateTypeSelector internal constructor(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String? = null,
    private val commentId: String? = null
) {
    /**
     * Sets the text content of the comment.
     *
     * This function is part of the builder pattern for creating a comment. It allows you to specify the text content for the comment being created.
     *
     * @param text The text content of the comment.
     *
     * @return An instance of [AmityTextCommentCreator.Builder] for continuing the comment creation process.
     *
     * @see [AmityTextCommentCreator.Builder] for further customization and building of the text comment.
     */
    fun text(text: String) = AmityTextCommentCreator.Builder()
        .referenceType(referenceType)
        .referenceId(referenceId)
        .parentId(parentId)
        .commentId(commentId)
        .text(text)
}
