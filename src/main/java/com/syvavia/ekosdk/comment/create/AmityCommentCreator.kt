/*
 * Base for comment creators: subclasses supply the data body, and send passes it with the
 * reference, parent, comment ID, metadata and mentionees to CreateCommentUseCase, returning the
 * result through toV2.
 */
package com.syvavia.ekosdk.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.comment.CreateCommentUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

abstract class AmityCommentCreator constructor(
    val referenceType: String,
    val referenceId: String,
    val parentId: String?,
    val commentId: String?,
    val metadata: JsonObject?,
    internal val mentionees: List<AmityMentioneeTarget>?
) {

    fun send(): Single<AmityComment> = CreateCommentUseCase()
        .execute(
            referenceType,
            referenceId,
            parentId,
            commentId,
            data,
            metadata,
            mentionees
        )
        .toV2()

    /**
     * Read each time send runs, after construction, so it reflects the subclass's state at that
     * moment.
     */
    abstract val data: JsonObject
}
