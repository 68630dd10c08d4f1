/*
 * Computes the post and comment flag checks synchronously. Each method hands a callable a boolean
 * box, runs it on the io scheduler and blocks until it finishes.
 */
package com.elvivik.socialcloud.sdk.core.data.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.internal.Ref

class FlagRepository {

    fun isPostFlaggedByMe(postId: String): Boolean {
        // The box starts false, so false is the answer if the callable never sets it; errors come
        // back through blockingAwait.
        val isFlagged = Ref.BooleanRef()
        isFlagged.element = false

        Completable.fromCallable(
            PostFlaggedByMeCallable(postId, isFlagged)
        ).subscribeOn(Schedulers.io())
            .blockingAwait()

        return isFlagged.element

    }

    fun isCommentFlaggedByMe(commentId: String): Boolean {
        val isFlagged = Ref.BooleanRef()
        isFlagged.element = false

        Completable.fromCallable(
            CommentFlaggedByMeCallable(commentId, isFlagged)
        ).subscribeOn(Schedulers.io())
            .blockingAwait()

        return isFlagged.element

    }

}
