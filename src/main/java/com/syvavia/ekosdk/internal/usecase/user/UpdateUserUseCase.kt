/*
 * Applies the given update option to a user and emits the updated AmityUser once, as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Single

class UpdateUserUseCase {
    fun execute(userId: String, option: UserUpdateOption): Single<AmityUser> {
        // The userId is checked as soon as execute is called, before the repository call is made.
        EkoPreconditions.checkValidParameter(userId, "userId")
        return UserRepository().updateUser(userId, option)
    }
}
