package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

/**
 * Reads a post from the local store, composed; null when it is not stored.
 */
class PostGetUseCase {
    fun execute(postId: String): AmityPost? {
        return PostRepository().getPost(postId)?.let { PostComposerUseCase().execute(it) }
    }
}
