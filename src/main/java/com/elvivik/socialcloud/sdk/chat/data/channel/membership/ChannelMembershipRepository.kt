package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.channel.reader.ChannelReaderLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoChannelMembershipBoundaryCallback
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.joda.time.Duration

/**
 * Combines remote membership calls with local persistence and paging for channel members.
 */
internal class ChannelMembershipRepository : EkoObjectRepository() {

    /**
     * Emits each local change to one channel member, mapped to AmityChannelMember.
     */
    fun observeChannelMember(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return ChannelMembershipLocalDataStore()
            .observeChannelMember(channelId, userId)
            .map { ChannelMembershipModelMapper().map(it) }
    }

    /**
     * Add members given list @param userIds to the channel @param channelId
     * @return Single of AmityChannel
     */
    fun addChannelMembers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        return ChannelMembershipRemoteDataStore()
            .addChannelMembers(channelId, userIds)
            .flatMap { persistAndReturnChannel(it) }
    }

    /**
     * Remove members with a given list @param userIds from the channel @param channelId
     * @return Single of AmityChannel
     */
    fun removeChannelMembers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        return ChannelMembershipRemoteDataStore()
            .removeChannelMembers(channelId, userIds)
            .flatMap { persistAndReturnChannel(it) }
    }

    /**
     * Load AmityChannelMember for a given channel.
     * Paged list can be filtered by roles and membership filter and ordered by sort option.
     *
     * Loaded data are emitted out with a PagedList.
     *
     * @param channelId channel ID.
     * @param roles roles filter.
     * @param filter membership filter.
     * @param sortOption sort option.
     * @return Flowable of AmityChannelMember paged list.
     */
    fun getChannelMembershipPagedList(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagedList<AmityChannelMember>> {
        // The literal page size 15 below equals getDefaultPageSize but is written separately, so
        // changing one does not change the other.
        return createRxCollectionWithBoundaryCallback(
            UserDatabase.get()
                .channelMembershipDao()
                .getDataSource(
                    channelId,
                    roles,
                    filter.getMemberships(),
                    filter.isMuted(),
                    sortOption
                )
                .map(ChannelMembershipComposerFunction()),
            EkoChannelMembershipBoundaryCallback(
                channelId,
                roles,
                filter,
                sortOption,
                15
            )
        )
            .toV3()
    }

    /**
     * Load AmityChannelMember for a given channel.
     * Paging data can be filtered by roles and membership filter and ordered by sort option.
     *
     * @param channelId channel ID.
     * @param filter membership filter.
     * @param roles roles filter.
     * @param sortOption sort option.
     * @return Flowable of AmityChannelMember paging data.
     */
    fun getChannelMembershipPagingData(
        channelId: String,
        filter: AmityChannelMembershipFilter,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagingData<AmityChannelMember>> {
        // The mediator and the paging source must get the same channel, keyword, roles, filter and
        // sort, so the local query returns the rows the mediator fetches.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = true),
            dynamicQueryStreamMediator = ChannelMembershipMediator(
                channelId,
                keyword = null,
                filter,
                roles,
                sortOption
            ),
            pagingSourceFactory = {
                ChannelMembershipLocalDataStore()
                    .getChannelMembershipPagingSource(
                        channelId,
                        keyword = null,
                        roles,
                        filter,
                        sortOption
                    )
            },
            modelMapper = ChannelMembershipModelMapper()
        ).create()
            .toV3()
    }

    /**
     * Search for AmityChannelMember from a given keyword for a given channel.
     * Paging data can be filtered by roles and membership filter.
     *
     * @param channelId channel ID.
     * @param filter membership filter.
     * @param roles roles filter.
     * @param keyword search query.
     * @return Flowable of AmityChannelMember paging data.
     */
    fun searchChannelMembershipPagingData(
        channelId: String,
        filter: AmityChannelMembershipFilter,
        roles: AmityRoles,
        keyword: String
    ): Flowable<PagingData<AmityChannelMember>> {
        // Search passes no sort option to either the mediator or the paging source, and both must
        // get the same keyword and filters.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = true),
            dynamicQueryStreamMediator = ChannelMembershipMediator(
                channelId,
                keyword,
                filter,
                roles,
                sortOption = null
            ),
            pagingSourceFactory = {
                ChannelMembershipLocalDataStore()
                    .getChannelMembershipPagingSource(
                        channelId,
                        keyword,
                        roles,
                        filter,
                        sortOption = null
                    )
            },
            modelMapper = ChannelMembershipModelMapper()
        ).create()
            .toV3()
    }

    /**
     * Assign roles to the given list @param userIds of the given channel @param channelId
     *
     * @return Completable
     */
    fun assignChannelRole(channelId: String, role: String, userIds: List<String>): Completable {
        // The Completable finishes only after the returned memberships are persisted, so local
        // observers see the new roles by then.
        return ChannelMembershipRemoteDataStore()
            .assignChannelRole(channelId, role, userIds)
            .flatMapCompletable {
                persistChannelMemberships(it)
            }
    }

    /**
     * Remove a role from a list of channel members
     *
     * @return Completable
     */
    fun unassignChannelRole(
        channelId: String,
        role: String,
        userIds: List<String>
    ): Completable {
        return ChannelMembershipRemoteDataStore()
            .unassignChannelRole(channelId, role, userIds)
            .flatMapCompletable {
                persistChannelMemberships(it)
            }
    }

    /**
     * Ban the users with a given list @param userIds from the channel @param channelId
     *
     * @return Completable
     */
    fun banChannelUsers(channelId: String, userIds: List<String>): Completable {
        // Banned memberships from the response are persisted before completion.
        return ChannelMembershipRemoteDataStore()
            .banChannelMembers(channelId, userIds)
            .flatMapCompletable {
                persistChannelMemberships(it)
            }
    }

    /**
     * Unban users with a list of @param userIds from the channel @param channelId
     *
     * @return Completable
     */
    fun unbanChannelUsers(channelId: String, userIds: List<String>): Completable {
        return ChannelMembershipRemoteDataStore()
            .unbanChannelMembers(channelId, userIds)
            .flatMapCompletable {
                persistChannelMemberships(it)
            }
    }

    /**
     * Mute users with a list of @param userIds from the channel @param channelId for [timeout]
     *
     * @return Completable
     */
    fun muteChannelUsers(
        channelId: String, timeout: Duration,
        userIds: List<String>
    ): Completable {
        // Unlike ban and role changes, the response is not persisted locally, so cached membership
        // rows keep their old mute state until refreshed elsewhere.
        return ChannelMembershipRemoteDataStore()
            .muteChannelMembers(channelId, timeout, userIds)
    }

    /**
     * Unmute users with a list of userIds from the channel @param channelId
     *
     * @return Completable
     */
    fun unmuteChannelUsers(channelId: String, userIds: List<String>): Completable {
        // Unmuting is sent as a mute with a zero timeout, so it follows the same remote path as
        // muteChannelUsers.
        return muteChannelUsers(
            channelId,
            Duration.ZERO,
            userIds,
        )
    }

    fun muteChannel(channelId: String, timeout: Duration): Completable {
        return ChannelMembershipRemoteDataStore().muteChannel(channelId, timeout)
    }

    fun unmuteChannel(channelId: String): Completable {
        // Unmuting the channel is a channel mute with a zero timeout.
        return muteChannel(channelId, Duration.ZERO)
    }

    fun handleMembershipBanned(channelId: String, userId: String): Completable {
        // Nothing runs until the Completable is subscribed. All three steps change local data only
        // and make no network call.
        return Completable.fromAction {
            // Reading is stopped only when the banned user is the current user. Other users' bans
            // leave this device's reading state alone.
            if (UserLocalDataStore().getMyUserId() == userId) {
                ChannelReaderLocalDataStore().stopReading(channelId)
            }

            ChannelMembershipLocalDataStore()
                .updateMembership(
                    channelId,
                    userId,
                    AmityMembershipType.BANNED
                )

            // Messages from the banned user in this channel are soft-deleted locally after the
            // membership is marked BANNED.
            UserDatabase.get()
                .messageDao()
                .softDeleteFromChannelByUserId(channelId, userId)
        }
    }

    /**
     * Load privileges for a given channel.
     *
     * @return Single of privileges.
     */
    fun getPrivileges(channelId: String): Single<AmityChannelMembershipPrivileges> {
        // Only the results field of the response is emitted.
        return ChannelMembershipRemoteDataStore()
            .getPrivileges(channelId)
            .map {
                it.results
            }
    }

    /**
     * The key creator and nonce are passed through unchanged, so the emitted member matches the
     * stream of the query that made them.
     */
    fun getLatestChannel(
        channelId: String,
        keyword: String?,
        filter: AmityChannelMembershipFilter,
        roles: AmityRoles,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityChannelMember> {
        return ChannelMembershipLocalDataStore()
            .getLatestChannel(channelId, keyword, filter, roles, dynamicQueryStreamKeyCreator, nonce)
            .map { ChannelMembershipModelMapper().map(it) }
    }

    internal fun persistChannelMemberships(dto: ChannelMembershipQueryDto): Completable {
        return ChannelMembershipQueryPersister().persist(dto)
    }

    /**
     * The channel ID comes from the first channel in the response, so a response with an empty
     * channel list makes first() throw and the Single fails after the memberships are already
     * persisted. The channel is read only after persistence completes, so it reflects the new
     * memberships.
     */
    internal fun persistAndReturnChannel(dto: ChannelMembershipQueryDto): Single<AmityChannel> {
        return persistChannelMemberships(dto)
            .andThen(
                ChannelRepository().getChannel(
                    dto.getChannelDtoList().first().getChannelId()
                )
            )
    }

    private fun getDefaultPageSize(): Int {
        return 15
    }
}
