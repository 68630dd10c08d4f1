/*
 * Streams a PagedList of channels filtered by deletion state, channel types, membership filter and
 * included or excluded tags, sorted by sortBy; isDeleted is nullable and passed through unchanged,
 * and all six arguments reach ChannelRepository in the order received.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.core.AmityTags
import io.reactivex.rxjava3.core.Flowable

internal class GetChannelPagedListUseCase {
    fun execute(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagedList<AmityChannel>> =
        ChannelRepository().getChannelPagedList(isDeleted, types, filter, includingTags, excludingTags, sortBy)
}
