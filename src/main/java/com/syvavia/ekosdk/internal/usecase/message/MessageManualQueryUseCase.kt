/*
 * Observes locally stored messages for a channel under parent, tag and deletion filters, then
 * filters them again by deletion state. When no ids are known but more data exists, it returns a
 * stream that never emits.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Flowable

class MessageManualQueryUseCase {

    fun execute(channelId: String,
                      parentId: String?,
                      isFilterByParentId: Boolean,
                      isDeleted: Boolean?,
                      includingTags: AmityTags,
                      excludingTags: AmityTags,
                      ids: List<String>, hasMore: Boolean): Flowable<List<AmityMessage>> {
        // A non-null isDeleted keeps only messages whose isDeleted equals it. Null keeps every
        // item.
        return getDataSource(channelId, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, ids, hasMore)
                .map { items -> if (isDeleted != null) items.filter { it.isDeleted == isDeleted} else items }
    }

    private fun getDataSource(
        channelId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        ids: List<String>, hasMore: Boolean
    ): Flowable<List<AmityMessage>> {
        // Example: empty ids with hasMore true give never(), so no empty list reaches the caller.
        // Empty ids with hasMore false observe local messages, which may emit an empty list.
        return if (ids.isEmpty() && hasMore) {
            Flowable.never()
        } else {
            observeLocalMessages(channelId, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
        }
    }

    /**
     * A new repository is created on each call, and the filters are passed through unchanged.
     */
    private fun observeLocalMessages(channelId: String, parentId: String?, isFilterByParentId: Boolean, isDeleted: Boolean?, includingTags: AmityTags, excludingTags: AmityTags): Flowable<List<AmityMessage>> =
        MessageRepository().observeMessages(channelId, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
}
