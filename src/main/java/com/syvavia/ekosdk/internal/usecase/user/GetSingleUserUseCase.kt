/*
 * Pairs a local observation of one user with a remote fetch of that user, and joins the two
 * through RxAmity.safeMergeFlowableWithCompletable.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.util.RxAmity

import io.reactivex.Flowable

class GetSingleUserUseCase {
    fun execute(userId: String): Flowable<AmityUser> {
        val remote = UserRepository().fetchUser(userId)
        val local = UserRepository().observeUser(userId)
        // Each source comes from its own UserRepository instance, and only the local Flowable is
        // typed to emit AmityUser values.
        return RxAmity.safeMergeFlowableWithCompletable(local, remote)
    }
}
