/*
 * Reads and writes channel memberships in the local UserDatabase through its membership and paging
 * DAOs. Fetched members are saved and, for every listed channel, the current user is given a
 * membership row if none exists yet. Callers can get a paging source, a stream of the latest
 * member for a query, one-shot or observed single-member lookups, and a membership update.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class ChannelMembershipLocalDataStore {

    /**
     * The work is deferred inside Completable.fromAction and runs only on subscribe. It first
     * saves the server rows and then the placeholder rows. Example: channelIds [a, b], where
     * members hold my row for a and the database has none for b, so one placeholder is created for
     * b.
     */
    fun saveChannelMembers(members: List<ChannelMembershipEntity>, channelIds: List<String>): Completable {
        return Completable.fromAction {
            val userDatabase = UserDatabase.get()
            userDatabase.channelMembershipDao().save(members)

            val allMemberships = createMissingMemberships(members, channelIds)
            if (allMemberships.isNotEmpty()) {
                userDatabase.channelMembershipDao().save(allMemberships)
            }
        }
    }

    /**
     * Returns null for a channel when the current user's row is already in the batch or in the
     * database. Otherwise it returns a fresh entity built by create(channelId, myUserId) with
     * default fields.
     */
    private fun createMissingMemberships(
        members: List<ChannelMembershipEntity>,
        channelIds: List<String>
    ): List<ChannelMembershipEntity> = channelIds.mapNotNull { channelId ->
        val localDataStore = UserLocalDataStore()
        // getMyUserId is called once for every channel id.
        val myUserId = localDataStore.getMyUserId()
        val possibleOwnMemberships = members.find {
            it.channelId == channelId && it.userId == myUserId
        } ?: getChannelMember(channelId, myUserId)
        if (possibleOwnMemberships == null) {
            ChannelMembershipEntity.create(channelId, myUserId)
        } else
            null
    }

    fun getChannelMembershipPagingSource(
        channelId: String,
        keyword: String?,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption?
    ): PagingSource<Int, ChannelMembershipEntity> {
        return UserDatabase.get().channelMembershipPagingDao().getChannelMembershipPagingSource(
            channelId,
            keyword,
            roles,
            filter,
            sortOption
        )
    }

    fun getLatestChannel(
            channelId: String,
            keyword: String?,
            filter: AmityChannelMembershipFilter,
            roles: AmityRoles,
            dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
            nonce: Int
    ): Flowable<ChannelMembershipEntity> {
        // While a keyword search is active, the stream never emits and never completes, so no
        // latest-member updates arrive.
        return if (keyword != null && keyword.isNotEmpty()) {
            Flowable.never()
        } else {
            // The query is identified by the hash code of the key creator's map. Queries with
            // equal channelId, keyword, roles, filter and sortOption therefore share a hash. The
            // nonce and the current time are passed through to the DAO.
            UserDatabase.get().channelMembershipDao().getLatestChannelMembership(
                    channelId, filter, roles, dynamicQueryStreamKeyCreator.toMap().hashCode(), nonce, DateTime()
            )
        }
    }

    /**
     * A blocking read with a nullable result; createMissingMemberships treats null as meaning no
     * stored row.
     */
    fun getChannelMember(channelId: String, userId: String): ChannelMembershipEntity? =
        UserDatabase.get().channelMembershipDao().getByChannelIdAndUserIdNow(channelId, userId)

    fun observeChannelMember(channelId: String, userId: String): Flowable<ChannelMembershipEntity> =
        UserDatabase.get().channelMembershipDao().getByChannelIdAndUserId(channelId, userId)

    /**
     * Stores the membership type's apiKey string, the same string form the mapper writes from
     * server data.
     */
    fun updateMembership(channelId: String, userId: String, membership: AmityMembershipType) =
        UserDatabase.get().channelMembershipDao().updateMembership(channelId, userId, membership.apiKey)
}
