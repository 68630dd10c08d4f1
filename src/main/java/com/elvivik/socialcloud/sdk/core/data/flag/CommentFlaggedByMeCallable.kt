package com.elvivik.socialcloud.sdk.core.data.flag

import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/** Asks the server whether the current user flagged the comment and stores the answer in [isFlagged]. */
internal class CommentFlaggedByMeCallable(
    private val commentId: String,
    private val isFlagged: Ref.BooleanRef
) : Callable<Unit> {

    override fun call() {
        val response = CommentRepository().isFlaggedByMe(commentId).blockingGet()
        isFlagged.element = response.get("result")?.asBoolean ?: false
    }
}
