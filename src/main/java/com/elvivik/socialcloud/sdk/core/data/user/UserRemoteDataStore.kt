/*
 * Sends follow actions through UserApi, fetched from EkoApi on each call, always with a non-null
 * user id for the path. Each Single is returned unsubscribed, so the request waits until the
 * caller subscribes.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto

import io.reactivex.rxjava3.core.Single

internal class UserRemoteDataStore {

    fun requestFollow(userId: String): Single<EkoFollowListDto> {
        return EkoApi.get(UserApi::class).requestFollow(userId)
    }

    fun unfollow(userId: String): Single<EkoFollowListDto> {
        return EkoApi.get(UserApi::class).unfollow(userId)
    }

    fun acceptFollow(userId: String): Single<EkoFollowListDto> {
        return EkoApi.get(UserApi::class).acceptFollow(userId)
    }

    fun declineFollow(userId: String): Single<EkoFollowListDto> {
        return EkoApi.get(UserApi::class).declineFollow(userId)
    }

}
