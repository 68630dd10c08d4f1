package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserFollowRequestUseCase

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The userId is fixed at construction, so every call on this object acts on that one user.
 */
class AmityUserRelationship internal constructor(
    private val userId: String,
) {
    /**
     * Starts following a specified user.
     *
     * @return a Single [AmityFollowStatus] result.
     */
    fun follow(): Single<AmityFollowStatus> =
        UserFollowRequestUseCase().execute(userId).toV2()

    /**
     * Each read of followings or followers creates a new Builder, so settings on one builder never
     * carry over.
     */
    val followings: AmityUserFollowingsQuery.Builder
        get() = AmityUserFollowingsQuery.Builder(userId)

    val followers: AmityUserFollowersQuery.Builder
        get() = AmityUserFollowersQuery.Builder(userId)

    /**
     * Asks specified user relationship.
     *
     * @return a Flowable [AmityUserFollowInfo] result.
     */
    val followInfo: Flowable<AmityUserFollowInfo>
        get() = GetUserFollowInfoUseCase().execute(userId).toV2()
}
