/*
 * Streams paged message lists for a channel from the repository. It drops an empty list that
 * follows a non-empty one, using a flag that is kept across emissions.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository

import io.reactivex.Flowable
import io.reactivex.functions.Predicate

class GetMessagePagedListUseCase {

    fun execute(
        channelId: String,
        stackFromEnd: Boolean,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags:  AmityTags,
        excludingTags: AmityTags
    ): Flowable<PagedList<AmityMessage>> {
        return MessageRepository().getMessagePagedList(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
            .filter(VALID_RESULT)
    }

    /**
     * Starts true, so a first empty list still passes. The flag is shared by every stream this
     * instance returns.
     */
    private var wasEmpty = true
    private val VALID_RESULT = Predicate<PagedList<AmityMessage>> { t ->
        when {
            // Example: the emissions [a,b], [], [c] let the first and third through. The empty one
            // is dropped and wasEmpty stays false.
            t.isEmpty() && !wasEmpty -> false
            else -> {
                wasEmpty = t.isEmpty()
                true
            }
        }
    }
}
