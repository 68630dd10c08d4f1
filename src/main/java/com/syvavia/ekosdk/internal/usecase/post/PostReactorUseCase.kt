/*
 * Streams the latest post for a target from PostRepository, filtered by deletion flag and post
 * types. A caller-supplied key creator is passed through to the repository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.rxjava3.core.Flowable

internal class PostReactorUseCase {
    fun execute(
        targetType: AmityPost.TargetType,
        targetId: String,
        includeDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int = 0,
        feedType: AmityFeedType? = null
    ): Flowable<AmityPost> {
        // targetType is sent as its apiKey string. nonce defaults to 0 and feedType to null, and
        // both are forwarded exactly as received.
        return PostRepository()
            .getLatestPost(
                targetId,
                targetType.apiKey,
                includeDeleted,
                postTypes,
                dynamicQueryStreamKeyCreator,
                nonce,
                feedType
            )
    }
}
