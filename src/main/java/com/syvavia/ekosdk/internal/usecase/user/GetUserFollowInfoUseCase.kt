package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import io.reactivex.rxjava3.core.Flowable

class GetUserFollowInfoUseCase {

    /**
     * Emits the signed-in user's follow status toward the user with that user's follow counts,
     * refreshed from the server once per subscription.
     */
    fun execute(userId: String): Flowable<AmityUserFollowInfo> {
        return FollowRepository().getUserFollowInfo(userId)
    }
}
