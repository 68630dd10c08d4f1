/*
 * Gives the PagingData form of another user's followings and always limits them to ACCEPTED
 * relationships. Callers cannot choose a status filter.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

import io.reactivex.Flowable

class GetUserFollowingsPagingDataUseCase {
    /**
     * Callers must opt in to the experimental Paging API to call this method.
     */
    @ExperimentalPagingApi
    fun execute(userId: String): Flowable<PagingData<AmityFollowRelationship>> {
        return UserRepository().getFollowingsPagingData(userId, AmityFollowStatusFilter.ACCEPTED)
    }
}
