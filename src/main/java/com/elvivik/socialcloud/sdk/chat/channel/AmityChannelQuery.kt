/*
 * Base for channel list queries, where subclasses supply the deletion state, types, filter and tag
 * sets and the two methods run them. query() always sorts by LAST_ACTIVITY, while getPagingData()
 * passes no sort option to its use case.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelPagingDataUseCase
import io.reactivex.Flowable

/**
 * isDeleted may be null and is forwarded unchanged to both use cases.
 */
abstract class AmityChannelQuery(
    private val isDeleted: Boolean?,
    private val types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags
) {

    fun query(): Flowable<PagedList<AmityChannel>> {
        return GetChannelPagedListUseCase()
            .execute(
                isDeleted,
                types,
                filter,
                includingTags,
                excludingTags,
                AmityChannelSortOption.LAST_ACTIVITY
            )
            .toV2()
    }

    fun getPagingData(): Flowable<PagingData<AmityChannel>> {
        return GetChannelPagingDataUseCase()
            .execute(isDeleted, types, filter, includingTags, excludingTags)
            .toV2()
    }
}
