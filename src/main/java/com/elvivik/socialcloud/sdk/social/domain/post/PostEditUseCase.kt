/*
 * Forwards a post's new data, metadata, mentionees and attachments unchanged to
 * PostRepository.editPost, and returns its Completable.
 */
package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

class PostEditUseCase {
    fun execute(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Completable {
        // Null metadata, mentionees or attachments are passed on as null, and editPost decides
        // their meaning.
        return PostRepository().editPost(postId, data, metadata, mentionees, attachments)
    }
}
