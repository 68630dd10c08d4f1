/*
 * Loads the first page of channel messages through the repository. It applies the given parent,
 * deletion and tag filters, ordering and page size, and emits a CommentLoadResult once.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Single

class MessageManualFirstPageLoadUseCase {

    fun execute(channelId: String,
                      stackFromEnd: Boolean,
                      parentId: String?,
                      isFilterByParentId: Boolean,
                      isDeleted: Boolean?,
                      includingTags: AmityTags,
                      excludingTags: AmityTags,
                      limit: Int): Single<CommentLoadResult> {
        // Arguments are forwarded in declaration order, so this call must track the repository's
        // parameter order.
        return MessageRepository().loadFirstPageMessages(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, limit)
    }
}
