/*
 * Supplies a paged data source of the current user's channels, read from the local channel table
 * by type, tags, memberships and deletion state. Each time dataSource is read, entities from the
 * DAO are mapped to AmityChannel through ChannelComposerFunction.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.DataSource
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelComposerFunction
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao

@Deprecated("To be removed with pagedlist")
internal class EkoChannelFactory(
    val isDeleted: Boolean?,
    private val types: Set<AmityChannel.Type>,
    filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    val sortBy: AmityChannelSortOption
) {

    private val channelDao: EkoChannelDao = UserDatabase.get().channelDao()
    /**
     * Only the memberships list is kept from the filter, and it is captured once at construction.
     */
    private val memberships: List<String> = filter.memberships

    // An empty type set means all channel types
    val channelType: Array<String>
        get() = (if (types.isEmpty()) AmityChannel.Type.values().toSet() else types).map { type -> type.apiKey }
            .toTypedArray()

    val dataSource: DataSource.Factory<Int, AmityChannel>
        get() = dataSourceEntity.map(ChannelComposerFunction())

    /**
     * This is a getter, so each read asks the DAO for a new factory and takes the user id from
     * AmityCoreClient at that moment.
     */
    private val dataSourceEntity: DataSource.Factory<Int, EkoChannelEntity>
        get() = channelDao.getDataSource(
            AmityCoreClient.getUserId(),
            channelType,
            includingTags,
            excludingTags,
            memberships,
            isDeleted
        )
}
