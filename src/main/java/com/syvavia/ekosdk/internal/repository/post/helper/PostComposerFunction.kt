package com.syvavia.ekosdk.internal.repository.post.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.social.data.post.PostModelMapper
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity

/**
 * Turns each stored post of a paged list into the public post, with its users and files filled in.
 */
internal class PostComposerFunction : Function<PostEntity, AmityPost> {
    override fun apply(input: PostEntity): AmityPost = PostComposerUseCase().execute(PostModelMapper().map(input))
}
