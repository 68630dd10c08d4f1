/*
 * Sends channel membership requests over REST through a Retrofit interface taken from EkoApi.
 * Member queries and member changes answer with a ChannelMembershipQueryDto, which
 * ChannelMembershipQueryPersister can store; the two mute calls only complete. Privileges use a
 * second Retrofit interface declared inside this class, with its own DTO. Apart from the api
 * getter the class keeps no state.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelBanUserRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUnbanUserRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.joda.time.Duration
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Channel membership calls over the REST API; nothing is sent until the result is subscribed.
 */
internal class ChannelMembershipRemoteDataStore {

    /**
     * A getter, so EkoApi.get runs on every access instead of once per instance.
     */
    private val api: ChannelMembershipApi
        get() = EkoApi.get(ChannelMembershipApi::class)

    fun queryChannelMembers(
        channelId: String,
        keyword: String? = null,
        includingRoles: List<String>? = null,
        status: List<String>? = null,
        sortBy: String? = null,
        queryOptions: QueryOptionsRequestParams
    ): Single<ChannelMembershipQueryDto> {
        // Empty role or status lists are sent as null, the same as their null defaults; keyword
        // and sortBy go as given, and limit and token come from the query options. For example
        // includingRoles = emptyList() sends null for roles.
        return api.queryChannelUsers(
            channelId,
            keyword,
            includingRoles?.takeIf { it.isNotEmpty() },
            status?.takeIf { it.isNotEmpty() },
            sortBy,
            queryOptions.limit,
            queryOptions.token
        )
    }

    /**
     * Each member-change call sends channelId twice, in the path argument and inside the request
     * body.
     */
    fun addChannelMembers(channelId: String, userIds: List<String>): Single<ChannelMembershipQueryDto> =
        api.addChannelUsers(channelId, ChannelAddUsersRequest(channelId, userIds))

    fun removeChannelMembers(channelId: String, userIds: List<String>): Single<ChannelMembershipQueryDto> =
        api.deleteChannelUsers(channelId, ChannelRemoveUsersRequest(channelId, userIds))

    fun assignChannelRole(channelId: String, role: String, userIds: List<String>): Single<ChannelMembershipQueryDto> =
        api.assignChannelRole(channelId, ChannelAddRoleRequest(channelId, role, userIds))

    fun unassignChannelRole(channelId: String, role: String, userIds: List<String>): Single<ChannelMembershipQueryDto> =
        api.unassignChannelRole(channelId, ChannelRemoveRoleRequest(channelId, role, userIds))

    fun banChannelMembers(channelId: String, userIds: List<String>): Single<ChannelMembershipQueryDto> =
        api.banChannelUsers(channelId, ChannelBanUserRequest(channelId, userIds))

    fun unbanChannelMembers(channelId: String, userIds: List<String>): Single<ChannelMembershipQueryDto> =
        api.unbanChannelUsers(channelId, ChannelUnbanUserRequest(channelId, userIds))

    /**
     * The mute lasts for [timeout]; a zero duration lifts it.
     */
    fun muteChannelMembers(channelId: String, timeout: Duration, userIds: List<String>): Completable =
        api.muteChannelUser(channelId, ChannelSetMutedUsersRequest(channelId, timeout.standardSeconds, userIds))

    /**
     * Like muteChannelMembers, the timeout is sent as whole seconds; standardSeconds drops any
     * milliseconds, so 1,500 ms is sent as 1.
     */
    fun muteChannel(channelId: String, timeout: Duration): Completable =
        api.muteChannel(channelId, ChannelSetMutedRequest(channelId, timeout.standardSeconds))

    /**
     * Uses its own Retrofit interface, fetched from EkoApi on every call.
     */
    fun getPrivileges(channelId: String): Single<ChannelPrivilegesDto> =
        EkoApi.get(ChannelPrivilegesApi::class).getPrivileges(channelId)

    /**
     * What the signed-in user may do in a channel.
     */
    internal class ChannelPrivilegesDto(val results: AmityChannelMembershipPrivileges = AmityChannelMembershipPrivileges())

    /**
     * Reads the privileges of one channel by id from the v3 channels path.
     */
    internal interface ChannelPrivilegesApi {
        @GET("api/v3/channels/{channelId}/privileges")
        fun getPrivileges(@Path("channelId") channelId: String): Single<ChannelPrivilegesDto>
    }
}
