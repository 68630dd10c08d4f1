/*
 * Forwards channel, parent, tag, deletion and ordering options to the message repository and
 * returns its PagingData stream unchanged. The parameter order differs from
 * GetMessagePagedListUseCase, so callers should pass arguments by name.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Flowable

class GetMessagePagingDataUseCase {

    /**
     * Callers must opt in to the experimental Paging API to call this.
     */
    @ExperimentalPagingApi
    fun execute(
        channelId: String,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        stackFromEnd: Boolean
    ): Flowable<PagingData<AmityMessage>> {
        return MessageRepository()
            .getMessagePagingData(channelId, parentId, includingTags, excludingTags, isFilterByParentId, isDeleted, stackFromEnd)
    }
}
