/*
 * Removes the flag from a comment through CommentRepository after checking the given flag types.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.rxjava3.core.Completable

internal class UnFlagCommentUseCase {
    fun execute(commentId: String, vararg flagTypes: AmityFlagType): Completable {
        // Checked synchronously when execute is called, before the Completable is built.
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        return CommentRepository().unflagComment(commentId)
    }
}
