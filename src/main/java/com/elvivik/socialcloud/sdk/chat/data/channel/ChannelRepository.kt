/*
 * Coordinates chat channel operations across remote calls, local storage and mapping into
 * AmityChannel models. Create, join and update send a request through ChannelRemoteDataStore, save
 * the returned ChannelQueryDto with ChannelQueryPersister, then read the channel back from local
 * storage. Callers therefore get the stored model rather than the raw response. Leave and fetch
 * only save the response and complete. Reads observe local data and map each emission through
 * ChannelModelMapper, and channel lists come from either a PagingData pager fed by ChannelMediator
 * or a PagedList collection fed by a boundary callback.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoChannelBoundaryCallback
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.syvavia.ekosdk.internal.repository.channel.EkoChannelFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.subjects.PublishSubject

internal class ChannelRepository : EkoObjectRepository() {

    /**
     * channelId defaults to null and is passed to the remote store as given; the returned channel
     * is whichever one persistAndReturnChannel reads back after saving the response.
     */
    fun createChannel(
        channelId: String? = null,
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        return ChannelRemoteDataStore()
            .createChannel(
                channelId,
                creationType,
                option.displayName,
                option.avatarFileId,
                option.metadata,
                option.tags,
                option.userIds
            )
            .flatMap { response ->
                persistAndReturnChannel(response)
            }
    }

    fun createConversationChannel(
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        return ChannelRemoteDataStore()
            .createConversationChannel(
                option.displayName,
                option.avatarFileId,
                option.metadata,
                option.tags,
                option.userIds
            )
            .flatMap { response ->
                persistAndReturnChannel(response)
            }
    }

    /**
     * A failure with USER_IS_BANNED first records the ban for the current user in membership data,
     * then re-emits the original error, so the caller still fails. Other errors pass through
     * unchanged.
     */
    fun joinChannel(channelId: String): Single<AmityChannel> {
        return ChannelRemoteDataStore()
            .joinChannel(channelId)
            .flatMap { persistAndReturnChannel(it) }
            .onErrorResumeNext { throwable ->
                if (AmityError.from(throwable) == AmityError.USER_IS_BANNED) {
                    ChannelMembershipRepository().handleMembershipBanned(channelId, AmityCoreClient.getUserId())
                        .andThen(Single.error(throwable))
                } else {
                    Single.error(throwable)
                }
            }
    }

    /**
     * The response is saved so the local channel reflects the leave, but no channel is emitted,
     * only completion or an error.
     */
    fun leaveChannel(channelId: String): Completable {
        return ChannelRemoteDataStore()
            .leaveChannel(channelId)
            .flatMapCompletable { persistChannels(it) }
    }

    /**
     * Takes only the first local emission, so the Single errors if the local stream completes
     * without emitting. It is meant to run after a save, so the row is already present.
     */
    internal fun getChannel(channelId: String): Single<AmityChannel> {
        return ChannelLocalDataStore()
            .observeChannel(channelId)
            .firstOrError()
            .map { ChannelModelMapper().map(it) }
    }

    /**
     * Refreshes the stored copy of one channel; the new data reaches callers through
     * observeChannel or getChannel, not through this Completable.
     */
    fun fetchChannel(channelId: String): Completable {
        return ChannelRemoteDataStore()
            .getChannel(channelId)
            .flatMapCompletable { persistChannels(it) }
    }

    /**
     * Reads straight from channelDao rather than ChannelLocalDataStore, mapping every emitted
     * entity to a new AmityChannel.
     */
    fun observeChannel(channelId: String): Flowable<AmityChannel> {
        return UserDatabase.get()
            .channelDao()
            .getChannel(channelId)
            .map { ChannelModelMapper().map(it) }
    }

    fun getChannelPagingData(
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityChannel>> {
        // Placeholders are enabled, so the paged list can hold slots for items that have not
        // loaded yet.
        val pagerConfig = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = true)
        // The local paging source is given as a lambda, so a new ChannelLocalDataStore source is
        // built on each call rather than one instance being reused.
        val pager = DynamicQueryStreamPagerCreator(
            pagerConfig,
            null,
            ChannelMediator(types, filter, includingTags, excludingTags, isDeleted),
            { ChannelLocalDataStore().getChannelPagingSource(types, filter, includingTags, excludingTags, isDeleted) },
            ChannelModelMapper()
        ).create()
        return pager.toV3()
    }

    fun getChannelPagedList(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagedList<AmityChannel>> {
        val factory = EkoChannelFactory(isDeleted, types, filter, includingTags, excludingTags, sortBy)
        // This subject is handed only to the boundary callback and is not returned from this
        // method.
        val networkLoadingLiveData = PublishSubject.create<Boolean>()
        val boundaryCallback = EkoChannelBoundaryCallback(factory.channelType, filter, isDeleted, includingTags, excludingTags, defaultPageSize, networkLoadingLiveData)
        // The factory's data source is mapped with the boundary callback, so loads from the local
        // source and the callback's network requests use the same filter, tags and page size.
        val rxCollection = createRxCollectionWithBoundaryCallback(factory.dataSource.map(boundaryCallback), boundaryCallback)
        return rxCollection.toV3()
    }

    internal fun persistChannels(dto: ChannelQueryDto): Completable {
        return ChannelQueryPersister().persist(dto)
    }

    /**
     * Uses the first channel in channelDtoList. A null list fails the !! with
     * NullPointerException, and an empty list makes first() throw NoSuchElementException. Either
     * one is thrown inside the caller's flatMap, so it arrives as an error of the returned Single.
     */
    internal fun persistAndReturnChannel(dto: ChannelQueryDto): Single<AmityChannel> {
        return persistChannels(dto)
            .andThen(getChannel(dto.channelDtoList?.first()?.channelId!!))
    }

    fun updateChannel(
        channelId: String,
        option: ChannelUpdateOption
    ): Single<AmityChannel> {
        return ChannelRemoteDataStore()
            .updateChannel(
                channelId,
                option.displayName,
                option.avatarFileId,
                option.metadata,
                option.tags
            )
            .flatMap { persistAndReturnChannel(it) }
    }

    /**
     * The key creator and nonce go unchanged to the local store together with the query filters,
     * and each emitted entity is mapped to an AmityChannel.
     */
    fun getLatestChannel(
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityChannel> {
        return ChannelLocalDataStore()
            .getLatestChannel(
                types,
                filter,
                includingTags,
                excludingTags,
                isDeleted,
                dynamicQueryStreamKeyCreator,
                nonce
            )
            .map { ChannelModelMapper().map(it) }
    }

    /**
     * Each emitted list is mapped item by item, so an empty list maps to an empty list.
     */
    fun getAllJoinedChannels(): Flowable<List<AmityChannel>> {
        return ChannelLocalDataStore().getAllJoinedChannels()
            .map { list -> list.map { ChannelModelMapper().map(it) } }
    }

    /**
     * A getter that returns 15 on every access; both paging paths use it as their page size.
     */
    private val defaultPageSize: Int
        get() = 15
}
