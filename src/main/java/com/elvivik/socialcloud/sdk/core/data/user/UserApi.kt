/*
 * Declares the Retrofit follow endpoints. POST and DELETE on the current user's followers path
 * accept or decline a request, and the same verbs on the following path request or end a follow.
 * Each call answers with a follow list DTO.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

internal interface UserApi {
    @POST("api/v4/me/followers/{userId}")
    fun acceptFollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @DELETE("api/v4/me/followers/{userId}")
    fun declineFollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @POST("api/v4/me/following/{userId}")
    fun requestFollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>

    @DELETE("api/v4/me/following/{userId}")
    fun unfollow(@Path("userId") userId: String? = null): Single<EkoFollowListDto>
}
