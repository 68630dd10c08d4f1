/*
 * Deletes a post by id through a new post repository and passes hardDelete on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

internal class PostDeleteUseCase {
    fun execute(postId: String, hardDelete: Boolean): Completable {
        return PostRepository().deletePost(postId, hardDelete)
    }
}
