/*
 * Unfollows the given user through a newly created UserRepository, returning its Completable
 * unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository

import io.reactivex.rxjava3.core.Completable

class UnfollowUseCase {
    fun execute(userId: String): Completable {
        return UserRepository().unfollow(userId)
    }
}
