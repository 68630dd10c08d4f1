/*
 * Loads a further page of channel messages through the repository. It uses the same parent,
 * deletion and tag filters and ordering, plus a page token, and emits a CommentLoadResult once.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Single

class MessageManualLoadWithTokenUsecase {

    fun execute(channelId: String,
                      stackFromEnd: Boolean,
                      parentId: String?,
                      isFilterByParentId: Boolean,
                      isDeleted: Boolean?,
                      includingTags: AmityTags,
                      excludingTags: AmityTags, token: String): Single<CommentLoadResult> {
        // The token is forwarded as given; checking or deriving it is left to the repository.
        return MessageRepository().loadMessages(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, token)
    }

}
