package com.elvivik.socialcloud.sdk.core.data.flag

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/** Asks the server whether the current user flagged the post and stores the answer in [isFlagged]. */
internal class PostFlaggedByMeCallable(
    private val postId: String,
    private val isFlagged: Ref.BooleanRef
) : Callable<Unit> {

    override fun call() {
        val response = PostRepository().isFlaggedByMe(postId).blockingGet()
        isFlagged.element = response.get("result")?.asBoolean ?: false
    }
}
