package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData

import com.syvavia.ekosdk.internal.usecase.user.GetUserPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserPagingDataUseCase

import io.reactivex.Flowable

/**
 * The private constructor means instances come only from Builder.build(). keyword is null if
 * keyword() was never called.
 */
class AmityUserSearchByDisplayName private constructor(
    private val keyword: String?,
    private val sortOption: AmityUserSortOption,
) {

    /**
     * Returns the query result as a [PagedList].
     *
     * For details see [AmityUser]
     *
     * @return a Flowable of paged [AmityUser]
     */
    @Deprecated("Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityUser>> {
        // Gets the same keyword and sort option as getPagingData(); only the paging result type
        // differs.
        return GetUserPagedListUseCase().execute(keyword, sortOption)
    }

    /**
     * Returns the query result as [PagingData].
     *
     * For details see [AmityUser]
     *
     * @return a Flowable of [AmityUser] paging data
     */
    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityUser>> {
        return GetUserPagingDataUseCase().execute(keyword, sortOption)
    }

    class Builder {

        private var keyword: String? = null
        /**
         * If sortBy is never called, results sort ascending on user.displayName.
         */
        private var sortOption: AmityUserSortOption = AmityUserSortOption.DISPLAYNAME

        /**
         * Internal, so outside this module the keyword is set only by
         * AmityUserRepository.searchUserByDisplayName.
         */
        internal fun keyword(keyword: String) = apply { this.keyword = keyword }

        /**
         * Sort the user search result according to one of the sort options.
         *
         * For details see [AmityUserSortOption]
         *
         * @param sortOption Select one of the sort options.
         * @return a [Builder]
         */
        fun sortBy(sortOption: AmityUserSortOption) = apply { this.sortOption = sortOption }

        /**
         * Returns a query of user search by display name.
         *
         * @return a [AmityUserSearchByDisplayName]
         */
        fun build(): AmityUserSearchByDisplayName {
            // Copies the current values, so later builder calls do not change an already built
            // query.
            return AmityUserSearchByDisplayName(keyword, sortOption)
        }
    }
}
