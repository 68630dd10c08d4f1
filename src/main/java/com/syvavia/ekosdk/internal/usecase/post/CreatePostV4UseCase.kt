/*
 * Creates a post and returns the full post, not just its id. The repository call yields the new
 * post's id, and flatMap looks that id up through PostGetUseCase. The lookup result becomes the
 * Single's value, or an error when nothing is found.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class CreatePostV4UseCase {
    fun execute(
        targetType: String,
        targetId: String,
        data: JsonObject,
        dataType: AmityPost.DataType? = null,
        attachments: List<AmityPostAttachment>?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityPost> {
        // Arguments are passed by name, so the repository's parameter order (dataType after
        // attachments) need not match this method's order.
        return PostRepository().createPostV4(
                targetType = targetType,
                targetId = targetId,
                data = data,
                attachments = attachments,
                dataType = dataType,
                metadata = metadata,
                mentionees = mentionees
            ).flatMap { postId ->
                val pguc = PostGetUseCase()
                // A null lookup turns into a Single error with ITEM_NOT_FOUND and the message
                // "Post not found", so subscribers never receive a null post.
                pguc.execute(postId)?.let {
                    Single.just(it)
                } ?: Single.error(
                    AmityException.create(
                        "Post not found",
                        null,
                        AmityError.ITEM_NOT_FOUND
                    )
                )
            }
    }
}
