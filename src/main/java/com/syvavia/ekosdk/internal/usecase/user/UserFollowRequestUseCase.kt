/*
 * Sends a follow request to the given user and emits the follow status that the repository
 * returns, as a single value.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus

import io.reactivex.rxjava3.core.Single

class UserFollowRequestUseCase {
    fun execute(userId: String): Single<AmityFollowStatus> {
        return UserRepository().requestFollow(userId)
    }
}
