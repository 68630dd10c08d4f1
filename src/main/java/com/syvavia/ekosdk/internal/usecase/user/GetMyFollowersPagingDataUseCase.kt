/*
 * Gives the same follower query for the current user as the PagedList variant, but emits Paging 3
 * PagingData. The user id is read from AmityCoreClient when execute runs.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

import io.reactivex.Flowable

class GetMyFollowersPagingDataUseCase {
    /**
     * Callers must opt in to the experimental Paging API to call this method.
     */
    @ExperimentalPagingApi
    fun execute(status: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        return UserRepository().getFollowersPagingData(AmityCoreClient.getUserId(), status)
    }
}
