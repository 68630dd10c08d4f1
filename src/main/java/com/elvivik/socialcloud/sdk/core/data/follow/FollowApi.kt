/*
 * Declares the Retrofit endpoints for follow data. Follow info for the current user or a given
 * user comes back as an EkoFollowListDto, and follower and following lists for either come back as
 * an EkoFollowQueryDto. A request goes out only when the returned Single is subscribed.
 * FollowRemoteDataStore obtains this interface through EkoApi and fills in the arguments.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowApi {

    @GET("api/v4/me/followInfo")
    fun getMyFollowInfo(): Single<EkoFollowListDto>

    @GET("api/v4/users/{userId}/followInfo")
    fun getUserFollowInfo(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    /**
     * Retrofit leaves out any query parameter whose value is null, so status, limit and token left
     * at their defaults are absent from the request URL.
     */
    @GET("api/v4/me/followers")
    fun queryMyFollowers(@Query("status") status: String? = null,
                         @Query("limit") limit: Int? = null,
                         @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    @GET("api/v4/users/{userId}/followers")
    fun queryUserFollowers(@Path("userId") userId: String? = null,
                           @Query("status") status: String? = null,
                           @Query("limit") limit: Int? = null,
                           @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    @GET("api/v4/me/following")
    fun queryMyFollowings(@Query("status") status: String? = null,
                         @Query("limit") limit: Int? = null,
                         @Query("token") token: String? = null): Single<EkoFollowQueryDto>

    @GET("api/v4/users/{userId}/following")
    fun queryUserFollowings(@Path("userId") userId: String? = null,
                           @Query("status") status: String? = null,
                           @Query("limit") limit: Int? = null,
                           @Query("token") token: String? = null): Single<EkoFollowQueryDto>
}
