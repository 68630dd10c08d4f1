/*
 * Streams the newest comment matching a reference, parent and deletion state, tied to a dynamic
 * query stream's key creator and a nonce.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.Flowable

internal class CommentReactorUseCase {
    fun execute(
        referenceId: String,
        referenceType: String,
        parentId: String?,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityComment> {
        // toV2 turns the result into the RxJava 2 Flowable that this method returns.
        return CommentRepository()
            .getLatestComment(referenceId, referenceType, parentId, isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .toV2()
    }
}
