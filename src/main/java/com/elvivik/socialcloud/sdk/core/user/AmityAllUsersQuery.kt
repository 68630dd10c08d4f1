/*
 * Queries all users without a keyword, so the null passed to both use cases stands for "no search
 * text". The legacy query() gives a PagedList stream, while getPagingData() gives PagingData. Both
 * use the sort order the Builder chose, which defaults to display name.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData

import com.syvavia.ekosdk.internal.usecase.user.GetUserPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserPagingDataUseCase

import io.reactivex.Flowable

/**
 * Queries every user, with no keyword, in the chosen sort order.
 */
class AmityAllUsersQuery private constructor(
    private val sortOption: AmityUserSortOption,
) {

    @Deprecated("Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityUser>> {
        // The null keyword means no name filter is applied.
        return GetUserPagedListUseCase().execute(null, sortOption)
    }

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityUser>> {
        return GetUserPagingDataUseCase().execute(null, sortOption)
    }

    class Builder {

        /**
         * When sortBy is never called, results are ordered by display name.
         */
        private var sortOption: AmityUserSortOption = AmityUserSortOption.DISPLAYNAME

        fun sortBy(sortOption: AmityUserSortOption) = apply { this.sortOption = sortOption }

        fun build(): AmityAllUsersQuery {
            return AmityAllUsersQuery(sortOption)
        }
    }
}
