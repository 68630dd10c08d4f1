package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUser

import io.reactivex.Flowable

/**
 * Unlike UserGetUseCase, this returns a Flowable, and each call builds a new UserRepository.
 */
class UserObserveUseCase {
    /**
     * Fetches a user object with the specified Id.
     */
    fun execute(userId: String): Flowable<AmityUser> =
        UserRepository().observeUser(userId)
}
