/*
 * Exposes a stream of the latest follower relationships for a user, filtered by follow status. It
 * is taken straight from a new UserRepository instance with no further mapping.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

import io.reactivex.Flowable

class FollowerReactorUseCase {
    fun execute(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> {
        return UserRepository().getLatestFollower(userId, filter)
    }
}
