/*
 * Declares the Retrofit endpoints under api/v3/communities for reading, changing and querying
 * communities, and for joining and leaving them. Each returns a Single with one parsed body. Every
 * call except deletion answers with a CommunityListDto, even when it concerns a single community.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import io.reactivex.rxjava3.core.Single
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityApi {

    /**
     * The request is sent only when the returned Single is subscribed, as with every endpoint
     * here.
     */
    @GET("api/v3/communities/{communityId}")
    fun getCommunity(
        @Path("communityId") communityId: String
    ): Single<CommunityListDto>

    @POST("api/v3/communities")
    fun createCommunity(
        @Body request: CommunityCreateRequest
    ): Single<CommunityListDto>

    /**
     * The path id is passed apart from the body; CommunityRemoteDataStore takes it from the
     * request itself.
     */
    @PUT("api/v3/communities/{communityId}")
    fun updateCommunity(
        @Path("communityId") communityId: String,
        @Body request: CommunityUpdateRequest
    ): Single<CommunityListDto>

    /**
     * Null query values are dropped; the options[...] names are sent with their brackets.
     */
    @GET("api/v3/communities")
    fun queryCommunities(
        @Query("keyword") keyword: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query("filter") filter: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<CommunityListDto>

    /**
     * Only this call answers with EkoDeletionDto instead of a community list.
     */
    @DELETE("api/v3/communities/{communityId}")
    fun deleteCommunity(
        @Path("communityId") communityId: String
    ): Single<EkoDeletionDto>

    @POST("api/v3/communities/{communityId}/join")
    fun joinCommunity(
        @Path("communityId") communityId: String
    ): Single<CommunityListDto>

    /**
     * Leave uses DELETE, while join uses POST on the sibling join path.
     */
    @DELETE("api/v3/communities/{communityId}/leave")
    fun leaveCommunity(
        @Path("communityId") communityId: String
    ): Single<CommunityListDto>
}
