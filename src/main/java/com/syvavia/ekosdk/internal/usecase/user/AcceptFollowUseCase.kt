/*
 * Accepts a pending follow request from the given user by passing the call to a newly created
 * UserRepository.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository

import io.reactivex.rxjava3.core.Completable

class AcceptFollowUseCase {
    fun execute(userId: String): Completable {
        return UserRepository().acceptFollow(userId)
    }
}
