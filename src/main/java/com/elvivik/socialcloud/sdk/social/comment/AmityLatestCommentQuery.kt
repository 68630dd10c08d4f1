/*
 * Builds a one-shot query for the latest comment on a reference, runs it through
 * LatestCommentQueryUseCase and converts the result to an RxJava 2 Single. Both internal setters,
 * for id and for type, must be called before build().
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.comment.LatestCommentQueryUseCase
import io.reactivex.Single

class AmityLatestCommentQuery(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean
) {


    fun query(): Single<AmityComment> =
        LatestCommentQueryUseCase().execute(referenceId, referenceType, isFilterByParentId)
            .toV2()


    class Builder {
        // If this lateinit field is never set, build() throws
        // UninitializedPropertyAccessException.
        private lateinit var referenceId: String
        private lateinit var referenceType: String
        private var isFilterByParentId: Boolean = false

        fun includeReplies(includeReplies: Boolean): Builder {
            // The flag is stored inverted, so includeReplies(false) sets isFilterByParentId to
            // true. If the method is never called, the flag stays false, which is the same as
            // calling includeReplies(true).
            isFilterByParentId = !includeReplies
            return this
        }

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        fun build() =
            AmityLatestCommentQuery(
                referenceId,
                referenceType,
                isFilterByParentId
            )


    }
}
