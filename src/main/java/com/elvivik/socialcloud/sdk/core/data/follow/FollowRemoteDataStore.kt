/*
 * Fetches follow data from the server through the FollowApi instance returned by EkoApi.get, with
 * one method per endpoint. Follower and following queries take an AmityFollowStatusFilter and send
 * its apiKey as the status parameter, along with an optional limit and token.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto

import io.reactivex.rxjava3.core.Single

class FollowRemoteDataStore {

    fun getMyFollowInfo(): Single<EkoFollowListDto> {
        // EkoApi.get is called on every request, and the network call starts only when the
        // returned Single is subscribed.
        return EkoApi.get(FollowApi::class).getMyFollowInfo()
    }

    fun getUserFollowInfo(userId: String): Single<EkoFollowListDto> {
        return EkoApi.get(FollowApi::class).getUserFollowInfo(userId)
    }

    fun getMyFollowers(filter: AmityFollowStatusFilter,
                       limit: Int? = null,
                       token: String? = null): Single<EkoFollowQueryDto> {
        // Leaving limit or token null drops it from the query string.
        return EkoApi.get(FollowApi::class).queryMyFollowers(filter.apiKey, limit, token)
    }

    fun getUserFollowers(userId: String,
                         filter: AmityFollowStatusFilter,
                         limit: Int? = null,
                         token: String? = null): Single<EkoFollowQueryDto> {
        // userId fills the {userId} path segment, so the same filter and paging arguments target
        // that user's followers instead of the current user's.
        return EkoApi.get(FollowApi::class).queryUserFollowers(userId, filter.apiKey, limit, token)
    }

    fun getMyFollowings(filter: AmityFollowStatusFilter,
                       limit: Int? = null,
                       token: String? = null): Single<EkoFollowQueryDto> {
        return EkoApi.get(FollowApi::class).queryMyFollowings(filter.apiKey, limit, token)
    }

    fun getUserFollowings(userId: String,
                         filter: AmityFollowStatusFilter,
                         limit: Int? = null,
                         token: String? = null): Single<EkoFollowQueryDto> {
        return EkoApi.get(FollowApi::class).queryUserFollowings(userId, filter.apiKey, limit, token)
    }

}
