/*
 * Approves a post by id through a new post repository and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

internal class PostApproveUseCase {
    fun execute(postId: String): Completable {
        return PostRepository().approvePost(postId)
    }
}
