/*
 * Declines the given user's follow request through a newly created UserRepository, returning its
 * Completable unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository

import io.reactivex.rxjava3.core.Completable

class DeclineFollowUseCase {
    fun execute(userId: String): Completable {
        return UserRepository().declineFollow(userId)
    }
}
