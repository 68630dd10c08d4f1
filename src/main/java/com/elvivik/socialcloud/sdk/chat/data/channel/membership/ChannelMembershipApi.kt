/*
 * Declares the Retrofit HTTP endpoints for channel membership. One endpoint pages through a
 * channel's members, filtered by search text, roles and membership states; the others add or
 * remove users, assign or unassign roles, mute the channel or its users, and ban or unban. The
 * query and the add, remove, role and ban calls return a ChannelMembershipQueryDto that callers
 * can persist. The two mute calls only report success or failure. Path versions differ by group:
 * v4 for the query, v3 for membership changes, and v2 with the singular "channel" segment for
 * muting.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ChannelMembershipApi {

    /**
     * Retrofit omits any query parameter whose value is null. The list parameters repeat the
     * roles[] or memberships[] key once per element. The options[...] parameters are marked
     * encoded, so Retrofit sends the name and the token value without escaping them.
     */
    @GET("api/v4/channels/{channelId}/users")
    fun queryChannelUsers(
        @Path("channelId") channelId: String,
        @Query("search") keyword: String? = null,
        @Query("roles[]") filterByRoles: List<String>? = null,
        @Query("memberships[]") filterByMemberships: List<String>? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<ChannelMembershipQueryDto>

    @POST("api/v3/channels/{channelId}/users/roles")
    fun assignChannelRole(
        @Path("channelId") channelId: String,
        @Body channelAddRoleRequest: ChannelAddRoleRequest
    ): Single<ChannelMembershipQueryDto>

    @POST("api/v3/channels/{channelId}/users")
    fun addChannelUsers(
        @Path("channelId") channelId: String,
        @Body channelAddUsersRequest: ChannelAddUsersRequest
    ): Single<ChannelMembershipQueryDto>

    @HTTP(method = "DELETE", path = "api/v3/channels/{channelId}/users/roles", hasBody = true)
    fun unassignChannelRole(
        @Path("channelId") channelId: String,
        @Body channelRemoveRoleRequest: ChannelRemoveRoleRequest
    ): Single<ChannelMembershipQueryDto>

    @HTTP(method = "DELETE", path = "api/v3/channels/{channelId}/users", hasBody = true)
    fun deleteChannelUsers(
        @Path("channelId") channelId: String,
        @Body body: ChannelRemoveUsersRequest
    ): Single<ChannelMembershipQueryDto>

    /**
     * Returns Completable, so the response carries no membership data to persist, unlike the v3
     * calls.
     */
    @POST("api/v2/channel/{channelId}/mute")
    fun muteChannel(
        @Path("channelId") channelId: String,
        @Body request: ChannelSetMutedRequest
    ): Completable

    @POST("api/v2/channel/{channelId}/users/mute")
    fun muteChannelUser(
        @Path("channelId") channelId: String,
        @Body request: ChannelSetMutedUsersRequest
    ): Completable

    @PUT("api/v3/channels/{channelId}/users/ban")
    fun banChannelUsers(
        @Path("channelId") channelId: String,
        @Body body: ChannelBanUserRequest
    ): Single<ChannelMembershipQueryDto>

    @PUT("api/v3/channels/{channelId}/users/unban")
    fun unbanChannelUsers(
        @Path("channelId") channelId: String,
        @Body body: ChannelUnbanUserRequest
    ): Single<ChannelMembershipQueryDto>
}
