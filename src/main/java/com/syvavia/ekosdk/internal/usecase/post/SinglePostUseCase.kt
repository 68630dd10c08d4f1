/*
 * Produces a stream of AmityPost for one post id by merging the repository's observed post with
 * its fetch call through Rx3Amity, then passing each emitted item through PostComposerUseCase
 * before it reaches the subscriber.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.util.Rx3Amity
import io.reactivex.rxjava3.core.Flowable

internal class SinglePostUseCase {
    fun execute(postId: String): Flowable<AmityPost> {
        val fetchPost = PostRepository().fetchPost(postId)
        val observePost = PostRepository().observePost(postId)
        return Rx3Amity.safeMergeFlowableWithCompletable(observePost, fetchPost)
            .map { PostComposerUseCase().execute(it) }
    }
}
