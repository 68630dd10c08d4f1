/*
 * PagingData counterpart of GetChannelPagedListUseCase with the same filters but no sort option;
 * ChannelRepository takes isDeleted last, so it moves from the first parameter here to the last
 * argument of the call.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.core.AmityTags
import io.reactivex.rxjava3.core.Flowable

internal class GetChannelPagingDataUseCase {
    fun execute(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags
    ): Flowable<PagingData<AmityChannel>> =
        ChannelRepository().getChannelPagingData(types, filter, includingTags, excludingTags, isDeleted)
}
