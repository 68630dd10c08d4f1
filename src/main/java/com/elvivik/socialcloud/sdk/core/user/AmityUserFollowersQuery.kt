/*
 * Queries one user's followers, either as the legacy PagedList stream or as PagingData. Both paths
 * pass only the user id to their use case. The Builder's constructor is internal, so only SDK code
 * can choose the user.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData

import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagingDataUseCase

import io.reactivex.Flowable

/**
 * Queries the accepted followers of one user.
 */
class AmityUserFollowersQuery private constructor(
    private val userId: String,
) {

    @Deprecated("Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityFollowRelationship>> {
        // This uses the deprecated PagedList path, which works apart from the PagingData path
        // below.
        return GetUserFollowersPagedListDataUseCase().execute(userId)
    }

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetUserFollowersPagingDataUseCase().execute(userId)
    }

    /**
     * The user id is fixed when the Builder is created, and the Builder has no further options.
     */
    class Builder internal constructor(private val userId: String) {

        fun build(): AmityUserFollowersQuery {
            return AmityUserFollowersQuery(userId)
        }
    }
}
