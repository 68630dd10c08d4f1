/*
 * Starts a text edit by binding the comment id and returning an editor Builder that already has
 * the new text set.
 */
package com.elvivik.socialcloud.sdk.social.comment

class AmityTextCommentEditOption(private val commentId: String) {

    fun text(text: String): AmityTextCommentEditor.Builder{
        return AmityTextCommentEditor.Builder(commentId).text(text)
    }
}
