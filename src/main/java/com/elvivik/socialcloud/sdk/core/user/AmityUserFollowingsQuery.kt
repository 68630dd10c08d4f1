/*
 * Queries the users that one user follows, either as the legacy PagedList stream or as PagingData.
 * Both paths pass only the user id to their use case. The Builder's constructor is internal, so
 * only SDK code can choose the user.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData

import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagingDataUseCase

import io.reactivex.Flowable

/**
 * Queries the accepted followings of one user.
 */
class AmityUserFollowingsQuery private constructor(
    private val userId: String,
) {

    @Deprecated("Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityFollowRelationship>> {
        // This uses the deprecated PagedList path, which works apart from the PagingData path
        // below.
        return GetUserFollowingsPagedListDataUseCase().execute(userId)
    }

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetUserFollowingsPagingDataUseCase().execute(userId)
    }

    /**
     * The user id is fixed when the Builder is created, and the Builder has no further options.
     */
    class Builder internal constructor(private val userId: String) {

        fun build(): AmityUserFollowingsQuery {
            return AmityUserFollowingsQuery(userId)
        }
    }
}
