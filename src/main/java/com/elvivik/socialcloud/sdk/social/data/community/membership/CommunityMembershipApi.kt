/*
 * Declares the Retrofit endpoints for listing a community's users and for changing them: adding
 * and removing members, granting and revoking roles, and banning and unbanning. The community id
 * is always a path segment, and each change carries a body whose request class matches the action.
 * Every call answers with a CommunityListDto in a Single, and the request is sent only when that
 * Single is subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityMembershipApi {

    /**
     * Null query values are dropped. Each list is sent as a repeated parameter; the options[...]
     * names are sent with their brackets.
     */
    @GET("api/v3/communities/{communityId}/users")
    fun queryCommunityUsers(
        @Path("communityId") communityId: String,
        @Query("search") keyword: String? = null,
        @Query("memberships") memberships: List<String>? = null,
        @Query("roles") roles: List<String>? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null,
        @Query("sortBy") sortBy: String? = null
    ): Single<CommunityListDto>

    /**
     * Adding and removing users share one path and differ only in the HTTP method.
     */
    @POST("api/v3/communities/{communityId}/users")
    fun addUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityAddUsersRequest
    ): Single<CommunityListDto>

    @HTTP(method = "DELETE", path = "api/v3/communities/{communityId}/users", hasBody = true)
    fun removeUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityRemoveUsersRequest
    ): Single<CommunityListDto>

    /**
     * Granting and revoking roles share the roles sub-path and differ only in the method.
     */
    @POST("api/v3/communities/{communityId}/users/roles")
    fun addRoles(
        @Path("communityId") communityId: String,
        @Body request: CommunityAddRolesRequest
    ): Single<CommunityListDto>

    /**
     * This is the same body-carrying DELETE as removeUsers, on the roles sub-path.
     */
    @HTTP(method = "DELETE", path = "api/v3/communities/{communityId}/users/roles", hasBody = true)
    fun removeRoles(
        @Path("communityId") communityId: String,
        @Body request: CommunityRemoveRolesRequest
    ): Single<CommunityListDto>

    /**
     * Ban and unban are both PUT, on two separate paths, rather than one path with two methods.
     */
    @PUT("api/v3/communities/{communityId}/users/ban")
    fun banUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityBanUsersRequest
    ): Single<CommunityListDto>

    @PUT("api/v3/communities/{communityId}/users/unban")
    fun unbanUsers(
        @Path("communityId") communityId: String,
        @Body request: CommunityUnBanUsersRequest
    ): Single<CommunityListDto>
}
