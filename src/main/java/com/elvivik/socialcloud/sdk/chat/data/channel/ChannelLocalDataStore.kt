/*
 * All reads and writes go through the user database's channel table. The current user id is
 * fetched afresh on each call, so membership-based reads follow whoever is signed in at that time.
 * Each query read receives its parameters from the caller, which must pass the same ones that
 * ChannelKeyCreator was given, or the query's rows and its key will disagree.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

/**
 * Channels as stored for the signed-in user; a channel is read with that user's membership.
 */
internal class ChannelLocalDataStore {

    /**
     * Nothing is written until the Completable is subscribed to; each subscription inserts again.
     */
    fun saveChannels(channels: List<EkoChannelEntity>): Completable {
        return Completable.fromAction { UserDatabase.get().channelDao().insert(channels) }
    }

    fun observeChannel(channelId: String): Flowable<EkoChannelEntity> {
        return UserDatabase.get().channelDao().getChannel(channelId)
    }

    fun getChannelPagingSource(
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?
    ): PagingSource<Int, EkoChannelEntity> {
        // Each call builds a new paging source from the table's data source factory.
        return UserDatabase.get().channelDao()
            .getDataSource(
                UserLocalDataStore().getMyUserId(),
                types.map { it.apiKey }.toTypedArray(),
                includingTags,
                excludingTags,
                filter.memberships,
                isDeleted
            )
            .asPagingSourceFactory()
            .invoke()
    }

    /**
     * The newest channel changed since now that passes the query and that the query's pages do
     * not hold yet.
     */
    fun getLatestChannel(
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<EkoChannelEntity> {
        // The key map's hashCode ties this lookup to the query that ChannelKeyCreator keys, so
        // queries equal in types, filter, tags and deleted flag share it. The nonce and the time
        // taken at this call complete the lookup.
        return UserDatabase.get().channelDao().getLatestChannel(
            types.map { it.apiKey }.toTypedArray(),
            UserLocalDataStore().getMyUserId(),
            filter.memberships.toTypedArray(),
            includingTags.toTypedArray(),
            excludingTags.toTypedArray(),
            isDeleted,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce,
            DateTime.now()
        )
    }

    fun getAllJoinedChannels(): Flowable<List<EkoChannelEntity>> {
        // Each element is cast to EkoChannelEntity to give the list its declared type.
        return UserDatabase.get().channelDao()
            .getAllJoinedChannels(UserLocalDataStore().getMyUserId())
            .map { channels -> channels.map { it as EkoChannelEntity } }
    }
}
